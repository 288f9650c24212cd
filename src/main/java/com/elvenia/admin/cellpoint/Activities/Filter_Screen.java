/*
 * Lets the user pick product categories to filter by and saves the choice to the server. onCreate
 * first shows the category list held by Home_Fragment, with an "All Product" entry put in front.
 * It then calls Filter_Category, which fetches the user's own list from the server and rebuilds
 * the adapter with it. Tapping filter reads each item's isSelected flag, joins the selected IDs
 * into the comma-separated string in ids, and sends it through Set_category. On success that opens
 * Main_Activity or Home_List_Acution, depending on the "tagg" extra; reset sends "0", the ID given
 * to "All Product".
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.elvenia.admin.cellpoint.Adapter.FilterList_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Category_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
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

public class Filter_Screen extends AppCompatActivity {
    RecyclerView rv_list;
    FilterList_Adapter filterList_adapter;
    TextView tv_filter, tv_demo, tv_filter_name, tv_reset;
    RelativeLayout iv_back_coupon, rl_alll;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * ids holds the comma-separated category IDs sent as selected_category; it stays null until
     * the filter or reset button assigns it.
     */
    String user_id, verify_token, ids;
    Intent intent;
    /**
     * Read from the "tagg" intent extra: "0" sends a successful save back to Main_Activity, and
     * any other value goes to Home_List_Acution.
     */
    String tagg;
    int first = 0;
    List<String> array = new ArrayList<>();
    /**
     * Buffer for joining the selected IDs; the filter button empties it at the start of every tap.
     */
    private StringBuilder contactfilter = new StringBuilder();

    /**
     * Backs the adapter; replaced by the server's list when Filter_Category succeeds.
     */
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();

    /**
     * Filled only in onCreate, one entry per list position; index 0 ends true only when no other
     * category has a non-zero Status.
     */
    public List<Boolean> sel_not = new ArrayList<>();
    /**
     * Same length as sel_not, with every entry false.
     */
    public List<Boolean> sel_all_false = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter__screen);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        intent = getIntent();
        try {
            // getStringExtra gives null when the extra is missing, so tagg is then null and the
            // tagg.equals check in Set_category throws inside its catch, leaving this screen open.
            tagg = intent.getStringExtra("tagg");
        } catch (NullPointerException e) {
        }
        verify_token = sharedPreferencesesss.getVerfication_token();
        user_id = sharedPreferencesesss.getUser_Id();

        tv_demo = (TextView) findViewById(R.id.tv_demo);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        tv_filter = (TextView) findViewById(R.id.tv_filter);
        iv_back_coupon = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        tv_reset = (TextView) findViewById(R.id.tv_reset);

        tv_demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Filter_Screen.this, Demo_Activity.class);
                startActivity(intent);
            }
        });

        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Filter_Screen.this, Main_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        /****** get category list from Home_Fragment **********/
        Filter_list = Home_Fragment.Filter_list_static;

        // Filter_list now refers to the same list object as Home_Fragment.Filter_list_static, so
        // inserting this entry at index 0 also changes that static list. The entry's ID 0 is the
        // same value the reset button sends.
        Filter_category_Pojo_Datum mDta = new Filter_category_Pojo_Datum();

        mDta.setID(0);
        mDta.setName("All Product");
        mDta.setStatus(0);
        mDta.setSelected(true);

        Filter_list.add(0, mDta);


        // sel_not holds one selection flag per list position, in the same order as Filter_list.
        sel_not.clear();
        sel_all_false.clear();
        // Worked example: statuses for positions 1..3 of 0, 2, 0 give sel_not = [false, false,
        // true, false], because a non-zero status at position 2 clears the "All Product" flag at
        // index 0.
        for (int i = 0; i < Filter_list.size(); i++) {
            if (i == 0) {
                sel_not.add(true);

            } else {
                if (Filter_list.get(i).getStatus().toString().equals("0")) {
                    sel_not.add(false);
                } else {
                    sel_not.add(true);
                    sel_not.set(0, false);
                }
            }
            sel_all_false.add(false);
        }
        // This first adapter shows the shared list at once; it is replaced when the server
        // response arrives.
        filterList_adapter = new FilterList_Adapter(Filter_Screen.this, Filter_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Filter_Screen.this);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setItemAnimator(new DefaultItemAnimator());
        rv_list.setAdapter(filterList_adapter);
        // The call is asynchronous, so the list shown here stays until Filter_Category's callback
        // swaps in the server's data.
        try {
            Filter_Category();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps repeated taps from piling IDs onto the previous string.
                contactfilter.setLength(0);
                for (int i = 0; i < Filter_list.size(); i++) {
                    Filter_category_Pojo_Datum current = Filter_list.get(i);

                    // Example: with IDs 4 and 9 selected, the buffer becomes "4,9," and method
                    // trims it to "4,9". If nothing is selected, ids is not assigned and keeps its
                    // earlier value.
                    if (current.isSelected()) {
                        String S = Filter_list.get(i).getID().toString();
                        contactfilter.append(S+",");
                        ids = method(String.valueOf(contactfilter));
                        Log.e("contactfilter", ids);
                    }
                }

                try {
                    // Sends whatever ids holds now to the server.
                    Set_category();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" leaves the buffer as it was; only ids = "0", the "All Product" ID,
                // matters for the request.
                contactfilter.append("");
                ids = "0";
                try {
                    Set_category();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // Removes a trailing comma, if any
    public String method(String str) {
        // Removes only one trailing comma: "4,9," becomes "4,9", while null and "" come back
        // unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }



    @Override
    public void onBackPressed() {
        // Opens Main_Activity and finishes this screen rather than simply returning to the
        // previous one.
        Intent intent = new Intent(Filter_Screen.this, Main_Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Posts VerifyToken and UserId as JSON to the category endpoint; the progress dialog shown
     * here is dismissed in both callbacks.
     */
    private void Filter_Category() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(Filter_Screen.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Category_Pojo_Main> call5 = apiService.category(body);
        call5.enqueue(new Callback<Category_Pojo_Main>() {
            @Override
            public void onResponse(Call<Category_Pojo_Main> call, Response<Category_Pojo_Main> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {

                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Only status "1" changes the list; any other status leaves the first list
                        // on screen. A null body throws here and is swallowed by the outer catch.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // The server's list replaces Filter_list, and a fresh "All
                                // Product" entry is put first, as in onCreate.
                                Filter_list = response.body().getResult().getData();
                                Filter_category_Pojo_Datum mDta = new Filter_category_Pojo_Datum();
                                mDta.setID(0);
                                mDta.setName("All Product");
                                mDta.setStatus(0);
                                mDta.setSelected(true);
                                Filter_list.add(0, mDta);
                                // A category the user saved comes back with a Status other than
                                // 0: it shows ticked, and "All Product" does not.
                                for (int i = 1; i < Filter_list.size(); i++) {
                                    if (!Filter_list.get(i).getStatus().toString().equals("0")) {
                                        Filter_list.get(i).setSelected(true);
                                        mDta.setSelected(false);
                                    }
                                }
                                // A new adapter and layout manager are set for the new list
                                // object.
                                filterList_adapter = new FilterList_Adapter(Filter_Screen.this, Filter_list);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(Filter_Screen.this);
                                rv_list.setLayoutManager(mLayoutManager);
                                rv_list.setItemAnimator(new DefaultItemAnimator());
                                rv_list.setAdapter(filterList_adapter);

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
            public void onFailure(Call<Category_Pojo_Main> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Posts VerifyToken, the user id under the key "ID", and ids under "selected_category".
     */
    private void Set_category() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("ID", user_id);
            postdata.put("selected_category", ids);
            Log.e("myselection", String.valueOf(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(Filter_Screen.this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Pojo_Example> call5 = apiService.Set_category(body);
        call5.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {

                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Navigation happens only on status "1"; other statuses just dismiss the
                        // dialog and stay here.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Both branches finish this screen so it is not left on the back
                                // stack.
                                if (tagg.equals("0")) {
                                    Intent intent = new Intent(Filter_Screen.this, Main_Activity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(Filter_Screen.this, Home_List_Acution.class);
                                    startActivity(intent);
                                    finish();
                                }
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
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Turns taps and long presses on rows into ClickListener calls. onSingleTapUp returns true, so
     * gestureDetector.onTouchEvent reports a tap-up and onInterceptTouchEvent calls onClick for
     * the row under the finger. Long presses go to onLongClick from the detector's own callback.
     * Positions come from getChildAdapterPosition, which is RecyclerView.NO_POSITION (-1) for a
     * row with no adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private Home_Fragment.ClickListener clicklistener;

        public RecyclerTouchListener(Activity context, final RecyclerView recycleView, final Home_Fragment.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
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
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the touched rows still receive their
            // own events.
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
     * Declares the same onClick and onLongClick pair that RecyclerTouchListener calls, though that
     * class is typed on Home_Fragment.ClickListener instead.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
