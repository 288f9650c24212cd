/*
 * Shows one auction lot to the logged-in user and keeps its top-bid label, Buy it Now state and
 * end-time countdown current. onCreate reads the user id and tokens from the shared preference
 * store and the lot id from the launching Intent. productdetail_api posts them, fills the views,
 * the image slider and the label, and hands the bid end time to method_date_toseT, which starts
 * the countdown through countDownStart. While the screen is in front, a broadcast receiver
 * refreshes the same state from pushed extras and a new detail request; when the countdown ends,
 * GetProductStatus fetches the won or lost result. Buy it Now, the watchlist buttons and the bid
 * and history screens run from onClick, and several server statuses lead to logout, which clears
 * stored preferences and opens the login screen; the id, buy-status and top-bidder fields are
 * shared by all these callbacks and hold whatever the last reply or broadcast wrote.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener: init registers it on the back button, the buy panel, the
 * bid panel, both watchlist buttons and the settings view, and onClick branches on the clicked
 * view's id.
 */
public class New_Productview_Demo extends AppCompatActivity implements View.OnClickListener {
    /**
     * One bullet TextView per entry in Image1, rebuilt from scratch by addBottomDots on each page
     * change.
     */
    private TextView [] dots;
    RelativeLayout iv_back;
    /**
     * Product_id starts as the launching Intent's extra and is overwritten with the server's ID on
     * each successful detail reply. Pro_id is set only there, so buy_now and the bid and history
     * screens see null until a reply has arrived. time and datett both hold the reply's BidEnd
     * string.
     */
    String datett,watch_status,bid_price,time,Product_id,Pro_id, User_Id, verify_token,token;
    ViewPager vp_slider;
    SliderPagerAdapter sliderPagerAdapter;
    ArrayList<String> slider_image_list;
    LinearLayout ll_dots;
    /**
     * The bid end split into a date part and a time part whose colons are turned into hyphens, so
     * that joined they match the "yyyy-MM-dd HH-mm-ss" pattern used by method_date_toseT; a time
     * part "14:30:00.000Z" becomes "14-30-00".
     */
    String replace_tym_buy,date_buy;
    TextView tv_product_title,tv_boldtext,tv_text;
    TextView tv_time,highestbid_base,highestbid,tv_amount_base,tv_qr;
    TextView tv_remaining,tv_berphone,tv_amount,tv_bidnow,tv_addtowatchlist,tv_description,tv_full_description;
    RelativeLayout rel_bid2_base,rel_addtowatchlist,rel_bidnow,rel_green,rel_green1,rel_bid2,rel_green3,rel_addtowatchlist_red;
    ImageView im_back,im_info,im_bidsmall,im_bidnow,im_addwatchlist,im_watchlist;
    ScrollView scroll;
    Intent intent;
    SharedPreferencesesss sharedPreferencesesss;
    String product_name,category,myhighest_bid,detail;
    /**
     * State shared by the reply handlers, the receiver and the countdown. buy_status "0" or "1"
     * keeps the bidding display, and any other value switches to the Buy it Now activated display.
     * In the detail handler and the receiver tag_status is "0" for outbid, "1" for highest and "2"
     * for no bids, but GetProductStatus writes its own status codes into it. msg_user_id is the
     * top bidder's id, compared with User_Id to choose between the highest and outbid labels.
     */
    String quantity,amount,msg_product_id,MyBidLimit,msg_user_id,BidEnd,tag_status,buy_status,buy_price,step,Type,screenshot;
    String Lot_number,image[];
    String current_time;
    /**
     * Rewritten on every countdown tick with the minutes part of the remaining time.
     */
    long Minutes ;
    int position,Myhighest_bid_time,highest_bid_time;
    String highest_bid_price,highest_bid;
    Global_Constants global_constant;
    RelativeLayout rl_setting;
    private Runnable runnable;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Index of the slider page the auto-advance last moved to; it wraps to 0 after the last image.
     */
    int page_position = 0;
    /**
     * Background timer driving the slider; cancelled in onDestroy so it stops posting page changes
     * after the activity ends.
     */
    private Timer slideTimer;
    /**
     * Slider entries: image strings split from the reply's Images field, or the placeholder
     * drawable id as a string. The slider adapter, the dots and the auto-advance all read this
     * list.
     */
    private List<String> Image1 = new ArrayList<>();
    /**
     * Data list of the last successful detail reply, of which only the first element is read.
     * Until a reply arrives it is empty, yet the watchlist click cases read element 0 of it.
     */
    private List<ProductViewBidPOJO_Datum> Product_list= new ArrayList<>();
    /**
     * Reads the stored user id and tokens, binds views, then sends the first detail request and
     * starts the slider. init must run before setfont, which sets typefaces on the views init
     * looks up, and the credentials must be read before productdetail_api builds its body.
     * onResume also calls productdetail_api, so a fresh start sends the detail request twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product__view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        global_constant = new Global_Constants();
        // Singleton preference store for the logged-in user's id, verification token and device
        // token; logout clears it.
        sharedPreferencesesss = sharedPreferencesesss.getInstance(this);
        User_Id=sharedPreferencesesss.getUser_Id();
        verify_token=sharedPreferencesesss.getVerfication_token();
        token=sharedPreferencesesss.getDev_token();
        intent = getIntent();
        init();
        setfont();
        // If an extra is missing, Product_id stays null; org.json's put with a null value removes
        // the key, so the request then goes out without an ID.
        try {
            Product_id=intent.getStringExtra("Product_id");
            product_name=intent.getStringExtra("Pro_name");
        }catch (NullPointerException e){}
        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No reply has arrived yet, so Image1 is empty and this only clears the dot strip; the
        // length check in addBottomDots keeps index 0 from being read.
        addBottomDots(0);
        //running the image automatically
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // Wraps after the last page: with three images the position runs 0, 1, 2, 0. With
                // Image1 empty, size() - 1 is -1, so the position stays 0.
                if(page_position >= Image1.size() - 1){
                    page_position = 0;
                } else {
                    page_position = page_position+1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };
        slideTimer = new Timer();
        // First slide after 2000 ms, then one every 5000 ms, until onDestroy cancels the timer.
        slideTimer.schedule(new TimerTask() {
            // task to be scheduled
            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000,5000);
    }


    //method for buy it now api
    private void buy_now() throws JSONException {
        // Here we create json object for sending to api
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Sends the Buy it Now request for Pro_id, which is only set once a detail reply has
        // arrived. Status "1" shows the server message, and confirming hides the bid and buy
        // panels and marks the lot as bought out. Statuses "2" to "4" log out. Any other status
        // shows the server message only.
        JSONObject jsonbody = new JSONObject();

        // Before the first successful detail reply Pro_id is null, and org.json then drops the
        // ProId key from the body.
        try{
            jsonbody.put("UserId",User_Id);
            jsonbody.put("ProId",Pro_id);
            jsonbody.put("VerifyToken",verify_token);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonbody));
        // Modal spinner while the request runs; both onResponse and onFailure dismiss it.
        ACProgressFlower dialog = new ACProgressFlower.Builder(New_Productview_Demo.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50f)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // retrofit builder
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        //Calling method to get value
        Call<Bid_Pojo_Example> call = apiService.Demobuy_it_now_1051(body);
        // Retrofit runs the call on a background thread and delivers the callbacks on the main
        // thread, so the handlers below can change views directly.
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // The status field is compared through its toString() text against "1" to
                        // "4", one branch per value.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // This SweetAlertDialog shadows the progress dialog of the same
                                // name inside this block; the confirm listener dismisses the
                                // alert, not the spinner.
                                SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.SUCCESS_TYPE);
                                dialog.setTitleText(response.body().getMessage());
                                dialog.setConfirmText(getString(R.string.ok));
                                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Confirming hides the buy, top-bid and bid panels and
                                        // shows the same activated text that the detail handler
                                        // shows for a buy status other than "0" or "1".
                                        rel_green3.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.GONE);
                                        rel_green1.setVisibility(View.GONE);
                                        tv_time.setText("Buy it Now has been activated");
                                        tv_remaining.setVisibility(View.GONE);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                // The confirm button belongs to the dialog library's layout and is
                                // looked up after show(), once that layout is inflated, to give it
                                // the primary colour; a null lookup is swallowed by the catch
                                // below.
                                Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            }catch (NullPointerException e){}
                        } else {
                            if (response.body().getStatus().toString().equals("2")) {
                                try {
                                    logout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (response.body().getStatus().toString().equals("3")) {
                                    // Status "3" shows the server message in a dialog that back
                                    // and outside touches can't dismiss, so OK is the way out, and
                                    // OK logs out.
                                    final SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    dialog.setCustomImage(R.drawable.placebid);
                                    dialog.setTitleText(response.body().getMessage().toString());
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.setConfirmText(getString(R.string.ok));
                                    dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            dialog.cancel();
                                            try {
                                                logout();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    dialog.show();
                                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    if (response.body().getStatus().toString().equals("4")) {
                                        try {
                                            logout();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Any other status, such as a refused purchase, shows the
                                        // server's message and leaves the buy panels as they are.
                                        SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.WARNING_TYPE);
                                        dialog.setTitleText(response.body().getMessage());
                                        dialog.setConfirmText(getString(R.string.ok));
                                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                        Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                        btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    }
                                }
                            }
                        }
                    } else {
                        // An HTTP error status only logs; the panels stay as they were.
                        Log.e("faliure","11111");
                    }
                }catch (Exception e)
                {}
            }
            // A network or conversion failure closes the spinner and logs; nothing on screen
            // changes.
            @Override
            public void onFailure(Call<Bid_Pojo_Example>call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Refreshes the lot each time the screen comes to the front, such as on return from the bid
     * screen, and starts listening for the in-app broadcast that carries bid updates.
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Unregisters the receiver registered in onResume. The two calls pair up across the lifecycle,
     * since unregistering a receiver that isn't registered throws.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Stops the slide timer and, if a countdown was ever started, the countdown, so neither keeps
     * updating views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        slideTimer.cancel();
        if(timer_hrs!=null)
            timer_hrs.cancel();
    }

    //Global receiver method
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Each broadcast first starts a fresh detail request, then updates the label and countdown
        // at once from the extras, so the screen changes before the reply lands and again when it
        // does.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                productdetail_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Extras read from the broadcast: end time, lot id, bid amount, bidder id, Buy it Now
            // status, bid limit and step. MyBidLimit and step replace the fields of the same name.
            BidEnd= intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            buy_status = intent.getStringExtra("Buy_it_now");
            MyBidLimit=intent.getStringExtra("MyBidLimit");
            step=intent.getStringExtra("Step");

            /*BIDDING BUY IT NOW 1*/
            if (buy_status.equals("0")||buy_status.equals("1")) {
                if(msg_product_id.equalsIgnoreCase(Product_id)){
                    if(User_Id.equalsIgnoreCase(msg_user_id)){
                    /*create highest layout green*/
                        tag_status="1";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                        tv_bidnow.setText(getString(R.string.highest));
                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                        tv_amount.setText("$"+highest_bid);
                    }else {
                    /*create oupbid layout red*/
                        tag_status="0";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                        tv_bidnow.setText(getString(R.string.outbid));
                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                        tv_amount.setText("$"+highest_bid);
                    }
                    // Splits the pushed BidEnd at "T" into date and time, strips a ".000Z" suffix
                    // and turns colons into hyphens, then restarts the countdown from the new end
                    // time; "14:30:00.000Z" becomes "14-30-00".
                    String split_tym[]=BidEnd.split("T");
                    date_buy=split_tym[0].trim();
                    String replace= split_tym[1].trim().replace(".000Z", "");
                    replace_tym_buy=replace.replace(":", "-");
                    method_date_toseT();
                }
            } else {
                // Buy_it_now "2" for this lot clears myhighest_bid and restarts the countdown.
                // Since buy_status is now neither "0" nor "1", the next tick switches the screen
                // to the activated state.
                if(buy_status.equals("2") && msg_product_id.equalsIgnoreCase(Product_id)) {
                    //start_timer
                    myhighest_bid= "";
                    String split_tym[]=BidEnd.split("T");
                    date_buy=split_tym[0].trim();
                    String replace= split_tym[1].trim().replace(".000Z", "");
                    replace_tym_buy=replace.replace(":", "-");
                    method_date_toseT();
                }
            }
        }
    };

    //method for getting product detail
    private void productdetail_api() throws JSONException {

        // Here we create json object for sending to api
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Posts the lot id, user id and token. On status "1" it copies the first data element into
        // fields and views: ids, lot name, quantity, QR code, description, minimum and buy prices,
        // the top-bid panel and label, the countdown and the image slider. Status "0" logs out,
        // and no branch here acts on any other status.
        JSONObject jsonbody = new JSONObject();

        try{
            jsonbody.put("ID",Product_id);
            jsonbody.put("UserId",User_Id);
            jsonbody.put("VerifyToken",verify_token);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonbody));
        ACProgressFlower dialog = new ACProgressFlower.Builder(New_Productview_Demo.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50f)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // retrofit builder
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        //Calling method to get value
        Call<ProductViewBidPOJO_Example> call = apiService.product_detail_Demo(body);
        call.enqueue(new Callback<ProductViewBidPOJO_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Example>call, Response<ProductViewBidPOJO_Example> response) {
                // Closed first so the spinner goes away whatever the outcome.
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        // Cleared on every successful HTTP reply, before the status check, and
                        // refilled below when the status is "1".
                        Image1.clear();
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            // Status "1" reveals the content and the bid panel.
                            scroll.setVisibility(View.VISIBLE);
                            rel_green1.setVisibility(View.VISIBLE);
                            Product_list = response.body().getData();
                            step=Product_list.get(0).getStep().toString();
                            screenshot=Product_list.get(0).getImages();
                            Lot_number=Product_list.get(0).getLot();
                            detail= Product_list.get(0).getDetail();
                            time=Product_list.get(0).getBidEnd();
                            // The lot id from the reply goes into both Product_id and Pro_id;
                            // later requests, the watchlist calls and the bid screen use these
                            // values.
                            Product_id=Product_list.get(0).getID().toString();
                            Pro_id=Product_list.get(0).getID().toString();
                            product_name=Product_list.get(0).getLot();
                            // Minimum bid price, shown in the base panel used when nobody has bid.
                            tv_amount_base.setText("$ "+Product_list.get(0).getMinBidPrice().toString());
                            quantity = Product_list.get(0).getQuantity().toString();
                            category =Product_list.get(0).getQrCode();

                            tv_boldtext.setText(Lot_number);
                            // Quantity followed by " Pcs, ", and the QR code string in the next
                            // view.
                            tv_berphone.setText(quantity+" Pcs, ");
                            tv_qr.setText(category);
                            watch_status=Product_list.get(0).getWatchstatus().toString();
                            Log.e("watchStatus", watch_status);
                            // Both branches hide the two watchlist buttons, so after a reply
                            // neither is visible whatever the watch status.
                            if(watch_status.equals("0")||watch_status.equals("")){
                                rel_addtowatchlist_red.setVisibility(View.GONE);
                                rel_addtowatchlist.setVisibility(View.GONE);
                            }else {
                                rel_addtowatchlist_red.setVisibility(View.GONE);
                                rel_addtowatchlist.setVisibility(View.GONE);
                            }
                            datett=Product_list.get(0).getBidEnd();
                            tv_full_description.setText(detail);
                            // The reply's UserId names the current top bidder; it is compared with
                            // the logged-in user below and by the countdown.
                            msg_user_id= Product_list.get(0).getUserId().toString();
                            // Count from the reply; null or "0" selects the Bid Now label in the
                            // cases below.
                            myhighest_bid = Product_list.get(0).getCount().toString();

                            // A NullPointerException anywhere in this block, such as from a null
                            // reply field, skips the rest of it and keeps the views set so far;
                            // the end-time parsing after it still runs.
                            try {
                                // UserId "0" shows the base panel with the minimum price and "NA"
                                // as amount and hides the buy panel; any other id shows the
                                // top-bid panel with the bid amount and the buy panel.
                                if (Product_list.get(0).getUserId().toString().equals("0")) {
                                    rel_green3.setVisibility(View.GONE);
                                    tv_amount.setText("NA");
                                    rel_bid2_base.setVisibility(View.VISIBLE);
                                    rel_bid2.setVisibility(View.GONE);
                                } else {
                                    rel_green3.setVisibility(View.VISIBLE);
                                    rel_bid2.setVisibility(View.VISIBLE);
                                    rel_bid2_base.setVisibility(View.GONE);
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                }

                                buy_price = response.body().getData().get(0).getBuyPrice().toString();
                                tv_text.setText("$" + buy_price);
                                // Buy status picks the display: "0" hides the buy panel, "1" shows
                                // it, and any other value shows the activated state. For "0" and
                                // "1" the label follows Count and the top bidder: no bids gives
                                // Bid Now (tag "2"), the user's own top bid gives highest (tag
                                // "1"), and anyone else's gives outbid (tag "0").
                                buy_status = response.body().getData().get(0).getBuyStatus().toString();
                                if (buy_status.equals("0")) {
                                    rel_green3.setVisibility(View.GONE);
                                    if (myhighest_bid == null || myhighest_bid.equals("0")) {
                                        tag_status = "2";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.blue));
                                        tv_bidnow.setText(getString(R.string.bidnow));
                                        tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                                    } else {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            tag_status = "1";
                                            im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                                            tv_bidnow.setText(getString(R.string.highest));
                                            tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                            tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                        } else {
                                            tag_status = "0";
                                            im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                                            tv_bidnow.setText(getString(R.string.outbid));
                                            tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                            tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                        }
                                    }
                                } else {
                                    if (buy_status.equals("1")) {
                                        rel_green3.setVisibility(View.GONE);
                                        // Both branches show the buy panel, so with buy status "1"
                                        // it is visible whether or not the countdown has already
                                        // written the time-out text.
                                        if (tv_time.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                            rel_green3.setVisibility(View.VISIBLE);
                                        } else {
                                            rel_green3.setVisibility(View.VISIBLE);
                                        }
                                        if (myhighest_bid == null || myhighest_bid.equals("0")) {
                                            tag_status = "2";
                                            im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.blue));
                                            tv_bidnow.setText(getString(R.string.bidnow));
                                            tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                                        } else {
                                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                                tag_status = "1";
                                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                                                tv_bidnow.setText(getString(R.string.highest));
                                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                                tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                            } else {
                                                tag_status = "0";
                                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                                                tv_bidnow.setText(getString(R.string.outbid));
                                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                                tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                            }
                                        }
                                    } else {
                                        // Any other buy status shows the activated text and hides
                                        // the remaining-time text and all three panels. If there
                                        // were bids the label reads won for the top bidder and
                                        // lost for anyone else; with no bids it keeps its previous
                                        // state.
                                        tv_time.setText("Buy it Now has been activated");
                                        tv_remaining.setVisibility(View.GONE);
                                        rel_green3.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.GONE);
                                        rel_green1.setVisibility(View.GONE);
                                        if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                                tag_status = "1";
                                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                                                tv_bidnow.setText(getString(R.string.won));
                                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                                tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                            } else {
                                                tag_status = "0";
                                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                                                tv_bidnow.setText(getString(R.string.lost));
                                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                                tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                            }
                                        }
                                    }
                                }
                            }catch (NullPointerException e){}
                            // BidEnd is expected as a date, a "T", then a time ending in ".000Z";
                            // the parts are stored as date_buy and a hyphenated time, and
                            // method_date_toseT restarts the countdown from them.
                            String split_tym[]=time.split("T");
                            date_buy=split_tym[0].trim();
                            String replace= split_tym[1].trim().replace(".000Z", "");
                            replace_tym_buy=replace.replace(":","-");
                            Log.e("replacetime", replace_tym_buy);
                            method_date_toseT();
                            // Images is a comma-separated list. String.split drops trailing empty
                            // strings, so "a.jpg,b.jpg," gives two slider pages; null, empty, ","
                            // or ",," falls back to the placeholder.
                            if(screenshot!=null&&!screenshot.equals("")&&!screenshot.equals(",")
                                    &&!screenshot.equals(",,"))
                            {
                                Image1.clear();
                                image=screenshot.split(",");
                                for (int i=0;i<image.length;i++)
                                {
                                    String myimage=image[i];
                                    Image1.add(myimage);
                                }
                                // A new adapter is built for each reply, and the page listener
                                // redraws the dots with the selected page highlighted.
                                sliderPagerAdapter=new SliderPagerAdapter(New_Productview_Demo.this,Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);
                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int i) {
                                        addBottomDots(i);
                                    }
                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }
                                });
                            }else {
                                // The placeholder is passed as the drawable's resource id turned
                                // into a string, making a single slider page.
                                String myimage=String.valueOf(R.drawable.nopic);
                                Image1.add(myimage);
                                sliderPagerAdapter=new SliderPagerAdapter(New_Productview_Demo.this,Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);
                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int i) {
                                        addBottomDots(i);
                                    }
                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }
                                });
                            }
                        } else {
                            // Status "0" logs out straight away without a dialog.
                            if (response.body().getStatus().toString().equals("0")) {
                                try {
                                    logout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (response.body().getStatus().toString().equals("0")) {
                                    scroll.setVisibility(View.GONE);
                                    final SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.WARNING_TYPE);
                                    dialog.setTitleText(response.body().getMessage().toString());
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.setConfirmText(getString(R.string.ok));
                                    dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            dialog.cancel();
                                            try {
                                                logout();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    dialog.show();
                                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    if (response.body().getStatus().toString().equals("0")) {
                                        try {
                                            logout();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch (NullPointerException e){
                }

            }
            @Override
            public void onFailure(Call<ProductViewBidPOJO_Example>call, Throwable t) {
                // A network failure only closes the spinner and logs; the last shown content
                // stays.
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }

    //method for logout api
    private void logout()throws JSONException {
        // Posts the token, user id and device token to the logout service. With result status "1"
        // it wipes the "top_tag" preferences and the shared preference store, opens the login
        // screen and finishes this activity; any other outcome leaves the user on this screen. No
        // spinner is shown.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonbody = new JSONObject();

        try{
            jsonbody.put("VerifyToken",verify_token);
            jsonbody.put("UserId", User_Id);
            jsonbody.put("device_token",token);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonbody));
        //retofit builder
        ApiInterface apiService =
        ApiClient.getClient().create(ApiInterface.class);
        //calling api method
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo>call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try{
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Unlike the detail and buy replies, this status sits inside a result
                        // object.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                SharedPreferences pref = getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.clear();
                                // commit() writes synchronously, so the preferences are empty
                                // before the login screen starts.
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent1=new Intent(New_Productview_Demo.this,Login_Screen.class);
                                startActivity(intent1);
                                // Finishing takes this screen off the back stack, so back from the
                                // login screen doesn't return here.
                                finish();
                            }catch (NullPointerException e){}
                        }
                    }else {
                        Log.e("faliure","11111");
                    }
                }catch (Exception e){}
            }
            @Override
            public void onFailure(Call<Logout_Main_Pojo>call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    //method for getting status
    private void GetProductStatus() throws JSONException {

        // Here we create json object for sending to api
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Called when the countdown finishes or the end time has already passed, to learn the
        // final outcome for this user. On result status "1" the first data element's status goes
        // into tag_status: "1" shows won, "2" shows lost, and any other value hides the label and
        // its image. These codes differ from the detail handler's, where tag "2" means no bids.
        JSONObject jsonbody = new JSONObject();

        try{
            jsonbody.put("ID",Product_id);
            jsonbody.put("UserId",User_Id);
            jsonbody.put("VerifyToken",verify_token);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonbody));

        // retrofit builder
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        //Calling method to get value
        Call<Productstatus_Pojo_Main_Example> call = apiService.GetProductStatus(body);
        call.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example>call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try{
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            tag_status = response.body().getResult().getData().get(0).getStatus().toString();
                            if (tag_status.equals("1")){
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                                tv_bidnow.setText(getString(R.string.won));
                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                            } else if (tag_status.equals("2")) {
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                                tv_bidnow.setText(getString(R.string.lost));
                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                            } else {
                                tv_bidnow.setVisibility(View.GONE);
                                im_bidnow.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // An HTTP error body is parsed with Gson into the same reply type; result
                        // status "0" logs out and any other status ends in the log line.
                        Productstatus_Pojo_Main_Example result = new Gson().fromJson(response.errorBody().charStream(), Productstatus_Pojo_Main_Example.class);
                        if (result.getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (result.getResult().getStatus().toString().equals("0")) {
                                final SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                dialog.setCustomImage(R.drawable.placebid);
                                dialog.setTitleText(result.getResult().getMsg().toString());
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.setConfirmText(getString(R.string.ok));
                                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        dialog.cancel();
                                        try {
                                            logout();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                dialog.show();
                                Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                if (result.getResult().getStatus().toString().equals("0")) {
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.e("faliure", "11111");
                                }
                            }
                        }
                    }
                }catch (Exception e){}
            }

            @Override
            public void onFailure(Call<Productstatus_Pojo_Main_Example>call, Throwable t) {
                // A network failure only logs; the label keeps what the countdown set.
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Posts the user id, lot id, token and Type, which onClick sets to "1" from the plain
     * watchlist button and "0" from the red one. onClick has already swapped the buttons; an HTTP
     * error reply swaps them back, and status "0" in the error body logs out. A successful HTTP
     * reply with a status other than "1" only shows a toast and keeps the swapped buttons.
     */
    private void Addto_watchList() throws JSONException {

        // Here we create json object for sending to api
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonbody = new JSONObject();

        try{
            jsonbody.put("UserId",User_Id);
            jsonbody.put("ProId",Product_id);
            jsonbody.put("Type",Type);
            jsonbody.put("VerifyToken",verify_token);
        }catch (JSONException e){
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonbody));
        ACProgressFlower dialog = new ACProgressFlower.Builder(New_Productview_Demo.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50f)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // retrofit builder
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        //Calling method to get value
        Call<Bid_Main_Example> call = apiService.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example>call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try{
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                        }else {
                            Toast.makeText(New_Productview_Demo.this, "Request not Send", Toast.LENGTH_LONG).show();
                        }
                    }  else {
                        Toast.makeText(New_Productview_Demo.this, "Request not Send", Toast.LENGTH_LONG).show();
                        // Type "1" brings back the plain button and hides the red one, and Type
                        // "0" the reverse, undoing what onClick did before the request.
                        rel_addtowatchlist.setVisibility(Type.equals("1") ? View.VISIBLE : View.GONE);
                        rel_addtowatchlist_red.setVisibility(Type.equals("1") ? View.GONE : View.VISIBLE);
                        Bid_Main_Example result = new Gson().fromJson(response.errorBody().charStream(), Bid_Main_Example.class);
                        if (result.getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (result.getResult().getStatus().toString().equals("0")) {
                                final SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                dialog.setCustomImage(R.drawable.placebid);
                                dialog.setTitleText(result.getResult().getMessage().toString());
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.setConfirmText(getString(R.string.ok));
                                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        dialog.cancel();
                                        try {
                                            logout();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                dialog.show();
                                Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                if (result.getResult().getStatus().toString().equals("0")) {
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Log.e("faliure", "11111");
                                }
                            }
                        }
                    }
                }catch (Exception e){}
            }
            @Override
            public void onFailure(Call<Bid_Main_Example>call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    //counter time *****************************************************//

    CountDownTimer timer_hrs;
    CountDownTimer timer_min;

    /**
     * Computes the milliseconds until the stored end time and restarts the countdown with them.
     * The end time, joined from date_buy and replace_tym_buy, is read as UTC and rewritten in the
     * device's zone by getOnlyDate, then parsed in the device zone, as is the current device time.
     * An end of 14-30-00 UTC on a device at UTC+2 where it is now 15:00 local gives 16-30-00 local
     * and a difference of 5,400,000 ms, 90 minutes. The returned string is "" after success and
     * "few days" after a parse failure; callers ignore it.
     */
    private String method_date_toseT() {
        String otpGenerated = "";
        try {
            String currentDateTime = CurrentDate();
            String CurrentTimes = CurrentTime();
            String myDate = date_buy + " " + replace_tym_buy;
            String Second_time = getOnlyDate(myDate);
            Log.e("dateee", Second_time);
            String firstDate = currentDateTime + " " + CurrentTimes;
            String FinalTime = getDate(firstDate);
            Log.e("FinalTime", FinalTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat time123 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Date d1 = sdf.parse(currentDateTime);
            Date t1 = time123.parse(FinalTime);
            Date d2 = sdf.parse(Second_time);

            Date t2 = time123.parse(CurrentTimes);
            // End minus now in milliseconds; zero or negative means the end has passed, which
            // countDownStart turns into the time-out state.
            long difference = d2.getTime() - d1.getTime();
            Log.e("difference", String.valueOf(difference));
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            // 24.hours*60minutes*60seconds*1000milliseconds
            Log.e("FinalTime", String.valueOf(difference));
            countDownStart(difference);
        }catch (Exception e){
            // Any parse failure lands here: no new countdown starts and any running one keeps
            // going.
            otpGenerated = "few days";
        }
        return otpGenerated;
    }

     /*userDefine method for getting current date
      */

     String CurrentDate() {
         // Current device time in the default zone as "yyyy-MM-dd HH-mm-ss", date and time
         // together; method_date_toseT parses it as the start of the interval.
         Calendar c = Calendar.getInstance();
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
         String  formattedDate = simpleDateFormat.format(c.getTime());
         return formattedDate;
     }

     /*
     user define method for
      current time
      */

       String CurrentTime(){
             // Returns the same full date-time text as CurrentDate, in the same pattern.
             Calendar c = Calendar.getInstance();
             SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            String  formattedCurrentTime = simpleDateFormat.format(c.getTime());
             return formattedCurrentTime;
          }


     /**
      * Reads the text as a UTC time and rewrites it in the device's default zone, keeping the
      * pattern; at UTC+2 a time of 14-30-00 becomes 16-30-00, and across midnight the date part
      * moves too. On a parse failure the input comes back unchanged, and the caller's own parse
      * then fails on it as well.
      */
     private String getOnlyDate(String OurDate) {
         String OurDate_ = OurDate;
         Log.e("datededde",OurDate);
         try
         {
             SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
             formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
             Date value = formatter.parse(OurDate);
             SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss"); //this format changeable
             dateFormatter.setTimeZone(TimeZone.getDefault());
             Log.e("time: ", "" + TimeZone.getDefault());
             OurDate = dateFormatter.format(value);
             Log.e("OurDate_", OurDate);
         }
         catch (Exception e)
         {
             OurDate = OurDate_;
         }
         return OurDate;
     }

    /**
     * method for get time
     */
    private String getDate(String OurDate) {
        // The same UTC-to-device-zone rewrite as getOnlyDate, applied by method_date_toseT to the
        // current device time; on failure the input is returned as given. There its result is only
        // logged and parsed into a local.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);
        } catch (Exception e) {
        }
        return OurDate;
    }

    /**
     * A positive difference cancels any previous countdown in timer_hrs and starts a new one that
     * ticks once a second. Zero or less shows the time-out state at once and asks the server for
     * the final status. Keeping one timer in timer_hrs stops two countdowns from writing tv_time
     * together after a broadcast restarts it.
     */
    private void countDownStart(long difference) {
        if(difference>0) {
            if(timer_hrs!=null)
            timer_hrs.cancel();
            timer_hrs = new CountDownTimer(difference, 1000) {
                @Override
                public void onTick(long utc) {
                    // Splits the remaining milliseconds into days, hours within the day, minutes
                    // and seconds. For 93,780,000 ms that is 1 day, 2 hours, 3 minutes and 0
                    // seconds, with totalhour 26.
                    long differenceDates = utc / (24 * 60 * 60 * 1000);
                    long differenceDates_hrs = (utc / (60 * 60 * 1000)) % 24;
                    Minutes = (utc / (60 * 1000)) % 60;
                    long Seconds = (utc / 1000) % 60;
                    long totalhour = (differenceDates * 24) + differenceDates_hrs;
                    // buy_status is read on every tick, so a broadcast that sets it to something
                    // other than "0" or "1" turns the display into the activated state within a
                    // second.
                    if (!buy_status.equals("0") && !buy_status.equals("1")) {
                        tv_time.setText("Buy it Now has been activated");
                        tv_remaining.setVisibility(View.GONE);
                        rel_green3.setVisibility(View.GONE);
                        rel_green.setVisibility(View.GONE);
                        rel_green1.setVisibility(View.GONE);
                        // The label text is compared with the literal "Bid Now". When it matches
                        // and the user isn't the top bidder, the label and its image are hidden;
                        // otherwise the label becomes won for the top bidder and lost for anyone
                        // else.
                        if (tv_bidnow.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow.setVisibility(View.GONE);
                            tv_bidnow.setVisibility(View.GONE);
                        } else {
                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_green));
                                tv_bidnow.setText(getString(R.string.won));
                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                            } else {
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(New_Productview_Demo.this, R.color.line_red));
                                tv_bidnow.setText(getString(R.string.lost));
                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                            }
                        }
                    } else {
                        // Picks the format by size. For 93,780,000 ms (26 hours, 2 within the day)
                        // it shows days and hours, "01 … 02 …"; whole days with no extra hours
                        // show days and minutes; under a day with at least an hour shows total
                        // hours and minutes; under an hour, such as 754,000 ms, shows minutes and
                        // seconds, "12 … 34  sec".
                        if (totalhour >= 24) {
                            if (differenceDates_hrs >= 1) {
                                tv_time.setText(String.format("%02d", differenceDates) + " "+getString(R.string.day)+" " + String.format("%02d", differenceDates_hrs) + " "+getString(R.string.hrs));

                            } else {
                                tv_time.setText(String.format("%02d", differenceDates) + " "+getString(R.string.day)+" " + String.format("%02d", Minutes) + " "+getString(R.string.min));
                            }

                        } else {
                            if (differenceDates_hrs >= 1) {
                                tv_time.setText(String.format("%02d", totalhour) + " "+getString(R.string.hrs)+" " + String.format("%02d", Minutes) + " "+getString(R.string.min));
                            } else {
                                tv_time.setText(String.format("%02d", Minutes) + " "+getString(R.string.min)+" " + String.format("%02d", Seconds) + "  sec");
                            }
                        }
                    }
                }

                // On reaching zero the time-out text goes into tv_time, where the buy confirmation
                // later checks for it, the panels are hidden, and GetProductStatus fetches the
                // final won or lost result.
                @Override
                public void onFinish() {
                    tv_time.setText(getString(R.string.time_out));
                    tv_remaining.setVisibility(View.GONE);
                    rel_green3.setVisibility(View.GONE);
                    rel_green.setVisibility(View.GONE);
                    rel_green1.setVisibility(View.GONE);
                    try {
                        GetProductStatus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }.start();
        }else{
            // The end time has already passed: the same time-out display as onFinish, except that
            // rel_green keeps its visibility.
            tv_time.setText(getString(R.string.time_out));
            tv_remaining.setVisibility(View.GONE);
            rel_green3.setVisibility(View.GONE);
            rel_green1.setVisibility(View.GONE);
            try {
                GetProductStatus();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies typefaces from Global_Constants to the text views; it dereferences every view it
     * touches, so it has to follow init.
     */
    private void setfont() {
        tv_qr.setTypeface(global_constant.Semibold(New_Productview_Demo.this));
        tv_product_title.setTypeface(global_constant.Medium(New_Productview_Demo.this));
        tv_boldtext.setTypeface(global_constant.Heavy(New_Productview_Demo.this));
        tv_time.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_remaining.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_berphone.setTypeface(global_constant.Light(New_Productview_Demo.this));
        highestbid.setTypeface(global_constant.Light(New_Productview_Demo.this));
        highestbid_base.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_amount.setTypeface(global_constant.Semibold(New_Productview_Demo.this));
        tv_amount_base.setTypeface(global_constant.Semibold(New_Productview_Demo.this));
        tv_bidnow.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_addtowatchlist.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_description.setTypeface(global_constant.Light(New_Productview_Demo.this));
        tv_full_description.setTypeface(global_constant.Light(New_Productview_Demo.this));
    }

    // initilizing all variable here
    private void init() {
        // Looks up the views and wires click listeners. The settings view and the plain watchlist
        // button start hidden, but their listeners are registered so that they respond once shown.
        tv_text=(TextView)findViewById(R.id.tv_text);
        rel_bid2=(RelativeLayout)findViewById(R.id.rel_bid2);
        rel_bid2_base=(RelativeLayout)findViewById(R.id.rel_bid2_base);
        scroll=(ScrollView)findViewById(R.id.scroll);
        rl_setting=(RelativeLayout)findViewById(R.id.rl_setting);
        rel_green=(RelativeLayout)findViewById(R.id.rel_green);
        rl_setting.setVisibility(View.GONE);
        rel_green3=(RelativeLayout)findViewById(R.id.rel_green3);
        tv_qr=(TextView)findViewById(R.id.tv_qr);
        rel_addtowatchlist_red=(RelativeLayout)findViewById(R.id.rel_addtowatchlist_red);
        im_info=(ImageView)findViewById(R.id.im_info);
        im_bidsmall=(ImageView)findViewById(R.id.im_bidsmall);
        im_bidnow=(ImageView)findViewById(R.id.im_bidnow);
        im_addwatchlist=(ImageView)findViewById(R.id.im_addwatchlist);
        rel_addtowatchlist=(RelativeLayout)findViewById(R.id.rel_addtowatchlist);
        rel_addtowatchlist.setVisibility(View.GONE);
        highestbid_base=(TextView)findViewById(R.id.highestbid_base);
        tv_amount_base=(TextView)findViewById(R.id.tv_amount_base);
        tv_product_title=(TextView)findViewById(R.id.tv_title);
        tv_boldtext=(TextView)findViewById(R.id.tv_boldtext);
        tv_time=(TextView)findViewById(R.id.tv_time);
        tv_remaining=(TextView)findViewById(R.id.tv_remaining);
        tv_berphone=(TextView)findViewById(R.id.tv_berphone);
        highestbid=(TextView)findViewById(R.id.highestbid);
        tv_amount=(TextView)findViewById(R.id.tv_amount);
        tv_bidnow=(TextView)findViewById(R.id.tv_bidnow);
        tv_addtowatchlist=(TextView)findViewById(R.id.tv_addtowatchlist);
        tv_description=(TextView)findViewById(R.id.tv_description);
        tv_full_description=(TextView)findViewById(R.id.tv_full_description);
        vp_slider=(ViewPager)findViewById(R.id.vp_slider);
        ll_dots=(LinearLayout)findViewById(R.id.ll_dots);
        rel_bidnow=(RelativeLayout)findViewById(R.id.rel_bidnow);
        iv_back=(RelativeLayout)findViewById(R.id.iv_back_coupon);
        iv_back.setOnClickListener(this);
        rel_green3.setOnClickListener(this);
        rel_addtowatchlist.setOnClickListener(this);
        rel_addtowatchlist_red.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rel_green1=(RelativeLayout)findViewById(R.id.rel_green1);
        rel_green1.setOnClickListener(this);
    }

    //all dotss
    private void addBottomDots(int currentPage)
    {
        // Rebuilds the dot strip: one grey bullet per slider entry, then the current page's dot
        // recoloured. currentPage has to be below Image1.size(); the length check skips the
        // highlight when the list is empty.
        dots=new TextView[Image1.size()];
        ll_dots.removeAllViews();
        for(int i=0;i<dots.length;i++)
        {
            dots[i]=new TextView(this);
            // "&#8226;" is the HTML entity for a bullet, which Html.fromHtml turns into the
            // character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#808080"));
            ll_dots.addView(dots[i]);
        }

        if(dots.length>0)
        {
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
        }
    }

    /**
     * Back, both watchlist buttons, the bid panel, the settings view and the buy panel each have a
     * case; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back_coupon:
                onBackPressed();
                break;

            // Sends Type "1" and swaps to the red button at once, without waiting for the reply;
            // Addto_watchList swaps back on an HTTP error. Product_list has to hold a reply by
            // then, since its first element supplies the lot id.
            case R.id.rel_addtowatchlist:
                watch_status=Product_list.get(0).getWatchstatus().toString();
                Type="1";
                Product_id=Product_list.get(0).getID().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                rel_addtowatchlist_red.setVisibility(View.VISIBLE);
                rel_addtowatchlist.setVisibility(View.GONE);
                break;

            // Mirror of the case above with Type "0", swapping back to the plain button.
            case R.id.rel_addtowatchlist_red:
                Type="0";
                Product_id=Product_list.get(0).getID().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                rel_addtowatchlist_red.setVisibility(View.GONE);
                rel_addtowatchlist.setVisibility(View.VISIBLE);
                break;

            // Opens the bid screen with the lot's id and name.
            case R.id.rel_green1: {
                Intent intent=new Intent(New_Productview_Demo.this,NewProductView_Bid_demo.class);
                intent.putExtra("Product_id",Pro_id);
                intent.putExtra("Pro_name",Lot_number);
                startActivity(intent);
                break;
            }


            // Opens the bidding history for the lot. This reuses the intent field, replacing the
            // launching Intent stored there in onCreate.
            case R.id.rl_setting:
                /*
                passing some parameter on bidding screen
                 */
                intent = new Intent(New_Productview_Demo.this,Bidding_History.class);
                intent.putExtra("Pro_id",Pro_id);
                intent.putExtra("Pro_name",Lot_number);
                startActivity(intent);
                break;

            // Asks for confirmation before the Buy it Now purchase; Cancel closes the dialog and
            // nothing is sent.
            case R.id.rel_green3:
                final SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                dialog.setCustomImage(R.drawable.placebid);
                dialog.setTitleText("Confirmation \u2013 you are about to place a legally binding offer using the Buy it Now price.If you proceed, no more bids will be accepted for this lot and you will be the winner.Proceed?");
                dialog.setConfirmText(getString(R.string.ok));
                dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        dialog.cancel();
                        // The countdown writes the time_out string into tv_time when the end
                        // passes, so this text match tells whether bidding has ended. In that case
                        // a notice is shown instead of calling buy_now, and its OK hides the buy
                        // panel and makes the bid panel unclickable.
                        if(tv_time.getText().toString().equalsIgnoreCase(getString(R.string.time_out))){
                            SweetAlertDialog dialog = new SweetAlertDialog(New_Productview_Demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            dialog.setCustomImage(R.drawable.placebid);
                            dialog.setTitleText(getString(R.string.already_time));
                            dialog.setConfirmText(getString(R.string.ok));
                            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    tv_time.setText(getString(R.string.time_out));
                                    rel_green3.setVisibility(View.GONE);
                                    rel_green1.setClickable(false);
                                    tv_remaining.setVisibility(View.GONE);
                                    dialog.cancel();
                                }
                            });
                            dialog.show();
                            Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }else {
                            try {
                                buy_now();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialog.setCancelText(getString(R.string.cancle));
                dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        dialog.cancel();
                    }
                });
                dialog.show();
                // Both buttons are recoloured after show(), once the library's layout exists.
                Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                Button btn1 = (Button) dialog.findViewById(R.id.cancel_button);
                btn1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;

        }
    }
}
