/*
 * Shows the bid history of one product as a list and signs the user out when the server reports
 * status "0". onCreateView reads the user id and tokens from the shared preference store and the
 * product id and name from static fields of Product_View_Bid_demo, then inflates the list layout
 * and posts the history request at once. The response callback either fills the RecyclerView,
 * shows the no-data text, or calls logout. logout posts a second request, and on status "1" it
 * clears both preference stores and opens the login screen. Both requests send the userId and
 * verify_token fields read in onCreateView, and onResume refreshes userId.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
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

public class Bidding_History_Demo extends Fragment {

    View view;
    Global_Constants global_constants;
    RecyclerView rv_allbids;
    /**
     * Starts empty and is replaced, not filled, by the server's list on a status "1" response. The
     * adapter is built on whichever list instance is current at that moment.
     */
    List<Bidder_History_Pojo_Datum> bidder_list = new ArrayList<>();
    Intent intent;
    /**
     * Copied once in onCreateView from the host screen's static fields. Pro_id is sent as ProId in
     * the history request.
     */
    String Pro_id, Pro_name;
    TextView tv_no_data;
    Bidder_History_Adapter bidder_history_adapter;
    String userId;
    SharedPreferencesesss sharedPreferencesesss;
    String verify_token;
    /**
     * Device token sent only by logout, as device_token. It is overwritten in onCreateView before
     * any request is made.
     */
    String token = "";
    TextView tv_Pro_name;
    TextView tv_title;
    RelativeLayout iv_back_coupon;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_bidding__history, container, false);
        intent = getActivity().getIntent();
        global_constants = new Global_Constants();
        // userId, verify_token and token are read once here and reused by both requests. Only
        // userId is read again, in onResume.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        userId = sharedPreferencesesss.getUser_Id();

        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();


        try {
            // Static fields of the host screen, so they must be set before this fragment creates
            // its view. A later change is not picked up until the view is created again.
            Pro_id = Product_View_Bid_demo.product_id;
            Pro_name = Product_View_Bid_demo.product_name;
        } catch (NullPointerException e) {

        }

        // Both views must be looked up before Bidder_History runs, since its callback toggles
        // their visibility.
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        rv_allbids = (RecyclerView) view.findViewById(R.id.rv_allbids);
        try {
            // Runs on every view creation, so each time the view is recreated a fresh request is
            // sent.
            Bidder_History();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    private void Bidder_History() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Builds a body of the form {"UserId": …, "ProId": …, "VerifyToken": …}. org.json's put
        // with a null value removes the key, so a null Pro_id leaves ProId out of the body.
        JSONObject object = new JSONObject();
        try
        {
            object.put("UserId", userId);
            object.put("ProId", Pro_id);
            object.put("VerifyToken",verify_token);
            Log.e("myselection",String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace ();
        }
        // String.valueOf calls JSONObject.toString, giving the compact JSON text that is sent as
        // the UTF-8 body.
        RequestBody body = RequestBody.create(mediaType, String.valueOf(object));
        // Spinner shown while the request is in flight. Both onResponse and onFailure dismiss it.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity())
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // A new ApiInterface proxy is created for each request from the client that
        // ApiClient.getClient returns.
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        final Call<Bidder_History_Pojo_Main_Example> pojoCall = apiInterface.Bidder_History(body);
        // Retrofit runs the request off the main thread and, on Android, calls onResponse and
        // onFailure on the main thread, which is why the callbacks can touch views directly.
        pojoCall.enqueue(new Callback<Bidder_History_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Bidder_History_Pojo_Main_Example> call, Response<Bidder_History_Pojo_Main_Example> response) {

                // Dismissed before any parsing, so an exception below, which the outer catch
                // handles, cannot leave the spinner on screen.
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        Log.w("responseforget", gson.toJson(response));
                        // A null body, result or status throws here. The outer catch logs it
                        // and shows the no-data text.
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {
                            Log.e("status", "status j");
                            try {
                                // Replaces the field with the server's list. The in-place reverse
                                // shows the last item sent first, e.g. [a, b, c] shows as c, b, a.
                                // A null list throws and the inner catch shows the no-data
                                // text.
                                bidder_list = response.body().getResult().getData();
                                Collections.reverse(bidder_list );

                                // A non-empty list gets a new adapter, layout manager and animator
                                // on every response. An empty list hides the RecyclerView and
                                // shows the no-data text.
                                if (!(bidder_list.size() == 0)) {
                                    rv_allbids.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                    // The adapter gets the reversed list itself, so the rows
                                    // appear in the order the reverse left it.
                                    bidder_history_adapter = new Bidder_History_Adapter(getActivity(),bidder_list);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                    rv_allbids.setLayoutManager(layoutManager);
                                    rv_allbids.setItemAnimator(new DefaultItemAnimator());
                                    rv_allbids.setAdapter(bidder_history_adapter);
                                }
                                else {
                                    rv_allbids.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }

                            } catch (NullPointerException e) {
                                Log.e("bid history", "no data list", e);
                                rv_allbids.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }

                        else if (response.body().getResult().getStatus().toString().equals("0"))
                        {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else

                        if (response.body().getResult().getStatus().toString().equals("0"))
                        {
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor((getResources().getColor(R.color.colorPrimary)));

                        }
                        else if (response.body().getResult().getStatus().toString().equals("0"))
                        {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {

                            // Reached for any status other than "1" or "0".
                            rv_allbids.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-2xx HTTP reply is only logged. The spinner is gone, but neither
                        // view's visibility changes, so the layout's initial state stays on
                        // screen.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                    Log.e("bid history", "bad response", e);
                    rv_allbids.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Bidder_History_Pojo_Main_Example> call, Throwable t) {
                // A network or conversion failure only dismisses the spinner and logs the
                // throwable. The list and the no-data text keep their current visibility.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));


            }

        });
    }
    /**
     * Posts {"UserId", "device_token", "VerifyToken"} to the logout endpoint, without a spinner.
     * It is reached from the history callback when the status is "0".
     */
    private void logout() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try
        {
            object.put("UserId",userId);
            object.put("device_token",token);
            object.put("VerifyToken",verify_token);
            Log.e("myselection",String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace ();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(object));

        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<Logout_Main_Pojo> pojoCall = apiInterface.logout_user(body);
        pojoCall.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response)
            {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        Log.w("responseforget", gson.toJson(response));
                        // Only status "1" ends the session locally. Any other status, an HTTP
                        // error or a network failure leaves the user on this screen with the
                        // stored data as it was.
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {
                            Log.e("status", "status j");

                            try {
                                // If the fragment is detached when the reply arrives,
                                // getActivity() returns null and the NullPointerException is
                                // caught before anything is cleared or started.
                                SharedPreferences.Editor editor = getActivity()
                                        .getSharedPreferences("top_tag", Context.MODE_PRIVATE)
                                        .edit();
                                editor.clear();
                                // commit writes synchronously, so the "top_tag" store is empty
                                // before the login screen starts. The helper's own store is
                                // cleared next.
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(getActivity(), Login_Screen.class);
                                startActivity(intent);
                                // Finishing the host activity after starting the login screen
                                // means Back does not return to this screen.
                                getActivity().finish();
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user id on each resume, so a later logout request sends the id that is
        // stored now. The tokens are not reloaded.
        userId = sharedPreferencesesss.getUser_Id();

    }
}
