/*
 * Binds a paginated list of watch-listed auction lots to RecyclerView rows. Each row shows title,
 * category, quantity, prices, shipping terms, the first image, a bid state label and a live
 * countdown with a progress bar. When a product id stored under the mybid keys of
 * SharedPreferencesesss matches a row's id, the stored highest bid, buy status, bid user, bid
 * count and end time replace that row's own values. A pagination caller drives addLoadingFooter,
 * addAll, removeLoadingFooter and showRetry, and the footer is an extra datum at the end of the
 * list that LoadingVH renders. Many per-row values live in adapter fields that bind rewrites for
 * every row, and each row's CountDownTimer keeps reading the list by position while it ticks.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.POJO.MyWatchList_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Item rows use MyViewHolder; the last row uses LoadingVH while isLoadingAdded is true.
 */
public class MyWatchList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback {

    /**
     * Scratch values that bind fills for the row being bound. Because they are adapter fields,
     * they hold the values of the last bound row, and the click listeners and timers that bind
     * creates read and overwrite them.
     */
    String Title, imagee, single_image, catid, step, bid_count, startingTime, date_buy, buy_price, Buy_status,
            tag_status, verify_token, buy_status, end_time, start_date, start_datee, bid_user_id, replace_date,
            replace_tym_buy, remain_time, User_id, product_id;
    boolean previousselected = false;
    int pre_posi;
    String[] image;
    ArrayList<String> imagelist = new ArrayList<>();
    TextView tv_location5;
    Global_Constants globalConstant;
    private Activity mContext;
    int max;
    LayoutInflater inflator;
    private Runnable runnable;
    /**
     * Timing values in milliseconds, except Minutes and Seconds, which onTick stores as the 0-59
     * parts of the remaining time. mills is end time minus now for the row bound last, and it
     * decides whether a timer starts.
     */
    long Minutes, Seconds, mills, difference_start, diff, remTime, total_time;
    /**
     * Holds the caller's own list, not a copy, so add, remove and clear change the caller's list
     * too. While isLoadingAdded is true, the last element is the footer datum.
     */
    private List<MyWatchList_Pojo_Datum> Product_list = new ArrayList<>();
    /**
     * Per-position statuses returned by GetProductStatus. They are read at the same index as
     * Product_list, and only after tag becomes "1".
     */
    private List<Productstatus_Pojo_Datum> Product_list_status = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    RadioButton privious;
    MyViewHolder holder_;
    int position;
    /**
     * tag stays "0" until a product status call succeeds; after that, bind takes the win/lose
     * label from Product_list_status.
     */
    String shiping_term = "", tag = "0";

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Highest position animated so far; -1 means no row has been shown yet.
     */
    private int lastPosition = -1;
    private int lastSelectedPosition = -1;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Loaded from preferences at the start of every bind. An empty interface_pro_id means no
     * stored override applies to any row.
     */
    String interface_high_bid = "", interface_user_id = "", interface_pro_id = "", interface_buy_status = "", interface_bid_end = "";
    private String errorMsg;
    /**
     * True while the footer datum sits at the end of Product_list; getItemViewType uses it to
     * render that last item as LOADING.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer shows errorMsg and hides its spinner.
     */
    private boolean retryPageLoad = false;
    List<Integer> arr_counts = new ArrayList<>();

