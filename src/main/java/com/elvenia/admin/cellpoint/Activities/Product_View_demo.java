/*
 * Shows one auction lot. It reads the product id from the launching intent, asks the server for
 * the lot's details, and fills the title, prices, bid badge, image slider and a countdown to the
 * end of bidding from the first entry of the reply. The countdown is a CountDownTimer built from
 * the gap between the lot's UTC end time and the device clock. When it runs out, the screen
 * requests the lot's final status to show won or lost. While the screen is resumed, broadcasts
 * with one fixed action refetch the details and update the badge and countdown for the matching
 * product. Any reply carrying a session-ending status calls logout, which clears stored
 * preferences and opens the login screen.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;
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
 * Implements View.OnClickListener so that init can route the back, Buy it Now, bid, watch-list and
 * settings panel taps to one onClick switch keyed on the view id.
 */
public class Product_View_demo extends AppCompatActivity implements View.OnClickListener {
    /**
     * Panels whose visibility the detail reply, broadcasts and countdown toggle. rel_green3 opens
     * the Buy it Now confirmation in onClick, and rel_green1 opens the bid screen. rel_bid2_base
     * is shown instead of rel_bid2 when the reply's UserId is "0".
     */
    RelativeLayout iv_back, rel_addtowatchlist, rel_addtowatchlist_red, rel_green, rel_green1, rel_green3,rel_bid2_base;
    ViewPager vp_slider;
    private TabLayout tabLayout;
    ScrollView scroll;
    RelativeLayout rel_bidnow;
    /**
     * Supplies the typefaces applied in setfont.
     */
    Global_Constants global_constant;
    int Myhighest_bid_time;
    /**
     * Rebuilt by addBottomDots with one bullet per entry in Image1.
     */
    private TextView[] dots;
    /**
     * tv_time carries the countdown text. onClick compares it with the time_out string to decide
     * whether the lot has closed, so changing what onFinish writes there changes that check.
     */
    TextView tv_product_title, tv_boldtext, tv_time, tv_remaining, tv_berphone, highestbid, tv_amount, tv_bidnow, tv_addtowatchlist, tv_description, tv_full_description, tv_qr,highestbid_base,tv_amount_base,tv_text;
    LinearLayout ll_dots;
    /**
     * Starts as the launching intent. onClick reassigns it when opening Bidding_History, after
     * which it no longer holds the original extras.
     */
    Intent intent;
    /**
     * Product_id starts from the "Product_id" extra and is then replaced by the ID in each
     * successful detail reply. It identifies the lot in the detail, status and watch-list
     * requests, and incoming broadcasts are matched against it. Pro_id is only set from the reply,
     * so it stays null until the first detail reply succeeds.
     */
    String time, replace_tym_buy, detail, quantity, Pro_id, product_name, category, highest_bid_price, bid_price, myhighest_bid, highest_bid, MyBidLimit, watch_status, Type, Product_id, amount;
    SharedPreferencesesss sharedPreferencesesss;
    int position,highest_bid_time;
    /**
     * User_Id and verify_token come from stored preferences and go into every request body.
     * msg_user_id holds the id of the current top bidder, taken from a detail reply or a
     * broadcast, and is compared with User_Id to choose between the highest and outbid badges.
     */
    String User_Id, verify_token, Lot_number,msg_product_id,msg_user_id;

    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Index of the slide the auto-swipe shows. It is advanced by the Update runnable in onCreate
     * and wraps to 0 after the last image.
     */
    int page_position = 0;
    /**
     * Pieces of the comma-separated image string from the detail reply, one per slide.
     */
    String[] image;
    /**
     * The code treats buy_status "0" and "1" as bidding still open. Any other value means Buy it
     * Now has been used, which switches the countdown and badge to their closed states.
     */
    String step,buy_status;
    /**
     * Buy it Now price from the detail reply, shown in tv_text with a "$" prefix.
     */
    String  buy_price;
    /**
     * Badge state: "1" when the user holds the top bid, "0" when outbid, "2" when nobody has bid.
     * After the countdown ends, GetProductStatus overwrites it with the server's value, where "1"
     * shows won and "2" shows lost.
     */
    String tag_status;
    /**
     * Minutes part of the latest countdown tick, from 0 to 59.
     */
    long Minutes;
    /**
     * Date part of the bid end time, the text before "T". Together with replace_tym_buy it forms
     * the "yyyy-MM-dd HH-mm-ss" string that method_date_toseT parses.
     */
    String date_buy;
    /**
     * screenshot holds the raw comma-separated image list, BidEnd holds the end time carried by a
     * broadcast, and token is the device token sent with logout.
     */
    String current_time,datett,token,BidEnd,screenshot;
    private static final int NUM_PAGES = 1;
    /**
     * Replaced by each successful detail reply. Only index 0 is read, so every use assumes the
     * reply held at least one entry.
     */
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    /**
     * timer_hrs holds the running countdown so that countDownStart and onDestroy can cancel it
     * before another starts or the screen goes away.
     */
    CountDownTimer timer_hrs, timer_min;


    private Runnable runnable;
    /**
     * Drives the slider auto-swipe and is cancelled in onDestroy.
     */
    private Timer swipeTimer;
    ArrayList<String> slider_image_list;
    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Slide sources for SliderPagerAdapter. The list is cleared on each detail reply, and its size
     * sets both the number of dots and the wrap point of the auto-swipe.
     */
    private List<String> Image1 = new ArrayList<>();
    /**
     * Rebuilt on each successful detail reply around the current Image1.
     */
    SliderPagerAdapter sliderPagerAdapter;

