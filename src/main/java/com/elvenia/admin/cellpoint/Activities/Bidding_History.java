/*
 * Shows the current user's bid history for one product, fetched by a JSON POST through Retrofit.
 * onCreateView reads the user id, verification token and device token from SharedPreferencesesss
 * and the product id from ProductView_Bid's static fields. It then binds the views and calls
 * Bidder_History once. While the fragment is resumed, an in-app broadcast receiver runs the same
 * fetch again. The reply's status decides between filling the RecyclerView, showing the empty
 * state, or calling logout, which posts to the logout endpoint and on success wipes stored session
 * data and opens Login_Screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.Bidder_History_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bidder_History_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Bidder_History_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Bidding_History extends Fragment {
    Bidder_History_Adapter bidder_history_adapter;
    Intent intent;
    RelativeLayout iv_back_coupon;
    SharedPreferencesesss sharedPreferencesesss;
    String userId;
    View view;
    View vieww;
    TextView tv_title;
    LinearLayout rl_filter;
    RecyclerView rv_allbids;
    /**
     * Copied from ProductView_Bid only in onCreateView, so fetches started by a broadcast keep
     * sending this value until the view is recreated.
     */
    String Pro_id;
    String Pro_name;
    TextView tv_Pro_name;
    TextView tv_no_data;
    /**
     * Replaced, not appended, by each status "1" reply; it holds the server's list in reversed
     * order and is handed straight to the adapter.
     */
    List<Bidder_History_Pojo_Datum> bidder_list = new ArrayList<>();
    /**
     * Device token read in onCreateView; it is sent only in the logout body, as device_token.
     */
    String token = "";
    Global_Constants global_constants;
    /**
     * Sent as VerifyToken in both the history request and the logout request.
     */
    String verify_token;
    /**
     * Each matching broadcast reruns the whole fetch, which shows a new progress dialog and
     * rebuilds the adapter; a JSONException is only printed.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Bidding_History.this.Bidder_History();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.activity_bidding__history, container, false);
        this.intent = getActivity().getIntent();
        this.global_constants = new Global_Constants();
        // Session values are read before the fetch at the end of this method because
        // Bidder_History builds its request body from these fields.
        this.sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        this.userId = this.sharedPreferencesesss.getUser_Id();
        this.verify_token = this.sharedPreferencesesss.getVerfication_token();
        this.token = this.sharedPreferencesesss.getDev_token();
        try {
            this.Pro_id = ProductView_Bid.product_id;
            this.Pro_name = ProductView_Bid.product_name;
        } catch (NullPointerException e) {
        }
        // Views are bound before the first fetch because its callback changes their visibility.
        this.tv_no_data = (TextView) this.view.findViewById(R.id.tv_no_data);
        this.vieww = this.view.findViewById(R.id.vieww);
        this.rl_filter = (LinearLayout) this.view.findViewById(R.id.rl_filter);
        this.rv_allbids = (RecyclerView) this.view.findViewById(R.id.rv_allbids);
        try {
            // Starts the first fetch during view creation; Retrofit delivers the reply later on
            // the main thread.
            Bidder_History();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return this.view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // userId is read again on each resume, so a fetch started by a broadcast sends the
        // currently stored id; Pro_id and verify_token are not refreshed here.
        this.userId = this.sharedPreferencesesss.getUser_Id();
        // Registered here and removed in onPause, so refreshes happen only while the fragment is
        // resumed; RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
        ContextCompat.registerReceiver(getActivity(), this.broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(this.broadcastReceiver);
    }

    /**
     * Posts UserId, ProId and VerifyToken as JSON and routes the reply by result status. Status
     * "1" fills the list, "0" and "4" log out at once, and "3" shows a blocking dialog that logs
     * out on confirm. Any other status shows the empty state, and a non-2xx reply only logs.
     */
    private void Bidder_History() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so an unset id or product is
            // left out of the body rather than sent as null.
            json.put("UserId", this.userId);
            json.put("ProId", this.Pro_id);
            json.put("VerifyToken", this.verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(json));
        // A new progress dialog is built for each call, and both onResponse and onFailure dismiss
        // it, so every call closes its own dialog.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity()).direction(100).themeColor(-1).isTextExpandWidth(true).textSize(20).bgAlpha(50.0f).fadeColor(-12303292).build();
        dialog.show();
        ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
        Call<Bidder_History_Pojo_Main_Example> call = ser.Bidder_History(bodyRequest);
        call.enqueue(new Callback<Bidder_History_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Bidder_History_Pojo_Main_Example> call2, Response<Bidder_History_Pojo_Main_Example> response) {
                // The dialog is dismissed before any parsing, so an exception thrown below still
                // leaves it closed.
                dialog.dismiss();
                Log.e("signup url", call2.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String res = new Gson().toJson(response);
                        Log.w("responseforget", res);
                        // The status is compared as text. A null body, result or status throws
                        // here and lands in the outer catch, which hides the list and shows the
                        // no-data text.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Bidding_History.this.bidder_list = response.body().getResult().getData();
                                // Reverses the server's list in place, so [a, b, c] from the
                                // server is shown as c, b, a. A null list makes reverse throw a
                                // NullPointerException, which the inner catch turns into the
                                // no-data view; the filter row and divider are left as they were.
                                Collections.reverse(Bidding_History.this.bidder_list);
                                // An empty list hides the list, the filter row and the divider
                                // view and shows only the no-data text.
                                if (Bidding_History.this.bidder_list.size() == 0) {
                                    Bidding_History.this.rv_allbids.setVisibility(View.GONE);
                                    Bidding_History.this.rl_filter.setVisibility(View.GONE);
                                    Bidding_History.this.vieww.setVisibility(View.GONE);
                                    Bidding_History.this.tv_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    Bidding_History.this.rl_filter.setVisibility(View.VISIBLE);
                                    Bidding_History.this.vieww.setVisibility(View.VISIBLE);
                                    Bidding_History.this.rv_allbids.setVisibility(View.VISIBLE);
                                    Bidding_History.this.tv_no_data.setVisibility(View.GONE);
                                    // Each successful fetch replaces the adapter, layout manager
                                    // and animator, so a refresh starts the list over from its
                                    // first row.
                                    Bidding_History.this.bidder_history_adapter = new Bidder_History_Adapter(Bidding_History.this.getActivity(), Bidding_History.this.bidder_list);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(Bidding_History.this.getActivity());
                                    Bidding_History.this.rv_allbids.setLayoutManager(mLayoutManager);
                                    Bidding_History.this.rv_allbids.setItemAnimator(new DefaultItemAnimator());
                                    Bidding_History.this.rv_allbids.setAdapter(Bidding_History.this.bidder_history_adapter);
                                }
                            } catch (NullPointerException e) {
                                Bidding_History.this.rv_allbids.setVisibility(View.GONE);
                                Bidding_History.this.tv_no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {
                                Bidding_History.this.logout();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // The dialog ignores outside touches and back presses, so the confirm
                            // button is the only way out, and it triggers logout.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Bidding_History.this.getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(Bidding_History.this.getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        Bidding_History.this.logout();
                                    } catch (JSONException e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            // The confirm button is looked up only after show(), once the dialog's
                            // content view has been created.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(Bidding_History.this.getActivity(), R.drawable.purple_back));
                            btn.setTextColor(Bidding_History.this.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                Bidding_History.this.logout();
                            } catch (JSONException e3) {
                                e3.printStackTrace();
                            }
                        } else {
                            Bidding_History.this.rv_allbids.setVisibility(View.GONE);
                            Bidding_History.this.tv_no_data.setVisibility(View.VISIBLE);
                            Bidding_History.this.rl_filter.setVisibility(View.GONE);
                            Bidding_History.this.vieww.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-2xx HTTP reply leaves the list and views exactly as they were.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e4) {
                    Log.e("errror", String.valueOf(e4));
                    Bidding_History.this.rv_allbids.setVisibility(View.GONE);
                    Bidding_History.this.tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Bidder_History_Pojo_Main_Example> call2, Throwable t) {
                // A network or conversion failure only closes the dialog and logs, so the views
                // keep their previous state.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Posts UserId, device_token and VerifyToken. Only a status "1" reply clears session data and
     * leaves for Login_Screen; any other status, HTTP error or failure keeps the user on this
     * screen without notice.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", this.userId);
            json.put("device_token", this.token);
            json.put("VerifyToken", this.verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(json));
        ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = ser.logout_user(bodyRequest);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call2, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call2.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String res = new Gson().toJson(response);
                        Log.w("responseforget", res);
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Clears the "top_tag" preferences file, using commit() so the
                                // write finishes synchronously, and then clears
                                // SharedPreferencesesss before opening Login_Screen. If the
                                // fragment was detached before the reply, getActivity() is null,
                                // the NullPointerException is swallowed and no navigation happens.
                                SharedPreferences.Editor editor = Bidding_History.this.getActivity().getSharedPreferences("top_tag", 0).edit();
                                editor.clear();
                                editor.commit();
                                Bidding_History.this.sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(Bidding_History.this.getActivity(), Login_Screen.class);
                                Bidding_History.this.startActivity(intent);
                                // Finishing the host activity means that pressing back from
                                // Login_Screen does not return to it.
                                Bidding_History.this.getActivity().finish();
                            } catch (NullPointerException e) {
                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e2) {
                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call2, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }
}
