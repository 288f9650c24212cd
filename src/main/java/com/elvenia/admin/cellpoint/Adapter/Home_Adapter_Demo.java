/*
 * Binds a paged, filterable list of auction lots to a RecyclerView. Each row shows category, lot,
 * quantity, QR code, minimum and highest bid, buy-it-now price, shipping terms, an image and a
 * live countdown to the bid end. When a snapshot kept in SharedPreferencesesss (highest bid,
 * bidder, buy status, bid end, bid count) carries a product id equal to a row's id, its values
 * replace that row's own data. A source list and a displayed list start as the same object: the
 * filter swaps in a new displayed list, and add/remove keep both in step. An empty trailing item
 * serves as a loading footer while isLoadingAdded is set; tapping a row opens
 * Product_View_Bid_demo, and the watch buttons post to the MyWatch endpoint.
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

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.elvenia.admin.cellpoint.Activities.Demo_Activity;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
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
 * Serves two view types from one list: product rows, and at most one loading footer placed as the
 * last item.
 */
public class Home_Adapter_Demo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {
    /**
     * Highest position animated so far; -1 means none yet, so the first bind at position 0
     * animates.
     */
    private int lastPosition = -1;
    /**
     * Snapshot values, re-read from preferences at the start of every bind. An empty
     * interface_pro_id means no snapshot, and each row then uses only its own data.
     */
    String interface_high_bid = "", interface_user_id = "", interface_pro_id = "";
    String interface_buy_status = "", interface_bid_end = "";

    String[] image;
    /**
     * Adapter-wide scratch values shared by every holder. Each bind overwrites them, so they
     * describe the row bound most recently, not any particular row. This is why the click
     * listeners reload product_id from the list before they call the server.
     */
    String Type, User_id, watch_status, start_date, step, buy_status, remain_time, return_remain, return_time, date_buy, Title, replace_tym_buy;
    String verify_token, catid, imagee, product_id, bid_user_id, bid_count, replace_date, single_image, Buy_status;
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;
    MyViewHolder holder_;
    /**
     * View types returned by getItemViewType; LOADING applies only to the final position, and only
     * while a footer has been added.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Unfiltered source list. The constructor stores the caller's list object here and in
     * mFilteredList.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    ArrayList<String> imagelist = new ArrayList<>();
    String startingTime, shiping_term = "", end_time;
    String msg_product_id = "", buy_price;
    RadioButton privious;
    int pre_posi;
    TextView tv_timee;
    private int lastSelectedPosition = -1;
    /**
     * mills holds the milliseconds left until the bid end, as worked out in bind. Minutes and
     * Seconds are written by every running row timer.
     */
    long mills, diff, Minutes, Seconds, remTime;
    long difference_start, total_time, difference_between;
    private Runnable runnable;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    boolean previousselected = false;

    /**
     * isLoadingAdded is true while the last displayed item is the footer. retryPageLoad decides
     * whether the footer shows its error layout or its progress bar.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    List<Integer> arr_counts = new ArrayList<Integer>();

    private String errorMsg;

    LayoutInflater inflator;
    /**
     * Must be an Activity, because rows call isFinishing and startActivityForResult on it.
     */
    private Activity mContext;
    /**
     * The list the RecyclerView shows. Every adapter position indexes into this list, not into
     * Product_list.
     */
    private List<Home_Pojo_Datum> mFilteredList;

