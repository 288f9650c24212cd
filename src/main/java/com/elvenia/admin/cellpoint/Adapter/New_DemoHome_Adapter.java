/*
 * Binds auction lot rows in a RecyclerView: each bind fills the category, lot, quantity, QR code,
 * price and bid-state views from a Home_Pojo_Datum. It then starts a per-holder CountDownTimer
 * that counts down to the lot's end time, converted from UTC to local time. The timer rewrites the
 * remaining-time text every second. When the timer runs out, or the end has already passed at bind
 * time, the row shows the time-out text and an intent with action com.cellpoint is broadcast;
 * onViewRecycled cancels any running timer. Tapping a watch button posts the row's id to the
 * watch-list endpoint through Addto_watchList, and tapping the row text opens
 * NewProductView_Bid_demo. Many adapter fields are overwritten on every bind and shared by all
 * rows, so click handlers and ticks re-read per-row values from Product_list by position.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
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

public class New_DemoHome_Adapter extends RecyclerView.Adapter<New_DemoHome_Adapter.MyViewHolder> {

    /**
     * An Activity is needed rather than a plain context, because timers call isFinishing on it and
     * the row click starts an activity from it.
     */
    private Activity mContext;
    String imagee;
    String[] image;
    /**
     * Replaced by the list handed to the constructor; getItemCount and every bind read it by
     * position.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    TextView tv_timee;
    String loc;

    String Buy_status;
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;

    /**
     * Filled in each holder's constructor from shared preferences and compared with a row's bid
     * user id to choose the highest/outbid and won/lost labels.
     */
    String User_id;

    public New_DemoHome_Adapter(Activity context, List<Home_Pojo_Datum> list) {
        this.mContext = context;
        this.Product_list = list;
    }
    long diff;
    /**
     * Milliseconds from now to the bound row's end, written by the date step in onBindViewHolder
     * and read right after it to decide whether a timer starts.
     */
    long mills;
    long Minutes;
    long Seconds;
    long remTime;
    long total_time;
    int pre_posi;
    String catid;
    String watch_status;
    ArrayList<String> imagelist = new ArrayList();
    String end_time;
    /**
     * Holds the id of whichever row was bound or clicked last; Addto_watchList sends whatever is
     * here, so the watch listeners assign it from Product_list just before calling.
     */
    String product_id;
    String single_image;
    String buy_status;
    String bid_user_id;
    String buy_price;
    RadioButton privious;
    /**
     * Sent as VerifyToken in the watch-list request and removed from the copy that is logged.
     */
    String verify_token;

    /**
     * Keeps one row's views and its countdown timer; timer_hrs is canceled before a rebind starts
     * a new one and when the holder is recycled, so ticks don't write into a row that now shows
     * another lot.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  tv_quantity,tv_bid, tv_bid_base,tv_bid_highest_am_base,tv_bid_highest_am ,tv_addto_batch, tv_bid_now;
        public TextView tv_buy_it_price,tv_buy_it,tv_bid_cat_name,tv_titele_home,tv_qr;
        ImageView home_image,iv_bid_now;

        public TextView tv_timee;
        public TextView tv_remaining;
        RadioButton radio;
        RelativeLayout rl_add_watch,rl_add_watch_red;
        RelativeLayout rl_image,rl_bid_price_base,rl_bid_price,rl_buy_it,rl_buy,rl_bid;
        CountDownTimer timer_min, timer_hrs;
        RelativeLayout rl_texts,rel_shiping;
        TextView tv_dshiping;
        RelativeLayout rl_bid_now;
        public MyViewHolder(View view) {
            super(view);

            // Each holder construction also refreshes the adapter-wide user id and token, so they
            // reflect preferences as of the most recently created holder.
            globalConstant = new Global_Constants();
            sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
            User_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();
            tv_qr=(TextView) view.findViewById(R.id.tv_qr);
            tv_dshiping=(TextView) view.findViewById(R.id.tv_dshiping);
            rel_shiping=(RelativeLayout) view.findViewById(R.id.rel_shiping);
            rl_buy_it=(RelativeLayout) view.findViewById(R.id.rl_buy_it);
            rl_buy=(RelativeLayout) view.findViewById(R.id.rl_buy);
            rl_bid_price_base=(RelativeLayout) view.findViewById(R.id.rl_bid_price_base);
            rl_bid_price=(RelativeLayout) view.findViewById(R.id.rl_bid_price);
            tv_buy_it_price = (TextView) view.findViewById(R.id.tv_buy_it_price);
            tv_buy_it =  itemView.findViewById(R.id.tv_buy_it);
            rl_add_watch_red =(RelativeLayout) view.findViewById(R.id.rl_add_watch_red);
            rl_add_watch =(RelativeLayout) view.findViewById(R.id.rl_add_watch);
            rl_bid_now =(RelativeLayout) view.findViewById(R.id.rl_bid_now);
            rl_image =(RelativeLayout) view.findViewById(R.id.rl_image);
            sharedPreferencesesss.getLocation_name();
            tv_bid_cat_name = view.findViewById(R.id.tv_bid_cat_name);
            rl_texts = (RelativeLayout) view.findViewById(R.id.rl_home);
            tv_titele_home = (TextView) view.findViewById(R.id.tv_titele_home);
            tv_timee = (TextView) view.findViewById(R.id.tv_timee);
            tv_remaining = (TextView) view.findViewById(R.id.tv_remaining);
            tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            tv_bid = (TextView) view.findViewById(R.id.tv_bid);
            tv_bid_base = (TextView) view.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base= (TextView) view.findViewById(R.id.tv_bid_highest_am_base);
            tv_bid_highest_am = (TextView) view.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = (TextView) view.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) view.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) view.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) view.findViewById((R.id.iv_bid_now));
            // Fonts come from Global_Constants helpers that take the activity; they are set once
            // per holder here, not on each bind, because a holder keeps the same views.
            tv_titele_home.setTypeface(globalConstant.Bold(mContext));

            tv_timee.setTypeface(globalConstant.Light(mContext));
            tv_remaining.setTypeface(globalConstant.Light(mContext));
            tv_qr.setTypeface(globalConstant.Semibold(mContext));
            tv_quantity.setTypeface(globalConstant.Light(mContext));
            tv_bid.setTypeface(globalConstant.Light(mContext));
            tv_bid_base.setTypeface(globalConstant.Light(mContext));
            tv_bid_cat_name.setTypeface(globalConstant.Light(mContext));

            tv_buy_it.setTypeface(globalConstant.Light(mContext));
            tv_buy_it_price.setTypeface(globalConstant.Light(mContext));
            tv_bid_highest_am.setTypeface(globalConstant.Medium(mContext));
            tv_bid_highest_am_base.setTypeface(globalConstant.Medium(mContext));
            tv_addto_batch.setTypeface(globalConstant.Light(mContext));
            tv_bid_now.setTypeface(globalConstant.Light(mContext));
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home, parent, false);

        return new MyViewHolder(itemView);
    }
    private int lastSelectedPosition = -1;
    String step;
    String Title;
    String Type;
    private Handler handler = new Handler();
    private Runnable runnable;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String return_remain, remain_time, return_time;

    @Override
    public void onBindViewHolder(New_DemoHome_Adapter.MyViewHolder holder, final int position) {
        holder.tv_bid_cat_name.setText(Product_list.get(position).getCatName());
        holder.tv_titele_home.setText(Product_list.get(position).getLot());
        // Written to the shared field; by the time a watch button is tapped it may hold a later
        // row's id, which is why the listeners assign it again.
        product_id = Product_list.get(position).getId().toString();
        holder.tv_quantity.setText(Product_list.get(position).getQuantity() + " Pcs, ");
        holder.tv_qr.setText(Product_list.get(position).getQrCode());
        watch_status = Product_list.get(position).getWatchStatus().toString();
        holder.tv_bid_highest_am_base.setText("$" + Product_list.get(position).getMinBidPrice().toString());
        try{
            // A shipping term that is non-empty and not "0" shows the shipping box and hides
            // rl_buy; the buy-status check further down sets rl_buy again, so that later result
            // decides rl_buy.
            if(shiping_term!=null && !shiping_term.equals("") && !shiping_term.equals("0"))
            {
                holder.tv_dshiping.setVisibility(View.VISIBLE);
                holder.rl_buy.setVisibility(View.GONE);
                holder.rel_shiping.setVisibility(View.VISIBLE);
                holder.tv_dshiping.setText(shiping_term);
            }
            else {
                holder.tv_dshiping.setVisibility(View.GONE);
                holder.rel_shiping.setVisibility(View.GONE);
                holder.rl_buy.setVisibility(View.VISIBLE);
            }
            // intValue truncates, so a bid of 0.75 counts as zero and shows the base-price box
            // with "NA". A null amount throws here, and the catch skips the rest of this block.
            if (Product_list.get(position).getBidAmount().intValue() == 0.0) {
                holder.rl_bid_price.setVisibility(View.GONE);
                holder.rl_bid_price_base.setVisibility(View.VISIBLE);
                holder.tv_bid_highest_am.setText("NA");
            } else {
                holder.rl_bid_price.setVisibility(View.VISIBLE);
                holder.rl_bid_price_base.setVisibility(View.GONE);
                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
            }
        }catch (NullPointerException e){

        }

        buy_price = Product_list.get(position).getBuyPrice().toString();
        buy_status = Product_list.get(position).getBuyStatus().toString();
        // A buy status of "0" shows the plain buy box; any other value shows the buy-it-now box
        // with the buy price.
        if (buy_status.equals("0")) {
            holder.rl_buy.setVisibility(View.VISIBLE);
            holder.rl_buy_it.setVisibility(View.GONE);
        } else {
            holder.rl_buy_it.setVisibility(View.VISIBLE);
            holder.rl_buy.setVisibility(View.GONE);
            holder.tv_buy_it_price.setText("$" + buy_price);
        }

        Log.e("watchStatus", watch_status);
        if ( watch_status.equals("0") || watch_status.equals("") ) {
            holder.rl_add_watch.setVisibility(View.GONE);
            holder.rl_add_watch_red.setVisibility(View.GONE);
        } else {
            holder.rl_add_watch.setVisibility(View.GONE);
            holder.rl_add_watch_red.setVisibility(View.GONE);
        }

        bid_user_id = Product_list.get(position).getBidUserId().toString();
        // A count of "0" styles the button for a first bid. Otherwise the row's bid user decides
        // between highest (this user) and outbid (someone else), and a bid user id of "0" leaves
        // the button styling untouched.
        if (Product_list.get(position).getCount().toString().equals("0")) {
            holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            holder.tv_bid_now.setText(mContext.getString(R.string.bidnow));
            holder.tv_bid_now.setTextColor(Color.parseColor("#3588EE"));
        } else {
            if (bid_user_id.equals("0") || bid_user_id == null) {

            } else {

                if (bid_user_id.equals(User_id)) {

                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                    holder.tv_bid_now.setText(mContext.getString(R.string.highest));
                    holder.tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().toString());
                } else {

                    holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                    holder.tv_bid_now.setText("Outbid");
                    holder.tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                    holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount().toString());
                }
            }
        }

        // Expected as text with a T between date and time and a .000Z suffix; every formatter
        // below uses the yyyy-MM-dd HH-mm-ss pattern.
        end_time = Product_list.get(position).getBidEnd();

        /* Split the end time into date and time parts */
        String[] ss = end_time.split("T");
        date_buy = ss[0].trim();
        // Drops the .000Z suffix and turns colons into hyphens, e.g. a time part of 10:15:30.000Z
        // becomes 10-15-30, which fits the hyphenated pattern.
        replace_tym_buy = ss[1].trim().replace(".000Z","").replace(":","-");

        try {
            String  currentDate, currentTime, dateutc = "";

            currentDate = CurrentDate();
            currentTime = CurrentTime();

            // end time converted from UTC to the local time zone
            dateutc = date_buy + " " + replace_tym_buy;
            // The end time moved from UTC into the device zone, still as text in the same pattern.
            String newTime = getOnlyDate(dateutc);
            Log.e("dateee",newTime);

            String FinalTime = getDate(currentDate + " " + currentTime);


            Log.e("FinalTime", FinalTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Date d = sdf.parse(currentDate);
            Date d2 = sdf1.parse(FinalTime);

            Date d1 = sdf.parse(newTime);
            Date d3 = sdf1.parse(currentTime);


            // Both strings are parsed in the default zone and both are local times, so the
            // difference is the time left until the end in milliseconds; it is zero or negative
            // once the end has passed. For example, an end 90 minutes ahead gives 5,400,000.
            long difference = d1.getTime() - d.getTime();
            Log.e("difference", String.valueOf(difference));
            long diffDays = difference / (24 * 60 * 60 * 1000);
            mills = difference;
            Log.e("FinalTime", String.valueOf(mills));

        } catch (Exception e) {
        }
        try {
            if (mills > 0) {
                diff = mills;

                // A holder can be rebound while its timer is still running; canceling first keeps
                // two timers from writing to the same views.
                if (holder.timer_hrs != null) {
                    holder.timer_hrs.cancel();

                }
                // Counts down from the remaining milliseconds with a tick every second; the
                // callbacks run on the thread that bound the row, so they update views directly.
                holder.timer_hrs = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops ticking once the activity is finishing, so no view updates or
                        // resource lookups run on a screen that is closing.
                        if (mContext.isFinishing()) {
                            cancel();
                            return;
                        }
                        // For 93,784,000 ms left: days = 1, hours = 26 % 24 = 2, Minutes = 1563 %
                        // 60 = 3, Seconds = 93784 % 60 = 4, and remTime = 24 + 2 = 26 total hours.
                        long days = millisUntilFinished / (60 * 60 * 24 * 1000);
                        long hours = (millisUntilFinished / (60 * 60 * 1000)) % 24;
                        Minutes = (millisUntilFinished / (60 * 1000)) % 60;
                        Seconds = (millisUntilFinished / 1000) % 60;
                        remTime = (days * 24) + hours;

                        step = Product_list.get(position).getStep().toString();
                        Buy_status = Product_list.get(position).getBuyStatus().toString();
                        // Buy status "0" or "1" keeps the countdown; any other value replaces it
                        // with the buy-it-now message and a won/lost badge. The status is read
                        // from Product_list on each tick because the shared Buy_status field is
                        // written by every row's timer.
                        if (Buy_status.equals("0") || Buy_status.equals("1")) {


                            holder.tv_remaining.setVisibility(View.VISIBLE);
                            // At 24 or more total hours the text shows days plus hours, or days
                            // plus minutes when the hour part is 0. Below 24 hours it shows hours
                            // plus minutes, or minutes plus seconds under one hour. For 5,400,000
                            // ms, remTime is 1 and Minutes is 30, so the text reads 01 and the hrs
                            // string, then 30 and the min string.
                            if (remTime >= 24) {
                                String days_ = String.format("%02d", days);
                                String hours_ = String.format("%02d", hours);

                                if (hours >= 1) {
                                    holder.tv_timee.setText(days_ + " "+mContext.getString(R.string.day)+" " + hours_ + " "+mContext.getString(R.string.hrs));
                                } else {
                                    String Minutes_ = String.format("%02d", Minutes);
                                    holder.tv_timee.setText(days_+ " "+mContext.getString(R.string.day)+ " " +Minutes_ + " "+mContext.getString(R.string.min));
                                }
                            } else {
                                if (hours >= 1) {
                                    // Here days is 0, so remTime equals the hour part.
                                    String tvhour_ = String.format("%02d", remTime);
                                    String tvMinute_ = String.format("%02d", Minutes);
                                    holder.tv_timee.setText(tvhour_ + " "+mContext.getString(R.string.hrs)+ " " +  tvMinute_ +" " +mContext.getString(R.string.min));

                                } else {
                                    String tvMinute_ = String.format("%02d", Minutes);
                                    String tvSeconds_ = String.format("%02d", Seconds);
                                    holder.tv_timee.setText(tvMinute_+" " + mContext.getString(R.string.min) + " " + tvSeconds_ + "  sec");
                                }
                            }

                        } else {
                            holder.tv_timee.setText("Buy it now has been activated");
                            holder.tv_remaining.setVisibility(View.GONE);
                            bid_user_id = Product_list.get(position).getBidUserId().toString();
                            // A bid by this user shows the won badge and a bid by someone else
                            // shows lost. If the bidder is someone else and the button still reads
                            // Bid Now (compared ignoring case), the button and its background are
                            // hidden instead.
                            if (!bid_user_id.equals(User_id)
                                    && holder.tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {
                                holder.tv_bid_now.setVisibility(View.GONE);
                                holder.iv_bid_now.setVisibility(View.GONE);
                            } else if (bid_user_id.equals(User_id)) {

                                holder.tv_bid_now.setVisibility(View.VISIBLE);
                                holder.iv_bid_now.setVisibility(View.VISIBLE);
                                holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                holder.tv_bid_now.setText(mContext.getString(R.string.won));
                                holder.tv_bid_now.setTextColor(Color.parseColor("#256F6E"));
                                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
                            } else {
                                holder.tv_bid_now.setVisibility(View.VISIBLE);
                                holder.iv_bid_now.setVisibility(View.VISIBLE);
                                holder.iv_bid_now.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                holder.tv_bid_now.setText(mContext.getString(R.string.lost));
                                holder.tv_bid_now.setTextColor(Color.parseColor("#FA4A4C"));
                                holder.tv_bid_highest_am.setText("$" + Product_list.get(position).getBidAmount());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                        // Ends the same way as a bind whose end time is already past: the time-out
                        // text, a hidden label and the broadcast.
                        holder.tv_timee.setText(mContext.getString(R.string.time_out));
                        holder.tv_remaining.setVisibility(View.GONE);

                        // setAction replaces the action given to the constructor, so receivers
                        // must filter on com.cellpoint; the tag extra is the string "1".
                        Intent intent = new Intent("MyCustom");
                        intent.putExtra("tag", "1");
                        intent.setAction("com.cellpoint");
                        mContext.sendBroadcast(intent);
                    }
                }.start();
            } else {

                // Reached when the end is not ahead of now, including when mills is 0. The row
                // shows the time-out text and the broadcast is sent again on every such bind, not
                // once per lot.
                holder.tv_timee.setText(mContext.getString(R.string.time_out));
                holder.tv_remaining.setVisibility(View.GONE);

                /* Notify listeners that the auction has timed out */
                Intent intent = new Intent("MyCustom");
                intent.putExtra("tag", "1");
                intent.setAction("com.cellpoint");
                mContext.sendBroadcast(intent);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Type "1" asks for an add to the watch list; the button swaps to the red variant at once,
        // without waiting for the server's answer.
        holder.rl_add_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Type="1";
                product_id = Product_list.get(position).getId().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                holder.rl_add_watch.setVisibility(View.GONE);
                holder.rl_add_watch_red.setVisibility(View.VISIBLE);

            }
        });
        // Type "0" asks for a removal from the watch list and shows the plain button again, also
        // without waiting for the answer.
        holder.rl_add_watch_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Type="0";
                product_id = Product_list.get(position).getId().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                holder.rl_add_watch.setVisibility(View.VISIBLE);
                holder.rl_add_watch_red.setVisibility(View.GONE);

            }
        });


        try {
            // imagelist is shared by all rows, so it is cleared first; after this bind it holds at
            // most one entry, the first image URL.
            imagelist.clear();
            // A null images string throws on equals and is caught below, leaving the image view as
            // it was. So does a string made only of commas such as ",,,", which splits to an empty
            // array.
            single_image = Product_list.get(position).getImages();

            // Exact strings that mean no images. Any other string is split on commas and only its
            // first piece is loaded: ",a.jpg" splits to ["", "a.jpg"], so the empty first piece
            // shows nopic, while "a.jpg,b.jpg" loads a.jpg.
            if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                // resize combined with onlyScaleDown shrinks only images larger than 6000x2000;
                // smaller images keep their size.
                Picasso.with(mContext)
                        .load(R.drawable.nopic)
                        .placeholder(R.drawable.nopic)
                        .resize(6000, 2000)
                        .onlyScaleDown()
                        .centerCrop()
                        .into(holder.home_image);
            } else {

                image = single_image.split(",");


                if (!image.equals("") && image != null) {

                    imagelist.add(image[0]);
                    Log.e("image", imagelist.get(0));

                }
                if (imagelist.size() == 0) {
                    Picasso.with(mContext)
                            .load(R.drawable.nopic)
                            .placeholder(R.drawable.nopic)
                            .resize(6000, 2000)
                            .onlyScaleDown()
                            .centerCrop()
                            .into(holder.home_image);
                } else {

                    String first_image = imagelist.get(0);
                    if (first_image.equals("") || first_image == null) {

                        Picasso.with(mContext)
                                .load(R.drawable.nopic)
                                .placeholder(R.drawable.nopic)
                                .resize(6000, 2000)
                                .onlyScaleDown()
                                .centerInside()
                                .into(holder.home_image);
                    } else {

                        Picasso.with(mContext)
                                .load(imagelist.get(0))
                                .placeholder(R.drawable.nopic)
                                .resize(6000, 2000)
                                .onlyScaleDown()
                                .centerInside()
                                .into(holder.home_image);
                    }
                }
            }
        } catch (NullPointerException e) {

        } catch (ArrayIndexOutOfBoundsException e) {
        }


        // Opens the detail screen, passing the lot's id as Product_id and its lot text as
        // Pro_name.
        holder.rl_texts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Pro_id = Product_list.get(position).getId().toString();
                String Pro_Name = Product_list.get(position).getLot().toString();

                Intent n = new Intent(mContext, NewProductView_Bid_demo.class);
                n.putExtra("Product_id", Pro_id);
                n.putExtra("Pro_name", Pro_Name);
                mContext.startActivity(n);

            }
        });
    }
    String date_buy,replace_tym_buy;
    String shiping_term = "";
    String msg_product_id = "";

    /**
     * Returns the current device-local time in the yyyy-MM-dd HH-mm-ss pattern. CurrentTime
     * returns the same thing, and onBindViewHolder parses either one as a full date-time.
     */
    String CurrentDate() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());

        return formattedDate;

    }

    String CurrentTime() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedTime = df.format(c.getTime());
        return formattedTime;

    }

    /* Converts a UTC "yyyy-MM-dd HH-mm-ss" string to the local time zone; returns the input if it can't be parsed */
    private String getOnlyDate(String date10) {

        String OurDate = "";
        Log.e("datededde", date10);
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            // Parsing in UTC and formatting in the default zone shifts the clock time by the zone
            // offset; for example, 10-15-30 UTC becomes 12-15-30 in a zone two hours ahead.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date value = dateFormat.parse(date10);
            //setting time zone to mine
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);
            Log.e("OurDate_",OurDate);
        } catch (Exception e) {
            // The caller then parses the uncorrected UTC text as if it were local time.
            OurDate = date10;
        }
        return OurDate;
    }

    /**
     * Does the same UTC-to-local conversion as getOnlyDate; if parsing fails, the parameter is
     * never reassigned, so the input comes back unchanged.
     */
    private String getDate(String OurDate) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = dateFormat.parse(OurDate);
            //setting time zone to mine
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);
        } catch (Exception e) {
        }
        return OurDate;
    }

    /**
     * Posts the UserId, ProId, Type and VerifyToken fields as JSON to the MyWatch endpoint.
     * Callers set Type and product_id immediately before calling, because the request reads the
     * fields only here.
     */
    private  void Addto_watchList() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId", User_id);
            postdata.put("ProId", product_id);
            postdata.put("Type", Type);
            postdata.put("VerifyToken", verify_token);

            // The logged copy is rebuilt from the serialized text, so removing VerifyToken leaves
            // the body that is sent untouched.
            JSONObject loggable = new JSONObject(postdata.toString());
            loggable.remove("VerifyToken");
            Log.e("myselection", String.valueOf(loggable));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(postdata));
        // A progress indicator shown while the request is in flight; onResponse and onFailure both
        // dismiss it.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> callto = apiService.MyWatch(body);
        // enqueue runs the call in the background; Retrofit on Android delivers the callbacks on
        // the main thread, so the Toast can be shown directly.
        callto.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Bid_Main_Example Main = response.body();
                        Log.w("responseforget", new Gson().toJson(response));
                        // A status of "1" counts as success and is only logged; other statuses
                        // show a Toast. A null body or result throws, and the catch below swallows
                        // it along with any other error in this block.
                        boolean result = Main.getResult().getStatus().toString().equals("1");
                        if (result == true) {

                            Log.e("status", "status j");

                        }
                        else {
                            Toast.makeText(mContext, "Request not Send", Toast.LENGTH_LONG).show();

                        }
                    } else {

                        // A non-2xx reply is only logged; the user sees no message.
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

    boolean previousselected = false;

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.timer_hrs != null) {
            holder.timer_hrs.cancel();
            holder.timer_hrs = null;
        }
    }

    @Override
    public int getItemCount() {
        return Product_list.size();
    }

    /**
     * Returns the position as the id, so an id follows the position rather than the lot.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView only hands a pooled holder back to
     * the same position; a new holder is created the first time each position is shown.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
