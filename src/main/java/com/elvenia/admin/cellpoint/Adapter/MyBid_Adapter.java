/*
 * Binds auction lots the user has bid on into RecyclerView rows, each showing lot details, price
 * boxes, a status badge, the first image and a live countdown to the bidding end. onBindViewHolder
 * fills each row from a MyBid_Pojo_Datum. It converts the UTC end time to device-local time with
 * getOnlyDate, compares it with CurrentDate, and starts a CountDownTimer kept on the holder. When
 * that countdown finishes, a broadcast with action "com.cellpoint.my" lets the host screen react.
 * Working values such as User_id, step, product_id and mills are adapter fields shared by all
 * rows, so each bind overwrites them.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Product_View;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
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

/**
 * Each row owns its own CountDownTimer through MyViewHolder; the adapter cancels it before
 * starting a new one, and the holder cancels it when the row leaves the window.
 */
public class MyBid_Adapter extends RecyclerView.Adapter<MyBid_Adapter.MyViewHolder> {
    RadioButton privious;
    SharedPreferencesesss sharedPreferencesesss;
    private List<String> Image1 = new ArrayList<>();
    ArrayList<String> imagelist = new ArrayList<>();
    String replace_tym_buy, date_buy, Winner;
    /**
     * mills carries the remaining milliseconds from the date parsing in onBindViewHolder into the
     * timer setup; diff is then set from it and passed to CountDownTimer.
     */
    long diff, Minutes, Seconds, mills, total_time, remTime;
    int pre_posi;
    private Activity mContext;
    Global_Constants globalConstant;
    String single_image, User_id, Buy_status, verify_token;
    String imagee, Title, step, catid, product_id, buy_status;
    String buy_price, bid_user_id;
    String remain_time;
    private int lastSelectedPosition = -1;
    private Runnable runnable;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private List<MyBid_Pojo_Datum> Product_list = new ArrayList<>();
    String[] image;
    boolean previousselected = false;

    /**
     * Keeps the caller's list reference as given, so getItemCount and every bind read the caller's
     * current contents.
     */
    public MyBid_Adapter(Activity mContext, List<MyBid_Pojo_Datum> product_list) {
        this.mContext = mContext;
        Product_list = product_list;
    }


