/*
 * Shows the signed-in user's bid list fetched from a server and keeps it up to date while the
 * screen is visible. onResume re-reads the stored user id, finishes the host activity when it is
 * missing, and otherwise calls mybid() and registers two broadcast receivers, which onPause
 * removes again. mybid posts a JSON body through ApiClient and, depending on the status string in
 * the reply, fills the RecyclerView, shows the empty-state text, or calls logout(), which clears
 * stored preferences and opens Login_Screen. Both receivers trigger a re-fetch, and the push
 * receiver also patches the matching item of MyBid_List in place.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Product_View;
import com.elvenia.admin.cellpoint.Adapter.MyBid_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.MyBid_new_PojoExample;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBids_Fragment extends Fragment implements View.OnClickListener {

    View view;
    RecyclerView rv_allbids;
    TextView tv_no_data;
    /**
     * Filled from the extras of each push broadcast in broadcastReceiver and copied onto the
     * matching bid item.
     */
    String UserId, verify_token, BidEnd, msg_product_id, highest_bid, buy_status, msg_user_id, step;
    SharedPreferencesesss sharedPreferencesesss;
    MyBid_Adapter myBidAdapter;
    /**
     * Replaced by the "live" list of every successful status "1" reply; broadcastReceiver searches
     * this same list by product id.
     */
    private List<MyBid_Pojo_Datum> MyBid_List = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    String[] image;
    String single_image;
    String imagee;
    RelativeLayout rl_view_all;
    /**
     * Device token read in onCreateView; it is sent only in the logout request body.
     */
    String token = "";
    /**
     * Tracks whether onResume registered the two receivers, so onPause unregisters them only after
     * a matching registration.
     */
    private boolean receiversRegistered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_mybids_view, container, false);
        // UserId and verify_token are cached here for the request bodies; UserId is read again in
        // onResume so a changed login is picked up.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        UserId = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        // init() must run before the touch listener is attached, because rv_allbids is null until
        // it is looked up there.
        init();

        rv_allbids.addOnItemTouchListener(new MyBids_Fragment.RecyclerTouchListener(getActivity(), rv_allbids, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Product_View.class);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        return view;
    }


    public void init() {
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        rv_allbids = (RecyclerView) view.findViewById(R.id.rv_allbids);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        UserId = sharedPreferencesesss.getUser_Id();

        // A null, empty or "0" id is treated as signed out, so the host activity is closed and
        // nothing is fetched or registered.
        if (UserId == null || UserId.equals("") || UserId.equals("0")) {
            getActivity().finish();
        } else {
            try {
                mybid();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // RECEIVER_NOT_EXPORTED means these receivers ignore broadcasts sent by other apps.
            ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getActivity(), broadcastReceiverApi, new IntentFilter("com.cellpoint.my"), ContextCompat.RECEIVER_NOT_EXPORTED);
            // Set only after both registrations succeed, because onPause unregisters both
            // receivers together.
            receiversRegistered = true;


        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // When onResume skipped registration (no user id), unregistering would throw
        // IllegalArgumentException, so the flag guards it.
        if (receiversRegistered) {
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().unregisterReceiver(broadcastReceiverApi);
            receiversRegistered = false;
        }
    }

    /**
     * Posts {"UserId", "value":"0", "VerifyToken"} asynchronously; the JSON put errors are caught
     * here, so the declared JSONException is not raised by this method itself.
     */
    private void mybid() throws JSONException {
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        final JSONObject jo = new JSONObject();
        try {
            jo.put("UserId", UserId);
            jo.put("value", "0");
            jo.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, String.valueOf(jo));

        // A progress overlay stays up while the request runs; both onResponse and onFailure
        // dismiss it.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity())
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MyBid_new_PojoExample> call = apiService.MyBid(body);
        call.enqueue(new Callback<MyBid_new_PojoExample>() {
            @Override
            public void onResponse(Call<MyBid_new_PojoExample> call, Response<MyBid_new_PojoExample> response) {

                dialog.dismiss();

                Log.e("signin url", call.request().toString());


                try {
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        // Gson serializes the whole Retrofit Response object only for the log line
                        // below.
                        String Jsonresponse = gson.toJson(response);
                        Log.w("response", Jsonresponse);


                        // Status is compared as a string, so a null body or status throws
                        // NullPointerException, which the outer catch turns into the empty-state
                        // view.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");


                            try {
                                Log.e("Sucessssss", "11111");

                                // The server's list replaces the old one; a null list throws at
                                // size() and lands in the catch below, which shows the empty text.
                                MyBid_List = response.body().getLive();
                                if (MyBid_List.size() == 0) {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    rv_allbids.setVisibility(View.GONE);
                                } else {
                                    tv_no_data.setVisibility(View.GONE);
                                    rv_allbids.setVisibility(View.VISIBLE);
                                    // A new adapter and layout manager are built on every
                                    // successful load, so items edited in place earlier are
                                    // discarded.
                                    myBidAdapter = new MyBid_Adapter(getActivity(), MyBid_List);

                                    // Creating Layout Manager
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                    rv_allbids.setLayoutManager(mLayoutManager);
                                    rv_allbids.setAdapter(myBidAdapter);


                                }

                            } catch (NullPointerException e) {
                                Log.e("mybid", "Could not show bid list", e);
                                tv_no_data.setVisibility(View.VISIBLE);
                                rv_allbids.setVisibility(View.GONE);
                            }

                        } else if (response.body().getStatus().toString().equals("2")) {

                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (response.body().getStatus().toString().equals("3")) {


                            // Status "3" shows the server message in a dialog that cannot be
                            // cancelled or dismissed by touching outside, so the only way out is
                            // the confirm button, which then logs out.
                            final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            pDialog.setCustomImage(R.drawable.placebid);
                            pDialog.setTitleText(response.body().getMessage().toString());
                            pDialog.setCanceledOnTouchOutside(false);
                            pDialog.setCancelable(false);
                            pDialog.setConfirmText(getString(R.string.ok));
                            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    pDialog.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            pDialog.show();
                            // The confirm button is looked up after show() because the dialog's
                            // content views are created when it is first shown.
                            Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


                        } else if (response.body().getStatus().toString().equals("4")) {

                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else {
                            Log.e("faliure", "11111");

                            tv_no_data.setVisibility(View.VISIBLE);
                            rv_allbids.setVisibility(View.GONE);


                        }
                    }

                } catch (Exception e) {
                    Log.e("mybid", "Could not handle bid response", e);
                    // Null checks keep the fallback itself from throwing if the views were never
                    // found.
                    if (tv_no_data != null && rv_allbids != null) {
                        tv_no_data.setVisibility(View.VISIBLE);
                        rv_allbids.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyBid_new_PojoExample> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }


        });
    }


    /**
     * Sends {"VerifyToken", "UserId", "device_token"} without a progress overlay; only a result
     * status "1" clears local state and leaves the screen.
     */
    private void logout() throws JSONException {
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        final JSONObject jo = new JSONObject();
        try {
            jo.put("VerifyToken", verify_token);
            jo.put("UserId", UserId);
            jo.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, String.valueOf(jo));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());


                try {
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        String Jsonresponse = gson.toJson(response);
                        Log.w("responseforget", Jsonresponse);


                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            try {

                                // Both the "top_tag" preferences and the SharedPreferencesesss
                                // store are cleared; commit() writes synchronously, so the data is
                                // gone before Login_Screen starts.
                                SharedPreferences preferences = getActivity().getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();

                                Intent in = new Intent(getActivity(), Login_Screen.class);
                                getActivity().startActivity(in);
                                getActivity().finish();


                            } catch (NullPointerException e) {
                            }


                        }


                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                    Log.e("logout", "Could not read logout response", e);

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }


        });
    }

    /**
     * Row callback used by RecyclerTouchListener, which passes the tapped child view and its
     * adapter position.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Turns raw RecyclerView touches into row taps and long presses with a GestureDetector,
     * without consuming the events.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private MyBids_Fragment.ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(final Activity context, final RecyclerView recycleView, MyBids_Fragment.ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent return true for the
                    // up event of a quick tap, which is what fires onClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from the detector's callback, using the child
                    // under the press point, rather than from onInterceptTouchEvent.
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
            // The detector is fed only events that land on a row, because the child check
            // short-circuits before onTouchEvent is called.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never intercepts, so the RecyclerView still scrolls and rows still
            // get their own touches.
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
     * Handles push broadcasts: starts a full re-fetch, then updates the matching bid from the
     * intent extras so the row changes before the new reply arrives.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // mybid() is asynchronous, so the patch below runs on the current list and is
                // later overwritten when the fresh list replaces it.
                mybid();
            } catch (JSONException e) {

            }
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            buy_status = intent.getStringExtra("Buy_it_now");
            msg_user_id = intent.getStringExtra("UserId");
            step = intent.getStringExtra("Step");
            Log.e("product ", msg_product_id);

            // Linear search by product id, case-insensitive against getID().toString(); only the
            // first match is updated, then the loop stops.
            for (int i = 0; i < MyBid_List.size(); i++) {

                if (msg_product_id.equalsIgnoreCase(MyBid_List.get(i).getID().toString())) {
                    // The UserId, BidAmount and Buy_it_now extras must be numeric strings,
                    // otherwise Integer.valueOf or parseInt throws NumberFormatException.
                    MyBid_List.get(i).setBidUserId(Integer.valueOf(msg_user_id));
                    MyBid_List.get(i).setBidAmount(Integer.valueOf(highest_bid));
                    MyBid_List.get(i).setBidEnd(BidEnd);
                    MyBid_List.get(i).setBuyStatus(Integer.parseInt(buy_status));
                    MyBid_List.get(i).setStep(step);
                    // myBidAdapter exists whenever MyBid_List is non-empty, because both are set
                    // by the same status "1" branch.
                    myBidAdapter.notifyDataSetChanged();
                    break;
                }


            }

        }
    };

    /**
     * The second broadcast action only re-fetches the list, without patching any item.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                mybid();
            } catch (JSONException e) {

            }

        }
    };

}
