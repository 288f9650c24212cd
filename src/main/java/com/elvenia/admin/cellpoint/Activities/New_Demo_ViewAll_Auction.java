/*
 * Shows demo auction products for a signed-in user and keeps them current. On each onResume with a
 * usable stored user id, AllProducts posts the user id and verify token and builds a new
 * RecyclerView adapter from the returned list, and two broadcast receivers are registered. onPause
 * saves the scroll state and unregisters both receivers. One receiver reloads the list and also
 * patches the bid fields of the matching product in place; the other only reloads. A server status
 * of 3 opens a blocking dialog whose confirm button calls logout, which clears stored preferences
 * and opens Login_Screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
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

import com.elvenia.admin.cellpoint.Adapter.New_DemoHome_Auction_Adapter;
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

public class New_Demo_ViewAll_Auction extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout iv_back;
    TextView tv_title, tv_no_data;
    RelativeLayout rl_search, rl_filter;
    RecyclerView rv_allbids;
    LinearLayoutManager mLayoutManager;
    New_DemoHome_Auction_Adapter home_adapter;


    /**
     * Holds the products last returned by the server. The adapter is built from it, and
     * broadcastReceiver edits its items in place and then notifies the adapter.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();

    SharedPreferencesesss sharedPreferencesesss;
    String User_id, token = "", verify_token,BidEnd,msg_product_id,highest_bid,buy_status,msg_user_id,step;
    String[] image;
    String single_image,imagee,Type;
    /**
     * Layout manager state captured in onPause and reapplied after each successful load, so a
     * reload keeps the scroll position. It is null until the first pause.
     */
    Parcelable state;
    int buy_Status;
    /**
     * Set only when onResume registered both receivers, so onPause unregisters only those.
     * Unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    boolean receiversRegistered;
    String return_time;
    String ids = "",cat_id="";
    private StringBuilder contactfilter = new StringBuilder();
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__list__acution);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(New_Demo_ViewAll_Auction.this);
        User_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        init();
    }

    /**
     * Binds the views and attaches a vertical LinearLayoutManager. Search and filter are hidden
     * here, so the filter case in onClick runs only if rl_filter is made visible again.
     */
    public void init() {

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.demo_Lot));
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        rl_search.setVisibility(View.GONE);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        rl_filter.setVisibility(View.GONE);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        rv_allbids = (RecyclerView) findViewById(R.id.rv_allbids);
        mLayoutManager = new LinearLayoutManager(New_Demo_ViewAll_Auction.this);
        rv_allbids.setLayoutManager(mLayoutManager);
        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        iv_back.setOnClickListener(this);
        rl_filter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_coupon:
                onBackPressed();
                break;
            case R.id.rl_filter:
                // Opens Filter_Screen with extra tagg set to "1" and finishes this screen, so it
                // is not kept on the back stack.
                Intent in =new Intent(New_Demo_ViewAll_Auction.this,Filter_Screen.class);
                in.putExtra("tagg","1");
                startActivity(in);
                finish();

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume rather than relying on the value from onCreate. Null, empty or
        // "0" counts as no user, and then nothing is loaded and no receiver is registered.
        User_id = sharedPreferencesesss.getUser_Id();
        if (User_id!=null&&!User_id.equals("")&&!User_id.equals("0"))
        {
            try {
                AllProducts();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
            // first receiver takes pushed bid updates and the second takes plain reload signals.
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
            receiversRegistered = true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved before the receivers are unregistered, so the next successful AllProducts can
        // restore the list position.
        state = mLayoutManager.onSaveInstanceState();
        if (receiversRegistered) {
            unregisterReceiver(broadcastReceiver);
            unregisterReceiver(broadcastReceiverApi);
            receiversRegistered = false;
        }
    }

    /**
     * Drops one trailing comma if present, so "3,7," becomes "3,7" while "3,7,," becomes "3,7,".
     * Null and empty strings are returned unchanged.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
    /**
     * Posts {UserId, VerifyToken} as JSON to NewDemoProducts behind a progress dialog that both
     * callbacks dismiss. The call is asynchronous, so the list changes only when onResponse runs.
     * Status "1" replaces the list and adapter, "3" leads to logout, and any other status shows
     * tv_no_data. An unsuccessful HTTP response changes nothing on screen.
     */
    public void AllProducts() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId", User_id);
            postdata.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Home_Pojo_Example> call = apiService.NewDemoProducts(body);
        call.enqueue(new Callback<Home_Pojo_Example>() {
            @Override
            public void onResponse(Call<Home_Pojo_Example> call, Response<Home_Pojo_Example> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        // A null body or status throws here, and the outer catch swallows the
                        // exception, so the current list stays as it was.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("Sucessssss", "11111");
                                    tv_no_data.setVisibility(View.GONE);
                                    Product_list = response.body().getData();
                                    // A new adapter is created on every load instead of updating
                                    // the old one, which resets the list. Restoring the saved
                                    // layout state right after puts the scroll position back.
                                    home_adapter = new New_DemoHome_Auction_Adapter(New_Demo_ViewAll_Auction.this, Product_list);
                                    rv_allbids.setAdapter(home_adapter);
                                    mLayoutManager.onRestoreInstanceState(state);

                            } catch (NullPointerException e) {

                            }
                        }  else if (response.body().getStatus().toString().equals("3")) {
                            // Session no longer valid: tell the user and log out
                            SweetAlertDialog sweetalert = new SweetAlertDialog(New_Demo_ViewAll_Auction.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            // The dialog cannot be dismissed with back or an outside touch, so the
                            // user must press confirm, which runs logout.
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMsg().toString());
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
                            // Fetched by id after show() and recoloured to the app's primary
                            // colour.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        } else {
                            Log.e("faliure", "11111");
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<Home_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }

        });
    }

    // Reloads the list and applies the pushed bid update to the matching product
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reload is only queued here. The patch below is applied to the current list at
            // once, and the server list replaces it when the reload returns.
            try {
                AllProducts();
            } catch (JSONException e) {
            }
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");

            highest_bid = intent.getStringExtra("BidAmount");
            buy_status = intent.getStringExtra("Buy_it_now");
            msg_user_id = intent.getStringExtra("UserId");
            step = intent.getStringExtra("Step");
            // Without a product id there is nothing to match, so only the reload happens.
            if (msg_product_id == null) {
                return;
            }
            Log.e("product ", msg_product_id);
            for (int j = 0; j < Product_list.size(); j++) {
                // Ids are compared as strings ignoring case, so a proId extra of "42" matches a
                // product whose getId() prints 42.
                if (msg_product_id.equalsIgnoreCase(Product_list.get(j).getId().toString())) {
                    Integer bidAmount;
                    int buyStatusValue;
                    Integer stepValue;
                    // All three numbers are parsed before any setter runs, so a bad value leaves
                    // the product untouched. For example, BidAmount "150", Buy_it_now "1" and Step
                    // "10" all pass. A missing Step (null) or "abc" throws NumberFormatException
                    // and ends the loop.
                    try {
                        bidAmount = Integer.valueOf(highest_bid);
                        buyStatusValue = Integer.parseInt(buy_status);
                        stepValue = Integer.valueOf(step);
                    } catch (NumberFormatException e) {
                        Log.e("product ", String.valueOf(e));
                        break;
                    }
                    Product_list.get(j).setBidUserId(msg_user_id);
                    Product_list.get(j).setBidAmount(bidAmount);
                    Product_list.get(j).setBidEnd(BidEnd);
                    Product_list.get(j).setBuyStatus(buyStatusValue);
                    Product_list.get(j).setStep(stepValue);
                    if (home_adapter != null) {
                        home_adapter.notifyDataSetChanged();
                    }
                    // Product ids are treated as unique, so the search stops at the first match.
                    break;
                }
            }

        }
    };

    /**
     * Reacts to any broadcast with the app's reload action by fetching the full list again, with
     * no other processing.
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
     * Posts VerifyToken, UserId and device_token to logout_user, with no progress dialog. Only
     * status "1" in the result clears both the top_tag preferences and the stored session, then
     * opens Login_Screen and finishes. Any other outcome leaves the user on this screen with
     * nothing shown.
     */
    private void logout() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken",  verify_token);
            postdata.put("UserId", User_id);
            postdata.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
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
                                SharedPreferences.Editor settings = getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                settings.clear();
                                // commit() writes synchronously, so the cleared values are on disk
                                // before Login_Screen starts.
                                settings.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent in = new Intent(New_Demo_ViewAll_Auction.this, Login_Screen.class);
                                startActivity(in);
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
}
