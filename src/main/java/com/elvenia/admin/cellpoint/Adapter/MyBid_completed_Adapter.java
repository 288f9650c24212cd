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
import android.view.animation.Animation;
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
import com.elvenia.admin.cellpoint.Fragment.MyBidsCompleted_Fragment;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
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
 * Paged list of completed bids. While isLoadingAdded is true, the last list entry is a blank
 * MyBid_Pojo_Datum that stands for the loading/retry footer and is bound as LoadingVH instead of a
 * product row.
 */
public class MyBid_completed_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements PaginationAdapterCallback {
    private List<MyBid_Pojo_Datum> Product_list = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private Activity mContext;
    LayoutInflater inflator;
    Global_Constants globalConstant;
    String shiping_term = "", replace_tym_buy, startingTime, end_time, date_buy, start_date, replace_date, start_datee, remain_time, catid, step;
    String interface_high_bid = "", interface_user_id = "", interface_pro_id = "", interface_buy_status = "", interface_bid_end = "";
    SharedPreferencesesss sharedPreferencesesss;
    private int lastSelectedPosition = -1;
    long difference_start, mills, remTime, total_time;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private String errorMsg;
    List<Integer> arr_counts = new ArrayList<>();
    private int lastPosition = -1;
    long diff, Minutes, Seconds;
    MyViewHolder holder_;
    String bid_user_id,Buy_status,bid_count,buy_status, User_id, verify_token, product_id, imagee, buy_price;
    String single_image, Title, Winner;
    RadioButton privious;
    String[] image;
    private Handler handler = new Handler();
    private Runnable runnable;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    int pre_posi, max;
    boolean previousselected = false;
    ArrayList<String> imagelist = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    /**
     * The adapter keeps the caller's list reference, so add(), remove() and clear() change that
     * same list. User id and verify token are read once here and are not refreshed later.
     */
    public MyBid_completed_Adapter(Activity mContext, List<MyBid_Pojo_Datum> productlist) {
        this.mContext = mContext;
        this.Product_list = productlist;
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
        User_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
    }