    /**
     * Plays the zoom-in only for positions beyond any already animated, so scrolling back up does
     * not replay it. After rows 0 to 5 have shown, lastPosition is 5, so rebinding row 3 skips the
     * animation and row 6 plays it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition ) {

            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.zoom_in));
            lastPosition = position;
            Log.e("Animation", "lastPosition: " + lastPosition + "    position: " + position);
        }
    }

    /**
     * Keeps the activity for resources, preferences, starting ProductView_Bid and broadcasting.
     */
    public MyWatchList_Adapter(Activity context, List<MyWatchList_Pojo_Datum> cat_list) throws java.text.ParseException {

        mContext = context;
        this.Product_list = cat_list;
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the last index can be a loading row, and only while the footer flag is set. With 5
     * items and the flag on, index 4 is LOADING and 0 to 3 are ITEM.
     */
    @Override
    public int getItemViewType(int position) {

        int viewType =  ITEM;

        if (position == Product_list.size() - 1 && isLoadingAdded) {
            viewType = LOADING;
        }

        return viewType;
    }

    /**
     * Inflates layout_home_acution for item rows and item_progress for the footer; any other view
     * type leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case ITEM:
                viewHolder = getViewHolder(parent, inflater);

                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);

                break;

        }

        return viewHolder;
    }

    /**
     * Builds the item holder; its constructor also refreshes adapter-wide preference values.
     */
    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {

        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.layout_home_acution, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }

    /**
     * A null list counts as zero rows, and the footer datum counts like any other item.
     */
    @Override
    public int getItemCount() {
        return Product_list == null ? 0 : Product_list.size();
    }

    /**
     * Item rows hand all binding to MyViewHolder.bind, while the footer switches between spinner
     * and error text according to retryPageLoad.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {

            case ITEM:
                final MyViewHolder itemViewHolder = (MyViewHolder) holder;

                itemViewHolder.bind(position);

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);

                    // Falls back to the literal "Error" when no message has been supplied yet.
                    loadingVH.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    "Error");

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Posts product_id, bid_user_id and verify_token as a JSON body to the product status
     * endpoint, using whatever the adapter fields hold at call time. On a successful response
     * whose result status is "1", it stores the returned list, sets tag to "1" and rebinds every
     * row, so bind reads the per-position statuses. Any other outcome only logs.
     */
    private void GetProductStatus() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        // A failed put is only printed; the request is still sent with whatever keys were added.
        try {
            object.put("ID", product_id);
            object.put("UserId", bid_user_id);
            object.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(object));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Productstatus_Pojo_Main_Example> call = apiInterface.GetProductStatus(body);
        call.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                // An exception from a missing body, result or status is swallowed, so tag keeps
                // its value.
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));

                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            Product_list_status = response.body().getResult().getData();
                            tag = "1";
                            notifyDataSetChanged();
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<Productstatus_Pojo_Main_Example> call, Throwable t) {

                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * CurrentDate and CurrentTime return the same device-local timestamp in the dash-separated
     * pattern used throughout this adapter, so other code can parse the string back with that
     * pattern.
     */
    String CurrentDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        return sdf.format(cal.getTime());
    }

    String CurrentTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        return sdf.format(cal.getTime());
    }

    // Converts a UTC date string to the device's default time zone
    private String getDate(String finaldate) {

        // When the input does not parse, it is returned unchanged. On a device at UTC+05:30, a
        // time part of 10-00-00 comes back as 15-30-00, and the date part moves too when the shift
        // crosses midnight.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = df.parse(finaldate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            finaldate = dateFormatter.format(value);
        } catch (Exception e) {
        }
        return finaldate;
    }

    /**
     * Appends the item and notifies only the new last index.
     */
    public void add(MyWatchList_Pojo_Datum r) {
        Product_list.add(r);
        notifyItemInserted(Product_list.size() - 1);
    }

    /**
     * Appends each result in order through add, which sends one insertion notice per item.
     */
    public void addAll(List<MyWatchList_Pojo_Datum> Results) {
        for (MyWatchList_Pojo_Datum result : Results) {
            add(result);
        }
    }

    /**
     * Removes only the first element that equals r; an item not in the list is ignored.
     */
    public void remove(MyWatchList_Pojo_Datum r) {
        int position = Product_list.indexOf(r);
        if (position > -1) {
            Product_list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the footer flag first, so no index is treated as LOADING. It then removes items from
     * the front one at a time, sending a removal notice for each.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));

        }
    }

    /**
     * Drops the last element, which callers treat as the footer datum, after clearing the flag.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = Product_list.size() - 1;
        MyWatchList_Pojo_Datum result = getItem(position);

        if (result != null) {
            Product_list.remove(position);
            notifyItemRemoved(position);
            for (int k=position; k<Product_list.size(); k++) {
                arr_counts.add(0);
            }
        }

    }

    /**
     * Plain index access; a position out of range throws IndexOutOfBoundsException.
     */
    private MyWatchList_Pojo_Datum getItem(int position) {
        return Product_list.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Sets the flag before adding, so the new last index already reports LOADING when add sends
     * its insertion notice. The footer is a fresh datum from the no-argument constructor.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MyWatchList_Pojo_Datum());
    }

    /**
     * Rebinds only the last index, which holds the footer. A null message keeps the previous
     * errorMsg rather than clearing it.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    @Override
    public void retryPageLoad() {

    }

    /**
     * Holds one item row's views plus its own CountDownTimer, so a recycled holder can cancel the
     * countdown of the row it showed before.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_titele_home, tv_timee, tv_remaining, tv_quantity, tv_bid, tv_bid_base, tv_qr, tv_bid_cat_name,
                tv_bid_highest_am_base, tv_bid_highest_am, tv_addto_batch, tv_bid_now, tv_buy_it, tv_buy_it_price;
        CountDownTimer timer_hrs, timer_min;
        ImageView home_image, iv_bid_now;
        RelativeLayout rl_bid_now, rl_bid_price, rl_bid_price_base, rl_pro, rl_buy_it, rl_text;
        RadioButton radio;
        RoundCornerProgressBar progressBar;
        TextView tv_dshiping;
        RelativeLayout rel_shiping;

        /**
         * Besides finding views, every new holder refreshes adapter-wide state: the preferences
         * instance, the signed-in User_id and verify_token.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            tv_dshiping = itemView.findViewById(R.id.tv_dshiping);
            tv_location5 = (itemView).findViewById(R.id.tv_location5);
            sharedPreferencesesss.getLocation_name();
            sharedPreferencesesss.getAdd();

            rel_shiping = (itemView).findViewById(R.id.rel_shiping);
            progressBar = itemView.findViewById(R.id.progress_bar);
            verify_token = sharedPreferencesesss.getVerfication_token();
            tv_buy_it = itemView.findViewById(R.id.tv_buy_it);
            rl_text = itemView.findViewById(R.id.rl_text);
            tv_buy_it_price = itemView.findViewById(R.id.tv_buy_it_price);
            rl_buy_it = itemView.findViewById(R.id.rl_buy_it);
            rl_pro = itemView.findViewById(R.id.rl_pro);
            rl_bid_price_base = itemView.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = itemView.findViewById(R.id.rl_bid_price);
            rl_bid_now = itemView.findViewById(R.id.rl_bid_now);
            tv_titele_home = itemView.findViewById(R.id.tv_titele_home);
            tv_timee = itemView.findViewById(R.id.tv_timee);
            tv_remaining = itemView.findViewById(R.id.tv_remaining);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_bid = itemView.findViewById(R.id.tv_bid);
            tv_bid_base = itemView.findViewById(R.id.tv_bid_base);
            tv_qr = itemView.findViewById(R.id.tv_qr);
            tv_bid_cat_name = itemView.findViewById(R.id.tv_bid_cat_name);
            tv_bid_highest_am_base = itemView.findViewById(R.id.tv_bid_highest_am_base);
            tv_bid_highest_am = itemView.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = itemView.findViewById(R.id.tv_addto_batch);
            tv_bid_now = itemView.findViewById(R.id.tv_bid_now);
            home_image = itemView.findViewById(R.id.home_image);
            iv_bid_now = itemView.findViewById(R.id.iv_bid_now);

            if (itemView.getTag() == null) {
                itemView.setTag(holder_);
            }
        }

        /**
         * Fills the row in a fixed order: text fields, highest bid, shipping, buy-it-now, base
         * price, bid label, product status label, click handling, progress range, countdown and
         * finally the image. A NullPointerException thrown outside the inner catches ends bind
         * early, which also skips the image load for that row.
         */
        public void bind(final int position) {

            // Reloaded on every bind so the values written by the bid screen are current. When
            // interface_pro_id matches a row's id, the same three-way choice below picks high bid,
            // buy status, bid user, bid count and end time from these values.
            interface_high_bid = sharedPreferencesesss.getHighest_mybid();
            interface_pro_id = sharedPreferencesesss.getProductId_mybid();
            interface_user_id = sharedPreferencesesss.getBiduser_id_mybid();
            interface_buy_status = sharedPreferencesesss.getBidstatus_mybid();
            interface_bid_end = sharedPreferencesesss.getBidend_mybid();

            Log.e("position.......", "" + position);
            try {

                setAnimation(rl_pro, position);
                tv_remaining.setVisibility(View.VISIBLE);
                tv_bid_now.setVisibility(View.VISIBLE);
                iv_bid_now.setVisibility(View.VISIBLE);
                tv_bid_cat_name.setText(Product_list.get(position).getCatName());
                Buy_status = Product_list.get(position).getBuyStatus().toString();
                tv_titele_home.setText(Product_list.get(position).getLot());
                tv_quantity.setText(Product_list.get(position).getQuantity() + " Pcs, ");
                tv_qr.setText(Product_list.get(position).getQrCode());
                tv_location5.setText(Product_list.get(position).getLot_location_name());

                try {

                    // A null step throws here, and the catch below then skips the whole
                    // highest-bid block, leaving those views as they were.
                    step = Product_list.get(position).getStep().toString();
                    // With no bid amount on the row, the highest-bid panel shows only when the
                    // stored override targets this row and a non-zero bid user exists; it then
                    // shows the stored high bid.
                    if (Product_list.get(position).getBidAmount() == null) {

                        if (interface_pro_id.equals("")){

                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_bid_highest_am.setText("NA");
                        } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                            try {
                                bid_user_id = Product_list.get(position).getBidUserId().toString();

                            } catch (NullPointerException e) {

                            }

                            // A bid user of "0" counts as no bidder.
                            if (bid_user_id != null&& !bid_user_id.equalsIgnoreCase("0")) {

                                rl_bid_price.setVisibility(View.VISIBLE);
                                rl_bid_price_base.setVisibility(View.GONE);
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                            }else{

                                rl_bid_price.setVisibility(View.GONE);
                                rl_bid_price_base.setVisibility(View.VISIBLE);
                                tv_bid_highest_am.setText("NA");
                            }
                            Log.e("position if.......", "" + ".....");
                        } else {
                            Log.e("position else.......", "" + ".....");
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_bid_highest_am.setText("NA");
                        }
                    }
                    else {
                        // A bid amount exists, so panel visibility follows the row's bid user. The
                        // amount text then comes from the stored high bid when the override
                        // targets this row, otherwise from the row's amount truncated to an int,
                        // so 125.9 shows as $125.
                        Log.e("position else 22222222.......", ".....");
                        try {
                            bid_user_id = Product_list.get(position).getBidUserId().toString();

                        } catch (NullPointerException e) {

                        }
                        Log.e("position bid_user_id.......",bid_user_id);
                        // Here an empty bid user also counts as no bidder.
                        if (bid_user_id != null&& !bid_user_id.equalsIgnoreCase("0")&&!bid_user_id.equalsIgnoreCase("")) {

                            rl_bid_price.setVisibility(View.VISIBLE);
                            rl_bid_price_base.setVisibility(View.GONE);
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        }else{

                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_bid_highest_am.setText("NA");
                        }

                        if (interface_pro_id.equals("")){

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        }
                    }
                } catch (NullPointerException e) {

                }


                try {
                    // A missing shipping term becomes an empty string; the shipping views are
                    // hidden for empty or "0".
                    shiping_term = Product_list.get(position).getShippingTerms().toString();
                } catch (NullPointerException e) {
                    shiping_term = "";
                }

                if (shiping_term == null || shiping_term.equals("") || shiping_term.equals("0")) {
                    tv_dshiping.setVisibility(View.GONE);
                    rel_shiping.setVisibility(View.GONE);

                } else {
                    tv_dshiping.setVisibility(View.VISIBLE);
                    rel_shiping.setVisibility(View.VISIBLE);
                    tv_dshiping.setText(shiping_term);
                }

                // Truncates the buy price to an int, so 49.99 becomes "49". Any failure, such as a
                // null price, leaves buy_price null.
                try {
                    int price = Product_list.get(position).getBuyPrice().intValue();
                    buy_price = String.valueOf(price);
                } catch (Exception e) {
                    buy_price = null;
                }
                // The stored buy status is used only for the row whose id matches the stored
                // product id.
                if (interface_pro_id.equals("")){

                    buy_status = Product_list.get(position).getBuyStatus().toString();
                } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                    buy_status = interface_buy_status;
                } else {

                    buy_status = Product_list.get(position).getBuyStatus().toString();
                }

                // Buy status "0", or no buy price, hides the buy-it-now price.
                if (buy_status.equals("0") || buy_price == null) {
                    rl_buy_it.setVisibility(View.GONE);
                } else {
                    rl_buy_it.setVisibility(View.VISIBLE);
                    tv_buy_it_price.setText("$" + buy_price);
                }

                // The base price is truncated to whole dollars. A null minimum price throws and
                // ends bind through the outer catch.
                int base_price = Product_list.get(position).getMinBidPrice().intValue();
                tv_bid_highest_am_base.setText("$" + base_price);

                // Takes bid user and bid count from the stored override for the matching row,
                // otherwise from the row itself; a missing bid user becomes null.
                if (interface_pro_id.equals("")){

                    try {
                        bid_user_id = Product_list.get(position).getBidUserId().toString();

                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = Product_list.get(position).getCount().toString();
                } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                    bid_user_id = interface_user_id;
                    bid_count = sharedPreferencesesss.getBid_count_mybid();
                } else {
                    try {
                        bid_user_id = Product_list.get(position).getBidUserId().toString();

                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = Product_list.get(position).getCount().toString();
                }

                // With no bids, the label reads bid now in blue. A null or "0" bid user leaves the
                // label unchanged. Otherwise the label reads highest in green for the signed-in
                // user, or outbid in red for anyone else, and the amount is again chosen between
                // the stored override and the row.
                if (bid_count.equals("0")) {

                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                    tv_bid_now.setText(mContext.getString(R.string.bidnow));
                    tv_bid_now.setTextColor(Color.parseColor("#00c0ff"));

                } else if (bid_user_id == null || bid_user_id.equals("0")) {
                } else {
                    if (bid_user_id.equals(User_id)) {
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                        tv_bid_now.setText(mContext.getString(R.string.highest));
                        tv_bid_now.setTextColor(Color.parseColor("#256F6E"));

                        if (interface_pro_id.equals("")){

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        }


                    } else {

                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                        tv_bid_now.setText(mContext.getString(R.string.outbid));
                        tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                        if (interface_pro_id.equals("")){

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {

                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        }

                    }
                }


                // After a successful status call, the status at this position replaces the label:
                // "1" shows won, "2" shows lost, and any other value hides the label.
                // Product_list_status is indexed by the same position as Product_list.
                if (!tag.equals("0")) {

                    tag_status = Product_list_status.get(position).getStatus().toString();

                    if (tag_status.equals("1")) {

                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                        tv_bid_now.setText(mContext.getString(R.string.won));
                        tv_bid_now.setTextColor(Color.parseColor("#256F6E"));

                    } else if (tag_status.equals("2")) {

                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                        tv_bid_now.setText(mContext.getString(R.string.lost));
                        tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));

                    } else {

                        tv_bid_now.setVisibility(View.GONE);
                        tv_bid_now.setVisibility(View.GONE);
                    }
                }

                // Buy status is recomputed at tap time from the current adapter override fields,
                // not from the value bind saw. The bid screen opens only while time status is
                // empty or "0" and buy status is "0" or "1".
                rl_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (interface_pro_id.equals("")){

                            buy_status = Product_list.get(position).getBuyStatus().toString();
                        } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                            buy_status = interface_buy_status;
                        } else {

                            buy_status = Product_list.get(position).getBuyStatus().toString();
                        }
                        String time_status = Product_list.get(position).getTimeStatus().toString();

                            if ((time_status.equals("") || time_status.equals("0")) && (buy_status.equals("0") || buy_status.equals("1"))) {
                                // Clears the notification tag and product id in preferences, marks
                                // the watch list fragment's data as unchanged, and saves the
                                // holder's current adapter position under the mybid position key.
                                // The extras carry the lot title, product id and screen tab "3".
                                int adapter_position = getAdapterPosition();

                                sharedPreferencesesss.setNoti_tag("");
                                sharedPreferencesesss.setNoti_proid("");
                                MyWatchList_Fragment.watch_data_change = false;
                                String Pro_id = Product_list.get(position).getId().toString();
                                String Title = Product_list.get(position).getLot().toString();
                                Intent in = new Intent(mContext, ProductView_Bid.class);
                                in.putExtra("Pro_name", Title);
                                in.putExtra("Product_id", Pro_id);
                                in.putExtra("screen_tab", "3");
                                sharedPreferencesesss.setPosition_mybid(adapter_position+"");
                                mContext.startActivity(in);
                            }
                    }
                });

                // Server times have a date, a T, then a time ending in .000Z. The code splits at
                // T, drops the suffix and turns colons into dashes to get the yyyy-MM-dd HH-mm-ss
                // form, so a time of 10:15:30.000Z becomes 10-15-30.
                startingTime = Product_list.get(position).getBidStart().toString();
                final String[] date22 = startingTime.split("T");
                start_date = date22[0].trim();
                String time = date22[1].trim();
                String replaced_date = time.replace(".000Z", "");
                replace_date = replaced_date.replace(":", "-");

                // The end time follows the same override rule as the other values.
                if (interface_pro_id.equals("")){

                    end_time = Product_list.get(position).getBidEnd();
                } else if (interface_pro_id.equals(Product_list.get(position).getId().toString())) {

                    end_time = interface_bid_end;
                } else {

                    end_time = Product_list.get(position).getBidEnd();
                }

                final String[] date_time = end_time.split("T");
                date_buy = date_time[0].trim();
                String time_endddd = date_time[1].trim();
                String replaced_end = time_endddd.replace(".000Z", "");
                replace_tym_buy = replaced_end.replace(":", "-");

                // Both timestamps are converted from UTC to device time by getOnlyDate and
                // compared with the device-local now. difference_start is the auction length and
                // sets the progress maximum in seconds; mills is the time left. For a 10-00-00 to
                // 12-00-00 auction viewed at 11-30-00, max is 7200 and mills is 1,800,000 ms. Any
                // parse failure skips the rest of this block.
                try {
                    String currenttime = CurrentDate();
                    String current_time = CurrentTime();

                    String difff = date_buy + " " + replace_tym_buy;
                    difff = getOnlyDate(difff);

                    Log.e("dateee", difff);
                    Log.e("FinalTime", getDate(currenttime + " " + current_time));

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                    start_datee = start_date + " " + replace_date;
                    start_datee = getOnlyDate(start_datee);

                    Date date1 = dateFormat.parse(currenttime);
                    Date date3 = dateFormat1.parse(start_datee);
                    Date date2 = dateFormat.parse(difff);
                    dateFormat1.parse(current_time);

                    difference_start = date2.getTime() - date3.getTime();

                    Log.e("difference_start", String.valueOf(difference_start));
                    Log.e("differ_between", String.valueOf(date1.getTime() - date3.getTime()));

                    long finalT = date2.getTime() - date1.getTime();
                    Log.e("difference", String.valueOf(finalT));

                    long diffD = finalT / (24 * 60 * 60 * 1000);

                    mills = finalT;
                    Log.e("FinalTime", String.valueOf(mills));

                    max = (int) (difference_start / 1000);

                    progressBar.setMax(max);
                    progressBar.setProgress(0);
                } catch (Exception e) {
                }

                // The holder's old timer is always cancelled first, so a recycled row never keeps
                // counting down for the item it showed before. A positive mills starts a
                // one-second timer for the remaining time; otherwise the row shows as timed out at
                // once.
                try {

                    if (timer_hrs != null) {
                        timer_hrs.cancel();
                    }

                    if (mills > 0) {
                        diff = mills;

                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }

                        step = Product_list.get(position).getStep().toString();

                        // Each tick splits the remaining time into days, hours 0-23, minutes and
                        // seconds, and sets remTime to total hours. For 90,061,000 ms that gives 1
                        // day, 1 hour, 1 minute and 1 second, so remTime is 25 and the text shows
                        // days and hours.
                        timer_hrs = new CountDownTimer(diff, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Stops ticking once the activity is finishing, so no further view
                                // updates or resource lookups run for it.
                                if (mContext.isFinishing()) {
                                    cancel();
                                    return;
                                }

                                long diffDays = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                                Minutes = (millisUntilFinished / (1000 * 60)) % 60;
                                Seconds = (millisUntilFinished / 1000) % 60;
                                remTime = diffDays * 24 + hours;

                                // Progress is the seconds elapsed since the bid start, measured
                                // against the auction length set as max; at 11-30-00 in the
                                // example above, it is 5400 of 7200. The start time is parsed
                                // again on each tick from the row at the captured position.
                                try {
                                    startingTime = Product_list.get(position).getBidStart().toString();

                                    String[] date22 = startingTime.split("T");
                                    String second_date = date22[0].trim();
                                    String time = date22[1].trim();
                                    String third = time.replace(".000Z", "");

                                    String fourth = third.replace(":", "-");
                                    String current_millies = CurrentDate();

                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                                    String start_coundown = second_date + " " + fourth;
                                    String start_coundown1 = getOnlyDate(start_coundown);
                                    Date date8 = null;
                                    Date date9 = null;

                                    try {
                                        date8 = df.parse(current_millies);
                                        date9 = df.parse(start_coundown1);
                                    } catch (ParseException e) {

                                        e.printStackTrace();
                                    }

                                    int result = (int) ((date8.getTime() - date9.getTime()) / 1000);

                                    Log.e("resulttttt12", String.valueOf(result));
                                    Log.e("current_mill8i: ", String.valueOf(date8.getTime()));
                                    Log.e("start_coundown1: ", String.valueOf(date9.getTime()));
                                    Log.e("end_difyf: ", String.valueOf(result));
                                    Log.e("progres_maxx: ", (int) progressBar.getMax()+"");

                                    progressBar.setProgress(result);

                                } catch (IndexOutOfBoundsException e) {

                                }

                                // Buy price and buy status are read again from the row on each
                                // tick; here the row's own buy status is used, not the stored
                                // override.
                                try {
                                    int bid_mill = Product_list.get(position).getBuyPrice().intValue();

                                    buy_price = String.valueOf(bid_mill);


                                    buy_status = Product_list.get(position).getBuyStatus().toString();

                                } catch (IndexOutOfBoundsException e) {

                                }

                                // Buy status "0" or "1" shows countdown text: days with hours, or
                                // days with minutes when the hour part is zero; hours with minutes
                                // when under a day remains; minutes with seconds when under an
                                // hour remains. Any other status replaces the countdown with the
                                // buy-it-now notice and fills the progress bar.
                                if (buy_status.equals("0") || buy_status.equals("1")) {

                                    if (remTime >= 24) {

                                        if (hours >= 1) {

                                            tv_timee.setText(String.format("%02d", diffDays) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", hours) + " " + mContext.getString(R.string.hrs));

                                        } else {

                                            tv_timee.setText(String.format("%02d", diffDays) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));

                                        }

                                    } else if (hours >= 1) {
                                        tv_timee.setText(String.format("%02d", remTime) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));

                                    } else {

                                        tv_timee.setText(String.format("%02d", Minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");

                                    }
                                } else {

                                    tv_timee.setText("Buy it now has been activated");
                                    tv_remaining.setVisibility(View.GONE);
                                    progressBar.setProgress(progressBar.getMax());

                                    // With buy-it-now active, the bid label is hidden when another
                                    // user holds the bid and the label still reads "Bid Now". It
                                    // shows won when the signed-in user holds the bid, and lost
                                    // otherwise.
                                    try {
                                        bid_user_id = Product_list.get(position).getBidUserId().toString();

                                        if (!bid_user_id.equals(User_id) && tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {

                                            tv_bid_now.setVisibility(View.GONE);
                                            iv_bid_now.setVisibility(View.GONE);

                                        } else if (bid_user_id.equals(User_id)) {
                                            tv_bid_now.setVisibility(View.VISIBLE);
                                            iv_bid_now.setVisibility(View.VISIBLE);
                                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                            tv_bid_now.setText(mContext.getString(R.string.won));
                                            tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());

                                        } else {
                                            tv_bid_now.setVisibility(View.VISIBLE);
                                            iv_bid_now.setVisibility(View.VISIBLE);
                                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                            tv_bid_now.setText(mContext.getString(R.string.lost));
                                            tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                                        }
                                    } catch (IndexOutOfBoundsException e) {

                                    }
                                }
                            }


                            // When the countdown ends, the row shows time out with a full bar and
                            // sends a broadcast with action com.cellpointlist and extra tag "1" to
                            // any receiver registered for that action.
                            public void onFinish() {

                                tv_timee.setText(mContext.getString(R.string.time_out));
                                tv_remaining.setVisibility(View.GONE);
                                progressBar.setProgress(progressBar.getMax());
                                Intent in = new Intent("MyCustom");
                                in.putExtra("tag", "1");

                                in.setAction("com.cellpointlist");
                                mContext.sendBroadcast(in);
                            }
                        }.start();
                    } else {
                        // The auction is already over at bind time: the bar is set to max, and the
                        // label shows Won when the chosen bid user is the signed-in user,
                        // otherwise Lost.
                        tv_timee.setText(mContext.getString(R.string.time_out));
                        tv_remaining.setVisibility(View.GONE);
                        progressBar.setProgress(max);

                        if (bid_user_id != null && bid_user_id.equals(User_id)) {

                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                            tv_bid_now.setText("Won");
                            tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());

                        } else {

                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                            tv_bid_now.setText("Lost");
                            tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                            tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().intValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e1) {
                return;
            }

            // Images come as a comma-separated list, and only the first entry is loaded; ",", ""
            // and ",," show the nopic drawable. For ",b.jpg" the first entry is empty, so nopic is
            // shown as well. A null images value throws and is caught, leaving the image view as
            // it was.
            try {
                imagelist.clear();
                single_image = Product_list.get(position).getImages();

                if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                    Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).into(home_image);
                } else {
                    image = single_image.split(",");

                    if (!image.equals("") && image != null) {

                        imagelist.add(image[0]);
                    }

                    if (imagelist.size() == 0) {

                        Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).into(home_image);
                    } else if (!imagelist.get(0).equals("") && imagelist.get(0) != null) {

                        // resize with onlyScaleDown and centerInside shrinks large pictures to fit
                        // within 6000 by 2000 while keeping their aspect ratio, and never enlarges
                        // small ones.
                        Picasso.with(mContext).load(imagelist.get(0)).placeholder(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerInside().into(home_image);
                    } else {

                        Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerInside().into(home_image);
                    }
                }
            } catch (NullPointerException e1) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    /**
     * Converts from UTC to device time in the same way as getDate and likewise returns the input
     * unchanged when it does not parse. bind uses it for both bid start and end times, so the
     * countdown and the progress bar both work in device time.
     */
    private String getOnlyDate(String result_date) {
        Log.e("datededde", result_date);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(result_date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", "" + TimeZone.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            result_date = dateFormatter.format(value);
            Log.e("OurDate_", result_date);

        } catch (Exception e2) {
        }
        return result_date;
    }


    /**
     * Footer row with a spinner and an error area. Tapping the retry button or the error area
     * calls showRetry(false, null), which switches the footer back to the spinner and keeps the
     * last error message for next time.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    showRetry(false, null);
                    break;

            }
        }
    }
}
