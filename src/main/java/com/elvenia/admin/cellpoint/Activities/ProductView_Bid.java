/*
 * Shows one auction lot, keeps its countdown and progress bar current, and sends the user's
 * bid-limit, buy-now, offer and watch-list requests to the server. onCreate reads the session from
 * SharedPreferencesesss and takes the product id from the intent or from a stored notification id.
 * productdetail_api then fills the screen and hands the parsed start and end times to
 * method_date_toseT, which starts countDownStart. When that countdown ends, GetProductStatus asks
 * the server for the final state and may restart it. While the activity is resumed,
 * broadcastReceiver applies pushed bid updates for the same product and restarts the countdown
 * from the new end time. Most state lives in shared fields, so the detail response must arrive
 * before the bid and buy handlers read Pro_id, highest_bid, bid_amount or bid_base_Price.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.astuetz.PagerSlidingTabStrip;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Description;
import com.elvenia.admin.cellpoint.Fragment.Fragment_manifest;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyBidsCompleted_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.Notifications.Config;
import com.elvenia.admin.cellpoint.Notifications.MyFirebaseMessagingService;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.elvenia.admin.cellpoint.utils.set_value_auctions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one lot, with description, manifest and history tabs, a watch-list toggle, a buy-now
 * button (rel_green) and a bid-limit button (rel_green1). Every tap on these views ends up in
 * onClick, keyed by view id.
 * <p>
 * Screen for one product's auction. It shows a countdown and progress bar between the start and
 * end times, and lets the user buy the item outright. Every date string here uses the pattern
 * "yyyy-MM-dd HH-mm-ss", with dashes in the time part, so all the parse and format calls must keep
 * that exact pattern.
 */