    /**
     * viewType is ignored; every row uses the same layout_home_acution layout even though
     * getItemViewType gives each position its own type.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_acution, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Runs on first display and again from the holder's attach listener, so every view it touches
     * must be reset here rather than in the constructor.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Clears the flag the attach listener checks, so a freshly bound row is not rebound again
        // when it is attached.
        holder.timerStopped = false;
        single_image = Product_list.get(position).getImages();

        holder.tv_bid_cat_name.setText(Product_list.get(position).getCatName());
        holder.tv_titele_home.setText(Product_list.get(position).getLot());
        // Quantity is shown with a trailing "Pcs, " suffix; for example, a quantity of 12 reads
        // "12 Pcs, ".
        holder.tv_quantity.setText(Product_list.get(position).getQuantity() + " " + "Pcs, ");
        holder.tv_qr.setText(Product_list.get(position).getQrCode());

        step = Product_list.get(position).getStep().toString();

        try {

            // Show reserve price condition
            if (Product_list.get(position).getBidAmount() == null) {
                // No bid amount yet means only the base box is shown, with the minimum bid price
                // set below, and the highest-amount text reads "NA".
                holder.rl_bid_price.setVisibility(View.GONE);
                holder.rl_bid_price_base.setVisibility(View.VISIBLE);
                holder.tv_bid_highest_am.setText("NA");
            } else {
                holder.rl_bid_price.setVisibility(View.VISIBLE);
                holder.rl_bid_price_base.setVisibility(View.GONE);
                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
            }
        } catch (NullPointerException ignored) {
        }

        // Buy it now condition
        buy_price = Product_list.get(position).getBuyPrice().toString();
        // A buy status of "0" hides the buy-it-now box; any other value shows it with the buy
        // price prefixed by "$".
        buy_status = Product_list.get(position).getBuyStatus().toString();
        if (buy_status.equals("0")) {
            holder.rl_buy_it.setVisibility(View.GONE);
        } else {
            holder.rl_buy_it.setVisibility(View.VISIBLE);
            holder.tv_buy_it_price.setText("$" + buy_price);
        }

        // A bidder id of "0" stands for no bidder on the lot; it is compared with the logged-in
        // User_id to choose the badge.
        bid_user_id = Product_list.get(position).getBidUserId().toString();
        holder.tv_bid_highest_am_base.setText("$" + Product_list.get(position).getMinBidPrice().toString());
        String count = Product_list.get(position).getCount().toString();

        product_id = Product_list.get(position).getID().toString();

        // The first entry of getHighest() must exist; an empty list throws here, outside any try
        // block, and the bind fails.
        Winner = Product_list.get(position).getHighest().get(0).getWinner().toString();

        // A winner value that is neither empty nor "0" means the auction is decided, so the badge
        // shows won (green) when the recorded bidder is this user and lost (red) otherwise.
        if (!Winner.equals("") && !Winner.equals("0")) {
            if (bid_user_id.equals(User_id)) {
                holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                holder.tv_bid_now.setText(mContext.getString(R.string.won));
                holder.tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
            } else {
                holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                holder.tv_bid_now.setText(mContext.getString(R.string.lost));
                holder.tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());

            }
        } else if (!count.equals("0")) {
            // With bids on the lot and no winner yet, the badge shows "highest" for this user,
            // "Outbid" for another bidder, or the blue bid-now prompt when no bidder id is set.
            if (!bid_user_id.equals("0") && bid_user_id != null) {
                if (bid_user_id.equals(User_id)) {
                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                    holder.tv_bid_now.setText(mContext.getString(R.string.highest));
                    holder.tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
                } else {
                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                    holder.tv_bid_now.setText("Outbid");
                    holder.tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());

                }

            } else {
                holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                holder.tv_bid_now.setText(mContext.getString(R.string.bidnow));
                holder.tv_bid_now.setTextColor(Color.parseColor("#3588EE"));
            }

        }

        // complete timer condition
        String buy_date = Product_list.get(position).getBidEnd();

        // bidEnd is expected in the form date "T" time ".000Z"; without a "T" the second index
        // throws outside any try block.
        String[] removetym = buy_date.split("T");
        date_buy = removetym[0].trim();

        String replacetime = removetym[1].trim();

        // The time part is reshaped to match the "yyyy-MM-dd HH-mm-ss" pattern used below; for
        // example, "14:30:00.000Z" becomes "14-30-00".
        replace_tym_buy = replacetime.replace(".000Z", "");
        replace_tym_buy = replace_tym_buy.replace(":", "-");

        Log.e("replacetime", replace_tym_buy);

        try {

            // CurrentDate gives the device-local now in the same dash pattern, so both sides of
            // the subtraction below parse with one format.
            String Cuurent_date = CurrentDate();
            String currrent_time = CurrentTime();

            String select_date = date_buy + " " + replace_tym_buy;

            // Reads the end time as UTC and rewrites it in the device zone; for example, 14-30-00
            // UTC becomes 16-30-00 on a device at UTC+2.
            String OurDate_Date = getOnlyDate(select_date);
            Log.e("dateee", OurDate_Date);

            String select_time = Cuurent_date + " " + currrent_time;

            String OurDate_time = getDate(select_time);

            Log.e("FinalTime", OurDate_time);

            // These formats use the default time zone, matching the local strings produced by
            // getOnlyDate and CurrentDate.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Date firstDate = dateFormat.parse(Cuurent_date);
            Date secondDate = dateFormat1.parse(OurDate_time);

            Date firstDate1 = dateFormat.parse(OurDate_Date);
            Date secondDate1 = dateFormat1.parse(currrent_time);

            // Remaining time is local end minus local now in milliseconds; with an end of 16-30-00
            // and now at 16-00-00 on the same day, diff is 1,800,000.
            long diff = firstDate1.getTime() - firstDate.getTime();
            Log.e("difference", String.valueOf(diff));

            long days = (diff / (1000 * 60 * 60 * 24));
            mills = diff;
            Log.e("FinalTime", String.valueOf(mills));

        } catch (Exception e) {

        }


        try {
            // Only a positive remainder starts a countdown; zero or negative shows the time-out
            // text at once and sends no broadcast.
            if (mills > 0) {
                diff = mills;
                // A recycled or rebound holder may still have a running timer writing into
                // tv_timee, so it is cancelled before being replaced.
                if (holder.timer_hrs != null) {
                    holder.timer_hrs.cancel();
                }

                // Ticks once per second from the computed remainder; the tick parameter shadows
                // the diff field and holds the time still left.
                holder.timer_hrs = new CountDownTimer(diff, 1000) {

                    @Override
                    public void onTick(long diff) {
                        // Stops the timer once the hosting activity is finishing, so no further
                        // text updates or string lookups run against a closing screen.
                        if (mContext.isFinishing()) {
                            cancel();
                            return;
                        }

                        // Splits the remainder into parts; for 90,061,000 ms this gives 1 day, 1
                        // hour, 1 minute and 1 second, with remTime at 25 total hours.
                        long days = diff / (24 * 60 * 60 * 1000);

                        long hours = (diff / (60 * 60 * 1000)) % 24;

                        Minutes = (diff / (60 * 1000)) % 60;

                        Seconds = (diff / 1000) % 60;

                        remTime = (days * 24 + hours);

                        // Status fields are read again on every tick from the list, so the label
                        // follows changes made to the list item while the timer runs.
                        step = Product_list.get(position).getStep().toString();

                        Buy_status = Product_list.get(position).getBuyStatus().toString();

                        // Buy statuses "0" and "1" keep the normal countdown text; any other value
                        // switches the row to the buy-it-now-activated state.
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {

                            // At 24 or more total hours the label shows days plus hours, or days
                            // plus minutes when the hour part is zero; 90,061,000 ms reads "01 day
                            // 01 hrs".
                            if (remTime >= 24) {

                                if (hours >= 1) {
                                    holder.tv_timee.setText(String.format("%02d", days) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", hours) + " " + mContext.getString(R.string.hrs));

                                } else {
                                    holder.tv_timee.setText(String.format("%02d", days) + " " + mContext.getString(R.string.day) + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));

                                }

                            } else {

                                // Below a day, total hours and minutes are shown, for example
                                // 5,400,000 ms reads "01 hrs 30 min"; under an hour it shows
                                // minutes and seconds instead.
                                if (hours >= 1) {
                                    holder.tv_timee.setText(String.format("%02d", remTime) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));

                                } else {
                                    holder.tv_timee.setText(String.format("%02d", Minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");

                                }

                            }

                        } else {

                            // Once buy-it-now is active, the countdown text is replaced and the
                            // badge is settled as won or lost against the recorded bidder, unless
                            // that bidder id is "0".
                            holder.tv_timee.setText("Buy it now has been activated");
                            holder.tv_remaining.setVisibility(View.GONE);

                            bid_user_id = Product_list.get(position).getBidUserId().toString();

                            if (bid_user_id.equals("0") || bid_user_id == null) {

                            } else {
                                if (bid_user_id.equals(User_id)) {
                                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                    holder.tv_bid_now.setText(mContext.getString(R.string.won));
                                    holder.tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
                                } else {
                                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                    holder.tv_bid_now.setText(mContext.getString(R.string.lost));
                                    holder.tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());

                                }
                            }

                        }
                    }

                    @Override
                    public void onFinish() {
                        // Marks the row timed out and hides the remaining-time label before
                        // notifying the host screen.
                        holder.tv_timee.setText(mContext.getString(R.string.time_out));
                        holder.tv_remaining.setVisibility(View.GONE);

                        Intent intent = new Intent("MyCustom");
                        //put whatever data you want to send, if any
                        intent.putExtra("tag", "1");
                        //send broadcast
                        intent.setAction("com.cellpoint.my");
                        // setAction replaces the "MyCustom" action given to the constructor, so
                        // receivers must listen for "com.cellpoint.my"; the extra tag is "1".
                        mContext.sendBroadcast(intent);

                    }
                };

                holder.timer_hrs.start();
            } else {
                // The time-out state is set directly here without the broadcast that onFinish
                // sends.
                holder.tv_timee.setText(mContext.getString(R.string.time_out));
                holder.tv_remaining.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // position is captured when the row is bound; the winner is read again at click time, and
        // only lots without a winner open Product_View.
        holder.rl_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Winner = Product_list.get(position).getHighest().get(0).getWinner().toString();

                if (!Winner.equals("") && !Winner.equals("0")) {

                    String Winner_userID = Product_list.get(position).getHighest().get(0).getWinner().toString();

                } else {

                    String productId = Product_list.get(position).getID().toString();

                    String Pro_name = Product_list.get(position).getLot().toString();

                    // Product_View receives the lot text as "Pro_name" and the product id as
                    // "Product_id".
                    Intent intent = new Intent(mContext, Product_View.class);
                    intent.putExtra("Pro_name", Pro_name);
                    intent.putExtra("Product_id", productId);
                    mContext.startActivity(intent);
                }

            }
        });


        try {
            // imagelist is a shared adapter field, so it is emptied on each bind before the row's
            // first image is added.
            imagelist.clear();
            single_image = Product_list.get(position).getImages();

            // Images arrive as one comma-separated string; "", "," and ",," are treated as having
            // no picture and show the nopic drawable.
            if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                Picasso.with(mContext).load(R.drawable.nopic).
                        placeholder(R.drawable.nopic)
                        .into(holder.home_image);


            } else {
                // Only the first entry is used. A value such as ",,," splits into an empty array,
                // so image[0] throws and the catch below leaves the image view unchanged.
                image = single_image.split(",");
                if (!image.equals("") && image != null) {
                    imagelist.add(image[0]);
                }

                if (imagelist.size() == 0) {
                    Picasso.with(mContext).load(R.drawable.nopic).
                            placeholder(R.drawable.nopic)
                            .into(holder.home_image);

                } else {
                    String imagess = imagelist.get(0);
                    // An empty first entry, as in ",a.jpg", falls back to nopic instead of loading
                    // an empty path.
                    if (!imagess.equals("") && imagess != null) {
                        // resize with onlyScaleDown and centerInside shrinks only images larger
                        // than 6000 by 2000 and keeps their aspect ratio; smaller images load at
                        // their own size.
                        Picasso.with(mContext).load(imagelist.get(0))
                                .placeholder(R.drawable.nopic).resize(6000, 2000)
                                .onlyScaleDown()
                                .centerInside()
                                .into(holder.home_image);
                    } else {
                        Picasso.with(mContext).load(R.drawable.nopic).
                                placeholder(R.drawable.nopic)
                                .resize(6000, 2000)
                                .onlyScaleDown()
                                .centerInside()
                                .into(holder.home_image);

                    }

                }
            }
        } catch (NullPointerException | ArrayIndexOutOfBoundsException ignored) {
        }


    }

    /**
     * Posts the current product_id, User_id and verify_token as a JSON body; these are adapter
     * fields, so they hold the values from the most recent bind and holder creation.
     */
    private void GetProductStatus() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("ID", product_id);
            jsonObj.put("UserId", User_id);
            jsonObj.put("VerifyToken", verify_token);
            Log.e("myseleadassssction", String.valueOf(jsonObj));


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The JSON object is sent as its string form with an application/json UTF-8 media type.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObj));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Call<Productstatus_Pojo_Main_Example> comentlist = apiService.GetProductStatus(body);


        // The call runs asynchronously; results arrive in the callbacks below, not in this method.
        comentlist.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // A missing body or result throws inside the try, and the catch ignores
                        // it, so nothing is broadcast in that case.
                        String Status = response.body().getResult().getStatus().toString();

                        // Status "1" triggers the same "com.cellpoint.my" broadcast with tag "1"
                        // that a finished countdown sends.
                        if (Status.equals("1")) {
                            Log.e("status", "status j");

                            Intent intent = new Intent("MyCustom");
                            //put whatever data you want to send. if any
                            intent.putExtra("tag", "1");
                            //send broadcast
                            intent.setAction("com.cellpoint.my");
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
                // Network or parse failures are only logged; no retry or broadcast follows.
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Returns the device-local now in the "yyyy-MM-dd HH-mm-ss" pattern that getOnlyDate and the
     * parsers in onBindViewHolder share.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Produces the same pattern and value as CurrentDate at the moment of the call.
     */
    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate_time = df.format(c.getTime());
        return formattedDate_time;
    }

    /**
     * Converts a UTC time string to the device's default zone; the date part can roll over, for
     * example 23-30-00 UTC becomes 01-30-00 the next day at UTC+2.
     */
    private String getOnlyDate(String dateStr) {

        Log.e("datededde", dateStr);

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            // The input is read as UTC so that the output formatter's zone change shifts the clock
            // time.
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateValue = inputFormat.parse(dateStr);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Log.e("time: ", TimeZone.getDefault() + "");
            outputFormat.setTimeZone(TimeZone.getDefault());
            dateStr = outputFormat.format(dateValue);

            Log.e("OurDate_", dateStr);
        } catch (Exception ex) {

        }
        // If parsing fails, the exception is ignored and the input string is returned as it came
        // in.
        return dateStr;
    }

    /**
     * Does the same UTC-to-local conversion as getOnlyDate without logging, and also returns the
     * input unchanged when parsing fails.
     */
    private String getDate(String dateStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateValue = inputFormat.parse(dateStr);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            outputFormat.setTimeZone(TimeZone.getDefault());
            dateStr = outputFormat.format(dateValue);

        } catch (Exception ex) {

        }
        return dateStr;
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Counts the caller's list directly, so changes to it need a notify call on this adapter to
     * show.
     */
    @Override
    public int getItemCount() {
        return Product_list.size();
    }


    /**
     * Holds the row's views, the countdown timer that onBindViewHolder replaces on each bind, and
     * the flag the attach listener uses to restart it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_titele_home, tv_timee, tv_bid, tv_bid_base, tv_bid_highest_am_base, tv_bid_highest_am, tv_remaining, tv_quantity, tv_location5, tv_addto_batch, tv_bid_now, tv_qr;
        public TextView tv_buy_it_price, tv_buy_it;
        public TextView tv_bid_cat_name;
        ImageView home_image, iv_bid_now;
        RadioButton radio;
        /**
         * timer_hrs is the only timer that is started and cancelled; cancelling it before
         * replacing it keeps one countdown per row.
         */
        CountDownTimer timer_hrs, timer_min;
        /**
         * Set true only when a running timer is cancelled on detach, and reset to false at the
         * start of each bind.
         */
        boolean timerStopped;

        RelativeLayout rl_text, rl_buy_it, rl_bid_price, rl_bid_price_base, rl_bid_now;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The countdown stops while the row is off the window and is rebuilt when it comes
            // back without a fresh bind.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // NO_POSITION means the holder no longer maps to an item, so no rebind is
                    // attempted for it.
                    int position = getAdapterPosition();
                    if (timerStopped && position != RecyclerView.NO_POSITION) {
                        // Rebinding recomputes the remaining time from the clock, so the restarted
                        // countdown matches the time that passed while detached.
                        MyBid_Adapter.this.onBindViewHolder(MyViewHolder.this, position);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // A row detached before its first timer was created leaves timerStopped false,
                    // so reattaching it does not trigger a rebind.
                    if (timer_hrs != null) {
                        timer_hrs.cancel();
                        timerStopped = true;
                    }
                }
            });


            // Every holder creation reloads the user id and token into adapter fields; binds
            // compare bidder ids with this User_id, so holders must be built before any bind reads
            // it.
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();

            tv_buy_it_price = (TextView) itemView.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_buy_it = (RelativeLayout) itemView.findViewById(R.id.rl_buy_it);
            rl_bid_price_base = (RelativeLayout) itemView.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = (RelativeLayout) itemView.findViewById(R.id.rl_bid_price);
            tv_qr = (TextView) itemView.findViewById(R.id.tv_qr);
            // Typefaces come from Global_Constants and are set once here, because binds change
            // only text, colours and visibility.
            tv_qr.setTypeface(globalConstant.Semibold(mContext));
            rl_text = (RelativeLayout) itemView.findViewById(R.id.rl_text);
            rl_bid_now = (RelativeLayout) itemView.findViewById(R.id.rl_bid_now);
            tv_titele_home = (TextView) itemView.findViewById(R.id.tv_titele_home);
            tv_timee = (TextView) itemView.findViewById(R.id.tv_timee);
            tv_bid = (TextView) itemView.findViewById(R.id.tv_bid);
            tv_bid_base = (TextView) itemView.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base = (TextView) itemView.findViewById(R.id.tv_bid_highest_am_base);
            tv_bid_highest_am = (TextView) itemView.findViewById(R.id.tv_bid_highest_am);
            tv_remaining = (TextView) itemView.findViewById(R.id.tv_remaining);
            tv_quantity = (TextView) itemView.findViewById(R.id.tv_quantity);
            tv_bid = (TextView) itemView.findViewById(R.id.tv_bid);
            tv_bid_highest_am = (TextView) itemView.findViewById(R.id.tv_bid_highest_am);
            tv_location5 = (TextView) itemView.findViewById(R.id.tv_location5);
            tv_addto_batch = (TextView) itemView.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) itemView.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) itemView.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) itemView.findViewById(R.id.iv_bid_now);
            tv_buy_it.setTypeface(globalConstant.Light(mContext));
            tv_buy_it_price.setTypeface(globalConstant.Light(mContext));
            tv_bid_cat_name = (TextView) itemView.findViewById(R.id.tv_bid_cat_name);
            tv_bid_cat_name.setTypeface(globalConstant.Light(mContext));
            tv_titele_home.setTypeface(globalConstant.Bold(mContext));
            tv_timee.setTypeface(globalConstant.Light(mContext));
            tv_remaining.setTypeface(globalConstant.Light(mContext));
            tv_quantity.setTypeface(globalConstant.Light(mContext));
            tv_bid.setTypeface(globalConstant.Light(mContext));
            tv_bid_base.setTypeface(globalConstant.Light(mContext));
            tv_bid_highest_am.setTypeface(globalConstant.Medium(mContext));
            tv_bid_highest_am_base.setTypeface(globalConstant.Medium(mContext));
            tv_addto_batch.setTypeface(globalConstant.Light(mContext));
            tv_bid_now.setTypeface(globalConstant.Light(mContext));


        }


    }

}