    /**
     * Animates a row only when its position is beyond any position animated so far, so scrolling
     * back up does not replay the zoom. Example: after positions 0 to 5 are bound, lastPosition is
     * 5; rebinding 3 is skipped, while binding 6 animates and raises lastPosition to 6.
     */
    private void setAnimation(View itemView, int position) {

        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
            itemView.startAnimation(animation);
            lastPosition = position;
            Log.e("Animation", "lastPosition: " + lastPosition + "    position: " + position);
        }
    }

    /**
     * The given list is stored by reference in both fields, not copied. Until a filter runs, add
     * and remove change the caller's list directly.
     */
    public Home_Adapter_Demo(Activity context, List<Home_Pojo_Datum> phonebook) {
        this.mContext = context;
        this.Product_list = phonebook;
        this.mFilteredList = phonebook;
        inflator = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for a view type other than ITEM or LOADING; getItemViewType produces only
        // those two.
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
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.view_home, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer is a real empty item at the end of mFilteredList, so it counts toward the
        // size. Example: 10 products plus a footer give size 11, and position 10 is LOADING.
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        // A null displayed list is reported as empty rather than throwing.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Cancels the row's countdown, so a view handed to another row is not updated by the old
        // row's timer.
        super.onViewRecycled(holder);
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).timer_hrs != null) {
            ((MyViewHolder) holder).timer_hrs.cancel();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Product rows do their binding in MyViewHolder.bind. The footer switches between its
        // error layout and its progress bar according to retryPageLoad.
        switch (getItemViewType(position)) {
            case ITEM:

                ((MyViewHolder) holder).bind(position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);

                    // Falls back to "Error" when showRetry has never supplied a message.
                    loadingVH.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    "Error"
                    );

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    //Current Date get

    String CurrentDate() {
        // Formats the current moment in the device time zone with pattern yyyy-MM-dd HH-mm-ss.
        // Hyphens separate the time fields too, matching the pattern bind uses to parse it back.
        String currentDate;
        Calendar calendar;
        SimpleDateFormat simpleDateFormat;
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        currentDate = simpleDateFormat.format(calendar.getTime());
        return currentDate;
    }

    String CurrentTime() {
        // Returns the same text as CurrentDate, in the same format; bind parses each with the full
        // date-and-time pattern.
        String currentDate;
        Calendar calendar;
        SimpleDateFormat simpleDateFormat;
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        currentDate = simpleDateFormat.format(calendar.getTime());
        return currentDate;
    }

    //Convert a UTC date-time to the local time zone
    private String getOnlyDate(String date) {
        // Reads the input as a UTC time in the hyphenated pattern and rewrites it in the device
        // zone. Example: in a zone two hours ahead of UTC, a time part of 10-00-00 becomes
        // 12-00-00 (the date can also roll over). If parsing fails, the input comes back
        // unchanged.
        Log.e("datededde", date);
        SimpleDateFormat simpleDateFormat;
        String convertedTimeStr;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            java.util.Date myDate = simpleDateFormat.parse(date);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", "" + TimeZone.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());

            convertedTimeStr = formatter.format(myDate);
            Log.e("OurDate_", convertedTimeStr);

        } catch (Exception e) {
            convertedTimeStr = date;
        }
        return convertedTimeStr;
    }

    private String getDate(String date) {
        // Same UTC-to-device-zone conversion as getOnlyDate, without logging. In this file its
        // result is used only inside a log call.
        SimpleDateFormat simpleDateFormat;
        String convertedTimeStr;
        try {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            java.util.Date myDate = simpleDateFormat.parse(date);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getDefault());

            convertedTimeStr = formatter.format(myDate);

        } catch (Exception e) {
            convertedTimeStr = date;
        }
        return convertedTimeStr;
    }


    /**
     * Sends a watch-list change for product_id using the adapter fields User_id, Type and
     * verify_token. Callers must set Type and product_id immediately before calling. The progress
     * dialog is dismissed in both the response and the failure callback.
     */
    private void Addto_watchList() throws JSONException {
        MediaType MEDIA_TYPE_MARKDOWN
                = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {

            postdata.put("UserId", User_id);
            postdata.put("ProId", product_id);
            postdata.put("Type", Type);
            postdata.put("VerifyToken", verify_token);
            Log.e("myselection", "UserId=" + User_id + ", ProId=" + product_id + ", Type=" + Type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as its string form with a JSON media type.
        RequestBody body_cancel = RequestBody.create(MEDIA_TYPE_MARKDOWN, String.valueOf(postdata));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(mContext).direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();

        dialog.show();
        // A fresh service proxy is created on every call, from the shared client that ApiClient
        // returns.
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiService.MyWatch(body_cancel);
        // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main thread,
        // which the Toast below relies on.
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // A result status of "1" counts as success. Any other status shows a
                        // toast. A null body or result throws and is swallowed by the catch below.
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
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matches are case-insensitive prefix matches on the QR code, lowercased with the
                // default locale. Example: "ab" matches "ABC12" but not "XAB1".
                String charString = constraint.toString().toLowerCase(Locale.getDefault());

                List<Home_Pojo_Datum> result;
                if (charString.isEmpty()) {
                    // An empty query returns the source list itself, so after publishing, both
                    // fields again point at one object and add stops appending twice.
                    result = Product_list;
                } else {
                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();
                    for (Home_Pojo_Datum androidVersion : Product_list) {
                        // Items with no QR code never match a non-empty query.
                        if (androidVersion.getQrCode() != null) {
                            if (androidVersion.getQrCode().toLowerCase(Locale.getDefault()).startsWith(charString)) {
                                filteredList.add(androidVersion);
                            }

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
                // When the query is empty this casts the constructor's list, so that list must be
                // an ArrayList for the cast to succeed. A non-empty query always yields a new
                // ArrayList.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;
                //Show the items whose QR code matches
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The item is appended to both lists (once when they are the same list), and only the
     * displayed position is notified.
     */
    public void add(Home_Pojo_Datum r) {
        // Items added while a filter is active appear in the displayed list even if their QR code
        // does not match the query.
        mFilteredList.add(r);
        if (Product_list != mFilteredList) {
            Product_list.add(r);
        }
        notifyItemInserted(mFilteredList.size() - 1);
    }

    public void addAll(List<Home_Pojo_Datum> moveResults) {
        // Each item is inserted and notified on its own, so n items cause n insertion
        // notifications.
        for (Home_Pojo_Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * The item is looked up separately in each list, because positions in the filtered list can
     * differ from positions in the source list (once when they are the same list). Only a
     * removal from the displayed list is notified.
     */
    public void remove(Home_Pojo_Datum r) {

        // Only the first occurrence in each list is removed.
        int position = mFilteredList.indexOf(r);
        int position1 = Product_list.indexOf(r);
        if (position > -1) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }
        if (position1 > -1 && Product_list != mFilteredList) {
            Product_list.remove(position1);
        }
    }


    public void clear() {
        // The footer flag is cleared first, so getItemViewType stops reporting a footer while
        // items are being removed.
        isLoadingAdded = false;
        // Empties the displayed list one head item at a time. While a filter is active, source
        // items that are not displayed stay in Product_list.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Treats the last displayed item as the footer without checking it. On an empty list
     * getItem(-1) throws IndexOutOfBoundsException. Only mFilteredList is changed here, so when
     * the two lists are separate objects, the footer that add put into Product_list stays there.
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

    private Home_Pojo_Datum getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the displayed list.
        return mFilteredList.get(position);
    }

    public boolean isEmpty() {
        // The footer counts as an item, so a list holding only the footer is not empty.
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        // The flag is set before the insert, so when add notifies, getItemViewType already reports
        // the new last position as LOADING.
        isLoadingAdded = true;
        add(new Home_Pojo_Datum());
    }


    /**
     * Sets the footer mode and redraws the last position. Passing null keeps the previous error
     * message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mFilteredList.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Footer row. A tap on either the retry button or the error layout switches the footer back to
     * its progress bar.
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
                    // Clears retry mode and keeps the last error message for the next time an
                    // error is shown.
                    showRetry(false, null);

                    break;
            }
        }
    }

    @Override
    public void retryPageLoad() {
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }


    /**
     * Holds one product row's views plus that row's own countdown timer.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_bid;
        /**
         * timer_hrs belongs to this holder; it is cancelled when the row is rebound with time
         * left, when it has timed out, and when the view is recycled.
         */
        CountDownTimer timer_hrs, timer_min;
        TextView tv_dshiping;
        public TextView tv_qr;
        RelativeLayout rel_shiping, rl_buy_it, rl_buy, rl_bid_price_base, rl_bid_price;
        public TextView tv_buy_it_price, tv_buy_it;
        RelativeLayout rl_add_watch_red, rl_add_watch, rl_bid_now, rl_image;
        public TextView tv_bid_cat_name;
        RelativeLayout rl_texts;
        public TextView tv_titele_home, tv_timee, tv_remaining, tv_quantity, tv_bid, tv_bid_base, tv_bid_highest_am_base, tv_bid_highest_am;
        public TextView tv_addto_batch, tv_bid_now;
        ImageView home_image;
        RadioButton radio;
        ImageView iv_bid_now;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Creating any holder also refreshes the adapter-wide constants, preferences, User_id
            // and verify_token that every row shares.
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            tv_dshiping = (TextView) itemView.findViewById(R.id.tv_dshiping);
            rel_shiping = (RelativeLayout) itemView.findViewById(R.id.rel_shiping);
            verify_token = sharedPreferencesesss.getVerfication_token();
            tv_qr = (TextView) itemView.findViewById(R.id.tv_qr);
            rl_buy_it = (RelativeLayout) itemView.findViewById(R.id.rl_buy_it);
            rl_buy = (RelativeLayout) itemView.findViewById(R.id.rl_buy);
            rl_bid_price_base = (RelativeLayout) itemView.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = (RelativeLayout) itemView.findViewById(R.id.rl_bid_price);
            tv_buy_it_price = (TextView) itemView.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_add_watch_red = (RelativeLayout) itemView.findViewById(R.id.rl_add_watch_red);
            rl_add_watch = (RelativeLayout) itemView.findViewById(R.id.rl_add_watch);
            rl_bid_now = (RelativeLayout) itemView.findViewById(R.id.rl_bid_now);
            rl_image = (RelativeLayout) itemView.findViewById(R.id.rl_image);
            tv_bid_cat_name = (TextView) itemView.findViewById(R.id.tv_bid_cat_name);
            rl_texts = (RelativeLayout) itemView.findViewById(R.id.rl_home);
            tv_titele_home = (TextView) itemView.findViewById(R.id.tv_titele_home);
            tv_timee = (TextView) itemView.findViewById(R.id.tv_timee);
            tv_remaining = (TextView) itemView.findViewById(R.id.tv_remaining);
            tv_quantity = (TextView) itemView.findViewById(R.id.tv_quantity);
            tv_bid = (TextView) itemView.findViewById(R.id.tv_bid);
            tv_bid_base = (TextView) itemView.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base = (TextView) itemView.findViewById(R.id.tv_bid_highest_am_base);
            tv_bid_highest_am = (TextView) itemView.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = (TextView) itemView.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) itemView.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) itemView.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) itemView.findViewById(R.id.iv_bid_now);


            if (itemView.getTag() != null) {
                itemView.setTag(holder_);
            }
        }

        /**
         * Fills the row from mFilteredList.get(position), preferring snapshot values whenever the
         * snapshot's product id equals this row's id. The steps run in order: prices, shipping,
         * buy status, bid label, end time and countdown, click listeners, image. A
         * NullPointerException anywhere in the outer try silently skips the rest of the row.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bind(int position) {
            try {
                // Re-read on every bind, so a snapshot saved elsewhere shows up the next time the
                // row is bound.
                interface_high_bid = sharedPreferencesesss.getHighest_demo();
                interface_pro_id = sharedPreferencesesss.getProductId_demo();
                interface_user_id = sharedPreferencesesss.getBiduser_id_demo();
                interface_buy_status = sharedPreferencesesss.getBidstatus_demo();
                interface_bid_end = sharedPreferencesesss.getBidend_demo();

                setAnimation(rl_texts, position);

                tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());
                tv_titele_home.setText(mFilteredList.get(position).getLot());
                // Stores the row's id in the shared field; it holds only until the next bind.
                product_id = mFilteredList.get(position).getId().toString();
                tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
                tv_qr.setText(mFilteredList.get(position).getQrCode());
                watch_status = mFilteredList.get(position).getWatchStatus().toString();
                tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());
                try {
                    // intValue drops any fraction before the comparison with 0.0. With no bids,
                    // the base-price panel shows, unless this row is the snapshot product; then
                    // the highest-bid panel shows the snapshot's highest bid.
                    if (mFilteredList.get(position).getBidAmount().intValue() == 0.0) {
                        //No bids place
                        if (interface_pro_id.equals("")) {
                            //Main

                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_bid_highest_am.setText("NA");
                        } else {
                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                //Current item
                                rl_bid_price.setVisibility(View.VISIBLE);
                                rl_bid_price_base.setVisibility(View.GONE);
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                            } else {
                                rl_bid_price.setVisibility(View.GONE);
                                rl_bid_price_base.setVisibility(View.VISIBLE);
                                tv_bid_highest_am.setText("NA");
                            }
                        }
                    } else {
                        // With bids, the highest-bid panel always shows; its amount comes from the
                        // snapshot for the snapshot product and from the row otherwise.
                        rl_bid_price.setVisibility(View.VISIBLE);
                        rl_bid_price_base.setVisibility(View.GONE);

                        if (interface_pro_id.equals("")) {
                            //Main
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                        } else {
                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                //Current item
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                            } else {
                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                            }
                        }


                    }
                } catch (NullPointerException e) {

                }

                try {//for shiping term
                    // A missing shipping term throws NullPointerException here and is treated as
                    // no term.
                    shiping_term = mFilteredList.get(position).getShippingTerms().toString();
                } catch (NullPointerException e) {
                    shiping_term = null;

                }
                // With no term (null, empty or "0"), the shipping views become INVISIBLE, keeping
                // their space. The buy-status block below sets rl_buy again, so its final
                // visibility depends on buy_status.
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
                buy_price = mFilteredList.get(position).getBuyPrice().toString();
                // The snapshot's buy status replaces the row's only for the snapshot product.
                if (interface_pro_id.equals("")) {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                } else {
                    if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                        //Current item
                        buy_status = interface_buy_status;
                    } else {
                        buy_status = mFilteredList.get(position).getBuyStatus().toString();
                    }
                }
                // "0" shows the plain buy panel. Any other value shows the buy-it panel with the
                // price, for example "1" with a price of 50 shows "$50".
                if (buy_status.equals("0")) {
                    rl_buy.setVisibility(View.VISIBLE);
                    rl_buy_it.setVisibility(View.GONE);
                } else {
                    rl_buy_it.setVisibility(View.VISIBLE);
                    rl_buy.setVisibility(View.GONE);
                    tv_buy_it_price.setText("$" + buy_price);
                }
                Log.e("watchStatus", watch_status);
                if (watch_status.equals("0") || watch_status.equals("")) {
                    rl_add_watch.setVisibility(View.GONE);
                    rl_add_watch_red.setVisibility(View.GONE);
                } else {
                    rl_add_watch.setVisibility(View.GONE);
                    rl_add_watch_red.setVisibility(View.GONE);
                }
                // A missing bidder id becomes null; a missing count throws and ends the bind
                // through the outer handler.
                if (interface_pro_id.equals("")) {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException p) {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                } else {
                    if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                        //Current item
                        bid_user_id = interface_user_id;
                        bid_count = sharedPreferencesesss.getBid_count_demo();
                    } else {
                        try {
                            bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                        } catch (NullPointerException p) {
                            bid_user_id = null;
                        }
                        bid_count = mFilteredList.get(position).getCount().toString();
                    }
                }

                Log.e("bid_user_id", "" + bid_user_id);

                // A count of "0" labels the row Bid Now in blue. Otherwise the highest bidder is
                // compared with the signed-in user: a match shows the highest-bid label in green,
                // any other bidder shows outbid in red, and each case shows the matching highest
                // amount.
                tv_bid_now.setVisibility(View.VISIBLE);
                iv_bid_now.setVisibility(View.VISIBLE);
                if (bid_count.equals("0")) {
                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                    tv_bid_now.setText(mContext.getString(R.string.bidnow));
                    tv_bid_now.setTextColor(Color.parseColor("#00c0ff"));
                } else {
                    if (bid_user_id == null || bid_user_id.equals("0")) {

                    } else {
                        if (bid_user_id.equals(User_id)) {
                            //current user holds the highest bid
                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                            tv_bid_now.setText(mContext.getString(R.string.highest));
                            tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                            if (interface_pro_id.equals("")) {
                                //Main screen
                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                            } else {
                                if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    //Current position
                                    tv_bid_highest_am.setText("$" + interface_high_bid);
                                } else {
                                    //Main item
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                }
                            }

                        } else {
                            //another user holds the highest bid
                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                            tv_bid_now.setText(mContext.getString(R.string.outbid));
                            tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                            if (interface_pro_id.equals("")) {
                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                            } else {
                                if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    //Current position
                                    tv_bid_highest_am.setText("$" + interface_high_bid);
                                } else {
                                    //Main item
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                }

                            }

                        }
                    }
                }


                // The end time comes from the snapshot only for the snapshot product.
                if (interface_pro_id.equals("")) {
                    //Main item
                    end_time = mFilteredList.get(position).getBidEnd();
                } else {
                    if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                        //Current item
                        end_time = interface_bid_end;
                    } else {
                        //Main item
                        end_time = mFilteredList.get(position).getBidEnd();
                    }
                }
                // Expects a date, "T", then a time ending in ".000Z". Example: a time part of
                // 10:30:00.000Z becomes replace_tym_buy "10-30-00", and the date part is kept as
                // it is. An end time with no "T" throws ArrayIndexOutOfBoundsException, which the
                // outer NullPointerException handler does not catch.
                String[] Date_tym = end_time.split("T");
                date_buy = Date_tym[0].trim();
                String dates_split = Date_tym[1].trim();
                String text = dates_split.replace(".000Z", "");
                replace_tym_buy = text.replace(":", "-");
                try {
                    // The current time and the end time, now in the device zone, are parsed with
                    // the same pattern, so their difference is the milliseconds left. Example: an
                    // end of 12-00-00 and a current time of 11-30-00 on the same day give
                    // 1,800,000. Because mills is shared, a failed parse leaves it holding the
                    // value from the last row bound.
                    String endtime = CurrentDate();
                    String endtimebuy = CurrentTime();
                    String final_endbuy = getOnlyDate(date_buy + " " + replace_tym_buy);
                    Log.e("dateee", final_endbuy);
                    Log.e("FinalTime", getDate(endtime + " " + endtimebuy));

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    java.util.Date date1 = sdf1.parse(endtime);
                    Date date2 = sdf1.parse(final_endbuy);
                    Date date3 = sdf2.parse(endtimebuy);
                    long difference_In_Time = (date2.getTime() - date1.getTime());
                    Log.e("difference", String.valueOf(difference_In_Time));
                    long d1 = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
                    mills = difference_In_Time;
                    Log.e("FinalTime", String.valueOf(mills));
                } catch (Exception e) {

                }


                try {
                    // With time left, any earlier timer on this holder is cancelled first. A buy
                    // status of "0" or "1" starts a one-second countdown; any other status marks
                    // buy-it-now as active and shows a won or lost label.
                    if (mills > 0) {
                        diff = mills;
                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }
                        if (interface_pro_id.equals("")) {
                            //Main item
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else {

                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                //Current item
                                Buy_status = interface_buy_status;
                            } else {
                                //Main item
                                Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                            }
                        }
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {
                            //Time active

                            timer_hrs = new CountDownTimer(diff, 1000) {


                                // Stops itself once the activity is finishing, before any view is
                                // touched. Example: 93,784,000 ms left gives 93784 s, 1563 min and
                                // 26 h, which split into 1 day, 2 h, 3 min and 4 s, with remTime
                                // 26.
                                public void onTick(long millisUntilFinished) {
                                    if (mContext.isFinishing()) {
                                        cancel();
                                        return;
                                    }
                                    long seconds = millisUntilFinished / 1000;
                                    long minutes = seconds / 60;
                                    long hours = minutes / 60;
                                    long days = hours / 24;
                                    hours = hours % 24;
                                    Minutes = minutes % 60;
                                    Seconds = seconds % 60;

                                    remTime = (24 * days) + hours;
                                    tv_remaining.setVisibility(View.VISIBLE);
                                    // From a day up: days plus hours, or days plus minutes when
                                    // the hour part is 0. Under a day: total hours plus minutes,
                                    // or minutes plus seconds under an hour. The worked 26-hour
                                    // value prints "01" day and "02" hrs.
                                    if (remTime >= 24) {
                                        if (hours >= 1) {
                                            tv_timee.setText(String.format("%02d", (days)) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", (hours)) + " " + mContext.getString(R.string.hrs));

                                        } else {
                                            tv_timee.setText(String.format("%02d", (days)) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", (Minutes)) + " " + mContext.getString(R.string.min));

                                        }
                                    } else {
                                        if (hours >= 1) {
                                            tv_timee.setText(String.format("%02d", (remTime)) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", (Minutes)) + " " + mContext.getString(R.string.min));

                                        } else {
                                            tv_timee.setText(String.format("%02d", (Minutes)) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", (Seconds)) + "  sec");

                                        }
                                    }
                                }

                                // When the countdown ends it shows the time-out text, hides the
                                // remaining label and broadcasts action com.cellpoint with tag
                                // "1".
                                public void onFinish() {
                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                    tv_remaining.setVisibility(View.GONE);
                                    Intent purchase = new Intent("MyCustom");
                                    purchase.putExtra("tag", "1");
                                    purchase.setAction("com.cellpoint");
                                    mContext.sendBroadcast(purchase);

                                }
                            }.start();
                        } else {
                            // The bidder is read again here, because buy-it-now changes the label
                            // to won or lost.
                            tv_timee.setText("Buy it now has been activated");
                            tv_remaining.setVisibility(View.GONE);

                            if (interface_pro_id.equals("")) {
                                //Main item
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException p) {
                                }
                            } else {

                                if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    //Current item
                                    bid_user_id = interface_user_id;
                                } else {
                                    //Main item
                                    try {
                                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                    } catch (NullPointerException p) {
                                    }
                                }
                            }

                            // A match with the signed-in user shows won. Otherwise, the label's
                            // current text decides the case: if it still reads "Bid Now", which
                            // assumes R.string.bidnow has that text, nobody bid and the label is
                            // hidden; any other text shows lost.
                            if (bid_user_id != null) {
                                if (bid_user_id.equals(User_id)) {
                                    tv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setVisibility(View.VISIBLE);
                                    iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                    tv_bid_now.setText(mContext.getString(R.string.won));
                                    tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                                    if (interface_pro_id.equals("")) {
                                        //Main screen
                                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                    } else {
                                        if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                            //Current position
                                            tv_bid_highest_am.setText("$" + interface_high_bid);
                                        } else {
                                            //Main item
                                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                        }
                                    }

                                } else {
                                    if (tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {
                                        //nobody has bid on this product
                                        tv_bid_now.setVisibility(View.GONE);
                                        iv_bid_now.setVisibility(View.GONE);

                                    } else {
                                        //product was won by another user
                                        tv_bid_now.setVisibility(View.VISIBLE);
                                        iv_bid_now.setVisibility(View.VISIBLE);
                                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                        tv_bid_now.setText(mContext.getString(R.string.lost));
                                        tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                        if (interface_pro_id.equals("")) {
                                            //Main screen
                                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                        } else {
                                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                                //Current position
                                                tv_bid_highest_am.setText("$" + interface_high_bid);
                                            } else {
                                                //Main item
                                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //time out
                        if (timer_hrs != null) {
                            // The end has passed, so the row shows the time-out text; the
                            // com.cellpoint broadcast is sent on every bind of such a row.
                            timer_hrs.cancel();
                        }
                        tv_timee.setText(mContext.getString(R.string.time_out));
                        tv_remaining.setVisibility(View.GONE);
                        Intent purchase = new Intent("MyCustom");
                        purchase.putExtra("tag", "1");
                        purchase.setAction("com.cellpoint");
                        mContext.sendBroadcast(purchase);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listeners capture the position from this bind. Type "1" adds the item and
                // "0" removes it. The two buttons swap at once, before the server replies.
                rl_add_watch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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
                rl_add_watch_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


                try {
                    // Images arrive as one comma-separated string, and only the first entry is
                    // loaded. Example: "a.jpg,b.jpg" loads a.jpg, while ",b.jpg" has an empty
                    // first entry and shows the placeholder. The resize with onlyScaleDown shrinks
                    // large images and never enlarges small ones.
                    imagelist.clear();
                    single_image = mFilteredList.get(position).getImages();
                    if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                        Picasso.with(mContext).load(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerCrop().into(home_image);

                    } else {
                        image = single_image.split(",");
                        if (!(image.equals("")) && image != null) {
                            imagelist.add(image[0]);
                            Log.e("image", imagelist.get(0));
                        }

                        if (imagelist.size() == 0) {
                            Picasso.with(mContext).load(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerCrop().into(home_image);
                        } else {
                            String appname = imagelist.get(0);
                            if (!(appname.equals("")) && appname != null) {
                                Picasso.with(mContext).load(imagelist.get(0)).resize(6000, 2000).onlyScaleDown().centerInside().into(home_image);
                            } else {
                                Picasso.with(mContext).load(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerInside().into(home_image);
                            }

                        }

                    }
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {

                }

                // A tap clears the stored notification tag and product id. It opens the detail
                // screen only when the buy status is "0" or "1" and Demo_Activity.click_demo is
                // true. The flag is reset to false, so further taps do nothing until it is set
                // true again.
                rl_texts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharedPreferencesesss.setNoti_tag("");
                        sharedPreferencesesss.setNoti_proid("");
                        if (interface_pro_id.equals("")) {
                            //Main item
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else {
                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                //Current item
                                Buy_status = interface_buy_status;
                            } else {
                                //Main item
                                Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                            }
                        }
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {

                            if (Demo_Activity.click_demo) {
                                Demo_Activity.click_demo = false;
                                sharedPreferencesesss.setNoti_tag("");
                                sharedPreferencesesss.setNoti_proid("");
                                String productId = mFilteredList.get(position).getId().toString();
                                String productName = mFilteredList.get(position).getLot().toString();
                                Intent intent = new Intent(mContext, Product_View_Bid_demo.class);
                                intent.putExtra("Product_id", productId);
                                intent.putExtra("Pro_name", productName);
                                intent.putExtra("screen_tab", "1");
                                // Saves this row's position before the detail screen opens; the
                                // result comes back under request code 104.
                                sharedPreferencesesss.setPosition_Demo(position + "");
                                mContext.startActivityForResult(intent, 104);

                            }
                        }
                    }
                });

            } catch (NullPointerException e) {

            }

        }


    }
}
