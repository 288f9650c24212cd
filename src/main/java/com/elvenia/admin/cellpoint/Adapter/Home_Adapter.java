/*
 * Drives a RecyclerView of auction lot cards, with a paging footer row and a QR-code prefix
 * filter. It holds two lists: the full list and the shown list. Both start as the same object, and
 * the filter swaps in a new shown list. Binding a card mixes the row's own data with values read
 * from shared preferences: the stored highest bid, bidder, buy status and end time replace the
 * row's values only on the row whose id matches the stored product id. Each card runs a countdown
 * to its bid end, which broadcasts when it expires. Watchlist taps post JSON through Retrofit.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only two view types are created, ITEM and LOADING. The footer is a placeholder item that is
 * counted in the shown list, so every position-based call also covers it.
 */
@SuppressWarnings("ALL")
public class Home_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    LayoutInflater inflator;
    long Minutes;
    long Seconds;
    long remTime;
    /**
     * Full, unfiltered data. It is the source for every filter pass, and it also receives items
     * through add and loses them through remove.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    /**
     * The list the RecyclerView actually shows. All positions, counts and view types are taken
     * from this list, not from Product_list.
     */
    private List<Home_Pojo_Datum> mFilteredList;
    private Activity mContext;
    String[] image;
    String User_id, buy_status, Type, product_id, return_remain;
    private List<String> Image1 = new ArrayList<>();
    Global_Constants globalConstant;
    ArrayList<String> imagelist = new ArrayList<>();
    String single_image, shiping_term = "", Title, buy_price, verify_token, Buy_status;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * These per-row values are adapter fields, not holder fields. Every bind, click listener and
     * watchlist call overwrites or reads the same copies, so each must be set just before it is
     * used.
     */
    String step, watch_status, bid_count, remain_time, bid_user_id, end_time, msg_product_id = "";
    long diff, difference_start, mills;
    private int lastSelectedPosition = -1;
    TextView tv_timee;
    private Handler handler = new Handler();
    private Runnable runnable;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String return_time, startingTime, start_date, replace_date, date_buy, replace_tym_buy, catid, imagee;
    long total_time, difference_between;
    int pre_posi;
    MyViewHolder holder_;
    RadioButton privious;
    boolean previousselected = false;
    /**
     * True from addLoadingFooter until removeLoadingFooter or clear. While it is true, the last
     * shown item is the empty placeholder, drawn as a LoadingVH.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses what the footer shows on its next bind: the error row when true, the spinner when
     * false.
     */
    private boolean retryPageLoad = false;
    List<Integer> arr_counts = new ArrayList<>();
    private String errorMsg;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on the first bind.
     */
    private int lastPosition = -1;
    /**
     * Copies of shared-preference values, refreshed at the start of every bind. An empty
     * interface_pro_id means no override, so every row uses its own data.
     */
    String interface_high_bid = "", interface_user_id = "", interface_pro_id = "", interface_buy_status = "", interface_bid_end = "";

    /**
     * The caller's list is stored in both fields without copying. Until a filter runs, add and
     * remove therefore change the caller's list as well.
     */
    public Home_Adapter(Activity context, List<Home_Pojo_Datum> list) {
        this.mContext = context;
        this.Product_list = list;
        this.mFilteredList = list;
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Animates a row only when its position is beyond every earlier one. Binding positions 0 to 5
     * animates each once; scrolling back and rebinding position 3 does not replay it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
            Log.e("Animation", "lastPosition: " + lastPosition + "    position: " + position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v1 = inflater.inflate(R.layout.view_home, parent, false);

        return new MyViewHolder(v1);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last shown item only while the flag is set. With 10 lots plus the
        // footer, the size is 11 and position 10 is LOADING; without the flag, that position would
        // be bound as a lot.
        return (position == mFilteredList.size()-1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty, so the view asks for no rows.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).timer_hrs != null) {
            ((MyViewHolder) holder).timer_hrs.cancel();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                ((MyViewHolder) holder).bind(position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);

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
     * Formats now in the device zone with hyphens between the time parts. This is the same
     * "yyyy-MM-dd HH-mm-ss" pattern that getOnlyDate and the parse in bind expect. CurrentTime
     * below produces an identical string.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = dateFormat.format(c.getTime());
        return formattedDate;
    }

    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedTime = dateFormat.format(c.getTime());
        return formattedTime;
    }


    @SuppressLint("SimpleDateFormat")
    private String getOnlyDate(final String dateFormat) {
        Log.e("datededde", dateFormat);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String ourdate;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            final Date value = sdf.parse(dateFormat);
            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", "" + TimeZone.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            ourdate = dateFormatter.format(value);

            Log.e("OurDate_", ourdate);
        } catch (final Exception e) {
            ourdate = dateFormat;
        }
        return ourdate;

    }

    @SuppressLint("SimpleDateFormat")
    private String getDate(final String dateFormat) {
        String date = dateFormat;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date myDate = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            outputFormat.setTimeZone(TimeZone.getDefault());
            date = outputFormat.format(myDate);
        } catch (Exception e) {
        }

        return date;

    }

    /**
     * Sends the watchlist change for whatever User_id, product_id, Type and verify_token hold at
     * call time. Click handlers therefore set Type and product_id immediately before calling it.
     */
    private void Addto_watchList() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", User_id);
            json.put("ProId", product_id);
            json.put("Type", Type);
            json.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        // The progress dialog stays up until one of the two callbacks dismisses it, so each path
        // through the callbacks must call dismiss.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiService.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(@NonNull Call<Bid_Main_Example> call, @NonNull Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                // Any exception while reading the response, such as a null body or result, is
                // swallowed. The user then sees only the dialog closing.
                try {
                    if (response.isSuccessful()) {
                        String json = new Gson().toJson(response);
                        Log.w("responseforget", json);
                        // A status of "1" is treated as success and only logged. Any other status
                        // shows a long toast.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                        } else {
                            Toast.makeText(mContext, "Request not Send", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Log.e("faliure", "11111");

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<Bid_Main_Example> call, @NonNull Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase(Locale.getDefault());
                List<Home_Pojo_Datum> result;
                if (charString.isEmpty()) {
                    // An empty query hands back Product_list itself, not a copy. After clearing
                    // the filter the two fields are one object again, which the identity checks in
                    // add and remove depend on.
                    result = Product_list;
                } else {
                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();
                    for (Home_Pojo_Datum pojo : Product_list) {

                        if (pojo.getQrCode() != null && pojo.getQrCode().toLowerCase(Locale.getDefault()).startsWith(charString)) {
                            filteredList.add(pojo);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list wholesale and redraws every row. The result is cast to
                // ArrayList, so the list given to the constructor must be one too.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void retryPageLoad() {

    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * One lot card. Besides its views, it owns the countdown that writes into its own time labels.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_timee, tv_remaining, tv_bid, tv_bid_highest_am, tv_buy_it, tv_bid_now, tv_bid_base, tv_bid_highest_am_base, tv_buy_it_price, tv_quantity, tv_bid_cat_name, tv_titele_home, tv_addto_batch, tv_location3, tv_qr;
        ImageView home_image, iv_bid_now;
        RadioButton radio;
        RelativeLayout rl_texts, rl_bid, rl_image, rl_bid_price_base, rl_bid_price, rl_buy, rl_buy_it, rl_bid_now, rl_add_watch, rl_add_watch_red, main_rl;
        TextView tv_dshiping;
        RelativeLayout rel_shiping;
        /**
         * timer_hrs is the countdown for the lot currently bound to this holder. It is cancelled
         * on rebind and on recycle so only one timer drives these labels.
         */
        CountDownTimer timer_hrs, timer_min;

        public MyViewHolder(@NonNull View itemView) {
            // Each new holder refreshes the adapter-wide preference helper, user id and token.
            // Binding and the watchlist call read these values later.
            super(itemView);
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            tv_dshiping = itemView.findViewById(R.id.tv_dshiping);
            rel_shiping = itemView.findViewById(R.id.rel_shiping);
            verify_token = sharedPreferencesesss.getVerfication_token();
            tv_qr = itemView.findViewById(R.id.tv_qr);
            rl_buy_it = itemView.findViewById(R.id.rl_buy_it);
            rl_buy = itemView.findViewById(R.id.rl_buy);
            rl_bid_price_base = itemView.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = itemView.findViewById(R.id.rl_bid_price);
            main_rl = itemView.findViewById(R.id.main_rl);
            tv_buy_it_price = itemView.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = itemView.findViewById(R.id.tv_buy_it);
            rl_add_watch_red = itemView.findViewById(R.id.rl_add_watch_red);
            rl_add_watch = itemView.findViewById(R.id.rl_add_watch);
            rl_bid_now = itemView.findViewById(R.id.rl_bid_now);
            rl_image = itemView.findViewById(R.id.rl_image);
            tv_bid_cat_name = itemView.findViewById(R.id.tv_bid_cat_name);
            rl_texts = itemView.findViewById(R.id.rl_home);
            tv_titele_home = itemView.findViewById(R.id.tv_titele_home);
            tv_timee = itemView.findViewById(R.id.tv_timee);
            tv_remaining = itemView.findViewById(R.id.tv_remaining);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_bid = itemView.findViewById(R.id.tv_bid);
            tv_bid_base = itemView.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base = itemView.findViewById(R.id.tv_bid_highest_am_base);
            tv_location3 = itemView.findViewById(R.id.tv_location3);
            tv_bid_highest_am = itemView.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = itemView.findViewById(R.id.tv_addto_batch);
            tv_bid_now = itemView.findViewById(R.id.tv_bid_now);
            home_image = itemView.findViewById(R.id.home_image);
            iv_bid_now = itemView.findViewById(R.id.iv_bid_now);

            if (itemView.getTag() != null) {
                itemView.setTag(holder_);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(int position) {
            try {
                // Read on every bind, so a value stored in preferences takes effect the next time
                // a row is bound or notified.
                interface_high_bid = sharedPreferencesesss.getHighest_bid();
                interface_pro_id = sharedPreferencesesss.getProduct_id();
                interface_user_id = sharedPreferencesesss.getBid_user_id();
                interface_buy_status = sharedPreferencesesss.getBuy_status();
                interface_bid_end = sharedPreferencesesss.getBid_end();

                setAnimation(rl_texts, position);

                //Product catogery
                tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());

                //prodcut name
                tv_titele_home.setText(mFilteredList.get(position).getLot());

                //productId
                product_id = mFilteredList.get(position).getId().toString();

                //product quantitys
                tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");

                //productId QR
                tv_qr.setText(mFilteredList.get(position).getQrCode());

                //watchStatus
                watch_status = mFilteredList.get(position).getWatchStatus().toString();

                //base price
                tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());

                //location name
                String user_loca = mFilteredList.get(position).getLot_location_name();
                String SharePref_loca = sharedPreferencesesss.getLocation_name();
                tv_location3.setText(user_loca);

                //bid amount
                try {
                    // A zero bid amount normally shows only the base price. The one exception is
                    // the overridden row: when its stored bidder is set and not "0", the stored
                    // highest bid is shown instead. A null amount throws, and the catch below
                    // leaves both price blocks as before.
                    if (mFilteredList.get(position).getBidAmount() == 0.0) {

                        Log.e("Grid adapter if", "............." );
                        if (interface_pro_id.equals("")) {
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            if (interface_pro_id.equals("")) {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {
                                }
                            } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                bid_user_id = interface_user_id;
                            } else {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {
                                }
                            }
                            if (bid_user_id == null || bid_user_id.equalsIgnoreCase("0")) {
                                rl_bid_price.setVisibility(View.GONE);
                                rl_bid_price_base.setVisibility(View.VISIBLE);
                            } else {

                                rl_bid_price.setVisibility(View.VISIBLE);
                                rl_bid_price_base.setVisibility(View.GONE);
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                            }
                        } else {
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Log.e( "Grid adapter else", "............."  );
                        // A non-zero amount always shows the highest-bid block. The amount comes
                        // from preferences only on the matching row.
                        rl_bid_price.setVisibility(View.VISIBLE);
                        rl_bid_price_base.setVisibility(View.GONE);

                        if (interface_pro_id.equals("")) {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());

                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                        }

                    }
                } catch (NullPointerException e) {
                }

                //shipping terms
                try {
                    // A null shipping value becomes null here, and null, empty or "0" all hide the
                    // shipping views.
                    shiping_term = mFilteredList.get(position).getShippingTerms().toString();
                } catch (NullPointerException e) {
                    shiping_term = null;
                }
                // rl_buy is set again by the paid-status step below, so that step's choice is what
                // finally shows.
                if (shiping_term == null || shiping_term.equals("") || shiping_term.equals("0")) {
                    tv_dshiping.setVisibility(View.INVISIBLE);
                    rel_shiping.setVisibility(View.INVISIBLE);
                    rl_buy.setVisibility(View.VISIBLE);
                } else {
                    tv_dshiping.setVisibility(View.VISIBLE);
                    rel_shiping.setVisibility(View.VISIBLE);
                    rl_buy.setVisibility(View.GONE);
                    tv_dshiping.setText(shiping_term);
                }

                //buy/bid now
                try {
                    // The buy price is truncated to whole units: 12.99 is shown as "$12".
                    int buy_price_ = mFilteredList.get(position).getBuyPrice().intValue();
                    buy_price = String.valueOf(buy_price_);
                } catch (Exception we) {
                }


                // The same three-way choice repeats throughout bind. With no stored id, or a
                // stored id belonging to another row, the row's own value is used; only a matching
                // id takes the stored value.
                if (interface_pro_id.equals("")) {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    buy_status = interface_buy_status;
                } else {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                }


                //Paid Status
                if (buy_status.equals("0")) {
                    rl_buy.setVisibility(View.VISIBLE);
                    rl_buy_it.setVisibility(View.GONE);
                } else {
                    rl_buy_it.setVisibility(View.VISIBLE);
                    rl_buy.setVisibility(View.GONE);
                    tv_buy_it_price.setText("$" + buy_price);

                }


                //Add to watch list
                Log.e("watchStatus", watch_status);
                if (watch_status.equals("0") || watch_status.equals("")) {
                    rl_add_watch.setVisibility(View.GONE);
                    rl_add_watch_red.setVisibility(View.GONE);
                } else {
                    rl_add_watch.setVisibility(View.GONE);
                    rl_add_watch_red.setVisibility(View.GONE);
                }

                //Bid
                if (interface_pro_id.equals("")) {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    bid_user_id = interface_user_id;
                    bid_count = sharedPreferencesesss.getBid_count();
                } else {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                }
                Log.e("bid_user_id", "" + bid_user_id);

                tv_bid_now.setVisibility(View.VISIBLE);
                iv_bid_now.setVisibility(View.VISIBLE);
                // The checks run in order. A count of "0" means no bids yet and shows the bid-now
                // style. A null or "0" bidder leaves the label untouched. The current user as
                // bidder means highest. Anyone else means outbid.
                if (bid_count.equals("0")) {
                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                    tv_bid_now.setText((mContext.getString(R.string.bidnow)));
                    tv_bid_now.setTextColor(Color.parseColor("#00c0ff"));
                } else if (bid_user_id == null || bid_user_id.equals("0")) {
//                            no update
                } else if (bid_user_id.equals(User_id)) {
                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                    tv_bid_now.setText((mContext.getString(R.string.highest)));
                    tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                    if (interface_pro_id.equals("")) {
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());

                    } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                        tv_bid_highest_am.setText("$" + interface_high_bid);

                    } else {
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                    }
                } else {
                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                    tv_bid_now.setText((mContext.getString(R.string.outbid)));
                    tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));

                    if (interface_pro_id.equals("")) {
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                    } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                        tv_bid_highest_am.setText("$" + interface_high_bid);
                    } else {
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                    }
                }


                //bid end time
                if (interface_pro_id.equals("")) {
                    end_time = mFilteredList.get(position).getBidEnd();
                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    end_time = interface_bid_end;
                } else {
                    end_time = mFilteredList.get(position).getBidEnd();
                }

                // With "<date>T12:30:45.000Z", the time part becomes "12:30:45" and then
                // "12-30-45". This matches the hyphenated pattern used by the helpers.
                String[] datee = end_time.split("T");
                date_buy = datee[0].trim();

                String time = datee[1].trim();
                String retime = time.replace(".000Z", "");
                replace_tym_buy = retime.replace(":", "-");

                try {
                    // Both strings are the current local time to the second, in the same
                    // hyphenated pattern.
                    String CurrentdateNtime = CurrentDate();
                    String Currenttime = CurrentTime();

                    String endtime = date_buy + " " + replace_tym_buy;

                    // The server end time is treated as UTC and moved to the device zone, so both
                    // values below are compared in local time.
                    String dateee = getOnlyDate(endtime);
                    Log.e("dateee", dateee);

                    String currentdateee = getDate(CurrentdateNtime + " " + Currenttime);
                    Log.e("FinalTime", currentdateee);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    SimpleDateFormat format_time = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                    // Both values are parsed with the same pattern and zone, so their difference
                    // is a plain millisecond gap.
                    Date current_cdate = format.parse(CurrentdateNtime);
                    Date end_date_buy = format.parse(dateee);
                    Date end_time_buy = format_time.parse(Currenttime);

                    // With an end of 14-30-45 and now at 14-00-00 on the same day, the difference
                    // is 1,845,000 ms. This value becomes the countdown length.
                    long difference = end_date_buy.getTime() - current_cdate.getTime();
                    Log.e("difference", String.valueOf(difference));

                    long days_ = difference / (1000 * 60 * 60 * 24);

                    mills = difference;

                    Log.e("FinalTime", String.valueOf(mills));

                } catch (Exception exxx) {
                }

                try {
                    // A positive gap starts or skips the countdown depending on buy status. Zero
                    // or negative means the auction has already ended.
                    if (mills > 0) {
                        diff = mills;

                        // The holder may still own a timer from the lot it showed before, so that
                        // timer is stopped first.
                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }

                        if (interface_pro_id.equals("")) {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            Buy_status = interface_buy_status;
                        } else {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        }

                        // Only statuses "0" and "1" run a countdown. Any other status shows the
                        // buy-it-now outcome instead.
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {
                            // The timer counts down from the computed gap and ticks once a second.
                            timer_hrs = new CountDownTimer(diff, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Once the activity is finishing, the timer stops itself
                                    // instead of updating views.
                                    if (mContext.isFinishing()) {
                                        cancel();
                                        return;
                                    }
                                    // For 1,845,000 ms this gives 0 days, 0 hours, 30 minutes and
                                    // 45 seconds. remTime is the total in whole hours, here 0.
                                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                    long hours = millisUntilFinished / (1000 * 60 * 60) % 24;
                                    Minutes = millisUntilFinished / (60 * 1000) % 60;
                                    Seconds = millisUntilFinished / 1000 % 60;
                                    remTime = hours + (days * 24);
                                    tv_remaining.setVisibility(View.VISIBLE);

                                    // Under a day, the label shows hours and minutes, or minutes
                                    // and seconds when under an hour (0 h 30 m 45 s gives "30 min
                                    // 45 sec"). From 24 hours up it shows days and hours: 26 h
                                    // gives days 1, hours 2. Exactly 24 h 30 m has hours 0, so it
                                    // shows days and minutes.
                                    if (remTime < 24) {
                                        if (hours >= 1) {
                                            tv_timee.setText(String.format("%02d", remTime)+ " " +mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " "+mContext.getString(R.string.min));
                                        } else {
                                            tv_timee.setText(String.format("%02d", Minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");
                                        }
                                    } else {
                                        if (hours >= 1) {
                                            tv_timee.setText(String.format("%02d", days) + " " +mContext.getString(R.string.day)+" " + String.format("%02d", hours) + " "+mContext.getString(R.string.hrs));
                                        } else {
                                            tv_timee.setText(String.format("%02d", days) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));
                                        }
                                    }

                                }
                                @Override
                                public void onFinish() {
                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                    tv_remaining.setVisibility(View.GONE);
                                    try {
                                        // setAction replaces the action given to the constructor,
                                        // so receivers see action "com.cellpoint" with extra "tag"
                                        // set to "1".
                                        Intent intent_close = new Intent("MyCustom");
                                        intent_close.putExtra("tag", 1 + "");
                                        intent_close.setAction("com.cellpoint");
                                        mContext.sendBroadcast(intent_close);
                                    } catch (Exception e) {
                                    }
                                }
                            }.start();
                        } else {

                            // For other statuses the card shows the outcome: won when the stored
                            // or row bidder is the current user, lost for any other bidder.
                            tv_timee.setText(("Buy it now has been activated"));
                            tv_remaining.setVisibility(View.GONE);
                            if (interface_pro_id.equals("")) {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {
                                }
                            } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                bid_user_id = interface_user_id;
                            } else {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {
                                }
                            }
                            if (bid_user_id != null) {
                                // Compares the label set earlier in this bind against the literal
                                // "Bid Now", ignoring case. Here a label left at the bid-now text
                                // hides the bid button entirely.
                                if (!bid_user_id.equals(User_id) && tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {
                                    tv_bid_now.setVisibility(View.GONE);
                                    iv_bid_now.setVisibility(View.GONE);
                                } else if (bid_user_id.equals(User_id)) {
                                    tv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                    tv_bid_now.setText((mContext.getString(R.string.won)));
                                    tv_bid_now.setTextColor(Color.parseColor("#256F6E"));

                                    if (interface_pro_id.equals("")) {
                                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());

                                    } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                        tv_bid_highest_am.setText("$" + interface_high_bid);

                                    } else {
                                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                    }
                                } else {
                                    tv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                    tv_bid_now.setText((mContext.getString(R.string.lost)));
                                    tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                    if (interface_pro_id.equals("")) {
                                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                    } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                        tv_bid_highest_am.setText("$" + interface_high_bid);
                                    } else {
                                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                    }
                                }
                            }
                        }
                    } else {
                        // An auction already past its end gets the time-out label at bind time and
                        // sends the same broadcast as onFinish, without starting a timer.
                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }
                        tv_timee.setText(mContext.getString(R.string.time_out));
                        Intent intent_close = new Intent("MyCustom");
                        intent_close.putExtra("tag", 1 + "");
                        intent_close.setAction("com.cellpoint");
                        mContext.sendBroadcast(intent_close);
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                //Add to Watchlist
                rl_add_watch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Type = "1";
                        product_id = mFilteredList.get(position).getId().toString();
                        try {
                            Addto_watchList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        rl_add_watch.setVisibility(View.GONE);
                        rl_add_watch_red.setVisibility(View.VISIBLE);
                    }
                });

                // The remove button sends Type "0" and swaps back at once.
                rl_add_watch_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Type = "0";
                        product_id = mFilteredList.get(position).getId().toString();
                        try {
                            Addto_watchList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        rl_add_watch.setVisibility(View.VISIBLE);
                        rl_add_watch_red.setVisibility(View.GONE);
                    }
                });

                //Image
                try {
                    // imagelist is a shared adapter field and is emptied first, so index 0 always
                    // belongs to the lot being bound.
                    imagelist.clear();
                    single_image = mFilteredList.get(position).getImages();
                    // An empty list, or one with only commas, shows the bundled placeholder.
                    if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                        Picasso.with(mContext).load(R.drawable.nopic)
                                .resize(6000, 2000)
                                .onlyScaleDown()
                                .centerCrop()
                                .into(home_image);
                    } else {

                        // Only the first comma-separated entry is used: "a.jpg,b.jpg" loads
                        // "a.jpg". A leading comma makes the first entry empty, which takes the
                        // placeholder branch below.
                        image = single_image.split(",");
                        if (image.equals("") || image == null) {
                        } else {
                            imagelist.add(image[0]);
                            Log.e("image", imagelist.get(0));
                        }
                        if (imagelist.size() == 0) {
                            Picasso.with(mContext).load(R.drawable.nopic)
                                    .resize(6000, 2000)
                                    .onlyScaleDown()
                                    .centerCrop()
                                    .into(home_image);

                        } else {
                            String image_list = imagelist.get(0);

                            if (image_list.equals("") || image_list == null) {
                                Picasso.with(mContext).load(R.drawable.nopic)
                                        .resize(6000, 2000)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .into(home_image);
                            } else {
                                // onlyScaleDown means images smaller than 6000x2000 keep their
                                // size and only larger ones shrink. centerInside keeps the whole
                                // image visible.
                                Picasso.with(mContext).load(imagelist.get(0))
                                        .resize(6000, 2000)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .into(home_image);
                            }
                        }
                    }
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                }

                // A tap opens the detail screen only for buy statuses "0" and "1", using the same
                // override rule as bind.
                rl_texts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both notification preferences are cleared before the detail screen
                        // opens.
                        sharedPreferencesesss.setNoti_tag("");
                        sharedPreferencesesss.setNoti_proid("");
                        if (interface_pro_id.equals("")) {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            Buy_status = interface_buy_status;
                        } else {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        }
                        //in detail
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {
                            // The shared flag on Home_Fragment is set before launching. While it
                            // stays true, further taps on any card do nothing, which stops a
                            // second detail screen from opening.
                            if (Home_Fragment.click_value == false) {
                                Home_Fragment.click_value = true;
                                String product_id = mFilteredList.get(position).getId().toString();
                                String Product_title = mFilteredList.get(position).getLot().toString();
                                Intent intent = new Intent(mContext, ProductView_Bid.class);
                                intent.putExtra("Product_id", product_id);
                                intent.putExtra("Pro_name", Product_title);
                                intent.putExtra("screen_tab" , "1");
                                sharedPreferencesesss.setPositionnn(position + "");
                                // The detail screen returns to the activity with request code 101.
                                // The tapped position is also saved in preferences for use there.
                                mContext.startActivityForResult(intent, 101);
                            }
                        }
                    }
                });
            } catch (NullPointerException e) {
            }

        }
    }


    /**
     * The footer placeholder counts as an item, so a list holding only the footer is not empty.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

/*
    Helpers
    _________________________________________________________________________________________________
    */

    public void add(Home_Pojo_Datum r) {
        // The item goes into both lists (once when they are the same list), and only the filtered
        // list's last position is announced.
        mFilteredList.add(r);
        if (Product_list != mFilteredList) {
            Product_list.add(r);
        }
        notifyItemInserted(mFilteredList.size() - 1);
    }

    /**
     * Adds one item at a time, so each item gets its own insert notification at the end of the
     * shown list.
     */
    public void addAll(List<Home_Pojo_Datum> newpostlist) {
        for (Home_Pojo_Datum result : newpostlist) {
            add(result);
        }
    }

    /**
     * Each list is searched on its own, so an item missing from the filtered list is still dropped
     * from the full list (once when they are the same list). Only a removal from the filtered list
     * is announced to the view.
     */
    public void remove(Home_Pojo_Datum r) {
        int position = mFilteredList.indexOf(r);
        int position_ = Product_list.indexOf(r);
        if (position > -1) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }
        if (position_ > -1 && Product_list != mFilteredList) {
            Product_list.remove(position_);
        }
    }

    /**
     * Resets the footer flag first, then keeps removing position 0 until the shown list is empty;
     * each removal notifies position 0. Items that exist only in the full list are not touched.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Must only be called while the footer is present, because it removes whatever sits last. On
     * an empty list the position is -1 and getItem throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = mFilteredList.size() - 1;
        Home_Pojo_Datum result = getItem(position);
        if (result != null) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
            for (int i = position; i < mFilteredList.size(); i++) {
                arr_counts.add(0);
            }
        }
    }

    /**
     * Reads from the shown list, so positions match what the view displays.
     */
    private Home_Pojo_Datum getItem(int position) {
        return mFilteredList.get(position);
    }

    /**
     * The flag is set before the placeholder is added, so the insert notification already sees
     * LOADING at the new last position.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Home_Pojo_Datum());
    }


    /**
     * Rebinds only the last position, which is the footer. A null message keeps the previous text;
     * the message is set before the rebind actually runs on the next layout pass.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mFilteredList.size() - 1);
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * The footer row: a spinner while loading, or an error line with a retry button.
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

            // Both the retry button and the whole error layout take taps through the same handler.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Either tap switches the footer back to the spinner. Nothing else is triggered from
            // here, since the adapter's retryPageLoad has an empty body.
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    showRetry(false, null);
                    break;
            }
        }
    }


}
