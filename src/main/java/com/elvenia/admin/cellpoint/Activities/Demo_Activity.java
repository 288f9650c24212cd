/*
 * Loads a list of demo products from a JSON POST endpoint and shows them in one RecyclerView,
 * either as a vertical list or as a two-column grid, with further pages fetched as the user
 * scrolls. onCreate reads the user id and tokens from the preferences singleton, then either
 * starts a logout request or shows a shimmer placeholder and calls AllProducts for the first page.
 * AllProducts replaces Product_list and rebuilds the adapter, layout manager and pagination
 * listener for the current screen_tag; that listener calls AllProducts2, which appends the next
 * page and moves the SKIP offset. The paging flags, SKIP, screen_tag and the saved scroll state
 * are fields shared by these methods, the click handler and two broadcast receivers. The receivers
 * are registered in onResume and unregistered in onPause, and they reload the first page or patch
 * a pushed bid into the matching product.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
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

import com.elvenia.admin.cellpoint.Adapter.Home_Adapter_Demo;
import com.elvenia.admin.cellpoint.Adapter.Home_Auction_Demo_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationScrollListener;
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

/**
 * Acts as its own click listener; init registers it on the view-all, grid and list buttons, and
 * onClick tells them apart by view id.
 */
public class Demo_Activity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView rv_allbids;
    RelativeLayout rl_list,rl_grid,iv_back_coupon,rl_view_all;
    ShimmerFrameLayout shimmer_Horizontal_recycler_view;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * User_id, verify_token and token are read from preferences in onCreate and sent with every
     * request. BidEnd, msg_product_id, highest_bid, msg_user_id, buy_status and step hold the
     * extras of the last pushed bid broadcast.
     */
    String User_id, verify_token, token = "", ids = "", cat_id = "", remain_time, return_time, return_remain, msg_product_id, msg_user_id, BidEnd, highest_bid, buy_status, step, imagee;
    /**
     * The one backing list for whichever adapter is current. AllProducts swaps in a new list
     * object and builds new adapters over it. AllProducts2 and the bid receiver change it in place
     * and only notify the adapter.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    Home_Adapter_Demo home_adapter;
    Home_Auction_Demo_Adapter home_list_acution_adapter;
    private List<String> time_array = new ArrayList<>();
    public static int index = -1;
    TextView tv_no_data;
    GridLayoutManager Grid_LayoutManager;
    LinearLayoutManager mLayoutManager;
    private StringBuilder contactfilter = new StringBuilder();
    public static boolean click_demo=true;
    /**
     * Scroll state of the active layout manager, saved in onPause and handed to each newly built
     * layout manager, so a reload or a mode switch keeps the user's position.
     */
    Parcelable state;
    private Parcelable recyclerViewState;
    private Runnable runnable;
    /**
     * "0" means list mode with home_list_acution_adapter, "1" means grid mode with home_adapter.
     * Every notify and rebuild picks its adapter and layout manager by this value.
     */
    String screen_tag = "0";
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Type,single_image,bid_end_time;
    /**
     * Offset sent as "value" by AllProducts2, always set to the number of products loaded so far.
     * For example, a first page of 10 gives SKIP 10, so the next request asks from 10; if that
     * returns 10 more, SKIP becomes 20.
     */
    int SKIP = 0;
    String[] image;
    Global_Constants globalConstant;
    public static int top = -1;
    List<Home_Pojo_Datum> arr_data_main = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_);
        globalConstant = new Global_Constants();
        // Keeps the keyboard hidden on entry and resizes the layout when it does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(Demo_Activity.this);
        User_id = sharedPreferencesesss.getUser_Id();
        token = sharedPreferencesesss.getDev_token();
        verify_token = sharedPreferencesesss.getVerfication_token();
        // init must run before the shimmer and list views are used below and in the network
        // callbacks.
        init();

        User_id = sharedPreferencesesss.getUser_Id();

        // An empty user id or "0" sends a logout request instead of loading products, so no
        // product request is made without a user.
        if (User_id.equals("") || User_id.equals("0") || User_id == null) {
            try {
                logout();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The placeholder stays visible until AllProducts gets either a response or a failure;
            // both callbacks hide it.
            shimmer_Horizontal_recycler_view.startShimmerAnimation();
            shimmer_Horizontal_recycler_view.setVisibility(View.VISIBLE);

            try {
                AllProducts();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Looks up the views and wires their clicks. The back button calls onBackPressed directly, and
     * the other three buttons go through onClick.
     */
    public void init() {
        shimmer_Horizontal_recycler_view=(ShimmerFrameLayout)findViewById(R.id.shimmer_Horizontal_recycler_view);
        tv_no_data=(TextView)findViewById(R.id.tv_no_data);
        rv_allbids=(RecyclerView)findViewById(R.id.rv_allbids);
        rl_grid=(RelativeLayout)findViewById(R.id.rl_grid);
        rl_list=(RelativeLayout)findViewById(R.id.rl_list);
        iv_back_coupon=(RelativeLayout) findViewById(R.id.iv_back_coupon);
        rl_view_all=(RelativeLayout) findViewById(R.id.rl_view_all);
        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rl_view_all.setOnClickListener(this);
        rl_grid.setOnClickListener(this);
        rl_list.setOnClickListener(this);
    }
    /**
     * Paging state read by PaginationScrollListener through the overrides below. TOTAL_PAGES is
     * only reported to the listener, and the requests themselves are offset by SKIP rather than by
     * page number.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;
    /**
     * Grid-mode pagination, built over Grid_LayoutManager, so it must be called after that field
     * is assigned. Clearing the listeners first means that after a mode switch or a reload only
     * one pagination listener is active.
     */
    private void method_AddScrollListnr() {
        rv_allbids.clearOnScrollListeners();
        rv_allbids.addOnScrollListener(new PaginationScrollListener(Grid_LayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("datata","donfsdfsnnnnn");
                // Set before the request so that further scrolling while it is in flight does not
                // start a second load. AllProducts() clears it on a first-page reload, and
                // AllProducts2() when a non-empty page comes back or the request fails on the
                // network. currentPage is counted here, but the request itself is offset by SKIP.
                isLoading = true;
                Log.e("datata","donfsdfsnnnnn");
                currentPage += 1;
                Log.e("datata4444","donfsdfsnnnnnhjkj777979855555");
                try {
                    AllProducts2();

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
    /**
     * List-mode twin of method_AddScrollListnr, built over mLayoutManager, with the same rules for
     * isLoading and the same call to AllProducts2.
     */
    private void method_ScrollLayoutMangr() {
        Log.e("methodonnnnnndddd","donnnnnn");
        rv_allbids.clearOnScrollListeners();

        rv_allbids.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e("datata","donfsdfsnnnnn");
                // Set before the request so that scrolling while it is in flight cannot start an
                // overlapping load.
                isLoading = true;
                Log.e("datata","donfsdfsnnnnn");
                currentPage += 1;
                Log.e("datata555","donfsdfsnnnnnhjkj777979855555");

                try {

                    AllProducts2();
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


    /**
     * After the screen started with request code 104 returns, refreshes only the row whose
     * position is stored in preferences, using the adapter for the current mode. Any exception,
     * such as a non-numeric stored position or an adapter that was never built, is caught and
     * ignored, so no row is refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 104) {
                    Log.e("data", "home");

                    // An empty string means no position was stored. A stored "3", for example,
                    // calls notifyItemChanged(3) on the current adapter.
                    if(!sharedPreferencesesss.getPosition_Demo().equals("")) {
                        int pos=Integer.parseInt(sharedPreferencesesss.getPosition_Demo());
                        if(screen_tag.equals("0")) {
                            home_list_acution_adapter.notifyItemChanged(pos);
                        }
                        else {
                            home_adapter.notifyItemChanged(pos);
                        }
                    }
                }
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches by view id. Switching modes rebuilds the adapter and layout manager over the same
     * Product_list without a new request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_view_all:
                startActivity(new Intent(Demo_Activity.this, Demo_view_all_auction.class));
                break;
            case R.id.rl_grid:
                // Grid mode: the grid button hides itself and the list button appears, so only the
                // other mode can be chosen.
                screen_tag="1";
                rl_list.setVisibility(View.VISIBLE);
                rl_grid.setVisibility(View.GONE);
                home_adapter = new Home_Adapter_Demo(Demo_Activity.this, Product_list);
                Grid_LayoutManager = new GridLayoutManager(Demo_Activity.this, 2, GridLayoutManager.VERTICAL, false);
                rv_allbids.setLayoutManager(Grid_LayoutManager);
                rv_allbids.setAdapter(home_adapter);
                // Restores the position saved in onPause onto the new manager.
                Grid_LayoutManager.onRestoreInstanceState(state);
                // Treats a list shorter than ten as complete, so the listener never loads more.
                // For example, 7 products set isLastPage true, while 10 or more allow paging.
                if (Product_list.size() == 0) {
                    isLastPage = true;
                } else if (Product_list.size() < 10) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                // Installed after the layout manager is set, because the listener measures
                // scrolling through that manager.
                method_AddScrollListnr();
                break;
            case R.id.rl_list:
                // List mode mirrors the grid case, with the buttons swapped and the linear layout
                // manager and list adapter in use.
                screen_tag="0";
                rl_list.setVisibility(View.GONE);
                rl_grid.setVisibility(View.VISIBLE);
                home_list_acution_adapter = new Home_Auction_Demo_Adapter(Demo_Activity.this, Product_list);
                rv_allbids.setAdapter(home_list_acution_adapter);
                mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_allbids.setLayoutManager(mLayoutManager);
                mLayoutManager.onRestoreInstanceState(state);
                if (Product_list.size() == 0) {
                    isLastPage = true;
                } else if (Product_list.size() < 10) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                method_ScrollLayoutMangr();
                break;
        }
    }

    /**
     * Requests the first page with "value" set to the string "0" and, on status "1", replaces the
     * whole list. The callback also handles the other status codes and is used for the initial
     * load and for both broadcast receivers.
     */
    public void AllProducts() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", User_id);
            object.put("value", "0");
            object.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as the raw request body with a JSON media type.
        final RequestBody body = RequestBody.create(JSON, String.valueOf(object));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The call is asynchronous; Retrofit runs these callbacks on the main thread, so they may
        // touch views directly.
        apiService.DemoProducts(body).enqueue(new Callback<Home_Pojo_Example>() {
            @Override
            public void onResponse(Call<Home_Pojo_Example> call, Response<Home_Pojo_Example> response) {
                // The placeholder is hidden before the status is checked, so it disappears for
                // every outcome.
                shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                tv_no_data.setVisibility(View.GONE);
                                Log.e("Sucessssss", "11111");
                                rv_allbids.setVisibility(View.VISIBLE);
                                // The list is replaced, not appended, and SKIP is reset to its
                                // size so that the next page follows this one.
                                Product_list = response.body().getData();


                                SKIP = Product_list.size();

                                // Each first-page load blanks the six stored demo bid values; the
                                // push receiver does the same.
                                sharedPreferencesesss.setBiduser_id_demo("");
                                sharedPreferencesesss.setProductId_demo("");
                                sharedPreferencesesss.setBidstatus_demo("");
                                sharedPreferencesesss.setHighest_demo("");
                                sharedPreferencesesss.setBidend_demo("");
                                sharedPreferencesesss.setBid_count_demo("");

                                // Rebuilds for the current mode. isLoading is reset to false in
                                // both branches, so after a reload the new listener may fetch
                                // again even if an earlier page load had stopped paging.
                                if (screen_tag.equalsIgnoreCase("0")) {


                                    home_list_acution_adapter = new Home_Auction_Demo_Adapter(Demo_Activity.this, Product_list);
                                    rv_allbids.setAdapter(home_list_acution_adapter);
                                    mLayoutManager = new LinearLayoutManager(Demo_Activity.this, LinearLayoutManager.VERTICAL, false);
                                    rv_allbids.setLayoutManager(mLayoutManager);
                                    mLayoutManager.onRestoreInstanceState(state);
                                    if (Product_list.size() == 0) {
                                        isLastPage = true;
                                    } else if (Product_list.size() < 10) {
                                        isLastPage = true;
                                    } else {
                                        isLastPage = false;
                                    }
                                    isLoading = false;
                                    method_ScrollLayoutMangr();
                                } else {

                                    home_adapter = new Home_Adapter_Demo(Demo_Activity.this, Product_list);
                                    Grid_LayoutManager = new GridLayoutManager(Demo_Activity.this, 2, GridLayoutManager.VERTICAL, false);
                                    rv_allbids.setLayoutManager(Grid_LayoutManager);
                                    rv_allbids.setAdapter(home_adapter);
                                    Grid_LayoutManager.onRestoreInstanceState(state);
                                    if (Product_list.size() == 0) {
                                        isLastPage = true;
                                    } else if (Product_list.size() < 10) {
                                        isLastPage = true;
                                    } else {
                                        isLastPage = false;
                                    }
                                    isLoading = false;
                                    method_AddScrollListnr();

                                }


                            } catch (NullPointerException e) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            // Status "2" logs out at once, without a message.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else if (response.body().getStatus().toString().equals("3")) {
                            // Status "3" shows the server message in a dialog that cannot be
                            // dismissed by touching outside or pressing back; the only way out is
                            // the confirm button, which logs out.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Demo_Activity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMsg().toString());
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
                            // The confirm button is looked up after show(), once the dialog's
                            // layout exists, and then restyled.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(Demo_Activity.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        else if (response.body().getStatus().toString().equals("4")) {
                            // Status "4" logs out at once, like status "2".
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any other status hides the list and shows the no-data text.
                            Log.e("faliure", "11111");
                            rv_allbids.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }


                    }

                } catch (Exception e) {

                }

            }

            // On a network failure only the placeholder is hidden; the list and the paging flags
            // stay as they were.
            @Override
            public void onFailure(Call<Home_Pojo_Example> call, Throwable t) {
                shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });

    }

    /**
     * Fetches the page after the SKIP items already loaded and appends it to Product_list in
     * place, notifying the adapter for the current mode. It is called only from the pagination
     * listeners.
     */
    public void AllProducts2() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", User_id);
            // Unlike the first-page request, the offset is sent as a number.
            object.put("value", SKIP);
            object.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(JSON, String.valueOf(object));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.DemoProducts(body).enqueue(new Callback<Home_Pojo_Example>() {
            @Override
            public void onResponse(Call<Home_Pojo_Example> call, Response<Home_Pojo_Example> response) {

                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));

                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                tv_no_data.setVisibility(View.GONE);
                                Log.e("Sucessssss", "11111");
                                rv_allbids.setVisibility(View.VISIBLE);
                                // Grid mode appends and notifies home_adapter, so this relies on
                                // the grid adapter having been built over the current
                                // Product_list.
                                if(screen_tag.equals("1")) {

                                    Product_list.addAll(response.body().getData());

                                    // For example, 10 loaded plus 10 returned gives SKIP 20 for
                                    // the next request.
                                    SKIP=Product_list.size();
                                    home_adapter.notifyDataSetChanged();
                                    // Only an empty page ends paging. It leaves isLoading true as
                                    // well, so the listener stays blocked until AllProducts resets
                                    // it. Any non-empty page, even a short one, clears both flags
                                    // and allows another request.
                                    if(response.body().getData().size()==0) {
                                        isLoading = true;
                                        isLastPage = true;
                                    }
                                    else {
                                        isLoading = false;
                                        isLastPage = false;
                                    }
                                }
                                else {

                                    // List mode follows the same steps with
                                    // home_list_acution_adapter.
                                    Product_list.addAll(response.body().getData());

                                    SKIP=Product_list.size();
                                    home_list_acution_adapter.notifyDataSetChanged();

                                    if(response.body().getData().size()==0) {
                                        isLoading = true;
                                        isLastPage = true;
                                    }
                                    else {
                                        isLoading = false;
                                        isLastPage = false;
                                    }
                                }

                            } catch (NullPointerException e) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            // Status "2" logs out at once, as in AllProducts.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else if (response.body().getStatus().toString().equals("3")) {
                            // Status "3" shows the same modal dialog as AllProducts, ending in
                            // logout.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Demo_Activity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMsg().toString());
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
                            btn.setBackground(ContextCompat.getDrawable(Demo_Activity.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                        else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                // Status "4" also logs out at once.
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any other status stops paging in both modes by setting both flags;
                            // unlike AllProducts, it leaves the list visible.
                            try {
                                Log.e("faliure", "11111");

                                if(screen_tag.equalsIgnoreCase("1")) {
                                    isLoading = true;
                                    isLastPage = true;
                                }
                                else {
                                    isLoading = true;
                                    isLastPage = true;
                                }
                            } catch (NullPointerException e) {

                            }

                        }
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Home_Pojo_Example> call, Throwable t) {
                // A network failure clears only isLoading, so the next scroll retries with the
                // same SKIP. currentPage keeps its increment.
                isLoading = false;
                Log.e("errror", String.valueOf(t));
            }
        });

    }

    /**
     * Posts the tokens and user id to the logout endpoint. Only a successful response with status
     * "1" clears local data and leaves for the login screen; any other outcome is only logged and
     * the user stays here.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {
            object.put("VerifyToken",verify_token);
            object.put("UserId", User_id);
            object.put("device_token", token);
            Log.e("myselection", String.valueOf(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(JSON, String.valueOf(object));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.logout_user(body).enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Clears the separate "top_tag" preferences file, then the
                                // preferences singleton.
                                SharedPreferences.Editor editor = getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                editor.clear();
                                // commit() writes synchronously, so the cleared values are stored
                                // before the login screen starts.
                                editor.commit();

                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(Demo_Activity.this, Login_Screen.class);
                                startActivity(intent);
                                // Finishing removes this screen, so back from the login screen
                                // does not return to it.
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
     * Any broadcast with the "com.cellpoint" action reloads the first page.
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
     * Handles a pushed bid: it reloads the first page and also patches the matching product in the
     * list now shown.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The reload is asynchronous, so the loop below runs on the current list before
                // the response replaces it.
                AllProducts();
            } catch (JSONException e) {
            }

            // The extras are kept in fields; highest_bid, buy_status and step are parsed as
            // integers below.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            buy_status = intent.getStringExtra("Buy_it_now");
            step = intent.getStringExtra("Step");

            // Blanks the same six stored demo bid values as a first-page load.
            sharedPreferencesesss.setBiduser_id_demo("");
            sharedPreferencesesss.setProductId_demo("");
            sharedPreferencesesss.setBidstatus_demo("");
            sharedPreferencesesss.setHighest_demo("");
            sharedPreferencesesss.setBidend_demo("");
            sharedPreferencesesss.setBid_count_demo("");

            // Update the matching product with the pushed bid data
            for (int p = 0; p < Product_list.size(); p++) {

                // Matches the pushed product id against each product id as text, ignoring case.
                // Only the first match is updated, and the whole adapter for the current mode is
                // notified.
                if (msg_product_id.equalsIgnoreCase(Product_list.get(p).getId().toString())) {
                    Product_list.get(p).setBidUserId(msg_user_id);
                    Product_list.get(p).setBidAmount(Integer.valueOf(highest_bid));
                    Product_list.get(p).setBidEnd(BidEnd);
                    Product_list.get(p).setBuyStatus(Integer.parseInt(buy_status));
                    Product_list.get(p).setStep(Integer.valueOf(step));
                    if(screen_tag.equals("1")) {
                        home_adapter.notifyDataSetChanged();
                    }
                    else {
                        home_list_acution_adapter.notifyDataSetChanged();
                    }
                    break;
                }

            }

        }
    };

    /**
     * Resets click_demo on every resume and registers both receivers. RECEIVER_NOT_EXPORTED keeps
     * out broadcasts sent by other apps. Each registration here is paired with an unregister in
     * onPause; unregistering a receiver that is not registered throws IllegalArgumentException, so
     * the two methods must stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        click_demo=true;
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Saves the scroll state of the layout manager for the current mode before leaving, then stops
     * both receivers so no reload or bid patch runs while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // In list mode, a null mLayoutManager leaves the previously saved state in place; in grid
        // mode the same holds for Grid_LayoutManager.
        if (screen_tag.equals("0")) {
            if (mLayoutManager != null) {
                state = mLayoutManager.onSaveInstanceState();
            }

        } else if (Grid_LayoutManager != null) {
            state = Grid_LayoutManager.onSaveInstanceState();
        }
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(broadcastReceiverApi);
    }

}
