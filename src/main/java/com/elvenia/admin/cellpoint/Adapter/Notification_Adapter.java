/*
 * Binds a paginated list of alert rows into a RecyclerView, where each row shows a message, a
 * local-time timestamp and an icon and colored badge chosen by its status string. Rows whose
 * notify type is not "1" and whose bid end lies in the future start a per-holder CountDownTimer;
 * when it finishes, the row's ID is posted to the product-status API and a broadcast goes out if
 * the result status is "1". Pagination uses a placeholder item at the end of Product_list:
 * addLoadingFooter appends it and sets isLoadingAdded so the last position renders as a
 * progress/retry footer, removeLoadingFooter drops it, and showRetry toggles its error view.
 * Binding writes many adapter-wide fields such as product_id, step and bid_user_id, so those hold
 * values from the most recently bound row. Tapping a qualifying row opens ProductView_Bid.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Alert_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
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
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Notification_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback {
    ArrayList<String> imagelist = new ArrayList<>();
    LayoutInflater inflator;
    SharedPreferencesesss sharedPreferencesesss;
    String[] image;
    Global_Constants globalConstant;
    int pre_posi;
    MyViewHolder holder_;
    RadioButton privious;
    /**
     * Milliseconds from the current local time to the bid end of the most recently bound row; set
     * to 0 when BidEnd is missing or unparsable, which stops a countdown from starting.
     */
    long mills;
    String product_id, time_status, verify_token, show_time, show_date, imagee, User_id;
    String user_id = "", bid_amount = "";
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    boolean previousselected = false;
    String date_buy, replace_tym_buy;
    /**
     * Filled by onTick: remTime is the whole hours left, days times 24 plus the hour remainder, so
     * 1 day 3 hours gives 27.
     */
    long remTime, total_time;
    String buy_status, Buy_status;
    private Activity mContext;
    private List<Alert_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    /**
     * Highest position that has played the zoom-in animation; starting at -1 lets position 0
     * animate on its first bind.
     */
    private int lastPosition = -1;
    long Minutes, Seconds;
    String catid, bid_status, remain_time, bid_user_id, Statusss = "", Winner;
    private int lastSelectedPosition = -1;
    String buy_price, step, notification_type = "", Title;
    private Handler handler = new Handler();
    private Runnable runnable;
    long diff;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last list element is the placeholder footer item; getItemViewType relies on
     * it to treat that slot as LOADING.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer shows its error layout and message instead of the progress bar.
     */
    private boolean retryPageLoad = false;
    private String errorMsg;
    List<Integer> arr_counts = new ArrayList<>();

    public Notification_Adapter(Activity mContext, List<Alert_Pojo_Datum> Product_list) {
        this.mContext = mContext;
        this.Product_list = Product_list;
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only rows further down than any already animated get zoom_in, so scrolling back to earlier
     * rows does not replay it; lastPosition is assigned only here, so clear() does not reset it.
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
        // Stays null for a view type other than ITEM or LOADING, but getItemViewType only produces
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
        View v1 = inflater.inflate(R.layout.layout_notification, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is a real element of Product_list and counts in getItemCount; with
        // isLoadingAdded false, the last element is bound as an ordinary row.
        return (position == Product_list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return Product_list == null ? 0 : Product_list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the same view type used to create the holder, so the casts below match the
        // holder class.
        switch (getItemViewType(position)) {
            case ITEM:
                ((MyViewHolder) holder).bind(position);
                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;

                // The footer is re-bound through showRetry's notifyItemChanged on the last
                // position; the text falls back to "Error" when no message was ever stored.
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
     * Posts ID, UserId and VerifyToken as a JSON body. product_id is an adapter field that every
     * bind overwrites, so a finishing countdown sets it back to its own row's ID before calling.
     */
    private void GetProductStatus() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // User_id and verify_token were loaded from shared preferences when a MyViewHolder was
            // constructed; the three values go out as a JSON string body.
            jsonObject.put("ID", product_id);
            jsonObject.put("UserId", User_id);
            jsonObject.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {

            e.printStackTrace();
        }

        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, String.valueOf(jsonObject));

        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);

        retrofit2.Call<Productstatus_Pojo_Main_Example> responseCall = apiInterface.GetProductStatus(body);
        // The call runs asynchronously; Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the broadcast is sent from there.
        responseCall.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        String json = gson.toJson(response);
                        Log.w("responseforget", json);

                        // A null body or result throws here and is swallowed by the empty catch
                        // below, so no broadcast is sent.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            Intent intent = new Intent("MyCustom");
                            intent.putExtra("tag", "1");
                            // setAction replaces the "MyCustom" action given to the constructor,
                            // so receivers must filter on com.cellpoint.myNoti; the "tag" extra
                            // carries "1".
                            intent.setAction("com.cellpoint.myNoti");
                            mContext.sendBroadcast(intent);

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
     * Returns the device-local current timestamp in the hyphenated "yyyy-MM-dd HH-mm-ss" pattern
     * used by every parser in this adapter; CurrentTime below returns the same string.
     */
    String CurrentDate() {
        String strDate = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        strDate = df.format(c.getTime());
        return strDate;

    }

    String CurrentTime() {
        String strDate = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        strDate = df.format(c.getTime());
        return strDate;

    }


    /**
     * Reads a hyphenated timestamp as UTC and reformats it for display in the device zone, so a
     * time part "10-30-00" shows as "| 16:00" in a UTC+5:30 zone. If parsing fails the input is
     * returned unchanged, because dateResult is reassigned only after a successful parse.
     */
    private String getOnlyDate_show(String dateResult) {

        Log.e("datededde", dateResult);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = inputFormat.parse(dateResult); // => Date is in UTC now
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy | HH:mm");
            Log.e("time: ", TimeZone.getDefault() + "");
            outputFormat.setTimeZone(TimeZone.getDefault());
            dateResult = outputFormat.format(parsed);
            Log.e("OurDate_", dateResult);
        } catch (Exception e) {

        }


        return dateResult;
    }

    /**
     * Same UTC-to-local shift, but it keeps the hyphenated pattern so bind can parse the result
     * again with a default-zone formatter; unparsable input comes back as is.
     */
    private String getOnlyDate(String dateResult) {

        Log.e("datededde", dateResult);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = inputFormat.parse(dateResult); // => Date is in UTC now
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", TimeZone.getDefault() + "");
            outputFormat.setTimeZone(TimeZone.getDefault());
            dateResult = outputFormat.format(parsed);
            Log.e("OurDate_", dateResult);
        } catch (Exception e) {

        }

        String date = dateResult;
        return date;
    }

    /**
     * Same conversion as getOnlyDate without logging. DateFormat.parse stops after the first full
     * match, so a string holding two timestamps, as bind passes, converts only the first one.
     */
    private String getDate(String dateResult) {


        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = inputFormat.parse(dateResult); // => Date is in UTC now
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            outputFormat.setTimeZone(TimeZone.getDefault());
            dateResult = outputFormat.format(parsed);

        } catch (Exception e) {

        }

        return dateResult;
    }


    /**
     * Appends one element and notifies only its inserted position; addAll calls this once per
     * element, so N results give N insert notifications.
     */
    public void add(Alert_Pojo_Datum r) {
        Product_list.add(r);
        notifyItemInserted(Product_list.size() - 1);
    }

    public void addAll(List<Alert_Pojo_Datum> moveResults) {
        for (Alert_Pojo_Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * Looks the element up by equals and removes its first occurrence; an element not in the list
     * is ignored.
     */
    public void remove(Alert_Pojo_Datum r) {
        int position = Product_list.indexOf(r);
        if (position > -1) {
            Product_list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the footer flag first, then removes element 0 repeatedly until the list is empty,
     * notifying each removal.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Treats the last element as the footer placeholder from addLoadingFooter and removes it; on
     * an empty list getItem(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = Product_list.size() - 1;
        Alert_Pojo_Datum result = getItem(position);
        if (result != null) {
            Product_list.remove(position);
            notifyItemRemoved(position);
            for (int a = position; a < Product_list.size(); a++) {
                arr_counts.add(0);

            }
        }
    }

    private Alert_Pojo_Datum getItem(int position) {
        return Product_list.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public void retryPageLoad() {

    }

    /**
     * The footer is an empty Alert_Pojo_Datum; because the flag is set before add, the newly
     * inserted last position is created as a LOADING holder.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new Alert_Pojo_Datum());
    }

    /**
     * Stores the flag and redraws only the last position, which is the footer while one is added;
     * a null message keeps the previously stored errorMsg.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        /**
         * Both the retry button and the error layout call showRetry(false, null), which switches
         * the footer back to its progress bar and keeps the last errorMsg.
         */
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name_custome, tv_date;
        RelativeLayout rl_custom;
        CardView rl_pro;
        ImageView iv_bid_now, home_image1;
        CountDownTimer timer_min, timer_hrs;

        /**
         * Each new holder overwrites the adapter-wide preference fields, including User_id and
         * verify_token that GetProductStatus reads later.
         */
        public MyViewHolder(View view) {
            super(view);
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();
            tv_name_custome = view.findViewById(R.id.tv_name_custome);
            tv_date = view.findViewById(R.id.tv_date);
            rl_pro = view.findViewById(R.id.rl_pro);
            rl_custom = view.findViewById(R.id.rl_custom);
            home_image1 = view.findViewById(R.id.home_image1);
            iv_bid_now = view.findViewById(R.id.iv_bid_now);
            if (view.getTag() == null)
                view.setTag(holder_);

        }

        @SuppressLint("NewApi")
        public void bind(final int position) {
            // Holders are recycled, so the countdown started for the previous row is cancelled
            // before this row is bound; otherwise it could finish and request status for a row no
            // longer shown here.
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }
            notification_type = Product_list.get(position).getNotifyType().toString();

            // Splits at "T" and turns "10:30:00.000Z" into "10-30-00" to match the hyphenated
            // parse pattern; a date without "T" throws ArrayIndexOutOfBoundsException here,
            // outside any try.
            String date = Product_list.get(position).getDate().toString();
            String[] parts = date.split("T");
            show_date = parts[0].trim();
            show_time = parts[1].trim().replace(".000Z", "");
            show_time = show_time.replace(":", "-");
            setAnimation(rl_pro, position);


            try {

                String dateTime = getOnlyDate_show(show_date + " " + show_time);
                tv_date.setText(dateTime);
                Log.e("dateee", dateTime);
            } catch (NullPointerException e) {
            }

            // Notify type "1" rows show only the message with the generic icon; they skip the bid
            // fields, the countdown and the status icons below.
            if (notification_type.equals("1")) {
                iv_bid_now.setVisibility(View.GONE);
                Picasso.with(mContext).load(R.drawable.cpnotificiation).into(home_image1);
                tv_name_custome.setText(Product_list.get(position).getMsg());
            } else {
                tv_name_custome.setText(Product_list.get(position).getMsg());
                try {
                    // A missing user ID or bid amount leaves these adapter fields holding the
                    // values from the previously bound row.
                    user_id = Product_list.get(position).getUserId().toString();
                } catch (NullPointerException e) {
                }
                try {
                    bid_amount = Product_list.get(position).getBidAmount().toString();
                } catch (NullPointerException e) {
                }

                // These getters sit outside a try, so a null buy price, buy status or step ends
                // the bind with a NullPointerException.
                buy_price = Product_list.get(position).getBuyPrice().toString();
                buy_status = Product_list.get(position).getBuyStatus().toString();

                step = Product_list.get(position).getStep().toString();


                product_id = Product_list.get(position).getID().toString();

                try {
                    bid_user_id = Product_list.get(position).getUserId().toString();
                } catch (NullPointerException e) {

                }

                if (bid_user_id == null) {
                    bid_user_id = "";
                }

                bid_status = Product_list.get(position).getStatus().toString();


                try {
                    // Any exception in this block, including a null BidEnd failing at split, lands
                    // in the catch and sets mills to 0.
                    String full_dat_tym_buy = Product_list.get(position).getBidEnd();
                    String[] parts1 = full_dat_tym_buy.split("T");
                    Log.e("position", String.valueOf(position));
                    Log.e("full_dat_tym_buy", full_dat_tym_buy);
                    date_buy = parts1[0].trim();
                    replace_tym_buy = parts1[1].trim().replace(".000Z", "");
                    replace_tym_buy = replace_tym_buy.replace(":", "-");

                    String currentDate = CurrentDate();
                    String CurrentTime = CurrentTime();

                    String dateTime_buy = getOnlyDate(date_buy + " " + replace_tym_buy);
                    Log.e("dateee", dateTime_buy);
                    String Finaltime = getDate(currentDate + " " + CurrentTime);
                    Log.e("FinalTime", Finaltime);
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    Date date1 = dates.parse(currentDate);
                    Date date2 = time.parse(Finaltime);
                    Date date3 = dates.parse(dateTime_buy);
                    Date time3 = time.parse(CurrentTime);
                    // Only date3, the bid end shifted to local time, and date1, the current local
                    // time, enter the difference; a bid ending 90 minutes from now gives 5,400,000
                    // ms and days 0.
                    long difference = date3.getTime() - date1.getTime();
                    Log.e("difference", String.valueOf(difference));
                    long days = difference / (24 * 60 * 60 * 1000);
                    mills = difference;
                    Log.e("FinalTime", String.valueOf(mills));


                } catch (Exception e) {
                    mills = 0;
                }


                try {
                    // Only a future end starts a timer; an ended or unknown bid gets no countdown
                    // and no status request.
                    if (mills > 0) {

                        diff = mills;

                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }
                        // The row's ID and item are captured in finals because the adapter fields
                        // and list slots change with later binds and pagination.
                        final String timerProductId = product_id;
                        final Alert_Pojo_Datum timerItem = Product_list.get(position);
                        // Ticks once per second for diff milliseconds on this holder's own timer,
                        // replacing any timer started by an earlier bind.
                        timer_hrs = new CountDownTimer(diff, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                /// *** Converting the Milli Seconds to Hours,Mins and Secs ******///

                                if (mContext.isFinishing() || mContext.isDestroyed()) {
                                    // Stops ticking once the hosting Activity is finishing or
                                    // destroyed, so the timer does not outlive the screen.
                                    cancel();
                                    return;
                                }
                                // Traced for 5,400,000 ms left: days 0, hours 1, Minutes 30,
                                // Seconds 0, and remTime 1.
                                long millis = millisUntilFinished;
                                long days = millis / (1000 * 60 * 60 * 24);
                                long hours = (millis / (1000 * 60 * 60)) % 24;
                                Minutes = (millis / (1000 * 60)) % 60;
                                Seconds = (millis / 1000) % 60;

                                remTime = (days * 24) + hours;


                                // The row captured at bind time is read, not a list slot.
                                step = timerItem.getStep().toString();
                                Buy_status = timerItem.getBuyStatus().toString();
                                if (!Buy_status.equals("0")) {
                                    Buy_status.equals("1");
                                }


                            }

                            @Override
                            public void onFinish() {
                                if (mContext.isFinishing() || mContext.isDestroyed()) {
                                    // After the Activity is gone, the status request is skipped
                                    // entirely.
                                    return;
                                }
                                try {
                                    product_id = timerProductId;
                                    GetProductStatus();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    imagelist.clear();
                    Statusss = Product_list.get(position).getStatus().toString();

                    // Status selects the icon and badge: 1 and 2 both use the outbid icon, 1
                    // rotated 180 degrees on green and 2 upright on red; 3 is win on green, 4 lost
                    // on red, 5 eye on the view color, and 0, 6 and 7 hide the badge. Any other
                    // value leaves the icon and badge as the recycled holder last had them.
                    if (Statusss.equals("0")) {
                        iv_bid_now.setVisibility(View.GONE);
                        Picasso.with(mContext).load(R.drawable.cpnotificiation).into(home_image1);
                    } else if (Statusss.equals("1")) {
                        iv_bid_now.setVisibility(View.VISIBLE);
                        Picasso.with(mContext).load(R.drawable.outbidnotificiation).rotate(180).into(home_image1);
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                    } else if (Statusss.equals("2")) {
                        iv_bid_now.setVisibility(View.VISIBLE);
                        Picasso.with(mContext).load(R.drawable.outbidnotificiation).into(home_image1);
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                    } else if (Statusss.equals("3")) {
                        iv_bid_now.setVisibility(View.VISIBLE);
                        Picasso.with(mContext).load(R.drawable.winnotificiation).into(home_image1);
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                    } else if (Statusss.equals("4")) {
                        iv_bid_now.setVisibility(View.VISIBLE);
                        Picasso.with(mContext).load(R.drawable.lostnotificiation).into(home_image1);
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                    } else if (Statusss.equals("5")) {
                        iv_bid_now.setVisibility(View.VISIBLE);
                        iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view));
                        Picasso.with(mContext).load(R.drawable.eyenotificiation).into(home_image1);
                    } else if (Statusss.equals("6")) {
                        iv_bid_now.setVisibility(View.GONE);
                        Picasso.with(mContext).load(R.drawable.auctionnotificiation).into(home_image1);
                    } else if (Statusss.equals("7")) {
                        iv_bid_now.setVisibility(View.GONE);
                        Picasso.with(mContext).load(R.drawable.watchnotificiation).into(home_image1);
                    }
                } catch (NullPointerException e) {
                } catch (ArrayIndexOutOfBoundsException e) {

                }
            }
            // The checks read the position captured at bind, while ProId and Lot are read through
            // getAdapterPosition(), the holder's current position in the adapter.
            rl_custom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    time_status = Product_list.get(position).getTimeStatus().toString();
                    // Only open the product for running, non-system notifications with status 1, 2 or 7
                    if (time_status.equals("0") && !Product_list.get(position).getNotifyType().toString().equals("1")) {
                        if (Product_list.get(position).getStatus().toString().equals("1") || Product_list.get(position).getStatus().toString().equals("2") || Product_list.get(position).getStatus().toString().equals("7")) {


                            String product_iddd = Product_list.get(getAdapterPosition()).getProId().toString();
                            // Clears the stored notification product ID to "" before opening the
                            // product screen with its lot name and product ID.
                            sharedPreferencesesss.setNoti_proid("");
                            String PRo_name = Product_list.get(getAdapterPosition()).getLot().toString();
                            Intent intent = new Intent(mContext, ProductView_Bid.class);
                            intent.putExtra("Pro_name", PRo_name);
                            intent.putExtra("Product_id", product_iddd);

                            mContext.startActivity(intent);
                        }
                    }


                }
            });


        }


    }


}
