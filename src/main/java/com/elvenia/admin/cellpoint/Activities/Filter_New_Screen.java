/*
 * Lets the user build a listing filter from locations, sellers, categories and two price ranges,
 * then saves it to SharedPreferencesesss and reopens Main_Activity. onCreate reads the saved
 * values, fills in default prices, binds the views and starts three Retrofit requests whose
 * responses fill the lists, each with a leading entry of ID 0. Each list opens in a dialog built
 * from one shared layout. A dialog's apply writes its choice to pending (temp) keys, or clears the
 * saved key at once when nothing is picked, and the filter button later copies pending keys into
 * saved ones. Back and the back arrow drop pending keys, while the reset icon rewrites the saved
 * keys to defaults after a one-second delay.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Adapter.FilterList_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Location_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Seller_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Category_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Seller_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.seller_Pojo_Main;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onClick handles the reset icon, the three filter rows and the filter button; the buttons inside
 * each dialog get their own anonymous listeners instead.
 */
public class Filter_New_Screen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives the activity; each dialog method points it at that dialog's search
     * box, and the back paths use it only when it is non-null.
     */
    public static EditText searchView;
    RelativeLayout iv_back_coupon;
    CrystalRangeSeekbar rangeSeekbar,rangeSeekbar1;
    TextView textMin, textMax, tv_price, textMin1, textMax1,tv_pricee;
    /**
     * cross is rebound by each dialog to that dialog's clear-search button, so it always refers to
     * the latest dialog opened.
     */
    RelativeLayout rel_location, rel_seller,rel_category,rl_setting,cross;
    TextView et_location, et_category, et_seller,tv_count,tv_count_cat,tv_close,tv_count1,et_no_seller;
    Animation rotation;
    ImageView refress;
    /**
     * token holds the device token sent on logout. seller_id holds the saved seller name and
     * sellername_id the saved seller ID, as read in onCreate. The reserve_* and highest_* strings
     * hold the two price ranges as text and follow the seekbars.
     */
    String token = "", sellername_id = "", cat_name_id = "", reserve_from, reserve_to,highest_from,highest_to,tag = "",seller_id = "";
    RelativeLayout rl_demo;
    TextView tv_demo,tv_filter;
    Location_Adapter location_adapter;
    Seller_Adapter seller_adapter;
    FilterList_Adapter filterList_adapter;
    AlertDialog alertDialog;
    Intent intent;
String Type;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * These builders collect comma-joined names and IDs during a dialog's apply; each apply
     * empties them with setLength(0) first, so picks from an earlier apply never leak in.
     */
    private StringBuilder contactfilter = new StringBuilder();
    private StringBuilder sellerfilter = new StringBuilder();
    private StringBuilder locationfilter = new StringBuilder(); private StringBuilder locationfilter_multipleids = new StringBuilder();
    private StringBuilder contactfilter_multiple = new StringBuilder();  private StringBuilder sellerfilter_multiple = new StringBuilder();
    RecyclerView blog_recyclerview;
    /**
     * Category data from the server with its leading ID 0 entry; the category response replaces
     * the whole list.
     */
    private List<Filter_category_Pojo_Datum> Filter_list = new ArrayList<>();
    /**
     * Start empty and are replaced by the location and seller responses; a dialog opened before a
     * response arrives gets the empty list the field held at click time.
     */
    List<Location_Pojo_Datum> location_list = new ArrayList<>();
    List<Seller_Pojo_Datum> seller_list = new ArrayList<>();
    /**
     * Set to false once a category response with status 1 is handled.
     */
    boolean first = true;
    List<Seller_Pojo_Datum> Seller_List = new ArrayList<>();
    /**
     * Receives a copy of Filter_list each time the category dialog opens; the items are the same
     * objects, so selection flags set in the dialog also land on Filter_list's items.
     */
    List<Filter_category_Pojo_Datum> filter_list = new ArrayList<>();
    TextView  tv_cancel,tv_apply;
    /**
     * category_idss and cat_id take the joined category IDs and names on apply, and location_id
     * likewise takes the joined location IDs, replacing the values read in onCreate.
     */
    String ids = "",category_idss,cat_id = "",verify_token,location_id,location_name,seller_multiple_ids;
    String User_id,filter_applied,loc_name,seller_type,return_time;
    ImageView iv_seller2;
    String getSeller_tem_image4 = "";
