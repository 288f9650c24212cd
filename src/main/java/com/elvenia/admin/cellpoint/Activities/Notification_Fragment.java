/*
 * Shows the signed-in user's alerts in a RecyclerView, loaded from the Alert endpoint with a JSON
 * body of user id, offset ("value") and verification token. Each onResume checks the stored user
 * id, fetches the first page through Aleret_api and registers two broadcast receivers, which
 * onPause unregisters. A successful first page replaces Alert_List, builds a new
 * Notification_Adapter and installs a pagination listener whose loadMoreItems calls Aleret_api2
 * with SKIP as the offset, appending further pages to the same list. Alert_List, SKIP, isLoading
 * and isLastPage are shared by both fetches, the scroll listener and the receivers. Some response
 * statuses call logout, which clears stored preferences and opens Login_Screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.Home_List_Acution_adapter;
import com.elvenia.admin.cellpoint.Adapter.Notification_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Alert_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Alert_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.PaginationScrollListener;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own back and refresh clicks through View.OnClickListener; other screens can fire
 * this activity's reloads only through the two broadcast actions registered in onResume.
 */
public class Notification_Fragment extends AppCompatActivity implements View.OnClickListener {
    ProgressBar Progress_home1,bootom_Progress;
    Intent intent;
    TextView tv_no_data, tv_title;
    SharedPreferencesesss sharedPreferencesesss;
    ImageView iv_seller2,iv_view,refress;
    String verify_token,getSeller_tem_image2 = "";
    private List<Alert_Pojo_Datum> Alert_List = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    RecyclerView rv_allbids;
    String[] image;
    String UserId,highest_bid,imagee,msg_product_id,buy_status,BidEnd,step;
    Home_List_Acution_adapter home_adapter;
    String token="";
    RelativeLayout rl_view_all, iv_back_coupon, rl_setting;
    View view;
    Toolbar toolbar;
    ShimmerFrameLayout shimmer_trending_influencers_recycler_view;
    Animation rotation,bottom_to_top;
    LinearLayoutManager mLayoutManager1;
    /**
     * Offset sent as "value" by Aleret_api2, set to Alert_List.size() after every successful load;
     * a first page of 10 alerts makes the next request ask from offset 10.
     */
    int SKIP = 0;
    boolean first=true;
    List<MyBid_Pojo_Datum> arr_data = new ArrayList<>();
    List<MyBid_Pojo_Datum> arr_data_main = new ArrayList<>();
    Notification_Adapter notification_adapter;
    String single_image,msg_user_id;
    /**
     * Read by the pagination listener; set true in loadMoreItems before Aleret_api2 is enqueued
     * and reset when that page arrives or fails.
     */
    private boolean isLoading = false;
    private static final int PAGE_START = 1;
    /**
     * Set from the size of each loaded page; once true the pagination listener is told there is
     * nothing more to load.
     */
    private boolean isLastPage = false;
    /**
     * Returned unchanged by getTotalPageCount; nothing in this class updates it.
     */
    private int TOTAL_PAGES = 5;
    /**
     * Incremented on each loadMoreItems call but not sent to the server; the request offset comes
     * from SKIP instead.
     */
    private int currentPage = PAGE_START;
    // Tracks whether the receivers were registered in onResume, so onPause only unregisters them then
    private boolean receiversRegistered = false;


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored user id, device token and verification token are read before init(), because
        // init() uses the same preference instance and the request methods need these values.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_noti_view);

        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        UserId = sharedPreferencesesss.getUser_Id();
        token =  sharedPreferencesesss.getDev_token();
        verify_token = sharedPreferencesesss.getVerfication_token();
        // init() assigns refress, so it has to run before the rotation animation is started on it.
        init();
        rotation = AnimationUtils.loadAnimation(this, R.anim.rotation_animation);
        // setFillAfter keeps the refresh icon at its last animated frame instead of snapping back
        // between runs.
        rotation.setFillAfter(true);
        // The spinning refresh icon serves as a loading indicator; a successful response clears
        // it.
        refress.startAnimation(rotation);

