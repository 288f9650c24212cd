/*
 * Shows a list of demo auction products fetched from the server and keeps it current while the
 * screen is in the foreground. onCreate reads the user id, verification token and device token
 * from the preference helper and wires the views. On each resume with a nonempty user id other
 * than "0", AllProducts posts the id and token as JSON and fills the RecyclerView, and two
 * broadcast receivers are registered that trigger a refetch. onPause saves the list's scroll
 * state, which the next successful load restores, and unregisters the receivers. Some server
 * statuses call logout, which clears stored preferences and opens Login_Screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.Home_Auction_Demo_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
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

/**
 * Receives clicks from the back button and the filter tile through onClick.
 */
public class Demo_view_all_auction extends AppCompatActivity implements View.OnClickListener {

    RecyclerView rv_allbids;
    Home_Auction_Demo_Adapter home_adapter;
    LinearLayoutManager mLayoutManager;
    String User_id,verify_token;
    SharedPreferencesesss sharedPreferencesesss;
    String BidEnd;
    String msg_user_id,msg_product_id,highest_bid;
    int buy_Status;
    String buy_status;
    /**
     * Each successful fetch replaces this list, and the same object is handed to the adapter.
     * broadcastReceiver edits its entries in place, so those edits reach the adapter without
     * rebuilding it.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    /**
     * LinearLayoutManager snapshot taken in onPause and applied after the next successful load, so
     * the scroll position survives leaving and returning to the screen.
     */
    Parcelable state;
    private List<String> Image1 = new ArrayList<>();
    String Type;
    String single_image;
    String[] image;
    String imagee, return_time;
    String token = "",step;
    RelativeLayout rl_filter;
    /**
     * Set only after both receivers are registered in onResume. This lets onPause skip
     * unregistering when onResume skipped registration; unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    private boolean receiversRegistered = false;

    String ids = "";
    String cat_id = "";
    TextView tv_no_data;
    RelativeLayout iv_back, rl_search;
    TextView tv_title;
    private StringBuilder contactfilter = new StringBuilder();
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__list__acution);
        // Tokens are read once here, but User_id is read again on every resume so a changed login
        // is picked up.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        init();

    }

    /**
     * Search and filter tiles are hidden for this list. The layout manager is set here, before any
     * adapter is attached by AllProducts.
     */
    public void init() {
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.demo_Lot));
        rl_search=findViewById(R.id.rl_search);
        rl_search.setVisibility(View.GONE);
        rl_filter =findViewById(R.id.rl_filter);
        rl_filter.setVisibility(View.GONE);

        tv_no_data=findViewById(R.id.tv_no_data);
        rv_allbids = findViewById(R.id.rv_allbids);
        mLayoutManager = new LinearLayoutManager(this);
        rv_allbids.setLayoutManager(mLayoutManager);
        iv_back=findViewById(R.id.iv_back_coupon);
        iv_back.setOnClickListener(this);
        rl_filter.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {

        switch (v.getId())
        {

            case R.id.iv_back_coupon:
                onBackPressed();
                break;
            // Opens Filter_Screen with the extra "tagg" set to "1" and finishes this activity, so
            // going back from the filter screen does not return here.
            case R.id.rl_filter:
                Intent intent = new Intent(this, Filter_Screen.class);
                intent.putExtra("tagg","1");
                startActivity(intent);
                finish();
                break;

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        User_id = sharedPreferencesesss.getUser_Id();
        // An empty user id or "0" skips both the fetch and receiver registration, which leaves
        // receiversRegistered false for onPause.
        if (!User_id.equals("") && !User_id.equals("0") && User_id != null) {

            try {
                // Runs on every resume, so the list is refetched each time the screen returns to
                // the foreground.
                AllProducts();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both receivers are registered as not exported, so only broadcasts sent from inside
            // the app reach them. Each onResume registration is paired with the unregistration in
            // onPause.
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
            receiversRegistered = true;

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The snapshot is taken on every pause, whether or not the receivers were registered.
        state =mLayoutManager.onSaveInstanceState();
        if (receiversRegistered) {
            unregisterReceiver(broadcastReceiver);
            unregisterReceiver(broadcastReceiverApi);
            receiversRegistered = false;
        }
    }

    /**
     * Removes at most one trailing comma. For example, "3,5," becomes "3,5", "3,," becomes "3,",
     * and null or empty input is returned unchanged.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Sends {"UserId", "VerifyToken"} to DemoProducts asynchronously and shows a progress dialog.
     * Both callbacks dismiss the dialog, and the status field of the body decides which branch
     * runs.
     */
    public void AllProducts() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject params = new JSONObject();
        try {
            params.put("UserId", User_id);
            params.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf calls JSONObject.toString, which produces the compact JSON text sent as
        // the request body.
        RequestBody body = RequestBody.create(JSON, String.valueOf(params));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();

        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<Home_Pojo_Example> call = apiInterface.DemoProducts(body);
        call.enqueue(new Callback<Home_Pojo_Example>() {
            @Override
            public void onResponse(Call<Home_Pojo_Example> call, Response<Home_Pojo_Example> response) {
                dialog.dismiss();
                try {
                    // A response that is not successful does nothing beyond dismissing the dialog,
                    // so the list and the no-data label keep their previous state.
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("Sucessssss", "11111");
                                // Status "1" hides the no-data label and shows the returned
                                // products.
                                tv_no_data.setVisibility(View.GONE);

                                // A new adapter is built on each load rather than updating the old
                                // one. The saved scroll state is applied after it is attached, so
                                // the restored position refers to the new rows.
                                Product_list = response.body().getData();
                                home_adapter = new Home_Auction_Demo_Adapter(Demo_view_all_auction.this, Product_list);
                                rv_allbids.setAdapter(home_adapter);
                                mLayoutManager.onRestoreInstanceState(state);

                            } catch (NullPointerException e) {

                            }
                        }

                        else if (response.body().getStatus().toString().equals("2")) {

                            // Status "2" logs out right away without showing a message.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3"))   {
                            // Status "3" shows the server message in a dialog that cannot be
                            // dismissed by touch or back. Logout starts only when the confirm
                            // button is pressed.
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Demo_view_all_auction.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetAlertDialog.setCustomImage(R.drawable.placebid);
                            sweetAlertDialog.setTitleText(response.body().getMsg().toString());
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
                            // The confirm button is looked up and restyled only after show().
                            Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(Demo_view_all_auction.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        else if (response.body().getStatus().toString().equals("4")) {

                            try {
                                // Status "4" also logs out right away.
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        else {

                            // Any other status shows the no-data label, but the previously
                            // attached adapter stays in place.
                            Log.e("faliure", "11111");
                            tv_no_data.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onFailure(Call<Home_Pojo_Example> call, Throwable t) {
                // On a network failure the error is only logged, and the current list is kept.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });

    }
    /**
     * Posts the verify token, user id and device token to logout_user. Only a result status of "1"
     * clears the "top_tag" preference file and the helper's preferences, then opens Login_Screen
     * and finishes this activity. Any other outcome only logs, and the user stays on this screen.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject params = new JSONObject();
        try {

            params.put("VerifyToken", verify_token);
            params.put("UserId", User_id);
            params.put("device_token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(params));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<Logout_Main_Pojo> call = apiInterface.logout_user(body);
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
                                // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the
                                // clear is saved before Login_Screen starts.
                                SharedPreferences settings = getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(Demo_view_all_auction.this, Login_Screen.class);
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
     * Any "com.cellpoint" broadcast received while the screen is resumed triggers a full refetch,
     * with its progress dialog.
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
    /**
     * Starts a refetch and also patches the matching row at once from the broadcast extras. The
     * patch is applied to the current list before the asynchronous refetch replaces it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                AllProducts();
            } catch (JSONException e) {
            }
            // Extras read: BidEnd, proId, BidAmount, Buy_it_now, UserId and Step. BidAmount,
            // Buy_it_now and Step must be integer strings, because non-numeric text throws
            // NumberFormatException when they are parsed below.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            buy_status = intent.getStringExtra("Buy_it_now");
            msg_user_id = intent.getStringExtra("UserId");
            step=intent.getStringExtra("Step");
            Log.e("product ", msg_product_id);
            // Update the matching product with the latest bid data from the broadcast
            for (int m = 0; m < Product_list.size(); m++) {
                // Ids are compared as strings, ignoring case. For example, proId "42" matches a
                // product whose getId() prints "42". Only the first match is updated, because of
                // the break.
                if (msg_product_id.equalsIgnoreCase(Product_list.get(m).getId().toString())) {

                    Product_list.get(m).setBidUserId(msg_user_id);
                    Product_list.get(m).setBidAmount(Integer.valueOf(highest_bid));
                    Product_list.get(m).setBidEnd(BidEnd);
                    Product_list.get(m).setBuyStatus(Integer.parseInt(buy_status));
                    Product_list.get(m).setStep(Integer.valueOf(step));
                    // The whole list is redrawn, since the changed position is not passed to the
                    // adapter.
                    home_adapter.notifyDataSetChanged();

                    break;

                }
            }
        }
    };

    /**
     * Callback that receives the tapped row's view and its adapter position, for both taps and
     * long presses.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on a RecyclerView into row click and long-click callbacks through a
     * GestureDetector, without consuming the events.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(final Activity context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent report a
            // completed tap, which onInterceptTouchEvent uses to fire onClick.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press resolves the row under the press point. Presses outside any
                    // row, or with no listener, are ignored.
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
            // Because of short-circuit evaluation, the detector sees only events over a row while
            // a listener is set. getChildAdapterPosition can return RecyclerView.NO_POSITION (-1)
            // while the layout is changing.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always returns false, so the RecyclerView and its rows still receive every event,
            // including scrolls.
            return false;
        }

        /**
         * Left empty because RecyclerView calls this only after onInterceptTouchEvent returns
         * true, which never happens here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
