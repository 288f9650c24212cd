/*
 * Shows the signed-in user's watch list in a RecyclerView, filled from JSON POSTs to the
 * MyWatchDetail endpoint and extended page by page as the user scrolls. mybid() fetches from
 * offset "0" and rebuilds the adapter, while mybid2() sends SKIP (the number of rows already held)
 * and appends to the same backing list. Both share arr_data_main, MyBid_List and the
 * isLoading/isLastPage flags that gate the scroll listener. Reloads come from swipe-to-refresh,
 * from static flags read in onResume, and from two broadcasts, one of which patches a single item
 * with bid data. Status codes 2, 3 and 4 from a paging request lead to logout(), which clears
 * stored preferences and opens the login screen.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Product_View;
import com.elvenia.admin.cellpoint.Adapter.MyWatchList_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.MyWatchList_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.MyWatchList_Pojo_Main_Example;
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
 * Fragment that owns the list views, the paging state and the two receivers. It is registered as a
 * click listener, but its onClick only reads the view id.
 */
public class MyWatchList_Fragment extends Fragment implements View.OnClickListener
{

    View view;


    /**
     * Created anew by each successful mybid(); it stays null until the first status "1" response,
     * which is why onResume checks it before notifying.
     */
    MyWatchList_Adapter myBidAdapter;
    Toolbar toolbar;
    TextView tv_no_data;
    RelativeLayout rl_filter,rl_search,iv_back_coupon;
    String UserId;
    SharedPreferencesesss sharedPreferencesesss;
    String step,buy_status;
    ProgressBar Progress_home1;
    private List<String> Image1 = new ArrayList<>();

    String imagee;
    String token="";


    String[] image;
    /**
     * Offset sent by mybid2, reset to arr_data_main.size() after each successful load; after a
     * first page of 10 rows the next request carries value 10.
     */
    int SKIP = 0;
    String single_image;
    TextView tv_title;
    RelativeLayout rl_view_all;
    ImageView iv_view;
    /**
     * Layout manager scroll state captured in onPause when the list has rows.
     */
    Parcelable state;
    String verify_token;
    List<MyBid_Pojo_Datum> arr_data = new ArrayList<>();
    LinearLayoutManager mLayoutManager1;
    /**
     * The list handed to the adapter: it collects every loaded page and is emptied only by a full
     * reload in mybid().
     */
    List<MyWatchList_Pojo_Datum> arr_data_main = new ArrayList<>();
    RecyclerView rv_allbids;
    String highest_bid,BidEnd,msg_product_id,msg_user_id;
    /**
     * Static so other screens can set them without a reference to this fragment; onResume reads
     * them and clears them once acted on.
     */
    public static boolean hit_api=false,watch_data_change = false;
    /**
     * The value "3" asks onResume for a full adapter redraw.
     */
    public static String data_change_mywatch = "";
    private static final int PAGE_START = 1;

    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * isLoading blocks new page requests while one is pending; isLastPage blocks them once the end
     * is reached. The scroll listener checks both.
     */
    private boolean isLoading = false;
    private boolean receiversRegistered = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;


    public MyWatchList_Fragment()
    {

    }

    /**
     * Holds the latest page only: each load replaces it with the response's list, so the bid
     * broadcast can patch only rows from the most recent page.
     */
    private List<MyWatchList_Pojo_Datum> MyBid_List = new ArrayList<>();