    RelativeLayout rel_bid2,rl_setting;
   ImageView im_info,im_bidsmall,im_bidnow,im_addwatchlist,im_back,im_watchlist;

    /**
     * Order matters here: views are bound before fonts are set and before any request runs, and
     * the session values must be read before productdetail_api builds its body.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product__view);

        global_constant=new Global_Constants();

        // The device token is stored here but only sent by logout.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_Id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token=sharedPreferencesesss.getDev_token();
        intent = getIntent();

        NotificationUtils.clearNotifications(getApplicationContext());

        // init binds every view field, so it must precede setfont and any reply handler that
        // touches views.
        init();

        setfont();
        // getStringExtra returns null for a missing extra. A launch without "Product_id" leaves
        // Product_id null, and since JSONObject.put with a null value removes the key, the detail
        // body then has no ID.
        try {
            Product_id = intent.getStringExtra("Product_id");
            product_name = intent.getStringExtra("Pro_name");

        } catch (NullPointerException e) {

        }

        try {
            // The request is asynchronous. The fields and views it fills are set only when the
            // reply arrives, after onCreate has returned.
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }





        // Image1 is still empty here because the detail reply comes later, so this only clears
        // ll_dots. The length check in addBottomDots keeps index 0 from being read on an empty
        // array.
        addBottomDots(0);
        // A Handler created on the main thread posts to the main looper, so the slider moves on
        // the UI thread even though Timer runs its task on a background thread.
        final Handler handler = new Handler();
        // Steps the slider forward every tick. page_position runs from 0 up to the last index,
        // Image1.size() - 1, and then goes back to 0.
        final Runnable Update = new Runnable() {
            public void run() {
                // With an empty Image1 the bound is -1, so page_position stays 0 until images
                // arrive.
                if (page_position >= Image1.size() - 1) {
                    page_position = 0;
                } else {
                    page_position = page_position + 1;
                }
                vp_slider.setCurrentItem(page_position, true);
            }
        };

        // The first swipe comes after 2000 ms and then one every 5000 ms, until onDestroy cancels
        // the timer.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 5000);



    }

/**
    Method  - buy_now()

**/

    private void buy_now() throws JSONException {


        // Places a Buy it Now request for Pro_id, the id from the last detail reply, so it depends
        // on productdetail_api having succeeded. While Pro_id is null, the body carries no ProId
        // key.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("UserId", User_Id);
            object.put("ProId", Pro_id);
            object.put("VerifyToken", verify_token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(object));
        // The progress dialog blocks the screen until either callback dismisses it.
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        // Unlike the other replies in this class, this one carries status and message directly on
        // the body rather than under getResult().
        retrofit2.Call<Bid_Pojo_Example> stringCall = service.Demobuy_it_now(body);
        stringCall.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(retrofit2.Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {

                dialog.dismiss();

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Status "1" means the purchase was accepted. The panels are changed only
                        // once the user confirms the success dialog.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getMessage());
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                            // Hides the buy, bid and related panels and replaces
                                            // the countdown text, matching what the countdown
                                            // shows once buy_status leaves "0"/"1".
                                            rel_green3.setVisibility(View.GONE);
                                            rel_green.setVisibility(View.GONE);
                                            rel_green1.setVisibility(View.GONE);
                                            tv_time.setText("Buy it Now has been activated");
                                            tv_remaining.setVisibility(View.GONE);
                                        sweetalert.dismiss();
                                    }
                                });

