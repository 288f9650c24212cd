/*
 * Shows one auction lot and lets the signed-in user set a maximum bid, buy the lot outright, make
 * an offer or toggle a watchlist entry, while keeping the countdown and bid labels current.
 * onCreate reads the session from SharedPreferencesesss and the product id from the intent, and
 * productdetail_api then fills the screen and the shared fields that the click handlers read
 * later, such as highest_bid, msg_user_id and buy_status. method_date_toseT turns the bid window
 * into a CountDownTimer whose end calls GetProductStatus. A receiver registered in onResume
 * refreshes the same state on each broadcast. Every request is an asynchronous Retrofit call whose
 * status string chooses between success, logout and a blocking alert.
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

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.astuetz.PagerSlidingTabStrip;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Bidding_starting_history;
import com.elvenia.admin.cellpoint.Fragment.Fragment_starting_Manifest;
import com.elvenia.admin.cellpoint.Fragment.Fragment_starting_desciption;
import com.elvenia.admin.cellpoint.Notifications.MyFirebaseMessagingService;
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

/**
 * Implements View.OnClickListener itself, so every view registered in init reaches the single
 * onClick switch, which tells the views apart by id. All Retrofit callbacks run on the main thread
 * and write the same instance fields, so the screen always shows whichever reply or broadcast
 * arrived last.
 */
public class NewProductView_Bid_demo extends AppCompatActivity implements View.OnClickListener {

