/*
 * Shows one auction lot and lets the signed-in user set a bid limit, buy it now, make an offer or
 * toggle the watchlist, while keeping the screen in step with pushes and the bid clock. onCreate
 * resolves the product id, then posts a lot-view request and a detail request. The detail response
 * fills the shared fields, picks the bid-button state and starts the countdown through
 * method_date_toseT and countDownStart. A broadcast receiver, live only between onResume and
 * onPause, re-requests details and applies pushed amounts. When the clock runs out,
 * GetProductStatus sets won or lost, and server status 2, 3 or 4 on most calls leads to logout.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.astuetz.PagerSlidingTabStrip;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Bidding_History_Demo;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Description_Demo;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Manifest_Demo;
import com.elvenia.admin.cellpoint.Notifications.MyFirebaseMessagingService;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.text.ParseException;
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

public class Product_View_Bid_demo extends AppCompatActivity implements View.OnClickListener {

    private static final int NUM_PAGES = 1;
    /**
     * Shown by the caller before Bid and buy_now are sent, and hidden by their callbacks on both
     * response and failure. It is public static, so it can be reached without an instance of this
     * activity.
     */
    public static ProgressBar Progress_home;
    /**
     * Filled during product id resolution in onCreate and from the detail response. They are
     * public static, so code outside this activity can read the current lot's values without
     * holding the activity. Each new detail response overwrites them, so after a second lot screen
     * opens they describe that lot.
     */
    public static String brand, carrier, colorr, description, grade, modell, pro_id_meni, product_id, product_name, storage, total, unitt;
    /**
     * Replaced by the manifest lists from each detail response, with manifestSCCU taking the
     * getManifestSCCG value. The empty initial lists are what any reader sees before the first
     * response arrives.
     */
    public static List<String> manifestSCCU = new ArrayList<>();
    public static List<String> manifestBM = new ArrayList<>();
    /**
     * MyBidLimit holds the limit typed in the bid box while a bid is being checked and is sent by
     * Bid; every rejected entry except one resets it to "". Pro_id and Lot_number come from the
     * detail response, BidEnd from a push or GetProductStatus, and Type and Product_id are set by
     * the watchlist clicks just before Addto_watchList reads them.
     */
    String BidEnd, ID, Lot_number, MyBidLimit, Pro_id, Product_id, Timestatus, Type, User_Id;
    AlertDialog alertDialog;
    /**
     * bid_base_Price is the minimum bid price, bid_amount the increment that Bid sends as
     * BidAmount, and bid_count the number of bids. All three hold the server's strings, and the
     * bid checks parse the first two with Integer.parseInt, so they must be whole numbers.
     */
    String amount, bid_amount, bid_base_Price, bid_count;
    int bid_pri;
    String bid_price;
    int bid_pricee;
    String buy_price, buy_status, category, date_buy, datett, detail;
    private TextView[] dots;
    TextView ed_increment;
    String endingTime;
    EditText et_mybid;
    TextView et_myhighestbid;
    Fragment fragment;
    FrameLayout frame;
    FragmentTransaction ft;
    Global_Constants global_constant;
    /**
     * Current highest amount as text. It is set by the detail response and by a push, and one bid
     * path re-reads it from tv_highestamount. Bid sends it as PreAmount, and the bid checks cap a
     * limit at five times its value.
     */
    String highest_bid;
    int highest_bid_limit;
    int highest_bidd;
    TextView highestbid1;
    ImageView im_back1, im_bidnow1, im_bidsmall1, im_info1, im_slider, im_watchlist1;
    String[] image;
    String imagesss;
    Intent intent;
    RelativeLayout iv_back;
    ImageView iv_dollar;
    LinearLayout ll_dots;
    String msg_bid_amount, msg_product_id, msg_user_id;
    int my_bid_pri;
    /**
     * Previous bid limit as text, taken from the detail response or, when a push arrives, from the
     * bid box. It is parsed into mybid_chhhk, with null or "" counting as 0, and a new limit must
     * be greater than that number.
     */
    String mybid_check;
    int mybid_chhhk;
    int mybid_limit_value;
    String myhighest_bid, noti_proid, noti_tag, offer_price;
    int position;
    RoundCornerProgressBar progressBar;
    String quantity;
    RelativeLayout rel_addtowatchlist, rel_addtowatchlist_red, rel_bid3, rel_green, rel_green1, rel_green2, rel_grey, rel_myhighestbid, rel_shiping;
    String replace_date, replace_tym_buy;
    RelativeLayout rl_Tablayout;
    LinearLayout rl_bottt;
    RelativeLayout rl_et_tx, rl_main_bid, rl_mark, rl_setting;
    private Runnable runnable;
    ScrollView scroll;
    SharedPreferencesesss sharedPreferencesesss;
    RelativeLayout shimmer;
    ShimmerFrameLayout shimmer_detail;
    SliderPagerAdapter sliderPagerAdapter;
    ArrayList<String> slider_image_list1;
    String start_date, startingTime, step;
    SweetAlertDialog sweetalert;
    private PagerSlidingTabStrip tabLayout;
    /**
     * Result stored by GetProductStatus: "1" shows won and "2" shows lost. The buy-it-now branch
     * of the detail response shows lost only when this already holds "2".
     */
    String tag_status;
    /**
     * timer drives the image slider. timer_hrs is the bid countdown; it is cancelled before a new
     * one starts and again in onDestroy.
     */
    Timer timer;
    CountDownTimer timer_hrs, timer_min;
    String token, total_my_bid;
    TextView tv_alertdialog, tv_berphone1, tv_bid_cat_name, tv_bidnow1, tv_boldtext1, tv_cancel, tv_confirm, tv_description,
            tv_dshiping, tv_highestamount, tv_highestbid, tv_highestbid_amount, tv_history, tv_increment, tv_manifest,
            tv_myhighestbid, tv_myhighestbid1, tv_product_title1, tv_qr, tv_remaining1, tv_text, tv_time1;
    String user_email, verify_token;
    ViewPager vp_slider;
    String watch_status;
    /**
     * The slider page that the auto-advance task moves to next. Only that task writes it, so a
     * swipe by the user does not change where the next automatic step goes.
     */
    int page_position = 0;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Image names shown by the slider and counted by addBottomDots. The list is refilled on each
     * detail response, and when the lot has no images it holds a single entry: the placeholder
     * drawable id written as text.
     */
    private ArrayList<String> Image1 = new ArrayList<>();
    /**
     * Keeps its previous value when the response has no shipping terms, because the getter's
     * NullPointerException is caught and the assignment is skipped.
     */
    String shiping_term = "";
    /**
     * Replaced by each successful detail response. The push receiver and the watchlist clicks read
     * element 0, which exists only after such a response.
     */
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    private List<ProductViewBidPOJO_Datum> Product_list1 = new ArrayList<>();
    /**
     * The first back press or back-button click sets this to false, so a second press cannot
     * finish the screen or start Main_Activity again. Nothing sets it back to true.
     */
    boolean click_event = true;

    /**
     * Builds the screen, then starts two requests in order: lotview, whose result is only logged,
     * and productdetail_api, whose response hides the shimmer shown meanwhile. The slider dots
     * start at page 0 while there are still no images; the first detail response fills Image1 and
     * sets the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view__bid);

        global_constant = new Global_Constants();

        // Keeps the keyboard hidden when the screen opens. When the bid box takes focus, the
        // window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.e("dataflow","3333");
        MyFirebaseMessagingService.activity_flag = true;

        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_Id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        user_email = sharedPreferencesesss.getEmail();

        // A product id stored by a notification takes priority over the intent extra.
        // productdetail_api clears the stored id after a successful response, so a later ordinary
        // open falls back to the intent again.
        noti_proid = sharedPreferencesesss.getNoti_proid();
        noti_tag = sharedPreferencesesss.getNoti_tag();
        intent = getIntent();
        // If noti_proid is null, equals throws here and the catch skips the rest of the block.
        // product_id and product_name then keep their previous static values, which may be null.
        try {
            if (noti_proid.equals("")) {
                product_id = intent.getStringExtra("Product_id");
                pro_id_meni = product_id;
                Log.e("product_id ", product_id);
            } else {

                product_id = noti_proid;
                pro_id_meni = product_id;
                Log.e("noti_proid ", product_id);

            }
            sharedPreferencesesss.setProductId_demo(product_id);
            product_name = intent.getStringExtra("Pro_name");

        } catch (NullPointerException e) {

        }
        // init must run first, because the shimmer lines below and the detail callback use the
        // views it looks up.
        init();
        try {
            lotview();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        shimmer.setVisibility(View.VISIBLE);
        shimmer_detail.startShimmerAnimation();

        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addBottomDots(0);

        // This local handler shadows the handler field. It is created on the main thread, so when
        // the Timer thread posts update, update runs there, where the ViewPager may be changed.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // page_position counts from 0 up to the last image and then returns to 0. With 3
                // images the steps are 1, 2, 0.
                if (page_position >= Image1.size() - 1) {
                    page_position = 0;
                } else {
                    page_position = page_position + 1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };

        // The slider Timer is kept in the timer field and cancelled in onDestroy. Its task first
        // runs after 2 s and then every 5 s.
        timer = new Timer();

        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000, 5000);


    }

    /**
     * super.onBackPressed runs the default back handling first. When the screen was opened from a
     * notification (noti_tag not empty), Main_Activity is then started so the user lands on it.
     * click_event lets only the first press act, and that flag is shared with the on-screen back
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (noti_tag.equals("")) {
            if (click_event) {
                click_event = false;
                finish();
            }
        } else {
            if (click_event) {
                click_event = false;
                startActivity(new Intent(this, Main_Activity.class));
                finish();
            }
        }
    }

    /**
     * Registered only while the activity is in the foreground and paired with the unregister call
     * in onPause. Broadcasts sent while the screen is paused are not received, and onResume itself
     * requests nothing. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
     */
    @Override
    public void onResume() {
        super.onResume();

        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Must stay paired with the registration in onResume, because unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Cancels both timers so that neither the slider task nor the countdown keeps touching views
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (timer_hrs != null) {
            timer_hrs.cancel();
        }
    }


    /**
     * Handles the push broadcast for any lot. It always re-requests details for the displayed
     * product_id and saves the pushed values to preferences, but it changes the views only when
     * the pushed proId matches product_id.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // The request is asynchronous, so its response lands after the lines below and
                // overwrites the same views with the server's state of the lot.
                productdetail_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The pushed extras replace the fields that the detail response set, so until that
            // response arrives the screen and countdown use them. The pushed buy_status is what
            // the running countdown's onTick tests on its next tick.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            step = intent.getStringExtra("Step");
            myhighest_bid = intent.getStringExtra("MyBidLimit");
            buy_status = intent.getStringExtra("Buy_it_now");
            // These writes happen before the id check, so a push for another lot still replaces
            // the demo product id, highest amount and bid end in preferences. The bid count is set
            // to "1" whatever the push carried.
            sharedPreferencesesss.setBiduser_id_demo(msg_user_id);
            sharedPreferencesesss.setProductId_demo(msg_product_id);
            sharedPreferencesesss.setBidstatus_demo(buy_status);
            sharedPreferencesesss.setHighest_demo(highest_bid);
            sharedPreferencesesss.setBidend_demo(BidEnd);
            sharedPreferencesesss.setBid_count_demo("1");
            Log.e("product ",myhighest_bid);
            if (msg_product_id.equalsIgnoreCase(product_id)) {

                tv_highestamount.setText(highest_bid + "");
                // The pushed UserId is the current highest bidder. If it matches the signed-in
                // user the button shows the highest state; any other user gets the outbid state.
                if (User_Id.equalsIgnoreCase(msg_user_id)){

                     im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this,R.color.line_green));
                    tv_bidnow1.setText(getString(R.string.highest));
                    tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                    if (myhighest_bid.equals("")||myhighest_bid==null){
                        et_myhighestbid.setText("");
                    }

                    mybid_check = et_mybid.getText().toString();
                    // get(0) needs at least one element, so the increment is left as it is until a
                    // detail response has arrived.
                    if (!Product_list.isEmpty()) {
                        ed_increment.setText(""   +Product_list.get(0).getBidPrice().toString());
                    }
                }else {

                    mybid_check = et_mybid.getText().toString();
                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                    tv_bidnow1.setText(getString(R.string.outbid));
                    tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                    if (!Product_list.isEmpty()) {
                        ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                    }
                }
                // BidEnd must look like a date, a T, then a time with a .000Z suffix. For example,
                // a time part of 14:30:00.000Z becomes 14-30-00, which matches the yyyy-MM-dd
                // HH-mm-ss pattern used by method_date_toseT.
                String[] second_Value3 = BidEnd.split("T");
                date_buy = second_Value3[0].trim();
                String horsespeed_hour3 = second_Value3[1].trim().replace(".000Z", "");
                replace_tym_buy = horsespeed_hour3.replace(":", "-");
                // Restarts the countdown from the pushed end time, while start_date and
                // replace_date keep the start time from the last detail response. countDownStart
                // cancels the running countdown before it starts the new one.
                method_date_toseT();

            }


        }
    };

    /**
     * Looks up the views and registers this activity as the click listener for the back button,
     * the bid and offer controls, the placeholder field, the buy-now bar and the three tabs. The
     * history tab and both watchlist buttons start hidden.
     */
    @SuppressLint("WrongViewCast")
    private void init() {

        tv_alertdialog = (TextView) findViewById(R.id.tv_alertdialog);
        tv_dshiping = (TextView) findViewById(R.id.tv_dshiping);
        rel_shiping = (RelativeLayout) findViewById(R.id.rel_shiping);
        progressBar = (RoundCornerProgressBar) findViewById(R.id.progress_bar);
        rel_addtowatchlist_red = (RelativeLayout) findViewById(R.id.rel_addtowatchlist_red);
        rel_addtowatchlist = (RelativeLayout) findViewById(R.id.rel_addtowatchlist);
        rel_bid3 = (RelativeLayout) findViewById(R.id.rel_bid3);
        rel_grey = (RelativeLayout) findViewById(R.id.rel_grey);
        rl_mark = (RelativeLayout) findViewById(R.id.rl_mark);
        scroll = (ScrollView) findViewById(R.id.scroll);
        Progress_home = (ProgressBar) findViewById(R.id.Progress_home);
        rl_bottt = (LinearLayout) findViewById(R.id.rl_bottt);

        shimmer_detail = (ShimmerFrameLayout) findViewById(R.id.shimmer_detail);
        shimmer = (RelativeLayout) findViewById(R.id.shimmer);
        rl_et_tx = (RelativeLayout) findViewById(R.id.rl_et_tx);
        et_mybid = (EditText) findViewById(R.id.et_mybid);
        rel_green2 = (RelativeLayout) findViewById(R.id.rel_green2);
        rel_green = (RelativeLayout) findViewById(R.id.rel_green);
        frame = (FrameLayout) findViewById(R.id.frame);

        tv_manifest = (TextView) findViewById(R.id.tv_manifest);
        tv_description = (TextView) findViewById(R.id.tv_description);

        tv_history = (TextView) findViewById(R.id.tv_history);
        tv_history.setVisibility(View.GONE);

        iv_dollar = (ImageView) findViewById(R.id.iv_dollar);
        rl_Tablayout = (RelativeLayout) findViewById(R.id.rl_Tablayout);
        tv_bid_cat_name = (TextView) findViewById(R.id.tv_bid_cat_name);
        rel_myhighestbid = (RelativeLayout) findViewById(R.id.rel_myhighestbid);
        rl_main_bid = (RelativeLayout) findViewById(R.id.rl_main_bid);
        rel_green1 = (RelativeLayout) findViewById(R.id.rel_green1);
        tv_product_title1 = (TextView) findViewById(R.id.tv_title);
        tv_boldtext1 = (TextView) findViewById(R.id.tv_boldtext1);
        tv_time1 = (TextView) findViewById(R.id.tv_time1);
        tv_remaining1 = (TextView) findViewById(R.id.tv_remaining1);
        tv_berphone1 = (TextView) findViewById(R.id.tv_berphone1);
        ed_increment = (TextView) findViewById(R.id.ed_increment);
        tv_text = (TextView) findViewById(R.id.tv_text);
        highestbid1 = (TextView) findViewById(R.id.highestbid1);
        tv_highestbid_amount = (TextView) findViewById(R.id.tv_highestbid_amount);
        tv_bidnow1 = (TextView) findViewById(R.id.tv_bidnow1);
        tv_highestamount = (TextView) findViewById(R.id.tv_highestamount);
        tv_highestbid = (TextView) findViewById(R.id.tv_highestbid);
        tv_increment = (TextView) findViewById(R.id.tv_increment);
        et_myhighestbid = (TextView) findViewById(R.id.et_myhighestbid);
        tv_myhighestbid1 = (TextView) findViewById(R.id.tv_myhighestbid1);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_qr = (TextView) findViewById(R.id.tv_qr);
        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        im_info1 = (ImageView) findViewById(R.id.im_info1);
        im_bidsmall1 = (ImageView) findViewById(R.id.im_bidsmall1);
        im_bidnow1 = (ImageView) findViewById(R.id.im_bidnow1);
        im_slider = (ImageView) findViewById(R.id.im_slider);
        vp_slider = (ViewPager) findViewById(R.id.vp_slider);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);

        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);

        iv_back.setOnClickListener(this);
        rel_green1.setOnClickListener(this);
        rl_mark.setOnClickListener(this);
        rel_myhighestbid.setOnClickListener(this);
        et_myhighestbid.setOnClickListener(this);
        rel_green.setOnClickListener(this);
        tv_history.setVisibility(View.GONE);
        tv_history.setOnClickListener(this);
        tv_description.setOnClickListener(this);
        tv_manifest.setOnClickListener(this);
        rel_addtowatchlist.setVisibility(View.GONE);
        rel_addtowatchlist_red.setVisibility(View.GONE);


    }

    /**
     * Posts UserId and ProId to the lot-view endpoint. The response is only logged, so no field or
     * view here depends on it.
     */
    private void lotview() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("UserId", User_Id);
            jsonBody.put("ProId", product_id);


            Log.e("myselection", String.valueOf(jsonBody));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Each request in this class builds its body the same way. RequestBody.create encodes the
        // JSON text with the charset named in the media type, which is UTF-8.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        // create builds a Retrofit proxy for ApiInterface on every call, from whatever
        // ApiClient.getClient returns.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.lotview(body);

        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {


                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );
                        }


                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Fetches the lot by product_id. It is the one place that fills the lot fields, picks the
     * bid-button state, builds the slider and starts the countdown. Because it runs from onCreate
     * and from every push, each of its view changes must be repeatable. Result status 1 fills the
     * screen; 2 and 4 log out at once; 3 shows the server message and logs out when OK is pressed.
     */
    private void productdetail_api() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("ID", product_id);
            jsonBody.put("UserId", User_Id);
            jsonBody.put("VerifyToken", verify_token);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<ProductViewBidPOJO_Main_Example> call = apiService.product_detail(body);

        call.enqueue(new Callback<ProductViewBidPOJO_Main_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Main_Example> call, final Response<ProductViewBidPOJO_Main_Example> response) {
                Log.e("product detail url", call.request().toString());
                try {


                    // Any HTTP success hides the shimmer, even when the result status is not 1.
                    // onFailure hides it as well, but a non-2xx response leaves it showing.
                    if (response.isSuccessful()) {
                        shimmer.setVisibility(View.GONE);

                        // An exception from a missing field anywhere below is swallowed by the
                        // outer catch, and the screen keeps whatever was filled in up to that
                        // point.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );


                            try {
                                scroll.setVisibility(View.VISIBLE);
                                rl_bottt.setVisibility(View.VISIBLE);

                                // Every get(0) below needs a non-empty data list. An empty list
                                // throws IndexOutOfBoundsException, which only the outer catch
                                // handles, so nothing further is shown.
                                Product_list = response.body().getResult().getData();

                                tv_boldtext1.setText(response.body().getResult().getData().get(0).getLot());
                                Pro_id = response.body().getResult().getData().get(0).getID().toString();
                                Lot_number = response.body().getResult().getData().get(0).getLot().toString();

                                tv_berphone1.setText(response.body().getResult().getData().get(0).getQuantity()+" Pcs, ");
                                tv_qr.setText(response.body().getResult().getData().get(0).getQrCode());

                                tv_highestbid_amount.setText(response.body().getResult().getData().get(0).getMinBidPrice()+"");
                                tv_bid_cat_name.setText(response.body().getResult().getData().get(0).getCatName());



                                // A null bid limit leaves mybid_check at its earlier value, from a
                                // push or a previous response, rather than clearing it.
                                try {
                                    mybid_check = response.body().getResult().getData().get(0).getMyBidLimit().toString();
                                } catch (NullPointerException e11) {

                                }

                                try {
                                    shiping_term = response.body().getResult().getData().get(0).getShippingTerms().toString();
                                } catch (NullPointerException e) {

                                }
                                // For example, "0" or "" hides both shipping views; any other text
                                // is shown as it is.
                                if (shiping_term !=null && ! shiping_term.equals("")&&  ! shiping_term.equals("0")){
                                    tv_dshiping.setVisibility(View.VISIBLE);
                                    rel_shiping.setVisibility(View.VISIBLE);
                                    tv_dshiping.setText(shiping_term);
                                }else {
                                    tv_dshiping.setVisibility(View.GONE);
                                    rel_shiping.setVisibility(View.GONE);
                                }

                                // UserId "0" means no bidder, the same test msg_user_id gets
                                // below. rel_bid3 is then shown and rel_grey hidden; for any other
                                // id it is the other way round.
                                if(Product_list.get(0).getUserId().toString().equals("0")) {
                                    rel_bid3.setVisibility(View.VISIBLE);
                                    rel_grey.setVisibility(View.GONE);
                                }else {
                                    rel_bid3.setVisibility(View.GONE);
                                    rel_grey.setVisibility(View.VISIBLE);
                                }
                                tv_product_title1.setText(response.body().getResult().getData().get(0).getLot());
                                // bid_base_Price takes the minimum price, bid_amount and bid_price
                                // both take the increment, and highest_bid takes the current top
                                // amount. The bid checks in onClick parse these with
                                // Integer.parseInt.
                                bid_base_Price = response.body().getResult().getData().get(0).getMinBidPrice().toString();
                                bid_amount = Product_list.get(0).getBidPrice().toString();
                                highest_bid = Product_list.get(0).getBidAmount().toString();
                                step = Product_list.get(0).getStep().toString();
                                bid_price = Product_list.get(0).getBidPrice().toString();
                                detail = Product_list.get(0).getDetail().toString();
                                description = detail;

                               // The raw end time is saved to preferences before it is parsed, so
                               // preferences hold it even if the split further down throws.
                               endingTime= response.body().getResult().getData().get(0).getBidEnd();
                                sharedPreferencesesss.setBidend_demo(endingTime);
                                startingTime = response.body().getResult().getData().get(0).getBidStart();
                              msg_user_id = Product_list.get(0).getUserId().toString();
                              // Clearing the stored notification id means onCreate falls back to
                              // the intent extra the next time the screen opens.
                              sharedPreferencesesss.setNoti_proid("");
                                bid_count = Product_list.get(0).getCount().toString();
                                sharedPreferencesesss.setBid_count_demo(bid_count);
                                // With no highest bidder ("0" or ""), the buy-now bar is hidden
                                // for now and 0 is shown as the highest amount. The buy_status
                                // branch below may still change rel_green.
                                if (msg_user_id.equals("0") || msg_user_id.equals("")) {
                                    rel_green.setVisibility(View.GONE);
                                    tv_highestamount.setText("0");
                                    ed_increment.setText(""+Product_list.get(0).getBidPrice().toString());
                                } else {
                                    rel_green.setVisibility(View.VISIBLE);
                                    tv_highestamount.setText(response.body().getResult().getData().get(0).getBidAmount()+"");
                                    ed_increment.setText("" +Product_list.get(0).getBidPrice().toString());
                                }
                                buy_price = response.body().getResult().getData().get(0).getBuyPrice().toString();
                                buy_status = response.body().getResult().getData().get(0).getBuyStatus().toString();
                                tv_text.setText("$"+buy_price);
                                sharedPreferencesesss.setBiduser_id_demo(msg_user_id);
                                sharedPreferencesesss.setBidstatus_demo(buy_status);
                                sharedPreferencesesss.setHighest_demo(highest_bid);


                                brand = Product_list.get(0).getBrand();
                                modell = Product_list.get(0).getModel();
                                grade = Product_list.get(0).getGrade();
                                storage = Product_list.get(0).getStorage();
                                carrier = Product_list.get(0).getCarrier();
                                colorr = Product_list.get(0).getColor();
                                unitt = Product_list.get(0).getUnit();
                                total = Product_list.get(0).getTotal().toString();
                                watch_status = Product_list.get(0).getWatchstatus().toString();
                                manifestBM = response.body().getResult().getData().get(0).getManifestBM();
                                manifestSCCU = response.body().getResult().getData().get(0).getManifestSCCG();
                                Log.e("watchStatus",watch_status);

                                if (watch_status.equals("0")||watch_status.equals("")) {
                                    rel_addtowatchlist_red.setVisibility(View.GONE);
                                    rel_addtowatchlist.setVisibility(View.GONE);
                                }else {
                                    rel_addtowatchlist_red.setVisibility(View.GONE);
                                    rel_addtowatchlist.setVisibility(View.GONE);
                                }

                                // buy_status picks the lot mode. "0" hides both buy-now bars. "1"
                                // offers buy-now unless the clock text already reads time_out. Any
                                // other value is treated as buy-it-now activated, which locks
                                // bidding and shows won or lost.
                                if (buy_status.equals("0")) {
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);
                                    // A bid_count that is neither null nor "0" means bids exist.
                                    // The button then shows highest when the signed-in user is
                                    // msg_user_id and outbid otherwise, and the bid box is
                                    // prefilled with the user's stored limit. With no bids, the
                                    // button shows bid now and the tap-to-enter field.
                                    if (bid_count !=null && ! bid_count.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.highest));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                            tv_highestamount.setText(response.body().getResult().getData().get(0).getBidAmount()+"");
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            // The cursor is moved to the end so that typing
                                            // appends to the prefilled limit.
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                            if (myhighest_bid != null && !myhighest_bid.equals("")) {

                                                // Saved only when non-empty, so an empty limit from
                                                // the server keeps the last stored one.
                                                sharedPreferencesesss.setDemomybidlimit(myhighest_bid);
                                            }

                                            ed_increment.setText(""   +Product_list.get(0).getBidPrice().toString());

                                        } else {

                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                                            tv_bidnow1.setText(getString(R.string.outbid));
                                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                            tv_highestamount.setText(response.body().getResult().getData().get(0).getBidAmount()+"");
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                            if (myhighest_bid != null && !myhighest_bid.equals("")) {

                                                sharedPreferencesesss.setDemomybidlimit(myhighest_bid);
                                            }

                                            ed_increment.setText(""   +Product_list.get(0).getBidPrice().toString());
                                        }

                                    } else {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.blue));
                                        tv_bidnow1.setText(getString(R.string.bidnow));
                                        tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));
                                        et_myhighestbid.setVisibility(View.VISIBLE);
                                        rl_et_tx.setVisibility(View.GONE);
                                    }


                                } else if (buy_status.equals("1")) {
                                    rel_green2.setVisibility(View.VISIBLE);
                                    rel_green.setVisibility(View.GONE);
                                    // The text of tv_time1 doubles as the clock state: it reads
                                    // time_out only after the countdown has finished or found no
                                    // time left, and several click handlers test it the same way.
                                    // On the first response the countdown has not started yet,
                                    // because method_date_toseT runs further down, so this test
                                    // sees the layout's initial text.
                                    if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                        rel_green2.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.GONE);

                                    } else {
                                        rel_green2.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.VISIBLE);
                                        if (bid_count !=null && ! bid_count.equals("0")) {
                                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_green));
                                                tv_bidnow1.setText(getString(R.string.highest));
                                                tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                                tv_highestamount.setText(response.body().getResult().getData().get(0).getBidAmount()+"");
                                                et_myhighestbid.setVisibility(View.GONE);
                                                rl_et_tx.setVisibility(View.VISIBLE);
                                                et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                                et_mybid.setSelection(et_mybid.getText().length());
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                ed_increment.setText(""  +Product_list.get(0).getBidPrice().toString());

                                            } else {

                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.outbid));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                                tv_highestamount.setText(response.body().getResult().getData().get(0).getBidAmount()+"");
                                                et_myhighestbid.setVisibility(View.GONE);
                                                rl_et_tx.setVisibility(View.VISIBLE);
                                                et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                                et_mybid.setSelection(et_mybid.getText().length());
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                ed_increment.setText(""   +Product_list.get(0).getBidPrice().toString());
                                            }

                                        }  else {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.blue));
                                            tv_bidnow1.setText(getString(R.string.bidnow));
                                            tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));
                                            et_myhighestbid.setVisibility(View.VISIBLE);
                                            rl_et_tx.setVisibility(View.GONE);


                                        }


                                    }

                                } else {

                                    // Buy-it-now activated: the offer mark is hidden, the clock
                                    // text is replaced and rel_green1 stops taking clicks. Won is
                                    // shown when myhighest_bid is set and not "0" and the user is
                                    // the highest bidder. Lost is shown only when GetProductStatus
                                    // has stored tag_status "2"; otherwise the button keeps its
                                    // previous state. This branch does not set myhighest_bid, so
                                    // the value comes from a push or an earlier response.
                                    rl_mark.setVisibility(View.GONE);
                                    tv_time1.setText("Buy it Now has been activated");
                                    tv_remaining1.setVisibility(View.GONE);
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);

                                    rel_green1.setClickable(false);


                                    if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {

                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.won));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                        } else {
                                            if ("2".equals(tag_status)) {
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.lost));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                            }
                                        }

                                    }


                                }

                                // Both times arrive as a date, a T and a time with a .000Z suffix.
                                // The time loses .000Z and its colons become dashes, so
                                // 09:05:00.000Z becomes 09-05-00; date and time joined by a space
                                // then match the pattern method_date_toseT parses. A value without
                                // a T throws on index 1, and the outer catch then skips the slider
                                // and the fragment.
                                String[] second_Value1 = startingTime.split("T");

                                start_date = second_Value1[0].trim();
                                String horsespeed_hour1 = second_Value1[1].trim().replace(".000Z", "");
                                replace_date = horsespeed_hour1.replace(":", "-");

                                String[] second_Value3 = endingTime.split("T");
                                date_buy = second_Value3[0].trim();
                                String horsespeed_hour3 = second_Value3[1].trim().replace(".000Z", "");
                                replace_tym_buy = horsespeed_hour3.replace(":", "-");


                                // Needs start_date, replace_date, date_buy and replace_tym_buy,
                                // which are all set just above.
                                method_date_toseT();


                                // Images arrive as one comma-separated string. "a.jpg,b.jpg" gives
                                // two slider pages, and "a.jpg," gives one, because String.split
                                // drops trailing empty pieces; ",a.jpg" keeps an empty first
                                // entry. "", "," and ",," fall back to the placeholder.
                                imagesss = response.body().getResult().getData().get(0).getImages();

                                if (!imagesss.equals("")&&imagesss!=null&&! imagesss.equals(",,")&&! imagesss.equals(",")) {
                                    // Cleared before refilling because the same list backs both
                                    // the slider and the dots, and this code runs again on each
                                    // push.
                                    Image1.clear();
                                    image = imagesss.split(",");

                                    for (int j = 0; j < image.length; j++) {
                                        String img_name = image[j];
                                        Image1.add(img_name);
                                    }

                                    sliderPagerAdapter = new SliderPagerAdapter(Product_View_Bid_demo.this, Image1);
                                    vp_slider.setAdapter(sliderPagerAdapter);

                                    // setOnPageChangeListener replaces any listener set by an
                                    // earlier response, so exactly one listener redraws the dots
                                    // on each page change.
                                    vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                            addBottomDots(position);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });

                                }else {
                                    // The placeholder is the drawable's resource id written as a
                                    // decimal string, and SliderPagerAdapter receives it in the
                                    // slot where an image name would go.
                                    int placeholder_image = R.drawable.nopic;
                                    String imageUri = String.valueOf(placeholder_image);
                                    Image1.clear();
                                    Image1.add(imageUri);
                                    sliderPagerAdapter = new SliderPagerAdapter(Product_View_Bid_demo.this, Image1);
                                    vp_slider.setAdapter(sliderPagerAdapter);

                                    vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {

                                            addBottomDots(position);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });

                                }


                                // Each successful response reselects the description tab and
                                // commits a new Fragment_Description_Demo into frame. A push
                                // therefore also moves the user back from the manifest tab.
                                tv_description.setTypeface(global_constant.Bold(Product_View_Bid_demo.this));
                                tv_manifest.setTypeface(global_constant.Regular(Product_View_Bid_demo.this));
                                tv_history.setTypeface(global_constant.Regular(Product_View_Bid_demo.this));
                                fragment = new Fragment_Description_Demo();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();

                            } catch (NullPointerException e21) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {


                                logout();

                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Status 3 hides the lot and shows the server message in a dialog that
                            // cannot be closed by tapping outside or pressing back. The user is
                            // logged out only when OK is pressed.
                            scroll.setVisibility(View.GONE);
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            // The confirm button is looked up by the library's id only after show,
                            // because the dialog's views do not exist before that. It is then
                            // restyled.
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));


                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            // Any other status is only logged, and the screen keeps its earlier
                            // content.
                            Log.e("faliure", "11111");
                        }

                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<ProductViewBidPOJO_Main_Example> call, Throwable t) {
                // On network failure only the shimmer is hidden. The scroll view and the bottom
                // bar stay as they were.
                shimmer.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

    /**
     * Sends the verify token, user id and device token to the logout endpoint. Only result status
     * 1 clears the "top_tag" preferences and the app's own preference store, then opens
     * Login_Screen. finishAffinity closes this activity and every activity below it in the task.
     * Any other result, or a failure, leaves the user on this screen with nothing cleared.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("VerifyToken", verify_token);
            jsonBody.put("UserId", User_Id);
            jsonBody.put("device_token", token);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, final Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );

                            try {
                                SharedPreferences settings = getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.clear();
                                // commit writes synchronously, so the cleared preferences are
                                // stored before Login_Screen starts.
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(Product_View_Bid_demo.this, Login_Screen.class);
                                startActivity(intent);
                                finishAffinity();
                            } catch (NullPointerException e) {

                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {

                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Asks the server to buy the lot at once, using the Pro_id from the detail response.
     * Progress_home, shown by the caller, is hidden on both response and failure. Status 1 shows
     * the server message and locks the bid controls when OK is pressed; 2 and 4 log out; 3 shows
     * the message and logs out on OK; any other status does nothing.
     */
    private void buy_now() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("VerifyToken", verify_token);

            jsonBody.put("UserId", User_Id);
            jsonBody.put("ProId", Pro_id);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Pojo_Example> call = apiService.Demobuy_it_now(body);

        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, final Response<Bid_Pojo_Example> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", call.request().toString());
                try {


                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));


                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );


                            try {

                                sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getMessage());
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                        // These changes happen only when OK is pressed. The
                                        // countdown's onTick makes the same changes on its own
                                        // once buy_status holds something other than "0" or "1".
                                        rel_green.setVisibility(View.GONE);
                                        rel_green2.setVisibility(View.GONE);
                                        tv_time1.setText("Buy it Now has been activated");
                                        tv_remaining1.setVisibility(View.GONE);
                                        rel_myhighestbid.setClickable(false);
                                        rl_main_bid.setVisibility(View.GONE);

                                        rel_green1.setClickable(false);
                                        et_mybid.setEnabled(false);

                                        sweetalert.cancel();

                                    }
                                });
                                sweetalert.show();
                                Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                button.setTextColor(getResources().getColor(R.color.colorPrimary));

                            } catch (NullPointerException e) {

                            }


                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {


                                logout();

                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);

                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Turns the start and end fields into device-local times and passes three spans in
     * milliseconds to countDownStart: time left (end minus now), full length (end minus start) and
     * time elapsed (now minus start). Example: start 10-00-00, end 12-00-00 and now 11-00-00 on
     * the same day give 3,600,000 left, 7,200,000 total and 3,600,000 elapsed, so the bar starts
     * half full. It returns "" once the countdown is started, or "few days" if any parse or call
     * throws, in which case no countdown runs.
     */
    private String method_date_toseT() {
        String success = "";
        try {
            // current is the device clock formatted in the device zone. It compares directly with
            // the start and end once getOnlyDate has moved those from UTC into the same zone.
            String current = CurrentDate();
            String current_time = CurrentTime();

            String end_time = getOnlyDate(date_buy + " " + replace_tym_buy);

            Log.e("dateee", end_time);
            String current_date = getOnlyDate(start_date + " " + replace_date);
            Log.e("FinalTime", getDate(current + " " + current_time));

            // sdf parses in the device zone, the same zone getOnlyDate formats into, so all three
            // parsed values stand for the same kind of instant and can be subtracted.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Date current_da = sdf.parse(current);
            Date current_full1 = sdf.parse(current_date);
            Date end_date = sdf.parse(end_time);

            Date current_timess = sdf.parse(current_time);

            // elapsed time since the auction started and full auction length
            long start_value = current_da.getTime() - current_full1.getTime();
            long total_diff = end_date.getTime() - current_full1.getTime();
            Log.e("start_value: ", "" + current_full1.getTime());
            Log.e("end_value: ", "" + end_date.getTime());
            Log.e("difference_latest", "" + total_diff);
            // diff is the time still left. A value of zero or less sends countDownStart straight
            // to the time-out state.
            long diff = end_date.getTime() - current_da.getTime();
            Log.e("difference", String.valueOf(diff));

            long days_remaining = diff / (24 * 60 * 60 * 1000);

            Log.e("FinalTime", String.valueOf(diff));

            countDownStart(diff, total_diff, start_value, current_date);

        } catch (Exception e) {
            success = "few days";
        }
        return success;
    }

    //get current date and time
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    //get current date and time
    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    //convert a UTC date-time to the device time zone; returns the input if it can't be parsed
    private String getOnlyDate(String dateString) {
        String timest = dateString;
        Log.e("datededde", dateString);
        try {

            // Example on a device at UTC+2: "yyyy-MM-dd 14-30-00" read as UTC comes back with
            // 16-30-00, and near midnight the date part moves as well. A string that does not
            // match the pattern is returned unchanged, and parsing it later in method_date_toseT
            // throws.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date MyDate = dateFormat.parse(dateString);
            String newDateStr;

            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", TimeZone.getDefault() + "");
            dateFormat.setTimeZone(TimeZone.getDefault());

            newDateStr = dateFormat.format(MyDate);
            Log.e("OurDate_", newDateStr);
            timest = newDateStr;
        } catch (Exception e) {

        }

        return timest;
    }

    //convert a UTC date-time to the device time zone; returns the input if it can't be parsed
    private String getDate(String dateString) {
        // Performs the same UTC-to-device-zone conversion as getOnlyDate, without logging.
        // method_date_toseT only logs its result.
        String timest = dateString;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date MyDate = dateFormat.parse(dateString);
            String newDateStr;

            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormat.setTimeZone(TimeZone.getDefault());

            newDateStr = dateFormat.format(MyDate);
            timest = newDateStr;
        } catch (Exception e) {

        }
        return timest;
    }

    /**
     * Runs the one-second bid clock. conuntTime is the time left, total_diff the full auction
     * length used as the bar maximum, and current_full1 the local start time as text. Any running
     * countdown is cancelled first, so a push or status check that calls this again replaces the
     * clock instead of adding a second one. With no time left it goes straight to the time-out
     * state and asks GetProductStatus for the result.
     */
    private void countDownStart(long conuntTime, final long total_diff, long fulll_date, final String current_full1) {
        if (conuntTime > 0) {
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }
            Log.e("full_Time", String.valueOf(total_diff));
            // CountDownTimer calls back on the looper of the thread that created it, here the main
            // thread, so onTick and onFinish may change views.
            timer_hrs = new CountDownTimer(conuntTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed time is recomputed from the device clock on every tick rather than
                    // derived from millisUntilFinished, so the bar stays correct even if ticks
                    // arrive late.
                    String current = CurrentDate();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    Date current_da = null;
                    Date current_full12;
                    try {
                        current_da = sdf.parse(current);
                        current_full12 = sdf.parse(current_full1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        current_full12 = null;
                    }
                    long start_coundown = current_da.getTime() - current_full12.getTime();

                    // Example: 93,784,000 ms left gives days 1, hrs 2, min 3 and sec 4, shown as
                    // "01 day 02 hrs" through the resource strings. 3,723,000 ms gives "01 hrs 02
                    // min", and 125,000 ms gives "02 min 05  sec".
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hrs = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                    long min = (millisUntilFinished / (1000 * 60)) % 60;
                    long sec = (millisUntilFinished / 1000) % 60;

                    // final_hrs counts every hour left, days included; for example, 1 day and 2
                    // hours give 26. It is final_hrs, not hrs, that decides whether the day format
                    // is used.
                    final long hour_a_day = days * 24;
                    final long final_hrs = hour_a_day + hrs;

                    Log.e("remTime", String.valueOf(final_hrs));
                    // The int casts keep the bar values correct only for spans below 2,147,483,647
                    // ms, about 24.8 days.
                    int temp1 = (int) total_diff;
                    int temp = (int) start_coundown;
                    Log.e("resulttttt", String.valueOf(temp));

                    float max_progress = temp1;
                    progressBar.setMax(max_progress);
                    Log.e("current_milli: ", "" + current_da.getTime());
                    Log.e("start_coundown: ", "" + current_full12.getTime());
                    Log.e("progres_max2: ", "" + (int) progressBar.getMax());

                    // Progress is the elapsed time against the full length; 3,600,000 of 7,200,000
                    // fills half the bar.
                    progressBar.setProgress(temp);
                    // buy_status "0" or "1" means the lot is still open for bidding, so only the
                    // clock text changes. Any other value, from a push or a detail response, locks
                    // the bid controls, fills the bar and replaces the clock text on every tick.
                    if (buy_status.equals("0") || buy_status.equals("1")) {

                        // At least 24 hours left shows days with hours, or days with minutes when
                        // the hour part is 0. Under 24 hours it shows hours with minutes, or
                        // minutes with seconds when under one hour.
                        if (final_hrs >= 24) {
                            if (hrs >= 1) {
                                tv_time1.setText(String.format("%02d", days) + " " + getString(R.string.day) + " " + String.format("%02d", hrs) + " " + getString(R.string.hrs));
                            } else {
                                tv_time1.setText(String.format("%02d", days) + " " + getString(R.string.day) + " " + String.format("%02d", min) + " " + getString(R.string.min));
                            }
                        } else {
                            if (hrs >= 1) {
                                tv_time1.setText(String.format("%02d", final_hrs) + " " + getString(R.string.hrs) + " " + String.format("%02d", min) + " " + getString(R.string.min));
                            } else {
                                tv_time1.setText(String.format("%02d", min) + " " + getString(R.string.min) + " " + String.format("%02d", sec) + "  sec");
                            }
                        }


                    } else {

                        rel_green.setVisibility(View.GONE);
                        rel_green2.setVisibility(View.GONE);
                        rel_myhighestbid.setClickable(false);
                        rl_main_bid.setVisibility(View.GONE);
                        rel_green1.setClickable(false);
                        et_mybid.setEnabled(false);
                        progressBar.setProgress(max_progress);
                        tv_time1.setText("Buy it Now has been activated");
                        tv_remaining1.setVisibility(View.GONE);

                        // If the button still reads "Bid Now" and the user is not the top bidder,
                        // the button is hidden. The top bidder sees won, and anyone else sees
                        // lost.
                        if (tv_bidnow1.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow1.setVisibility(View.GONE);
                            tv_bidnow1.setVisibility(View.GONE);
                        } else if (User_Id.equalsIgnoreCase(msg_user_id)) {


                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_green));
                            tv_bidnow1.setText(getString(R.string.won));
                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                        } else {
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                            tv_bidnow1.setText(getString(R.string.lost));
                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                        }

                    }
                }

                // Puts the screen into the time-out state, the same text the click handlers test
                // to refuse bids, and asks GetProductStatus whether the user won. That call can
                // also start a new countdown when the server reports the lot still open.
                @Override
                public void onFinish() {

                    rl_mark.setVisibility(View.GONE);
                    progressBar.setProgress(progressBar.getMax());
                    tv_time1.setText(getString(R.string.time_out));
                    rel_green1.setClickable(false);
                    rl_main_bid.setVisibility(View.GONE);
                    rel_green2.setVisibility(View.GONE);
                    rel_green.setVisibility(View.GONE);
                    tv_remaining1.setVisibility(View.GONE);
                    try {
                        GetProductStatus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }.start();
        } else {
            // With no time left (the end is at or before now), the screen goes into the time-out
            // state and the status is requested without starting a timer.
            rl_mark.setVisibility(View.GONE);
            progressBar.setProgress(progressBar.getMax());
            tv_time1.setText(getString(R.string.time_out));
            rel_green1.setClickable(false);
            rl_main_bid.setVisibility(View.GONE);
            rel_green.setVisibility(View.GONE);
            tv_remaining1.setVisibility(View.GONE);
            try {
                GetProductStatus();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks the server for the lot's state once the clock has run out. TimeStatus "0" means the lot
     * is still open: the returned BidEnd is parsed as in the detail response and the countdown
     * restarts. Otherwise Status "1" shows won and "2" shows lost, and the value is kept in
     * tag_status. Result status 2, 3 and 4 lead to logout as in the other calls, and any other
     * status hides the bid button.
     */
    private void GetProductStatus() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("ID", product_id);
            jsonBody.put("UserId", User_Id);
            jsonBody.put("VerifyToken", verify_token);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Productstatus_Pojo_Main_Example> call = apiService.GetProductStatus(body);
        call.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, final Response<Productstatus_Pojo_Main_Example> response) {
                try {
                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );

                            // get(0) needs a non-empty data list. Otherwise the outer catch
                            // swallows the error and the button stays as it was.
                            Timestatus =response.body().getResult().getData().get(0).getTimeStatus().toString();
                            if (Timestatus.equals("0")){
                                BidEnd = response.body().getResult().getData().get(0).getBidEnd().toString();
                                String[] second_Value3 = BidEnd.split("T");
                                date_buy = second_Value3[0].trim();
                                String horsespeed_hour3 = second_Value3[1].trim().replace(".000Z", "");
                                replace_tym_buy = horsespeed_hour3.replace(":", "-");
                                method_date_toseT();
                            }else {
                                tag_status =response.body().getResult().getData().get(0).getStatus().toString();
                                if (tag_status.equals("1")){
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_green));
                                    tv_bidnow1.setText(getString(R.string.won));
                                    tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                }else if (tag_status.equals("2")){

                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(Product_View_Bid_demo.this, R.color.line_red));
                                    tv_bidnow1.setText(getString(R.string.lost));
                                    tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                }

                            }


                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {


                                logout();

                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        } else {

                            tv_bidnow1.setVisibility(View.GONE);
                            im_bidnow1.setVisibility(View.GONE);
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

    //page indicator dots for the slider
    private void addBottomDots(int currentPage) {
        // Rebuilds one gray bullet per image on every call and recolors the current one, so
        // currentPage must be below Image1.size(). When the list is empty, as on the first call
        // from onCreate, no dot is drawn.
        dots = new TextView[Image1.size()];

        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#808080"));
            ll_dots.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
    }

    /**
     * Opens the make-offer dialog, with the minimum price shown in tv_make_red. Pressing apply
     * with an empty field sets an error on it and keeps the dialog open. A filled-in amount is
     * compared with bid_base_Price, and both go through Integer.parseInt, so both must be whole
     * numbers.
     */
    public void alert_filter() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.layout_make_offer, null);
        builder.setView(view);
        final EditText et_price = (EditText) view.findViewById(R.id.et_price);
        TextView tv_apply = (TextView) view.findViewById(R.id.tv_apply);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView tv_make_red = (TextView) view.findViewById(R.id.tv_make_red);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The keyboard is hidden with the field's window token before dismissing, because
                // that token belongs to the dialog window that dismiss removes.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(et_price.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                alertDialog.dismiss();
            }
        });
        // For example, bid_base_Price "50" shows the make_Red text followed by " $50".
        tv_make_red.setText(getString(R.string.make_Red)+ " $"+bid_base_Price);
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offer_price = et_price.getText().toString();
                if (!offer_price.equals("")&&! offer_price.equals("")) {

                    int ss = Integer.parseInt(offer_price);
                    int ss1 = Integer.parseInt(bid_base_Price);
                    if(ss >=ss1){
                        tv_make_red.setVisibility(View.VISIBLE);
                    }else{
                        tv_make_red.setVisibility(View.GONE);
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(et_price.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        alertDialog.dismiss();
                        try {
                            Makenoffer();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }




                } else {
                    et_price.setError("Please enter amount");
                }

            }
        });


        // Kept in a field so that the click handlers above, created before the dialog exists, can
        // dismiss it. They can only run after show, by which time the field is set.
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Posts the offer amount from the dialog for this product, with productType "Demo". Any HTTP
     * success shows the server's message as a toast whatever the status inside it, and this call
     * has no logout handling.
     */
    private void Makenoffer() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("userID", User_Id);
            jsonBody.put("productType", "Demo");
            jsonBody.put("productID", product_id);
            jsonBody.put("offerPrice", offer_price);


            Log.e("myselection", String.valueOf(jsonBody));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.makeanoffer_104(body);

        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {


                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));


                        Log.e("status", "status j"
                        );
                        try {

                            Toast.makeText(Product_View_Bid_demo.this, response.body().getResult().getMessage().toString(), Toast.LENGTH_SHORT).show();


                        } catch (NullPointerException e) {

                        }


                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {

                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Dispatches the clicks registered in init. The bid case validates the typed limit before Bid
     * is sent, the buy-now and offer cases open their dialogs, and the three tab cases swap the
     * fragment in frame and bold the chosen tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same rule as onBackPressed, without the default back handling: the screen finishes,
            // and when it was opened from a notification Main_Activity is started first.
            case R.id.iv_back_coupon:
                if (noti_tag.equals("")) {
                    if (click_event) {
                        click_event = false;
                        finish();

                    }
                } else {
                    if (click_event) {
                        click_event = false;
                        startActivity(new Intent(this, Main_Activity.class));
                        finish();
                    }
                }
                break;
            case R.id.rl_setting:

                // Opens the Bidding_History screen with the id and lot number from the detail
                // response. Before that response arrives, both extras are null.
                intent = new Intent(Product_View_Bid_demo.this, Bidding_History.class);
                intent.putExtra("Pro_id", Pro_id);
                intent.putExtra("Pro_name", Lot_number);
                startActivity(intent);

                break;
            case R.id.rl_mark:
                alert_filter();
                break;
            // Tapping the placeholder field swaps it for the real bid box and raises the keyboard
            // on it.
            case R.id.et_myhighestbid:
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);
                et_mybid.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.et_mybid:
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);
                et_mybid.requestFocus();
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Bid button. The typed limit, bid_base_Price, bid_amount (the increment) and
            // highest_bid are all parsed with Integer.parseInt. bidcheck1 is the smallest limit
            // accepted once someone has bid; for example, highest 100 and increment 10 give 110.
            case R.id.rel_green1:
                // Any earlier validation message is cleared before the entry is checked again.
                tv_alertdialog.setVisibility(View.GONE);
                if (et_mybid.getText().toString().trim().length() > 0) {
                    MyBidLimit = et_mybid.getText().toString();
                    int base_price = Integer.parseInt(bid_base_Price);
                    bid_pricee = Integer.parseInt(bid_amount);
                    highest_bidd = Integer.parseInt(highest_bid);
                    highest_bid_limit = highest_bidd;
                    final int bidcheck1 = highest_bid_limit + bid_pricee;
                    mybid_limit_value = Integer.parseInt(MyBidLimit);

                    // If highest_bid equals the minimum price and msg_user_id is "0", nobody has
                    // bid yet, so the limit only needs to reach the minimum; a minimum of 50
                    // accepts 50. In every other case the limit must reach highest plus increment
                    // and also exceed the user's previous limit.
                    if (highest_bid.equals(bid_base_Price)) {
                        if (msg_user_id.equals("0")) {

                            // A null or "" previous limit counts as 0.
                            if (mybid_check == null) {
                                mybid_chhhk = 0;
                            } else if (mybid_check.equalsIgnoreCase("")) {
                                mybid_chhhk = 0;
                            } else {
                                mybid_chhhk = Integer.parseInt(mybid_check);
                            }


                            if (mybid_limit_value >= base_price) {
                                // Confirmation dialog. Its confirm button carries the no_canlee
                                // text and only closes the dialog. The cancel button carries
                                // yes_sure and goes on to place the bid, which is why
                                // cancel_button gets the purple_back style and confirm_button gets
                                // red_alert_back further down.
                                sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                sweetalert.showCancelButton(true);

                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The clock text is checked again at the moment of
                                        // confirming, because the countdown may have ended while
                                        // the dialog was open.
                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                            sweetalert.dismiss();
                                            sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(getString(R.string.already_time));
                                            sweetalert.setConfirmText(getString(R.string.ok));
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {

                                                    tv_time1.setText(getString(R.string.time_out));
                                                    rel_green1.setVisibility(View.GONE);
                                                    rl_main_bid.setVisibility(View.GONE);
                                                    rel_green.setVisibility(View.GONE);
                                                    tv_remaining1.setVisibility(View.GONE);
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        } else {

                                            sweetalert.cancel();

                                            // A limit of five times highest_bid or more is
                                            // refused; highest 100 rejects 500 but accepts 499.
                                            // With no bid yet, highest_bid equals the minimum
                                            // price. Otherwise Progress_home is shown and Bid
                                            // sends the request.
                                            if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid)*5){
                                                sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText(  "You can not place a bid 5 time more than the Reserve or highest amount");
                                                sweetalert.setConfirmText(getString(R.string.ok));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        sweetalert.cancel();
                                                        et_mybid.requestFocus();
                                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                    }
                                                });
                                                sweetalert.show();
                                                Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                                button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }else {

                                                Progress_home.setVisibility(View.VISIBLE);
                                                try {

                                                    Bid();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }


                                        }

                                    }
                                });
                                sweetalert.show();
                                // These button lookups need the dialog to be shown already,
                                // because its views are created then.
                                Button button = (Button) sweetalert.findViewById(R.id.cancel_button);
                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button button1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                button1.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.red_alert_back));
                                button1.setTextColor(getResources().getColor(R.color.line_red));

                            } else {
                                // Rejected: MyBidLimit is cleared, the reason is shown under the
                                // box, and focus returns to the box with the keyboard up.
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                et_mybid.requestFocus();
                                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                            }

                        } else {

                            // Here a bidder exists even though the amount still equals the
                            // minimum, so the same highest-plus-increment rule as in the last
                            // branch applies.
                            if (bidcheck1 <= mybid_limit_value) {

                                if (mybid_check == null) {
                                    mybid_chhhk = 0;
                                } else if (mybid_check.equalsIgnoreCase("")) {
                                    mybid_chhhk = 0;
                                } else {
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                }

                                // The new limit must be greater than the user's own previous
                                // limit; an equal or lower limit shows the already_set message.
                                if (mybid_limit_value > mybid_chhhk) {
                                    sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    sweetalert.setCustomImage(R.drawable.placebid);
                                    sweetalert.setTitle(getString(R.string.about_place_bi));
                                    sweetalert.setConfirmText(getString(R.string.no_canlee));
                                    sweetalert.showCancelButton(true);

                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sweetalert.cancel();
                                        }
                                    });
                                    sweetalert.setCancelText(getString(R.string.yes_sure));
                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                sweetalert.dismiss();
                                                sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText(getString(R.string.already_time));
                                                sweetalert.setConfirmText(getString(R.string.yes_sure));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {

                                                        tv_time1.setText(getString(R.string.time_out));
                                                        rel_green1.setVisibility(View.GONE);
                                                        rl_main_bid.setVisibility(View.GONE);
                                                        rel_green.setVisibility(View.GONE);
                                                        tv_remaining1.setVisibility(View.GONE);
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.show();
                                                Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                                button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            } else {
                                                sweetalert.cancel();
                                                // Same five-times cap as in the first path, using
                                                // highest_bid as it stood when the bid button was
                                                // pressed.
                                                if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid)*5){
                                                    sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sweetalert.cancel();
                                                            et_mybid.requestFocus();
                                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                                    button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                }else {
                                                    Progress_home.setVisibility(View.VISIBLE);
                                                    try {
                                                        Bid();
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }


                                        }
                                    });
                                    sweetalert.show();
                                    Button button = (Button) sweetalert.findViewById(R.id.cancel_button);
                                    button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                    button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    Button button1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                    button1.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.red_alert_back));
                                    button1.setTextColor(getResources().getColor(R.color.line_red));

                                } else {
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(getString(R.string.already_set));
                                    et_mybid.requestFocus();
                                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }


                            } else {
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                et_mybid.requestFocus();
                                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                            }

                        }
                    } else {

                        // The highest amount is above the minimum, so the limit must reach highest
                        // plus increment (120 + 10 = 130) and also exceed the previous limit.
                        if (bidcheck1 <= mybid_limit_value) {

                            if (mybid_check == null) {
                                mybid_chhhk = 0;
                            } else if (mybid_check.equalsIgnoreCase("")) {
                                mybid_chhhk = 0;
                            } else {
                                mybid_chhhk = Integer.parseInt(mybid_check);
                            }

                            if (mybid_limit_value > mybid_chhhk) {
                                sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                sweetalert.showCancelButton(true);

                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                            sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(getString(R.string.already_time));
                                            sweetalert.setConfirmText(getString(R.string.ok));
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {

                                                    tv_time1.setText(getString(R.string.time_out));
                                                    rel_green.setVisibility(View.GONE);
                                                    rel_green1.setClickable(false);
                                                    rl_main_bid.setVisibility(View.GONE);
                                                    tv_remaining1.setVisibility(View.GONE);
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        } else {
                                            // highest_bid is refreshed from the displayed amount,
                                            // which a push may have changed while the dialog was
                                            // open. PreAmount and the five-times cap use this
                                            // refreshed value, and so does the minimum checked
                                            // below.
                                            highest_bid = tv_highestamount.getText().toString();
                                            highest_bid_limit = Integer.parseInt(highest_bid);

                                            // The minimum is checked again with the refreshed
                                            // amount. If a push raised the highest from 120 to 140
                                            // with increment 10, a limit of 145 that passed the
                                            // first check at 130 now needs 150 and fails.
                                            // increase_limit is then shown without clearing
                                            // MyBidLimit.
                                            if (highest_bid_limit + bid_pricee <= mybid_limit_value) {

                                                sweetalert.cancel();
                                                if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid)*5){
                                                    sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sweetalert.cancel();
                                                            et_mybid.requestFocus();
                                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                                    button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                }else {
                                                    Progress_home.setVisibility(View.VISIBLE);
                                                    try {
                                                        Bid();
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }



                                            } else {

                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                                            }

                                        }

                                    }
                                });
                                sweetalert.show();
                                Button button = (Button) sweetalert.findViewById(R.id.cancel_button);
                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button button1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                button1.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.red_alert_back));
                                button1.setTextColor(getResources().getColor(R.color.line_red));

                            } else {
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.already_set));
                                et_mybid.requestFocus();
                                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                            }

                        } else {
                            MyBidLimit = "";

                            tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(getString(R.string.increase_limit));
                            et_mybid.requestFocus();
                            InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                        }

                    }

                } else {
                    // Empty box: only the place_limit hint is shown, and focus is not moved.
                    MyBidLimit = "";
                    tv_alertdialog.setVisibility(View.VISIBLE);
                    tv_alertdialog.setText(getString(R.string.place_limit));

                }

                break;
            // Each tab click bolds its own label, sets the other two to regular and commits a
            // fresh fragment into frame, with no arguments passed to the fragment.
            case R.id.tv_history:
                tv_description.setTypeface(global_constant.Regular(Product_View_Bid_demo.this));
                tv_manifest.setTypeface(global_constant.Regular(Product_View_Bid_demo.this));
                tv_history.setTypeface(global_constant.Bold(Product_View_Bid_demo.this));
                fragment = new Bidding_History_Demo();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;
            case R.id.tv_manifest:
                tv_description.setTypeface(global_constant.Regular(this));
                tv_manifest.setTypeface(global_constant.Bold(this));
                tv_history.setTypeface(global_constant.Regular(this));
                fragment = new Fragment_Manifest_Demo();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;

            case R.id.tv_description:
                tv_description.setTypeface(global_constant.Bold(this));
                tv_manifest.setTypeface(global_constant.Regular(this));
                tv_history.setTypeface(global_constant.Regular(this));

                fragment = new Fragment_Description_Demo();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;
            // Buy-now bar. If the clock already reads time_out, a dialog explains this and OK
            // removes the bid controls. Otherwise a legal-notice dialog appears whose cancel
            // button (yes_sure) goes ahead and whose confirm button (no_canlee) just closes; the
            // time is checked once more before buy_now is sent.
            case R.id.rel_green:
                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                    sweetalert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    sweetalert.setCustomImage(R.drawable.placebid);
                    sweetalert.setTitleText(getString(R.string.already_time));
                    sweetalert.setConfirmText(getString(R.string.ok));
                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(final SweetAlertDialog sweetAlertDialog) {
                            tv_time1.setText(getString(R.string.time_out));
                            rel_green.setVisibility(View.GONE);

                            rl_main_bid.setVisibility(View.GONE);
                            rel_green1.setClickable(false);
                            tv_remaining1.setVisibility(View.GONE);
                            sweetalert.cancel();
                        }
                    });
                    sweetalert.show();
                    Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                    button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                    button.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    sweetalert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    sweetalert.setCustomImage(R.drawable.placebid);
                    sweetalert.setTitleText(getString(R.string.legally_bidding));

                    sweetalert.setCancelText(getString(R.string.yes_sure));
                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetalert.cancel();
                        }
                    });
                    sweetalert.showCancelButton(true);
                    sweetalert.setConfirmText(getString(R.string.no_canlee));
                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(final SweetAlertDialog sweetAlertDialog) {

                            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                // This local dialog shadows the field inside this block only, so
                                // the cancel call in the other branch still reaches the notice
                                // dialog held by the field.
                                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(getString(R.string.already_time));
                                sweetalert.setCancelText(getString(R.string.ok));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        tv_time1.setText(getString(R.string.time_out));
                                        rel_green.setVisibility(View.GONE);
                                        rel_green1.setClickable(false);
                                        tv_remaining1.setVisibility(View.GONE);

                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();
                                Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                                button.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                sweetalert.cancel();
                                Progress_home.setVisibility(View.VISIBLE);
                                try {
                                    buy_now();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }


                        }
                    });
                    sweetalert.show();
                    Button button = (Button) sweetalert.findViewById(R.id.cancel_button);
                    button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                    button.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Button button1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                    button1.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.red_alert_back));
                    button1.setTextColor(getResources().getColor(R.color.line_red));

                }


                break;
            // The watchlist buttons toggle at once, without waiting for the reply. Type "1" is
            // sent when adding and "0" when removing, always with the lot id from the last detail
            // response.
            case R.id.rel_addtowatchlist:
                watch_status = Product_list.get(0).getWatchstatus().toString();
                Type = "1";
                Product_id = Product_list.get(0).getID().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                rel_addtowatchlist_red.setVisibility(View.VISIBLE);
                rel_addtowatchlist.setVisibility(View.GONE);
                break;
            case R.id.rel_addtowatchlist_red:
                Type = "0";
                Product_id = Product_list.get(0).getID().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                rel_addtowatchlist_red.setVisibility(View.GONE);
                rel_addtowatchlist.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the Type and Product_id that the click set just before. A progress spinner covers the
     * screen until the reply or failure arrives. Result 1 changes nothing more, 2 to 4 lead to
     * logout as in the other calls, and any other status shows a toast.
     */
    private void Addto_watchList() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {

            jsonBody.put("UserId", User_Id);
            jsonBody.put("ProId", Product_id);
            jsonBody.put("Type", Type);
            jsonBody.put("VerifyToken", verify_token);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));

        final ACProgressFlower dialog;

        dialog = new ACProgressFlower.Builder(Product_View_Bid_demo.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {

                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );


                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {


                                logout();

                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            Toast.makeText(Product_View_Bid_demo.this, "Request not Send", Toast.LENGTH_LONG).show();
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

    /**
     * Sends the bid: BidAmount is the increment from the detail response, MyBidLimit the typed
     * limit, and PreAmount the highest amount the checks used. Progress_home, shown by the caller,
     * is hidden on response and on failure. Status 1 shows the message as a toast and stores the
     * limit; 2 and 4 log out; 3 shows the message and logs out on OK; any other status shows the
     * message in an error dialog.
     */
    private void Bid() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("ProId", Pro_id);
            jsonBody.put("BidAmount", bid_amount);
            jsonBody.put("UserId", User_Id);
            jsonBody.put("MyBidLimit", MyBidLimit);
            jsonBody.put("PreAmount", highest_bid);
            jsonBody.put("VerifyToken", verify_token);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonBody));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Pojo_Example> call;
        call = apiService.BidDemo(body);


        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, final Response<Bid_Pojo_Example> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("product detail url", call.request().toString());
                try {


                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j"
                            );


                            try {


                                Toast.makeText(Product_View_Bid_demo.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // The limit is stored only after the server accepts it.
                                // productdetail_api also saves the server's own limit whenever it
                                // reports one.
                                sharedPreferencesesss.setDemomybidlimit(MyBidLimit);

                            } catch (NullPointerException e) {
                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {


                                logout();

                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(final SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        } else {


                            // Uses the shared sweetalert field, replacing whichever dialog it held
                            // before.
                            sweetalert = new SweetAlertDialog(Product_View_Bid_demo.this, SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getMessage());
                            sweetalert.show();
                            Button button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(Product_View_Bid_demo.this, R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

}