ProgressBar Progress_home1;
    /**
     * Static list that each seller apply empties before it rebuilds the choice.
     */
    public static List<String> selected_seller_list_new = new ArrayList<>();
    public static List<Boolean> sel_not = new ArrayList<>();
    public static List<Boolean> sel_all_false = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter__new__screen);
        // The saved filter is read before init(), which shows it on the labels, badges and
        // seekbars.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        User_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        location_id = sharedPreferencesesss.getLocation_id();
        location_name = sharedPreferencesesss.getLocation_name();
        // seller_id receives the saved seller name, which init() shows on et_seller, while
        // sellername_id receives the saved ID that drives the seller badge. The category pair
        // works the same way: cat_name_id holds the ID and cat_id the name.
        seller_id = sharedPreferencesesss.getSeller_name();
        Log.e("seller",seller_id);
        sellername_id = sharedPreferencesesss.getSeller_id();
        cat_name_id = sharedPreferencesesss.getCategory_id();
        cat_id = sharedPreferencesesss.getCategory_name();
        reserve_from = sharedPreferencesesss.getReserve_from();
        reserve_to = sharedPreferencesesss.getReserve_to();
        highest_from = sharedPreferencesesss.getHighest_from();
        highest_to = sharedPreferencesesss.getHighest_to();
        // tag keeps the optional "tagg" extra of the launching intent.
        intent = getIntent();
        try {
            tag = intent.getStringExtra("tagg");
        } catch (NullPointerException n) {

        }
        // Empty saved prices fall back to the full range 0 to 1000000; setRangeSeekbar3 passes
        // these strings to Float.parseFloat, which throws NumberFormatException on empty text.
        if (reserve_from.equalsIgnoreCase("")) {
            reserve_from = "0";
        }
        if (reserve_to.equalsIgnoreCase("")) {
            reserve_to = "1000000";
        }
        if (highest_from.equalsIgnoreCase("")) {
            highest_from = "0";
        }
        if (highest_to.equalsIgnoreCase("")) {
            highest_to = "1000000";
        }
        // init() must run after the defaults above, because it builds the price labels and seekbar
        // start values from these fields.
        init();
        // The reset icon spins until a category response with status 1 calls clearAnimation;
        // setFillAfter keeps the last frame of the animation.
        rotation = AnimationUtils.loadAnimation(this, R.anim.rotation_animation);
        rotation.setFillAfter(true);
        refress.startAnimation(rotation);
        try {
            // The three requests are asynchronous, and each fills its own list only when its
            // response arrives, in any order; a failed request leaves its list empty.
            set_Location();
        } catch (JSONException e) {
            e.printStackTrace();

        }
        try {
            set_Seller();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // While the progress bar is visible, onClick ignores taps on the category row; the bar is
        // hidden when the category request ends, whether it succeeded or failed.
        Progress_home1.setVisibility(View.VISIBLE);
        try {
            Filter_Category();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Binds the views, draws the saved filter onto them and registers the click handlers. It reads
     * the fields that onCreate loads, so it has to be called after them.
     */
    public void init() {
        Progress_home1 = findViewById(R.id.Progress_home1);
        tv_count = findViewById(R.id.tv_count);
        tv_count1 = findViewById(R.id.tv_count1);
        tv_count_cat = findViewById(R.id.tv_count_cat);
        et_no_seller = findViewById(R.id.et_no_seller);
        rl_setting = findViewById(R.id.rl_setting);
        refress = findViewById(R.id.refress);
        refress.setImageResource(R.drawable.reset);
        refress.setVisibility(View.VISIBLE);
        iv_back_coupon = findViewById(R.id.iv_back_coupon);
        tv_filter = findViewById(R.id.tv_filter);
        tv_price = findViewById(R.id.tv_price);
        tv_pricee = findViewById(R.id.tv_pricee);
        rel_location = findViewById(R.id.rel_location);
        rel_seller = findViewById(R.id.rel_seller);
        rel_category = findViewById(R.id.rel_category);
        et_location = findViewById(R.id.et_location);
        et_seller = findViewById(R.id.et_seller);
        et_category = findViewById(R.id.et_category);
        rangeSeekbar = findViewById(R.id.rangeSeekbar3);
        rangeSeekbar1 = findViewById(R.id.rangeSeekbar);
        iv_seller2 = findViewById(R.id.iv_seller2);
        // The seller template image loads only when one is saved; template ID 3 gets a doubled
        // vertical scale and a fixed width of 460 pixels.
        getSeller_tem_image4 = sharedPreferencesesss.getSeller_tem_image();
        if (!getSeller_tem_image4.equals("")) {
            Picasso.with(Filter_New_Screen.this).load(getSeller_tem_image4).into(iv_seller2);
        }
        if (sharedPreferencesesss.getSeller_tem_image_id() == 3) {
            iv_seller2.setScaleY(2);
            iv_seller2.getLayoutParams().width = 460;
        }
        // The back arrow drops any pending (temp) choice made in the dialogs but not confirmed
        // with the filter button, so the saved filter stays as it was.
        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesesss.setTemp_seelerid("");
                sharedPreferencesesss.setSeller_nametemp("");
                sharedPreferencesesss.setLocation_nameidtemp("");
                sharedPreferencesesss. setLocation_nametemp("");
                sharedPreferencesesss. setCategory_nameidtemp("");
                sharedPreferencesesss. setCategory_nametemp("");
                // searchView stays null until a dialog is opened, so the guard skips the keyboard
                // call in that case.
                if(searchView != null) {
                    searchView.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                }
                Filter_New_Screen.this.finish();
            }
        });
        textMin = findViewById(R.id.textMin3);
        textMax = findViewById(R.id.textMax3);
        textMin1 = findViewById(R.id.textMin);
        textMax1 = findViewById(R.id.textMax);
        // The seekbars are set before the labels below, which then show the starting ranges, for
        // example "$0-$1000000" when no price was saved.
        setRangeSeekbar3();
        tv_pricee.setText("$"+highest_from+"-"+"$"+highest_to);
        tv_price.setText("$"+reserve_from+"-"+"$"+reserve_to);
        // A count badge shows for each filter whose saved ID is neither empty nor "0"; the reset
        // writes "0" for location, so a reset location shows no badge.
        if (!cat_name_id.equals("") && !cat_name_id.equals("0")) {
            tv_count_cat.setVisibility(View.VISIBLE);
        }else{
            tv_count_cat.setVisibility(View.GONE);
        }
        if (!location_id.equals("") && !location_id.equals("0")) {
            tv_count.setVisibility(View.VISIBLE);
        }else{
            tv_count.setVisibility(View.GONE);
        }
        if (!sellername_id.equals("") && !sellername_id.equals("0")) {
            tv_count1.setVisibility(View.VISIBLE);
        }else{
            tv_count1.setVisibility(View.GONE);
        }
        et_category.setText(cat_id);
        // The reset stores "0" as the location name, and it is shown as "All".
        if(location_name.equalsIgnoreCase("0")){
            location_name = "All";
        }
        et_location.setText(location_name);

        // With no saved seller name, the placeholder et_no_seller shows instead of a seller label.
        if(seller_id.equals("")){
            et_no_seller.setVisibility(View.VISIBLE);

        }else {
            et_no_seller.setVisibility(View.GONE);
            et_seller.setText(seller_id);
        }
        rel_location.setOnClickListener(this);
        rel_seller.setOnClickListener(this);
        refress.setOnClickListener(this);
        rel_category.setOnClickListener(this);
        tv_filter.setOnClickListener(this);

    }

    /**
     * Starts each bar at its saved range and applies it, then adds a listener that writes every
     * thumb move to the label and the matching fields. Those fields reach SharedPreferencesesss
     * only when the filter button is pressed.
     */
    private void setRangeSeekbar3() {
        rangeSeekbar.getSelectedMinValue();
        rangeSeekbar.setMinStartValue(Float.parseFloat(reserve_from));//min
        rangeSeekbar.getSelectedMaxValue();
        rangeSeekbar.setMaxStartValue(Float.parseFloat(reserve_to));

        rangeSeekbar.apply();

        // set listener
        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                // minValue is read through its text form as an int. A minimum of 1000000, the top
                // of the default range, is shown and kept as 999999, so both thumbs at the top
                // give "$999999-$1000000".
                int abc=Integer.parseInt(minValue+"");

                if(abc==1000000){
                    abc=999999;
                }
                tv_price.setText("$"+abc+"-"+"$"+maxValue);
                 reserve_from = String.valueOf(abc);
                 reserve_to = String.valueOf(maxValue);
            }
        });

        rangeSeekbar1.getSelectedMinValue();
        // The second bar does the same for highest_from and highest_to, shown on tv_pricee, with
        // the same 999999 cap on its minimum.
        rangeSeekbar1.setMinStartValue(Float.parseFloat(highest_from));
        rangeSeekbar1.getSelectedMaxValue();
        rangeSeekbar1.setMaxStartValue(Float.parseFloat(highest_to));

        rangeSeekbar1.apply();

        // set listener
        rangeSeekbar1.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                int abc=Integer.parseInt(minValue+"");

                if(abc==1000000){
                    abc=999999;
                }

                tv_pricee.setText("$"+abc+"-"+"$"+maxValue);
                 highest_from = String.valueOf(abc);
                 highest_to = String.valueOf(maxValue);
            }
        });



    }

    /**
     * Registers a keyboard visibility listener for this activity. When the keyboard closes it asks
     * the input manager to hide it for the focused view; the caught NullPointerException covers
     * the case where no view has focus.
     */
    public void hide_keypad() {
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen) {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                            try {
                                inputManager.hideSoftInputFromWindow(Filter_New_Screen.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            } catch (NullPointerException n) {
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view ID; the dialog rows first empty any text left in the static
        // searchView by an earlier dialog.
        switch (v.getId()){
            case R.id.refress:
                // The icon spins for one second, then the posted Runnable resets the saved filter
                // on the thread that created the Handler.
                rotation = AnimationUtils.loadAnimation(Filter_New_Screen.this, R.anim.rotation_animation);
                rotation.setFillAfter(true);
                refress.startAnimation(rotation);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refress.clearAnimation();
                        // These calls write the saved keys directly, so the reset holds even if
                        // the user leaves by back without pressing the filter button. Pending
                        // location keys get "0" rather than "", so a later filter press copies "0"
                        // into the saved location ID and name, which shows as "All" with no badge.
                        sharedPreferencesesss.setLocation_id("0");
                        sharedPreferencesesss.setLocation_name("0");
                        sharedPreferencesesss.setSeller_nametemp("");
                        sharedPreferencesesss.setTemp_seelerid("");
                        sharedPreferencesesss.setSeller_name("");
                        sharedPreferencesesss. setCategory_nameidtemp("");
                        sharedPreferencesesss. setCategory_nametemp("");
                        sharedPreferencesesss. setLocation_nameidtemp("0");
                        sharedPreferencesesss. setLocation_nametemp("0");
                        sharedPreferencesesss.setCategory_name("");
                        sharedPreferencesesss.setReserve_from("0");
                        sharedPreferencesesss.setReserve_to("1000000");
                        sharedPreferencesesss.setHighest_to("1000000");
                        sharedPreferencesesss.setHighest_from("0");
                        sharedPreferencesesss.setCategory_id("");
                        sharedPreferencesesss.setSeller_id("");
                        et_location.setText("All");
                        et_category.setText("");
                        et_seller.setText("");
                        // The price labels are emptied here; the bars' apply() below refills them
                        // and the price fields through their listeners.
                        tv_price.setText("");
                        tv_pricee.setText("");
                        tv_count.setVisibility(View.GONE);
                        tv_count_cat.setVisibility(View.GONE);
                        tv_count1.setVisibility(View.GONE);
                        // Both bars return to the full range 0 to 1000000.
                        rangeSeekbar.getSelectedMinValue();
                        rangeSeekbar.setMinStartValue(Float.parseFloat("0"));//min
                        rangeSeekbar.getSelectedMaxValue();
                        rangeSeekbar.setMaxStartValue(Float.parseFloat("1000000"));
                        rangeSeekbar.apply();
                        rangeSeekbar1.getSelectedMinValue();
                        rangeSeekbar1.setMinStartValue(Float.parseFloat("0"));
                        rangeSeekbar1.getSelectedMaxValue();
                        rangeSeekbar1.setMaxStartValue(Float.parseFloat("1000000"));
                        rangeSeekbar1.apply();
                    }
                }, 1000);

                break;

            // The location and seller dialogs open without waiting for their requests, using
            // whatever list the field holds now.
            case R.id.rel_location:
                if(searchView != null) {
                    searchView.setText("");
                }
                Show_Dialog_LOcation(location_list);
                break;
            case R.id.rel_seller:
                if(searchView != null) {
                    searchView.setText("");
                }
                Show_Dialog_Seller(seller_list);
                break;
            case R.id.rel_category:
                // The category dialog opens only after the category request has ended; filter_list
                // is refilled from Filter_list each time, so it carries the latest server data.
                if (Progress_home1.getVisibility() == View.GONE) {
                    filter_list.clear();
                    filter_list.addAll(Filter_list);
                    if(searchView != null) {
                        searchView.setText("");
                    }
                    Show_Dialog_Category(filter_list);
                }
                break;
            case R.id.tv_filter:
                // The progress bar shows while the screen hands over to Main_Activity.
                Progress_home1.setVisibility(View.VISIBLE);
                    // The price fields hold the seekbar values, or the saved or default ones if
                    // the bars were never moved.
                    sharedPreferencesesss.setReserve_from(reserve_from);
                sharedPreferencesesss.setReserve_to(reserve_to);
                sharedPreferencesesss.setHighest_from(highest_from);
                sharedPreferencesesss.setHighest_to(highest_to);
                    // Each saved filter key takes its pending (temp) value when one is set, and the
                    // pending key is then emptied, so the next dialog open pre-selects from the
                    // saved key.
                    if (!sharedPreferencesesss.getLocation_nameidtemp().equals("")) {
                    sharedPreferencesesss.setLocation_id(sharedPreferencesesss.getLocation_nameidtemp());
                    sharedPreferencesesss.setLocation_name(sharedPreferencesesss.getLocation_nametemp());
                    }

                sharedPreferencesesss. setLocation_nameidtemp("");
                sharedPreferencesesss. setLocation_nametemp("");

                // For example, a pending category ID list "3,7" becomes the saved category ID
                // here, so the category badge shows on the next visit.
                if (!sharedPreferencesesss.getCategory_nameidtemp().equals("")) {
                sharedPreferencesesss.setCategory_id(sharedPreferencesesss.getCategory_nameidtemp());
                    sharedPreferencesesss.setCategory_name(sharedPreferencesesss.getCategory_nametemp());
                }

                sharedPreferencesesss. setCategory_nameidtemp("");
                sharedPreferencesesss. setCategory_nametemp("");

                    // The seller pair follows the same rule; the pending seller keys are emptied
                    // below whether or not they were copied.
                    if (!sharedPreferencesesss.getTemp_seelerid().equals("")) {
                    sharedPreferencesesss.setSeller_id(sharedPreferencesesss.getTemp_seelerid());
                    sharedPreferencesesss.setSeller_name(sharedPreferencesesss.getSeller_nametemp());
                    }


                    sharedPreferencesesss.setTemp_seelerid("");
                    sharedPreferencesesss.setSeller_nametemp("");
                Log.e("seller",sharedPreferencesesss.getSeller_name());
                    // The marketplace ID is saved as "0" along with the filter.
                    sharedPreferencesesss.setMarketPlaceID("0");

                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so the newly started Main_Activity is the one left on
                    // screen.
                    Intent i = new Intent(Filter_New_Screen.this, Main_Activity.class);
                    startActivity(i);
                    finishAffinity();

                break;
        }

    }

    /**
     * Works like the back arrow: pending dialog choices are dropped, the search text is emptied
     * and the keyboard is hidden before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        sharedPreferencesesss.setTemp_seelerid("");
        sharedPreferencesesss.setSeller_nametemp("");
        sharedPreferencesesss.setLocation_nameidtemp("");
        sharedPreferencesesss. setLocation_nametemp("");
        sharedPreferencesesss. setCategory_nameidtemp("");
        sharedPreferencesesss. setCategory_nametemp("");
        if(searchView != null) {
            searchView.setText("");
            InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
        finish();
    }

    /**
     * Builds a multi-select category dialog over the given list. Apply stores the picked IDs and
     * names in the pending category keys, and cancel leaves the keys untouched. The method rebinds
     * the shared view fields, so only the latest dialog's views are reachable through them.
     */
    public void Show_Dialog_Category(List<Filter_category_Pojo_Datum> Filter_List) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Filter_New_Screen.this);
        final View view = getLayoutInflater().inflate(R.layout.layout_dialog_filter, null);
        builder.setView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        tv_title.setText(getString(R.string.category));
        blog_recyclerview = view.findViewById(R.id.blog_recyclerview);
        cross = view.findViewById(R.id.cross);
        searchView = view.findViewById(R.id.et_cate);
        tv_apply = view.findViewById(R.id.tv_apply);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Cancel only clears the search and closes the dialog; flags toggled on the items are
        // overwritten from the stored keys below the next time the dialog opens.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");

            }
        });
        // Pre-select the categories chosen before (pending choice first, then the saved one)
        String category_name_temp = sharedPreferencesesss.getCategory_nameidtemp();
        if (category_name_temp.equals(""))
            category_name_temp = sharedPreferencesesss.getCategory_id();
        // Every flag is cleared first, then each stored ID marks the first item with that ID. For
        // example, "3,7" selects the items with IDs 3 and 7 and leaves the rest unselected. With
        // no stored value, all items start unselected.
        if (category_name_temp.equals("")){
        for(int i = 0;i<Filter_List.size();i++){
            Filter_List.get(i).setSelected(false);
        }
        } else if(!category_name_temp.equals("")){
            String[] selected_locations = category_name_temp.split(",");
            for(int i = 0;i<Filter_List.size();i++){
                Filter_List.get(i).setSelected(false);
            }
            for(int i = 0;i<selected_locations.length;i++){
                for(int j = 0;j<Filter_List.size();j++){
                    if(selected_locations[i].equals(Filter_List.get(j).getID().toString())){
                        Filter_List.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }

        // A new adapter is made on each opening, and the text watcher below filters through this
        // one.
        filterList_adapter = new FilterList_Adapter(this, Filter_List);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        blog_recyclerview.setLayoutManager(mLayoutManager);
        blog_recyclerview.setItemAnimator(new DefaultItemAnimator());
        blog_recyclerview.setAdapter(filterList_adapter);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setCursorVisible(true);
            }
        });
        // Apply rebuilds the choice from the selected flags. For picked items named A and B with
        // IDs 3 and 7, the builders hold "A,B," and "3,7,", method() strips the trailing comma,
        // and the pending keys end as names "A,B" and IDs "3,7". The keys are emptied first, so
        // they stay empty when nothing is picked.
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setText("");
                et_category.setText("");
                contactfilter.setLength(0);contactfilter_multiple.setLength(0);
                sharedPreferencesesss.setCategory_id_new("");
                sharedPreferencesesss. setCategory_nameidtemp("");
                sharedPreferencesesss. setCategory_nametemp("");
                for (int i = 0; i < Filter_List.size(); i++) {
                    if (Filter_List.get(i).isSelected()) {
                        Type = Filter_List.get(i).getName().toString();
                        contactfilter.append(Type + ",");
                        cat_id = method(String.valueOf(contactfilter));
                        String s1 = Filter_List.get(i).getID().toString();
                        contactfilter_multiple.append(s1 + ",");
                        category_idss = method(String.valueOf(contactfilter_multiple));
                        sharedPreferencesesss.setCategory_id_new(category_idss);

                        sharedPreferencesesss.setCategory_nameidtemp(category_idss);
                        sharedPreferencesesss.setCategory_nametemp(cat_id);
                    }
                }
                // With nothing picked, the saved category is cleared at once and the badge hidden.
                // Otherwise the badge shows unless the IDs are just "0", the leading
                // all-categories entry, and the label shows the joined names.
                category_idss = sharedPreferencesesss.getCategory_nameidtemp();
                if (category_idss.equalsIgnoreCase("")) {
                    if (!category_idss.equals("") && !category_idss.equals("0")) {
                        tv_count_cat.setVisibility(View.VISIBLE);
                    }else{
                        tv_count_cat.setVisibility(View.GONE);
                    }
                    et_category.setText("");
                    sharedPreferencesesss.setCategory_name("");
                    sharedPreferencesesss.setCategory_id("");
                    sharedPreferencesesss.setCategory_id_new("");
                } else {
                    if (!category_idss.equals("") && !category_idss.equals("0")) {
                        tv_count_cat.setVisibility(View.VISIBLE);
                    }else{
                        tv_count_cat.setVisibility(View.GONE);
                    }
                   et_category.setText(cat_id);
                }

                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                searchView.setCursorVisible(false);
                alertDialog.dismiss();
            }
        });
        if(searchView == null) {
            cross.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }

        // Each text change filters the adapter's rows by the typed text and shows the clear
        // button.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(filterList_adapter != null) {
                    filterList_adapter.filter(String.valueOf(s));
                    searchView.setCursorVisible(true);
                }
                cross.setVisibility(View.VISIBLE);
                }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Touches outside the dialog do not close it.
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Seller version of the same dialog flow. Apply writes the pending seller IDs with
     * setTemp_seelerid and the names with setSeller_nametemp, and cancel also empties the static
     * temp lists of Seller_Adapter.
     */
    public void Show_Dialog_Seller(List<Seller_Pojo_Datum> Seller_List) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(Filter_New_Screen.this);
        final View view = getLayoutInflater().inflate(R.layout.layout_dialog_filter, null);
        builder.setView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.seller));
        blog_recyclerview = view.findViewById(R.id.blog_recyclerview);
        cross = view.findViewById(R.id.cross);
        searchView = view.findViewById(R.id.et_cate);
        tv_apply = view.findViewById(R.id.tv_apply);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
                cross.setVisibility(View.GONE);
                Seller_Adapter.temp_selected_seller_list_new.clear();
                Seller_Adapter.temp_selected_seller_list_name.clear();
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setCursorVisible(true);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");

            }
        });
        // Apply empties the pending seller keys, the saved seller temp value, the static
        // selected_seller_list_new and both builders. It then rebuilds the joined names and IDs
        // from the selected flags, so sellers with IDs 4 and 9 give "4,9".
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setText("");
                et_seller.setText("");
                sellerfilter.setLength(0);sellerfilter_multiple.setLength(0);
                sharedPreferencesesss.setSave_seller_temp("");
                sharedPreferencesesss.setSeller_nametemp("");
                sharedPreferencesesss.setTemp_seelerid("");
                selected_seller_list_new.clear();
                sellerfilter_multiple.setLength(0);
                sellerfilter.setLength(0);
                for (int i = 0; i < Seller_List.size(); i++) {
                    if (Seller_List.get(i).isSelected()) {
                        seller_type = Seller_List.get(i).getName().toString();
                        String s1 = Seller_List.get(i).getID().toString();
                        sellerfilter.append(seller_type + ",");
                        seller_id = method(String.valueOf(sellerfilter));
                        sellerfilter_multiple.append(s1 + ",");
                        seller_multiple_ids = method(String.valueOf(sellerfilter_multiple));


                        sharedPreferencesesss.setSeller_nametemp(seller_id);
                        sharedPreferencesesss.setTemp_seelerid(seller_multiple_ids);
                    }
                }
                seller_multiple_ids = sharedPreferencesesss.getTemp_seelerid();
                // With nothing picked, the saved seller keys are cleared at once and the
                // placeholder shown. Otherwise the label shows the joined names, and the badge
                // shows unless the IDs are just "0".
                if (seller_multiple_ids.equalsIgnoreCase("")) {
                    if (!seller_multiple_ids.equals("") && !seller_multiple_ids.equals("0")) {
                        tv_count1.setVisibility(View.VISIBLE);
                    }else{
                        tv_count1.setVisibility(View.GONE);
                    }
                   et_seller.setText("");
                    et_no_seller.setVisibility(View.VISIBLE);
                   sharedPreferencesesss.setSeller_id_new("");
                    sharedPreferencesesss.setSeller_name("");
                    sharedPreferencesesss.setSeller_id("");
                } else {
                    if (!seller_multiple_ids.equals("") && !seller_multiple_ids.equals("0")) {
                        tv_count1.setVisibility(View.VISIBLE);
                    }else{
                        tv_count1.setVisibility(View.GONE);
                    }
                   et_no_seller.setVisibility(View.GONE);
                    et_seller.setText(seller_id);
                }


                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                searchView.setCursorVisible(false);
                alertDialog.dismiss();
            }

        });


        // Pre-select the sellers chosen before (pending choice first, then the saved one)
        String sellername_id_temp = sharedPreferencesesss.getTemp_seelerid();
        if (sellername_id_temp.equals(""))
            sellername_id_temp = sharedPreferencesesss.getSeller_id();
        // Each stored ID marks the first seller with a matching ID, after all flags have been
        // cleared; every other seller ends unselected.
        if (sellername_id_temp.equals("")){
            for(int i = 0;i<Seller_List.size();i++){
                Seller_List.get(i).setSelected(false);
            }
        } else if(!sellername_id_temp.equals("")){
            String[] selected_locations = sellername_id_temp.split(",");
            for(int i = 0;i<Seller_List.size();i++){
                Seller_List.get(i).setSelected(false);
            }
            for(int i = 0;i<selected_locations.length;i++){
                for(int j = 0;j<Seller_List.size();j++){
                    if(selected_locations[i].equals(Seller_List.get(j).getID().toString())){
                        Seller_List.get(j).setSelected(true);
                        break;
                    }
                }
            }
        }

        // The new adapter replaces any earlier one, so the text watcher below filters the list of
        // this opening.
        seller_adapter = new Seller_Adapter(this, Seller_List);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        blog_recyclerview.setLayoutManager(mLayoutManager);
        blog_recyclerview.setAdapter(seller_adapter);
        if(searchView == null) {
            cross.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(seller_adapter != null) {
                    seller_adapter.filter(String.valueOf(s));
                    searchView.setCursorVisible(true);
                }
                cross.setVisibility(View.VISIBLE);
                }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Location version of the dialog flow; it reads and writes the pending location keys and fills
     * location_id and loc_name on apply.
     */
    public void Show_Dialog_LOcation(List<Location_Pojo_Datum> Location_List) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(Filter_New_Screen.this);
        final View view = getLayoutInflater().inflate(R.layout.layout_dialog_filter, null);
        builder.setView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_apply = view.findViewById(R.id.tv_apply);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // These listeners read searchView and cross only when clicked, and by then the lines below
        // have pointed those fields at this dialog's views.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
        tv_title.setText(getString(R.string.location));
        blog_recyclerview = view.findViewById(R.id.blog_recyclerview);
        cross = view.findViewById(R.id.cross);
        searchView = view.findViewById(R.id.et_cate);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setCursorVisible(true);
            }
        });
        // Apply builds joined names and IDs the same way as the other dialogs, leaving loc_name
        // and location_id holding them, for example "X,Y" and "2,5".
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setText("");
                et_location.setText("");
                locationfilter.setLength(0);locationfilter_multipleids.setLength(0);
                sharedPreferencesesss. setLocation_nameidtemp("");
                sharedPreferencesesss. setLocation_nametemp("");
                for (int i = 0; i < Location_List.size(); i++) {
                    if (Location_List.get(i).isSelected()) {
                        loc_name = Location_List.get(i).getName().toString();
                        locationfilter.append(loc_name + ",");
                        loc_name = method(String.valueOf(locationfilter));
                        location_id = Location_List.get(i).getId().toString();
                        locationfilter_multipleids.append(location_id+",");
                        location_id = method(String.valueOf(locationfilter_multipleids));
                        sharedPreferencesesss.setLocation_nametemp(loc_name);
                        sharedPreferencesesss.setLocation_nameidtemp(location_id);
                    }
                }

                location_id = sharedPreferencesesss.getLocation_nameidtemp();
                // With nothing picked, the saved location name and ID are cleared at once.
                if (location_id.equalsIgnoreCase("")) {
                    if (!location_id.equals("") && !location_id.equals("0")) {
                        tv_count.setVisibility(View.VISIBLE);
                    }else{
                        tv_count.setVisibility(View.GONE);
                    }
                    sharedPreferencesesss.setLocation_name("");
                    sharedPreferencesesss.setLocation_id("");
                     et_location.setText("");
                } else {
                    // When something was picked, the badge shows unless the IDs are just "0", the
                    // leading "All" entry, and the label shows the joined names.
                    if (!location_id.equals("") && !location_id.equals("0")) {
                        tv_count.setVisibility(View.VISIBLE);
                    }else{
                        tv_count.setVisibility(View.GONE);
                    }
                  et_location.setText(loc_name);
                }
                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                searchView.setCursorVisible(false);
                alertDialog.dismiss();
            }

        });
        // Pre-select the locations chosen before (pending choice first, then the saved one)
        String location_name_temp = sharedPreferencesesss.getLocation_nameidtemp();
        if (location_name_temp.equals(""))
            location_name_temp = sharedPreferencesesss.getLocation_id();
        // This matching loop has no break, so every item whose ID equals a stored ID is marked,
        // including repeated IDs in the list.
        if (location_name_temp.equals("")){
            for(int i = 0;i<Location_List.size();i++){
                Location_List.get(i).setSelected(false);
            }
        } else if(!location_name_temp.equals("")){
            String[] selected_locations = location_name_temp.split(",");
            for(int i = 0;i<Location_List.size();i++){
                Location_List.get(i).setSelected(false);
            }
            for(int i = 0;i<Location_List.size();i++){
                for(int j = 0;j<selected_locations.length;j++){
                    if(selected_locations[j].equals(Location_List.get(i).getId().toString())){
                        Location_List.get(i).setSelected(true);
                    }
                }
            }
        }

        location_adapter = new Location_Adapter(this, Location_List);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        blog_recyclerview.setLayoutManager(mLayoutManager);
        blog_recyclerview.setAdapter(location_adapter);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");

            }
        });
        if(searchView == null) {
            cross.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getSystemService(Filter_New_Screen.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(location_adapter != null) {
                    location_adapter.filter(String.valueOf(s));
                    searchView.setCursorVisible(true);
                }
                cross.setVisibility(View.VISIBLE);
                }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Posts VerifyToken and UserId as JSON to the category endpoint; the response, not this
     * method, fills Filter_list. A JSONException from the put calls is caught here.
     */
    private void Filter_Category() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj_ordernow = new JSONObject();
        try {
            jsonObj_ordernow.put("VerifyToken", verify_token);
            jsonObj_ordernow.put("UserId", User_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(jsonObj_ordernow));
        Progress_home1 .setVisibility(View.VISIBLE);
        Call<Category_Pojo_Main> call1 = ApiClient.getClient().create(ApiInterface.class).category(bodyRequest);
        call1.enqueue(new Callback<Category_Pojo_Main>() {
            @Override
            public void onResponse(Call<Category_Pojo_Main> call, Response<Category_Pojo_Main> response) {
                // The progress bar is hidden on any response, and this unlocks the category row in
                // onClick.
                Progress_home1 .setVisibility(View.GONE);
                Log.e("category url", String.valueOf(call.request().toString()));
                try {
                    // Any exception while reading the body, such as a null body or result, is
                    // caught by the outer handler and dropped, so Filter_list stays as it was.
                    if (response.isSuccessful()) {

                        String responseString = new Gson().toJson(response);
                        Log.w("category responseforget", responseString);

                            // With status "1", the server list replaces Filter_list, gets an ID 0
                            // "All Categories" entry at index 0, and the spinning reset icon
                            // stops. Status "0" logs the user out.
                            if (response.body().getResult().getStatus().toString().equals("1")) {
                                Log.e("category status", "status j");
                                try {
                                    first = false;
                                    refress.clearAnimation();
                                    Filter_list = response.body().getResult().getData();
                                    Filter_category_Pojo_Datum item = new Filter_category_Pojo_Datum();
                                    item.setID(0);
                                    item.setName("All Categories");
                                    item.setStatus(0);
                                    Filter_list.add(0, item);


                                } catch (NullPointerException n) {

                                }

                            } else if (response.body().getResult().getStatus().toString().equals("0")) {
                                try {
                                    logout();

                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                            } else if (response.body().getResult().getStatus().toString().equals("0")) {
                                final SweetAlertDialog sweetalert = new SweetAlertDialog(Filter_New_Screen.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(response.body().getResult().getMessage().toString());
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
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(Filter_New_Screen.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else if (response.body().getResult().getStatus().toString().equals("0")) {

                                try {
                                    logout();

                                } catch (JSONException e) {

                                    e.printStackTrace();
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
                // On a network failure the progress bar is hidden as well, so the category row
                // then opens with whatever Filter_list holds, which is the empty initial list if
                // no response came.
                Progress_home1.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }
    /**
     * Strips one trailing comma from the joined text, so "3,7," becomes "3,7". Null, empty or
     * comma-free text is returned unchanged, and only the last comma is removed, so "3,," becomes
     * "3,".
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);

        }
        return str;
    }
    /**
     * Posts VerifyToken, UserId and the device token to the logout endpoint. On status "1" it
     * wipes the "top_tag" preferences with a synchronous commit and clears SharedPreferencesesss,
     * then opens Login_Screen and finishes; other statuses and failures are only logged.
     */
    private void  logout()throws JSONException{
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj_ordernow = new JSONObject();
        try {
            jsonObj_ordernow.put("VerifyToken",verify_token );
            jsonObj_ordernow.put("UserId", User_id);
            jsonObj_ordernow.put("device_token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(jsonObj_ordernow));
        Call<Logout_Main_Pojo> call1 = ApiClient.getClient().create(ApiInterface.class).logout_user(bodyRequest);

        call1.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {

                        String responseString = new Gson().toJson(response);
                        Log.w("responseforget", responseString);
                      if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                            try {
                                SharedPreferences pref = getSharedPreferences("top_tag", MODE_PRIVATE);
                                pref.edit().clear().commit();
                                sharedPreferencesesss.clearPreference();
                                Intent i = new Intent(Filter_New_Screen.this, Login_Screen.class);
                                startActivity(i);
                                finish();
                            } catch (NullPointerException n) {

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
     * Fetches the location list for the dialog. On status "1" the server data replaces
     * location_list, with an ID 0 "All" entry placed first; other statuses, errors and failures
     * leave the list as it was.
     */
    private void  set_Location()throws JSONException{
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj_ordernow = new JSONObject();
        try {
            jsonObj_ordernow.put("VerifyToken",verify_token );
            jsonObj_ordernow.put("UserId", User_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(jsonObj_ordernow));
        Call<Location_Pojo_Main> call1 = ApiClient.getClient().create(ApiInterface.class).Locations(bodyRequest);
        call1.enqueue(new Callback<Location_Pojo_Main>() {
            @Override
            public void onResponse(Call<Location_Pojo_Main> call, Response<Location_Pojo_Main> response) {

                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {

                        String responseString = new Gson().toJson(response);
                        Log.w("responseforget", responseString);
                      if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                            try {
                                location_list = response.body().getResult().getData();
                                Location_Pojo_Datum item = new Location_Pojo_Datum();
                                item.setId(0);
                                item.setName("All");
                                location_list.add(0, item);


                            } catch (NullPointerException n) {

                            }

                        }

                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(Call<Location_Pojo_Main> call, Throwable t) {

                Log.e("errror", String.valueOf(t));
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // searchView is static, so it is cleared only when its view's context is this activity; a
        // search box with another context is left in place.
        if (searchView != null && searchView.getContext() == this) {
            searchView = null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The user ID is read again on each resume, so requests sent afterwards use the current
        // value.
        User_id = sharedPreferencesesss.getUser_Id();
        if (!User_id.equals("") && !User_id.equals("0")) {
            User_id = User_id;
        }

    }
    /**
     * Seller counterpart of set_Location: on status "1", seller_list becomes the server data with
     * an ID 0 "All Seller" entry first, and anything else leaves it as it was.
     */
    private void  set_Seller()throws JSONException{
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObj_ordernow = new JSONObject();
        try {
            jsonObj_ordernow.put("VerifyToken",verify_token );
            jsonObj_ordernow.put("UserId", User_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(jsonObj_ordernow));
        Call<seller_Pojo_Main> call1 = ApiClient.getClient().create(ApiInterface.class).Sellers(bodyRequest);
        call1.enqueue(new Callback<seller_Pojo_Main>() {
            @Override
            public void onResponse(Call<seller_Pojo_Main> call, Response<seller_Pojo_Main> response) {

                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {

                        String responseString = new Gson().toJson(response);
                        Log.w("responseforget", responseString);
                      if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                            try {
                                seller_list = response.body().getResult().getData();
                                Seller_Pojo_Datum item = new Seller_Pojo_Datum();
                                item.setID(0);
                                item.setName("All Seller");
                                seller_list.add(0, item);


                            } catch (NullPointerException n) {

                            }

                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<seller_Pojo_Main> call, Throwable t) {

                Log.e("errror", String.valueOf(t));
            }
        });
    }
    /**
     * Callback for a tap or long press on a row, given the row's view and its adapter position.
     */
    public static  interface  ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Turns raw touches on a RecyclerView into ClickListener calls through a GestureDetector,
     * without consuming the touches.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private Filter_New_Screen.ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(final Activity context, final RecyclerView recycleView, final Filter_New_Screen.ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // onSingleTapUp returns true, so the detector reports a completed tap, which
            // onInterceptTouchEvent turns into onClick. Long presses go straight to onLongClick
            // for the row under the finger.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION when the
                        // row's adapter position is not known at that moment.
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Returning false leaves every event to the RecyclerView and its rows, so scrolling
            // still works. A click fires only when a row lies under the touch and the detector saw
            // a tap.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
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