        // Placeholder listener; Aleret_api's success path calls clearOnScrollListeners, which
        // removes it and installs the pagination listener.
        rv_allbids.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, so the screen always closes on back.
        finish();
    }
    @SuppressLint("WrongConstant")
    public void init() {
        bootom_Progress = findViewById(R.id.bootom_Progress);
        Progress_home1 = findViewById(R.id.Progress_home1);
        rl_setting = findViewById(R.id.rl_setting);
        refress = findViewById(R.id.refress);
        refress.setImageResource(R.drawable.reset);
        refress.setVisibility(View.VISIBLE);
        iv_back_coupon = findViewById(R.id.iv_back_coupon);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_title = findViewById(R.id.tv_title);
        rv_allbids = findViewById(R.id.rv_allbids);
        iv_seller2 = findViewById(R.id.iv_seller2);

        getSeller_tem_image2 = sharedPreferencesesss.getSeller_tem_image();
        // The seller image is loaded with Picasso only when a non-empty path is stored, so an
        // unset preference leaves the view's default drawable.
        if (!getSeller_tem_image2.equals("")) {
            Picasso.with(this).load(getSeller_tem_image2).into(iv_seller2);
        }
        // For seller template id 3 the image is stretched twofold vertically and its width fixed
        // at 460 pixels.
        if (sharedPreferencesesss.getSeller_tem_image_id() == 3) {
            iv_seller2.setScaleY(2f);
            iv_seller2.getLayoutParams().width = 460;
        }

        shimmer_trending_influencers_recycler_view = findViewById(R.id.shimmer_trending_influencers_recycler_view);
        // The shimmer placeholder stays visible until the first Aleret_api response or failure
        // hides it.
        shimmer_trending_influencers_recycler_view.setVisibility(View.VISIBLE);
        shimmer_trending_influencers_recycler_view.startShimmerAnimation();
        mLayoutManager1 = new LinearLayoutManager(this);
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        // stackFromEnd false makes the list fill from the top, so new pages appended at the end
        // extend it downward.
        mLayoutManager1.setStackFromEnd(false);
        rv_allbids.setLayoutManager(mLayoutManager1);
        iv_view = findViewById(R.id.iv_view);
        iv_view.setVisibility(View.VISIBLE);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        iv_back_coupon.setOnClickListener(this);
        tv_title.setText(getString(R.string.alert));
        refress.setOnClickListener(this);
    }

    /**
     * Callback used by RecyclerTouchListener to report a tap or long press together with the
     * touched child's adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; refresh restarts the spin and reloads the first page, discarding
        // any pages already appended.
        switch (v.getId()) {
            case R.id.iv_back_coupon:
                finish();
                break;

            case R.id.refress:
                refress.startAnimation(rotation);
                try {
                    Aleret_api();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a logout done elsewhere while this screen was in the
        // background closes it here.
        UserId = sharedPreferencesesss.getUser_Id();
        // A null, empty or "0" id counts as signed out: the screen finishes and no receivers are
        // registered.
        if(UserId == null || UserId.equals("") || UserId.equals("0")){
            finish();
        }else {
            refress.startAnimation(rotation);
            try {
                Aleret_api();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // RECEIVER_NOT_EXPORTED lets only broadcasts from this app's own package reach these
            // receivers.
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint.myNoti"), ContextCompat.RECEIVER_NOT_EXPORTED);
            // Recorded so onPause unregisters only what was actually registered.
            receiversRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens whenever onResume took the finish() path.
        if (receiversRegistered) {
            unregisterReceiver(broadcastReceiver);
            unregisterReceiver(broadcastReceiverApi);
            receiversRegistered = false;
        }

    }

    /**
     * Fetches the first page of alerts; "value" is sent as the string "0", while Aleret_api2 sends
     * SKIP as a number.
     */
    private void Aleret_api() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("UserId", UserId);
            paramObject.put("value", "0");
            paramObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(paramObject));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Alert_Pojo_Main_Example> call = apiService.Alert(body);
        // The request is enqueued asynchronously, so this method returns before any alert is shown
        // and the callbacks below do the screen updates.
        call.enqueue(new Callback<Alert_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Alert_Pojo_Main_Example> call, Response<Alert_Pojo_Main_Example> response) {
                // The shimmer is hidden before the status check, so it goes away for any HTTP
                // response, successful or not.
                shimmer_trending_influencers_recycler_view.stopShimmerAnimation();
                shimmer_trending_influencers_recycler_view.setVisibility(View.GONE);
                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        // The refresh spin stops only on a successful HTTP response; onFailure
                        // here leaves it running.
                        refress.clearAnimation();
                        Log.w("response", new Gson().toJson(response));

                        // Status "1" carries the alert list; the body, result and status are
                        // dereferenced without null checks, so a missing field throws and is
                        // caught by the outer catch with no change to the screen.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                 {
                                    Log.e("Sucessssss", "11111");
                                    tv_no_data.setVisibility(View.GONE);
                                    Notification_Fragment.this.first = false;
                                    // The list object from the response becomes Alert_List and the
                                    // adapter's data, so Aleret_api2's addAll later grows the very
                                    // list the adapter displays.
                                    Alert_List = response.body().getResult().getData();
                                    notification_adapter = new Notification_Adapter(Notification_Fragment.this, Alert_List);
                                    rv_allbids.setAdapter(notification_adapter);
                                    // SKIP becomes the count now shown, giving the offset for the
                                    // next page.
                                    SKIP = Alert_List.size();
                                    // A page shorter than 10 is taken as the last one: 7 alerts
                                    // set isLastPage true and scrolling loads nothing more, while
                                    // exactly 10 leave it false so reaching the end calls
                                    // loadMoreItems.
                                    if (Alert_List.size() == 0) {
                                        isLastPage = true;
                                    } else if (Alert_List.size() < 10) {
                                        isLastPage = true;
                                    } else {
                                        isLastPage = false;
                                    }
                                    isLoading = false;

                                    // Each refresh installs a new pagination listener; clearing
                                    // first keeps earlier ones from also firing loads on the same
                                    // scroll.
                                    rv_allbids.clearOnScrollListeners();
                                    // PaginationScrollListener gets its state through the three
                                    // overrides below, which read this activity's fields at call
                                    // time, so later changes to isLoading and isLastPage take
                                    // effect without reinstalling it.
                                    rv_allbids.addOnScrollListener(new PaginationScrollListener(mLayoutManager1) {
                                        @Override
                                        protected void loadMoreItems() {
                                            refress.startAnimation(rotation);
                                            // isLoading is set before the request so further
                                            // scroll events do not start a second Aleret_api2
                                            // while this one is pending.
                                            isLoading = true;
                                            currentPage += 1;
                                            try {
                                                Aleret_api2();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public int getTotalPageCount() {
                                            return TOTAL_PAGES;
                                        }

                                        @Override
                                        public boolean isLastPage() {
                                            return isLastPage;
                                        }

                                        @Override
                                        public boolean isLoading() {
                                            return isLoading;
                                        }
                                    });

                                }

                            } catch (
                                    NullPointerException e) {

                            }

                        }else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Status "0" from the first-page request signs the user out at once,
                            // with no dialog.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Notification_Fragment.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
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
                            btn.setBackground(ContextCompat.getDrawable(Notification_Fragment.this, R.drawable.purple_back));
                            btn.setTextColor(Notification_Fragment.this.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other status shows the "no data" text and leaves the previous
                            // adapter in place.
                            tv_no_data.setVisibility(View.VISIBLE);
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Alert_Pojo_Main_Example> call, Throwable t) {
                // On network failure the shimmer is hidden and the error logged; the list and
                // pagination flags are left unchanged.
                shimmer_trending_influencers_recycler_view.stopShimmerAnimation();
                shimmer_trending_influencers_recycler_view.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }



    /**
     * Fetches the next page from offset SKIP and appends it; it only runs from the pagination
     * listener that Aleret_api installs.
     */
    private void Aleret_api2() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("UserId", UserId);
            paramObject.put("value", SKIP);
            paramObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(paramObject));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Alert_Pojo_Main_Example> call = apiService.Alert(body);
        call.enqueue(new Callback<Alert_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Alert_Pojo_Main_Example> call, Response<Alert_Pojo_Main_Example> response) {
                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        refress.clearAnimation();
                        // Hides the bottom progress bar for any successful HTTP response, whatever
                        // the status code.
                        bootom_Progress.setVisibility(View.GONE);

                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                {
                                    Log.e("Sucessssss", "11111");
                                    tv_no_data.setVisibility(View.GONE);
                                    // Appends into the same list the adapter holds, so
                                    // notifyDataSetChanged is enough to show the new rows.
                                    Alert_List.addAll(response.body().getResult().getData());
                                    // The offset grows with each page: 10 shown plus 10 appended
                                    // gives 20 for the following request.
                                    SKIP = Alert_List.size();

                                    Log.e("Size", String.valueOf(Alert_List.size()));
                                    notification_adapter.notifyDataSetChanged();

                                    // An empty page sets both flags true, which stops further
                                    // loads; any non-empty page, even a short one, keeps paging
                                    // on.
                                    if(response.body().getResult().getData().size()==0){
                                        isLoading=true;
                                        isLastPage=true;
                                    }else{
                                        isLoading=false;
                                        isLastPage=false;
                                    }


                                }

                            } catch (
                                    NullPointerException e) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            // For paged requests status "2" signs the user out without a dialog.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Status "0" shows the server's message in a dialog that can be left
                            // only through its confirm button, which then signs the user out.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Notification_Fragment.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The dialog is dismissed before logout starts, since logout
                                    // ends by finishing this activity.
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            sweetalert.show();
                            // The confirm button is looked up after show(), because the dialog's
                            // layout is built when it is first shown.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(Notification_Fragment.this, R.drawable.purple_back));
                            btn.setTextColor(Notification_Fragment.this.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other status clears both flags so the next scroll to the end
                            // tries this page again.
                            isLoading=false;
                            isLastPage=false;
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Alert_Pojo_Main_Example> call, Throwable t) {
                // On failure the spin and bottom progress stop and isLoading is cleared so a later
                // scroll can retry; currentPage stays incremented.
                refress.clearAnimation();
                bootom_Progress.setVisibility(View.GONE);
                isLoading = false;
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Sends the verification token, user id and device token to the logout endpoint; local data is
     * cleared only when the server answers status "1".
     */
    private void logout() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("VerifyToken", verify_token);
            paramObject.put("UserId", UserId);
            paramObject.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, String.valueOf(paramObject));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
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
                                 {
                                    // Both the "top_tag" preferences and the SharedPreferencesesss
                                    // store are cleared, so the next launch finds no saved user.
                                    SharedPreferences preferences = getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.clear();
                                    // commit() writes synchronously, so the preferences are
                                    // already empty when Login_Screen starts.
                                    editor.commit();
                                    sharedPreferencesesss.clearPreference();
                                    Intent intent = new Intent(Notification_Fragment.this, Login_Screen.class);
                                    startActivity(intent);
                                    // Finishing removes this activity so back from the login
                                    // screen does not return to these alerts.
                                    finish();
                                }

                            } catch (NullPointerException e) {

                            }

                        }
                    } else {
                        // A non-2xx logout response is only logged; the user stays signed in and
                        // on this screen.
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
     * Turns raw touches on a RecyclerView into ClickListener calls: a single tap becomes onClick
     * and a long press becomes onLongClick, each with the touched child's adapter position.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Activity activity, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // onSingleTapUp returns true, which makes gestureDetector.onTouchEvent return true for
            // the finger-up event of a tap; onInterceptTouchEvent uses that result to detect a
            // click.
            gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is found from the press coordinates; a press on empty space
                    // between rows finds none and reports nothing.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every touch event is fed to the detector, so it sees the whole gesture; only events
            // it reports as a completed tap trigger onClick.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always returning false keeps the RecyclerView scrolling and its children receiving
            // touches, since this listener only watches the events.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }



    /**
     * Handles "com.jalf.FCM.B_CUSTOM_INTENT": reloads the first page and also patches the matching
     * alert in place from the intent extras.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // The reload is asynchronous, so the in-place patch below is applied to the list
                // shown now and is replaced once the new response arrives.
                Aleret_api();
            } catch (JSONException e) {

            }

            // Every extra is read as a String; UserId, BidAmount, Buy_it_now and Step must be
            // numeric strings, or the parsing below throws NumberFormatException.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id=intent.getStringExtra("UserId");
            buy_status=intent.getStringExtra("Buy_it_now");
            step=intent.getStringExtra("Step");
            Log.e("product ",msg_product_id);

            // proId is compared case-insensitively with each alert's ID as a string; only the
            // first match is updated and the loop stops there.
            for (int i = 0; i < Alert_List.size(); i++) {
                if (msg_product_id.equalsIgnoreCase(Alert_List.get(i).getID().toString())) {

                    Alert_List.get(i).setUserId(Integer.valueOf(msg_user_id));
                    Alert_List.get(i).setBidAmount(Integer.valueOf(highest_bid));
                    Alert_List.get(i).setBidEnd(BidEnd);
                    Alert_List.get(i).setBuyStatus(Integer.parseInt(buy_status));
                    Alert_List.get(i).setStep(Integer.valueOf(step));
                    // The whole list is redrawn, although only one row's data changed.
                    notification_adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * Handles "com.cellpoint.myNoti" by reloading the first page only, with no in-place update.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                Aleret_api();
            } catch (JSONException e) {

            }
        }
    };

}