    private void setAnimation(View itemView, int position)
    {
        // Only positions past the highest one already animated get the zoom, so scrolling back up
        // does not replay it. clear() does not reset lastPosition.
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
            itemView.startAnimation(animation);
            lastPosition = position;
            Log.e("Animation","lastPosition: "+lastPosition+"    position: "+position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder = null;
            // getItemViewType only yields ITEM or LOADING, so the switch always assigns a holder.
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
        View v1 = inflater.inflate(R.layout.layout_home_acution, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }
    @Override
    public long getItemId(int position) {
        // Ids are 1 for the footer and 0 for every product row.
        long a=0;
        if (position == Product_list.size() - 1 && isLoadingAdded)
            a=1;
        else
            a=0;
        return a;
    }
    @Override
    public int getItemViewType(int position) {
        // The last position is the footer only while isLoadingAdded is set. Any trailing item
        // added without addLoadingFooter() binds as an ordinary row.
        return (position == Product_list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        int a=Product_list == null ? 0 : Product_list.size();
        return a;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case ITEM:
                final MyViewHolder movieVH = (MyViewHolder) holder;

                movieVH.bind(position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // retryPageLoad is set through showRetry(). It switches the footer from the
                // spinner to the error text, or to "Error" when no message has been given yet.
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
            int id = v.getId();
            if (id == R.id.loadmore_errorlayout || id == R.id.loadmore_retry) {
                // Tapping the error area or the retry button calls showRetry(false, null). That
                // rebinds the footer with the spinner and keeps the last error message.
                showRetry(false, null);
            }
        }
    }
    @Override
    public void retryPageLoad() {

    }

    /**
     * Each holder owns its own CountDownTimer, so recycled views can stop the countdown left from
     * their previous row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_timee_lost,tv_buy_it_price,tv_buy_it,tv_qr, tv_titele_home, tv_timee, tv_bid, tv_bid_base, tv_bid_highest_am, tv_remaining, tv_location5,
                tv_quantity, tv_addto_batch, tv_bid_highest_am_base, tv_bid_now,tv_bid_cat_name;
        TextView tv_dshiping;
        ImageView home_image, iv_bid_now;
        CountDownTimer timer_hrs, timer_min;
        RadioButton radio;
        RoundCornerProgressBar progressBar;
        RelativeLayout rel_shiping,rl_buy_it,rl_bid_price_base,rl_bid_price,rl_text, rl_pro, rl_bid_now;
        public MyViewHolder(View itemView) {
            super(itemView);
            globalConstant = new Global_Constants();
            tv_dshiping = (TextView) itemView.findViewById(R.id.tv_dshiping);
            rel_shiping=(RelativeLayout)itemView.findViewById(R.id.rel_shiping);
            tv_timee_lost = (TextView) itemView.findViewById(R.id.tv_timee_lost);
            tv_buy_it_price= (TextView) itemView.findViewById(R.id.tv_buy_it_price);
            tv_buy_it= (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_buy_it= (RelativeLayout) itemView.findViewById(R.id.rl_buy_it);
            rl_bid_price_base= (RelativeLayout) itemView.findViewById(R.id.rl_bid_price_base);
            rl_bid_price= (RelativeLayout) itemView.findViewById(R.id.rl_bid_price);
            tv_qr = (TextView) itemView.findViewById(R.id.tv_qr);
            progressBar = (RoundCornerProgressBar) itemView.findViewById(R.id.progress_bar);
            rl_text = (RelativeLayout) itemView.findViewById(R.id.rl_text);
            rl_pro = (RelativeLayout) itemView.findViewById(R.id.rl_pro);
            rl_bid_now = (RelativeLayout) itemView.findViewById(R.id.rl_bid_now);
            tv_titele_home = (TextView) itemView.findViewById(R.id.tv_titele_home);
            tv_timee = (TextView) itemView.findViewById(R.id.tv_timee);
            tv_bid = (TextView) itemView.findViewById(R.id.tv_bid);
            tv_bid_base = (TextView) itemView.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base = (TextView) itemView.findViewById(R.id.tv_bid_highest_am_base);
            tv_bid_highest_am = (TextView) itemView.findViewById(R.id.tv_bid_highest_am);
            tv_remaining = (TextView) itemView.findViewById(R.id.tv_remaining);
            tv_location5 = (TextView) itemView.findViewById(R.id.tv_location5);
            tv_quantity = (TextView) itemView.findViewById(R.id.tv_quantity);
            tv_bid = (TextView) itemView.findViewById(R.id.tv_bid);
            tv_bid_highest_am = (TextView) itemView.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = (TextView) itemView.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) itemView.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) itemView.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) itemView.findViewById(R.id.iv_bid_now);
            tv_bid_cat_name = (TextView) itemView.findViewById(R.id.tv_bid_cat_name);
            if (itemView.getTag() == null) {
                itemView.setTag(holder_);
            }
        }
        /**
         * Values saved under the "_mybid" preference keys override the server values, but only for
         * the row whose ID equals the stored product id. An empty stored id means no row is
         * overridden. This covers highest bid, buy status, bid user id, bid count and bid end.
         */
        private void bind(final int position)
        {
                // Any NullPointerException in this block is caught at the end and returns. The
                // image load and the click listener are then skipped for that bind.
                try {
                    // The overrides are re-read on every bind so a rebind picks up the newest
                    // stored values.
                    interface_high_bid = sharedPreferencesesss.getHighest_mybid();
                    interface_pro_id = sharedPreferencesesss.getProductId_mybid();
                    interface_user_id = sharedPreferencesesss.getBiduser_id_mybid();
                    interface_buy_status = sharedPreferencesesss.getBidstatus_mybid();
                    interface_bid_end=sharedPreferencesesss.getBidend_mybid();
                    setAnimation(rl_pro, position);
                    single_image = Product_list.get(position).getImages();
                    tv_bid_cat_name.setText(Product_list.get(position).getCatName());
                    tv_location5.setText(Product_list.get(position).getLot_location_name());
                    tv_titele_home.setText(Product_list.get(position).getLot());
                    tv_quantity.setText(Product_list.get(position).getQuantity() + " Pcs, ");
                    tv_qr.setText(Product_list.get(position).getQrCode());
                    sharedPreferencesesss.getLocation_name();
                    sharedPreferencesesss.getAdd();
                    try {
                        // With no bid amount, the base-price panel is shown with "NA". The
                        // exception is the overridden row when its stored bid user is set and not
                        // "0"; that row shows the stored highest bid.
                        if (Product_list.get(position).getBidAmount() == null) {
                            if (interface_pro_id.equals("")) {
                                rl_bid_price.setVisibility(View.GONE);
                                rl_bid_price_base.setVisibility(View.VISIBLE);
                                tv_bid_highest_am.setText("NA");
                            }
                            else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString()))
                                {
                                    try {
                                    // bid_user_id is an adapter field. When getBidUserId() is
                                    // null, it keeps whatever the previously bound row set.
                                    bid_user_id = Product_list.get(position).getBidUserId().toString();
                                    }catch (NullPointerException e){}
                                    if (bid_user_id != null && !bid_user_id.equalsIgnoreCase("0")) {
                                        rl_bid_price.setVisibility(View.VISIBLE);
                                        rl_bid_price_base.setVisibility(View.GONE);
                                        tv_bid_highest_am.setText("$"+interface_high_bid);
                                    } else {
                                        rl_bid_price.setVisibility(View.GONE);
                                        rl_bid_price_base.setVisibility(View.VISIBLE);
                                        tv_bid_highest_am.setText("NA");
                                    }
                                } else {
                                    rl_bid_price.setVisibility(View.GONE);
                                    rl_bid_price_base.setVisibility(View.VISIBLE);
                                    tv_bid_highest_am.setText("NA");
                                }
                            }

                        } else {
                            // With a bid amount present, the highest-bid panel is shown. It uses
                            // the stored highest bid for the overridden row and the server amount
                            // for all others.
                            rl_bid_price.setVisibility(View.VISIBLE);
                            rl_bid_price_base.setVisibility(View.GONE);
                            if (interface_pro_id.equals("")) {
                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                            } else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                    tv_bid_highest_am.setText("$"+interface_high_bid);
                                } else {
                                    tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                    }
                        try{
                            // shiping_term is also an adapter-wide field. A null value clears it
                            // to an empty term.
                            shiping_term = Product_list.get(position).getShippingTerms().toString();
                        }catch (NullPointerException e){ shiping_term = ""; }
                        // The shipping panel is hidden for an empty term or "0".
                        if (shiping_term == null || shiping_term.equals("") || shiping_term.equals("0"))
                        {
                            tv_dshiping.setVisibility(View.GONE);
                            rel_shiping.setVisibility(View.GONE);
                        }
                        else {
                            tv_dshiping.setVisibility(View.VISIBLE);
                            rel_shiping.setVisibility(View.VISIBLE);
                            tv_dshiping.setText(shiping_term);
                        }
                    buy_price=Product_list.get(position).getBuyPrice().toString();
                    if (interface_pro_id.equals(""))
                    {
                        buy_status=Product_list.get(position).getBuyStatus().toString();
                    }
                    else {
                        if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                            buy_status=interface_buy_status;
                        }else {
                            buy_status=Product_list.get(position).getBuyStatus().toString();
                        }
                    }
                    // A buy status of "0" hides the Buy-it-now panel. Any other value shows it
                    // with the buy price.
                    if (buy_status.equals("0"))
                    {
                        rl_buy_it.setVisibility(View.GONE);
                    }else {
                        rl_buy_it.setVisibility(View.VISIBLE);
                        tv_buy_it_price.setText("$"+buy_price);
                    }
                    if (interface_pro_id.equals(""))
                    {
                        try {
                            bid_user_id = Product_list.get(position).getBidUserId().toString();
                        }catch (NullPointerException e1){ bid_user_id = null; }
                        bid_count=Product_list.get(position).getCount().toString();
                    }
                    else {
                        if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                            bid_user_id=interface_user_id;
                            bid_count=sharedPreferencesesss.getBid_count_mybid();
                        }else {
                            try {
                                bid_user_id = Product_list.get(position).getBidUserId().toString();
                            }catch (NullPointerException e1){ bid_user_id = null; }
                            bid_count=Product_list.get(position).getCount().toString();
                        }
                    }
                    // getMinBidPrice() and getID() must be non-null. A null value ends the bind
                    // through the outer catch.
                    tv_bid_highest_am_base.setText("$"+Product_list.get(position).getMinBidPrice().toString());
                    product_id = Product_list.get(position).getID().toString();
                    // getHighest() must contain at least one entry. Only NullPointerException is
                    // caught around this block.
                    Winner = Product_list.get(position).getHighest().get(0).getWinner().toString();
                    // A non-empty winner other than "0" means the auction is decided. The row
                    // shows won or lost depending on whether the bid user is the logged-in user.
                    // Otherwise a non-zero bid count gives bid-now, highest or outbid.
                    if (!Winner.equals("") && !Winner.equals("0")) {
                        if (bid_user_id != null && bid_user_id.equals(User_id)) {
                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                            tv_bid_now.setText(mContext.getString(R.string.won));
                            tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                            if (interface_pro_id.equals(""))
                            {
                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                            }
                            else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                    tv_bid_highest_am.setText("$"+interface_high_bid);
                                }else {
                                    tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                }
                            }
                    }else {
                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                            tv_bid_now.setText(mContext.getString(R.string.lost));
                            tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                            if (interface_pro_id.equals(""))
                            {
                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                            }
                            else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                    tv_bid_highest_am.setText("$"+interface_high_bid);
                                }else {
                                    tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                }
                            }
                    }
                    }else if (!bid_count.equals("0")) {
                        if (bid_user_id == null || bid_user_id.equals("0")) {
                            iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                            tv_bid_now.setText(mContext.getString(R.string.bidnow));
                            tv_bid_now.setTextColor(Color.parseColor("#00c0ff"));
                        } else {
                            if (bid_user_id.equals(User_id)) {
                                iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                tv_bid_now.setText(mContext.getString(R.string.highest));
                                tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                            if (interface_pro_id.equals(""))
                            {
                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                            }
                            else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                    tv_bid_highest_am.setText("$"+interface_high_bid);
                                }else {
                                    tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                }
                            }
                        } else {
                                iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                tv_bid_now.setText(mContext.getString(R.string.outbid));
                                tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                            if (interface_pro_id.equals(""))
                            {
                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                            }
                            else {
                                if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                    tv_bid_highest_am.setText("$"+interface_high_bid);
                                }else {
                                    tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                }
                            }
                        }
                    }
                    }
                    // Server times come as "yyyy-MM-dd'T'HH:mm:ss.000Z"; split into date and "HH-mm-ss" parts
                    startingTime = Product_list.get(position).getBidStart();
                    String[] now = startingTime.split("T");
                    start_date = now[0].trim();
                    String start_date_tym = now[1].trim();
                    // Only a ".000Z" suffix is removed, so the split time "14:05:09.000Z" becomes
                    // "14-05-09" to match the "yyyy-MM-dd HH-mm-ss" parse pattern.
                    String replace_tym_start = start_date_tym.replace(".000Z", "");
                    replace_date = replace_tym_start.replace(":", "-");
                    if (interface_pro_id.equals(""))
                    {
                        end_time = Product_list.get(position).getBidEnd();
                    }
                    else {
                        if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                            // The overridden row counts down to the stored bid end rather than the
                            // server's.
                            end_time = interface_bid_end;
                        }else {
                            end_time = Product_list.get(position).getBidEnd();
                        }
                    }
                    String[] now_tym_buy = end_time.split("T");
                    date_buy = now_tym_buy[0].trim();
                    String buy_tym = now_tym_buy[1].trim();
                    String replace_tym = buy_tym.replace(".000Z", "");
                    replace_tym_buy = replace_tym.replace(":", "-");
                    try {
                        // c and d are both the current local time in the same hyphenated pattern.
                        String c = CurrentDate();
                        String d = CurrentTime();
                        // Start and end times arrive in UTC and are shifted to the device zone, so
                        // they compare directly with the local current time in c.
                        String datee = getOnlyDate(date_buy+" "+replace_tym_buy);
                        Log.e("dateee",datee);
                        String ddd = getDate(c + " " + d);
                        start_datee = getOnlyDate(start_date + " " + replace_date);
                        Log.e("FinalTime", ddd);
                        SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                        SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                        Date d1 = null;
                        Date d2 = null;
                        Date d3 = null;
                        Date d4 = null;
                        d1 = dfDate.parse(c);
                        d2 = dfDate.parse(start_datee);
                        d3 = dfDate.parse(datee);
                        d4 = dfTime.parse(d);
                        // The bar's maximum is the auction length in seconds. A two-hour auction
                        // gives 7,200,000 ms, so the maximum is 7200. onTick then sets progress to
                        // the seconds elapsed since start, so the bar fills as the end approaches.
                        difference_start = d3.getTime() - d2.getTime();
                        int difference_start_milli = (int) ((difference_start/1000));
                        progressBar.setMax(difference_start_milli);
                        long difference = d3.getTime() - d1.getTime();
                        Log.e("difference",String.valueOf(difference));
                        long days = difference / (24 * 60 * 60 * 1000);
                        // A negative remainder means the auction already ended. The timer is not
                        // started, and the bar is forced full.
                        if (difference < 0) {
                            if (timer_hrs != null) {
                                timer_hrs.cancel();
                            }
                            tv_timee.setVisibility(View.INVISIBLE);
                            tv_timee_lost.setVisibility(View.VISIBLE);
                            tv_timee_lost.setText(mContext.getString(R.string.time_out));
                            tv_timee.setText(mContext.getString(R.string.time_out));
                            tv_remaining.setVisibility(View.GONE);
                            progressBar.setMax(100.000f);
                            progressBar.setProgress(100.000f);
                        } else {
                            tv_timee.setVisibility(View.VISIBLE);
                            tv_timee_lost.setVisibility(View.GONE);
                            mills = difference;
                            Log.e("FinalTime",String.valueOf(mills));
                            try {
                                if (mills <= 0 && mills <= -1) {
                                    tv_timee_lost.setVisibility(View.VISIBLE);
                                    Log.e("dataaaa",String.valueOf(mills));
                                    tv_timee.setVisibility(View.INVISIBLE);
                                    tv_timee_lost.setText(mContext.getString(R.string.time_out));
                                    tv_remaining.setVisibility(View.GONE);
                                    progressBar.setMax(100.000f);
                                    progressBar.setProgress(100.000f);
                                } else {
                                    diff = mills;
                                    // A recycled holder may still have a timer from its previous
                                    // row. Cancelling it first stops that timer writing another
                                    // row's countdown into these views.
                                    if (timer_hrs != null) {
                                        timer_hrs.cancel();
                                    }
                                    // The timer ticks once a second for the milliseconds left
                                    // until bid end.
                                    timer_hrs = new CountDownTimer(diff, 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            if (position >= Product_list.size() || mContext.isFinishing()) {
                                                cancel();
                                                return;
                                            }
                                            // With 90,061,000 ms left, this gives 1 day, 1 hour, 1
                                            // minute and 1 second, and remTime becomes 25 hours.
                                            long diffDays = millisUntilFinished / (24 * 60 * 60 * 1000);
                                            long diffHours = millisUntilFinished / (60 * 60 * 1000) % 24;
                                            Minutes = millisUntilFinished / (60 * 1000) % 60;
                                            Seconds = millisUntilFinished / 1000 % 60;
                                            remTime = 24 * diffDays + diffHours;
                                            try {
                                                // The start time is re-derived on each tick because
                                                // startingTime is shared by all rows and changes
                                                // with every bind.
                                                startingTime = Product_list.get(position).getBidStart().toString();
                                                String[] now = startingTime.split("T");
                                                String start_date = now[0].trim();
                                                String start_date_tym = now[1].trim();
                                                String replace_tym_start = start_date_tym.replace(".000Z", "");
                                                String replace_date = replace_tym_start.replace(":", "-");
                                                String c = CurrentDate();
                                                SimpleDateFormat dfDate1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                                                Date d13 = null;
                                                Date d23 = null;
                                                String start_datee = getOnlyDate(start_date + " " + replace_date);
                                                try {
                                                    d13 = dfDate1.parse(c);
                                                    d23 = dfDate1.parse(start_datee);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // Seconds elapsed since the bid started
                                                long difference1 = d13.getTime() - d23.getTime();
                                                int difference_PRO = (int) ((difference1 / (1000)));
                                                progressBar.setProgress(difference_PRO);
                                            }catch(IndexOutOfBoundsException e){
                                            }
                                            try {
                                                if (interface_pro_id.equals(""))
                                                        {
                                                            Buy_status=Product_list.get(position).getBuyStatus().toString();
                                                        }
                                                else {
                                                        if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                                            Buy_status=interface_buy_status;
                                                        }else {
                                                            Buy_status=Product_list.get(position).getBuyStatus().toString();
                                                        }
                                                    }

                                                Log.e("buyyy_state",Buy_status);
                                            }catch (IndexOutOfBoundsException e){}

                                            // Buy statuses "0" and "1" keep the countdown text.
                                            // Any other value means Buy-it-now was used; the timer
                                            // text is replaced and the row is marked won or lost
                                            // for the bid user.
                                            if (Buy_status.equals("0") || Buy_status.equals("1")){
                                                // Formatting depends on the time left. At 24 hours
                                                // or more it shows days plus hours, or days plus
                                                // minutes when the hour part is 0. Under 24 hours it
                                                // shows hours plus minutes, or minutes plus seconds
                                                // under an hour. For example, remTime 25 with
                                                // diffHours 1 reads "01 day 01 hrs".
                                                if (remTime >= 24) {
                                                    if (diffHours >= 1) {
                                                        tv_timee.setText(String.format("%02d", diffDays) + " " + mContext.getString(R.string.day)+ " " +String.format("%02d", diffHours) + " "+mContext.getString(R.string.hrs));
                                                    } else {
                                                        tv_timee.setText(String.format("%02d", diffDays) + " "+mContext.getString(R.string.day)+ " " + String.format("%02d", Minutes) + " "+mContext.getString(R.string.min));
                                                    }
                                                } else {
                                                    if (diffHours >= 1) {
                                                        Log.e("ozlcy",Product_list.get(position).getLot().toString());
                                                        tv_timee.setText(String.format("%02d", remTime) + " "+mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " "+mContext.getString(R.string.min));
                                                    } else {
                                                        tv_timee.setText(String.format("%02d", Minutes) + " "+mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");
                                                    }
                                                }
                                            }else {
                                                tv_timee.setText("Buy it now has been activated");
                                                tv_remaining.setVisibility(View.GONE);
                                                bid_user_id = Product_list.get(position).getBidUserId().toString();
                                                if (bid_user_id.equals("0") || bid_user_id == null) {
                                                }else {
                                                    if (bid_user_id.equals(User_id)) {
                                                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                                        tv_bid_now.setText(mContext.getString(R.string.won));
                                                        tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                                                    if (interface_pro_id.equals(""))
                                                    {
                                                        tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                                    }
                                                    else {
                                                        if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                                            tv_bid_highest_am.setText("$"+interface_high_bid);
                                                        }else {
                                                            tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                                        }
                                                    }
                                                    } else {
                                                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                                        tv_bid_now.setText(mContext.getString(R.string.lost));
                                                        tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                                        if (interface_pro_id.equals(""))
                                                        {
                                                            tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                                        }
                                                        else {
                                                            if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {
                                                                tv_bid_highest_am.setText("$"+interface_high_bid);
                                                            }else {
                                                                tv_bid_highest_am.setText("$"+Product_list.get(position).getBidAmount());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // When the countdown ends, the row switches to time-out
                                        // and the bar is filled.
                                        public void onFinish() {
                                            tv_timee_lost.setVisibility(View.VISIBLE);
                                            tv_timee.setVisibility(View.INVISIBLE);
                                            tv_timee_lost.setText(mContext.getString(R.string.time_out));
                                            tv_remaining.setVisibility(View.GONE);
                                            progressBar.setMax(100.000f);
                                            progressBar.setProgress(100.000f);
                                            Intent intent = new Intent("MyCustom");
                                            intent.putExtra("tag","1");
                                            // setAction replaces the "MyCustom" action from the
                                            // constructor. Receivers must listen for
                                            // "com.cellpoint.my", and the extra tag "1" goes with
                                            // it.
                                            intent.setAction("com.cellpoint.my");
                                            mContext.sendBroadcast(intent);

                                        }
                                    }.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                    }

                rl_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The saved position is the holder's current adapter position. The product
                        // fields below come from the position captured when this row was bound.
                        final int adapterPosition = getAdapterPosition();
                        if (interface_pro_id.equals(""))
                        {

                            buy_status=Product_list.get(position).getBuyStatus().toString();
                        }
                        else {

                            if (interface_pro_id.equals(Product_list.get(position).getID().toString())) {

                                buy_status=interface_buy_status;
                            }else {

                                buy_status=Product_list.get(position).getBuyStatus().toString();
                            }
                        }
                        Winner = Product_list.get(position).getTimeStatus().toString();
                        // Clearing the stored notification tag and product id here means the
                        // detail screen opens from this tap rather than from a pending
                        // notification.
                        sharedPreferencesesss.setNoti_tag("");
                        sharedPreferencesesss.setNoti_proid("");
                        MyBidsCompleted_Fragment.flagg_datasetchange = false;
                        final String Pro_id = Product_list.get(position).getID().toString();
                        final String name = Product_list.get(position).getLot().toString();
                        Intent intent = new Intent(mContext, ProductView_Bid.class);
                        intent.putExtra("Pro_name", name);
                        intent.putExtra("Product_id", Pro_id);
                        // The detail screen is opened with tab "2", the product id and the lot
                        // name.
                        intent.putExtra("screen_tab", "2");
                        sharedPreferencesesss.setPosition_mybid(adapterPosition+"");
                        mContext.startActivity(intent);


                    }
                });
            } catch (NullPointerException e) {
                return;
            }
            try {
                    try {
                        imagelist.clear();
                        single_image = Product_list.get(position).getImages();
                        // Images are a comma-separated list, and only the first entry is shown.
                        // For example, "a.jpg,b.jpg" loads "a.jpg". The strings ",", "" and ",,"
                        // load the placeholder.
                        if (!single_image.equals(",") && !single_image.equals("") && !single_image.equals(",,")) {
                            // A string made only of more commas splits to an empty array. The
                            // resulting index error is caught, and no image is loaded for that
                            // bind.
                            image = single_image.split(",");

                        if(image.equals("") || image == null){

                        }else{
                        imagelist.add(image[0]);}

                        if (imagelist.size() == 0) {
                            Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).into(home_image);

                        } else {
                            String image = imagelist.get(0);
                            if(image.equals("") || image == null){
                                // onlyScaleDown with centerInside shrinks images larger than
                                // 6000x2000 to fit within that box while keeping their aspect
                                // ratio. Smaller images are never enlarged.
                                Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).resize(6000, 2000)
                                        .onlyScaleDown()
                                        .centerInside().into(home_image);}else{
                            Picasso.with(mContext).load(imagelist.get(0)).placeholder(R.drawable.nopic).resize(6000, 2000)
                                    .onlyScaleDown()
                                    .centerInside().into(home_image);}

                        } }else{
                            Picasso.with(mContext).load(R.drawable.nopic).placeholder(R.drawable.nopic).into(home_image);

                        }
                    }catch (NullPointerException e){}
            }catch(ArrayIndexOutOfBoundsException e){}
        }
    }


    /**
     * Posts ID, UserId and VerifyToken as JSON. product_id is whichever row was bound last. A
     * result status of "1" sends the same "com.cellpoint.my" broadcast as a finished countdown.
     */
    private void  GetProductStatus() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject params = new JSONObject();
        try {

            params.put("ID", product_id);
            params.put("UserId", User_id);
            params.put("VerifyToken", verify_token);

            Log.e("myselectbhjhjkion", String.valueOf(product_id));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(params));

        final Call<Productstatus_Pojo_Main_Example> productstatus_pojo_mainCall = ApiClient.getClient().create(ApiInterface.class)
                .GetProductStatus(body);

        productstatus_pojo_mainCall.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                // Any exception while reading the response is swallowed, and no broadcast is sent.
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            Intent intent = new Intent("MyCustom");
                            intent.putExtra("tag", "1");
                            intent.setAction("com.cellpoint.my");
                            mContext.sendBroadcast(intent);
                        }
                    } else{
                        Log.e("faliure", "11111");
                }} catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Productstatus_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * This uses hyphens in the time part so the value parses with the same "yyyy-MM-dd HH-mm-ss"
     * pattern as the converted server times. The time is in the device zone.
     */
    String CurrentDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * This returns the same value and format as CurrentDate().
     */
    String CurrentTime() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    // Converts a UTC "yyyy-MM-dd HH-mm-ss" string to the device time zone; returns the input if parsing fails
    private String getOnlyDate(String StrDate) {

        Log.e("datededde",StrDate);

        String finalDateTime = StrDate;

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            // Parsing as UTC and formatting in the default zone shifts the clock. On a UTC+2
            // device, "14-00-00" becomes "16-00-00".
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = inputFormat.parse(StrDate);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", TimeZone.getDefault() + "");
            outputFormat.setTimeZone(TimeZone.getDefault());
            finalDateTime = outputFormat.format(date);
            Log.e("OurDate_", finalDateTime);
        } catch (Exception e) {
        }
        return finalDateTime;
    }


    /**
     * This performs the same UTC-to-device-zone conversion as getOnlyDate and also returns the
     * input unchanged if parsing fails.
     */
    private String getDate(String StrDate) {
        String finalDateTime = StrDate;

        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date = inputFormat.parse(StrDate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            outputFormat.setTimeZone(TimeZone.getDefault());

            finalDateTime = outputFormat.format(date);

        } catch (Exception e) {


        }
        return finalDateTime;
    }


    public void add(MyBid_Pojo_Datum data) {
        Product_list.add(data);
        // Each item is appended at the end and announced as a single insertion.
        notifyItemInserted(Product_list.size() - 1);
    }

    /**
     * Items are added one at a time, so every item gets its own insertion notice.
     */
    public void addAll(List<MyBid_Pojo_Datum> errand_datas) {
        for (MyBid_Pojo_Datum data : errand_datas) {
            add(data);
        }
    }

    public void remove(MyBid_Pojo_Datum r) {
        int position = Product_list.indexOf(r);
        if (position > -1) {
            Product_list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The footer flag is dropped first so that no item is treated as the footer while the list
        // empties. Items are removed one by one with a notice for each.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * The footer is assumed to be the last item. On an empty list, getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = Product_list.size() - 1;
        MyBid_Pojo_Datum result = getItem(position);

        if (result != null) {
            Product_list.remove(position);
            notifyItemRemoved(position);
            for (int i = position; i < Product_list.size(); i++) {
                arr_counts.add(0);
            }

        }
    }

    private MyBid_Pojo_Datum getItem(int position) {
        MyBid_Pojo_Datum a = Product_list.get(position);
        return a;
    }

    public boolean isEmpty() {
        boolean abc = getItemCount() == 0;
        return abc;
    }


    public void addLoadingFooter() {
        // The flag is set before the blank item is added, so the new last position already reports
        // LOADING when it is bound.
        isLoadingAdded = true;
        add(new MyBid_Pojo_Datum());
    }

    /**
     * Only the last position is rebound. A null message keeps the previous one. The new message is
     * set before the scheduled rebind runs, so that rebind shows it.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