    /**
     * Builds the fragment with an empty argument Bundle; nothing is read from it.
     */
    public static MyWatchList_Fragment newInstance()
    {
        MyWatchList_Fragment fragment = new MyWatchList_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The user id and both tokens are read before the first request because mybid() puts them
        // into its JSON body.
        view = inflater.inflate(R.layout.layout_mybids_view, container, false);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        UserId= sharedPreferencesesss.getUser_Id();
        token = sharedPreferencesesss.getDev_token();
        verify_token= sharedPreferencesesss.getVerfication_token();
        init();

        // Starts the first full load as soon as the view exists; the result arrives later on the
        // Retrofit callback.
        try {
            mybid();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Routes item taps and long presses through RecyclerTouchListener to the ClickListener
        // below.
        rv_allbids.addOnItemTouchListener(new MyWatchList_Fragment.RecyclerTouchListener(getActivity(),rv_allbids, new MyWatchList_Fragment.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(getActivity(), Product_View.class);


            }

            @Override
            public void onLongClick(View view, int position)
            {

            }
        }));

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // on swiping the layout
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    mybid();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // cancel the visual indication of a refresh
                onLoadComplete();
            }
        });
        return view;
    }


    /**
     * Stops the swipe-to-refresh spinner; needs mSwipeRefreshLayout, which is set in onCreateView.
     */
    public void onLoadComplete()
    {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Binds the views from the inflated layout, hides the filter bar, sets the title and wires
     * paging and the back button. Must run after view is inflated.
     */
    public void init()
    {
        Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        rl_filter = view.findViewById(R.id.rl_filter);
        rl_filter.setVisibility(View.GONE);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.watch_list));
        iv_back_coupon =  view.findViewById(R.id.iv_back_coupon);
        rv_allbids = (RecyclerView) view.findViewById(R.id.rv_allbids);
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        rv_allbids.setLayoutManager(mLayoutManager1);
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        mLayoutManager1.setStackFromEnd(false);
        rv_allbids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more when the last visible position reaches the last adapter index; with
                // 11 items, position 10 satisfies 10 >= 10. isLoading is set before the call so
                // further scroll events do not queue duplicate requests; mybid2's response sets it
                // back.
                if (!isLoading && !isLastPage && mLayoutManager1.findLastVisibleItemPosition() >= mLayoutManager1.getItemCount() - 1) {
                    isLoading = true;
                    try {
                        mybid2();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // The back control finishes the whole hosting activity, not just this fragment.
        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                getActivity().finish();
            }
        });
    }



    @Override
    public void onClick(View view)
    {
        view.getId();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-read on each resume so a user id stored or cleared while paused is picked up.
        UserId= sharedPreferencesesss.getUser_Id();
        // Refreshing and receiver registration happen only for a non-empty id other than "0".
        if (!UserId.equals("") && !UserId.equals("0") && UserId!=null)
        {
            // hit_api is a one-shot request for a full reload; it is cleared right after the
            // request is queued.
            if (hit_api == true)
            {
                try {
                    mybid();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hit_api = false;
            }
            if (Main_Activity.isActive)
            {
                if (watch_data_change == true)
                {
                    // The changed row's position is stored as a string, e.g. "4" redraws only row
                    // 4. The flag is cleared only when the adapter exists, so a resume before the
                    // first load leaves it set for a later one.
                    if (!sharedPreferencesesss.getPosition_mybid().equals(""))
                    {
                        int position = Integer.parseInt(sharedPreferencesesss.getPosition_mybid());
                        if (myBidAdapter == null) {
                            Log.e("data", "myadapter");
                        } else {
                            myBidAdapter.notifyItemChanged(position);
                            watch_data_change = false;
                        }
                    }
                }
                else if (data_change_mywatch.equalsIgnoreCase("3"))
                {
                    if (MyBid_List!=null && MyBid_List.size()!=0)
                    {
                        myBidAdapter.notifyDataSetChanged();
                        data_change_mywatch = "";
                    }

                }
            }
            // The flag keeps repeated onResume calls from registering the same receivers twice;
            // onDestroyView unregisters them. RECEIVER_NOT_EXPORTED keeps other apps from
            // delivering to them.
            if (!receiversRegistered) {
                ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
                ContextCompat.registerReceiver(getActivity(), broadcastReceiverApi, new IntentFilter("com.cellpointlist"), ContextCompat.RECEIVER_NOT_EXPORTED);
                receiversRegistered = true;
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (MyBid_List!=null && MyBid_List.size()!=0)
        {
            // Scroll state is saved only when the list has rows.
            state = mLayoutManager1.onSaveInstanceState();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unregisters only what onResume registered, and resets the flag so a recreated view
        // registers again.
        if (receiversRegistered) {
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().unregisterReceiver(broadcastReceiverApi);
            receiversRegistered = false;
        }
    }

    /**
     * Any broadcast on this action triggers a full first-page reload; a JSONException from
     * building the body is ignored.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

            try {
                mybid();
            } catch (JSONException e) {
            }


        }

    };

   /**
    * Applies a live bid update from the intent extras to the matching watch-list row, only while
    * Main_Activity.isActive is set.
    */
   private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (Main_Activity.isActive) {
                // Clears six stored bid values before the new update is applied.
                sharedPreferencesesss.setHighest_mybid("");
                sharedPreferencesesss.setProductId_mybid("");
                sharedPreferencesesss.setBidstatus_mybid("");
                sharedPreferencesesss.setBiduser_id_mybid("");
                sharedPreferencesesss.setBidend_mybid("");
                sharedPreferencesesss.setBid_count_mybid("");

                // Extras arrive as strings and are converted below: BidAmount with Double.valueOf,
                // Buy_it_now and Step as integers; "12.5" becomes 12.5, and a non-numeric value
                // throws NumberFormatException.
                BidEnd = intent.getStringExtra("BidEnd");
                msg_product_id = intent.getStringExtra("proId");
                step = intent.getStringExtra("Step");
                buy_status = intent.getStringExtra("Buy_it_now");
                highest_bid = intent.getStringExtra("BidAmount");
                msg_user_id = intent.getStringExtra("UserId");
                Log.e("product ", msg_product_id);
                String alert = intent.getStringExtra("alert");

                // Each row visited gets alert "0" until the product id matches (case-insensitive
                // against getId()); the match takes the intent's alert and the loop stops. With a
                // match at index 2, rows 0 and 1 get "0", row 2 gets the alert and later rows keep
                // theirs.
                for (int i=0;i<MyBid_List.size();i++)
                {
                    MyBid_List.get(i).setAlert("0");
                    if (msg_product_id.equalsIgnoreCase(MyBid_List.get(i).getId().toString()))
                    {
                        MyBid_List.get(i).setBidUserId(msg_user_id);
                        MyBid_List.get(i).setAlert(alert);
                        MyBid_List.get(i).setBidAmount(Double.valueOf(highest_bid));
                        MyBid_List.get(i).setBidEnd(BidEnd);
                        MyBid_List.get(i).setBuyStatus(Integer.parseInt(buy_status));
                        MyBid_List.get(i).setStep(Integer.valueOf(step));
                        myBidAdapter.notifyDataSetChanged();
                        break;
                    }

                }
            }
        }
    };

    /**
     * Posts VerifyToken, UserId and device_token; on status "1" clears the "top_tag" preferences
     * and the app's stored preferences, opens Login_Screen and finishes the activity. If the
     * fragment is detached, getActivity() is null and the NullPointerException catch ends the
     * step.
     */
    private void logout() throws JSONException
    {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try
        {
            json.put("VerifyToken", verify_token);
            json.put("UserId",UserId);
            json.put("device_token",token);
            Log.e("myselwatchection", String.valueOf(json));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // okhttp3's create(MediaType, String) sends the JSON text with the UTF-8 JSON content
        // type.
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(json));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        // enqueue runs the call off the main thread; Retrofit on Android posts the callback to the
        // main thread, so views can be touched there.
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response)
            {
                String url_ = call.request().toString();
                Log.e("signup url", url_);
                try {

                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {
                            Log.e("status", "status j");
                            try{
                                SharedPreferences.Editor pref = getActivity().getSharedPreferences("top_tag", 0).edit();
                                pref.clear();
                                pref.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(getActivity(), Login_Screen.class);
                                startActivity(intent);
                                getActivity().finish();

                            } catch(NullPointerException e) {

                            }
                        }
                    } else
                        Log.e("faliure", "11111");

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
     * Full reload: asks for the list from offset "0" (sent as a string, while mybid2 sends SKIP as
     * a number) and rebuilds the adapter from the result.
     */
    private void mybid() throws JSONException
    {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try
        {
            json.put("UserId",UserId);
            json.put("value","0");
            json.put("VerifyToken", verify_token);
            Log.e("myselectionwatchlist", String.valueOf(json));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(json));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MyWatchList_Pojo_Main_Example> call = apiService.MyWatchDetail(body);
        call.enqueue(new Callback<MyWatchList_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<MyWatchList_Pojo_Main_Example> call, Response<MyWatchList_Pojo_Main_Example> response) {
                // The progress bar is hidden for every response, successful or not.
                Progress_home1.setVisibility(View.GONE);
                String url_ = call.request().toString();
                Log.e("signin url", url_);
                try {

                    if (response.isSuccessful()) {
                        // Both lists are emptied and the adapter notified before the status is
                        // read, so any status other than "1" leaves an empty list; statuses 2 to 4
                        // show it without the no-data text.
                        MyBid_List.clear();
                        arr_data_main.clear();
                        if (myBidAdapter != null)
                            myBidAdapter.notifyDataSetChanged();
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {
                            Log.e("status", "status j");
                            try{
                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);
                                rv_allbids.setVisibility(View.VISIBLE);
                                // A new adapter is attached over arr_data_main on every full
                                // reload, replacing the previous one.
                                MyBid_List = response.body().getResult().getData();
                                arr_data_main.addAll(MyBid_List);
                                myBidAdapter = new MyWatchList_Adapter(getActivity(),arr_data_main);
                                rv_allbids.setAdapter(myBidAdapter);
                                SKIP = arr_data_main.size();
                                // Ten rows is the page size the code assumes: 7 rows mark the last
                                // page, while 10 or more enable paging and add a loading footer
                                // for the scroll listener to reach.
                                if (MyBid_List.size() == 0)
                                {
                                    isLastPage = true;
                                }
                                else
                                {
                                    if (MyBid_List.size() < 10) {
                                        isLastPage = true;
                                    } else {
                                        isLoading = false;
                                        isLastPage = false;
                                        //adding loading footer
                                        myBidAdapter.addLoadingFooter();
                                    }
                                }
                            } catch(NullPointerException e) {

                            }
                        }
                        else if (response.body().getResult().getStatus().toString().equals("2"))
                        {

                        }
                        else if (response.body().getResult().getStatus().toString().equals("3"))
                        {

                        }
                        else if (response.body().getResult().getStatus().toString().equals("4"))
                        {

                        }
                        else
                        {
                            rv_allbids.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyWatchList_Pojo_Main_Example> call, Throwable t)
            {
                // A failed call only hides the progress bar; the rows already shown stay.
                Progress_home1.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Loads the next page from offset SKIP and appends it to arr_data_main; the scroll listener
     * has already set isLoading.
     */
    private void mybid2() throws JSONException
    {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try
        {
            json.put("UserId",UserId);
            json.put("value",SKIP);
            json.put("VerifyToken", verify_token);
            Log.e("myseleczzztion", String.valueOf(json));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(json));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<MyWatchList_Pojo_Main_Example> call = apiService.MyWatchDetail(body);
        call.enqueue(new Callback<MyWatchList_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<MyWatchList_Pojo_Main_Example> call, Response<MyWatchList_Pojo_Main_Example> response)
            {

                String url_ = call.request().toString();
                Log.e("signin url", url_);
                try {

                    if (response.isSuccessful()) {
                        // Clearing the previous page list does not remove shown rows, because
                        // addAll copied its entries into arr_data_main.
                        MyBid_List.clear();
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {
                            Log.e("status", "status j");
                            try{
                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);
                                Log.e("sizeeee344",String.valueOf(arr_data_main.size()));
                                // The footer is removed before appending so it stays after the
                                // last real row; it is added back below only when more pages may
                                // follow.
                                myBidAdapter.removeLoadingFooter();
                                MyBid_List = response.body().getResult().getData();
                                arr_data_main.addAll(MyBid_List);
                                Log.e("sizeeee",String.valueOf(MyBid_List.size()));
                                SKIP = arr_data_main.size();
                                myBidAdapter.notifyDataSetChanged();
                                // Unlike mybid(), paging here stops only on an empty page: a page
                                // of 3 rows still adds a footer and allows one more request.
                                if (response.body().getResult().getData().size() == 0)
                                {
                                    // Both flags true stop the scroll listener from requesting
                                    // again.
                                    isLoading = true;
                                    isLastPage = true;

                                }
                                else
                                {
                                    myBidAdapter.addLoadingFooter();
                                    isLoading = false;
                                    isLastPage = false;

                                }
                            } catch(NullPointerException e) {
                                Log.e("crashhhh",String.valueOf(e));
                            }
                        }
                        else if (response.body().getResult().getStatus().toString().equals("2"))
                        {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else if (response.body().getResult().getStatus().toString().equals("3"))
                        {
                            final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                            pDialog.setTitleText(response.body().getResult().getMsg().toString());
                            pDialog.setCanceledOnTouchOutside(false);
                            pDialog.setCancelable(false);
                            pDialog.setConfirmText(getString(R.string.ok));
                            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
                            {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog)
                                {
                                    pDialog.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            pDialog.show();
                            // The confirm button is restyled after show(), when the dialog's views
                            // have been created.
                            Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        else if (response.body().getResult().getStatus().toString().equals("4"))
                        {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            isLoading = true;
                            isLastPage = true;
                            myBidAdapter.removeLoadingFooter();
                            Log.e("faliure", "111115454fgbdf");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyWatchList_Pojo_Main_Example> call, Throwable t)
            {

                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Callback used by RecyclerTouchListener to pass the touched item view and its adapter
     * position.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the RecyclerView into taps and long presses on the child view under the
     * finger, using a GestureDetector.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private MyWatchList_Fragment.ClickListener clicklistener;

        public RecyclerTouchListener(Activity context, final RecyclerView recycleView, final MyWatchList_Fragment.ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long-pressed child is found from the press coordinates; a press between
                    // rows finds none and is ignored.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child whose
            // adapter position is unknown, and that value is passed on as is.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always returns false, so touches are never taken away from the RecyclerView or its
            // item views.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }



}
