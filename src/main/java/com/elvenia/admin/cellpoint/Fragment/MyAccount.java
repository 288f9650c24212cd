/*
 * Shows the signed-in user's profile from stored preferences and lets the user edit one field at a
 * time and send it to the server. Tapping a field's frame sets the static TAg_val code, enables
 * only that field and shows its row. The matching save handler copies every view into member
 * strings, checks the edited value and calls updateprofile, whose success callback writes the
 * returned profile back to the views and preferences. Country, state and city come from a chain of
 * search dialogs, each loaded by a request that the previous pick starts. Three checklists feed
 * comma-joined selections into the same update.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Adapter.Brand_Adapter;
import com.elvenia.admin.cellpoint.Adapter.City_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Country_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Nature_Adapter;
import com.elvenia.admin.cellpoint.Adapter.State_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Type_Products_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.CitiesPojo;
import com.elvenia.admin.cellpoint.POJO.City_Pojo_Exaple;
import com.elvenia.admin.cellpoint.POJO.Country_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Country_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Multi_Select_Pojo;
import com.elvenia.admin.cellpoint.POJO.Profile_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Profile_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.State_Pojo_example;
import com.elvenia.admin.cellpoint.POJO.StatesPojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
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

public class MyAccount extends Fragment implements View.OnClickListener {
    /**
     * Reassigned in getdata for each checklist it builds. Each RecyclerView keeps the manager it
     * was given, so this field only holds the last one created.
     */
    GridLayoutManager Grid_LayoutManager;
    /**
     * Spinner shown before a profile update or country request. Every response and failure
     * callback of the network calls hides it first.
     */
    ProgressBar Progress_home;
    /**
     * Id of the signed-in user, read from preferences in onCreateView and sent in both the profile
     * update body and the logout body.
     */
    String UserId;
    /**
     * Typed profile fields. onClick enables exactly one of them while it is being edited, and
     * every save handler reads all of them back into the member strings.
     */
    EditText et_first, et_last, et_email, et_bidmaster, et_mobile, et_address, et_companyname, et_setpaymentmethod,
            et_edit,et_zipcode;
    /**
     * Labels and buttons. et_cityname, et_country and et_state are filled only by code: the picker
     * dialogs, setData, the cancel handlers and the update response. The tv_save_* and tv_cancle_*
     * views are the per-field buttons that onClick tells apart by id.
     */
    TextView et_changepassword, et_cityname, tv_cancle, tv_save, tv_cancle_lastname, tv_cancle_email, tv_cancle_mobile, tv_version, tv_save_lastname,
            tv_save_mobile, tv_cancle_address, tv_save_address, tv_cancle_companyname, tv_save_companyname, tv_cancle_cityname,
            tv_save_cityname, tv_cancle_zipcode, tv_save_zipcode,
            tv_save_email, et_country, et_state;
    /**
     * Preferences wrapper that supplies every value setData shows and stores the values confirmed
     * by a successful update. Cancel handlers and the save fallback for location also read from
     * it.
     */
    SharedPreferencesesss sharedPreferencesesss;
    Global_Constants global_constants;
    ImageView im_back4, nxt1, nxt2, nxt3;
    InputMethodManager imm;
    /**
     * verify_token is sent with both the update and the logout requests. token is the device token
     * and is sent only with logout.
     */
    String token, verify_token;
    /**
     * Working copies of the profile. setData loads them from preferences, and every save handler
     * overwrites them from the views just before updateprofile serializes them. The *_id and
     * *_name values are set by picks in the location dialogs and feed the next request in the
     * chain.
     */
    String first_name, email, city, last_name, mobile, company_name, address, name, country, state, zipcode,
            city_id, city_name, country_id, country_name, state_id, state_name;
    /**
     * Rows shown one at a time while their field is being edited. The save and cancel paths hide
     * them again, and a successful update hides all of them.
     */
    RelativeLayout rl_email, rl_first, rl_lastname, rl_mobile, rl_bidmaster, rl_cityname, rl_country, rl_zipcode,
            rl_companyname, rl_address, rel_changepassword, rl_editaccount, rel_Country;
    /**
     * Tap targets that start editing a field or start a location pick. Each registered id has its
     * own case in onClick.
     */
    FrameLayout frame5, frame1, frame2, frame4, frame6, frame7, frame8, frame9, frame3, frame10, frame11;
    TextView tv_username, tv_email, tv_companyname, tv_cityname, tv_address, tv_basicsettings, tv_firstname, tv_lastname;
    /**
     * Code for the field currently in edit mode: 1 first name, 2 last name, 3 email, 4 company, 5
     * city, 6 address, 7 country, 8 mobile, 10 state and 11 zip code. It is empty when no field is
     * being edited. Because it is static, every instance shares it and other classes can read it.
     */
    public static String TAg_val = "";
    /**
     * Row of the nature checklist. It is static so it can be reached without this instance, and
     * the checklist cancel handlers and a successful update hide it.
     */
    public static RelativeLayout rl_natu;
    /**
     * Scratch item that getdata reuses while building the checklists.
     */
    Multi_Select_Pojo mutli_data;
    /**
     * recycler_city, recycler_state and blog_recyclerview are reassigned from each dialog's
     * inflated view, so they always refer to the lists of the most recently built dialog.
     */
    RecyclerView recycler_city, rv_nature, recycler_state, rv_brands, rv_type_pro, blog_recyclerview;
    TextView tv_cancle_pro, tv_save_pro, tv_cancle_natu, tv_save_natu, tv_cancle_rands, tv_save_rands;
    /**
     * Comma-separated option lists read from preferences. getdata splits them into checklist
     * items; they are not re-read after onCreateView.
     */
    String nature, brand, type_pro;
    /**
     * Row of the product-type checklist. Like rl_natu it is static, and the same paths hide it.
     */
    public static RelativeLayout rl_pro;
    /**
     * Row of the brand checklist, static and hidden by the same paths as the other two checklist
     * rows.
     */
    public static RelativeLayout rl_rands;
    /**
     * Split results of type_pro, brand and nature, replaced on every getdata call that finds a
     * non-empty string.
     */
    String[] type_arr;
    String[] brand_arr;
    String[] nature_arr;
    /**
     * Comma-joined selections sent as product_nature, brand_product and type_products. They are
     * loaded from preferences at start and rebuilt from the checked items by each checklist save.
     * Every other save sends them unchanged.
     */
    String nature_api = "";
    String brand_api = "";
    String product_api = "";
    /**
     * Each collects "name," for every checked item during a checklist save. It is cleared at the
     * start of every such save and by the matching checklist cancel.
     */
    private StringBuilder brandr_multiple = new StringBuilder();
    private StringBuilder nature_multiple = new StringBuilder();
    private StringBuilder product__multiple = new StringBuilder();
    /**
     * Checklist items handed to the adapters. The save handlers read each item's isSelected flag
     * to build the joined strings.
     */
    List<Multi_Select_Pojo> type_pro_list = new ArrayList<>();
    List<Multi_Select_Pojo> brand_list = new ArrayList<>();
    List<Multi_Select_Pojo> nature_list = new ArrayList<>();
    /**
     * searchView, alertDialog and cross are overwritten by each Show_Dialog_* call. An item tap
     * therefore dismisses whichever dialog was built last.
     */
    EditText searchView;
    AlertDialog alertDialog;
    RelativeLayout cross;
    /**
     * City and state scratch holders declared for the location flow; the dialogs read items
     * straight from the lists instead.
     */
    City_Pojo_Exaple cityPojoExaple;
    State_Pojo_example statePojoExample;
    /**
     * Cities returned by getCity for the last picked state. frame6 opens the city picker only when
     * this list is non-empty.
     */
    List<City_Pojo_Exaple> city_list = new ArrayList<>();
    /**
     * States returned by getState for the last picked country. frame10 opens the state picker only
     * when this list is non-empty.
     */
    List<State_Pojo_example> state_list = new ArrayList<>();
    /**
     * Replaced by the server's list on each successful country request and then passed to the
     * country dialog.
     */
    List<Country_Pojo_Datum> country_list = new ArrayList<>();
    View view;
    /**
     * Adapters are recreated by each dialog or getdata call. The dialogs' search watchers call
     * filter on the current one with every text change.
     */
    State_Adapter state_adapter;
    Type_Products_Adapter type_products_adapter;
    Brand_Adapter brand_adapter;
    Nature_Adapter nature_adapter;
    Country_Adapter countryAdapter;
    City_Adapter cityAdapter;
    public static String regularExpresionOfEmailId = "^(?!.{51})([A-Za-z0-9])+([A-Za-z0-9._-])+@" +
            "([A-Za-z0-9._-])+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";


    /**
     * Creates the fragment and attaches an empty argument Bundle.
     */
    public static MyAccount newInstance() {
        MyAccount fragment = new MyAccount();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the screen and loads the identifiers, tokens and checklist strings from
     * preferences. It then hides the activity's filter bar and runs init before setData, because
     * setData writes into the views that init looks up.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because init, the save handlers and the keyboard-hiding calls reach
        // views and the window token through it.
        view = inflater.inflate(R.layout.activity_my_account, container, false);
        getActivity().getWindow().setSoftInputMode(1058);
        global_constants = new Global_Constants();
        // Singleton wrapper for the activity's preferences. All later reads and writes in this
        // class go through this one instance.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        UserId = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        // The checklists are read in two forms. nature, brand and type_pro hold every option for
        // getdata, while the *_api strings read below hold the chosen subset that updates send.
        nature = sharedPreferencesesss.getNature_un();
        brand = sharedPreferencesesss.getBrand_un();
        type_pro = sharedPreferencesesss.getType_pro_un();
        nature_api = sharedPreferencesesss.getNature();
        brand_api = sharedPreferencesesss.getBrand();
        product_api = sharedPreferencesesss.getType_pro();

        // Static view on the host activity, hidden while this screen is shown.
        Main_Activity.my_rl_filter.setVisibility(View.GONE);

        // Used by the frame handlers to request the keyboard for the field they just enabled.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must run before setData so that every view field is assigned before setData fills it.
        init();
        setData();
        return view;
    }

    /**
     * Rebuilds each checklist from its comma-separated option string, giving every item its index
     * and name, then attaches a fresh adapter with a one-column vertical grid. An empty string
     * skips that checklist and leaves its previous items and adapter in place. A null string
     * throws here, and setData's catch swallows it.
     */
    @SuppressLint("WrongConstant")
    public void getdata() {
        if (!type_pro.equals("")) {
            type_pro_list.clear();
            // String.split drops trailing empty pieces, so "A,B," yields two items, while "A,,B"
            // yields three items with an empty middle name.
            type_arr = type_pro.split(",");
            for (int i = 0; i < type_arr.length; i++) {
                String type = type_arr[i];
                // Item ids are positions in the split array: "A,B" gives (0, "A") and (1, "B").
                mutli_data = new Multi_Select_Pojo(i, type);
                type_pro_list.add(mutli_data);
            }
            // A new adapter replaces the old one each time, so checked flags on the previous item
            // objects stop being shown.
            type_products_adapter = new Type_Products_Adapter(getActivity(), type_pro_list);
            rv_type_pro.setAdapter(type_products_adapter);
            // A grid with one column laid out vertically shows the items as a simple list.
            Grid_LayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
            rv_type_pro.setLayoutManager(Grid_LayoutManager);
        }
        if (!brand.equals("")) {
            brand_list.clear();
            brand_arr = brand.split(",");
            for (int i = 0; i < brand_arr.length; i++) {
                String brand = brand_arr[i];
                mutli_data = new Multi_Select_Pojo(i, brand);
                brand_list.add(mutli_data);
            }
            brand_adapter = new Brand_Adapter(getActivity(), brand_list);
            rv_brands.setAdapter(brand_adapter);
            Grid_LayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
            rv_brands.setLayoutManager(Grid_LayoutManager);
        }
        if (!nature.equals("")) {
            nature_list.clear();
            nature_arr = nature.split(",");
            for (int i = 0; i < nature_arr.length; i++) {
                String type = nature_arr[i];
                mutli_data = new Multi_Select_Pojo(i, type);
                nature_list.add(mutli_data);
            }
            nature_adapter = new Nature_Adapter(getActivity(), nature_list);
            rv_nature.setAdapter(nature_adapter);
            Grid_LayoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
            rv_nature.setLayoutManager(Grid_LayoutManager);
        }
    }

    /**
     * Refreshes the member copies from preferences and rebuilds the checklists. It then copies
     * each value into its view unless the value is "undefined", "0" or empty, in which case the
     * view keeps its current text. It runs at creation and after every cancel.
     */
    public void setData() {
        try {

            // These reads replace whatever a save handler last copied from the views, so the
            // member strings again match the stored profile.
            email = sharedPreferencesesss.getEmail();
            name = sharedPreferencesesss.getName();
            city = sharedPreferencesesss.getCity();
            company_name = sharedPreferencesesss.getCompany_name();
            address = sharedPreferencesesss.getAddress();
            first_name = sharedPreferencesesss.getFirst_name();
            last_name = sharedPreferencesesss.getLast_name();
            mobile = sharedPreferencesesss.getMobile();
            country = sharedPreferencesesss.getCountry();
            state = sharedPreferencesesss.getState();
            zipcode = sharedPreferencesesss.getZipcode();
            // getdata runs inside the try, so a null option string there aborts the rest of this
            // method, including every setText below.
            getdata();
            // Example: a stored first name of "0" leaves et_first as it was, while "Ann" is shown.
            if (!(first_name.equals("undefined") || first_name.equals("0") || first_name.equals(""))) {
                et_first.setText(first_name);
            }
            if (!(last_name.equals("undefined") || last_name.equals("0") || last_name.equals(""))) {
                et_last.setText(last_name);
            }
            if (!(email.equals("undefined") || email.equals("0") || email.equals(""))) {
                et_email.setText(email);
            }
            if (!(name.equals("undefined") || name.equals("0") || name.equals(""))) {
                et_bidmaster.setText(name);
            }
            if (!(address.equals("undefined") || address.equals("0") || address.equals(""))) {
                et_address.setText(address);
            }
            // City is written into a plain TextView, because city is only ever chosen from the
            // picker and never typed.
            if (!(city.equals("undefined") || city.equals("0") || city.equals(""))) {
                et_cityname.setText(city);
            }
            if (!(company_name.equals("undefined") || company_name.equals("0") || company_name.equals(""))) {
                et_companyname.setText(company_name);
            }

            if (!(mobile.equals("undefined") || mobile.equals("0") || mobile.equals(""))) {
                et_mobile.setText(mobile);
            }
            if (!(zipcode.equals("undefined") || zipcode.equals("0") || zipcode.equals(""))) {
                et_zipcode.setText(zipcode);
            }
            if (!(country.equals("undefined") || country.equals("0") || country.equals(""))) {
                et_country.setText(country);
            }
            if (!(state.equals("undefined") || state.equals("0") || state.equals(""))) {
                et_state.setText(state);
            }

        } catch (NullPointerException e) {
        }
    }

    /**
     * Looks up every view by id and registers this fragment as the click listener on the frames
     * and on each save and cancel button. onClick then tells the views apart by id.
     */
    private void init() {

        rv_nature = (RecyclerView) view.findViewById(R.id.rv_nature);
        rv_brands = (RecyclerView) view.findViewById(R.id.rv_brands);
        rv_type_pro = (RecyclerView) view.findViewById(R.id.rv_type_pro);
        Progress_home = (ProgressBar) view.findViewById(R.id.Progress_home);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        tv_version = (TextView) view.findViewById(R.id.tv_version);
        tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_cancle_zipcode = (TextView) view.findViewById(R.id.tv_cancle_zipcode);
        tv_save_zipcode = (TextView) view.findViewById(R.id.tv_save_zipcode);
        et_country = (TextView) view.findViewById(R.id.et_country);
        tv_cancle_lastname = (TextView) view.findViewById(R.id.tv_cancle_lastname);
        tv_save_lastname = (TextView) view.findViewById(R.id.tv_save_lastname);
        tv_cancle_email = (TextView) view.findViewById(R.id.tv_cancle_email);
        et_mobile = (EditText) view.findViewById(R.id.et_mobile);
        et_zipcode = (EditText) view.findViewById(R.id.et_zipcode);
        tv_save_email = (TextView) view.findViewById(R.id.tv_save_email);
        tv_cancle_cityname = (TextView) view.findViewById(R.id.tv_cancle_cityname);
        tv_save_cityname = (TextView) view.findViewById(R.id.tv_save_cityname);
        tv_cancle_address = (TextView) view.findViewById(R.id.tv_cancle_address);
        tv_save_address = (TextView) view.findViewById(R.id.tv_save_address);
        tv_cancle_companyname = (TextView) view.findViewById(R.id.tv_cancle_companyname);
        tv_save_companyname = (TextView) view.findViewById(R.id.tv_save_companyname);
        tv_cancle_mobile = (TextView) view.findViewById(R.id.tv_cancle_mobile);
        tv_save_mobile = (TextView) view.findViewById(R.id.tv_save_mobile);
        et_state = (TextView) view.findViewById(R.id.et_state);
        rl_pro = (RelativeLayout) view.findViewById(R.id.rl_pro);
        rl_rands = (RelativeLayout) view.findViewById(R.id.rl_rands);
        rl_natu = (RelativeLayout) view.findViewById(R.id.rl_natu);
        rl_country = (RelativeLayout) view.findViewById(R.id.rl_country);
        tv_cancle_pro = (TextView) view.findViewById(R.id.tv_cancle_pro);
        tv_save_pro = (TextView) view.findViewById(R.id.tv_save_pro);
        tv_cancle_natu = (TextView) view.findViewById(R.id.tv_cancle_natu);
        tv_save_natu = (TextView) view.findViewById(R.id.tv_save_natu);
        tv_cancle_rands = (TextView) view.findViewById(R.id.tv_cancle_rands);
        tv_save_rands = (TextView) view.findViewById(R.id.tv_save_rands);
        rl_address = (RelativeLayout) view.findViewById(R.id.rl_address);
        rl_cityname = (RelativeLayout) view.findViewById(R.id.rl_cityname);
        rl_companyname = (RelativeLayout) view.findViewById(R.id.rl_companyname);
        rl_email = (RelativeLayout) view.findViewById(R.id.rl_email);
        rl_bidmaster = (RelativeLayout) view.findViewById(R.id.rl_bidmaster);
        rl_lastname = (RelativeLayout) view.findViewById(R.id.rl_lastname);
        rl_first = (RelativeLayout) view.findViewById(R.id.rl_first);
        rl_zipcode = (RelativeLayout) view.findViewById(R.id.rl_zipcode);
        rl_mobile = (RelativeLayout) view.findViewById(R.id.rl_mobile);

        frame1 = (FrameLayout) view.findViewById(R.id.frame1);
        frame2 = (FrameLayout) view.findViewById(R.id.frame2);
        frame3 = (FrameLayout) view.findViewById(R.id.frame3);
        frame4 = (FrameLayout) view.findViewById(R.id.frame4);
        frame5 = (FrameLayout) view.findViewById(R.id.frame5);
        frame6 = (FrameLayout) view.findViewById(R.id.frame6);
        frame7 = (FrameLayout) view.findViewById(R.id.frame7);
        frame8 = (FrameLayout) view.findViewById(R.id.frame8);
        frame9 = (FrameLayout) view.findViewById(R.id.frame9);
        frame11 = (FrameLayout) view.findViewById(R.id.frame11);
        frame10 = (FrameLayout) view.findViewById(R.id.frame10);
        rel_changepassword = (RelativeLayout) view.findViewById(R.id.rel_changepassword);
        rl_editaccount = (RelativeLayout) view.findViewById(R.id.rl_editaccount);
        tv_username = (TextView) view.findViewById(R.id.tv_username);
        tv_email = (TextView) view.findViewById(R.id.tv_email);
        tv_companyname = (TextView) view.findViewById(R.id.tv_companyname);
        tv_cityname = (TextView) view.findViewById(R.id.tv_cityname);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_basicsettings = (TextView) view.findViewById(R.id.tv_basicsettings);
        tv_firstname = (TextView) view.findViewById(R.id.tv_firstname);
        tv_lastname = (TextView) view.findViewById(R.id.tv_lastname);
        et_last = (EditText) view.findViewById(R.id.et_last);
        et_first = (EditText) view.findViewById(R.id.et_first);
        et_bidmaster = (EditText) view.findViewById(R.id.et_bidmaster);
        et_email = (EditText) view.findViewById(R.id.et_email);
        et_companyname = (EditText) view.findViewById(R.id.et_companyname);
        et_cityname = (TextView) view.findViewById(R.id.et_cityname);
        et_address = (EditText) view.findViewById(R.id.et_address);
        et_edit = (EditText) view.findViewById(R.id.et_edit);
        et_changepassword = (TextView) view.findViewById(R.id.et_changepassword);
        et_setpaymentmethod = (EditText) view.findViewById(R.id.et_setpaymentmethod);
        im_back4 = (ImageView) view.findViewById(R.id.im_back4);
        nxt1 = (ImageView) view.findViewById(R.id.nxt1);
        nxt2 = (ImageView) view.findViewById(R.id.nxt2);
        nxt3 = (ImageView) view.findViewById(R.id.nxt3);
        try {
            tv_version.setText(getString(R.string.version_d) + "4.0.4");
        } catch (NullPointerException e) {
        }

        // Each registration routes taps to onClick. Registering a view a second time replaces its
        // listener with the same one.
        rl_editaccount.setOnClickListener(this);
        rel_changepassword.setOnClickListener(this);
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);
        frame4.setOnClickListener(this);
        frame5.setOnClickListener(this);
        frame6.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        frame7.setOnClickListener(this);
        frame8.setOnClickListener(this);
        frame9.setOnClickListener(this);
        frame11.setOnClickListener(this);
        frame6.setOnClickListener(this);
        frame10.setOnClickListener(this);
        tv_save_lastname.setOnClickListener(this);
        tv_cancle_lastname.setOnClickListener(this);
        tv_save_email.setOnClickListener(this);
        tv_cancle_email.setOnClickListener(this);
        tv_save_companyname.setOnClickListener(this);
        tv_cancle_companyname.setOnClickListener(this);
        tv_save_cityname.setOnClickListener(this);
        tv_cancle_cityname.setOnClickListener(this);
        tv_save_address.setOnClickListener(this);
        tv_cancle_address.setOnClickListener(this);
        tv_cancle_zipcode.setOnClickListener(this);
        tv_save_zipcode.setOnClickListener(this);
        tv_cancle_mobile.setOnClickListener(this);
        tv_save_mobile.setOnClickListener(this);
        tv_cancle_pro.setOnClickListener(this);
        tv_cancle_natu.setOnClickListener(this);
        tv_cancle_rands.setOnClickListener(this);
        tv_save_pro.setOnClickListener(this);
        tv_save_rands.setOnClickListener(this);
        tv_save_natu.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Frame taps put one field in edit mode or start a location pick. Save
     * taps copy all views into the member strings, check the edited value and call updateprofile.
     * Cancel taps restore from preferences, disable the fields, hide the rows and rerun setData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame1:
                TAg_val = "";
                if (TAg_val.equals("11") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") ||
                        TAg_val.equals("3") || TAg_val.equals("4") || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {

                    // Puts first name in edit mode. The field is enabled, focused, given a caret
                    // at the end and offered the keyboard, while the other typed fields are
                    // disabled and only rl_first is shown.
                    TAg_val = "1";
                    et_first.setEnabled(true);
                    et_first.requestFocus();
                    et_first.setCursorVisible(true);
                    // Places the caret after the last character so typing appends. Example: "Ann"
                    // has length 3, so the caret goes to index 3.
                    et_first.setSelection(et_first.getText().length());
                    imm.showSoftInput(et_first, InputMethodManager.SHOW_IMPLICIT);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.VISIBLE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);

                }
                break;

            // Clears TAg_val and leaves every typed field disabled and every row hidden. Focus is
            // requested on et_bidmaster even though it stays disabled.
            case R.id.frame3:
                TAg_val = "";
                et_bidmaster.setEnabled(false);
                et_bidmaster.requestFocus();
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_last.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_email.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                break;

            case R.id.frame2:
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("11") ||
                        TAg_val.equals("3") || TAg_val.equals("4") || TAg_val.equals("5") || TAg_val.equals("6")) {
                    Log.e("TAg_val", TAg_val);

                } else {

                    // Puts last name in edit mode with the same enable, focus, caret and keyboard
                    // steps, and shows only rl_lastname.
                    TAg_val = "2";
                    et_last.setEnabled(true);
                    et_last.requestFocus();
                    et_last.setSelection(et_last.getText().length());
                    et_last.setCursorVisible(true);
                    imm.showSoftInput(et_last, InputMethodManager.SHOW_IMPLICIT);
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.VISIBLE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                }
                break;
            case R.id.frame4:
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") ||
                        TAg_val.equals("11") || TAg_val.equals("4") || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Puts email in edit mode and shows only rl_email. Its value is checked
                    // against regularExpresionOfEmailId when saved.
                    TAg_val = "3";
                    et_email.setEnabled(true);
                    et_email.requestFocus();
                    et_email.setSelection(et_email.getText().length());
                    et_email.setCursorVisible(true);
                    imm.showSoftInput(et_email, InputMethodManager.SHOW_IMPLICIT);
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_last.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.VISIBLE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                }
                break;
            case R.id.frame5:
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") ||
                        TAg_val.equals("3") || TAg_val.equals("11") || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Puts company name in edit mode and shows only rl_companyname.
                    TAg_val = "4";
                    et_companyname.setEnabled(true);
                    et_companyname.requestFocus();
                    et_companyname.setSelection(et_companyname.getText().length());
                    et_companyname.setCursorVisible(true);
                    imm.showSoftInput(et_companyname, InputMethodManager.SHOW_IMPLICIT);
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.VISIBLE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                }
                break;
            case R.id.frame6:
                Log.e("taggggg", TAg_val);
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") ||
                        TAg_val.equals("3") || TAg_val.equals("4") || TAg_val.equals("11") || TAg_val.equals("6")) {
                } else {

                    // City is never typed. Every field is disabled and every row hidden, and the
                    // city picker opens only if a state pick has already loaded cities. Otherwise
                    // nothing visible changes.
                    TAg_val = "5";
                    et_cityname.setEnabled(false);
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                    if (city_list != null && city_list.size() != 0) {
                        Show_Dialog_City(city_list);

                    }


                }
                break;
            case R.id.frame7:

                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("12") || TAg_val.equals("13") || TAg_val.equals("14") ||
                        TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") || TAg_val.equals("3") || TAg_val.equals("4") ||
                        TAg_val.equals("5") || TAg_val.equals("11") || TAg_val.equals("10")) {
                } else {
                    // Hides the mobile and zip rows first, then puts address in edit mode and
                    // shows only rl_address.
                    TAg_val = "6";
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.GONE);
                    et_address.setEnabled(true);
                    et_address.requestFocus();
                    et_address.setSelection(et_address.getText().length());
                    et_address.setCursorVisible(true);
                    imm.showSoftInput(et_address, InputMethodManager.SHOW_IMPLICIT);
                    et_first.setEnabled(false);
                    et_last.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.VISIBLE);

                }

                break;


            case R.id.frame8:
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("11") || TAg_val.equals("12") || TAg_val.equals("13")
                        || TAg_val.equals("14") || TAg_val.equals("7") || TAg_val.equals("2") || TAg_val.equals("3") || TAg_val.equals("4") ||
                        TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Puts mobile in edit mode. Mobile and zip code disable each other here, while
                    // the other frames leave both as they are.
                    TAg_val = "8";
                    et_mobile.setEnabled(true);
                    et_mobile.requestFocus();
                    et_mobile.setCursorVisible(true);
                    et_mobile.setSelection(et_mobile.getText().length());
                    imm.showSoftInput(et_mobile, InputMethodManager.SHOW_IMPLICIT);
                    et_zipcode.setEnabled(false);
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.VISIBLE);
                    rl_zipcode.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);


                }
                break;


            case R.id.frame11:
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("10") || TAg_val.equals("12") || TAg_val.equals("13") || TAg_val.equals("14")
                        || TAg_val.equals("7") || TAg_val.equals("8") || TAg_val.equals("2") || TAg_val.equals("3") || TAg_val.equals("4")
                        || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Puts zip code in edit mode, disabling mobile along with the other typed
                    // fields, and shows only rl_zipcode.
                    TAg_val = "11";
                    et_zipcode.setEnabled(true);
                    et_zipcode.requestFocus();
                    et_zipcode.setCursorVisible(true);
                    et_zipcode.setSelection(et_zipcode.getText().length());
                    imm.showSoftInput(et_zipcode, InputMethodManager.SHOW_IMPLICIT);
                    et_address.setEnabled(false);
                    et_mobile.setEnabled(false);
                    et_first.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_mobile.setVisibility(View.GONE);
                    rl_zipcode.setVisibility(View.VISIBLE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);


                }
                break;
            case R.id.frame9:
                Log.e("taggggg", TAg_val);
                TAg_val = "";
                if (TAg_val.equals("1") || TAg_val.equals("12") || TAg_val.equals("13") || TAg_val.equals("14") || TAg_val.equals("10") || TAg_val.equals("11")
                        || TAg_val.equals("8") || TAg_val.equals("2") || TAg_val.equals("3") || TAg_val.equals("4") || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Hides the country row and the field rows, shows the spinner and requests
                    // countries. The picker dialog opens in the country() callback, which also
                    // hides the spinner.
                    TAg_val = "7";
                    et_first.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_country.setVisibility(View.GONE);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                    Progress_home.setVisibility(View.VISIBLE);
                    try {
                        country();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;


            case R.id.frame10:
                Log.e("taggggg", TAg_val);
                TAg_val = "";
                if (TAg_val.equals("8") || TAg_val.equals("11") || TAg_val.equals("7") || TAg_val.equals("12") ||
                        TAg_val.equals("13") || TAg_val.equals("14") || TAg_val.equals("2") || TAg_val.equals("1") || TAg_val.equals("3") || TAg_val.equals("4")
                        || TAg_val.equals("5") || TAg_val.equals("6")) {
                } else {
                    // Disables the typed fields but hides only the main rows, so the mobile and
                    // zip rows keep whatever visibility they had.
                    TAg_val = "10";
                    et_email.setEnabled(false);
                    et_address.setEnabled(false);
                    et_bidmaster.setEnabled(false);
                    et_companyname.setEnabled(false);
                    et_last.setEnabled(false);
                    et_cityname.setEnabled(false);
                    et_email.setEnabled(false);
                    rl_first.setVisibility(View.GONE);
                    rl_lastname.setVisibility(View.GONE);
                    rl_bidmaster.setVisibility(View.GONE);
                    rl_email.setVisibility(View.GONE);
                    rl_companyname.setVisibility(View.GONE);
                    rl_cityname.setVisibility(View.GONE);
                    rl_address.setVisibility(View.GONE);
                    // States exist only after a country pick. The city text is cleared because it
                    // belonged to the previous state, and an empty city makes later saves fall
                    // back to the stored location.
                    if (state_list != null && state_list.size() != 0) {
                        et_cityname.setText("");
                        Show_Dialog_State(state_list);
                    }

                }
                break;

            // Hides the rows and clears the edit code first, then hides every caret before reading
            // the views.
            case R.id.tv_save_lastname:
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    // Every field is read, not just the edited one, because updateprofile sends
                    // the whole profile.
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    // If either state or city is empty, the stored country, state and city are
                    // sent instead. Example: after a new country pick clears both, saving the last
                    // name keeps the previous location rather than sending a country without a
                    // state or city.
                    if (state.equals("") || city.equals("")) {
                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty last name shows an error on the field and sends nothing.
                    if (last_name.equals("")) {
                        et_last.setError("Please Enter Last Name");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // Hidden again by whichever update callback runs, success or failure.
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            // The request is asynchronous, so the views and preferences change
                            // only when the response arrives.
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    // A NullPointerException from any step above, such as a detached activity,
                    // ends the save with only a stack trace.
                    ignored.printStackTrace();
                }
                break;
            // Hides every row, clears the edit code and restores last name before setData. setData
            // skips empty or placeholder values, so without this direct restore any typed text
            // could remain.
            case R.id.tv_cancle_lastname:
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                TAg_val = "";
                et_last.setError(null);
                // Example: if the stored last name is "", this clears the field, while setData
                // alone would leave the edited text.
                et_last.setText(sharedPreferencesesss.getLast_name());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                // Re-reads every stored value into the views and rebuilds the checklists.
                setData();


                break;
            // Unlike the last-name save, this leaves the rows visible; a successful update hides
            // them.
            case R.id.tv_save_email:
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // Checks run in order: an empty email gets "Please Enter Email", a value
                    // failing the pattern gets "Enter Valid Email", and only a value passing both
                    // is sent.
                    if (email.equals("")) {
                        et_email.setError("Please Enter Email");
                    } else if (!email.matches(regularExpresionOfEmailId)) {
                        et_email.setError("Enter Valid Email");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Restores email from preferences, disables every typed field, hides the rows and
            // reruns setData.
            case R.id.tv_cancle_email:
                TAg_val = "";
                et_email.setError(null);
                et_email.setText(sharedPreferencesesss.getEmail());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;
            // Same sequence as the other single-field saves, with company name as the value that
            // must not be empty.
            case R.id.tv_save_companyname:
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty company name shows an error and sends nothing.
                    if (company_name.equals("")) {
                        et_companyname.setError("Please Enter Company Name");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Restores company name from preferences before disabling the fields and rerunning
            // setData.
            case R.id.tv_cancle_companyname:

                TAg_val = "";
                et_companyname.setError(null);
                et_companyname.setText(sharedPreferencesesss.getCompany_name());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;

            // There is no fallback to the stored location here. The city, state and country
            // currently shown are sent as picked, and only an empty city is refused.
            case R.id.tv_save_cityname:
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    // Example: after a state with no cities was picked, the city text holds the
                    // state's name, so this check passes and that name is sent as the city.
                    if (city.equals("")) {
                        et_cityname.setError("Please Enter City");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Restores country and state as well as city, because one pick chain can change all
            // three.
            case R.id.tv_cancle_cityname:
                TAg_val = "";
                et_cityname.setError(null);
                et_cityname.setText(sharedPreferencesesss.getCity());
                et_country.setText(sharedPreferencesesss.getCountry());
                et_state.setText(sharedPreferencesesss.getState());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;
            // Same sequence as the other single-field saves, with address as the value that must
            // not be empty.
            case R.id.tv_save_address:
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty address shows an error and sends nothing.
                    if (address.equals("")) {
                        et_address.setError("Please Enter Address");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Restores address from preferences before disabling the fields and rerunning setData.
            case R.id.tv_cancle_address:
                TAg_val = "";
                et_address.setError(null);
                et_address.setText(sharedPreferencesesss.getAddress());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;

            // Hides every row, the country row included, before reading and checking the values.
            case R.id.tv_save_mobile:
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                rl_country.setVisibility(View.GONE);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty mobile shows an error and sends nothing.
                    if (mobile.equals("")) {
                        et_mobile.setError("Please Enter Mobile");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Hides every row, the country row included, then runs the same read, fallback and
            // check sequence for zip code.
            case R.id.tv_save_zipcode:
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_country.setVisibility(View.GONE);
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty zip code shows an error and sends nothing.
                    if (zipcode.equals("")) {
                        et_zipcode.setError("Please Enter Zip Code");
                    } else {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
            // Restores mobile from preferences and hides every row, including the country row,
            // before rerunning setData.
            case R.id.tv_cancle_mobile:
                TAg_val = "";
                et_mobile.setError(null);
                et_mobile.setText(sharedPreferencesesss.getMobile());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_country.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_mobile.setVisibility(View.GONE);
                rl_country.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;


            // Restores zip code from preferences and hides every row, including the country row,
            // before rerunning setData.
            case R.id.tv_cancle_zipcode:
                TAg_val = "";
                et_zipcode.setError(null);
                et_zipcode.setText(sharedPreferencesesss.getZipcode());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);

                rl_country.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;

            // Cancel for first name: restores it from preferences, clears its error, disables all
            // fields and reruns setData.
            case R.id.tv_cancle:
                TAg_val = "";
                et_first.setError(null);
                et_first.setText(sharedPreferencesesss.getFirst_name());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;

            // Clears all three selection strings, then rebuilds all three from every checklist.
            // Saving from any one checklist therefore resends every selection.
            case R.id.tv_save_natu:

                nature_api = "";
                brand_api = "";
                product_api = "";
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    // Resets the builders so items checked in an earlier save are not counted
                    // again.
                    product__multiple.setLength(0);
                    brandr_multiple.setLength(0);
                    nature_multiple.setLength(0);
                    // Example: items "Phones", "Tablets" and "Parts" with the first and last
                    // checked build "Phones,Parts,", which becomes "Phones,Parts". With nothing
                    // checked, product_api stays "".
                    for (int i = 0; i < type_pro_list.size(); i++) {
                        if (type_pro_list.get(i).isSelected()) {
                            String data = type_pro_list.get(i).getName();
                            product__multiple.append(data + ",");
                            // The trailing comma is stripped after each checked item, and the
                            // result is written to preferences each time, so the final value
                            // matches the full selection.
                            product_api = method(String.valueOf(product__multiple));
                            Log.e("data", product_api);
                            sharedPreferencesesss.setType_pro(product_api);
                        }
                    }
                    // Skips the loop when no brand options were loaded, which leaves brand_api
                    // empty.
                    if (brand_list.size() != 0) {
                        for (int i = 0; i < brand_list.size(); i++) {
                            if (brand_list.get(i).isSelected()) {
                                String data = brand_list.get(i).getName();
                                brandr_multiple.append(data + ",");
                                brand_api = method(String.valueOf(brandr_multiple));
                                Log.e("data", brand_api);
                                sharedPreferencesesss.setBrand(brand_api);
                            }
                        }
                    }
                    if (nature_list.size() != 0) {
                        for (int i = 0; i < nature_list.size(); i++) {
                            if (nature_list.get(i).isSelected()) {
                                String data = nature_list.get(i).getName();
                                nature_multiple.append(data + ",");
                                nature_api = method(String.valueOf(nature_multiple));
                                Log.e("data", nature_api);
                                sharedPreferencesesss.setNature(nature_api);
                            }
                        }

                    }
                    // Same location fallback as the single-field saves: an empty state or city
                    // sends the stored location instead.
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // Sent without showing the spinner or checking any field. The callback hides
                    // the spinner, and on success it hides all three checklist rows.
                    updateprofile();


                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same sequence as the nature save: all three selections are rebuilt and sent,
            // whichever checklist's button was tapped.
            case R.id.tv_save_pro:
                nature_api = "";
                brand_api = "";
                product_api = "";
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    product__multiple.setLength(0);
                    brandr_multiple.setLength(0);
                    nature_multiple.setLength(0);
                    for (int i = 0; i < type_pro_list.size(); i++) {
                        if (type_pro_list.get(i).isSelected()) {
                            String data = type_pro_list.get(i).getName();
                            product__multiple.append(data + ",");
                            product_api = method(String.valueOf(product__multiple));
                            Log.e("data", product_api);
                            sharedPreferencesesss.setType_pro(product_api);
                        }
                    }
                    if (brand_list.size() != 0) {
                        for (int i = 0; i < brand_list.size(); i++) {
                            if (brand_list.get(i).isSelected()) {
                                String data = brand_list.get(i).getName();
                                brandr_multiple.append(data + ",");
                                brand_api = method(String.valueOf(brandr_multiple));
                                Log.e("data", brand_api);
                                sharedPreferencesesss.setBrand(brand_api);
                            }
                        }
                    }
                    if (nature_list.size() != 0) {


                        for (int i = 0; i < nature_list.size(); i++) {
                            if (nature_list.get(i).isSelected()) {
                                String data = nature_list.get(i).getName();
                                nature_multiple.append(data + ",");
                                nature_api = method(String.valueOf(nature_multiple));
                                Log.e("data", nature_api);
                                sharedPreferencesesss.setNature(nature_api);
                            }
                        }

                    }
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    updateprofile();

                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Same sequence as the nature save, so the brand button also resends product-type and
            // nature selections.
            case R.id.tv_save_rands:
                nature_api = "";
                brand_api = "";
                product_api = "";
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    product__multiple.setLength(0);
                    brandr_multiple.setLength(0);
                    nature_multiple.setLength(0);
                    for (int i = 0; i < type_pro_list.size(); i++) {
                        if (type_pro_list.get(i).isSelected()) {
                            String data = type_pro_list.get(i).getName();
                            product__multiple.append(data + ",");
                            product_api = method(String.valueOf(product__multiple));
                            Log.e("data", product_api);
                            sharedPreferencesesss.setType_pro(product_api);
                        }
                    }
                    if (brand_list.size() != 0) {
                        for (int i = 0; i < brand_list.size(); i++) {
                            if (brand_list.get(i).isSelected()) {
                                String data = brand_list.get(i).getName();
                                brandr_multiple.append(data + ",");
                                brand_api = method(String.valueOf(brandr_multiple));
                                Log.e("data", brand_api);
                                sharedPreferencesesss.setBrand(brand_api);
                            }
                        }
                    }
                    if (nature_list.size() != 0) {
                        for (int i = 0; i < nature_list.size(); i++) {
                            if (nature_list.get(i).isSelected()) {
                                String data = nature_list.get(i).getName();
                                nature_multiple.append(data + ",");
                                nature_api = method(String.valueOf(nature_multiple));
                                Log.e("data", nature_api);
                                sharedPreferencesesss.setNature(nature_api);
                            }
                        }

                    }
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    updateprofile();


                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Cancel for the nature checklist. Besides resetting the fields and rows, it also
            // restores the first-name text from preferences.
            case R.id.tv_cancle_natu:
                TAg_val = "";
                et_first.setError(null);
                et_first.setText(sharedPreferencesesss.getFirst_name());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                // Only the nature builder is cleared; setData then rebuilds the checklist items
                // from the option strings loaded in onCreateView.
                nature_multiple.setLength(0);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_rands.setVisibility(View.GONE);
                rl_natu.setVisibility(View.GONE);
                rl_pro.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;
            // Unlike the other two checklist cancels, this leaves the first-name text alone and
            // clears only the product builder before hiding the rows.
            case R.id.tv_cancle_pro:
                TAg_val = "";
                product__multiple.setLength(0);
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_rands.setVisibility(View.GONE);
                rl_natu.setVisibility(View.GONE);
                rl_pro.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;
            // Cancel for the brand checklist. It restores first name like the nature cancel and
            // clears only the brand builder.
            case R.id.tv_cancle_rands:
                TAg_val = "";
                et_first.setError(null);
                et_first.setText(sharedPreferencesesss.getFirst_name());
                et_first.setEnabled(false);
                et_address.setEnabled(false);
                et_bidmaster.setEnabled(false);
                et_companyname.setEnabled(false);
                et_cityname.setEnabled(false);
                et_last.setEnabled(false);
                et_email.setEnabled(false);
                et_zipcode.setEnabled(false);
                et_mobile.setEnabled(false);
                brandr_multiple.setLength(0);
                rl_mobile.setVisibility(View.GONE);
                rl_zipcode.setVisibility(View.GONE);
                rl_first.setVisibility(View.GONE);
                rl_lastname.setVisibility(View.GONE);
                rl_rands.setVisibility(View.GONE);
                rl_natu.setVisibility(View.GONE);
                rl_pro.setVisibility(View.GONE);
                rl_bidmaster.setVisibility(View.GONE);
                rl_email.setVisibility(View.GONE);
                rl_companyname.setVisibility(View.GONE);
                rl_cityname.setVisibility(View.GONE);
                rl_address.setVisibility(View.GONE);
                setData();

                break;
            // Save for first name, the counterpart of frame1. It runs the same read, fallback and
            // check sequence.
            case R.id.tv_save:
                TAg_val = "";
                et_email.setCursorVisible(false);
                et_last.setCursorVisible(false);
                et_address.setCursorVisible(false);
                et_cityname.setCursorVisible(false);
                et_first.setCursorVisible(false);
                et_companyname.setCursorVisible(false);
                et_mobile.setCursorVisible(false);
                et_zipcode.setCursorVisible(false);
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    mobile = et_mobile.getText().toString();
                    country = et_country.getText().toString();
                    state = et_state.getText().toString();
                    zipcode = et_zipcode.getText().toString();
                    if (state.equals("") || city.equals("")) {

                        country = sharedPreferencesesss.getCountry();
                        state = sharedPreferencesesss.getState();
                        city = sharedPreferencesesss.getCity();
                    }
                    // An empty first name shows an error and sends nothing.
                    if (first_name.equals("")) {
                        et_first.setError("Please Enter First Name");
                    } else {

                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Progress_home.setVisibility(View.VISIBLE);
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }
                break;
        }


    }


    /**
     * Removes one trailing comma and returns every other input unchanged. Example: "a,b," becomes
     * "a,b", while "a,b", "" and null come back as given.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Turns null into "" and anything else into its toString text, so the response checks never
     * call equals on null.
     */
    private String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Builds a JSON body from the member copies and posts it through the EditProfile call. On
     * status "1" it writes the returned profile into the views and preferences; on status "0" it
     * logs the user out.
     */
    private void updateprofile() throws JSONException {


        // The request body is declared as UTF-8 JSON.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so any field whose member copy
            // is null is left out of the body rather than sent as null.
            jsonObject.put("UserName", name);
            jsonObject.put("Email", email);
            jsonObject.put("CompanyName", company_name);
            jsonObject.put("FirstName", first_name);
            jsonObject.put("LastName", last_name);
            jsonObject.put("Address", address);
            jsonObject.put("City", city);
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", UserId);
            jsonObject.put("type_products", product_api);
            jsonObject.put("product_nature", nature_api);
            jsonObject.put("brand_product", brand_api);
            jsonObject.put("country", country);
            jsonObject.put("state", state);
            jsonObject.put("MobileNumber", mobile);
            jsonObject.put("zipcode", zipcode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The object's text form is the compact JSON sent as the body.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        // A service proxy is created from the shared client on each call.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<Profile_Main_Example> call = api.EditProfile(body);
        // enqueue runs the request off the main thread and delivers the callbacks on the main
        // thread, so the callback code may touch views.
        call.enqueue(new Callback<Profile_Main_Example>() {
            // Every response path first hides the spinner. Any exception inside, such as a null
            // body, is caught below and leaves the screen as it is.
            @Override
            public void onResponse(Call<Profile_Main_Example> call, Response<Profile_Main_Example> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("updateprofile url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        // Logs a JSON rendering of the whole Retrofit response object.
                        String resforgetpwd = gson.toJson(response);
                        Log.w("update profile response", resforgetpwd);
                        // Status "1" means the update was accepted. Only then are the rows hidden
                        // and the returned values stored.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("updateprofile status", "status j");
                            try {

                                // Ends edit mode and hides every row, including the three
                                // checklist rows.
                                TAg_val = "";
                                rl_pro.setVisibility(View.GONE);
                                rl_natu.setVisibility(View.GONE);
                                rl_rands.setVisibility(View.GONE);
                                rl_first.setVisibility(View.GONE);
                                rl_lastname.setVisibility(View.GONE);
                                rl_bidmaster.setVisibility(View.GONE);
                                rl_email.setVisibility(View.GONE);
                                rl_companyname.setVisibility(View.GONE);
                                rl_cityname.setVisibility(View.GONE);
                                rl_address.setVisibility(View.GONE);
                                rl_mobile.setVisibility(View.GONE);
                                rl_zipcode.setVisibility(View.GONE);
                                // Stores the selections that were just sent, so the next
                                // onCreateView loads them again.
                                sharedPreferencesesss.setNature(nature_api);
                                sharedPreferencesesss.setBrand(brand_api);
                                sharedPreferencesesss.setType_pro(product_api);

                                // The server returns the updated profile as the first item of a
                                // list. If that list is empty, the exception is caught just below
                                // and nothing after it is applied. A null field is read as empty.
                                String email = toText(response.body().getResult().getData().get(0).getEmail());
                                // These locals shadow the member fields of the same names, so the
                                // member copies keep the values that were sent.
                                String username = toText(response.body().getResult().getData().get(0).getUserName());
                                String compnyname = toText(response.body().getResult().getData().get(0).getCompanyName());
                                String cityname = toText(response.body().getResult().getData().get(0).getCity());
                                String address = toText(response.body().getResult().getData().get(0).getAddress());
                                String first_name = toText(response.body().getResult().getData().get(0).getFirstName());
                                String last_name = toText(response.body().getResult().getData().get(0).getLastName());
                                String country = toText(response.body().getResult().getData().get(0).getCountry());
                                String zipcode = toText(response.body().getResult().getData().get(0).getZipcode());
                                String mobile = toText(response.body().getResult().getData().get(0).getMobileNumber());
                                String state = toText(response.body().getResult().getData().get(0).getState());
                                // A returned value that is empty or "undefined" is skipped, so the
                                // field and its stored value keep what they had.
                                if (!(state.equals("") || state == null || state.equals("undefined"))) {
                                    et_state.setText(state);
                                    sharedPreferencesesss.setState(state);
                                }
                                if (!(mobile.equals("") || mobile == null || mobile.equals("undefined"))) {
                                    et_mobile.setText(mobile);
                                    sharedPreferencesesss.setMobile(mobile);
                                }
                                if (!(zipcode.equals("") || zipcode == null || zipcode.equals("undefined"))) {
                                    et_zipcode.setText(zipcode);
                                    sharedPreferencesesss.setZipcode(zipcode);
                                }
                                if (!(country.equals("") || country == null || country.equals("undefined"))) {
                                    et_country.setText(country);
                                    sharedPreferencesesss.setCountry(country);
                                }
                                // Email and user name are skipped only when empty.
                                if (!(email.equals("") || email == null)) {
                                    et_email.setText(email);
                                    sharedPreferencesesss.setEmail(email);
                                }
                                if (!(username.equals("") || username == null)) {
                                    et_bidmaster.setText(username);
                                    sharedPreferencesesss.setName(username);
                                }
                                // Names are also skipped when "0", matching the rule in setData.
                                if (!(first_name.equals("undefined") || first_name.equals("0") || first_name.equals(""))) {
                                    et_first.setText(first_name);
                                    sharedPreferencesesss.setFirst_name(first_name);
                                }

                                if (!(last_name.equals("undefined") || last_name.equals("0") || last_name.equals(""))) {
                                    et_last.setText(last_name);
                                    sharedPreferencesesss.setLast_name(last_name);
                                }

                                // Company, city and address store "" in preferences when the
                                // returned value is empty, while the view keeps its old text.
                                // Example: an empty company in the reply clears the stored company
                                // but leaves et_companyname as typed until setData runs.
                                if (!(compnyname.equals("") || compnyname == null)) {
                                    et_companyname.setText(compnyname);
                                    sharedPreferencesesss.setCompany_name(compnyname);
                                } else {
                                    sharedPreferencesesss.setCompany_name("");
                                }
                                if (!(cityname.equals("") || cityname == null)) {
                                    et_cityname.setText(cityname);
                                    sharedPreferencesesss.setCity(cityname);
                                } else {
                                    sharedPreferencesesss.setCity("");
                                }
                                if (!(address.equals("") || address == null)) {
                                    et_address.setText(address);
                                    sharedPreferencesesss.setAddress(address);
                                } else {
                                    sharedPreferencesesss.setAddress("");
                                }
                            } catch (NullPointerException e) {
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {

                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            SweetAlertDialog sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        // A non-2xx reply is only logged. The spinner is already hidden, and the
                        // fields keep the edited values.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<Profile_Main_Example> call, Throwable t) {
                // A network failure is only logged after hiding the spinner.
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });


    }

    /**
     * Fetches the country list and opens the country picker with it. Together with getState and
     * getCity it forms the chain country, then state, then city.
     */
    private void country() throws JSONException {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Country_Pojo_Example> call = apiService.getcountry("country");
        call.enqueue(new Callback<Country_Pojo_Example>() {
            @Override
            public void onResponse(Call<Country_Pojo_Example> call, Response<Country_Pojo_Example> response) {
                // The spinner was shown by frame9 and is hidden on any response.
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String resforgetpwd = gson.toJson(response);
                        Log.w("responseforget", resforgetpwd);
                        // Clears the previous list object, then replaces the field with the list
                        // from the response body.
                        country_list.clear();
                        country_list = response.body().getCountries();
                        // The picker opens only after a successful response. A failed or
                        // empty-bodied one leaves nothing on screen.
                        Show_Dialog_Country(country_list);

                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<Country_Pojo_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Fetches the cities of the picked state and either opens the city picker or, when there are
     * none, uses the state's name as the city.
     */
    private void getCity(String state_id) throws JSONException {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The state id comes from the pick in the state dialog.
        Call<CitiesPojo> call = apiService.get_city("city", state_id);
        call.enqueue(new Callback<CitiesPojo>() {
            @Override
            public void onResponse(Call<CitiesPojo> call, Response<CitiesPojo> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String resforgetpwd = gson.toJson(response);
                        Log.w("resprget", resforgetpwd);
                        // Replaces the field, which frame6 later checks to decide whether the city
                        // picker can be reopened.
                        city_list = response.body().getCities();
                        if (city_list != null && city_list.size() != 0) {

                            Show_Dialog_City(city_list);
                        } else {
                            // With no cities for the state, the state's name becomes the city text
                            // and the city row is shown so it can be saved directly.
                            et_cityname.setText(state_name);
                            rl_cityname.setVisibility(View.VISIBLE);


                        }

                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<CitiesPojo> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Fetches the states of the picked country and opens the state picker with the result.
     */
    private void getState(String id) throws JSONException {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<StatesPojo> call = apiService.getstate("state", id);
        call.enqueue(new Callback<StatesPojo>() {
            @Override
            public void onResponse(Call<StatesPojo> call, Response<StatesPojo> response) {

                Progress_home.setVisibility(View.GONE);
                Log.e("state url", String.valueOf(call.request().toString()));
                try {

                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String res = gson.toJson(response);
                        Log.w("state response", res);
                        // Only on API 19 and above is the list replaced; below that, the previous
                        // state_list is passed to the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            state_list.clear();
                            state_list = response.body().getStates();

                        }
                        // The dialog opens even if the returned list is empty.
                        Show_Dialog_State(state_list);

                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<StatesPojo> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Builds the state picker from the shared dialog layout. Its search box filters the adapter,
     * and tapping a state fills et_state, closes the dialog and requests that state's cities.
     */
    public void Show_Dialog_State(List<State_Pojo_example> list) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        // The shared dialog layout holds all three lists; each picker shows its own list and hides
        // the other two.
        View dialogView = inflater.inflate(R.layout.layout_country_dialog, null);
        dialogBuilder.setView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.enter_state));
        blog_recyclerview = dialogView.findViewById(R.id.blog_recyclerview);
        recycler_city = dialogView.findViewById(R.id.recycler_city);
        recycler_state = dialogView.findViewById(R.id.recycler_state);
        // Only the state list is shown in this dialog.
        recycler_state.setVisibility(View.VISIBLE);
        blog_recyclerview.setVisibility(View.GONE);
        recycler_city.setVisibility(View.GONE);
        cross = (RelativeLayout) dialogView.findViewById(R.id.cross);
        searchView = (EditText) dialogView.findViewById(R.id.et_cate);
        // Tapping the search box makes its caret visible.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setCursorVisible(true);
            }
        });
        // Clearing the search text triggers the watcher below, which filters with an empty string.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
            }
        });
        // Each dialog gets a new adapter over the given list.
        state_adapter = new State_Adapter(getActivity(), list);
        recycler_state.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_state.setAdapter(state_adapter);
        if (searchView == null) {
            cross.setVisibility(View.GONE);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
        searchView.addTextChangedListener(new TextWatcher() {
            // Every text change shows the clear button and filters the adapter with the full
            // current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (state_adapter != null) {
                    cross.setVisibility(View.VISIBLE);
                }
                state_adapter.filter(String.valueOf(s));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Item taps are detected by the touch listener below, which passes the tapped child's
        // adapter position.
        recycler_state.addOnItemTouchListener(new MyAccount.RecyclerTouchListener(getActivity(), recycler_state, new MyAccount.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reads the id and name from the state_list field at the tapped position.
                state_id = state_list.get(position).getId();
                state_name = state_list.get(position).getName();
                et_state.setText(state_name);
                // alertDialog is assigned to this dialog before it is shown, so unless another
                // picker has been built since, this closes the current dialog.
                alertDialog.dismiss();
                try {
                    // Starts the city request for the picked state; the city dialog or the
                    // fallback city text follows in its callback.
                    getCity(state_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // The listener is attached before create and show, so the field is set before any tap can
        // arrive.
        alertDialog = dialogBuilder.create();
        // Taps outside do not close the dialog, while the back button still can.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }




    /**
     * Builds the city picker from the same layout, showing only the city list. The parameter
     * shadows the city_list field.
     */
    public void Show_Dialog_City(List<City_Pojo_Exaple> city_list) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_country_dialog, null);
        dialogBuilder.setView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.enter_city));
        blog_recyclerview = dialogView.findViewById(R.id.blog_recyclerview);
        cross = (RelativeLayout) dialogView.findViewById(R.id.cross);
        searchView = (EditText) dialogView.findViewById(R.id.et_cate);
        recycler_city = dialogView.findViewById(R.id.recycler_city);
        recycler_state = dialogView.findViewById(R.id.recycler_state);
        // Only the city list is shown in this dialog.
        recycler_state.setVisibility(View.GONE);
        blog_recyclerview.setVisibility(View.GONE);
        recycler_city.setVisibility(View.VISIBLE);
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
        // The adapter wraps the list passed in, which getCity and frame6 both take from the
        // city_list field.
        cityAdapter = new City_Adapter(getActivity(), city_list);
        recycler_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_city.setAdapter(cityAdapter);
        if (searchView == null) {
            cross.setVisibility(View.GONE);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cityAdapter != null) {
                    cross.setVisibility(View.VISIBLE);
                }
                cityAdapter.filter(String.valueOf(s));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Item taps come from the same touch listener class used by the other pickers.
        recycler_city.addOnItemTouchListener(new MyAccount.RecyclerTouchListener(getActivity(), recycler_city, new MyAccount.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reads from the parameter list at the tapped adapter position.
                city_id = city_list.get(position).getId();
                city_name = city_list.get(position).getName();
                et_cityname.setText(city_name);
                alertDialog.dismiss();
                // Shows the city row so the picked city can be saved with tv_save_cityname.
                rl_cityname.setVisibility(View.VISIBLE);

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Builds the country picker. It uses blog_recyclerview and leaves the visibility of the three
     * lists as inflated. Tapping a country clears state and city and requests that country's
     * states.
     */
    public void Show_Dialog_Country(List<Country_Pojo_Datum> country_list) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_country_dialog, null);
        dialogBuilder.setView(dialogView);

        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.enter_country));
        blog_recyclerview = dialogView.findViewById(R.id.blog_recyclerview);
        cross = (RelativeLayout) dialogView.findViewById(R.id.cross);
        searchView = (EditText) dialogView.findViewById(R.id.et_cate);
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
        // The adapter wraps the list the country request just returned.
        countryAdapter = new Country_Adapter(getActivity(), country_list);
        blog_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        blog_recyclerview.setAdapter(countryAdapter);
        if (searchView == null) {
            cross.setVisibility(View.GONE);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (countryAdapter != null) {
                    cross.setVisibility(View.VISIBLE);
                }
                countryAdapter.filter(String.valueOf(s));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Item taps come from the same touch listener class used by the other pickers.
        blog_recyclerview.addOnItemTouchListener(new MyAccount.RecyclerTouchListener(getActivity(), blog_recyclerview, new MyAccount.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reads the id and name from the parameter list at the tapped position.
                country_id = country_list.get(position).getId();
                country_name = country_list.get(position).getName();
                // State and city are cleared because they belonged to the old country. Until new
                // picks fill them, saves fall back to the stored location.
                et_state.setText("");
                et_cityname.setText("");
                et_country.setText(country_name);
                alertDialog.dismiss();
                try {
                    // Starts the state request; the state dialog opens in its callback.
                    getState(country_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * Turns raw touches on a RecyclerView into item tap and long-press callbacks carrying the
     * child view and its adapter position.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private MyAccount.ClickListener clicklistener;
        private GestureDetector gestureDetector;

        /**
         * The listener is kept for both the tap path and the long-press path.
         */
        public RecyclerTouchListener(Activity Mainactivity, final RecyclerView recycleView, final MyAccount.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            // The detector decides what counts as a tap or a long press; the child under the touch
            // point is found separately for each.
            gestureDetector = new GestureDetector(Mainactivity, new GestureDetector.SimpleOnGestureListener() {
                // Returning true marks a single tap, which makes onTouchEvent report true for the
                // finger-up event checked in onInterceptTouchEvent.
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                // A long press reports the child under the press point, if there is one.
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        /**
         * Feeds every event to the detector and calls onClick when a tap ends over a child. It
         * returns false, so the RecyclerView keeps scrolling and its children still receive the
         * events.
         */
        @Override
        public boolean onInterceptTouchEvent(@androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            return false;
        }

        /**
         * Never called, because onInterceptTouchEvent always returns false.
         */
        @Override
        public void onTouchEvent(@androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback used by RecyclerTouchListener, given the touched child view and its adapter
     * position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Posts the ids and tokens to the logout endpoint. On status "1" it clears both preference
     * stores and replaces the current activity with the login screen.
     */
    @SuppressLint("LongLogTag")
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // The same verification token and user id as the update, plus the device token.
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", UserId);
            jsonObject.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", String.valueOf(call.request().toString()));
                try {
                    // A non-2xx reply or a status other than "1" leaves the user on this screen.
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        String resforgetpwd = gson.toJson(response);
                        Log.w("responseforget", resforgetpwd);
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // commit writes synchronously, so the cleared preferences are on
                                // disk before the activity finishes.
                                SharedPreferences preferences = getActivity().getSharedPreferences(
                                        "top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                // Also clears the wrapper's own store, so the next screen starts
                                // without any stored profile.
                                sharedPreferencesesss.clearPreference();
                                // Opens the login screen and finishes the host activity. If the
                                // fragment is already detached, getActivity returns null, and the
                                // resulting NullPointerException is caught.
                                Intent intent = new Intent(getActivity(), Login_Screen.class);
                                startActivity(intent);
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
                // A network failure is only logged, and the user stays signed in.
                Log.e("errror", String.valueOf(t));
            }
        });
    }


}
