/*
 * Shows a list of demo auction products fetched from a server, switching between a one-column list
 * and a two-column grid that both draw from the same product list. Each onResume starts a shimmer
 * placeholder, posts the user id and verification token to the products endpoint, and registers
 * two broadcast receivers that onPause unregisters. Both receivers reload the products, and the
 * push receiver also writes the bid fields from its intent into the matching product. Server
 * status codes 2, 3 and 4 lead to logout, which posts the tokens, clears two preference stores and
 * opens the login screen. screen_tag records which adapter is live, so updates notify the right
 * one.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.New_DemoHome_Adapter;
import com.elvenia.admin.cellpoint.Adapter.New_DemoHome_Auction_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class New_Demo_Activity extends AppCompatActivity implements View.OnClickListener {
    SharedPreferencesesss sharedPreferencesesss;
   RelativeLayout rl_view_all,rl_grid,rl_list,iv_back_coupon;
   TextView tv_no_data;
   New_DemoHome_Adapter home_adapter;
   New_DemoHome_Auction_Adapter home_list_acution_adapter;
   RecyclerView rv_allbids;
    /**
     * Both adapters are built over this list. AllProducts swaps it for the server's list on each
     * successful load, and broadcastReceiver changes its items in place.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    String[] image;
    String User_id,imagee;
    LinearLayoutManager mLayoutManager;
    Global_Constants globalConstant;
    ShimmerFrameLayout shimmer_Horizontal_recycler_view;
    private List<String> time_array = new ArrayList<>();
    /**
     * The device token read in onCreate; it is only sent in the logout body as device_token.
     */
    String  token = "",verify_token;
    public static int index = -1;
    public static  List<Filter_category_Pojo_Datum> Filter_list_static=new ArrayList<>();
    public static int top = -1;
    Parcelable state;
    private Parcelable recyclerViewState;
    String ids="",cat_id="";
    private StringBuilder contactfilter = new StringBuilder();
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();
    /**
     * screen_tag is "0" while the linear list adapter is shown and "1" while the grid adapter is
     * shown; broadcastReceiver reads it to decide which adapter to notify.
     */
    String remain_time,screen_tag = "0",return_remain,return_time;
    private Handler handler = new Handler();
    String bid_end_time;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private Runnable runnable;
    String BidEnd,msg_product_id,highest_bid,buy_status,step,msg_user_id,single_image;
    String Type;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_);
        // Keeps the keyboard hidden when the screen opens and resizes the layout when it does
        // appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        globalConstant=new Global_Constants();
        // The three credentials are read once here; only User_id is read again in onResume, so
        // later token changes are not picked up while this activity lives.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_id=sharedPreferencesesss.getUser_Id();
        token = sharedPreferencesesss.getDev_token();
        verify_token = sharedPreferencesesss.getVerfication_token();
        // No data is requested here; onResume does the first load, so the shimmer and request run
        // on every return to the screen as well.
        init();
    }
    public void init(){
        shimmer_Horizontal_recycler_view = findViewById(R.id.shimmer_Horizontal_recycler_view);
        tv_no_data=findViewById(R.id.tv_no_data);
        rv_allbids=findViewById(R.id.rv_allbids);
        rl_grid=findViewById(R.id.rl_grid);
        rl_list=findViewById(R.id.rl_list);
        iv_back_coupon=findViewById(R.id.iv_back_coupon);
        rl_view_all=findViewById(R.id.rl_view_all);
        // The back control is handled separately from the shared onClick switch, which covers only
        // the view-all, grid and list toggles.
        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rl_view_all.setOnClickListener(this);
        rl_grid.setOnClickListener(this);
        rl_list.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three controls registered with this listener in init.
        switch (v.getId())
        {
            case R.id.rl_view_all:
                startActivity(new Intent(this, New_Demo_ViewAll_Auction.class));
                break;
            case R.id.rl_grid:
                // The grid toggle hides itself and shows the list toggle, so the visible button
                // always offers the layout not in use.
                screen_tag = "1";
                rl_list.setVisibility(View.VISIBLE);
                rl_grid.setVisibility(View.GONE);
                // A fresh adapter is built over the current Product_list each time, with a
                // two-column vertical grid.
                home_adapter = new New_DemoHome_Adapter(this, Product_list);
                GridLayoutManager mLayoutManagerr = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
                rv_allbids.setLayoutManager(mLayoutManagerr);
                rv_allbids.setAdapter(home_adapter);

                break;
            case R.id.rl_list:
                // Mirror of the grid case: tag "0", list toggle hidden, and a new single-column
                // vertical linear layout.
                screen_tag = "0";
                rl_list.setVisibility(View.GONE);
                rl_grid.setVisibility(View.VISIBLE);
                home_list_acution_adapter = new New_DemoHome_Auction_Adapter(this, Product_list);
                rv_allbids.setAdapter(home_list_acution_adapter);
                mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_allbids.setLayoutManager(mLayoutManager);

                break;
        }

    }
    /**
     * Declares JSONException but catches it around the puts, so the body falls back to whatever
     * was put before a failure. The request body is the JSON object {"UserId": ..., "VerifyToken":
     * ...}.
     */
    public  void  AllProducts() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();

        try {
            postdata.put("UserId", User_id);
            postdata.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views directly.
        Call<Home_Pojo_Example> call = apiService.NewDemoProducts(body);
        call.enqueue(new Callback<Home_Pojo_Example>() {
            @Override
            public void onResponse(Call<Home_Pojo_Example> call, final Response<Home_Pojo_Example> response) {
                // The placeholder is hidden on any reply, before status checks, and onFailure does
                // the same. A non-successful HTTP response therefore just leaves the previous list
                // or no-data state showing.
                shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                Log.e("signin url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        // Status is compared as a string, so any value whose toString gives "1"
                        // counts as success.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            try {

                                tv_no_data.setVisibility(View.GONE);
                                Log.e("Sucessssss", "11111");
                                rv_allbids.setVisibility(View.VISIBLE);
                                // Each successful load resets to the list layout with a new
                                // adapter and tag "0". A grid chosen by the user is replaced on
                                // the next reload, including each reload triggered by a broadcast.
                                Product_list = response.body().getData();
                                rl_list.setVisibility(View.GONE);
                                rl_grid.setVisibility(View.VISIBLE);
                                home_list_acution_adapter = new New_DemoHome_Auction_Adapter(New_Demo_Activity.this,Product_list);
                                screen_tag = "0";
                                rv_allbids.setAdapter(home_list_acution_adapter);
                                mLayoutManager = new LinearLayoutManager(New_Demo_Activity.this, LinearLayoutManager.VERTICAL, false);
                                rv_allbids.setLayoutManager(mLayoutManager);
                            }catch (NullPointerException  n){




                            }

                        }
                        else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        else if (response.body().getStatus().toString().equals("3"))
                        {
                            // Status 3 shows the server message in a dialog that can't be
                            // dismissed by back or outside touch; only its confirm button
                            // continues to logout.
                            final SweetAlertDialog alertDialog = new SweetAlertDialog(New_Demo_Activity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            alertDialog.setCustomImage(R.drawable.placebid);
                            alertDialog.setTitleText(response.body().getMsg().toString());
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.setCancelable(false);
                            alertDialog.setConfirmText(getString(R.string.ok));
                            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    alertDialog.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            alertDialog.show();
                            // The confirm button is restyled only after show(), once the dialog
                            // has created its views and findViewById can find it.
                            Button btn = (Button) alertDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(New_Demo_Activity.this,R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }

                        else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {

                            Log.e("faliure", "11111");
                            rv_allbids.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);


                        }
                    }
                } catch (Exception e) {



                }
            }

            @Override
            public void onFailure(Call<Home_Pojo_Example> call, Throwable t) {
                shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.GONE);

                Log.e("errror", String.valueOf(t));


            }
        });
    }
    /**
     * Posts VerifyToken, UserId and device_token to the logout endpoint. Local state is cleared
     * only when the server confirms.
     */
    private void logout() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");


        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_id);
            postdata.put("device_token", token);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, final Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Only a nested result status of "1" completes logout. Any other status,
                        // or an unsuccessful response, leaves the user on this screen.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            try {
                                // Clears the "top_tag" store (mode 0, private) and then the app's
                                // own preferences. commit() writes synchronously, so both are
                                // empty before the login screen starts.
                                SharedPreferences editedit = getSharedPreferences("top_tag",0);
                                SharedPreferences.Editor editor=editedit.edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent i = new Intent(New_Demo_Activity.this, Login_Screen.class);
                                startActivity(i);
                                // finish() closes this screen, so pressing back from the login
                                // screen does not return here.
                                finish();
                            }catch (NullPointerException  n){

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


    @Override
    public void onResume() {
        super.onResume();
        // The user id is re-read so a change made on another screen is used in this load.
        User_id=sharedPreferencesesss.getUser_Id();
        shimmer_Horizontal_recycler_view.startShimmerAnimation();
        shimmer_Horizontal_recycler_view.setVisibility(View.VISIBLE);
        try {
            AllProducts();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both receivers are registered as not exported, so they only accept broadcasts sent from
        // within the app. Each onResume registration is paired with the unregistration in onPause.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered.
        // These calls depend on onResume always running before onPause, which the activity
        // lifecycle ensures.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(broadcastReceiverApi);
    }

    /**
     * Any "com.cellpoint" broadcast triggers a full reload; its extras are ignored.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AllProducts();
            } catch (JSONException e) {
            }

        }
    };
    // Reloads the products and applies the pushed bid update to the matching product
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AllProducts();
            } catch (JSONException e) {
            }
            // proId must be present, and BidAmount, Buy_it_now and Step must be decimal integer
            // strings, because they are compared and parsed below.
            BidEnd=  intent.getStringExtra("BidEnd");
            msg_product_id=intent.getStringExtra("proId");
            highest_bid=intent.getStringExtra("BidAmount");
            msg_user_id=intent.getStringExtra("UserId");
            buy_status=intent.getStringExtra("Buy_it_now");
            step=intent.getStringExtra("Step");

            // The patch is applied to the current list right after the reload is enqueued, so the
            // change shows at once. The list is replaced when the reload returns. For example,
            // proId "42" matches the first item whose id prints as "42", ignoring case; the break
            // stops at that first match.
            for(int i=0;i<Product_list.size();i++) {
                if (msg_product_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {

                    Product_list.get(i).setBidUserId(msg_user_id);
                    Product_list.get(i).setBidAmount(Integer.valueOf(highest_bid));
                    Product_list.get(i).setBidEnd(BidEnd);
                    Product_list.get(i).setBuyStatus(Integer.parseInt(buy_status));
                    Product_list.get(i).setStep(Integer.valueOf(step));

                    // Notifies only the adapter for the current layout. The other adapter can
                    // still be null if that layout was never chosen.
                    if (screen_tag.equals("1")) {
                        if (home_adapter != null) {
                            home_adapter.notifyDataSetChanged();
                        }
                    } else if (home_list_acution_adapter != null) {
                        home_list_acution_adapter.notifyDataSetChanged();
                    }
                    break;
                }




            }
        }
    };
    /**
     * Turns raw touches on a RecyclerView into item click and long-click callbacks with the
     * child's adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private New_Demo_Activity.ClickListener clicklistener;

        public RecyclerTouchListener(Activity context, final RecyclerView recycleView, final New_Demo_Activity.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            // onSingleTapUp returning true is what makes gestureDetector.onTouchEvent report a
            // completed tap to onInterceptTouchEvent. Long presses are delivered from inside the
            // detector instead.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point; a press between rows gives no child and
                    // no callback.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a
                        // child that is being removed, so listeners receive the value as given.
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because && short-circuits, the gesture detector is only fed events that land on a
            // child while a listener is set. A click fires on the event that completes the tap.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView still scrolls and its
            // rows still receive their own touches.
            return false;
        }

        /**
         * RecyclerView calls this only after onInterceptTouchEvent returns true, which never
         * happens here, so it is left empty.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback for RecyclerTouchListener, given the touched row view and its adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);


    }
}