    String total_my_bid;
    /**
     * Public static, so other classes can read the manifest lists without a reference to this
     * activity. productdetail_api replaces both lists with the ones from each successful response,
     * so they always hold the lot most recently loaded by any instance of this activity.
     */
    public static List<String> manifestSCCU = new ArrayList<>();
    public static List<String> manifestBM = new ArrayList<>();
    /**
     * Won or lost flag from GetProductStatus: "1" shows the won label and "2" the lost one. It
     * stays null until that request succeeds with a TimeStatus other than "0", so
     * productdetail_api compares it with "2".equals to tolerate the null.
     */
    String tag_status;
    ViewPager vp_slider;
    private TextView[] dots;
    ImageView im_slider;
    LinearLayout ll_dots;
    String User_Id, verify_token, token, loc;
    RelativeLayout iv_back, rl_setting, rl_mark;
    private static final int NUM_PAGES = 1;
    /**
     * Index of the slider page the auto-advance last moved to. Only the slider Runnable in
     * onCreate changes it; a swipe by the user fires onPageSelected, which redraws the dots but
     * leaves this index as it was.
     */
    int page_position = 0;
    TextView tv_confirm, tv_cancel, tv_highestamount, et_myhighestbid;
    TextView tv_time1, tv_remaining1, tv_highestbid_amount, tv_text;
    TextView tv_increment, tv_product_title1, ed_increment, tv_berphone1, tv_boldtext1, tv_bidnow1, tv_highestbid, highestbid1;
    RelativeLayout rel_shiping, rel_myhighestbid, rl_main_bid, rel_green, rel_green1, rel_green2, rel_grey, rel_bid3, rl_Tablayout, rel_addtowatchlist, rel_addtowatchlist_red, shimmer;
    /**
     * Copy of product_id taken in onCreate. Like the other public static fields it belongs to the
     * class, not the instance, so it holds the id from whichever instance of this activity was
     * created last.
     */
    public static String pro_id_meni = "";
    TextView tv_alertdialog, tv_bid_cat_name, tv_dshiping;
    private PagerSlidingTabStrip tabLayout;
    FrameLayout frame;
    TextView tv_history, tv_manifest, tv_description, tv_qr;
    ImageView iv_dollar;
    Fragment fragment;
    /**
     * mybid_check is the user's previously stored limit, which a new limit must exceed in onClick.
     * It comes from MyBidLimit in the detail response or a broadcast, or from the et_mybid text
     * when a broadcast reports another bidder. It stays null when none of these set it, and
     * onClick then treats it as 0.
     */
    String myhighest_bid, mybid_check;
    Intent intent;
    public static String product_name;
    String buy_status;
    public static String product_id, description;
    EditText et_mybid;
    /**
     * date_buy with replace_tym_buy holds the bid end, and start_date with replace_date the bid
     * start. Each is split from the server's ISO text into a date part and a time whose colons are
     * replaced by dashes, which is the form method_date_toseT parses.
     */
    String  step, bid_price, bid_count, date_buy, replace_tym_buy, replace_date;
    String shiping_term = "";
    /**
     * msg_user_id is the id of the current top bidder, "0" or empty when nobody has bid; comparing
     * it with User_Id picks the highest/outbid and won/lost labels. Pro_id is the ID from the
     * detail response and goes to buy_now and Bid, while product_id from the intent goes to the
     * detail, status, lotview and offer requests.
     */
    String BidEnd, msg_product_id, msg_user_id, ID, Lot_number, Type, category, Product_id, Pro_id, offer_price;
    /**
     * bid_amount and bid_price both hold BidPrice, the step shown in ed_increment, and
     * bid_base_Price holds MinBidPrice. highest_bid is the current top amount as text; it is set
     * by the detail response and by broadcasts, and onClick reads it again from tv_highestamount
     * before a bid.
     */
    String bid_amount, bid_base_Price, highest_bid, buy_price, watch_status, detail;
    /**
     * Static, so the reference outlives this instance. onDestroy clears it only while it still
     * points at this activity's own view, which leaves in place a view that a newer instance has
     * assigned.
     */
    public static ProgressBar Progress_home;
    ShimmerFrameLayout shimmer_detail;
    private Runnable runnable;
    FragmentTransaction ft;
    private BroadcastReceiver broadcastReceiver;
    RoundCornerProgressBar progressBar;
    Global_Constants global_constant;
    SweetAlertDialog sweetalert;
    AlertDialog alertDialog;
    String quantity, amount, datett;
    /**
     * Lot attributes published for other classes through static access. Each successful detail
     * response overwrites all of them with the values from the first data entry.
     */
    public static String total, storage, carrier, grade, colorr, brand, modell, unitt;
    String[] image;
    String imagesss, startingTime, endingTime, start_date;
    /**
     * Parsed integer copies of the text amounts, filled only inside the rel_green1 case of
     * onClick. max holds the progress bar range set by the last countdown tick and stays 0 until a
     * tick has run.
     */
    int bid_pri, my_bid_pri, bid_pricee, highest_bidd, highest_bid_limit, mybid_chhhk, mybid_limit_value, max;
    /**
     * Replaced by each detail response, and only index 0 is ever read. The broadcast receiver
     * checks isEmpty before reading it, since a broadcast can arrive before the first response has
     * filled the list.
     */
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    SliderPagerAdapter sliderPagerAdapter;
    ArrayList<String> slider_image_list1;
    /**
     * Image names for the slider. Its size is also the number of dots in addBottomDots and the
     * point where the auto-advance wraps; it is empty until the first detail response.
     */
    private ArrayList<String> Image1 = new ArrayList<>();
    /**
     * Drives the slider auto-advance. It is scheduled once in onCreate and cancelled in onDestroy.
     */
    Timer timer;
    String Timestatus;
    /**
     * The single running bid countdown. countDownStart cancels it before starting a new one, so
     * repeated refreshes from responses and broadcasts never leave two timers writing tv_time1;
     * onDestroy cancels it as well.
     */
    CountDownTimer timer_hrs;
    CountDownTimer timer_min;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private Handler handler = new Handler();
    ImageView im_info1, im_bidsmall1, im_bidnow1;
    /**
     * Limit typed into et_mybid, kept as text and sent by Bid(). Most validation failures in
     * onClick reset it to an empty string.
     */
    String MyBidLimit;
    ImageView im_watchlist1;
    TextView tv_myhighestbid, tv_myhighestbid1;
    ImageView im_back1;
    ScrollView scroll;
    SharedPreferencesesss sharedPreferencesesss;
    RelativeLayout rl_et_tx;
    LinearLayout rl_bottt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view__bid);
        global_constant = new Global_Constants();
        // Keeps the keyboard hidden when the screen opens and pans the window, rather than
        // resizing the layout, when the keyboard appears for et_mybid.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sets the static activity_flag on MyFirebaseMessagingService to true before any other
        // work; nothing in this class sets it back.
        MyFirebaseMessagingService.activity_flag = true;
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        // Session values read once here and reused by every request: UserId and VerifyToken go
        // into most request bodies, and the device token goes only into logout.
        User_Id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        loc = sharedPreferencesesss.getLocation_name();
        Log.e("dataflow", "2222");
        intent = getIntent();


        // getStringExtra returns null for a missing extra. product_id then stays null, and
        // org.json's put with a null value leaves that key out of every request body built from
        // it.
        try {
            product_id = intent.getStringExtra("Product_id");
            pro_id_meni = product_id;
            product_name = intent.getStringExtra("Pro_name");
        } catch (NullPointerException e) {

        }

        // init has to run first: the lines below and every response callback use the view fields
        // it assigns.
        init();
        try {
            // Sends UserId and ProId to the lotview endpoint. Its reply is only logged and changes
            // no state on this screen.
            lotview();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shimmer placeholder covers the screen until productdetail_api gets an
        // HTTP-successful reply or fails; both paths hide it.
        shimmer.setVisibility(View.VISIBLE);
        shimmer_detail.startShimmerAnimation();
        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Image1 is still empty at this point, so this call only clears ll_dots. Dots appear once
        // onPageSelected fires after the detail response has set the slider adapter.
        addBottomDots(0);

        // Created on the main thread, so the updates the timer posts from its own background
        // thread run where views may be changed.
        final Handler handler = new Handler();

        // Advances the image slider, wrapping back to the first page
        final Runnable update = new Runnable() {
            public void run() {
                // Pages advance up to the last index and then wrap. With three images the sequence
                // is 1, 2, 0. With no images yet, the position stays 0.
                if (page_position >= Image1.size() - 1) {
                    page_position = 0;
                } else {
                    page_position = page_position + 1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };

        timer = new Timer();
        // The first advance comes 2000 ms after start and then one every 5000 ms. TimerTask runs
        // off the main thread, which is why it only posts the Runnable instead of moving the
        // slider itself.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000, 5000);


    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is built on every resume and removed in onPause, so broadcasts update
        // this screen only while it is in the foreground.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Re-fetches the full detail on every broadcast, before the product id check
                    // below, so broadcasts about other products also trigger a detail request for
                    // this one.
                    productdetail_api();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BidEnd = intent.getStringExtra("BidEnd");
                msg_product_id = intent.getStringExtra("proId");
                highest_bid = intent.getStringExtra("BidAmount");
                msg_user_id = intent.getStringExtra("UserId");
                step = intent.getStringExtra("Step");
                myhighest_bid = intent.getStringExtra("MyBidLimit");
                buy_status = intent.getStringExtra("Buy_it_now");
                Log.e("product ", "" + myhighest_bid);
                // Only a broadcast for the product on screen changes the labels; the comparison
                // ignores case.
                if (msg_product_id.equalsIgnoreCase(product_id)) {
                    tv_highestamount.setText("" + highest_bid);
                    // The broadcast names the user who now holds the top bid: when it is this user
                    // the label turns to highest with their new limit, otherwise to outbid.
                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                        tv_bidnow1.setText(getString(R.string.highest));
                        tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                        // An empty or missing MyBidLimit clears the field; the setText that
                        // follows then writes mybid_check, which is that same value, and TextView
                        // shows null as empty text.
                        if (myhighest_bid == null || myhighest_bid.equals("")) {
                            et_myhighestbid.setText("");
                        }
                        mybid_check = myhighest_bid;
                        et_myhighestbid.setText(mybid_check);
                        if (!Product_list.isEmpty())
                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                    } else {
                        // When another user now leads, the floor a new limit must beat becomes
                        // whatever limit text et_mybid currently holds.
                        mybid_check = et_mybid.getText().toString();
                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                        tv_bidnow1.setText(getString(R.string.outbid));
                        tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                        if (!Product_list.isEmpty())
                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                    }

                    // The broadcast carries the possibly moved end time, and the countdown
                    // restarts from it using the start fields left by the last detail response.
                    // For example, 10:30:00.000Z after the T becomes 10-30-00. If no detail
                    // response has arrived yet, start_date is null, parsing fails inside
                    // method_date_toseT, and the countdown is left unchanged.
                    String date_currently1 = BidEnd;
                    String[] trime = date_currently1.split("T");
                    date_buy = trime[0].trim();
                    String time_buy = trime[1].trim();
                    time_buy = time_buy.replace(".000Z", "");
                    replace_tym_buy = time_buy.replace(":", "-");
                    method_date_toseT();
                }
            }
        };
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver. It listens
        // for the single action string given here.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Android calls onPause only after onResume, so
        // the field is always set here.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        // Both cancels stop callbacks that would otherwise keep writing to this activity's views
        // after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timer_hrs != null) {
            timer_hrs.cancel();
        }
        // Compares references: the static field is cleared only if it still holds this activity's
        // own view.
        if (Progress_home == findViewById(R.id.Progress_home)) {
            Progress_home = null;
        }
        super.onDestroy();
    }

    @SuppressLint("WrongViewCast")
    private void init() {
        progressBar = findViewById(R.id.progress_bar);
        tv_alertdialog = findViewById(R.id.tv_alertdialog);
        rel_addtowatchlist_red = findViewById(R.id.rel_addtowatchlist_red);
        rel_addtowatchlist = findViewById(R.id.rel_addtowatchlist);
        rel_bid3 = findViewById(R.id.rel_bid3);
        rel_grey = findViewById(R.id.rel_grey);
        scroll = findViewById(R.id.scroll);
        Progress_home = findViewById(R.id.Progress_home);
        tv_dshiping = findViewById(R.id.tv_dshiping);
        rel_shiping = findViewById(R.id.rel_shiping);
        rl_mark = findViewById(R.id.rl_mark);
        shimmer_detail = findViewById(R.id.shimmer_detail);
        shimmer = findViewById(R.id.shimmer);
        rl_bottt = findViewById(R.id.rl_bottt);
        rl_et_tx = findViewById(R.id.rl_et_tx);
        et_mybid = findViewById(R.id.et_mybid);
        rel_green2 = findViewById(R.id.rel_green2);
        rel_green = findViewById(R.id.rel_green);
        frame = findViewById(R.id.frame);
        tv_manifest = findViewById(R.id.tv_manifest);
        tv_description = findViewById(R.id.tv_description);
        tv_history = findViewById(R.id.tv_history);
        tv_history.setVisibility(View.GONE);

        iv_dollar = findViewById(R.id.iv_dollar);
        rl_Tablayout = findViewById(R.id.rl_Tablayout);

        tv_bid_cat_name = findViewById(R.id.tv_bid_cat_name);
        rel_myhighestbid = findViewById(R.id.rel_myhighestbid);
        rl_main_bid = findViewById(R.id.rl_main_bid);

        rel_green1 = findViewById(R.id.rel_green1);
        tv_product_title1 = findViewById(R.id.tv_title);
        tv_boldtext1 = findViewById(R.id.tv_boldtext1);
        tv_time1 = findViewById(R.id.tv_time1);
        tv_remaining1 = findViewById(R.id.tv_remaining1);
        tv_berphone1 = findViewById(R.id.tv_berphone1);
        ed_increment = findViewById(R.id.ed_increment);
        tv_text = findViewById(R.id.tv_text);
        highestbid1 = findViewById(R.id.highestbid1);
        tv_highestbid_amount = findViewById(R.id.tv_highestbid_amount);
        tv_bidnow1 = findViewById(R.id.tv_bidnow1);
        tv_highestamount = findViewById(R.id.tv_highestamount);
        tv_highestbid = findViewById(R.id.tv_highestbid);
        tv_increment = findViewById(R.id.tv_increment);
        et_myhighestbid = findViewById(R.id.et_myhighestbid);
        tv_myhighestbid1 = findViewById(R.id.tv_myhighestbid1);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_qr = findViewById(R.id.tv_qr);
        iv_back = findViewById(R.id.iv_back_coupon);
        im_info1 = findViewById(R.id.im_info1);
        im_bidsmall1 = findViewById(R.id.im_bidsmall1);
        im_bidnow1 = findViewById(R.id.im_bidnow1);
        im_slider = findViewById(R.id.im_slider);
        vp_slider = findViewById(R.id.vp_slider);
        ll_dots = findViewById(R.id.ll_dots);
        iv_back = findViewById(R.id.iv_back_coupon);
        // Registers this activity as the listener for the back, offer, bid, buy, tab and watchlist
        // views; onClick tells them apart by view id.
        iv_back.setOnClickListener(this);
        rl_mark.setOnClickListener(this);
        rel_green1.setOnClickListener(this);
        rel_myhighestbid.setOnClickListener(this);
        et_myhighestbid.setOnClickListener(this);
        rel_green.setOnClickListener(this);
        tv_history.setVisibility(View.GONE);
        tv_history.setOnClickListener(this);
        tv_description.setOnClickListener(this);
        tv_manifest.setOnClickListener(this);
        rel_addtowatchlist.setOnClickListener(this);
        rel_addtowatchlist_red.setOnClickListener(this);
    }

    /**
     * Builds the make-offer dialog. alertDialog is a field because the button handlers created
     * here use it, and they can only run after the field is assigned by create() below.
     */
    public void alert_filter() {
        AlertDialog.Builder alertDialog12 = new AlertDialog.Builder(NewProductView_Bid_demo.this);
        LayoutInflater inflater = getLayoutInflater();
        final View viewss = inflater.inflate(R.layout.layout_make_offer, null);
        alertDialog12.setView(viewss);
        final EditText et_price = viewss.findViewById(R.id.et_price);
        TextView tv_apply = viewss.findViewById(R.id.tv_apply);
        TextView tv_dismiss = viewss.findViewById(R.id.tv_cancel);
        final TextView tv_make_red = viewss.findViewById(R.id.tv_make_red);

        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_price.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                alertDialog.dismiss();
            }
        });
        // Shows bid_base_Price in the prompt next to the make_Red string.
        tv_make_red.setText(getString(R.string.make_Red) + " $" + bid_base_Price);
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offer_price = et_price.getText().toString();
                // Integer.parseInt accepts only whole numbers. An offer below bid_base_Price
                // closes the dialog and calls Makenoffer; an offer equal to or above it shows
                // tv_make_red and leaves the dialog open. With a base of 100, an offer of 90 is
                // sent and 100 is not.
                if (offer_price.equals("") || offer_price.equals("")) {
                    et_price.setError("Please enter amount");
                } else if (Integer.parseInt(offer_price) < Integer.parseInt(bid_base_Price)) {
                    tv_make_red.setVisibility(View.GONE);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_price.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    alertDialog.dismiss();
                    try {
                        Makenoffer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_make_red.setVisibility(View.VISIBLE);


                }
            }

        });


        alertDialog = alertDialog12.create();
        // Tapping outside the dialog does not close it, so the apply and cancel buttons are the
        // ways out, and both hide the keyboard first.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();


    }

    /**
     * Posts userID, productType fixed to "Demo", productID and offer_price, then shows the
     * server's message as a toast. Unlike the other requests, it reads no status code from the
     * reply.
     */
    private void Makenoffer() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", User_Id);
            jsonObject.put("productType", "Demo");
            jsonObject.put("productID", product_id);
            jsonObject.put("offerPrice", offer_price);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON object is sent as its string form with a UTF-8 JSON media type, the same
        // pattern every request in this class uses.
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiInterface.makeanoffer_104(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        Log.e("status", "status j");
                        try {
                            Toast.makeText(NewProductView_Bid_demo.this, response.body().getResult().getMessage().toString(), Toast.LENGTH_SHORT).show();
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

    private void lotview() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", User_Id);
            jsonObject.put("ProId", product_id);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiInterface.lotview(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // A status of "1" is only logged; no other status and no failure changes
                        // this screen.
                        if ((response.body().getResult().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");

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

    //  Product Details Api Hit
    private void productdetail_api() throws JSONException {
        // Posts ID, UserId and VerifyToken. The reply sets nearly all screen state and the shared
        // fields that onClick, the countdown and the broadcast receiver read afterwards.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", product_id);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ProductViewBidPOJO_Example> call = apiInterface.product_detail_Demo(body);
        call.enqueue(new Callback<ProductViewBidPOJO_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Example> call, Response<ProductViewBidPOJO_Example> response) {
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        // The shimmer is hidden on any HTTP-successful reply, even one whose
                        // status is not "1".
                        shimmer.setVisibility(View.GONE);
                        // Status "1" fills the screen; "2" and "4" log out at once; "3" shows the
                        // server message in a dialog that cannot be dismissed and whose OK logs
                        // out. Any other value is only logged.
                        if ((response.body().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");
                            // A null field in the reply stops the filling part-way through. Views
                            // already set keep their new values, and later ones, including the
                            // countdown and the slider, stay as they were.
                            try {
                                scroll.setVisibility(View.VISIBLE);
                                rl_bottt.setVisibility(View.VISIBLE);
                                // Only the first entry is read. An empty list throws
                                // IndexOutOfBoundsException, which the outer catch swallows,
                                // leaving the shimmer hidden and the scroll view visible.
                                Product_list = response.body().getData();
                                tv_boldtext1.setText(response.body().getData().get(0).getLot());
                                Pro_id = response.body().getData().get(0).getID().toString();
                                Lot_number = response.body().getData().get(0).getLot().toString();
                                tv_berphone1.setText(response.body().getData().get(0).getQuantity() + " " + "Pcs, ");
                                tv_qr.setText(response.body().getData().get(0).getQrCode());
                                tv_highestbid_amount.setText("" + response.body().getData().get(0).getMinBidPrice());
                                tv_bid_cat_name.setText(response.body().getData().get(0).getCatName());
                                try {
                                    // A missing MyBidLimit leaves mybid_check as it was, from an
                                    // earlier response or broadcast.
                                    mybid_check = response.body().getData().get(0).getMyBidLimit().toString();
                                } catch (NullPointerException e) {
                                }
                                try {
                                    shiping_term = response.body().getData().get(0).getShippingTerms().toString();
                                } catch (NullPointerException e) {

                                }


                                // The shipping row is shown only for a non-empty term other than
                                // "0".
                                if (shiping_term != null && !shiping_term.equals("") && !shiping_term.equals("0")) {
                                    tv_dshiping.setVisibility(View.VISIBLE);
                                    rel_shiping.setVisibility(View.VISIBLE);
                                    tv_dshiping.setText(shiping_term);
                                } else {
                                    tv_dshiping.setVisibility(View.GONE);
                                    rel_shiping.setVisibility(View.GONE);
                                }
                                // A top-bidder UserId of "0" shows rel_bid3, while any real bidder
                                // shows rel_grey instead.
                                if (Product_list.get(0).getUserId().toString().equals("0")) {
                                    rel_bid3.setVisibility(View.VISIBLE);
                                    rel_grey.setVisibility(View.GONE);
                                } else {
                                    rel_bid3.setVisibility(View.GONE);
                                    rel_grey.setVisibility(View.VISIBLE);

                                }
                                tv_product_title1.setText(response.body().getData().get(0).getLot());
                                bid_base_Price = response.body().getData().get(0).getMinBidPrice().toString();
                                bid_amount = Product_list.get(0).getBidPrice().toString();
                                highest_bid = Product_list.get(0).getBidAmount().toString();
                                step = Product_list.get(0).getStep().toString();
                                bid_price = Product_list.get(0).getBidPrice().toString();
                                detail = Product_list.get(0).getDetail().toString();
                                description = detail;
                                endingTime = response.body().getData().get(0).getBidEnd();
                                startingTime = response.body().getData().get(0).getBidStart();
                                msg_user_id = Product_list.get(0).getUserId().toString();
                                bid_count = Product_list.get(0).getCount().toString();
                                // With no top bidder, the buy-now row is hidden and the highest
                                // amount reads 0, whatever BidAmount holds.
                                if (msg_user_id.equals("0") || msg_user_id.equals("")) {
                                    rel_green.setVisibility(View.GONE);
                                    tv_highestamount.setText("0");
                                    ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                } else {
                                    rel_green.setVisibility(View.VISIBLE);
                                    tv_highestamount.setText("" + response.body().getData().get(0).getBidAmount());
                                    ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                }

                                buy_price = response.body().getData().get(0).getBuyPrice().toString();
                                buy_status = response.body().getData().get(0).getBuyStatus().toString();
                                // buy_price is shown with a "$" prefix and no further formatting.
                                tv_text.setText("$" + buy_price);
                                brand = Product_list.get(0).getBrand();
                                modell = Product_list.get(0).getModel();
                                grade = Product_list.get(0).getGrade();
                                storage = Product_list.get(0).getStorage();
                                carrier = Product_list.get(0).getCarrier();
                                colorr = Product_list.get(0).getColor();
                                unitt = Product_list.get(0).getUnit();
                                total = Product_list.get(0).getTotal().toString();
                                watch_status = Product_list.get(0).getWatchstatus().toString();
                                manifestBM = response.body().getData().get(0).getManifestBM();
                                manifestSCCU = response.body().getData().get(0).getManifestSCCG();
                                Log.e("watchStatus", "" + manifestSCCU);
                                if (watch_status.equals("0") || watch_status.equals("")) {
                                    rel_addtowatchlist_red.setVisibility(View.GONE);
                                    rel_addtowatchlist.setVisibility(View.GONE);
                                } else {
                                    rel_addtowatchlist_red.setVisibility(View.GONE);
                                    rel_addtowatchlist.setVisibility(View.GONE);
                                }

                                // buy_status "0" hides both buy-now rows; "1" offers buy-now
                                // unless the auction has timed out; any other value means buy-now
                                // has already been used and bidding is closed.
                                if (buy_status.equals("0")) {
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);
                                    // With no bids yet the label reads bidnow and the placeholder
                                    // field is shown; otherwise it reads highest or outbid,
                                    // depending on whether this user is msg_user_id.
                                    if (bid_count == null || bid_count.equals("0")) {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.blue));
                                        tv_bidnow1.setText(getString(R.string.bidnow));
                                        tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));
                                        et_myhighestbid.setVisibility(View.VISIBLE);
                                        rl_et_tx.setVisibility(View.GONE);
                                    } else {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.highest));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                            tv_highestamount.setText("" + response.body().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            // Prefills the limit field with the user's stored
                                            // limit and puts the cursor at its end, so typing adds
                                            // to the value.
                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                        } else {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                                            tv_bidnow1.setText(getString(R.string.outbid));
                                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                            tv_highestamount.setText("" + response.body().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                        }
                                    }

                                } else if (buy_status.equals("1")) {
                                    rel_green2.setVisibility(View.VISIBLE);
                                    rel_green.setVisibility(View.GONE);
                                    // Reads the countdown text before method_date_toseT restarts
                                    // the countdown further down, so after a time-out both buy
                                    // rows stay hidden on a refresh.
                                    if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                        rel_green2.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.GONE);
                                    } else {
                                        rel_green2.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.VISIBLE);

                                        if (bid_count == null || bid_count.equals("0")) {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.blue));
                                            tv_bidnow1.setText(getString(R.string.bidnow));
                                            tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));
                                            et_myhighestbid.setVisibility(View.VISIBLE);
                                            rl_et_tx.setVisibility(View.GONE);
                                        } else {
                                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                                                tv_bidnow1.setText(getString(R.string.highest));
                                                tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                                tv_highestamount.setText("" + response.body().getData().get(0).getBidAmount());
                                                et_myhighestbid.setVisibility(View.GONE);
                                                rl_et_tx.setVisibility(View.VISIBLE);
                                                et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                                et_mybid.setSelection(et_mybid.getText().length());
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                            } else {
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.outbid));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                                tv_highestamount.setText("" + response.body().getData().get(0).getBidAmount());
                                                et_myhighestbid.setVisibility(View.GONE);
                                                rl_et_tx.setVisibility(View.VISIBLE);
                                                et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                                et_mybid.setSelection(et_mybid.getText().length());
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                            }
                                        }
                                    }
                                } else {
                                    rl_mark.setVisibility(View.GONE);
                                    tv_time1.setText("Buy it Now has been activated");
                                    tv_remaining1.setVisibility(View.GONE);
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);
                                    rel_green1.setClickable(false);
                                    // myhighest_bid still holds the value from an earlier response
                                    // or broadcast, because this branch never sets it. On a first
                                    // load it is null and the label is left as it is.
                                    if (myhighest_bid == null || myhighest_bid.equals("0")) {

                                    } else {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.won));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                                        } else {
                                            // Reads tag_status, which only GetProductStatus sets;
                                            // while it is unset, the label is left as it is.
                                            if ("2".equals(tag_status)) {
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.lost));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                            }

                                        }
                                    }

                                }
                                // Both times are split on T. The part after it loses a trailing
                                // .000Z and has its colons turned into dashes, so 10:30:00.000Z
                                // becomes 10-30-00. A value without a T throws
                                // ArrayIndexOutOfBoundsException, which the outer catch swallows.
                                String date_currently = startingTime;
                                String[] tt = date_currently.split("T");
                                start_date = tt[0].trim();
                                String time = tt[1].trim();
                                time = time.replace(".000Z", "");
                                replace_date = time.replace(":", "-");

                                String date_currently1 = endingTime;
                                String[] trime = date_currently1.split("T");
                                date_buy = trime[0].trim();
                                String time_buy = trime[1].trim();
                                time_buy = time_buy.replace(".000Z", "");
                                replace_tym_buy = time_buy.replace(":", "-");
                                // Restarts the countdown from the new start and end. It runs on
                                // every detail response, including refreshes triggered by
                                // broadcasts.
                                method_date_toseT();
                                imagesss = response.body().getData().get(0).getImages();
                                // The image string is comma-separated. For example "a.jpg,b.jpg,"
                                // gives two pages, because split drops trailing empty items. ","
                                // and ",," would split into an empty array, so they take the
                                // placeholder path instead, as do null and empty strings.
                                if (imagesss != null && !imagesss.equals("") && !imagesss.equals(",,") && !imagesss.equals(",")) {
                                    Image1.clear();
                                    image = imagesss.split(",");
                                    for (int i = 0; i < image.length; i++) {
                                        String item = image[i];
                                        Image1.add(item);
                                    }
                                    // A new adapter on each response replaces the pages, and the
                                    // page listener keeps the dots in step with swipes and with
                                    // the auto-advance.
                                    sliderPagerAdapter = new SliderPagerAdapter(NewProductView_Bid_demo.this, Image1);
                                    vp_slider.setAdapter(sliderPagerAdapter);
                                    vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            addBottomDots(position);
                                        }

                                        @Override
                                        public void onPageScrolled(int arg0, float arg1,
                                                                   int arg2) {
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int arg0) {
                                        }
                                    });
                                } else {
                                    // The placeholder is the nopic drawable's resource id written
                                    // as a decimal string, so Image1 still holds exactly one
                                    // String item and the slider shows one page.
                                    int cc = R.drawable.nopic;
                                    String dd = String.valueOf(cc);
                                    Image1.clear();
                                    Image1.add(dd);
                                    sliderPagerAdapter = new SliderPagerAdapter(NewProductView_Bid_demo.this, Image1);
                                    vp_slider.setAdapter(sliderPagerAdapter);
                                    vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageSelected(int position) {
                                            addBottomDots(position);
                                        }

                                        @Override
                                        public void onPageScrolled(int arg0, float arg1,
                                                                   int arg2) {
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int arg0) {
                                        }
                                    });
                                }
                                // Every detail response, including refreshes from broadcasts,
                                // returns the tabs to the description fragment with its tab text
                                // in bold.
                                tv_description.setTypeface(global_constant.Bold(NewProductView_Bid_demo.this));
                                tv_manifest.setTypeface(global_constant.Regular(NewProductView_Bid_demo.this));
                                tv_history.setTypeface(global_constant.Regular(NewProductView_Bid_demo.this));

                                fragment = new Fragment_starting_desciption();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();

                            } catch (NullPointerException e) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getStatus().toString().equals("3")) {

                            scroll.setVisibility(View.GONE);
                            // This local shadows the field, so the OK handler cancels this exact
                            // dialog even if the field is reassigned meanwhile.
                            SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            // The button is looked up by id after show(), because the dialog
                            // builds its views while it is shown for the first time; the same
                            // pattern styles every alert in this class.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ProductViewBidPOJO_Example> call, Throwable t) {
                // On a network failure the shimmer is hidden and the scroll view stays in its
                // layout state, since only a status "1" reply makes it visible.
                shimmer.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

    /**
     * Posts VerifyToken, UserId and device_token. The local session is cleared only when the reply
     * status is "1"; any other reply leaves the user on this screen.
     */
    private void logout() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiInterface.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if ((response.body().getResult().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");
                            try {
                                // Clears both the "top_tag" preference file and the
                                // SharedPreferencesesss store, then opens Login_Screen and
                                // finishes this activity so that back does not return to it.
                                SharedPreferences prfs = getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editors = prfs.edit();
                                editors.clear();
                                editors.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(NewProductView_Bid_demo.this, Login_Screen.class);
                                startActivity(intent);
                                finish();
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
     * Buys the lot at buy_price using Pro_id from the detail response. The flower progress dialog
     * blocks the screen until either callback dismisses it.
     */
    private void buy_now() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("ProId", Pro_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Pojo_Example> call = apiInterface.Demobuy_it_now_1051(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Status "1" shows a success dialog whose OK disables every bid control;
                        // "2", "3" and "4" follow the same logout handling as the detail request,
                        // and other values do nothing.
                        if ((response.body().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");
                            try {
                                sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getMessage());
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Puts the screen into the bought state: the buy rows are
                                        // hidden, the bid bar is gone, and the limit field and the
                                        // bid button no longer respond.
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
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));


                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }  else if (response.body().getStatus().toString().equals("3")) {
                            SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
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
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    // Converts the UTC bid start/end times to local time and starts the countdown
    private String method_date_toseT() {

        String dateString = "";
        try {
            String dateStart;
            String dateStart2;

            String date_replace_buy;
            // CurrentDate and CurrentTime both return the full local timestamp in the same
            // pattern. Only the first feeds the arithmetic; the second is parsed but never used.
            dateStart = CurrentDate();
            dateStart2 = CurrentTime();
            date_replace_buy = date_buy + " " + replace_tym_buy;
            // getOnlyDate reads the end as UTC and writes it again in the device zone. On a UTC+2
            // device, 10-30-00 becomes 12-30-00.
            String datett = getOnlyDate(date_replace_buy);
            Log.e("dateee", datett);

            date_replace_buy = start_date + " " + replace_date;
            String amount = getOnlyDate(date_replace_buy);

            // finaltime12 treats the local time as if it were UTC and is only logged.
            String finaltime12 = getDate(dateStart + " " + dateStart2);
            Log.e("FinalTime", finaltime12);
            String pattern = "yyyy-MM-dd HH-mm-ss";
            String dateInString = "yyyy-MM-dd HH-mm-ss";

            // All three strings are local-zone text, and this format also parses in the device
            // zone, so the differences below come out in real milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(dateInString);
            java.util.Date date1 = simpleDateFormat.parse(dateStart);
            java.util.Date date11 = simpleDateFormat.parse(amount);

            java.util.Date date2 = simpleDateFormat.parse(datett);
            java.util.Date date3 = simpleDateFormat.parse(dateStart2);
            // With a start at 12-00-00 local, an end at 14-00-00 and now at 13-00-00: result, the
            // time elapsed, is 3,600,000; start, the full span, is 7,200,000; msDiff, the time
            // remaining, is 3,600,000.
            long result = date1.getTime() - date11.getTime();

            long start_value = date11.getTime();
            long end_value = date2.getTime();
            Log.e("start_value: ", String.valueOf(start_value));
            Log.e("end_value: ", String.valueOf(end_value));

            long start = date2.getTime() - date11.getTime();
            Log.e("difference_latest", String.valueOf(start));
            long msDiff = date2.getTime() - date1.getTime();

            Log.e("difference", String.valueOf(msDiff));
            long diffDays = msDiff / ((60 * 60 * 1000) * 24);
            Log.e("FinalTime", String.valueOf(msDiff));
            // Argument order is remaining, full span, elapsed, and local start text.
            // countDownStart recomputes the elapsed time on each tick and does not read its third
            // argument.
            countDownStart(msDiff, start, result, amount);

        } catch (Exception e) {
            dateString = "few days";
        }
        return dateString;
    }


    /**
     * Formats now in the device's default zone. The dashes in the time match the form the server
     * times are converted to, so the same pattern parses both.
     */
    String CurrentDate() {
        String date;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        date = sdf.format(cal.getTime());
        return date;
    }

    String CurrentTime() {
        String time;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        time = sdf.format(cal.getTime());
        return time;
    }

    /**
     * Reads the text as UTC and writes it in the same pattern in the device zone. If parsing
     * fails, the input is returned unchanged, and the caller's own parse then throws into its
     * catch.
     */
    private String getOnlyDate(String serverString) {
        String dateString = serverString;
        Log.e("datededde", dateString);
        try {
            SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            fmt1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date11 = null;
            date11 = fmt1.parse(dateString);

            SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", "" + TimeZone.getDefault());
            fmtOut.setTimeZone(TimeZone.getDefault());
            String date2 = fmtOut.format(date11);
            dateString = date2;
            Log.e("OurDate_", dateString);
        } catch (Exception e) {

        }
        return dateString;
    }

    /**
     * Same UTC-to-device-zone conversion as getOnlyDate, without the logging.
     */
    private String getDate(String serverString) {
        String dateString = serverString;
        try {
            SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            fmt1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date11 = null;
            date11 = fmt1.parse(dateString);
            SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            fmtOut.setTimeZone(TimeZone.getDefault());
            String date2 = fmtOut.format(date11);
            dateString = date2;
        } catch (Exception e) {

        }
        return dateString;
    }

    /**
     * diff is the time remaining in ms, difference the full bid span, and amount the local start
     * text used to measure the elapsed time on each tick.
     */
    private void countDownStart(long diff, long difference, long start, String amount) {

        // A zero or negative remaining time skips the timer and goes straight to the timed-out
        // state and the status check.
        if (diff > 0) {

            if (timer_hrs != null) {
                timer_hrs.cancel();
            }

            String firstDate = amount;
            long full_Time = difference;
            Log.e("full_Time", String.valueOf(full_Time));
            // Ticks every 1000 ms for diff ms. onTick receives the time left, and onFinish runs
            // once the full duration has passed, unless the timer is cancelled first.
            timer_hrs = new CountDownTimer(diff, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {


                    String date = firstDate;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                    Date date1 = null;
                    Date date_1 = null;
                    String secondDate = CurrentDate();

                    try {
                        date1 = sdf.parse(secondDate);
                        date_1 = sdf.parse(date);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The elapsed time is measured from the wall clock on each tick, not derived
                    // from millisUntilFinished, so the progress bar follows the real time even if
                    // ticks are delayed.
                    long result = date1.getTime() - date_1.getTime();

                    // Splits the time left into parts. For example, 90,061,000 ms is 1 day, 1
                    // hour, 1 minute and 1 second, so days 1, hours 1, minutes 1, seconds 1, and
                    // remTime, the total hours, is 25.
                    long seconds = (millisUntilFinished / 1000 % 60);
                    long minutes = (millisUntilFinished / (60 * 1000) % 60);
                    long hours = (millisUntilFinished / (60 * 60 * 1000) % 24);
                    long days = millisUntilFinished / 86400000;
                    long remTime = days * 24 + hours;
                    Log.e("remTime", String.valueOf(remTime));
                    // The int casts hold the values only for spans up to Integer.MAX_VALUE ms,
                    // about 24.8 days. With a 2-hour span and 1 hour elapsed, the max is 7,200,000
                    // and the progress 3,600,000, a half-full bar.
                    max = (int) full_Time;
                    int result_new = (int) result;
                    Log.e("resulttttt", String.valueOf(result_new));
                    progressBar.setMax(max);
                    Log.e("current_milli: ", String.valueOf(date1.getTime()));
                    Log.e("start_coundown: ", String.valueOf(date_1.getTime()));
                    Log.e("progres_max2: ", "" + (int) progressBar.getMax());
                    progressBar.setProgress(result_new);
                    // While bidding is open, each tick rewrites the time text. Any other
                    // buy_status means buy-now was used, and each tick applies the closed state
                    // again.
                    if (buy_status.equals("0") || buy_status.equals("1")) {


                        // From 24 total hours up the text shows days with hours, or days with
                        // minutes when the hour part is 0; below that it shows hours with minutes,
                        // or minutes with seconds. 90,061,000 ms reads 01 day 01 hrs, and 125,000
                        // ms reads 02 min 05 sec.
                        if (remTime >= 24) {
                            if (hours >= 1) {
                                tv_time1.setText(String.format("%02d", days)
                                        + " " + getString(R.string.day) + " " + String.format("%02d", hours)
                                        + " " + getString(R.string.hrs));
                            } else {
                                tv_time1.setText(String.format("%02d", days)
                                        + " " + getString(R.string.day) + " " + String.format("%02d", minutes)
                                        + " " + getString(R.string.min));
                            }
                        } else {
                            if (hours >= 1) {
                                tv_time1.setText(String.format("%02d", remTime)
                                        + " " + getString(R.string.hrs) + " " + String.format("%02d", minutes)
                                        + " " + getString(R.string.min));
                            } else {
                                tv_time1.setText(String.format("%02d", minutes)
                                        + " " + getString(R.string.min) + " " + String.format("%02d", seconds)
                                        + "  sec");
                            }
                        }


                    } else {
                        rel_green.setVisibility(View.GONE);
                        rel_green2.setVisibility(View.GONE);
                        rel_myhighestbid.setClickable(false);
                        rl_main_bid.setVisibility(View.GONE);
                        rel_green1.setClickable(false);
                        et_mybid.setEnabled(false);
                        progressBar.setProgress(max);
                        tv_time1.setText("Buy it Now has been activated");
                        tv_remaining1.setVisibility(View.GONE);
                        // Hides the label when it still reads the literal text Bid Now and this
                        // user is not the top bidder; otherwise it shows won or lost by comparing
                        // User_Id with msg_user_id.
                        if (tv_bidnow1.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow1.setVisibility(View.GONE);
                            tv_bidnow1.setVisibility(View.GONE);
                        } else {
                            if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                                tv_bidnow1.setText(getString(R.string.won));
                                tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                            } else {
                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                                tv_bidnow1.setText(getString(R.string.lost));
                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                            }
                        }
                    }

                }


                @Override
                public void onFinish() {
                    progressBar.setProgress(max);
                    tv_time1.setText(getString(R.string.time_out));
                    rl_mark.setVisibility(View.GONE);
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
            rl_mark.setVisibility(View.GONE);
            // max still holds the range from the last tick, or 0 when no countdown has ticked yet.
            progressBar.setProgress(max);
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
     * Posts ID, UserId and VerifyToken and asks whether the auction has really ended and who won.
     */
    private void GetProductStatus() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", product_id);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Productstatus_Pojo_Main_Example> call = apiInterface.GetProductStatus(body);
        call.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));

                        if ((response.body().getResult().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");

                            // A TimeStatus of "0" returns a new BidEnd that restarts the countdown
                            // through method_date_toseT. If that end has already passed,
                            // countDownStart comes straight back here, so each such reply sends
                            // another status request.
                            Timestatus = response.body().getResult().getData().get(0).getTimeStatus().toString();
                            if (Timestatus.equals("0")) {
                                BidEnd = response.body().getResult().getData().get(0).getBidEnd().toString();

                                String date_currently1 = BidEnd;
                                String[] trime = date_currently1.split("T");
                                date_buy = trime[0].trim();
                                String time_buy = trime[1].trim();
                                time_buy = time_buy.replace(".000Z", "");
                                replace_tym_buy = time_buy.replace(":", "-");
                                method_date_toseT();
                            } else {

                                // With any other TimeStatus the auction is over: "1" shows the won
                                // label, "2" the lost label, and other values leave the label
                                // unchanged.
                                tag_status = response.body().getResult().getData().get(0).getStatus().toString();

                                if (tag_status.equals("1")) {
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_green));
                                    tv_bidnow1.setText(getString(R.string.won));
                                    tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                } else if (tag_status.equals("2")) {
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(NewProductView_Bid_demo.this, R.color.line_red));
                                    tv_bidnow1.setText(getString(R.string.lost));
                                    tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                }

                            }
                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            // Any result status outside "1" to "4" hides the bid label and its
                            // background image.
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


    /**
     * Rebuilds every dot on each call: one grey TextView per image, with the current page
     * coloured. currentPage must be below Image1's size, and an empty list leaves ll_dots empty.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[Image1.size()];

        int colorsInactive = Color.parseColor("#808080");

        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive);
            ll_dots.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each of these three cases swaps the read-only limit view for the editable field,
            // focuses it and asks for the keyboard.
            case R.id.et_mybid:
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);
                et_mybid.requestFocus();
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.et_myhighestbid:
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);
                et_mybid.requestFocus();
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Each tab sets its own text bold and the others regular, then replaces the fragment
            // in frame; the fragments are new instances on every tap.
            case R.id.tv_description:
                tv_description.setTypeface(global_constant.Bold(this));
                tv_manifest.setTypeface(global_constant.Regular(this));
                tv_history.setTypeface(global_constant.Regular(this));
                fragment = new Fragment_starting_desciption();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;
            case R.id.rel_myhighestbid:
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);
                et_mybid.requestFocus();
                InputMethodManager imm22 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm22.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.tv_history:
                tv_description.setTypeface(global_constant.Regular(this));
                tv_manifest.setTypeface(global_constant.Regular(this));
                tv_history.setTypeface(global_constant.Bold(this));
                fragment = new Bidding_starting_history();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;
            case R.id.tv_manifest:
                tv_description.setTypeface(global_constant.Regular(this));
                tv_manifest.setTypeface(global_constant.Bold(this));
                tv_history.setTypeface(global_constant.Regular(this));
                fragment = new Fragment_starting_Manifest();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();
                break;
            // Opens the make-offer dialog.
            case R.id.rl_mark:
                alert_filter();
                break;
            case R.id.rl_setting:
                intent = new Intent(this, Bidding_History.class);
                intent.putExtra("Pro_id", Pro_id);
                intent.putExtra("Pro_name", Lot_number);
                startActivity(intent);
                break;
            // Validates a new maximum bid before sending it. The limit must reach the floor for
            // the case below and exceed the user's previous limit; after a confirmation dialog the
            // time is checked again, and a limit at or above five times highest_bid is refused
            // before Bid() is called.
            case R.id.rel_green1:
                tv_alertdialog.setVisibility(View.GONE);


                // An empty or blank field only shows the place_limit message; nothing is parsed.
                if (et_mybid.getText().toString().trim().length() > 0) {
                    MyBidLimit = et_mybid.getText().toString();
                    // These parses need plain integer text; a decimal such as 12.5 or any other
                    // text throws NumberFormatException, which onClick does not catch.
                    int base_price = Integer.parseInt(bid_base_Price);
                    bid_pricee = Integer.parseInt(bid_amount);
                    highest_bidd = Integer.parseInt(highest_bid);
                    highest_bid_limit = Integer.parseInt(String.valueOf(highest_bidd));
                    // checkss is the lowest valid limit when someone already leads: the top amount
                    // plus one step. With a top of 100 and a step of 10, any limit below 110 is
                    // refused.
                    int checkss = highest_bid_limit + bid_pricee;
                    mybid_limit_value = Integer.parseInt((MyBidLimit));
                    // A string comparison: the top amount still equals the minimum price. Inside,
                    // "0" for msg_user_id means nobody has bid, so the minimum itself is enough.
                    if (highest_bid.equals(bid_base_Price)) {
                        if (msg_user_id.equals("0")) {
                            if (mybid_check == null) {
                                mybid_chhhk = 0;
                            } else {
                                mybid_chhhk = Integer.parseInt(mybid_check);
                            }
                            // With a minimum of 50 and no bids, a limit of 50 passes this check;
                            // 49 shows increase_limit.
                            if (mybid_limit_value >= base_price) {
                                // In these confirmation dialogs the confirm button carries the
                                // no_canlee text and only closes the dialog, while the cancel
                                // button carries yes_sure and continues the bid.
                                sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                        // The time is checked again when the user confirms, since
                                        // the countdown may have reached time_out while the dialog
                                        // was open.
                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                            sweetalert.dismiss();
                                            sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(getString(R.string.already_time));
                                            sweetalert.setConfirmText(getString(R.string.ok));
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    tv_time1.setText(getString(R.string.time_out));
                                                    rel_green1.setVisibility(View.GONE);
                                                    rl_main_bid.setVisibility(View.GONE);
                                                    rel_green.setVisibility(View.GONE);
                                                    tv_remaining1.setVisibility(View.GONE);
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                        } else {
                                            sweetalert.cancel();
                                            // The cap is five times the top amount and is compared
                                            // with >=. With a top of 100, 499 is sent and 500 is
                                            // refused.
                                            int my_limit = Integer.parseInt(MyBidLimit);
                                            int my_limitt = Integer.parseInt(highest_bid) * 5;
                                            if (my_limit >= my_limitt) {
                                                sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            } else {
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
                                Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn1.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.red_alert_back));
                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                            } else {
                                // Clears MyBidLimit and shows the message under the field, then
                                // refocuses the field with the keyboard open.
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                et_mybid.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                            }
                        } else {
                            // Someone already leads at the minimum price, so the limit must reach
                            // top plus step and also exceed the user's earlier limit.
                            if (checkss <= mybid_limit_value) {
                                if (mybid_check == null) {
                                    mybid_chhhk = 0;
                                } else {
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                }
                                // A limit no higher than the user's earlier one shows already_set.
                                // With an earlier limit of 150, 150 is refused and 151 passes.
                                if (mybid_limit_value > mybid_chhhk) {
                                    sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText(getString(R.string.already_time));
                                                sweetalert.setConfirmText(getString(R.string.yes_sure));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        tv_time1.setText(getString(R.string.time_out));
                                                        rel_green1.setVisibility(View.GONE);
                                                        rl_main_bid.setVisibility(View.GONE);
                                                        rel_green.setVisibility(View.GONE);
                                                        tv_remaining1.setVisibility(View.GONE);
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.show();
                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                            } else {
                                                sweetalert.cancel();
                                                int my_limit = Integer.parseInt(MyBidLimit);
                                                int my_limitt = Integer.parseInt(highest_bid) * 5;
                                                if (my_limit >= my_limitt) {
                                                    sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                } else {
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
                                    Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                    btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                    btn1.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.red_alert_back));
                                    btn1.setTextColor(getResources().getColor(R.color.line_red));


                                } else {
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(getString(R.string.already_set));

                                    et_mybid.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }
                            } else {
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                et_mybid.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    } else {

                        // The top amount has risen above the minimum. The same two checks apply
                        // here, and on confirmation the top amount is read again from the screen.
                        if (checkss <= mybid_limit_value) {
                            if (mybid_check == null) {
                                mybid_chhhk = 0;
                            } else {
                                mybid_chhhk = Integer.parseInt(mybid_check);
                            }
                            if (mybid_limit_value > mybid_chhhk) {
                                sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                            sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(getString(R.string.already_time));
                                            sweetalert.setConfirmText(getString(R.string.ok));
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    tv_time1.setText(getString(R.string.time_out));
                                                    rel_green.setVisibility(View.GONE);
                                                    rel_green1.setClickable(false);
                                                    rl_main_bid.setVisibility(View.GONE);
                                                    tv_remaining1.setVisibility(View.GONE);
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                        } else {
                                            // highest_bid is read again from the on-screen amount,
                                            // which a push broadcast may have changed while the
                                            // dialog was open. This new value feeds the minimum, the
                                            // 5x cap and the PreAmount sent by Bid().
                                            highest_bid = tv_highestamount.getText().toString();
                                            highest_bid_limit = Integer.parseInt(highest_bid);
                                            // Repeats the floor check with the fresh top amount.
                                            // If it moved from 100 to 150 with a step of 10, a
                                            // limit of 155 now fails, since 160 exceeds it. This
                                            // refusal keeps MyBidLimit as typed.
                                            if (highest_bid_limit + bid_pricee <= mybid_limit_value) {
                                                sweetalert.cancel();

                                                int my_limit = Integer.parseInt(MyBidLimit);
                                                int my_limitt = Integer.parseInt(highest_bid) * 5;
                                                if (my_limit >= my_limitt) {
                                                    sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                } else {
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
                                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }
                                    }
                                });
                                sweetalert.show();
                                Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn1.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.red_alert_back));
                                btn1.setTextColor(getResources().getColor(R.color.line_red));


                            } else {
                                MyBidLimit = "";
                                tv_alertdialog.setVisibility(View.VISIBLE);
                                tv_alertdialog.setText(getString(R.string.already_set));

                                et_mybid.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                            }
                        } else {
                            MyBidLimit = "";
                            tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(getString(R.string.increase_limit));
                            et_mybid.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                } else {
                    // With no input, MyBidLimit is cleared and the place_limit message shown,
                    // without moving the focus.
                    MyBidLimit = "";
                    tv_alertdialog.setVisibility(View.VISIBLE);
                    tv_alertdialog.setText(getString(R.string.place_limit));
                }
                break;

            case R.id.iv_back_coupon:
                // Closes this screen; onPause and onDestroy then unregister the receiver and stop
                // both timers.
                finish();

                break;
            // Buy-now flow: a timed-out auction shows only the already_time notice, and otherwise
            // a confirmation dialog whose yes_sure button checks the time again and calls buy_now.
            case R.id.rel_green:
                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                    sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    sweetalert.setCustomImage(R.drawable.placebid);
                    sweetalert.setTitleText(getString(R.string.already_time));
                    sweetalert.setConfirmText(getString(R.string.ok));
                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            tv_time1.setText(getString(R.string.time_out));
                            rel_green.setVisibility(View.GONE);
                            rl_main_bid.setVisibility(View.GONE);
                            rel_green1.setClickable(false);
                            tv_remaining1.setVisibility(View.GONE);
                            sweetalert.cancel();
                        }
                    });
                    sweetalert.show();
                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                    btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {
                    sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    sweetalert.setCustomImage(R.drawable.placebid);
                    sweetalert.setTitleText(getString(R.string.legally_bidding));
                    sweetalert.setCancelText(getString(R.string.yes_sure));
                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sweetalert.cancel();
                        }
                    });
                    sweetalert.showCancelButton(true);
                    sweetalert.setConfirmText(getString(R.string.no_canlee));
                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // This final local shadows the field, so the OK handler cancels this
                            // notice rather than the dialog the field points to.
                            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                final SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(getString(R.string.already_time));
                                sweetalert.setCancelText(getString(R.string.ok));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        tv_time1.setText(getString(R.string.time_out));
                                        rel_green.setVisibility(View.GONE);
                                        rel_green1.setClickable(false);
                                        tv_remaining1.setVisibility(View.GONE);
                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                            } else {
                                sweetalert.cancel();
                                try {
                                    buy_now();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    sweetalert.show();
                    Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                    btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                    btn1.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.red_alert_back));
                    btn1.setTextColor(getResources().getColor(R.color.line_red));
                }


                break;

            // Adds the lot with Type "1". The two watchlist rows swap at once, before the reply;
            // nothing here swaps them back if the request fails.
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

            // Removes the lot with Type "0", swapping the rows back immediately in the same way.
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
     * Posts UserId, ProId, Type and VerifyToken. Status "1" changes nothing more on screen, "2" to
     * "4" follow the shared logout handling, and any other status shows a Request not Send toast.
     */
    private void Addto_watchList() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", User_Id);
            jsonObject.put("ProId", Product_id);
            jsonObject.put("Type", Type);
            jsonObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiInterface.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if ((response.body().getResult().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");


                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }  else if (response.body().getResult().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetDialog) {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(NewProductView_Bid_demo.this, "Request not Send", Toast.LENGTH_LONG).show();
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
     * Places the bid. ProId is Pro_id, BidAmount is the step from BidPrice, MyBidLimit is the
     * validated limit, and PreAmount is the top amount the checks in onClick last used.
     */
    private void Bid() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ProId", Pro_id);
            jsonObject.put("BidAmount", bid_amount);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("MyBidLimit", MyBidLimit);
            jsonObject.put("PreAmount", highest_bid);
            jsonObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Pojo_Example> call = apiInterface.BidDemo_1051(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        // On success only the server message is shown as a toast. No field changes
                        // here, so the labels update only when a later detail response or
                        // broadcast arrives.
                        if ((response.body().getStatus().toString().equals("1"))) {
                            Log.e("status", "status j");
                            try {
                                Toast.makeText(NewProductView_Bid_demo.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (NullPointerException e) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any status outside "1" to "4" shows the server message in an error
                            // dialog; an HTTP-unsuccessful reply only dismisses the progress
                            // dialog.
                            sweetalert = new SweetAlertDialog(NewProductView_Bid_demo.this, SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getMessage());
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(NewProductView_Bid_demo.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

}
