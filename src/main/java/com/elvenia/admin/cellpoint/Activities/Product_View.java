/*
 * Shows one auction lot: its details, image slider, current bid state, Buy it Now panel and a live
 * countdown to the bid end. productdetail_api loads the lot into fields and views.
 * method_date_toseT then turns the server's UTC end time into milliseconds left, and
 * countDownStart drives the timer label from them. When time runs out, GetProductStatus fetches
 * whether this user won or lost. A broadcast receiver, registered only while the screen is
 * resumed, refreshes the same state when a bid message arrives, and the buy, watchlist and logout
 * requests send JSON bodies carrying the user id and verify token.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.astuetz.PagerSlidingTabStrip;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Description;
import com.elvenia.admin.cellpoint.Fragment.Fragment_manifest;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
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
 * Activity for a single lot; every click listener set in init points back to this class's onClick.
 */
public class Product_View extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout iv_back;

    /**
     * Static, so these keep the values of the last lot loaded beyond this instance;
     * productdetail_api fills every one of them except description.
     */
    public static String description, brand, modell, grade, storage, carrier, colorr, unitt, total;

    private TextView[] dots;
    private ViewPager mPager;
    private static final int NUM_PAGES = 1;
    Bundle bundle;
    TextView tv_product_title, tv_time, tv_remaining, highestbid_base, tv_amount_base;
    RelativeLayout rel_addtowatchlist, rel_green3, rel_description;
    TextView highestbid, tv_amount, tv_bidnow, tv_addtowatchlist, tv_description, tv_full_description, tv_boldtext, tv_berphone, tv_qr, tv_text;
    /**
     * Page index for the automatic slider swipe; the swipe task moves it forward and wraps it back
     * to 0 after the last image.
     */
    int page_position = 0;
    ImageView im_watchlist;
    /**
     * timer_hrs holds the one running bid countdown: countDownStart cancels it before starting a
     * new one, and onDestroy cancels it so ticks stop updating views once the screen is gone.
     */
    CountDownTimer timer_min, timer_hrs;
    /**
     * Drives the slider auto-swipe on a background thread; a reload cancels the old one before
     * creating a new one, and onDestroy cancels it.
     */
    Timer swipeTimer;
    /**
     * buy_status is the lot's Buy it Now state from the detail response or a bid broadcast: "0"
     * and "1" mean bidding is open, with only "1" showing the buy panel, and any other value means
     * the lot was bought outright. buy_price is the buy price with its fraction dropped.
     */
    String image[], MyBidLimit, quantity, buy_status, highest_bid_price, amount, bid_price, category, Type, buy_price;
    ArrayList<String> slider_image_list;
    SliderPagerAdapter sliderPagerAdapter;
    ViewPager vp_slider;
    LinearLayout ll_dots;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private PagerSlidingTabStrip tabLayout;
    RelativeLayout rl_Tablayout;
    private Runnable runnable;
    /**
     * BidEnd is the end time carried by a bid broadcast; date_buy and replace_tym_buy hold the
     * date part and the HH-mm-ss time part split from an end time, which method_date_toseT reads.
     */
    String verify_token, product_name, highest_bid, BidEnd, replace_tym_buy, Lot_number, screenshot, date_buy;
    private List<String> Image1 = new ArrayList<>();
    /**
     * Items of the last detail response. Only the first element is ever read, so the watchlist,
     * bidding and buy actions need a status "1" response to have arrived first.
     */
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    Global_Constants global_constant;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Product_id starts as the intent extra and is replaced by the ID the server returns.
     * myhighest_bid is the lot's bid count, where "0" means nobody has bid. After a detail load or
     * broadcast, tag_status is "1" highest, "0" outbid or "2" no bids; after GetProductStatus it
     * holds the server's item status.
     */
    String msg_product_id, step, detail, Product_id, time, myhighest_bid, datett, current_time, watch_status, tag_status;
    Intent intent;
    int position, highest_bid_time, Myhighest_bid_time;
    ImageView im_back, im_info, im_bidsmall, im_bidnow, im_addwatchlist;
    long Minutes;
    /**
     * Pro_id is set only from the detail response; buy_now sends it, and it is passed on to the
     * bidding and history screens.
     */
    String msg_user_id, User_Id, Pro_id, token;
    RelativeLayout rel_addtowatchlist_red, rl_setting;
    RelativeLayout rel_green, rel_green1, rel_viewPager, rel_bidnow, rel_bid2, rel_bid2_base;
    ScrollView scroll;


    /**
     * Reads the login from shared storage, binds and styles the views, then starts the detail
     * request for the lot id passed in the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product__view);

        global_constant = new Global_Constants();

        sharedPreferencesesss = SharedPreferencesesss.getInstance(Product_View.this);
        User_Id = sharedPreferencesesss.getUser_Id();
        token = sharedPreferencesesss.getDev_token();
        verify_token = sharedPreferencesesss.getVerfication_token();
        intent = getIntent();
        // init binds the views that setfont styles, so it has to run first.
        init();
        setfont();
        try {
            // Reads the lot id and name from the launching intent, and stores the id in
            // ProductView_Bid's static pro_id_meni as well.
            Product_id = intent.getStringExtra("Product_id");
            product_name = intent.getStringExtra("Pro_name");
            ProductView_Bid.pro_id_meni = Product_id;
        } catch (NullPointerException ignored) {

        }
        try {
            // First detail request. onResume runs right after onCreate and sends another one, so
            // the lot is fetched twice at launch.
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the buy-it-now request for Pro_id. On success, the bid, buy and bid-list panels are
     * hidden and the time label says buy-it-now is active. Statuses "2" to "4" log the user out.
     */
    private void buy_now() throws JSONException {
        // Builds the JSON body with the user, the lot and the verify token, then posts it to the
        // buy-it-now endpoint.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            // ProId comes from Pro_id, which only a loaded detail response sets.
            json.put("UserId", User_Id);
            json.put("ProId", Pro_id);
            json.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        // The progress dialog blocks the screen until the call returns; both onResponse and
        // onFailure dismiss it.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        Call<Bid_Main_Example> call = ApiClient.getClient().create(ApiInterface.class).buy_it_now(body);
        // Retrofit delivers these callbacks on the main thread, so they update views directly.
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));

                        // On status "1" the panels are hidden only once the user confirms the
                        // success dialog, not when the response arrives.
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                            try {
                                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        rel_green3.setVisibility(View.GONE);
                                        rel_green.setVisibility(View.GONE);
                                        rel_green1.setVisibility(View.GONE);
                                        tv_time.setText("Buy it Now has been activated");
                                        tv_remaining.setVisibility(View.GONE);
                                        sweetalert.dismiss();

                                    }
                                });
                                sweetalert.show();
                                // The confirm button is looked up after show(), once the dialog
                                // has built its views, and is recoloured to the app's primary
                                // colour.
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            } catch (NullPointerException ignored) {
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {

                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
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
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other status, such as a refused purchase, shows the server's
                            // message and leaves the buy panels as they are.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMessage());
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.dismiss();

                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        }

                    } else {
                        // A non-2xx HTTP reply is only logged; the user sees no message.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                // A network failure just closes the progress dialog and logs the error.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // User_Id is read again from storage; with an empty or "0" id, neither the reload nor the
        // receiver registration happens.
        User_Id = sharedPreferencesesss.getUser_Id();
        if (!User_Id.equals("") && !User_Id.equals("0") && User_Id != null) {
            try {
                // Reloads the lot each time the screen comes to the front, so the bid state shown
                // is current after returning from another screen.
                productdetail_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The receiver is not exported, so only this app's own broadcasts with this action
            // reach it. It is registered here and removed in onPause, so updates arrive only while
            // the screen is in front.
            ContextCompat.registerReceiver(Product_View.this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering throws IllegalArgumentException when onResume skipped registration
            // because there was no user id; that case is ignored.
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown and the slider timer, so their callbacks stop touching this
        // activity's views after it is destroyed.
        if (timer_hrs != null) {
            timer_hrs.cancel();
        }
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    /**
     * Handles a bid update broadcast. It starts a full detail reload and, without waiting for it,
     * applies the broadcast's own values so the label and countdown change at once. The reload's
     * response later overwrites buy_status, tag_status and the views again.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                productdetail_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            buy_status = intent.getStringExtra("Buy_it_now");
            MyBidLimit = intent.getStringExtra("MyBidLimit");
            step = intent.getStringExtra("Step");
            // Bidding is still open, and only updates for this lot are applied. The label turns
            // green "highest" when the broadcast's bidder is this user, otherwise red "outbid",
            // and the amount shows the new bid.
            if (buy_status.equals("0") || buy_status.equals("1")) {
                if (msg_product_id.equalsIgnoreCase(Product_id)) {
                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                        tag_status = "1";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                        tv_bidnow.setText(getString(R.string.highest));
                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                        tv_amount.setText("$" + highest_bid);
                    } else {
                        tag_status = "0";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                        tv_bidnow.setText(getString(R.string.outbid));
                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                        tv_amount.setText("$" + highest_bid);
                    }
                    // BidEnd looks like <date>T14:30:05.000Z. Splitting on T gives the date and
                    // "14:30:05.000Z", which becomes "14-30-05" to fit the yyyy-MM-dd HH-mm-ss
                    // pattern method_date_toseT parses, and the countdown restarts from the new
                    // end.
                    String[] separated = BidEnd.split("T");
                    date_buy = separated[0].trim();
                    String str = separated[1].trim();
                    replace_tym_buy = str.replace(".000Z", "");
                    replace_tym_buy = replace_tym_buy.replace(":", "-");
                    method_date_toseT();

                }
            } else if (buy_status.equals("2") && msg_product_id.equalsIgnoreCase(Product_id)) {
                myhighest_bid = "";
                String[] separated = BidEnd.split("T");
                date_buy = separated[0].trim();
                String str = separated[1].trim();
                replace_tym_buy = str.replace(".000Z", "");
                replace_tym_buy = replace_tym_buy.replace(":", "-");
                method_date_toseT();
            }
        }
    };

    /**
     * Fetches the lot and rebuilds the screen from the first data item: bid and buy panels,
     * watchlist toggle, tabs, image slider and countdown. onCreate, onResume and every bid
     * broadcast call it, so each step replaces earlier state instead of adding to it.
     */
    private void productdetail_api() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("ID", Product_id);
            json.put("UserId", User_Id);
            json.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        // Each load shows its own blocking progress dialog, which is dismissed on both reply and
        // failure.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        Call<ProductViewBidPOJO_Main_Example> call = ApiClient.getClient().create(ApiInterface.class).product_detail(body);
        call.enqueue(new Callback<ProductViewBidPOJO_Main_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Main_Example> call, Response<ProductViewBidPOJO_Main_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                if (response.isSuccessful()) {
                    Log.w("response", new Gson().toJson(response));
                    // Image1 is emptied on every successful reply, so repeated loads don't append
                    // the same images again.
                    Image1.clear();
                    // Status "1" carries the lot; the scroll content and the bid button panel are
                    // made visible only at this point.
                    if (response.body().getResult().getStatus().toString().equals("1")) {

                        Log.e("status", "status j");
                        scroll.setVisibility(View.VISIBLE);
                        rel_green1.setVisibility(View.VISIBLE);
                        Product_list = response.body().getResult().getData();
                        step = Product_list.get(0).getStep().toString();
                        screenshot = Product_list.get(0).getImages();
                        Lot_number = Product_list.get(0).getLot();
                        detail = Product_list.get(0).getDetail();
                        time = Product_list.get(0).getBidEnd();
                        // Product_id and Pro_id both take the server's ID, and product_name takes
                        // the lot text.
                        Product_id = Product_list.get(0).getID().toString();

                        Pro_id = Product_list.get(0).getID().toString();
                        product_name = Product_list.get(0).getLot();

                        // The base panel shows the minimum bid; it is the panel left visible when
                        // the lot has no bidder yet.
                        tv_amount_base.setText("$ " + Product_list.get(0).getMinBidPrice().toString());
                        quantity = Product_list.get(0).getQuantity().toString();
                        brand = Product_list.get(0).getBrand();
                        modell = Product_list.get(0).getModel();
                        grade = Product_list.get(0).getGrade();
                        storage = Product_list.get(0).getStorage();
                        carrier = Product_list.get(0).getCarrier();
                        colorr = Product_list.get(0).getColor();
                        unitt = Product_list.get(0).getUnit();
                        total = Product_list.get(0).getTotal().toString();
                        // category takes the QR code value, which tv_qr shows as plain text.
                        category = Product_list.get(0).getQrCode();
                        tv_boldtext.setText(Lot_number);
                        tv_berphone.setText(quantity + " Pcs, ");
                        tv_qr.setText(category);
                        watch_status = Product_list.get(0).getWatchstatus().toString();
                        Log.e("watchStatus", watch_status);
                        // A watch status of "0" or empty shows the add button; any other value
                        // shows the red remove button instead.
                        if (watch_status.equals("0") || watch_status.equals("")) {
                            rel_addtowatchlist_red.setVisibility(View.GONE);
                            rel_addtowatchlist.setVisibility(View.VISIBLE);
                        } else {
                            rel_addtowatchlist_red.setVisibility(View.VISIBLE);
                            rel_addtowatchlist.setVisibility(View.GONE);
                        }
                        datett = Product_list.get(0).getBidEnd();
                        tv_full_description.setText(detail);

                        msg_user_id = Product_list.get(0).getUserId().toString();
                        myhighest_bid = Product_list.get(0).getCount().toString();

                        Log.e("userid........", "userid" + Product_list.get(0).getUserId());

                        // An empty bidder id means no bids: the amount reads NA, the minimum-bid
                        // panel replaces the bid panel and the buy panel is hidden. Otherwise the
                        // highest bid amount is shown. The buy_status branches below may change
                        // rel_green3 again.
                        if (Product_list.get(0).getUserId().toString().equals("")) {
                            Log.e("userid........", "if");

                            rel_green3.setVisibility(View.GONE);
                            tv_amount.setText("NA");
                            rel_bid2_base.setVisibility(View.VISIBLE);
                            rel_bid2.setVisibility(View.GONE);
                        } else {
                            Log.e("userid........", "else");

                            rel_green3.setVisibility(View.VISIBLE);
                            rel_bid2.setVisibility(View.VISIBLE);
                            rel_bid2_base.setVisibility(View.GONE);

                            tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                        }
                        // intValue drops the fraction, so a buy price of 149.99 shows as $149. If
                        // reading the price fails, buy_price keeps its earlier value.
                        try {
                            int cs = response.body().getResult().getData().get(0).getBuyPrice().intValue();
                            buy_price = String.valueOf(cs);
                        } catch (Exception e) {

                        }
                        tv_text.setText("$" + buy_price);


                        // Three cases follow: "0" is bidding without the buy panel, "1" is bidding
                        // with the buy panel shown, and anything else is a lot already bought. In
                        // the first two the label shows highest, outbid or Bid Now; in the last it
                        // shows won or lost.
                        buy_status = response.body().getResult().getData().get(0).getBuyStatus().toString();
                        if (buy_status.equals("0")) {
                            rel_green3.setVisibility(View.GONE);

                            // A non-zero bid count with this user as top bidder gives green
                            // "highest", and another top bidder gives red "outbid". No bids gives
                            // blue "Bid Now", with tag_status "2".
                            if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                    tag_status = "1";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                                    tv_bidnow.setText(getString(R.string.highest));
                                    tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                } else {
                                    tag_status = "0";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                                    tv_bidnow.setText(getString(R.string.outbid));
                                    tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                }
                            } else {
                                tag_status = "2";
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.blue));
                                tv_bidnow.setText(getString(R.string.bidnow));
                                tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                            }
                        } else if (buy_status.equals("1")) {
                            rel_green3.setVisibility(View.GONE);
                            if (tv_time.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                rel_green3.setVisibility(View.VISIBLE);

                            } else {
                                rel_green3.setVisibility(View.VISIBLE);

                            }
                            if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                    tag_status = "1";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                                    tv_bidnow.setText(getString(R.string.highest));
                                    tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                } else {
                                    tag_status = "0";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                                    tv_bidnow.setText(getString(R.string.outbid));
                                    tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                }
                            } else {
                                tag_status = "2";
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.blue));
                                tv_bidnow.setText(getString(R.string.bidnow));
                                tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                            }
                        } else {
                            // Bought lot: the timer label is replaced, and the countdown caption
                            // and all three action panels are hidden. When no bids are recorded,
                            // the bid label is left as it was.
                            tv_time.setText("Buy it Now has been activated");
                            tv_remaining.setVisibility(View.GONE);
                            rel_green3.setVisibility(View.GONE);
                            rel_green.setVisibility(View.GONE);
                            rel_green1.setVisibility(View.GONE);
                            if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                    tag_status = "1";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                                    tv_bidnow.setText(getString(R.string.won));
                                    tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                } else {
                                    tag_status = "0";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                                    tv_bidnow.setText(getString(R.string.lost));
                                    tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                    tv_amount.setText("$" + Product_list.get(0).getBidAmount());
                                }
                            }
                        }


                        // The Description tab reads ProductView_Bid.description when its view is
                        // made, so the tabs are built again when it held another lot's detail.
                        if (!detail.equals(ProductView_Bid.description)) {
                            ProductView_Bid.description = detail;
                            setupViewPager(mPager);
                        }
                        // Splits the end time the same way the broadcast handler does, then
                        // restarts the countdown from it.
                        String[] separated = time.split("T");
                        date_buy = separated[0].trim();
                        String str = separated[1].trim();
                        replace_tym_buy = str.replace(".000Z", "");
                        replace_tym_buy = replace_tym_buy.replace(":", "-");
                        method_date_toseT();
                        // Images arrive as one comma-separated string; for example "a.jpg,b.jpg"
                        // gives two slider pages. An empty string or one made only of commas falls
                        // back to the bundled no-picture drawable.
                        if (!screenshot.equals("") && screenshot != null && !screenshot.equals(",") && !screenshot.equals(",,")) {
                            Image1.clear();
                            image = screenshot.split(",");
                            for (int i = 0; i < image.length; i++) {
                                String product = image[i];
                                Image1.add(product);
                            }
                            sliderPagerAdapter = new SliderPagerAdapter(Product_View.this, Image1);
                            vp_slider.setAdapter(sliderPagerAdapter);
                            // Each page change redraws the dot row. The dots first appear after a
                            // page is selected, since addBottomDots has no other caller.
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
                        } else {
                            // The drawable's resource id goes in as a string, so both branches
                            // hand SliderPagerAdapter the same List<String>.
                            String uri = String.valueOf(R.drawable.nopic);
                            Image1.add(uri);
                            sliderPagerAdapter = new SliderPagerAdapter(Product_View.this, Image1);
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
                            // Sets up the slider's automatic swipe, first after 2 s and then every
                            // 5 s.
                            try {
                                final Handler handler = new Handler();
                                final Runnable Update = new Runnable() {
                                    public void run() {
                                        // Wraps back to the first page once the count reaches the
                                        // last image.
                                        if (page_position >= Image1.size() - 1) {
                                            page_position = 0;
                                        } else {
                                            page_position = page_position + 1;
                                        }
                                        vp_slider.setCurrentItem(page_position, true);
                                    }
                                };

                                // A reload cancels the previous swipe timer, so only one swipe
                                // timer ever runs.
                                if (swipeTimer != null) {
                                    swipeTimer.cancel();
                                }
                                swipeTimer = new Timer();
                                // The Timer runs on its own thread, so each tick posts Update to
                                // the handler built here on the main thread rather than moving the
                                // pager itself.
                                swipeTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handler.post(Update);
                                    }
                                }, 2000, 5000);
                            } catch (NullPointerException ignored) {
                            }

                        }
                    } else if (response.body().getResult().getStatus().toString().equals("0")) {
                        // Status "0" hides the content and shows the server message in a warning
                        // that cannot be cancelled; confirming logs out. Any other status changes
                        // nothing.
                        scroll.setVisibility(View.GONE);
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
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
                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductViewBidPOJO_Main_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }

    //logout
    private void logout() throws JSONException {
        // Ends the session on the server with the user id, verify token and device token. Only a
        // status "1" reply clears the "top_tag" preferences and the stored login, opens
        // Login_Screen and finishes this screen. Any other reply, or a failure, leaves the user
        // here.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("VerifyToken", verify_token);
            json.put("UserId", User_Id);
            json.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        Call<Logout_Main_Pojo> call = ApiClient.getClient().create(ApiInterface.class).logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                final SharedPreferences preferences = getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                // commit writes synchronously, so the preferences are already
                                // empty before the login screen starts.
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent i = new Intent(Product_View.this, Login_Screen.class);
                                startActivity(i);
                                finish();
                            } catch (NullPointerException ignored) {
                            }


                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    //get product status
    private void GetProductStatus() throws JSONException {
        // Asks the server for this user's outcome on the lot once the countdown ends or the end
        // time has already passed. Item status "1" shows green "won", "2" shows red "lost", and
        // any other value hides the bid label and its colour block. A result status other than "1"
        // changes nothing.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("ID", Product_id);
            json.put("UserId", User_Id);
            json.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        Call<Productstatus_Pojo_Main_Example> call = ApiClient.getClient().create(ApiInterface.class).GetProductStatus(body);
        call.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            tag_status = response.body().getResult().getData().get(0).getStatus().toString();
                            if (tag_status.equals("1")) {
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                                tv_bidnow.setText(getString(R.string.won));
                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                            } else if (tag_status.equals("2")) {
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                                tv_bidnow.setText(getString(R.string.lost));
                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                            } else if (response.body().getResult().getStatus().toString().equals("0")) {
                                try {
                                    logout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (response.body().getResult().getStatus().toString().equals("0")) {

                                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
                                sweetalert.setContentText(response.body().getResult().getMsg().toString());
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
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            } else if (response.body().getResult().getStatus().toString().equals("0")) {
                                try {
                                    logout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                tv_bidnow.setVisibility(View.GONE);
                                im_bidnow.setVisibility(View.GONE);
                            }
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

    //add to watchlist
    private void Addto_watchList() throws JSONException {
        // Adds or removes the lot on the watchlist; Type "1" adds and "0" removes, and the click
        // handler sets it first. Status "1" needs no action, since onClick already switched the
        // buttons. "2" and "4" log out, "3" shows a locked warning that logs out on confirm, and
        // any other status shows a toast.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", User_Id);
            json.put("ProId", Product_id);
            json.put("Type", Type);
            json.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(json));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        Call<Bid_Main_Example> call = ApiClient.getClient().create(ApiInterface.class).MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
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
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(Product_View.this, "Request not Send", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception ignored) {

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
     * Turns the stored end time into milliseconds left and hands them to countDownStart.
     * getOnlyDate converts the end time (date_buy plus replace_tym_buy, read as UTC) to local
     * clock text. That text and the current local time are then parsed with one pattern and
     * subtracted. On a parse failure no countdown starts and "few days" is returned; otherwise an
     * empty string is returned.
     */
    private String method_date_toseT() {
        String diff = "";

        try {
            String CurrentDate = CurrentDate();
            String CurrentTime = CurrentTime();
            String FinalCurrentDate = getOnlyDate(date_buy + " " + replace_tym_buy);
            Log.e("dateee", FinalCurrentDate);
            String FinalTime = getDate(CurrentDate + " " + CurrentTime);
            Log.e("FinalTime", FinalTime);
            // Both parsers use the device's default zone, matching the local text that getOnlyDate
            // and CurrentDate produce, so the subtraction compares like with like.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Date str_date = sdf.parse(CurrentDate);
            Date expire_date = sdf1.parse(FinalTime);
            Date str_date1 = sdf.parse(FinalCurrentDate);
            Date expire_date1 = sdf1.parse(CurrentTime);
            // End minus now, for example 2 h 5 min ahead gives 7,500,000 ms. The value is zero or
            // negative once the end has passed, which countDownStart treats as timed out.
            long diffi = str_date1.getTime() - str_date.getTime();
            Log.e("difference", String.valueOf(diffi));
            long seconds = diffi / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            Log.e("FinalTime", String.valueOf(diffi));
            countDownStart(diffi);

        } catch (Exception e) {
            diff = "few days";
        }

        return diff;
    }


    /**
     * The current moment as local yyyy-MM-dd HH-mm-ss text, the pattern method_date_toseT parses.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


    /**
     * Returns text in the same form as CurrentDate, from its own Calendar reading.
     */
    String CurrentTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedTime = s1.format(cal.getTime());
        return formattedTime;
    }


    /**
     * Reads the text as a UTC time and reformats it in the device's zone, so 14-30-05 UTC becomes
     * 16-30-05 on a UTC+2 device, with the date rolling over when needed. If parsing fails, the
     * input comes back unchanged.
     */
    private String getOnlyDate(String date) {
        String times = date;
        Log.e("datededde", date);
        try {
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date myDate = simpleDateFormat.parse(date);

            SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Log.e("time: ", "" + TimeZone.getDefault());
            newDateFormat.setTimeZone(TimeZone.getDefault());
            times = newDateFormat.format(myDate);
            Log.e("OurDate_", times);
        } catch (Exception e) {
        }
        return times;
    }

    /**
     * Does the same UTC-to-local conversion as getOnlyDate without the logging; text that fails to
     * parse is returned as given.
     */
    private String getDate(String date) {
        String times = date;
        try {
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date myDate = simpleDateFormat.parse(date);

            SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            newDateFormat.setTimeZone(TimeZone.getDefault());

            times = newDateFormat.format(myDate);
        } catch (Exception e) {
        }
        return times;
    }

    /**
     * A positive diffi starts a one-second countdown that replaces any earlier timer. A zero or
     * negative span means the auction is over, so the time-out state is shown and the outcome is
     * fetched at once.
     */
    private void countDownStart(long diffi) {
        if (diffi > 0) {


            if (timer_hrs != null) {
                timer_hrs.cancel();
            }


            timer_hrs = new CountDownTimer(diffi, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Splits the time left: 93,784,000 ms gives 93,784 s, 1,563 min, 26 h and 1
                    // day. That makes remainingHours 2, Minutes 3, remainingSeconds 4 and
                    // FinalTime_in_hrs 26.
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    long hours = minutes / 60;
                    long days = hours / 24;


                    final long remainingHours = hours % 24;
                    Minutes = minutes % 60;
                    final long remainingSeconds = seconds % 60;
                    long remainingDays = days;

                    long Final_hrs = (remainingDays * 24);
                    long FinalTime_in_hrs = Final_hrs + remainingHours;
                    // While bidding is open, the label format depends on the time left. 24 h or
                    // more shows days and hours ("01" day "02" hrs in the example above), or days
                    // and minutes when the hour part is 0. From 1 to 23 h it shows hours and
                    // minutes, and under an hour minutes and seconds, each zero-padded to two
                    // digits.
                    if (buy_status.equals("0") || buy_status.equals("1")) {
                        if (FinalTime_in_hrs >= 24) {
                            if (remainingHours >= 1) {
                                tv_time.setText(String.format("%02d", remainingDays) + getString(R.string.day) + String.format("%02d", remainingHours) + getString(R.string.hrs));
                            } else {
                                tv_time.setText(String.format("%02d", remainingDays) + getString(R.string.day) + String.format("%02d", Minutes) + getString(R.string.min));
                            }
                        } else if (remainingHours >= 1) {
                            tv_time.setText(String.format("%02d", FinalTime_in_hrs) + getString(R.string.hrs) + String.format("%02d", Minutes) + getString(R.string.min));
                        } else {
                            tv_time.setText(String.format("%02d", Minutes) + getString(R.string.min) + String.format("%02d", remainingSeconds) + " sec");
                        }
                    } else {
                        //buy

                        tv_time.setText("Buy it Now has been activated");
                        tv_remaining.setVisibility(View.GONE);
                        rel_green3.setVisibility(View.GONE);
                        rel_green.setVisibility(View.GONE);
                        rel_green1.setVisibility(View.GONE);
                        // In the bought state, the bid label is hidden when it still reads "Bid
                        // Now" and this user is not the top bidder. Otherwise it shows won for the
                        // top bidder and lost for anyone else, and this check repeats on every
                        // tick.
                        if (tv_bidnow.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow.setVisibility(View.GONE);
                            tv_bidnow.setVisibility(View.GONE);
                        } else if (User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_green));
                            tv_bidnow.setText(getString(R.string.won));
                            tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                        } else {
                            im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View.this, R.color.line_red));
                            tv_bidnow.setText(getString(R.string.lost));
                            tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                        }
                    }
                }

                // The timer has reached zero: it shows the time-out text, hides the caption and
                // the bid and buy panels, then asks the server whether this user won.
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
        } else {
            // The end time had already passed when the countdown was set, so the time-out display
            // and outcome request happen without starting a timer.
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
     * Applies the app's font weights from Global_Constants; init must already have bound every
     * view used here.
     */
    private void setfont() {

        tv_qr.setTypeface(global_constant.Semibold(Product_View.this));
        tv_product_title.setTypeface(global_constant.Medium(Product_View.this));
        tv_boldtext.setTypeface(global_constant.Heavy(Product_View.this));
        tv_time.setTypeface(global_constant.Light(Product_View.this));
        tv_remaining.setTypeface(global_constant.Light(Product_View.this));
        tv_berphone.setTypeface(global_constant.Light(Product_View.this));
        highestbid.setTypeface(global_constant.Light(Product_View.this));
        highestbid_base.setTypeface(global_constant.Light(Product_View.this));
        tv_amount.setTypeface(global_constant.Semibold(Product_View.this));
        tv_amount_base.setTypeface(global_constant.Semibold(Product_View.this));
        tv_bidnow.setTypeface(global_constant.Light(Product_View.this));
        tv_addtowatchlist.setTypeface(global_constant.Light(Product_View.this));
        tv_description.setTypeface(global_constant.Light(Product_View.this));
        tv_full_description.setTypeface(global_constant.Light(Product_View.this));
    }

    /**
     * Binds the views, registers the click listeners that onClick dispatches on and builds the
     * Manifest and Description tabs. The description block starts hidden and the tab area visible.
     */
    private void init() {
        tv_text = (TextView) findViewById(R.id.tv_text);
        rel_bid2 = (RelativeLayout) findViewById(R.id.rel_bid2);
        rel_bid2_base = (RelativeLayout) findViewById(R.id.rel_bid2_base);
        scroll = (ScrollView) findViewById(R.id.scroll);
        rl_setting = (RelativeLayout) findViewById(R.id.rl_setting);
        rel_description = (RelativeLayout) findViewById(R.id.rel_description);
        rel_description.setVisibility(View.GONE);
        rl_Tablayout = (RelativeLayout) findViewById(R.id.rl_Tablayout);
        rl_Tablayout.setVisibility(View.VISIBLE);
        rel_green = (RelativeLayout) findViewById(R.id.rel_green);
        rel_green3 = (RelativeLayout) findViewById(R.id.rel_green3);
        tv_qr = (TextView) findViewById(R.id.tv_qr);
        rel_addtowatchlist_red = (RelativeLayout) findViewById(R.id.rel_addtowatchlist_red);
        im_info = (ImageView) findViewById(R.id.im_info);
        im_bidsmall = (ImageView) findViewById(R.id.im_bidsmall);
        im_bidnow = (ImageView) findViewById(R.id.im_bidnow);
        im_addwatchlist = (ImageView) findViewById(R.id.im_addwatchlist);
        rel_addtowatchlist = (RelativeLayout) findViewById(R.id.rel_addtowatchlist);
        highestbid_base = (TextView) findViewById(R.id.highestbid_base);
        tv_amount_base = (TextView) findViewById(R.id.tv_amount_base);
        tv_product_title = (TextView) findViewById(R.id.tv_title);
        tv_boldtext = (TextView) findViewById(R.id.tv_boldtext);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_remaining = (TextView) findViewById(R.id.tv_remaining);
        tv_berphone = (TextView) findViewById(R.id.tv_berphone);
        highestbid = (TextView) findViewById(R.id.highestbid);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_bidnow = (TextView) findViewById(R.id.tv_bidnow);
        tv_addtowatchlist = (TextView) findViewById(R.id.tv_addtowatchlist);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_full_description = (TextView) findViewById(R.id.tv_full_description);
        rel_viewPager = (RelativeLayout) findViewById(R.id.rel_viewPager);
        vp_slider = (ViewPager) findViewById(R.id.vp_slider);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
        rel_bidnow = (RelativeLayout) findViewById(R.id.rel_bidnow);
        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        iv_back.setOnClickListener(this);
        rel_green3.setOnClickListener(this);
        rel_addtowatchlist.setOnClickListener(this);
        rel_addtowatchlist_red.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rel_green1 = (RelativeLayout) findViewById(R.id.rel_green1);
        rel_green1.setOnClickListener(this);

        tabLayout = (PagerSlidingTabStrip) findViewById(R.id.tabLayout);
        mPager = (ViewPager) findViewById(R.id.pager);
        // Setting ViewPager for each Tabs
        setupViewPager(mPager);

        // With two tabs, a limit of 2 keeps both fragments alive while the user switches between
        // them.
        mPager.setOffscreenPageLimit(2);

        // The strip reads page titles from the pager's adapter, so setupViewPager has to run
        // before this call.
        tabLayout.setViewPager(mPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // Add Fragments
    private void setupViewPager(ViewPager viewPager) {

        // Gives the pager a fresh adapter holding Manifest, then Description, in that tab order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Fragment_manifest(), "Manifest");
        adapter.addFragment(new Fragment_Description(), "Description");
        viewPager.setAdapter(adapter);
    }

    /**
     * Pager adapter over two parallel lists: position i gives the i-th fragment and the i-th
     * title, which stay aligned because addFragment appends to both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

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
     * Rebuilds the dot row with one grey bullet per image and colours the current page's dot; for
     * example, three images on page 1 give grey, highlight, grey. The length check keeps an empty
     * list from indexing a missing dot.
     */
    private void addBottomDots(int currentPage) {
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

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id for the listeners set in init.
        switch (view.getId()) {
            case R.id.iv_back_coupon: {
                onBackPressed();
                break;
            }
            // Both watchlist cases read Product_list.get(0), so they need a loaded lot. The
            // buttons swap as soon as the request is queued, before the server answers, and are
            // not switched back if it fails.
            case R.id.rel_addtowatchlist: {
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
            }
            case R.id.rel_addtowatchlist_red: {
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
            // Opens the bidding screen with the server's lot id and lot text.
            case R.id.rel_green1: {
                Intent i = new Intent(Product_View.this, ProductView_Bid.class);
                i.putExtra("Product_id", Pro_id);
                i.putExtra("Pro_name", Lot_number);
                startActivity(i);
                break;
            }
            // Opens the full-screen image viewer with the image list and the page currently
            // showing.
            case R.id.vp_slider: {
                if (!image.equals("") && !image.equals(",") && !image.equals(",,")) {
                    Intent i = new Intent(Product_View.this, Screen_Shot_Slider.class);
                    i.putExtra("mylist", new ArrayList<>(Image1));
                    i.putExtra("positi", vp_slider.getCurrentItem());
                    startActivity(i);
                }
                break;
            }
            // Shows the bidding history fragment of the loaded lot over this screen; back closes it.
            case R.id.rl_setting: {
                ProductView_Bid.product_id = Pro_id;
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Bidding_History()).addToBackStack(null).commit();
                break;
            }
            // Buy it Now asks for confirmation first. If the timer label by then reads the
            // time-out text, the purchase is refused here: the buy panel is hidden and the bid
            // button made unclickable. Otherwise buy_now sends the request.
            case R.id.rel_green3: {
                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
                sweetalert.setTitleText("Confirmation – you are about to place a legally binding offer using the Buy it Now price.If you proceed, no more bids will be accepted for this lot and you will be the winner.Proceed?");
                sweetalert.setConfirmText(getString(R.string.ok));
                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sweetalert.cancel();
                        if (tv_time.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                            final SweetAlertDialog pDialog = new SweetAlertDialog(Product_View.this, SweetAlertDialog.WARNING_TYPE);
                            pDialog.setTitleText(getString(R.string.already_time));
                            pDialog.setConfirmText(getString(R.string.ok));
                            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    tv_time.setText(getString(R.string.time_out));
                                    rel_green3.setVisibility(View.GONE);
                                    rel_green1.setClickable(false);
                                    tv_remaining.setVisibility(View.GONE);
                                    pDialog.cancel();
                                }
                            });
                            pDialog.show();
                            Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else {

                            try {
                                buy_now();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                sweetalert.setCancelText(getString(R.string.cancle));
                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sweetalert.cancel();

                    }
                });
                sweetalert.show();
                // Both dialog buttons are recoloured after show(), once the dialog's views exist.
                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                Button btn1 = (Button) sweetalert.findViewById(R.id.cancel_button);
                btn1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
            }
        }
    }
}