                                sweetalert.show();
                                // findViewById on the dialog works only after show(), which
                                // creates the dialog's layout. That is why each button recolour in
                                // this class follows show().
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            } catch (NullPointerException e)
                            {

                            }
                        }
                        else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else if (response.body().getStatus().toString().equals("3")) {
                            // Status "3" shows the server's message in a dialog that cannot be
                            // dismissed by touch or back, so logout runs only through the OK
                            // button.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getMessage().toString());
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
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any other status, such as a refused purchase, shows the server's
                            // message and leaves the buy panels as they are.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getMessage());
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.dismiss();
                                }
                            });

                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    } else {
                        // A non-2xx reply is only logged, and the screen stays as it was.
                        Log.e("faliure", "11111");

                    }
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Bid_Pojo_Example> call, Throwable t) {
                // A network failure only closes the dialog and logs, so the user sees no message.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Refreshes the lot each time the screen returns to the foreground, then starts listening for
     * update broadcasts.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            productdetail_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. This registration is paired
        // with the unregister in onPause, and the pair must stay balanced because
        // unregisterReceiver throws for a receiver that is not registered.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the screen is in the background, so the countdown and badge are
        // rebuilt by the refetch in onResume.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers hold references back to the activity. Cancelling them stops slider posts and
        // countdown ticks on views that are being torn down.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        if (timer_hrs != null) {
            timer_hrs.cancel();
        }
    }

    /**
     * Handles an update broadcast carrying a product id, the bid amount and bidder, a buy status
     * and a new end time. The badge and countdown change only when the product id matches this
     * screen's lot.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The refetch is asynchronous, so its reply lands after the updates below and
                // overwrites them with the server's values.
                productdetail_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // These extras overwrite the fields the detail reply set, so a broadcast for another
            // product still replaces highest_bid, msg_user_id, buy_status, MyBidLimit and step.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            buy_status = intent.getStringExtra("Buy_it_now");
            MyBidLimit = intent.getStringExtra("MyBidLimit");
            step =  intent.getStringExtra("Step");

            // buy_status "0" or "1" updates the bid badge only when the broadcast is for this
            // product. Status "2" resets the countdown, also only for this product. Any other status
            // changes nothing here beyond the detail refresh above.
            if(buy_status.equals("0") || buy_status.equals("1")){

                // The match ignores case and compares the broadcast's proId with Product_id, the
                // id from the last detail reply.
                if(msg_product_id.equalsIgnoreCase(Product_id)){


                    // The same user check as the detail reply: the user's own bid turns the badge
                    // to highest, anyone else's to outbid. Either way the amount shown becomes the
                    // broadcast's BidAmount.
                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                        tag_status = "1";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                        tv_bidnow.setText(getString(R.string.highest));
                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                        tv_amount.setText("$"+highest_bid);
                    } else {
                        tag_status = "0";
                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                        tv_bidnow.setText(getString(R.string.outbid));
                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                        tv_amount.setText("$"+highest_bid);
                    }

                    // Example: an end value of "<date>T14:05:09.000Z" gives date_buy "<date>",
                    // buytime "14:05:09.000Z", then "14:05:09", then replace_tym_buy "14-05-09".
                    // This matches the "yyyy-MM-dd HH-mm-ss" pattern that method_date_toseT
                    // parses.
                    String[] split = BidEnd.split("T");
                    date_buy = split[0].trim();

                    String buytime = split[1].trim();
                    String replace_buytime = buytime.replace(".000Z", "");
                    replace_tym_buy = replace_buytime.replace(":", "-");

                    // Restarts the countdown from the new end time. countDownStart cancels the
                    // running timer first, so only one timer runs.
                    method_date_toseT();
                }
            }else if(buy_status.equals("2") && msg_product_id.equalsIgnoreCase(Product_id)){

                // Status "2" clears the bid count and reschedules the countdown without touching
                // the badge.
                myhighest_bid="";
                String[] split = BidEnd.split("T");
                date_buy = split[0].trim();

                String buytime = split[1].trim();
                String replace_buytime = buytime.replace(".000Z", "");
                replace_tym_buy = replace_buytime.replace(":", "-");

                method_date_toseT();
            }
        }
    };



    /**
     //------------------------------Product Detail API-----------------------------
     **/

    private void productdetail_api() throws JSONException {
        // Loads the lot and rebuilds the screen from the first data entry. It sets the text
        // fields, the bid/base panel swap, the badge, the countdown and the slider, and on a
        // session-ending status it calls logout. The body carries ID, UserId and VerifyToken.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("ID", Product_id);
            object.put("UserId", User_Id);
            object.put("VerifyToken", verify_token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(object));
        // Each call shows its own progress dialog, and both callbacks dismiss it.
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        retrofit2.Call<ProductViewBidPOJO_Main_Example> stringCall = service.product_detail(body);
        stringCall.enqueue(new Callback<ProductViewBidPOJO_Main_Example>() {
            @Override
            public void onResponse(retrofit2.Call<ProductViewBidPOJO_Main_Example> call, Response<ProductViewBidPOJO_Main_Example> response) {
                // The dialog is dismissed before any parsing, so a reply that fails below still
                // unblocks the screen.
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                // The whole handler sits inside a NullPointerException catch, so a null body or
                // missing field ends it silently with the screen partly filled.
                if (response.isSuccessful()) {

                    Log.w("response", new Gson().toJson(response));
                    // Images are cleared before the status check, so a reply with status other
                    // than "1" leaves Image1 empty while the adapter keeps its old pages.
                    Image1.clear();
                    // The status sits under getResult() here, and "1" means the lot data is
                    // present.
                    if (response.body().getResult().getStatus().toString().equals("1")) {
                        Log.e("status", "status j");

                        // The scroll view is shown only on status "1" and is hidden on status "3".
                        scroll.setVisibility(View.VISIBLE);
                        rel_green1.setVisibility(View.VISIBLE);

                        // The list is replaced wholesale, so Product_list.get(0) in onClick sees
                        // this reply's entry.
                        Product_list = response.body().getResult().getData();
                        step =  Product_list.get(0).getStep().toString();

                        screenshot = Product_list.get(0).getImages();
                        Lot_number =  Product_list.get(0).getLot();
                        detail = Product_list.get(0).getDetail();
                        time = Product_list.get(0).getBidEnd();
                        // Product_id and Pro_id both take the reply's ID. Later requests and
                        // broadcast matching use this value, not the launch extra.
                        Product_id = Product_list.get(0).getID().toString();
                        Pro_id = Product_list.get(0).getID().toString();
                        product_name=Product_list.get(0).getLot();
                     // The minimum bid price is shown in the base panel, which is the one visible
                     // when nobody has bid.
                     tv_amount_base.setText("$ " + Product_list.get(0).getMinBidPrice().toString());
                        quantity =Product_list.get(0).getQuantity().toString();
                        category =Product_list.get(0).getQrCode();
                       tv_boldtext.setText(Lot_number);
                        // Shows the quantity as "<n> Pcs, ". For example, a quantity of 3 gives "3
                        // Pcs, ".
                        tv_berphone.setText(quantity + " Pcs, ");
                        tv_qr.setText(category );
                   // toString() on the watch status means a missing value throws here and the rest
                   // of the handler is skipped.
                   watch_status =Product_list.get(0).getWatchstatus().toString();
                        Log.e("watchStatus",watch_status);
                        if (watch_status.equals("0") || watch_status.equals("")) {
                            rel_addtowatchlist_red.setVisibility(View.GONE);
                            rel_addtowatchlist.setVisibility(View.GONE);
                        } else {
                            rel_addtowatchlist_red.setVisibility(View.GONE);
                            rel_addtowatchlist.setVisibility(View.GONE);
                        }

                        // datett takes the same end time as time. Only time is split below.
                        datett =Product_list.get(0).getBidEnd();

                      tv_full_description.setText(detail);
                        // The reply's UserId is the top bidder. It is stored in msg_user_id so the
                        // badge checks below and countDownStart compare it with User_Id.
                        msg_user_id=Product_list.get(0).getUserId().toString();
                        // Count is the number of bids. "0" or null leads to the "bid now" badge
                        // state below.
                        myhighest_bid = Product_list.get(0).getCount().toString();
                        try {

                            // UserId "0" means no bidder. The amount shows "NA", the base panel
                            // with the minimum price replaces the bid panel, and the Buy it Now
                            // panel is hidden.
                            if (Product_list.get(0).getUserId().toString().equals("0")){
                                rel_green3.setVisibility(View.GONE);
                                tv_amount.setText("NA");
                                rel_bid2_base.setVisibility(View.VISIBLE);
                                rel_bid2.setVisibility(View.GONE);
                            }else {
                                rel_green3.setVisibility(View.VISIBLE);
                                rel_bid2.setVisibility(View.VISIBLE);
                                rel_bid2_base.setVisibility(View.GONE);
                                tv_amount.setText( "$" + Product_list.get(0).getBidAmount());
                            }

                        // Read from the full reply path rather than Product_list, which points at
                        // the same data list.
                        buy_price =  response.body().getResult().getData().get(0).getBuyPrice().toString();
                        tv_text.setText("$" + buy_price);

                            // Decides which of the three badge branches below runs, and later
                            // which display countDownStart uses on each tick.
                            buy_status =  response.body().getResult().getData().get(0).getBuyStatus().toString();

                            // Buy status "0": the Buy it Now panel is hidden and the badge
                            // reflects the bid state.
                            if (buy_status.equals("0")) {
                                rel_green3.setVisibility(View.GONE);
                                // With at least one bid, the badge is green "highest" when the
                                // user is the top bidder and red "outbid" otherwise. In both cases
                                // the amount shows the reply's BidAmount.
                                if (myhighest_bid != null && !myhighest_bid.equals("0")) {


                                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                        tag_status = "1";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                                        tv_bidnow.setText(getString(R.string.highest));
                                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    } else {
                                        tag_status = "0";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                                        tv_bidnow.setText(getString(R.string.outbid));
                                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    }
                                } else {

                                    // With no bids the badge invites a bid and tag_status becomes
                                    // "2". tv_amount keeps the "NA" set above.
                                    tag_status = "2";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.blue));
                                    tv_bidnow.setText(getString(R.string.bidnow));
                                    tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                                }

                            }else if (buy_status.equals("1")) {
                                // Buy status "1": the Buy it Now panel ends up visible and the
                                // badge follows the same rules as status "0".
                                rel_green3.setVisibility(View.GONE);
                                if (tv_time.getText().toString()
                                        .equalsIgnoreCase(getString(R.string.time_out))) {
                                    rel_green3.setVisibility(View.VISIBLE);
                                } else {
                                    rel_green3.setVisibility(View.VISIBLE);
                                }

                                if (myhighest_bid != null && !myhighest_bid.equals("0")) {


                                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                        tag_status = "1";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                                        tv_bidnow.setText(getString(R.string.highest));
                                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    } else {
                                        tag_status = "0";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                                        tv_bidnow.setText(getString(R.string.outbid));
                                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    }
                                } else {
                                    // With no bids under status "1", the same "bid now" badge and
                                    // tag_status "2" are set.
                                    tag_status = "2";
                                    im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.blue));
                                    tv_bidnow.setText(getString(R.string.bidnow));
                                    tv_bidnow.setTextColor(Color.parseColor("#3588EE"));
                                }
                            } else {

                                // Any other buy status means Buy it Now was used. The countdown
                                // text is replaced, every buy and bid panel is hidden, and the
                                // badge shows won or lost.
                                tv_time.setText("Buy it Now has been activated");
                                tv_remaining.setVisibility(View.GONE);
                                rel_green3.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                rel_green1.setVisibility(View.GONE);
                                // The won/lost badge is set only when there was at least one bid.
                                // With no bids the badge keeps whatever it showed before.
                                if (myhighest_bid != null && !myhighest_bid.equals("0")) {


                                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                        tag_status = "1";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                                        tv_bidnow.setText(getString(R.string.won));
                                        tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    } else {
                                        tag_status = "0";
                                        im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                                        tv_bidnow.setText(getString(R.string.lost));
                                        tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                                        tv_amount.setText("$"+Product_list.get(0).getBidAmount());
                                    }
                                }
                            }

                        }catch (NullPointerException e){

                        }


                        // The end time is split the same way as in the broadcast receiver. A null
                        // BidEnd throws here, and the outer catch then skips the countdown and the
                        // image slider.
                        String[] split = time.split("T");
                        date_buy=split[0].trim();

                        String buytime = split[1].trim();
                        String replace_buytime = buytime.replace(".000Z","");
                        replace_tym_buy = replace_buytime.replace(":", "-");

                        // Starts or restarts the countdown from the end time just parsed.
                        method_date_toseT();



                        // An empty or comma-only image string counts as no images, so a single
                        // entry holding the nopic drawable id as text is used instead.
                        if (screenshot==null||screenshot.equals("")||screenshot.equals(",") ||screenshot.equals(",,")){


                            // The drawable's resource id is passed as a string, and
                            // SliderPagerAdapter receives it in place of an image source.
                            String s = String.valueOf(R.drawable.nopic);

                            Image1.add(s);
                            sliderPagerAdapter = new SliderPagerAdapter(Product_View_demo.this, Image1);
                            vp_slider.setAdapter(sliderPagerAdapter);
                            // Each page change redraws the dots with the selected page
                            // highlighted.
                            vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int postion) {
                                    addBottomDots(postion);
                                }

                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });

                        }else {
                            Image1.clear();
                            // String.split drops trailing empty strings but keeps leading ones.
                            // For example, "a.jpg,b.jpg," gives two entries, while ",a.jpg" gives
                            // an empty first entry.
                            image = screenshot.split(",");
                            for (int i = 0; i < image.length; i++) {
                                String asas = image[i];
                                Image1.add(asas);
                            }


                            sliderPagerAdapter = new SliderPagerAdapter(Product_View_demo.this, Image1);
                            vp_slider.setAdapter(sliderPagerAdapter);

                            vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int postion) {
                                    addBottomDots(postion);
                                }

                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                        }


                    } else if (response.body().getResult().getStatus().toString().equals("0")) {

                        // In this reply, status "0" ends the session without a message. In the
                        // other replies that role belongs to "2".
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (response.body().getResult().getStatus().toString().equals("3")) {
                        // Status "3" hides the lot, shows the server message in a dialog that
                        // cannot be dismissed, and logs out when OK is tapped.
                        scroll.setVisibility(View.GONE);
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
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
                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }else if (response.body().getResult().getStatus().toString().equals("4")) {

                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                }catch (NullPointerException e){

                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductViewBidPOJO_Main_Example> call, Throwable t) {
                // On failure the dialog closes and the screen keeps whatever the previous reply
                // set.
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }
    private void logout() throws JSONException {
        // Ends the session on the server with the verification token, user id and device token.
        // Only a status "1" reply clears local state and leaves the screen.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("VerifyToken", verify_token);
            object.put("UserId", User_Id);
            object.put("device_token",token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No progress dialog is shown, so the user may keep interacting until the reply arrives.
        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(object));
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        retrofit2.Call<Logout_Main_Pojo> stringCall = service.logout_user(body);
        stringCall.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(retrofit2.Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Any status other than "1", a non-2xx reply, or a failure leaves the user
                        // on this screen with the session still stored.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Clears the "top_tag" preferences and the app's session
                                // preferences before opening the login screen, so the next launch
                                // starts logged out.
                                SharedPreferences.Editor clearPref = getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                clearPref.clear();
                                clearPref.commit();
                                sharedPreferencesesss.clearPreference();

                                // finish() removes this screen from the back stack, so back from
                                // the login screen does not return here.
                                Intent intent = new Intent(Product_View_demo.this, Login_Screen.class);
                                startActivity(intent);
                                finish();
                            } catch (NullPointerException e) {

                            }
                        }
                    } else {
                        Log.e("faliure", "11111");

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     //------------------------ PRODUCT STATUS  API ----------------------------
     **/
    private void GetProductStatus() throws JSONException {
        // Asks for the lot's final result after the countdown ends, and turns the badge into won,
        // lost or nothing.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("ID",Product_id);
            object.put("UserId", User_Id);
            object.put("VerifyToken", verify_token);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(object));
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        // Called from both exits of countDownStart: when the timer finishes, and at once when the
        // end time has already passed.
        retrofit2.Call<Productstatus_Pojo_Main_Example> stringCall = service.GetProductStatus(body);
        stringCall.enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(retrofit2.Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {

                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            // Overwrites tag_status with the server's result for this user.
                            tag_status = response.body().getResult().getData().get(0).getStatus().toString();


                            // "1" turns the badge green and shows won.
                            if (tag_status.equals("1")){
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                                tv_bidnow.setText(getString(R.string.won));
                                tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                            }else  if (tag_status.equals("2")){
                                // "2" turns the badge red and shows lost.
                                im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                                tv_bidnow.setText(getString(R.string.lost));
                                tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));

                            }else {

                                    // Any other result hides the badge image and text entirely.
                                    tv_bidnow.setVisibility(View.GONE);
                                    im_bidnow.setVisibility(View.GONE);

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                        // Reply status "2" logs out with no message.
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (response.body().getResult().getStatus().toString().equals("3")) {
                        // Reply status "3" shows the server message in a dialog that cannot be
                        // dismissed, then logs out on OK.
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
                        sweetalert.setTitleText(response.body().getResult().getMsg().toString());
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
                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }else if (response.body().getResult().getStatus().toString().equals("4")) {
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    } else {

                        // A non-2xx reply is only logged, and the badge keeps its state.
                        Log.e("faliure", "11111");

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Productstatus_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }


    /**
     //-------------------------------ADD & DELETE WATCHLIST API---------------------------------
     **/

    private void Addto_watchList() throws JSONException {
        // Sends a watch-list change for Product_id with the Type that onClick set just before.
        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("UserId", User_Id);
            object.put("ProId", Product_id);
            // onClick sets Type to "1" when rel_addtowatchlist is tapped and "0" when
            // rel_addtowatchlist_red is tapped.
            object.put("Type", Type);
            object.put("VerifyToken", verify_token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(object));
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

        // onClick has already swapped the two watch-list panels before this reply arrives, so the
        // panels change even if the request fails.
        retrofit2.Call<Bid_Main_Example> stringCall = service.MyWatch(body);
        stringCall.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(retrofit2.Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Status "1" only logs, since the panels were already swapped.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (response.body().getResult().getStatus().toString().equals("3")) {
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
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
                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }else if (response.body().getResult().getStatus().toString().equals("4")) {
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A reply with any other status only shows a toast; the buttons
                        // already flipped by the click handler stay as they are.
                        Toast.makeText(Product_View_demo.this,"Request not Send",Toast.LENGTH_LONG).show();
                    }
                    } else {
                        // A non-2xx reply is only logged, and the panels stay swapped.
                        Log.e("faliure", "11111");

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Bid_Main_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }



    /**
     * Computes the milliseconds from now until the lot ends and hands them to countDownStart. It
     * reads date_buy and replace_tym_buy, so callers must set both first.
     */
    private String method_date_toseT() {
        String diff = "";
        try {
            // Both helpers return the device's local time in the "yyyy-MM-dd HH-mm-ss" pattern.
            String time = CurrentDate();
            String time1 = CurrentTime();
            // Converts the UTC end time to local time. For example, "<date> 10-30-00" on a device
            // at UTC+2 becomes "<date> 12-30-00".
            String onlyDate = getOnlyDate(date_buy+ " " + replace_tym_buy);
            Log.e("dateee",onlyDate);
            String FinalTime = getDate(time + " " + time1);
            Log.e("FinalTime", FinalTime);

            // This pattern must match the strings built from the end time and by CurrentDate,
            // because they use hyphens in the time part.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            // Both parses run in the device zone, so the gap between the two times does not depend
            // on the zone.
            Date sd = simpleDateFormat.parse(time);

            Date ed1 = simpleDateFormat1.parse(FinalTime);

            Date s11 = simpleDateFormat.parse(onlyDate);

            Date current = simpleDateFormat1.parse(time1);

            // Milliseconds until the end. For example, an end at 12-30-00 local and now at
            // 12-28-00 gives 120000. A negative or zero value means the lot has already closed.
            long diffarray = s11.getTime() - sd.getTime();
            Log.e("difference", String.valueOf(diffarray));
            long minutes11 = diffarray / (24 * 60 * 60 * 1000);


            Log.e("FinalTime", String.valueOf(diffarray));

            // countDownStart treats values of 0 or less as already ended.
            countDownStart(diffarray);

        } catch (Exception e) {
            // A parse failure anywhere above skips countDownStart, so the countdown keeps its
            // previous state.
            diff = "few days";
        }

        return diff;
    }


        /**
         * Current local time as "yyyy-MM-dd HH-mm-ss".
         */
        String CurrentDate() {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            String formattedDate = df.format(c.getTime());

            return formattedDate;
        }


        /**
         * Same output as CurrentDate: the current local time in the same pattern.
         */
        String CurrentTime() {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            String formattedTime = df1.format(c.getTime());

            return formattedTime;
        }

    /**
     * Reads a "yyyy-MM-dd HH-mm-ss" string as UTC and formats it in the device's default zone. If
     * parsing fails, the input comes back unchanged.
     */
    private String getOnlyDate(String servertime) {
        String date = servertime;
        Log.e("datededde",servertime);
        try {

            SimpleDateFormat sfd = new SimpleDateFormat(
                    "yyyy-MM-dd HH-mm-ss");
            // The end times in broadcasts and detail replies end in "Z", so they are read as UTC.
            sfd.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = sfd.parse(servertime);
            sfd = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            // Formatting in the default zone lets the result be compared with CurrentDate, which
            // uses local time.
            sfd.setTimeZone(TimeZone.getDefault());
            String  OurDate = sfd.format(d);
            date = OurDate;
            Log.e("OurDate_",date);
        } catch (Exception ignored) {

        }

        return date;

    }

    /**
     * Same UTC-to-local conversion as getOnlyDate, without logging. It also returns the input when
     * parsing fails.
     */
    private String getDate(String servertime) {
        String date = servertime;
        try {

            SimpleDateFormat sfd = new SimpleDateFormat(
                    "yyyy-MM-dd HH-mm-ss");
            sfd.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = sfd.parse(servertime);
            sfd = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            sfd.setTimeZone(TimeZone.getDefault());
            date = sfd.format(d);

        } catch (Exception ignored) {

        }

        return date;

    }



    /**
     * Shows the remaining time in tv_time, ticking every 1000 ms, and runs GetProductStatus when
     * the time runs out. With no time left, it does the closed-state work at once.
     */
    private void countDownStart(long diff_mins) {
        if (diff_mins > 0) {
            // Cancels any earlier countdown so that repeated calls from refetches and broadcasts
            // do not leave two timers writing to tv_time.
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }

            timer_hrs = new CountDownTimer(diff_mins, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Example: 90061000 ms gives days 1, hours 1, Minutes 1 and sec 1, so
                    // difference, the total hours, is 25.
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hours = (millisUntilFinished / (60 * 60 * 1000)) % 24;
                    Minutes = (millisUntilFinished / (60 * 1000)) % 60;
                    long sec = (millisUntilFinished / 1000) % 60;

                    long difference = hours + (days * 24);
                    // buy_status is read on every tick, so a detail reply or broadcast that
                    // changes it switches the display on the next tick.
                    if (buy_status.equals("0") || buy_status.equals("1")) {


                        // With 24 or more hours left, it shows days plus hours. When the hours
                        // part is 0, for example at 86520000 ms (days 1, hours 0, Minutes 2), it
                        // shows days plus minutes instead.
                        if (difference >= 24) {

                            if (hours >= 1) {

                                tv_time.setText(String.format("%02d", days)+" "+getString(R.string.day) + String.format("%02d", hours)+" "+getString(R.string.hrs));
                            } else {
                                tv_time.setText(String.format("%02d", days)+" "+getString(R.string.day) + String.format("%02d", Minutes)+" "+getString(R.string.min));
                            }

                        } else {
                            if (hours >= 1) {
                                // Under a day with at least an hour left, it shows total hours and
                                // minutes. For example, 3725000 ms shows "01" hours and "02"
                                // minutes.
                                tv_time.setText(String.format("%02d", difference)+" "+getString(R.string.hrs) + String.format("%02d", Minutes)+" " +getString(R.string.min));
                            } else {
                                // Under an hour, it shows minutes and seconds. For example, 125000
                                // ms shows "02" minutes and "05 sec".
                                tv_time.setText(String.format("%02d", Minutes)+" "+getString(R.string.min) + String.format("%02d", sec) + "  sec");
                            }
                        }
                    }else {

                        // Once Buy it Now is used, each tick rewrites the activated text and hides
                        // the buy and bid panels.
                        tv_time.setText("Buy it Now has been activated");
                        tv_remaining.setVisibility(View.GONE);
                        rel_green3.setVisibility(View.GONE);
                        rel_green.setVisibility(View.GONE);
                        rel_green1.setVisibility(View.GONE);
                        // A badge still reading "Bid Now" for a user who is not the top bidder is
                        // hidden. Otherwise the top bidder sees won and everyone else sees lost.
                        if (tv_bidnow.getText().toString().equals("Bid Now")&& !User_Id.equalsIgnoreCase(msg_user_id)){
                            im_bidnow.setVisibility(View.GONE);
                            tv_bidnow.setVisibility(View.GONE);
                        }else if (User_Id.equalsIgnoreCase(msg_user_id)) {
                            im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_green));
                            tv_bidnow.setText(getString(R.string.won));
                            tv_bidnow.setTextColor(Color.parseColor("#256F6E"));
                        } else {
                            im_bidnow.setBackgroundColor(ContextCompat.getColor(Product_View_demo.this, R.color.line_red));
                            tv_bidnow.setText(getString(R.string.lost));
                            tv_bidnow.setTextColor(Color.parseColor("#FA4A4C"));
                        }


                    }
                }

                // At zero the countdown text becomes time_out, the panels are hidden, and the
                // final result is requested. onClick relies on that time_out text.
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
            // Handles an end time that is already past: it stops any running countdown, shows
            // time_out, and asks for the result straight away without waiting for a tick.
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }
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
     * Applies the Global_Constants typefaces. The fields are bound in init, which onCreate runs
     * first.
     */
    private void setfont() {

        tv_qr.setTypeface(global_constant.Semibold(this));
        tv_product_title.setTypeface(global_constant.Medium(this));
        tv_boldtext.setTypeface(global_constant.Heavy(this));
        tv_time.setTypeface(global_constant.Light(this));
        tv_remaining.setTypeface(global_constant.Light(this));
        tv_berphone.setTypeface(global_constant.Light(this));

        highestbid.setTypeface(global_constant.Light(this));
        highestbid_base.setTypeface(global_constant.Light(this));
        tv_amount.setTypeface(global_constant.Semibold(this));
        tv_amount_base.setTypeface(global_constant.Semibold(this));
        tv_bidnow.setTypeface(global_constant.Light(this));
        tv_addtowatchlist.setTypeface(global_constant.Light(this));
        tv_description.setTypeface(global_constant.Light(this));
        tv_full_description.setTypeface(global_constant.Light(this));
    }

    /**
     * Binds the layout's views to fields and routes the tappable panels to onClick. It must run
     * before anything reads those fields.
     */
    private void init() {


            tv_text=(TextView)findViewById(R.id.tv_text);
        rel_bid2 = (RelativeLayout) findViewById(R.id.rel_bid2);
        rel_bid2_base= (RelativeLayout) findViewById(R.id.rel_bid2_base);
        scroll=(ScrollView)findViewById(R.id.scroll);
        rl_setting = (RelativeLayout) findViewById(R.id.rl_setting);
        rel_green = (RelativeLayout) findViewById(R.id.rel_green);
        // The settings panel starts hidden, so its onClick case runs only if some other code makes
        // it visible.
        rl_setting.setVisibility(View.GONE);
        rel_green3 = (RelativeLayout) findViewById(R.id.rel_green3);
        tv_qr = (TextView) findViewById(R.id.tv_qr);
        rel_addtowatchlist_red = (RelativeLayout) findViewById(R.id.rel_addtowatchlist_red);
        im_info = (ImageView) findViewById(R.id.im_info);
        im_bidsmall = (ImageView) findViewById(R.id.im_bidsmall);
        im_bidnow = (ImageView) findViewById(R.id.im_bidnow);
        im_addwatchlist = (ImageView) findViewById(R.id.im_addwatchlist);
        rel_addtowatchlist = (RelativeLayout) findViewById(R.id.rel_addtowatchlist);
        // The add-to-watch-list panel also starts hidden, and the detail reply keeps both
        // watch-list panels hidden.
        rel_addtowatchlist.setVisibility(View.GONE);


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
        vp_slider = (ViewPager) findViewById(R.id.vp_slider);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
        rel_bidnow = (RelativeLayout) findViewById(R.id.rel_bidnow);


        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        // Every tappable panel uses this activity as its listener, so onClick tells them apart by
        // view id.
        iv_back.setOnClickListener(this);
        rel_green3.setOnClickListener(this);
        rel_addtowatchlist.setOnClickListener(this);
        rel_addtowatchlist_red.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rel_green1 = (RelativeLayout) findViewById(R.id.rel_green1);
        rel_green1.setOnClickListener(this);

        }


    /**
     * Rebuilds the dot row with one grey bullet per image and highlights currentPage. currentPage
     * must be below Image1.size(), and an empty list gives an empty row.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[Image1.size()];
        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#808080"));
            // Each bullet is a TextView holding an HTML bullet entity, added to ll_dots in image
            // order.
            ll_dots.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
    }

    /**
     * Dispatches panel taps by view id. The watch-list cases read Product_list.get(0), so they
     * depend on a successful detail reply.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_coupon:
                onBackPressed();

                break;

            // Opens the bid history for the current lot, passing Pro_id and the lot number.
            case R.id.rl_setting:

                intent = new Intent(this, Bidding_History.class);
                intent.putExtra("Pro_id", Pro_id);
                intent.putExtra("Pro_name",Lot_number);
                startActivity(intent);
                break;

            case R.id.rel_addtowatchlist:

                // The reply's ID replaces Product_id before the request, so Addto_watchList sends
                // the lot currently shown.
                watch_status = Product_list.get(0).getWatchstatus().toString();
                Type = "1";
                Product_id = Product_list.get(0).getID().toString();
                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The panels swap as soon as the request is sent, without waiting for the reply.
                rel_addtowatchlist_red.setVisibility(View.VISIBLE);
                rel_addtowatchlist.setVisibility(View.GONE);
                break;
            // The same flow with Type "0", swapping the panels back.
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
            case R.id.rel_green3:


                // Asks for confirmation before buying. Only the confirm path can call buy_now.
                final SweetAlertDialog sweetalert = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
                sweetalert.setTitleText("Confirmation – you are about to place a legally binding offer using the Buy it Now price.If you proceed, no more bids will be accepted for this lot and you will be the winner.Proceed?");
                sweetalert.setConfirmText(getString(R.string.ok));
                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetalert.cancel();

                        // If the countdown text already reads time_out, the purchase is refused
                        // locally. Instead it shows already_time, hides the Buy it Now panel and
                        // disables the bid panel.
                        if (tv_time.getText().toString()
                                .equalsIgnoreCase(getString(R.string.time_out))) {
                            final SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(Product_View_demo.this, SweetAlertDialog.WARNING_TYPE);
                            sweetAlertDialog1.setTitleText(getString(R.string.already_time));
                            sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Rewrites time_out and hides the remaining-time label, so the
                                    // closed state holds after the dialog closes.
                                    tv_time.setText(getString(R.string.time_out));
                                    rel_green3.setVisibility(View.GONE);
                                    rel_green1.setClickable(false);
                                    tv_remaining.setVisibility(View.GONE);
                                    sweetAlertDialog1.cancel();
                                }
                            });
                            sweetAlertDialog1.show();
                            Button btn = (Button) sweetAlertDialog1.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else {

                            // Otherwise the purchase request goes out for Pro_id.
                            try {
                                buy_now();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                // Cancel only closes the confirmation dialog.
                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                       sweetalert.cancel();
                    }
                });
                sweetalert.show();
                Button btne = (Button) sweetalert.findViewById(R.id.confirm_button);
                btne.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                Button btne1 = (Button) sweetalert.findViewById(R.id.cancel_button);
                btne1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        break;


            // Opens the bidding screen with the lot's id and lot number. The local Intent shadows
            // the intent field, so the field keeps its earlier value.
            case R.id.rel_green1:
                Intent intent = new Intent(Product_View_demo.this, Product_View_Bid_demo.class);
                intent.putExtra("Product_id", Pro_id);
                intent.putExtra("Pro_name", Lot_number);
                startActivity(intent);
                break;
        }
    }

}
