/*
 * Shows a server-fetched list of auction products, narrowed by filter values kept in the
 * SharedPreferencesesss helper, and keeps it current while the screen is visible. onCreate and
 * onResume read the user id, tokens and seven filter values from preferences. onResume then
 * derives the ids type flag, calls AllProducts and registers two local receivers, which onPause
 * unregisters after saving the scroll position. AllProducts posts the filters as JSON through
 * Retrofit, swaps in a new adapter on status "1" and routes statuses "2", "3" and "4" to logout.
 * The push receiver also patches the matching product's bid fields in place, and logout clears
 * stored preferences before opening the login screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.Home_List_Acution_adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Category_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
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
 * Acts as the click listener for the back and filter views registered in init; onClick tells them
 * apart by view id.
 */
public class Home_List_Acution extends AppCompatActivity implements View.OnClickListener {
    TextView tv_no_data;
    RelativeLayout rl_filter;
    /**
     * Static field; in this class it is read only to get the window token that hides the soft
     * keyboard when going back.
     */
    public static EditText et_cate;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Filter values are reloaded from preferences in onCreate and onResume; onResume and both
     * receivers call equals on them, so the preference getters must return non-null strings.
     */
    String User_id,return_time,seller_id,reserve_from,reserve_to,highest_from,highest_to;
    String imagee,single_image,category_id,location_id,verify_token;
    String[] image;
    LinearLayoutManager mLayoutManager;
    RelativeLayout iv_back;
    RecyclerView rv_allbids;
    /**
     * Type flag sent as "type" by AllProducts: "0" or "1", set by onResume, both receivers and
     * Filter_Category.
     */
    String ids = "",token;
    Home_List_Acution_adapter home_adapter;
    /**
     * cat_id holds the comma-joined category ids built by Filter_Category; the other strings hold
     * the extras of the last push broadcast.
     */
    String cat_id = "",highest_bid,buy_status,msg_product_id,msg_user_id,step,Type;
    RelativeLayout cross;
    int buy_Status;
    String BidEnd;
    private List<String> Image1 = new ArrayList<>();
    /**
     * Replaced by each status "1" response in AllProducts and patched in place by
     * broadcastReceiver before the adapter is notified.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();
    /**
     * Filter_Category appends "id," for each active category here before trimming the trailing
     * comma into cat_id.
     */
    private StringBuilder contactfilter = new StringBuilder();
    private Paint p = new Paint();
    /**
     * Scroll position saved by onPause and handed back to the layout manager after each new
     * adapter is set, so a reload does not jump to the top.
     */
    Parcelable state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__list__acution);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        location_id = sharedPreferencesesss.getLocation_id();
        seller_id = sharedPreferencesesss.getSeller_id();
        category_id = sharedPreferencesesss.getCategory_id();
        reserve_from = sharedPreferencesesss.getReserve_from();
        reserve_to = sharedPreferencesesss.getReserve_to();
        highest_from = sharedPreferencesesss.getHighest_from();
        highest_to = sharedPreferencesesss.getHighest_to();

        // init must run first: it assigns rv_allbids, which the touch listener below is attached
        // to.
        init();
        // Both callbacks are empty, so taps and long presses on rows are detected but trigger
        // nothing here.
        rv_allbids.addOnItemTouchListener(new Home_List_Acution.RecyclerTouchListener(this, rv_allbids, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    public void init(){
        et_cate = (EditText) findViewById(R.id.et_cate);
        cross =(RelativeLayout) findViewById(R.id.cross);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        rv_allbids = (RecyclerView) findViewById(R.id.rv_allbids);
        // Kept in a field because onPause saves and AllProducts restores scroll state through it.
        mLayoutManager = new LinearLayoutManager(Home_List_Acution.this);
        rv_allbids.setLayoutManager(mLayoutManager);
        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        iv_back.setOnClickListener(this);
        rl_filter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_coupon:
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                inputManager.hideSoftInputFromWindow(et_cate.getWindowToken(), 0);
                onBackPressed();
                break;
            case R.id.rl_filter:
                Intent i_one = new Intent(Home_List_Acution.this, Filter_New_Screen.class);
                i_one.putExtra("tagg","1");
                // Copies the current location, category and seller values into the temp preference
                // keys before opening the filter screen, so edits there start from what is now
                // applied.
                sharedPreferencesesss.setLocation_nameidtemp(sharedPreferencesesss.getLocation_id());
                sharedPreferencesesss.setCategory_nameidtemp(sharedPreferencesesss.getCategory_id());
                sharedPreferencesesss.setLocation_nametemp(sharedPreferencesesss.getLocation_name());
                sharedPreferencesesss.setCategory_nametemp(sharedPreferencesesss.getCategory_name());
                sharedPreferencesesss.setSeller_nametemp(sharedPreferencesesss.getSeller_name());
                sharedPreferencesesss.setTemp_seelerid(sharedPreferencesesss.getSeller_id());
                startActivity(i_one);
                // This instance is finished right after the filter screen starts.
                finish();
                break;
        }

    }

    public void onResume() {
        super.onResume();
        User_id = sharedPreferencesesss.getUser_Id();
        // Reloads and registers receivers only when the stored user id is neither "" nor "0";
        // otherwise nothing is fetched or registered.
        if (!User_id.equals("")) {
            if (!User_id.equals("0")) {
                if (User_id == null) {
                } else {
                    User_id = sharedPreferencesesss.getUser_Id();
                    verify_token = sharedPreferencesesss.getVerfication_token();
                    location_id = sharedPreferencesesss.getLocation_id();
                    seller_id = sharedPreferencesesss.getSeller_id();
                    category_id = sharedPreferencesesss.getCategory_id();
                    reserve_from = sharedPreferencesesss.getReserve_from();
                    reserve_to = sharedPreferencesesss.getReserve_to();
                    highest_from = sharedPreferencesesss.getHighest_from();
                    highest_to = sharedPreferencesesss.getHighest_to();

                    // ids is "0" when all seven filter values are empty or category_id is "0", and
                    // "1" otherwise. Example: category "5" with the rest empty gives "1"; category
                    // "0" with seller "12" gives "0".
                    if (location_id.equals("") && seller_id.equals("") && category_id.equals("") && reserve_from.equals("") && reserve_to.equals("") && highest_from.equals("") && highest_to.equals("")) {
                        ids = "0";

                    } else {
                        if (category_id.equals("0")) {
                            ids = "0";
                        } else {
                            ids = "1";
                        }
                    }

                    try {
                        // Request is asynchronous; the list is replaced later in the Retrofit
                        // callback, not before this method returns.
                        AllProducts();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Registered on every resume and paired with the unregister calls in onPause;
                    // RECEIVER_NOT_EXPORTED limits both to broadcasts from this app.
                    ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
                    ContextCompat.registerReceiver(this, broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved before the receivers go away so the next AllProducts response can restore the same
        // scroll offset.
        state = mLayoutManager.onSaveInstanceState();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens whenever onResume skipped registration because the user id was
        // "" or "0".
        try {
            unregisterReceiver(broadcastReceiver);
            unregisterReceiver(broadcastReceiverApi);
        } catch (IllegalArgumentException e) {
        }
    }
    /**
     * Reloads the list with the current field values; it does not reread preferences, so it uses
     * whatever onResume last loaded.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same rule as onResume in one negated condition: "1" only when some filter value is
            // non-empty and category_id is not "0". Example: all empty gives "0"; highest_from
            // "100" with category "" gives "1".
            if (!(location_id.equals("") && seller_id.equals("") && category_id.equals("") && reserve_from.equals("") && reserve_to.equals("") && highest_from.equals("") && highest_to.equals("")) && !category_id.equals("0")) {
                ids = "1";
            } else {
                ids = "0";
            }
            try {
                AllProducts();
            } catch (JSONException e) {
            }
        }
    };

    /**
     * Handles push-driven bid updates: starts a full reload, then patches the matching product in
     * the list that is currently shown.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(location_id.equals("") && seller_id.equals("") && category_id.equals("") && reserve_from.equals("") && reserve_to.equals("") && highest_from.equals("") && highest_to.equals("")) && !category_id.equals("0")) {
                ids = "1";
            } else {
                ids = "0";
            }
            try {
                AllProducts();
            } catch (JSONException e) {
            }
            // Because AllProducts is asynchronous, the patch below applies to the old
            // Product_list; the reload response replaces it afterwards.
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");
            highest_bid = intent.getStringExtra("BidAmount");
            buy_status = intent.getStringExtra("Buy_it_now");
            msg_user_id = intent.getStringExtra("UserId");
            step = intent.getStringExtra("Step");
            Log.e("product ", msg_product_id);

            // Linear scan matching product id as text, ignoring case; only the first match is
            // updated and the loop stops there. BidAmount, Buy_it_now and Step must be integer
            // strings, otherwise the parse calls throw NumberFormatException.
            for (int i = 0; i < Product_list.size(); i++) {
                if (msg_product_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {
                    Product_list.get(i).setBidUserId(msg_user_id);
                    Product_list.get(i).setBidAmount(Integer.valueOf(highest_bid));
                    Product_list.get(i).setBidEnd(BidEnd);
                    Product_list.get(i).setBuyStatus(Integer.parseInt(buy_status));
                    Product_list.get(i).setStep(Integer.valueOf(step));
                    // notifyDataSetChanged rebinds every visible row, not just the changed one.
                    home_adapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    };


    /**
     * Posts the user id to the category endpoint, turns the categories whose status is "1" into a
     * comma-joined id list in cat_id, sets ids from it and then reloads products.
     */
    private void Filter_Category() throws JSONException {

        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject postdata = new JSONObject();

        try {
            postdata.put("user_id", User_id);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        // Progress dialog stays up until onResponse or onFailure dismisses it.
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Category_Pojo_Main> call = apiService.category(body);
        call.enqueue(new Callback<Category_Pojo_Main>() {
            @Override
            public void onResponse(Call<Category_Pojo_Main> call, Response<Category_Pojo_Main> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));

                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {

                                Filter_list = response.body().getResult().getData();

                                // Example: entries with IDs 3 (status 1), 7 (status 0) and 9
                                // (status 1) leave contactfilter as "3,9," and cat_id as "3,9"
                                // after method trims the comma.
                                for (int i = 0; i < Filter_list.size(); i++) {

                                    if (Filter_list.get(i).getStatus().toString().equals("1")) {
                                        Type = Filter_list.get(i).getID().toString();
                                        contactfilter.append(Type + ",");
                                        cat_id = method(String.valueOf(contactfilter));
                                    }

                                }
                                // No active category leaves cat_id "" and ids "0"; any active one
                                // gives ids "1".
                                if(cat_id.equals("")){
                                    ids = "0";
                                }else{
                                    ids = "1";
                                    cat_id = cat_id;
                                }

                                // Chained here so the product request goes out only after the
                                // category list has set ids.
                                AllProducts();
                            }catch(NullPointerException e){
                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }

                }catch (Exception e){

                }



            }

            @Override
            public void onFailure(Call<Category_Pojo_Main> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Removes one trailing comma if present and returns the rest unchanged; null and "" pass
     * through as is. Example: "3,9," gives "3,9", while "3,," gives "3,".
     */
    public String method(String string){
        if ( string != null && string.length() > 0 && string.charAt(string.length()-1)==',') {
            string = string.substring(0, string.length()-1);
        }
        return string;
    }

    /**
     * Posts the user id, ids flag, all filter values and verify token to the products endpoint;
     * the callback decides from the result status whether to show the list, show the no-data label
     * or log out.
     */
    public void AllProducts() throws JSONException {

        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject postdata = new JSONObject();

        try {
            // Keys are sent exactly as spelled here, including "resrvefrom" and "resrveto".
            postdata.put("UserId", User_id);
            postdata.put("type", ids);
            postdata.put("CatId", category_id);
            postdata.put("locations", location_id);
            postdata.put("seller", seller_id);
            postdata.put("resrvefrom", reserve_from);
            postdata.put("resrveto", reserve_to);
            postdata.put("highfrom", highest_from);
            postdata.put("highto", highest_to);
            postdata.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        final ACProgressFlower dialog = new ACProgressFlower.Builder(Home_List_Acution.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        // Dialog is shown before enqueueing and dismissed first in both callbacks.
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Home_Main_Example> call = apiService.Products(body);
        call.enqueue(new Callback<Home_Main_Example>() {
            @Override
            public void onResponse(Call<Home_Main_Example> call, Response<Home_Main_Example> response) {
                dialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));

                        // Status routing: "1" shows the list, "2" and "4" log out at once, "3"
                        // shows the server message and logs out on OK, anything else shows the
                        // no-data label.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);
                                // A new adapter is built for every successful load;
                                // broadcastReceiver later patches Product_list and notifies this
                                // home_adapter.
                                Product_list = response.body().getResult().getData();
                                home_adapter = new Home_List_Acution_adapter(Home_List_Acution.this, Product_list);
                                rv_allbids.setAdapter(home_adapter);
                                // On the first load state is still null because onPause has not
                                // run yet.
                                mLayoutManager.onRestoreInstanceState(state);
                            }catch(NullPointerException e){

                            }
                        }else if (response.body().getResult().getStatus().toString().equals("2")){
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else if (response.body().getResult().getStatus().toString().equals("3")){

                           // Cancel by touch and by back are both disabled, so the only way out is
                           // OK, which always leads to logout.
                           final SweetAlertDialog sweetalert =  new SweetAlertDialog(Home_List_Acution.this,
                                    SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                          sweetalert.setCustomImage(R.drawable.placebid );
                          sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                          sweetalert.setCanceledOnTouchOutside(false);
                          sweetalert.setCancelable(false);
                          sweetalert.setConfirmText(getString(R.string.ok));
                          sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                              @Override
                              public void onClick(SweetAlertDialog sdialog) {
                                  sweetalert.cancel();
                                  try {
                                      logout();
                                  } catch (JSONException e) {
                                      e.printStackTrace();
                                  }
                              }
                          });

                          sweetalert.show();
                          // Looked up after show(), when the dialog's views exist; the confirm
                          // button is then recolored to the primary color.
                          Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                          btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        } else if (response.body().getResult().getStatus().toString().equals("4")){
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else {
                            Log.e("faliure", "11111");
                            // The old adapter, if any, stays attached; only the label is made
                            // visible.
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }

                }catch (Exception e){

                }



            }

            @Override
            public void onFailure(Call<Home_Main_Example> call, Throwable t) {
                // On network failure the current list and label are left as they were.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Posts verify token, user id and device token to the logout endpoint; on status "1" it wipes
     * local preferences, opens Login_Screen and finishes this screen. Other statuses and failures
     * only log and stay here.
     */
    private void logout() throws JSONException {

        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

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
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));

                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Mode 0 is MODE_PRIVATE; commit writes synchronously before the
                                // helper's own preferences are cleared.
                                SharedPreferences.Editor editor = getSharedPreferences("top_tag", 0).edit();
                                editor.clear();
                                editor.commit();

                                sharedPreferencesesss.clearPreference();

                                Intent i_one = new Intent(Home_List_Acution.this, Login_Screen.class);
                                startActivity(i_one);
                                finish();
                            }catch(NullPointerException e){

                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }

                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Row callback pair used by RecyclerTouchListener; position is the adapter position of the
     * touched row.
     */
    public interface ClickListener {
        void onClick(View view, final int position);

        void onLongClick(View view, int position);
    }
    /**
     * Turns raw touch events on rv_allbids into single tap and long press callbacks, using a
     * GestureDetector to classify the motion.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Activity activity, final RecyclerView recycleView, final ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true on the up
            // event of a tap, which is what fires onClick in onInterceptTouchEvent.
            gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long press looks up the row under the touch itself, since the detector fires
                    // it without passing through onInterceptTouchEvent's check.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {


            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter
            // is changing, so callbacks may receive -1.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Never claims the gesture, so rows and their own click handlers still get every
            // event.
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
     * Sets up horizontal swiping on rv_allbids through an ItemTouchHelper callback.
     */
    private void initSwipe() {

        // Drag flags are 0 and swipe flags allow left and right, so rows can be swiped but not
        // dragged.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses any move; with no drag flags this path has nothing to
                // reorder anyway.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                }
                // The superclass call applies the dX translation, which makes the swiped row
                // follow the finger.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }


        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rv_allbids);
    }}
