package com.elvenia.admin.cellpoint.Activities;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.astuetz.PagerSlidingTabStrip;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyBidsCompleted_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.Notifications.Config;
import com.elvenia.admin.cellpoint.Notifications.MyFirebaseMessagingService;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.elvenia.admin.cellpoint.utils.set_value_auctions;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {

    private static final int NUM_PAGES = 1;
    static public ProgressBar Progress_home;
    /**
     * These are static, so they are shared by every instance of this screen. Opening another
     * product overwrites product_id, which the receiver below compares against.
     */
    public static String brand, carrier, colorr, description, grade, modell, pro_id_meni, product_id, product_name, storage, total, unitt;
    static public List<String> manifestSCCU = new ArrayList<String>();
    static public List<String> manifestBM = new ArrayList<String>();

    String BidEnd, ID, Lot_number, MyBidLimit, Pro_id, Product_id, Timestatus, Type, User_Id;
    AlertDialog alertDialog;
    String amount, bid_amount, bid_base_Price, bid_count;
    int bid_pri;
    String bid_price;
    int bid_pricee;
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
    int max;
    String msg_bid_amount, msg_product_id, msg_user_id;
    int my_bid_pri;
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
    String tag_status;
    Timer timer;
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
    int page_position = 0;
    String productCommission = "";
    String shiping_term = "";
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private ArrayList<String> Image1 = new ArrayList<>();

    boolean click_event = true;
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    private List<ProductViewBidPOJO_Datum> Product_list1 = new ArrayList<>();
    String Tag_tab = "0", screen_tab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_view__bid);
        global_constant = new Global_Constants();
        // ADJUST_PAN pans the window so the focused bid field stays visible without resizing the
        // layout. STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MyFirebaseMessagingService.activity_flag = true;
        Log.e("dataflow", "inside productviewbid");
        NotificationUtils.clearNotifications(getApplicationContext());
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_Id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        user_email = sharedPreferencesesss.getEmail();
        noti_proid = sharedPreferencesesss.getNoti_proid();
        noti_tag = sharedPreferencesesss.getNoti_tag();
        intent = getIntent();
        try {
            // A non-empty notification product id takes priority over the intent extras. If any
            // value in this block is null, the catch skips the remaining steps. product_id then
            // keeps the value left by an earlier instance, and product_name is not set.
            if (noti_proid.equals("")) {
                product_id = intent.getStringExtra("Product_id");
                screen_tab = intent.getStringExtra("screen_tab");
                pro_id_meni = product_id;

            } else {
                product_id = noti_proid;
                pro_id_meni = product_id;
                Log.e("noti_proid ", product_id);
            }

            sharedPreferencesesss.setProduct_id(product_id);
            product_name = intent.getStringExtra("Pro_name");


        } catch (NullPointerException npe) {

        }

        // Runs before any view field is used below.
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

        // Auto-advance the image slider
        final Handler handler = new Handler();

        final Runnable update = new Runnable() {
            public void run() {

                // page_position wraps to 0 only after it equals Image1.size(). With 3 images it
                // goes 1, 2, 3, 0, 1.
                if (page_position == Image1.size()) {
                    page_position = 0;
                } else {
                    page_position = page_position + 1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };

        // The TimerTask runs on a background thread, so it posts to the handler created here. That
        // way setCurrentItem runs on the UI thread. The first move is after 2 s, then every 5 s.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 2000, 5000);
    }

    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so updates arrive only while the screen is
        // in the foreground. The two calls must stay paired, because unregistering a receiver that
        // is not registered throws IllegalArgumentException. RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from within this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint({"ResourceAsColor", "NewApi", "SetTextI18n"})
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // screen_tab stays "" when the product id came from a notification, so no branch
                // matches. If the extra was missing it is null, and the NullPointerException skips
                // every flag.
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

            // Broadcasts for any other product change nothing here except the Config.same reset at
            // the end.
            if (msg_product_id.equalsIgnoreCase(product_id)) {


                highest_bid = intent.getStringExtra("BidAmount");
                msg_user_id = intent.getStringExtra("UserId");
                step = intent.getStringExtra("Step");
                myhighest_bid = intent.getStringExtra("MyBidLimit");
                buy_status = intent.getStringExtra("Buy_it_now");
                BidEnd = intent.getStringExtra("BidEnd");
                String alert = intent.getStringExtra("alert");
                mybid_check = MyBidLimit;

                Log.e("BidEnd ", BidEnd);
                Log.e("msg_product_id ", msg_product_id);
                Log.e("highest_bid ", highest_bid);
                Log.e("msg_user_id ", msg_user_id);
                Log.e("step ", step);
                Log.e("myhighest_bid ", myhighest_bid);
                Log.e("buy_status ", buy_status);
                // The same values are written twice, once to the general keys and once to the
                // _mybid keys, so both readers see this update.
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

                // The highest amount is refreshed for every alert, including "8".
                tv_highestamount.setText("" + highest_bid);
                sharedPreferencesesss.setalert(alert);
                // Alert "8" records a bid count of "0", and every other alert records "1". Both
                // paths swap rel_bid3 for rel_grey.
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
                    // This user placed the latest bid. Even so, alert "2" still shows the outbid
                    // state.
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
                            if (myhighest_bid.equals("") || myhighest_bid == null) {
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
                    // BidEnd must contain a 'T', or ss[1] throws. For a value in DATE_FORMAT,
                    // ss[0] is the date part. A time of 10:30:00.000Z becomes 10-30-00. The
                    // ".000Z" suffix is stripped only when the milliseconds are exactly zero.
                    String[] ss = BidEnd.split("T");
                    date_buy = ss[0].trim();
                    String s1 = ss[1].trim();
                    String s = (s1.replace(".000Z", ""));
                    replace_tym_buy = s.replace(":", "-");
                    // Runs last because it reads date_buy and replace_tym_buy, which are set just
                    // above.
                    method_date_toseT();
                }
            }

            // Reset for every broadcast, whether or not the product matched.
            Config.same = false;
        }
    };
}