public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {

    private static final int NUM_PAGES = 1;
    /**
     * Shown while a bid or buy-now request is in flight. Bid and buy_now hide it in both
     * onResponse and onFailure. Because it is public and static, it refers to the view looked up
     * by the most recently initialised instance of this screen.
     */
    static public ProgressBar Progress_home;
    /**
     * Lot attributes copied from the first detail record, plus the ids set in onCreate. They are
     * public and static, so they keep the values of the last loaded lot for as long as the class
     * is loaded, and any class can read them. pro_id_meni is set to the same value as product_id
     * on both paths in onCreate.
     */
    public static String brand, carrier, colorr, description, grade, modell, pro_id_meni, product_id, product_name, storage, total, unitt;
    /**
     * Manifest lists from the detail response. productdetail_api replaces both list objects with
     * the ones the response returns (manifestSCCU takes getManifestSCCG) rather than adding to the
     * starting empty lists.
     */
    static public List<String> manifestSCCU = new ArrayList<String>();
    static public List<String> manifestBM = new ArrayList<String>();

    /**
     * BidEnd holds the latest end time from a broadcast or GetProductStatus. MyBidLimit is the
     * limit that Bid submits; the checks in onClick reset it to "" when they refuse an entry.
     * Pro_id is the lot ID from the detail response, and Bid and buy_now send it. Product_id and
     * Type are the two values Addto_watchList sends with the watch icon taps.
     */
    String BidEnd, ID, Lot_number, MyBidLimit, Pro_id, Product_id, Timestatus, Type, User_Id;
    AlertDialog alertDialog;
    /**
     * bid_amount holds the detail record's BidPrice as text and is sent as BidAmount.
     * bid_base_Price holds MinBidPrice and is the floor for the first bid and the reference for
     * offers. bid_count holds Count, and "0" makes the bid label read bid-now.
     */
    String amount, bid_amount, bid_base_Price, bid_count;
    int bid_pri;
    String bid_price;
    int bid_pricee;
    /**
     * buy_status selects the screen mode. "0" and "1" keep the countdown text; any other value
     * switches to the buy-it-now-activated layout. countDownStart reads this field again on every
     * tick, so a broadcast that changes it takes effect on the next second.
     */
    String brand_mpdel, buy_price, buy_status, category, commissiontype, date_buy, datett, detail;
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
     * Current highest amount as text. It comes from the detail record, from a broadcast, or from
     * tv_highestamount just before a late check. Integer.parseInt reads it in the bid checks, and
     * Bid sends it as PreAmount.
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
    ImageView iv_seller2;
    LinearLayout ll_dots;
    /**
     * Progress-bar maximum in seconds, computed on each tick as the full auction length divided by
     * 1000. The time-out paths use it to show a full bar.
     */
    int max;
    String msg_bid_amount, msg_product_id, msg_user_id;
    int my_bid_pri;
    /**
     * The user's previously accepted bid limit as text. A new limit must be larger than it. Null
     * and "" count as 0 when it is parsed into mybid_chhhk. Bid sets it to the submitted limit
     * after a status "1" response.
     */
    String mybid_check;
    int mybid_chhhk;
    int mybid_limit_value;
    String myhighest_bid, noti_proid, noti_tag, offer_price;
    int position;
    RoundCornerProgressBar progressBar;
    String quantity;
    ImageView refress, refress2;
    RelativeLayout rel_addtowatchlist, rel_addtowatchlist_red, rel_bid3, rel_commision, rel_green, rel_green1, rel_green2, rel_grey, rel_myhighestbid, rel_shiping;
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
    String start_date, startingTime, step, storage_color;
    SweetAlertDialog sweetalert;
    private PagerSlidingTabStrip tabLayout;
    /**
     * Final result code from GetProductStatus: "1" shows won and "2" shows lost. It stays null
     * until that call reaches the time-out branch, and productdetail_api reads it in its
     * buy-it-now branch.
     */
    String tag_status;
    /**
     * Drives the image slider's auto-advance. onDestroy cancels it.
     */
    Timer timer;
    /**
     * The auction countdown. countDownStart replaces it on each restart, and onDestroy cancels it.
     */
    CountDownTimer timer_hrs;
    CountDownTimer timer_min;
    String token, total_my_bid;
    TextView
            tv_alertdialog, tv_berphone1, tv_bid_cat_name, tv_bidnow1, tv_boldtext1, tv_cancel, tv_confirm, tv_d_commision, tv_description, tv_dshiping,
            tv_highestamount, tv_highestbid, tv_highestbid_amount, tv_history, tv_increment, tv_location6, tv_manifest, tv_myhighestbid, tv_myhighestbid1,
            tv_product_title1, tv_qr, tv_remaining1, tv_text, tv_time1;
    String user_email;
    set_value_auctions value_auctions_interface;
    String verify_token;
    ViewPager vp_slider;
    String watch_status;
    String getSeller_tem_image2 = "";
    boolean isKeypadopen = false;
    /**
     * Index of the slide that the auto-advance runnable shows next. It wraps back to 0 after the
     * last slide.
     */
    int page_position = 0;
    String productCommission = "";
    String shiping_term = "";
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Slide sources for the pager and the dot row. addBottomDots and the auto-advance runnable
     * both read its size, so it has to be updated before either of them runs.
     */
    private ArrayList<String> Image1 = new ArrayList<>();

    /**
     * Lets each back handler act only once. A second tap while the screen is finishing does
     * nothing, so Main_Activity is not started twice.
     */
    boolean click_event = true;
    /**
     * Records from the detail response, where element 0 is the lot. The watch-list taps in onClick
     * read it directly, so it must hold the detail response before those taps.
     */
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    private List<ProductViewBidPOJO_Datum> Product_list1 = new ArrayList<>();
    /**
     * Tag_tab is the selected tab: "0" is description, "1" is manifest, and anything else is
     * history. The tab taps set it, and the detail callback reuses it. screen_tab comes from the
     * intent and decides which list screens' static flags the receiver sets.
     */
    String Tag_tab = "0", screen_tab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view__bid);
        global_constant = new Global_Constants();
        // ADJUST_PAN keeps the layout size fixed and pans the window when the keyboard opens.
        // STATE_HIDDEN keeps the keyboard closed when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Sets a static flag on the messaging service while this screen is being created, then
        // clears the app's posted notifications through NotificationUtils. onResume clears them
        // again each time the screen returns to the foreground.
        MyFirebaseMessagingService.activity_flag = true;
        Log.e("dataflow", "inside productviewbid");
        NotificationUtils.clearNotifications(getApplicationContext());
        // Session values come from SharedPreferencesesss. The user id goes into every request
        // built here. The verification token and device token go into the authenticated calls.
        // noti_proid and noti_tag mark an open that came from a notification.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_Id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        user_email = sharedPreferencesesss.getEmail();
        noti_proid = sharedPreferencesesss.getNoti_proid();
        noti_tag = sharedPreferencesesss.getNoti_tag();
        intent = getIntent();
        // An empty stored notification id means a normal start, so the product id and screen_tab
        // come from the intent extras. Otherwise the stored id is used and screen_tab keeps its
        // default "". If noti_proid is null, equals throws, the catch swallows it, and
        // setProduct_id and product_name are skipped. product_id then keeps whatever the static
        // field already held.
        try {
            if (noti_proid.equals("")) {
                product_id = intent.getStringExtra("Product_id");
                screen_tab = intent.getStringExtra("screen_tab");
                pro_id_meni = product_id;

            } else {
                product_id = noti_proid;
                pro_id_meni = product_id;
                Log.e("noti_proid ", product_id);
            }

            // Stores the chosen id in preferences as the current product before any request is
            // sent.
            sharedPreferencesesss.setProduct_id(product_id);
            product_name = intent.getStringExtra("Pro_name");


        } catch (NullPointerException npe) {

        }

        // init has to run before the requests below, because their callbacks write to the views it
        // looks up.
        init();

        try {
            // lotview only logs its response, so the screen does not depend on it.
            lotview();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The shimmer placeholder stays until productdetail_api gets status "1", which hides it
        // and shows the scroll view and the bottom bar. onFailure hides the shimmer without
        // showing them.
        shimmer.setVisibility(View.VISIBLE);
        shimmer_detail.startShimmerAnimation();

        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Image1 is still empty here, so this call only clears ll_dots and highlights nothing. The
        // page-change listeners set in the detail callback rebuild the dots when a slide is
        // selected.
        addBottomDots(0);

        // Auto-advance the image slider
        final Handler handler = new Handler();

        // The runnable touches only the ViewPager. It is posted through a Handler created here on
        // the main thread because TimerTask.run executes on the Timer's own background thread.
        // With an empty Image1, size()-1 is -1, so page_position stays 0.
        final Runnable update = new Runnable() {
            public void run() {

                // page_position wraps to 0 once it reaches the last index. With 3 images it
                // goes 1, 2, 0, 1.
                if (page_position >= Image1.size() - 1) {
                    page_position = 0;
                } else {
                    page_position = page_position + 1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };

        // The first advance comes after 2000 ms and then every 5000 ms. onDestroy cancels the
        // Timer.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000, 5000);
    }

    /**
     * Registers the bid-update receiver here and unregisters it in onPause, so pushed updates
     * apply only while the screen is in the foreground. RECEIVER_NOT_EXPORTED limits delivery to
     * broadcasts sent from within this app.
     */
    public void onResume() {
        super.onResume();
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops the slider Timer and the countdown so their callbacks stop touching this
        // activity's views after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timer_hrs != null) {
            timer_hrs.cancel();
        }
        super.onDestroy();
    }

    /**
     * Applies a pushed bid update. It reads the extras proId, BidAmount, UserId, Step, MyBidLimit,
     * Buy_it_now, BidEnd and alert. Everything after the proId check runs only for the product on
     * screen. Config.same is reset to false for every broadcast.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint({"ResourceAsColor", "NewApi", "SetTextI18n"})
        @Override
        public void onReceive(Context context, Intent intent) {

            // Marks the list screens for refresh through their static fields; which flags are set
            // depends on screen_tab, the value the opening screen passed. A null screen_tab throws
            // NullPointerException, which is caught, so no flag is set.
            try {
                if (screen_tab.equalsIgnoreCase("2")) {
                    MyBidsCompleted_Fragment.flagg_datasetchange = true;
                    MyWatchList_Fragment.data_change_mywatch = "3";
                    Home_Fragment.data_change_home = "1";
                } else if (screen_tab.equalsIgnoreCase("3")) {
                    MyWatchList_Fragment.watch_data_change = true;
                    MyBidsCompleted_Fragment.data_change_mybid = "2";
                    Home_Fragment.data_change_home = "1";
                } else if (screen_tab.equalsIgnoreCase("1")) {
                    MyBidsCompleted_Fragment.data_change_mybid = "2";
                    MyWatchList_Fragment.data_change_mywatch = "3";
                    Home_Fragment.data_change_home = "1";
                }
            } catch (NullPointerException npe) {

            }

            msg_product_id = intent.getStringExtra("proId");

            // Only an update for the product on screen changes the fields, preferences and views.
            // Updates for any other product fall straight through to the Config reset.
            if (msg_product_id.equalsIgnoreCase(product_id)) {


                highest_bid = intent.getStringExtra("BidAmount");
                msg_user_id = intent.getStringExtra("UserId");
                step = intent.getStringExtra("Step");
                myhighest_bid = intent.getStringExtra("MyBidLimit");
                buy_status = intent.getStringExtra("Buy_it_now");
                BidEnd = intent.getStringExtra("BidEnd");
                String alert = intent.getStringExtra("alert");
                // mybid_check starts from the MyBidLimit field, the limit last submitted from this
                // screen. In the non-"8" branches below it is replaced by the current text of
                // et_mybid, which becomes the previous limit for the next check.
                mybid_check = MyBidLimit;

                Log.e("BidEnd ", BidEnd);
                Log.e("msg_product_id ", msg_product_id);
                Log.e("highest_bid ", highest_bid);
                Log.e("msg_user_id ", msg_user_id);
                Log.e("step ", step);
                Log.e("myhighest_bid ", "" + myhighest_bid);
                Log.e("buy_status ", buy_status);
                // Each value is stored twice, once under the plain keys and once under the _mybid
                // keys.
                sharedPreferencesesss.setBid_user_id(msg_user_id);
                sharedPreferencesesss.setProduct_id(msg_product_id);
                sharedPreferencesesss.setBuy_status(buy_status);
                sharedPreferencesesss.setHighest_bid(highest_bid);
                sharedPreferencesesss.setBid_end(BidEnd);

                sharedPreferencesesss.setBiduser_id_mybid(msg_user_id);
                sharedPreferencesesss.setProductId_mybid(msg_product_id);
                sharedPreferencesesss.setBidstatus_mybid(buy_status);
                sharedPreferencesesss.setHighest_mybid(highest_bid);
                sharedPreferencesesss.setBidend_mybid(BidEnd);

                // Shows the new highest amount at once. The late checks in onClick re-read this
                // text as the highest amount.
                tv_highestamount.setText("" + highest_bid);
                sharedPreferencesesss.setalert(alert);
                // alert "8" stores a bid count of 0 and skips both the label update and the
                // countdown restart. Every other alert stores 1. In both cases rel_bid3 is hidden
                // and rel_grey is shown.
                if (alert.equalsIgnoreCase("8")) {
                    sharedPreferencesesss.setBid_count("0");
                    sharedPreferencesesss.setBid_count_mybid("0");
                    rel_bid3.setVisibility(View.GONE);
                    rel_grey.setVisibility(View.VISIBLE);
                } else {
                    sharedPreferencesesss.setBid_count("1");
                    sharedPreferencesesss.setBid_count_mybid("1");
                    rel_bid3.setVisibility(View.GONE);
                    rel_grey.setVisibility(View.VISIBLE);
                    // When this user is the update's bidder, alert "2" shows the red outbid label
                    // and any other alert the green highest label. When another user made the bid,
                    // the red outbid label is shown.
                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                        if (alert.equalsIgnoreCase("2")) {
                            mybid_check = et_mybid.getText().toString();
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                            tv_bidnow1.setText(getString(R.string.outbid));
                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                            mybid_check = et_mybid.getText().toString();

                        } else {
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                            tv_bidnow1.setText(getString(R.string.highest));
                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                            // Clears the limit view when the update carries no limit. If a limit
                            // is present, the view keeps its text.
                            if (myhighest_bid == null || myhighest_bid.equals("")) {
                                et_myhighestbid.setText("");
                            }
                            mybid_check = et_mybid.getText().toString();

                        }
                    } else {
                        mybid_check = et_mybid.getText().toString();
                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                        tv_bidnow1.setText(getString(R.string.outbid));
                        tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                        mybid_check = et_mybid.getText().toString();
                    }
                    // BidEnd arrives as a UTC string with a T separator. The part before T becomes
                    // date_buy. The time part loses ".000Z" and has its colons turned into dashes,
                    // so "14:05:30.000Z" becomes "14-05-30". method_date_toseT then restarts the
                    // countdown from it.
                    String[] ss = BidEnd.split("T");
                    date_buy = ss[0].trim();
                    String s1 = ss[1].trim();
                    String s = (s1.replace(".000Z", ""));
                    replace_tym_buy = s.replace(":", "-");
                    method_date_toseT();
                }
            }

            // Runs for every broadcast, including updates for other products.
            Config.same = false;
        }
    };

    /**
     * Pager adapter over two parallel lists. addFragment appends a fragment and its title at the
     * same index, so getItem and getPageTitle stay aligned. addFragment makes no
     * notifyDataSetChanged call, so every fragment has to be added before setAdapter.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments in page order. The index into this list is the page position.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        /**
         * Returns the fragment stored at the requested page; positions run from 0 to getCount()-1.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends the pair to both lists in the same call, keeping them the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Looks up every view the screen uses and registers this activity as the click listener for
     * the interactive ones. The network callbacks and onClick assume these fields are set, so init
     * runs before any request in onCreate.
     */
    @SuppressLint("WrongViewCast")
    private void init() {



        progressBar = findViewById(R.id.progress_bar);



        rel_addtowatchlist_red = findViewById(R.id.rel_addtowatchlist_red);

        rel_addtowatchlist = findViewById(R.id.rel_addtowatchlist);

        rel_bid3 = findViewById(R.id.rel_bid3);

        rel_commision = findViewById(R.id.rel_commision);
        tv_d_commision = findViewById(R.id.tv_d_commision);
        rel_grey = findViewById(R.id.rel_grey);
        scroll = findViewById(R.id.scroll);
        tv_dshiping = findViewById(R.id.tv_dshiping);
        rel_shiping = findViewById(R.id.rel_shiping);
        rl_bottt = findViewById(R.id.rl_bottt);


        rl_mark = findViewById(R.id.rl_mark);
        // rl_mark opens the make-offer dialog through onClick. It starts visible and is hidden on
        // time-out, on buy-it-now, or by dialog() depending on buy_status.
        rl_mark.setVisibility(View.VISIBLE);


        shimmer_detail = findViewById(R.id.shimmer_detail);
        shimmer = findViewById(R.id.shimmer);

       tv_alertdialog= findViewById(R.id.tv_alertdialog);

        iv_seller2 = findViewById(R.id.iv_seller2);

        // refress carries the add-to-watch-list image and refress2 the remove image. The watch
        // status, the icon taps and a successful bid each show one of the pair and hide the other.
        // The time-out paths hide both.
        refress = findViewById(R.id.refress);
        refress.setImageResource(R.drawable.addwatchlist);

        refress2 = findViewById(R.id.refress2);
        refress2.setImageResource(R.drawable.removefromwatchlist);


        tv_location6 = findViewById(R.id.tv_location6);

        sharedPreferencesesss.getLocation_name();
        sharedPreferencesesss.getAdd();

        rl_et_tx = findViewById(R.id.rl_et_tx);


        et_mybid = findViewById(R.id.et_mybid);


         rel_green2 = findViewById(R.id.rel_green2);

        rel_green = findViewById(R.id.rel_green);


        frame = findViewById(R.id.frame);


        tv_manifest = findViewById(R.id.tv_manifest);

        tv_description = findViewById(R.id.tv_description);


        tv_history =  findViewById(R.id.tv_history);

        Progress_home = findViewById(R.id.Progress_home);

        iv_dollar = findViewById(R.id.iv_dollar);


        rl_Tablayout =  findViewById(R.id.rl_Tablayout);


        tv_bid_cat_name = findViewById(R.id.tv_bid_cat_name);



         rel_myhighestbid =  findViewById(R.id.rel_myhighestbid);

        rl_main_bid = findViewById(R.id.rl_main_bid);

         rel_green1 =  findViewById(R.id.rel_green1);


        tv_product_title1 =  findViewById(R.id.tv_title);

        tv_boldtext1 =  findViewById(R.id.tv_boldtext1);

        tv_time1 =  findViewById(R.id.tv_time1);

        tv_remaining1 =  findViewById(R.id.tv_remaining1);

        tv_berphone1 =  findViewById(R.id.tv_berphone1);

        ed_increment =  findViewById(R.id.ed_increment);

        tv_text =  findViewById(R.id.tv_text);


        highestbid1 =  findViewById(R.id.highestbid1);

        tv_highestbid_amount =  findViewById(R.id.tv_highestbid_amount);

        tv_bidnow1 =  findViewById(R.id.tv_bidnow1);

        tv_highestamount =  findViewById(R.id.tv_highestamount);

        tv_highestbid =  findViewById(R.id.tv_highestbid);

        tv_increment =  findViewById(R.id.tv_increment);

        et_myhighestbid =  findViewById(R.id.et_myhighestbid);

        tv_myhighestbid1 =  findViewById(R.id.tv_myhighestbid1);

        tv_cancel =  findViewById(R.id.tv_cancel);

        tv_confirm =  findViewById(R.id.tv_confirm);

        tv_qr =  findViewById(R.id.tv_qr);

        iv_back =  findViewById(R.id.iv_back_coupon);

        im_info1 =  findViewById(R.id.im_info1);

        im_bidsmall1 =  findViewById(R.id.im_bidsmall1);

        im_bidnow1 =  findViewById(R.id.im_bidnow1);


        im_slider = findViewById(R.id.im_slider);

        vp_slider = findViewById(R.id.vp_slider);

        ll_dots =  findViewById(R.id.ll_dots);

        iv_back = findViewById(R.id.iv_back_coupon);
        // Each view registered below reports to onClick(View), which branches on the view id.
        iv_back.setOnClickListener(this);

        rel_green1.setOnClickListener(this);

        rel_myhighestbid.setOnClickListener(this);
        et_myhighestbid.setOnClickListener(this);



        rel_green.setOnClickListener(this);


        rl_mark.setOnClickListener(this);
        tv_history.setOnClickListener(this);
        tv_description.setOnClickListener(this);
        tv_manifest.setOnClickListener(this);
        refress.setOnClickListener(this);
        refress2.setOnClickListener(this);


        // The seller image URL comes from preferences. An empty string skips loading, so the view
        // keeps its layout content.
        getSeller_tem_image2 = sharedPreferencesesss.getSeller_tem_image();

        if (!getSeller_tem_image2.equals("")) {
            Picasso.with(ProductView_Bid.this).load(getSeller_tem_image2).into(iv_seller2);
        }
        // Seller image type 3 is stretched vertically and given a fixed width
        if (sharedPreferencesesss.getSeller_tem_image_id()==3){
            iv_seller2.setScaleY(2f);
            iv_seller2.getLayoutParams().width=460;
        }


    }

    /**
     * Builds an adapter holding a single Bidding_History fragment titled "History" and attaches it
     * to the given pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapterr = new ViewPagerAdapter(getSupportFragmentManager());
        adapterr.addFragment(new Bidding_History(), "History");
        viewPager.setAdapter(adapterr);
    }

    /**
     * Requests the lot details with ID, UserId and VerifyToken. On status "1" it fills the screen
     * from the first record: texts, commission, shipping, bid label, watch icons, slider images,
     * the selected tab and the countdown. Status "2" and "4" log out. Status "3" shows the server
     * message in a dialog that logs out on OK. Retrofit runs the callback on the main thread, so
     * views are set directly.
     */
    private void productdetail_api() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        // A JSONException during put is only logged, and the body is still sent with the keys
        // added so far.
        try {
            postdata.put("ID", product_id);
            postdata.put("UserId", User_Id);
            postdata.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ProductViewBidPOJO_Main_Example> call = apiService.product_detail(body);
        call.enqueue(new Callback<ProductViewBidPOJO_Main_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Main_Example> call, Response<ProductViewBidPOJO_Main_Example> response) {
                Log.e("product detail url", call.request().toString());
                // Any exception while reading the response stops the filling at that point and is
                // only logged. Examples are a missing field or an empty data list. Fields already
                // set keep their new values.
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            shimmer.setVisibility(View.GONE);
                            shimmer_detail.stopShimmerAnimation();
                            scroll.setVisibility(View.VISIBLE);
                            rl_bottt.setVisibility(View.VISIBLE);
                            Log.e("getData", "status j");
                            // Only element 0 of the data list is read. A record missing a value
                            // that is read with toString throws, which ends in the catch below.
                            Product_list = response.body().getResult().getData();
                            tv_boldtext1.setText(response.body().getResult().getData().get(0).getLot());
                            tv_location6.setText(response.body().getResult().getData().get(0).getLot_location_name());
                            Pro_id = response.body().getResult().getData().get(0).getID().toString();
                            Lot_number = response.body().getResult().getData().get(0).getLot().toString();
                            tv_berphone1.setText(response.body().getResult().getData().get(0).getQuantity() + " Pcs, ");
                            tv_qr.setText((response.body().getResult().getData().get(0).getQrCode()));
                            tv_highestbid_amount.setText(" " + response.body().getResult().getData().get(0).getMinBidPrice());
                            tv_bid_cat_name.setText(response.body().getResult().getData().get(0).getCatName());
                            // The limit is saved to preferences only when it is a real value, not
                            // "" or "0", so an empty record does not overwrite a saved limit.
                            mybid_check = response.body().getResult().getData().get(0).getMyBidLimit().toString();
                            if (mybid_check != null && !mybid_check.equals("") && !mybid_check.equals("0")) {
                                sharedPreferencesesss.setMybidlimit(mybid_check);
                            }
                            // Clears the stored notification product id, so the next open of this
                            // screen takes the intent extra again.
                            sharedPreferencesesss.setNoti_proid("");
                            // A UserId of "0" shows rel_bid3 and hides rel_grey. Any other value
                            // does the reverse. The broadcast receiver switches to rel_grey for
                            // every matching update.
                            if (Product_list.get(0).getUserId().toString().equals("0")) {
                                rel_bid3.setVisibility(View.VISIBLE);
                                rel_grey.setVisibility(View.GONE);
                            } else {
                                rel_bid3.setVisibility(View.GONE);
                                rel_grey.setVisibility(View.VISIBLE);
                            }

                            // Shipping terms show, in both tv_dshiping and rel_shiping, only when
                            // they are non-empty and not "0".
                            shiping_term = response.body().getResult().getData().get(0).getShippingTerms().toString();
                            scroll.setVisibility(View.VISIBLE);
                            if (shiping_term != null && !shiping_term.equals("") && !shiping_term.equals("0")) {
                                tv_dshiping.setVisibility(View.VISIBLE);
                                rel_shiping.setVisibility(View.VISIBLE);

                                tv_dshiping.setText(shiping_term);
                            } else {
                                tv_dshiping.setVisibility(View.GONE);
                                rel_shiping.setVisibility(View.GONE);
                            }

                            tv_product_title1.setText(response.body().getResult().getData().get(0).getLot());
                            bid_base_Price = response.body().getResult().getData().get(0).getMinBidPrice().toString();


                            bid_amount = Product_list.get(0).getBidPrice().toString();
                            highest_bid = Product_list.get(0).getBidAmount().toString();
                            step = Product_list.get(0).getStep().toString();
                            bid_price = Product_list.get(0).getBidPrice().toString();
                            detail = Product_list.get(0).getDetail().toString();
                            description = detail;
                            endingTime = response.body().getResult().getData().get(0).getBidEnd();
                            sharedPreferencesesss.setBid_end(endingTime);
                            startingTime = response.body().getResult().getData().get(0).getBidStart();
                            msg_user_id = Product_list.get(0).getUserId().toString();
                            commissiontype = Product_list.get(0).getCommissionType().toString();

                            // A commission is taken only when the type is non-empty, not "0" and
                            // not "Seller". Otherwise productCommission is "0". That value hides
                            // the commission row, and in onClick it skips the commission
                            // confirmation before buying or bidding.
                            if (!commissiontype.equals("") && !commissiontype.equals("0") && commissiontype != null && !commissiontype.equals("Seller")) {
                                productCommission = Product_list.get(0).getProductCommission().toString();
                            } else {
                                productCommission = "0";
                            }
                            if (productCommission.equals("0") || productCommission.equals("") || productCommission == null) {
                                rel_commision.setVisibility(View.GONE);
                            } else {
                                rel_commision.setVisibility(View.VISIBLE);
                                // For example, a commission of "5" is shown as "5%".
                                tv_d_commision.setText(productCommission + "%");
                            }
                            // The bid count is stored under both preference keys. "0" later
                            // selects the bid-now label.
                            bid_count = Product_list.get(0).getCount().toString();
                            sharedPreferencesesss.setBid_count(bid_count);
                            sharedPreferencesesss.setBid_count_mybid(bid_count);


                            // With a UserId of "0" or empty, the buy-now view is hidden and the
                            // highest amount reads 0; otherwise the record's BidAmount is shown.
                            // In both cases ed_increment shows BidPrice, and bid_amount, which Bid
                            // sends, holds that same value.
                            if (msg_user_id.equals("0") || msg_user_id.equals("")) {
                                rel_green.setVisibility(View.GONE);
                                tv_highestamount.setText("0");
                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                            } else {
                                rel_green.setVisibility(View.VISIBLE);
                                tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                            }

                            // intValue drops the fraction, so a BuyPrice of 249.99 shows as
                            // "$249". If reading it throws, buy_price keeps its earlier value. On
                            // a first load that value is null, which gives an empty text.
                            try {
                                int value = response.body().getResult().getData().get(0).getBuyPrice().intValue();
                                buy_price = String.valueOf(value);
                            } catch (Exception ignored) {
                            }
                            buy_status = response.body().getResult().getData().get(0).getBuyStatus().toString();
                            tv_text.setText(buy_price == null ? "" : "$" + buy_price);
                            sharedPreferencesesss.setBid_user_id(msg_user_id);
                            sharedPreferencesesss.setBuy_status(buy_status);
                            sharedPreferencesesss.setHighest_bid(highest_bid);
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


                            // Watch status "0" or empty shows the add icon; any other value shows
                            // the remove icon.
                            if (watch_status.equals("0") || watch_status.equals("")) {
                                refress2.setVisibility(View.GONE);
                                refress.setVisibility(View.VISIBLE);
                            } else {
                                refress2.setVisibility(View.VISIBLE);
                                refress.setVisibility(View.GONE);
                            }

                            // timestatus "0" selects the running-auction labels (highest, outbid).
                            // Any other value selects the final ones (won, lost).
                            String timestatus = Product_list.get(0).getTimeStatus().toString();
                            // buy_status "0" hides both buy views. With at least one bid, the
                            // label is green won/highest when this user holds the bid and red
                            // lost/outbid otherwise, and the input row shows the record's
                            // MyBidLimit. With no bids, the blue bid-now label and the placeholder
                            // limit view are shown.
                            if (buy_status.equals("0")) {
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                if (bid_count != null && !bid_count.equals("0")) {
                                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                        Log.e("won 3", "won");
                                        if (timestatus.equalsIgnoreCase("0")) {
                                            tv_bidnow1.setText(getString(R.string.highest));
                                        } else {
                                            tv_bidnow1.setText(getString(R.string.won));
                                        }
                                        tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                                        //hide this bidnow
                                        tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                        et_myhighestbid.setVisibility(View.GONE);
                                        rl_et_tx.setVisibility(View.VISIBLE);

                                        // setSelection puts the cursor after the text, so typing
                                        // continues at the end of the shown limit.
                                        et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                        et_mybid.setSelection(et_mybid.getText().length());
                                        myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                        if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                            sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                        }

                                        ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());


                                    } else {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                        Log.e("Lost 3", "lost");
                                        if (timestatus.equalsIgnoreCase("0")) {
                                            tv_bidnow1.setText(getString(R.string.outbid));
                                        } else {
                                            tv_bidnow1.setText(getString(R.string.lost));
                                        }
                                        tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                        //hide this bidnow
                                        tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                        et_myhighestbid.setVisibility(View.GONE);
                                        rl_et_tx.setVisibility(View.VISIBLE);

                                        et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                        et_mybid.setSelection(et_mybid.getText().length());

                                        myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                        if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                            sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                        }

                                        ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                    }
                                } else {
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.blue));
                                    tv_bidnow1.setText(getString(R.string.bidnow));
                                    tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));

                                    //show this bidnow
                                    et_myhighestbid.setVisibility(View.VISIBLE);
                                    rl_et_tx.setVisibility(View.GONE);
                                }

                            } else if (buy_status.equals("1")) {
                                // buy_status "1" keeps the buy-now view available until time-out
                                // and applies the same bid-label rules as "0".
                                rel_green2.setVisibility(View.VISIBLE);
                                rel_green.setVisibility(View.GONE);
                                // method_date_toseT runs only after this block. This check
                                // therefore compares the time-out string with the text an earlier
                                // countdown left on this screen, not with the end time just
                                // received.
                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                    tv_bidnow1.setVisibility(View.VISIBLE);
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);
                                    refress.setVisibility(View.GONE);
                                    refress2.setVisibility(View.GONE);


                                } else {
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.VISIBLE);
                                    if (bid_count != null && !bid_count.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            Log.e("won 2", "won");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                            if (timestatus.equalsIgnoreCase("0")) {
                                                tv_bidnow1.setText(getString(R.string.highest));
                                            } else {
                                                tv_bidnow1.setText(getString(R.string.won));
                                            }
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                                            //hide this bidnow
                                            tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            // A null limit leaves the input empty. Any other value
                                            // fills it and is also saved to preferences.
                                            String msg = Product_list.get(0).getMyBidLimit().toString();
                                            if (msg == null) {
                                                et_mybid.setText("");
                                            } else {
                                                et_mybid.setText(msg);
                                                sharedPreferencesesss.setMybidlimit(msg);
                                            }
                                            et_mybid.setSelection(et_mybid.getText().length());

                                            try {
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                                    sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                                }
                                            } catch (NullPointerException ignored) {
                                            }


                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());


                                        } else {
                                            Log.e("Lost 2", "lost");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                            if (timestatus.equalsIgnoreCase("0")) {
                                                tv_bidnow1.setText(getString(R.string.outbid));
                                            } else {
                                                tv_bidnow1.setText(getString(R.string.lost));
                                            }
                                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                            //hide this bidnow
                                            tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);


                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());

                                        }
                                    } else {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.blue));
                                        tv_bidnow1.setText(getString(R.string.bidnow));
                                        tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));

                                        //show this bidnow
                                        et_myhighestbid.setVisibility(View.VISIBLE);
                                        rl_et_tx.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                // Any other buy_status means buy-it-now is active. The offer and
                                // buy views are hidden, the time text is replaced, and rel_green1
                                // stops taking taps. A won or lost label appears only when
                                // myhighest_bid is set and not "0". This branch does not read
                                // myhighest_bid from the record, so it holds whatever an earlier
                                // broadcast or load left.
                                rl_mark.setVisibility(View.GONE);
                                tv_time1.setText("Buy it Now has been activated");
                                tv_remaining1.setVisibility(View.GONE);
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                tv_bidnow1.setVisibility(View.VISIBLE);
                                rel_green1.setClickable(false);
                                {
                                    if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            Log.e("won 4", "won");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.won));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                        } else {
                                            // The lost label is applied only when tag_status is
                                            // "2". For any other value the label keeps whatever
                                            // text it had before, also while tag_status is unset.
                                            if ("2".equals(tag_status)) {
                                                Log.e("Lost 4", "lost");
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.lost));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                            }
                                        }
                                    }
                                }
                            }

                            // startingTime and endingTime look like "...T14:05:30.000Z". Each is
                            // split at T into a date part and a time part. The time part loses
                            // ".000Z" and has its colons replaced by dashes, giving "14-05-30",
                            // which matches the dashed pattern getOnlyDate parses. A value without
                            // T throws here and ends in the catch, so no countdown starts.
                            String[] separated = startingTime.split("T");
                            separated[0] = separated[0].trim();
                            start_date = separated[0];
                            separated[1] = separated[1].trim();
                            separated[1] = separated[1].replace(".000Z", "");
                            separated[1] = separated[1].replace(":", "-");
                            replace_date = separated[1];

                            String[] separated1 = endingTime.split("T");
                            separated1[0] = separated1[0].trim();
                            date_buy = separated1[0];
                            Log.e("date_buy", date_buy);
                            separated1[1] = separated1[1].trim();
                            separated1[1] = separated1[1].replace(".000Z", "");
                            separated1[1] = separated1[1].replace(":", "-");
                            replace_tym_buy = separated1[1];


                            // Starts the countdown and the progress bar from the start and end
                            // just parsed.
                            method_date_toseT();

                            imagesss = response.body().getResult().getData().get(0).getImages();

                            // Empty or placeholder image strings ("", ",", ",,", "undefined") fall
                            // back to a single nopic image. The null check runs first, so a null
                            // value reaches the fallback as well.
                            if (imagesss == null || imagesss.equals("") || imagesss.equals(",,") || imagesss.equals(",") || imagesss.equals("undefined")) {
                                // The drawable's resource id is stored as text in the same list
                                // the adapter receives for image strings, so the slider shows
                                // exactly one page.
                                String hh = String.valueOf(R.drawable.nopic);
                                Image1.clear();
                                Image1.add(hh);
                                sliderPagerAdapter = new SliderPagerAdapter(ProductView_Bid.this, Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);

                                // Keeps the dot row in step with the visible slide.
                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int current_page_index, float v, int i1) {
                                    }

                                    @Override
                                    public void onPageSelected(int current_page_index) {
                                        addBottomDots(current_page_index);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {
                                    }
                                });


                            } else {
                                Image1.clear();
                                // Each comma-separated piece becomes one slide, so "a.jpg,b.jpg"
                                // gives two slides. Empty pieces between commas stay as slides,
                                // while String.split drops trailing empty strings.
                                image = imagesss.split(",");
                                for (int i = 0; i < image.length; i++) {
                                    String h = image[i];
                                    Image1.add(h);
                                }

                                sliderPagerAdapter = new SliderPagerAdapter(ProductView_Bid.this, Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);

                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float v, int i) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        addBottomDots(position);

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });

                            }

                            Log.e("Tag_tab", "Tag_tab");
                            // Shows the fragment of the tab in Tag_tab with its label in bold. If
                            // the user tapped a tab before this response arrived, that tab is
                            // shown again.
                            if (Tag_tab.equals("0")) {
                                tv_description.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                fragment = new Fragment_Description();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            } else if (Tag_tab.equals("1")) {
                                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                fragment = new Fragment_manifest();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            } else {
                                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                fragment = new Bidding_History();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            }
                            Log.e("Tag_tab", "finish");

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            // Status "2" logs out at once, with no dialog.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Hides the content and shows the server message in a dialog that
                            // neither an outside tap nor back can dismiss. OK logs out.
                            scroll.setVisibility(View.GONE);
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            // The confirm button is restyled after show(), once the dialog has
                            // created its views.
                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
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
                    Log.e("product detail Exception", e.getMessage().toString());
                }

            }

            // On a network failure only the shimmer is hidden. The scroll view and bottom bar stay
            // hidden.
            @Override
            public void onFailure(Call<ProductViewBidPOJO_Main_Example> call, Throwable t) {
                shimmer.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }

    /**
     * Posts UserId and ProId for this lot. The response is only logged, and its status is checked
     * but nothing follows from it.
     */
    private void lotview() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId",User_Id );
            postdata.put("ProId", product_id);
            Log.e("product_id  API",product_id);
            Log.e("lotview myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> loginReqCall = apiService.lotview(body);
        loginReqCall.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("v url", call.request().toString());
                try {
                    if (response.isSuccessful()){

                        Log.w("lotview res", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("lotview status","status j");
                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Sends VerifyToken, UserId and device_token. Only on status "1" does it clear the "top_tag"
     * preferences and the SharedPreferencesesss store, start the login screen and finish this
     * activity. Any other outcome leaves the user on this screen with the session intact.
     */
    private void logout() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_Id );
            postdata.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> loginReqCall = apiService.logout_user(body);
        loginReqCall.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()){


                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {


                            Log.e("status","status j");
                            try{

                                // commit() writes synchronously, so the cleared values are stored
                                // before the login screen starts.
                                SharedPreferences.Editor editor =getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();

                                sharedPreferencesesss.clearPreference();


                                Intent i = new Intent(ProductView_Bid.this, Login_Screen.class);
                                startActivity(i);
                                finish();
                            }
                            catch (NullPointerException e){

                            }


                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });

    }

    /**
     * Sends the buy-it-now request with VerifyToken, UserId and Pro_id. Only a successful
     * productdetail_api sets Pro_id. The caller shows Progress_home first, and both callbacks hide
     * it.
     */
    private void buy_now() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_Id );
            postdata.put("ProId", Pro_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> loginReqCall = apiService.buy_it_now(body);
        loginReqCall.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Progress_home.setVisibility(View.GONE);

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()){


                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status","status j");
                            try{

                                // On success the server message is shown. OK then switches the
                                // screen to the buy-it-now-activated state and closes the dialog.
                                sweetalert=new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.SUCCESS_TYPE);

                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        rel_green.setVisibility(View. GONE);
                                        rel_green2.setVisibility(View. GONE);

                                        tv_time1.setText("Buy it Now has been activated");
                                        tv_remaining1.setVisibility(View. GONE);

                                            // rel_myhighestbid and rel_green1 stop taking taps and
                                            // et_mybid is disabled, so no limit can be entered
                                            // after the purchase.
                                            rel_myhighestbid.setClickable(false);
                                            rl_main_bid.setVisibility(View. GONE);
                                            rel_green1.setClickable(false);
                                            et_mybid.setEnabled(false);

                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();

                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                            }
                            catch (NullPointerException e){

                            }


                        }
                        else if(response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                // Status "2" logs out without a dialog; "4" below does the same.
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else if(response.body().getResult().getStatus().toString().equals("3")){


                            // Status "3" shows the server message in a dialog that cannot be
                            // dismissed without OK, and OK logs out.
                            SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                            sweetAlertDialog.setCustomImage(R.drawable.placebid);
                            sweetAlertDialog. setTitleText(""+response.body().getResult().getMessage().toString());

                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setConfirmText(getString(R.string.ok));
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetAlertDialog.cancel();

                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetAlertDialog.show();

                            Button btn = (Button) sweetAlertDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }
                        else if(response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Turns the stored UTC start (start_date + replace_date) and end (date_buy + replace_tym_buy)
     * into local text with getOnlyDate and parses them, with the current time, in one dashed
     * pattern. It then calls countDownStart. Any exception stops before the countdown starts, and
     * the method returns "few days"; otherwise it returns "". The receiver, productdetail_api and
     * GetProductStatus all call it after setting the date and time fields.
     */
    private String method_date_toseT(){
        String difference_date = "";
        try {
            String current_date = CurrentDate();
            String current_time = CurrentTime();

            String stDate = getOnlyDate(date_buy+" "+replace_tym_buy);
            Log.e("dateee",stDate);

            String start_date_main = getOnlyDate(start_date + " " + replace_date);
            Log.e("FinalTime",getDate(current_date+" "+current_time));
            // Both formatters use the default time zone, the zone getOnlyDate formats into, so
            // parsing its output gives the same instants as the UTC input.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Date d1 = null;
            Date d2 = null;

            Date date = null;
            Date curr_time=null;
            date =dateFormat.parse(current_date);
            d1 = dateFormat.parse(start_date_main);
            d2 = dateFormat.parse(stDate);

            curr_time = dateFormat.parse(current_time);

            // elapsed_time is now minus start, final_latesttime is the full auction length (end
            // minus start), and difference is the time left (end minus now), all in milliseconds.
            // Example: start 10:00:00, end 12:00:00 and now 11:00:00 give 3,600,000 elapsed,
            // 7,200,000 total and 3,600,000 left. A negative difference means the end has passed,
            // and countDownStart takes its time-out path.
            long elapsed_time = date.getTime() - d1.getTime();
            long final_latesttime=d2.getTime()-d1.getTime();
            Log.e("start_value: ",""+d1.getTime());
            Log.e("end_value: ",""+d2.getTime());
            Log.e("difference_latest",""+final_latesttime);

            long difference = d2.getTime() - date.getTime();
            Log.e("difference",""+difference);

            long FinalTime=difference/(60*60*24*1000);
            Log.e("FinalTime",""+difference);
            countDownStart(difference,final_latesttime,elapsed_time,start_date_main);


        }
        catch(Exception e){
            difference_date = "few days";
        }
        return difference_date;
    }

    /**
     * Current device time in the dashed pattern and the default time zone. CurrentTime below
     * returns the same text.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }
    /**
     * Same format and zone as CurrentDate, so the two differ at most by the time between the
     * calls.
     */
    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


    // Converts a UTC timestamp to the device time zone; returns the input unchanged if it cannot be parsed.
    private String getOnlyDate(String OurDate)
    {
        Log.e("datededde",OurDate);
        try
        {
            // In a device zone two hours ahead of UTC, the time part 14-05-30 becomes 16-05-30,
            // and 23-00-00 becomes 01-00-00 with the date part moved to the next day.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);

            Log.e("OurDate_", OurDate);

        }
        catch (Exception e)
        {
        }
        return OurDate;
    }
    /**
     * Same conversion as getOnlyDate without the logging. It parses the text as UTC, formats it in
     * the device zone, and returns the input unchanged on failure. Its one use here is a log line.
     */
    private  String getDate(String OurDate)
    {
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);

        }
        catch (Exception e)
        {
        }
        return OurDate;
    }

    /**
     * full_time is the time left, full_Time the whole auction length and start_datee the local
     * start text. With time left, it replaces any running countdown with a CountDownTimer that
     * ticks once a second. Otherwise it shows the time-out state at once. Both paths end in
     * GetProductStatus, from onFinish or directly.
     */
    private  void countDownStart( final long full_time, final long full_Time, long elapsed_time,final String start_datee) {
        if (full_time > 0) {

            // Cancelling the old timer first keeps a single countdown running when the receiver or
            // GetProductStatus restarts it.
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }
            Log.e("full_Time",""+full_Time);


            // Counts down the time left with one tick per second. Each tick redraws the progress
            // bar and the remaining-time text.
            timer_hrs = new CountDownTimer(full_time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long millis = millisUntilFinished;

                    // Progress is measured from the start time to the current clock, not from
                    // millisUntilFinished. It stays right after a restart with a new end time,
                    // because the start is unchanged.
                    String OurDate1 = CurrentDate();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = dateFormat.parse(OurDate1);
                        d2 = dateFormat.parse(start_datee);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

// Get msec from each, and subtract.
                    long diff = d1.getTime() - d2.getTime();

                    // Splits the time left into parts. Example: 90,061,000 ms is 90,061 s, giving
                    // 1 second, 1 minute, 1 hour after the modulo and 1 day. hours is then 1*24+1
                    // = 25.
                    long diffSeconds = millis / 1000 % 60;
                    long diffMinutes = millis / (60 * 1000) % 60;
                    long diffHours = millis / (60 * 60 * 1000) % 24;
                    long diffDays = millis / (24 * 60 * 60 * 1000);
                    long hours=diffDays*24 + diffHours;

                    // max and progress are in seconds. A 2-hour auction gives max 7200; one hour
                    // after the start the progress is 3600, half the bar.
                    max = (int)(full_Time / 1000) ;
                    int progress = (int)(diff/ 1000);
                    progressBar.setMax(max);
                    progressBar.setProgress(progress);

                    // With buy_status "0" or "1", 25 hours left shows "01 day 01 hrs". If the hour
                    // part is 0, as with 24 h 5 min, minutes replace it: "01 day 05 min". 1 to 23
                    // hours shows hours and minutes, and under an hour shows minutes and seconds.
                    // Any other buy_status turns each tick into the buy-it-now-activated state:
                    // bid and buy controls are hidden or disabled and the bar is filled.
                    if (buy_status.equals("0") || buy_status.equals("1")){
                        if (hours>=24) {

                            if (diffHours>=1){
                                tv_time1.setText(String.format("%02d",diffDays)+" "+getString(R.string.day)+" "+String.format("%02d",diffHours) +" "+getString(R.string.hrs));
                            }
                            else{
                                tv_time1.setText(String.format("%02d",diffDays)+" "+getString(R.string.day)+" "+String.format("%02d",diffMinutes) +" "+getString(R.string.min));
                            }

                        }

                        else if (hours>=1){
                            tv_time1.setText(String.format("%02d",hours)+" "+getString(R.string.hrs)+" "+String.format("%02d",diffMinutes) +" "+getString(R.string.min));

                        }
                        else {
                            tv_time1.setText(String.format("%02d",diffMinutes)+" "+getString(R.string.min)+" "+String.format("%02d",diffSeconds) +"  sec");
                        }
                    }

                    else{
                        //view img and text from history
                        rel_green.setVisibility(View. GONE);
                        rel_green2.setVisibility(View. GONE);
                        rel_myhighestbid.setClickable(false);
                        rl_main_bid.setVisibility(View. GONE);
                        rel_green1.setClickable(false);
                        progressBar.setProgress(max);
                        et_mybid.setEnabled(false);
                        refress.setVisibility(View. GONE);
                        refress2.setVisibility(View. GONE);

                        tv_time1.setText("Buy it Now has been activated");
                        tv_remaining1.setVisibility(View. GONE);

                        // The label is hidden only while it still reads the literal "Bid Now" and
                        // another user holds the bid. Otherwise it reads won when this user is
                        // msg_user_id, and lost in the remaining case.
                        if (tv_bidnow1.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)){
                            im_bidnow1.setVisibility(View.  GONE);
                            tv_bidnow1.setVisibility(View. GONE);
                        }else if (User_Id.equalsIgnoreCase(msg_user_id)){
                            Log.e("won 5","won");
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                            tv_bidnow1.setText(ProductView_Bid.this.getString(R.string.won));
                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                        }
                        else{
                            Log.e("Lost 5","lost");
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                            tv_bidnow1.setText(ProductView_Bid.this.getString(R.string.lost));
                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Shows the time-out text and asks the server for the final state. That call
                    // may restart the countdown if the server still reports the lot as running.
                    tv_time1.setText(R.string.time_out);
                    tv_remaining1.setVisibility(View. GONE);

                    try {
                        GetProductStatus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }.start();

        }
        else {

                // No time left: the bar is set to max, the offer, watch and bid controls are
                // removed and the time-out text is set. Then the server is asked for the final
                // state.
                progressBar.setProgress(max);
                refress.setVisibility(View. GONE);
                refress2.setVisibility(View. GONE);
                rl_mark.setVisibility(View. GONE);
                tv_time1.setText(getString(R.string.time_out));
                tv_bidnow1.setVisibility(View. VISIBLE);
                rel_green1.setClickable(false);
                rl_main_bid.setVisibility(View. GONE);
                rel_green.setVisibility(View. GONE);
                tv_remaining1.setVisibility(View. GONE);
            try {
                GetProductStatus();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts ID, UserId and VerifyToken and reacts to the lot's TimeStatus. "0" takes the returned
     * BidEnd and restarts the countdown through method_date_toseT. Any other value fixes the
     * time-out state and sets the label from Status: "1" is won in green, "2" is lost in red, and
     * other values leave the label unchanged. Status is kept in tag_status.
     */
    private void GetProductStatus() throws JSONException {
        MediaType mediaType1 = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", product_id);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mystring = String.valueOf(jsonObject);
        RequestBody body = RequestBody.create(mediaType1, mystring);
        ApiClient.getClient().create(ApiInterface.class).GetProductStatus(body).enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String jsonString = new Gson().toJson(response);
                        Log.w("responseforget", jsonString);
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            Timestatus=response.body().getResult().getData().get(0).getTimeStatus().toString();
                            if(Timestatus.equals("0")){
                                BidEnd=response.body().getResult().getData().get(0).getBidEnd().toString();
                                // Same split as in productdetail_api: the date before T, and the
                                // time part with ".000Z" removed and its colons turned into
                                // dashes.
                                String arr[] = BidEnd.split("T");
                                date_buy = arr[0].trim();
                                replace_tym_buy = arr[1].trim();
                                replace_tym_buy = replace_tym_buy.replace(".000Z", "");
                                replace_tym_buy = replace_tym_buy.replace(":", "-");
                                method_date_toseT();
                            }else {
                                // The lot is over on the server, so the bar is filled and the
                                // offer, watch, buy and bid controls are removed before the result
                                // label is set.
                                progressBar.setProgress(max);
                                rl_mark.setVisibility(View.GONE);
                                refress.setVisibility(View.GONE);
                                refress2.setVisibility(View.GONE);
                                tv_time1.setText(getString(R.string.time_out));
                                tv_bidnow1.setVisibility(View.VISIBLE);
                                rel_green1.setClickable(false);
                                rl_main_bid.setVisibility(View.GONE);
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                tv_remaining1.setVisibility(View.GONE);

                                tag_status = response.body().getResult().getData().get(0).getStatus().toString();
                                if (tag_status.equals("1")) {
                                    Log.e("won 1", "won");
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                    tv_bidnow1.setText(getString(R.string.won));
                                    tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                } else if (tag_status.equals("2")) {
                                    Log.e("lost 1", "lost");
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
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
                        }

                        else if (response.body().getResult().getStatus().toString().equals("3")){
                            // Status "3" shows the server's Msg field in a dialog that logs out on
                            // OK.
                            SweetAlertDialog sweetalert=new SweetAlertDialog(ProductView_Bid.this,SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                            Button button=(Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(ProductView_Bid.this,R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));


                        }
                        else if(response.body().getResult().getStatus().toString().equals("4")){
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any other result status hides the label and its background image.
                            tv_bidnow1.setVisibility(View.GONE);
                            im_bidnow1.setVisibility(View.GONE);
                        }

                    } else Log.e("faliure", "11111");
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
     * Rebuilds the dot row from scratch with one grey bullet per entry in Image1, then recolours
     * the bullet at currentPage. currentPage must be below Image1.size(). With an empty list no
     * bullet is added or coloured. Example: three images and page 1 give three bullets with the
     * middle one highlighted.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[Image1.size()];
        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // &#8226; is the HTML entity for a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#808080"));
            ll_dots.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
    }

    /**
     * Resets the buy and offer views from buy_status. "0" hides both buy views and shows rl_mark.
     * "1" hides rel_green2, and also hides rel_green once the time text reads time-out. Any other
     * value hides both. It runs before a bid limit is checked and each time the keyboard closes.
     */
    public void dialog() {
        if (buy_status.equals("0")) {
            rel_green2.setVisibility(View.GONE);
            rel_green.setVisibility(View.GONE);
            rl_mark.setVisibility(View.VISIBLE);
        } else if (buy_status.equals("1")) {
            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                rel_green2.setVisibility(View.GONE);
                rel_green.setVisibility(View.GONE);
            } else {
                rel_green2.setVisibility(View.GONE);
            }
        } else {
            rel_green2.setVisibility(View.GONE);
            rel_green.setVisibility(View.GONE);
        }
    }
    /**
     * Sends userID, productID, productType "Live" and offer_price, which alert_filter sets just
     * before. On any successful HTTP response the keyboard is hidden and the server message is
     * toasted. The result status is not examined.
     */
    private void Makenoffer() throws JSONException {
        MediaType mediaType1 = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", User_Id);
            jsonObject.put("productID", product_id);
            jsonObject.put("productType", "Live");
            jsonObject.put("offerPrice",offer_price);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mystring = String.valueOf(jsonObject);
        RequestBody body = RequestBody.create(mediaType1, mystring);
        ApiClient.getClient().create(ApiInterface.class).makeanoffer_104(body).enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String jsonString = new Gson().toJson(response);
                        Log.w("responseforget", jsonString);
                        Log.e("status", "status j");
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        try {
                            // getCurrentFocus() returns null when no view has focus. The resulting
                            // NullPointerException is caught, and only the keyboard step is
                            // skipped.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        } catch (NullPointerException e) {

                        }
                        Toast.makeText(ProductView_Bid.this, response.body().getResult().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }else Log.e("faliure", "11111");
                }catch (NullPointerException e){

                }

            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }
    /**
     * Shows the offer dialog. The red notice starts with the make_Red text followed by $ and
     * bid_base_Price. Cancel hides the keyboard and closes. Apply with an empty field sets an
     * error. Otherwise the offer is compared with bid_base_Price as integers.
     */
    public void alert_filter() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_make_offer, null);
        alertadd.setView(view);

        EditText et_price = view.findViewById(R.id.et_price);
        TextView tv_apply = view.findViewById(R.id.tv_apply);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_make_red = view.findViewById(R.id.tv_make_red);

        tv_make_red.setText(getString(R.string.make_Red) + " $" + bid_base_Price);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                Handler handler = new Handler();

                // Dismissal runs 200 ms after the keyboard-hide request, on the main thread
                // through a new Handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog.dismiss();

                    }
                }, 200);

            }
        });

        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the price field loses focus the keyboard is hidden. Gaining focus does
                // nothing here.
                if (!b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                offer_price = et_price.getText().toString();

                // An empty entry shows an error on the field and keeps the dialog open.
                if (offer_price.equals("") || offer_price.equals("")) {
                    et_price.setError("Please enter amount");
                } else {
                    // An offer at or above bid_base_Price only shows the red notice and keeps the
                    // dialog open. A lower offer closes the dialog and Makenoffer sends it. With a
                    // base of 100, an offer of 120 stays and 80 is sent. Both values must be
                    // whole-number text for parseInt.
                    if (Integer.parseInt(offer_price) >= Integer.parseInt(bid_base_Price)) {
                        tv_make_red.setVisibility(View.VISIBLE);

                    } else {
                        tv_make_red.setVisibility(View.GONE);
                        alertDialog.dismiss();
                        try {
                            Makenoffer();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        // alertDialog is assigned before show(), so the click listeners above, which run later,
        // find it set.
        alertDialog = alertadd.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Dispatches the registered taps by view id. Tab labels swap the fragment in frame, rl_mark
     * opens the offer dialog, and the back view leaves the screen. The watch icons toggle the
     * watch list, rel_green buys now, and rel_green1 checks and submits a bid limit. The limit
     * views open the input row with the keyboard.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Each tab sets Tag_tab, bolds its own label, sets the other two to regular, and
            // replaces the fragment in frame with a new instance.
            case R.id.tv_description:
                Tag_tab = "0";
                tv_description.setTypeface(global_constant.Bold(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));

                fragment = new Fragment_Description();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();

                break;

            case R.id.tv_manifest:
                Tag_tab = "1";
                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Bold(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));

                fragment = new Fragment_manifest();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();

                break;

            case R.id.tv_history:
                Tag_tab = "2";
                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Bold(ProductView_Bid.this));

                fragment = new Bidding_History();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();

                break;

            case R.id.rl_setting:

                // Opens Bidding_History as an activity with the lot's Pro_id and lot number, both
                // from the detail response.
                intent = new Intent(ProductView_Bid.this, Bidding_History.class);
                intent.putExtra("Pro_id", Pro_id);
                intent.putExtra("Pro_name", Lot_number);
                startActivity(intent);

                break;

            case R.id.rl_mark:

                // Opens the offer dialog, whose apply button may send a Makenoffer request.
                alert_filter();

                break;

            case R.id.iv_back_coupon:
                // Hides the keyboard first, then leaves. A normal open just finishes. A
                // notification open, with noti_tag set, starts Main_Activity before finishing.
                // click_event lets only the first tap act.
                hide_keypad();

                if (noti_tag.equals("")) {
                    if (click_event) {
                        click_event = false;
                        finish();
                    }
                } else {
                    if (click_event) {
                        click_event = false;
                        startActivity(new Intent(ProductView_Bid.this, Main_Activity.class));
                        finish();
                    }
                }
                break;

            case R.id.refress:

                // Adds the lot to the watch list with Type "1", using the ID from Product_list,
                // which must already hold the detail response. The icons swap at once, before the
                // server answers.
                watch_status = Product_list.get(0).getWatchstatus().toString();
                Type = "1";
                Product_id = Product_list.get(0).getID().toString();

                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                refress2.setVisibility(View.VISIBLE);
                refress.setVisibility(View.GONE);

                break;

            case R.id.refress2:

                // Type "0" removes the lot from the watch list. The icons swap back to the add
                // state at once.
                Type = "0";
                Product_id = Product_list.get(0).getID().toString();

                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                refress2.setVisibility(View.GONE);
                refress.setVisibility(View.VISIBLE);

                break;

            // Buy-now flow. After time-out, only an already_time dialog appears. Otherwise a first
            // dialog states the commission percentage when there is one, then the legally_bidding
            // dialog asks again; with no commission only the second dialog appears. In these
            // dialogs the cancel button carries the yes_sure text and continues, while the confirm
            // button carries no_canlee and only closes.
            case R.id.rel_green:

                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                    // OK on this dialog hides the buy and bid views and stops rel_green1 from
                    // taking taps, matching the time-out state.
                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {

                    // productCommission is "0" whenever the type check in productdetail_api
                    // failed, so this test matches whether rel_commision is visible.
                    if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {
                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(getString(R.string.lot_commision) + "(" + productCommission + "%)" + getString(R.string.lot_bid));
                        sweetalert.showCancelButton(true);
                        sweetalert.setCancelText(getString(R.string.yes_sure));
                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                sweetalert.cancel();

                                // The field sweetalert now refers to this second dialog, so the
                                // listeners below that call sweetalert.cancel() close it rather
                                // than the first.
                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                        // The time text is checked again on yes, because the
                                        // countdown can reach time-out while the dialogs are open.
                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                            // This local final sweetalert shadows the field, so
                                            // its own listener closes this time-out dialog. The
                                            // field still points at the confirmation.
                                            final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                        } else {

                                            // Closes the confirmation, shows Progress_home and
                                            // sends the purchase. buy_now hides the progress again
                                            // in both its callbacks.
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
                                // The cancel button (yes) gets the purple style and the confirm
                                // button (no) the red one, after show() has created both.
                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                            }
                        });

                        // In the commission dialog, confirm carries no_canlee and only closes it.
                        sweetalert.setConfirmText(getString(R.string.no_canlee));

                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetalert.cancel();
                            }
                        });
                        sweetalert.show();
                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                        btn1.setTextColor(getResources().getColor(R.color.line_red));


                    } else {


                        // With no commission, the flow starts at the legally_bidding dialog, with
                        // the same button roles: cancel continues and confirm closes.
                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                // Same late time-out check as in the commission path before
                                // buy_now is called.
                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                    final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                } else {

                                    // Closes the confirmation, shows Progress_home and sends the
                                    // purchase.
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
                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                        btn1.setTextColor(getResources().getColor(R.color.line_red));
                    }


                }

                break;

            // Bid-limit flow. A time text equal to the literal "Time Out" ignores the tap.
            // Otherwise dialog() refreshes the buy views, the message line is hidden, and an empty
            // entry shows place_limit. A filled entry goes through the same checks with or without
            // a first commission dialog; with a commission they run only after its yes (cancel)
            // button.
            case R.id.rel_green1:

                if (tv_time1.getText().toString().equalsIgnoreCase("Time Out")) {
                } else {

                    dialog();

                    tv_alertdialog.setVisibility(View.GONE);

                    // Any text that trims to nothing counts as empty. MyBidLimit is cleared and
                    // the place_limit message is shown.
                    if (et_mybid.getText().toString().trim().length() <= 0) {

                        MyBidLimit = "";
                        tv_alertdialog.setVisibility(View.VISIBLE);
                        tv_alertdialog.setText(getString(R.string.place_limit));

                    } else {

                        // With a commission, the percentage is confirmed first; its cancel button
                        // (yes_sure) runs the checks and the confirm button (no_canlee) closes.
                        if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(getString(R.string.lot_commision) + "(" + productCommission + "%)" + getString(R.string.lot_bid));
                            sweetalert.showCancelButton(true);
                            sweetalert.setCancelText(getString(R.string.yes_sure));
                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();

                                    // Inputs: base_price from MinBidPrice, bid_pricee from the
                                    // BidPrice value that ed_increment displays, highest_bidd from
                                    // highest_bid, and the entered limit. bidCheck = highest +
                                    // bid_pricee is the smallest limit accepted once someone has
                                    // bid; a highest of 100 and a BidPrice of 10 give 110. All
                                    // must be whole-number text for parseInt.
                                    MyBidLimit = et_mybid.getText().toString();

                                    int base_price = Integer.parseInt(bid_base_Price);
                                    bid_pricee = Integer.parseInt(bid_amount);
                                    highest_bidd = Integer.parseInt(highest_bid);
                                    highest_bid_limit = highest_bidd;
                                    int bidCheck = (highest_bid_limit + bid_pricee);
                                    mybid_limit_value = Integer.parseInt(MyBidLimit);

                                    // A highest equal to the base text with UserId "0" is the
                                    // no-bid case, where the limit only has to reach the base
                                    // price. With a base of 100, 100 goes on to the confirmation
                                    // and 90 is refused with increase_limit.
                                    if (highest_bid.equals(bid_base_Price)) {

                                        if (msg_user_id.equals("0")) {

                                            // The previous limit as an int, with null or ""
                                            // counting as 0.
                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }


                                            if (mybid_limit_value >= base_price) {

                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                // Last confirmation before sending. The cancel
                                                // button (yes_sure) proceeds and the confirm button
                                                // (no_canlee) closes.
                                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        // The time text is checked again on yes, because the
                                                        // countdown can reach time-out while the dialog is
                                                        // open.
                                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                            sweetalert.dismiss();

                                                            // The field now points at the new time-out dialog.
                                                            // Its OK hides rel_green1, the main bid area and the
                                                            // buy view, then closes it.
                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {

                                                            sweetalert.cancel();

                                                            // The limit must stay below five times the highest
                                                            // amount held in ten_time_price. With a highest of
                                                            // 100, 499 is sent and 500 is refused with a dialog
                                                            // whose OK refocuses et_mybid and asks for the
                                                            // keyboard.
                                                            int mybid_price = Integer.parseInt(MyBidLimit);

                                                            int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                            Log.e("bid 4  mybid_price", String.valueOf(mybid_price));
                                                            Log.e("bid 4 ten_time_price", String.valueOf(ten_time_price));

                                                            if (mybid_price >= ten_time_price) {

                                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetalert.cancel();
                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                Context.INPUT_METHOD_SERVICE);
                                                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                            } else {
                                                                // Shows Progress_home and sends the limit. Bid hides
                                                                // it again in both callbacks.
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
                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                                            } else {

                                                // A refusal clears MyBidLimit, shows the reason in
                                                // tv_alertdialog, hides the keyboard and returns
                                                // focus to et_mybid.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.increase_limit));

                                                hide_keypad();
                                                et_mybid.requestFocus();

                                            }


                                        } else {

                                            // Highest equal to the base but someone has bid: the
                                            // limit must reach bidCheck and then exceed the user's
                                            // previous limit.
                                            if (bidCheck <= mybid_limit_value) {

                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                                // Example: a previous limit of 150 and a bidCheck of
                                                // 110. 105 fails the first test with increase_limit,
                                                // 140 passes it but is refused with already_set, and
                                                // 200 goes on to the confirmation.
                                                if (mybid_limit_value > mybid_chhhk) {

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                    sweetalert.showCancelButton(true);
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            sweetalert.cancel();
                                                        }
                                                    });
                                                    sweetalert.setCancelText(getString(R.string.yes_sure));
                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            // Same late time-out check. Here the dialog's
                                                            // confirm text is yes_sure, and its OK hides the bid
                                                            // views.
                                                            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                                sweetalert.dismiss();

                                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                            } else {

                                                                sweetalert.cancel();

                                                                // Same five-times cap as above, using the
                                                                // highest_bid text from the start of the check.
                                                                int mybid_price = Integer.parseInt(MyBidLimit);
                                                                int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                                Log.e("bid 5  mybid_price", String.valueOf(mybid_price));
                                                                Log.e("bid 5 ten_time_price", String.valueOf(ten_time_price));

                                                                if (mybid_price >= ten_time_price) {

                                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                    Context.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                        }
                                                                    });
                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                } else {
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
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                    btn1.setTextColor(getResources().getColor(R.color.line_red));

                                                } else {

                                                    // The limit does not exceed the previous one. The
                                                    // already_set message is shown and the keyboard
                                                    // reopens on et_mybid.
                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(getString(R.string.already_set));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                            Context.INPUT_METHOD_SERVICE);
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                }
                                            } else {

                                                // The limit is below highest + BidPrice. MyBidLimit
                                                // is cleared and increase_limit is shown.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.increase_limit));

                                                hide_keypad();
                                                et_mybid.requestFocus();
                                            }

                                        }


                                    } else {

                                        // Highest different from the base price: the same two
                                        // tests as above, but after yes the highest amount is read
                                        // again from the screen.
                                        if (bidCheck <= mybid_limit_value) {

                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }


                                            // The previous limit from mybid_check must be exceeded
                                            // before the confirmation is shown.
                                            if (mybid_limit_value > mybid_chhhk) {

                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        // A late time-out shows already_time instead of
                                                        // sending. Its OK hides the buy view and the main
                                                        // bid area.
                                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {

                                                            // highest_bid is read again from tv_highestamount,
                                                            // because the amount shown may have changed while
                                                            // the dialog was open. The minimum and the five-times
                                                            // cap below use this fresh value. The text must be a bare integer
                                                            // for parseInt.
                                                            highest_bid = tv_highestamount.getText().toString();

                                                            highest_bid_limit = Integer.parseInt(highest_bid);

                                                            // Example: the check passed with a limit of 200, but
                                                            // the screen now shows 195 with a BidPrice of 10.
                                                            // 205 > 200, so increase_limit is shown and
                                                            // MyBidLimit keeps its value.
                                                            if (highest_bid_limit + bid_pricee <= mybid_limit_value) {

                                                                sweetalert.cancel();

                                                                int mybid_price = Integer.parseInt(MyBidLimit);

                                                                int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                                Log.e("bid 6  mybid_price", String.valueOf(mybid_price));
                                                                Log.e("bid 6 ten_time_price", String.valueOf(ten_time_price));

                                                                // The cap uses the freshly read highest amount. A
                                                                // shown 195 allows up to 974.
                                                                if (mybid_price >= ten_time_price) {

                                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                    Context.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                        }
                                                                    });
                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                } else {
                                                                    Progress_home.setVisibility(View.VISIBLE);
                                                                    try {
                                                                        Bid();
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            } else {

                                                                // This refusal leaves MyBidLimit as entered and only
                                                                // shows the message and hides the keyboard.
                                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                                                hide_keypad();

                                                            }
                                                        }
                                                    }
                                                });
                                                sweetalert.show();
                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                                            } else {

                                                // Not above the previous limit. already_set is shown
                                                // and the keyboard reopens on et_mybid.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.already_set));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                                        Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                                            }
                                        } else {

                                            // Below highest + BidPrice. MyBidLimit is cleared and
                                            // increase_limit is shown.
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(getString(R.string.increase_limit));

                                            hide_keypad();
                                        }

                                    }

                                }
                            });
                            sweetalert.setConfirmText(getString(R.string.no_canlee));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                            btn1.setTextColor(getResources().getColor(R.color.line_red));


                        } else {

                            // Without a commission, the same checks run at once on the tap, with
                            // the same three cases and the same dialogs.
                            MyBidLimit = et_mybid.getText().toString();

                            int base_price = Integer.parseInt(bid_base_Price);

                            bid_pricee = Integer.parseInt(bid_amount);
                            highest_bidd = Integer.parseInt(highest_bid);
                            highest_bid_limit = highest_bidd;
                            int bidCheck = (highest_bid_limit + bid_pricee);
                            mybid_limit_value = Integer.parseInt(MyBidLimit);

                            // The first case compares the texts themselves, so both must be
                            // written the same way to match.
                            if (highest_bid.equals(bid_base_Price)) {

                                // No-bid case: the limit only has to reach base_price.
                                if (msg_user_id.equals("0")) {

                                    if (mybid_check == null) {
                                        mybid_chhhk = 0;
                                    } else if (mybid_check.equalsIgnoreCase("")) {
                                        mybid_chhhk = 0;
                                    } else {
                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                    }


                                    // For example, a base of 100 accepts a limit of 100 or more
                                    // and refuses 99 with increase_limit.
                                    if (mybid_limit_value >= base_price) {

                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(getString(R.string.no_canlee));
                                        sweetalert.showCancelButton(true);
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetalert.cancel();
                                            }
                                        });
                                        sweetalert.setCancelText(getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                // A late time-out shows already_time. Its OK hides
                                                // rel_green1, the main bid area and the buy view.
                                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                    sweetalert.dismiss();

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                } else {

                                                    sweetalert.cancel();

                                                    // The limit must be below five times highest_bid;
                                                    // with a highest of 100, 499 is sent and 500 is
                                                    // refused.
                                                    int mybid_price = Integer.parseInt(MyBidLimit);

                                                    int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                    Log.e("bid  mybid_price", String.valueOf(mybid_price));
                                                    Log.e("bid  ten_time_price", String.valueOf(ten_time_price));

                                                    if (mybid_price >= ten_time_price) {

                                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                        sweetalert.setConfirmText(getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                sweetalert.cancel();

                                                                et_mybid.requestFocus();
                                                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                        Context.INPUT_METHOD_SERVICE);
                                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                    } else {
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
                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                        btn1.setTextColor(getResources().getColor(R.color.line_red));

                                    } else {

                                        // A limit below the base price clears MyBidLimit and shows
                                        // increase_limit.
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.increase_limit));

                                        hide_keypad();

                                    }


                                } else {

                                    // Someone has bid at the base price: the limit must reach
                                    // highest + BidPrice.
                                    if (bidCheck <= mybid_limit_value) {

                                        if (mybid_check == null) {
                                            mybid_chhhk = 0;
                                        } else if (mybid_check.equalsIgnoreCase("")) {
                                            mybid_chhhk = 0;
                                        } else {
                                            mybid_chhhk = Integer.parseInt(mybid_check);
                                        }


                                        // The limit must also exceed the previous one; 150 after a
                                        // previous 150 is refused with already_set.
                                        if (mybid_limit_value > mybid_chhhk) {

                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitle(getString(R.string.about_place_bi));
                                            sweetalert.setConfirmText(getString(R.string.no_canlee));
                                            sweetalert.showCancelButton(true);
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.setCancelText(getString(R.string.yes_sure));
                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    // Same late time-out check, with a yes_sure confirm
                                                    // text on the time-out dialog.
                                                    if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                        sweetalert.dismiss();

                                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                    } else {

                                                        sweetalert.cancel();

                                                        // Same five-times cap on the highest_bid text read
                                                        // at the start of the check.
                                                        int mybid_price = Integer.parseInt(MyBidLimit);

                                                        int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                        Log.e("bid 2  mybid_price", String.valueOf(mybid_price));
                                                        Log.e("bid 2 ten_time_price", String.valueOf(ten_time_price));

                                                        if (mybid_price >= ten_time_price) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();

                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                            Context.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {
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
                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                            btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                            btn1.setTextColor(getResources().getColor(R.color.line_red));

                                        } else {

                                            // Not above the previous limit. already_set is shown
                                            // and the keyboard reopens.
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(getString(R.string.already_set));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                        }
                                    } else {

                                        // Below highest + BidPrice. MyBidLimit is cleared,
                                        // increase_limit is shown and focus returns to et_mybid.
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.increase_limit));

                                        hide_keypad();
                                        et_mybid.requestFocus();
                                    }

                                }
                            } else {

                                // Highest different from the base: the limit must reach bidCheck
                                // and exceed the previous limit, then pass a second check after
                                // yes.
                                if (bidCheck <= mybid_limit_value) {

                                    if (mybid_check == null) {
                                        mybid_chhhk = 0;
                                    } else if (mybid_check.equalsIgnoreCase("")) {
                                        mybid_chhhk = 0;
                                    } else {
                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                    }


                                    // The previous limit is parsed from mybid_check, with null or
                                    // "" counting as 0.
                                    if (mybid_limit_value > mybid_chhhk) {

                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(getString(R.string.no_canlee));
                                        sweetalert.showCancelButton(true);
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetalert.cancel();
                                            }
                                        });
                                        sweetalert.setCancelText(getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                // A late time-out shows already_time. Its OK hides
                                                // the buy view and the main bid area and stops
                                                // rel_green1 from taking taps.
                                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                } else {

                                                    // The highest amount is re-read from the screen for
                                                    // the minimum and the cap below. It must be integer text.
                                                    highest_bid = tv_highestamount.getText().toString();

                                                    highest_bid_limit = Integer.parseInt(highest_bid);

                                                    // The check is repeated with the fresh amount. A
                                                    // shown 195 with a BidPrice of 10 needs a limit of
                                                    // at least 205.
                                                    if (highest_bid_limit + bid_pricee <= mybid_limit_value) {

                                                        sweetalert.cancel();

                                                        int mybid_price = Integer.parseInt(MyBidLimit);

                                                        int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                        Log.e("bid 3  mybid_price", String.valueOf(mybid_price));
                                                        Log.e("bid 3 ten_time_price", String.valueOf(ten_time_price));

                                                        // The five-times cap on the fresh amount: a shown
                                                        // 195 allows up to 974.
                                                        if (mybid_price >= ten_time_price) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();

                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                            Context.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {
                                                            Progress_home.setVisibility(View.VISIBLE);
                                                            try {
                                                                Bid();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else {

                                                        // The fresh amount raised the minimum. MyBidLimit
                                                        // keeps the entry, increase_limit is shown and focus
                                                        // returns to et_mybid.
                                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                                        tv_alertdialog.setText(getString(R.string.increase_limit));
                                                        hide_keypad();
                                                        et_mybid.requestFocus();

                                                    }
                                                }
                                            }
                                        });
                                        sweetalert.show();
                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                        btn1.setTextColor(getResources().getColor(R.color.line_red));

                                    } else {

                                        // Not above the previous limit. already_set is shown and
                                        // the keyboard reopens on et_mybid.
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.already_set));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                    }
                                } else {

                                    // Below highest + BidPrice. MyBidLimit is cleared and
                                    // increase_limit is shown with focus on et_mybid.
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(getString(R.string.increase_limit));

                                    hide_keypad();
                                    et_mybid.requestFocus();
                                }
                            }
                        }
                    }

                }

                break;

            case R.id.rel_myhighestbid:

                // These three views each swap the placeholder for the input row, focus et_mybid
                // and ask for the keyboard.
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


            case R.id.et_myhighestbid:

                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);

                et_mybid.requestFocus();
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                break;


        }
    }

    /**
     * super.onBackPressed() runs first and finishes the activity. The rest then hides the keyboard
     * and, for a notification open, starts Main_Activity. click_event keeps this to one pass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hide_keypad();
        if (noti_tag.equals("")) {
            if (click_event) {
                click_event = false;
                finish();
            }
        } else {
            if (click_event) {
                click_event = false;
                startActivity(new Intent(ProductView_Bid.this, Main_Activity.class));
                finish();
            }
        }
    }

    /**
     * Sends UserId, Product_id, Type ("1" adds, "0" removes) and VerifyToken. On status "1" it
     * sets the static hit_api flag on MyWatchList_Fragment. "2" and "4" log out, "3" shows the
     * message and logs out on OK, and other statuses toast "Request not Send".
     */
    private void Addto_watchList() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {

            postdata.put("UserId", User_Id);
            postdata.put("ProId",Product_id);
            postdata.put("Type", Type);
            postdata.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The icon taps in onClick set Product_id and Type just before this call.
        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Raised only on status "1", so a refused request leaves the flag
                                // as it was.
                                MyWatchList_Fragment.hit_api = true;
                            }catch (NullPointerException e){

                            }
                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                          try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Session problem: show the message, then log out on confirm
                            SweetAlertDialog sweetalert= new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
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
                            Button btn =  (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            int color = getResources().getColor(R.color.colorPrimary);
                            btn.setTextColor(color);

                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(ProductView_Bid.this, "Request not Send", Toast.LENGTH_LONG).show();
                        }
                        Log.e("faliure", "11111");

                    }
                }catch (Exception e){

                }


            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Submits the limit. ProId is Pro_id, BidAmount is bid_amount (the lot's BidPrice), MyBidLimit
     * is the entry, and PreAmount is the highest amount the checks used. Status "1" marks the lot
     * watched, stores the limit and sends a broadcast. "0" shows a warning that logs out on OK.
     * Any other status shows the server message in tv_alertdialog.
     */
    private void Bid() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("ProId", Pro_id);
            postdata.put("BidAmount",bid_amount);
            postdata.put("UserId", User_Id);
            postdata.put("MyBidLimit", MyBidLimit);
            postdata.put("PreAmount",highest_bid);
            postdata.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.Bid(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                // Progress_home is hidden before the status is read, so it goes away whatever the
                // result.
                Progress_home.setVisibility(View.GONE);
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                          try {
                              // A placed bid shows the remove-from-watch-list icon.
                              refress.setVisibility(View.GONE);
                              refress2.setVisibility(View.VISIBLE);
                              // The accepted limit becomes mybid_check, so the next limit entered
                              // here has to exceed it.
                              sharedPreferencesesss.setMybidlimit(MyBidLimit);
                              mybid_check = MyBidLimit;
                              Toast.makeText(ProductView_Bid.this, response.body().getResult().getMessage(), Toast.LENGTH_SHORT).show();
                              Log.e("status", "status j");

                          }catch (NullPointerException e){

                          }
                            try {
                                // Sets the watch list screen's static hit_api flag, the same one
                                // Addto_watchList sets.
                                MyWatchList_Fragment.hit_api = true;
                            }catch (NullPointerException e){

                            }

                            // Tell other screens that a bid was placed
                            Intent i = new Intent("MyCustom");
                            // setAction replaces the action given to the constructor, so receivers
                            // see "com.cellpoint.my" with the extra tag "1".
                            i.putExtra("tag","1");
                            i.setAction("com.cellpoint.my");
                            sendBroadcast(i);

                        } else if (response.body().getResult().getStatus().toString().equals("0")){

                           // Status "0" shows the server message as a warning. Its OK closes it
                           // and logs out.
                           SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setContentText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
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
                            Button btn =  (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                           // Any other status shows the server's message in tv_alertdialog, the
                           // same line the local checks use.
                           tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(response.body().getResult().getMessage().toString());

                        }
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

    /**
     * Becomes true once hide_keypad has registered the keyboard listener, so the listener is added
     * once per activity instance.
     */
    private boolean keypadListenerSet = false;

    /**
     * Hides the keyboard at once. The close listener is registered only on the first call.
     */
    public void hide_keypad() {
        // getCurrentFocus() is null when nothing has focus; in that case no hide request is made.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (keypadListenerSet) {
            return;
        }
        keypadListenerSet = true;
        // The listener stays for the activity's life. Each time the keyboard closes, it repeats
        // the hide and calls dialog() to reset the buy views. With no focused view, the
        // NullPointerException is caught and dialog() is skipped for that event.
        KeyboardVisibilityEvent.setEventListener(this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            try {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                dialog();
                            } catch (NullPointerException e) {

                            }
                        }
                    }
                });
    }
}
