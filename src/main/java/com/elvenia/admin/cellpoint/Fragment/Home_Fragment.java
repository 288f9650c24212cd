/*
 * Shows the auction home screen: a horizontal row of tags above a paged grid or list of auctions,
 * filtered by location, seller, category, price bounds and the active tag, all read from
 * SharedPreferencesesss. onCreateView and onResume load the stored filters, and onResume runs a
 * version and terms check once, which can open the location picker through set_Location.
 * Filter_Category loads the tags, picks the active one and calls AllProducts for the first page;
 * scrolling then calls AllProducts2, which sends SKIP as the offset and appends rows to
 * arr_data_main. Three broadcast receivers, registered in onResume and removed in onPause, reload
 * the data, switch layout or patch one auction's bid fields in place. The filter strings, ids,
 * Taggg and the paging flags are shared fields that several callbacks rewrite, and the header
 * views live in static fields of Main_Activity.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Choose_seller;
import com.elvenia.admin.cellpoint.Activities.Home_List_Acution;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Update_Version;
import com.elvenia.admin.cellpoint.Adapter.Home_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Home_List_Acution_adapter;
import com.elvenia.admin.cellpoint.Adapter.Home_Location_Adapter;
import com.elvenia.admin.cellpoint.Adapter.Top_recyler_category;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Notifications.Config;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Home_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Main;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Tag_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Tag_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.update_Version_Main;
import com.elvenia.admin.cellpoint.POJO.version_Pojo_main;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationScrollListener;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for rl_view_all, which init registers; all other clicks use
 * anonymous listeners.
 */
public class Home_Fragment extends Fragment implements View.OnClickListener{

    public Home_Fragment() {
    }

    /**
     * Public static, so its value outlives any one fragment instance; only "1" has a meaning in
     * onResume, and it is cleared there after use.
     */
    public static String data_change_home="";
    /**
     * Static search box bound in init, so it always refers to the view of the most recently
     * created fragment; its text drives tag_filter and the adapter filters.
     */
    public static EditText et_cate;
    public static boolean flag_homedatachage;
    /**
     * Cleared to false in onResume whenever a user id is stored.
     */
    public static boolean click_value = false;
    /**
     * True while the search box holds text or has just been tapped; both paging listeners skip
     * loadMoreItems while it is true, so a search only covers rows already fetched.
     */
    Boolean tag_filter = false;
    View view;
    String Type;
    /**
     * Rows of the latest products response only; it is reassigned on each response, whereas
     * arr_data_main collects every page.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> time_array = new ArrayList<>();
    String highest_bid,step,buy_status,remain_time,bid_end_time,msg_user_id,imagee, locationn, single_image;
    RecyclerView rv_horizontal,rv_allbids;
    Home_Adapter home_adapter;
    Top_recyler_category top_recyler_category;
    RelativeLayout rl_view_all,rl_search;
    LinearLayoutManager mLayoutManager;
    Boolean loader =true;
    String[] image;
    Home_Location_Adapter location_adapter;
    List<Location_Pojo_Datum> location_list = new ArrayList<>();
    Global_Constants globalConstant;
    /**
     * screen_tag starts as "1" for grid and "0" for list, following Main_Activity.isGrid, and
     * broadcastReceiver_screen can change it later; Taggg is the active tag id sent as "Tag" with
     * every products request.
     */
    String User_id,user_location = "", loc_name, imager,Taggg="",shared_tag="",cat_id="",screen_tag=Main_Activity.isGrid?"1":"0",return_time,return_remain,BidEnd;
    String token;
    String verify_token;
    String location_id = "",msg_product_id;
    RecyclerView blog_recyclerview;
    AlertDialog alertDialog;
    SharedPreferencesesss sharedPreferencesesss;
    SharedPreferences.Editor edit_user;
    SharedPreferences sharedPreferences;
    public static List<Filter_category_Pojo_Datum> Filter_list_static = new ArrayList<>();
    private StringBuilder contactfilter = new StringBuilder();
    /**
     * Set to "1" or "0" by the filter checks in the receivers, onCreateView and swipe refresh, and
     * to "1" after a location is applied.
     */
    public String ids = "";
    private List<Tag_Pojo_Datum> Filter_list = new ArrayList<>();
    String category_id = "";
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tv_no_data;
    public static int index = 0;
    public static int top = -1;
    /**
     * Collects the comma separated names of the locations picked in the location dialog; emptied
     * on each Apply.
     */
    private StringBuilder locationfilter = new StringBuilder();
    private StringBuilder locationfilter_multipleids = new StringBuilder();
    GridLayoutManager Grid_LayoutManager;
    Home_List_Acution_adapter home_list_acution_adapter;
    RelativeLayout cross;
    ProgressBar Progress_home,Progress_home1;
    String Link,AppVersion,Android_version,user_version,admin_version;
    ShimmerFrameLayout shimmer_Horizontal_recycler_view;
    String seller_id = "0",marketPlaceId = "";
    String Seller_save_temp;
    RelativeLayout rl_overll;
    Parcelable state;
    /**
     * Drive countDownStart; runnable holds the latest scheduled task so it can be removed once the
     * end time has passed.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    String reserve_from = "", reserve_to = "", highest_from = "", highest_to = "";
    /**
     * Pattern for parsing auction end times in countDownStart; the quoted T and Z are matched as
     * literal characters.
     */
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String getSeller_tem_image = "";
    /**
     * Offset for the next page: the number of rows held in arr_data_main after the last response,
     * sent as "value" by AllProducts2. After a first page of 10 rows it is 10, after a second page
     * of 10 it is 20.
     */
    int SKIP=0;
    /**
     * Backing list for both products adapters; pages appended here appear once the adapter is
     * notified, and AllProducts clears it before a first page.
     */
    List<Home_Pojo_Datum> arr_data_main = new ArrayList<>();
    /**
     * isLoading and isLastPage are read by PaginationScrollListener through the isLoading() and
     * isLastPage() overrides; loadMoreItems sets isLoading, and the AllProducts2 callback decides
     * whether both are cleared again.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Returned from getTotalPageCount; only a tag tap writes it, back to 10.
     */
    private int TOTAL_PAGES = 10;
    public int PAGE_START = 1;
    /**
     * currentPage is incremented on each loadMoreItems and reset to 1 on a tag tap; requests use
     * SKIP rather than this counter.
     */
    public int currentPage=1;
    private Parcelable recyclerViewState;

    /**
     * Builds the view and loads the session and filter values, binds the views through init, sets
     * up the header in Main_Activity, wires the tag row, seller image and title taps, and, when a
     * location is already stored, starts loading tags and products through Filter_Category.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Keeps the keyboard hidden when the screen opens and resizes the window when it does
        // appear, so the list is not drawn behind it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        globalConstant = new Global_Constants();
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        // The "top_tag" store keeps the last tapped tag under "tag_top"; Filter_Category reads it,
        // the tag row writes it and logout clears it.
        sharedPreferences = getActivity().getSharedPreferences("top_tag", Context.MODE_PRIVATE);

        token = sharedPreferencesesss.getDev_token();
        User_id = sharedPreferencesesss.getUser_Id();

        verify_token = sharedPreferencesesss.getVerfication_token();

        location_id = sharedPreferencesesss.getLocation_id();
        // A temporary seller choice and its image are read once here; onResume reuses these values
        // rather than reading them again.
        Seller_save_temp = sharedPreferencesesss.getSave_seller_temp();
        getSeller_tem_image = sharedPreferencesesss.getSeller_tem_image();
        marketPlaceId = sharedPreferencesesss.getMarketPlaceID();


        // The seller image is loaded only when a URL was saved; an empty value leaves the header
        // image as it is.
        if (!getSeller_tem_image.equals("")) {
            Picasso.with(getActivity()).load(getSeller_tem_image).into(Main_Activity.iv_seller);
        }
        // For a stored seller image id of 3 the header image is stretched and given new
        // wrap_content layout params with a 48 pixel left margin; any other id leaves scale and
        // params unchanged.
        if (sharedPreferencesesss.getSeller_tem_image_id() == 3) {
            Main_Activity.iv_seller.setScaleY(2f);
            Main_Activity.iv_seller.setScaleX(1.7f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(48, 0, 0, 0);
            Main_Activity.iv_seller.setLayoutParams(params);
        }
        // A saved temporary seller overrides the stored seller id; in both cases the title text is
        // hidden and the seller image shown in its place.
        if (Seller_save_temp.equals("")) {
            seller_id = sharedPreferencesesss.getSeller_id();
            Main_Activity.tv_title.setVisibility(View.GONE);
            Main_Activity.iv_seller.setVisibility(View.VISIBLE);

        } else {
            seller_id = Seller_save_temp;
            Main_Activity.tv_title.setVisibility(View.GONE);
            Main_Activity.iv_seller.setVisibility(View.VISIBLE);
        }


        // Category, price bounds and location name come back as stored strings, where "0" or empty
        // means no filter.
        category_id = sharedPreferencesesss.getCategory_id();
        reserve_from = sharedPreferencesesss.getReserve_from();
        reserve_to = sharedPreferencesesss.getReserve_to();
        highest_from = sharedPreferencesesss.getHighest_from();
        highest_to = sharedPreferencesesss.getHighest_to();
        user_location = sharedPreferencesesss.getLocation_name();


        // init has to run before the code below, which uses rv_horizontal,
        // shimmer_Horizontal_recycler_view and et_cate that init binds.
        init();
        {
            Main_Activity.rl_setting.setVisibility(View.VISIBLE);
            Main_Activity.my_rl_filter.setVisibility(View.GONE);
        }
        // A location name of "0" or empty means no location filter, so the generic title is used;
        // otherwise the name is prefixed to "Auctions".
        if (user_location.equals("0") || user_location.equals("")) {
            Main_Activity.tv_title.setText("All Auctions");

        } else {
            Main_Activity.tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auctions");

        }

        // The checks pair as written: location_id not "0", then groups of (one field not empty or
        // the next not "0"), then highest_from not empty. With location_id "5", seller_id "0",
        // category_id "", reserve_from "" and highest_from "", every group holds but the last test
        // fails on the empty highest_from, so ids becomes "0".
        if (!location_id.equals("0") && (!location_id.equals("") || !seller_id.equals("0")) && (!seller_id.equals("") || !category_id.equals("0")) && (!category_id.equals("") || !reserve_from.equals("0")) && (!reserve_from.equals("") || !highest_from.equals("0")) && !highest_from.equals("")) {
            // Only when the check passes is a category of "0" turned into an empty string before
            // it is sent as CatId.
            if (category_id.equals("0")) {
                category_id = "";
            }
            ids = "1";

        } else {
            ids = "0";

        }
        // Tags and products load here only once a location id is stored; with none, onResume's
        // version or location check can open the picker through set_Location instead.
        if (!location_id.equals("")) {


            // && binds tighter than ||, so the bounds reset when highest_to is "0", when
            // reserve_to is empty, or when highest_to is empty and reserve_to is "0". With
            // highest_to "500" and reserve_to "", all four bounds become 0 to 1000000, so the
            // saved highest range is replaced too.
            if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                reserve_to = "1000000";
                highest_to = "1000000";
                reserve_from = "0";
                highest_from = "0";
            }
            if (user_location.equals("0") || user_location.equals("")) {
                Main_Activity.tv_title.setText("All Auctions");

            } else {
                Main_Activity.tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auctions");

            }
            // The shimmer stops in AllProducts' callback on an empty or filled result, on other
            // statuses and on failure, but not on status "0", which leads to logout.
            shimmer_Horizontal_recycler_view.startShimmerAnimation();
            try {
                Filter_Category();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        SharedPreferences sharedPreferences_location = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        locationn = sharedPreferences_location.getString("loc", "");

        // A tap on a tag chip makes it the active tag, saves it under "tag_top" so Filter_Category
        // picks it again later, empties the shown rows and paging state, and reloads the first
        // page. The position comes from getChildAdapterPosition and indexes Filter_list, so the
        // chip order must match Filter_list.
        rv_horizontal.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_horizontal, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Taggg = Filter_list.get(position).getID().toString();
                Log.e("Taggg", Taggg);
                edit_user = sharedPreferences.edit();
                edit_user.putString("tag_top", Taggg);
                tv_no_data.setVisibility(View.GONE);
                // commit writes synchronously, so the tag is stored before the new request is
                // sent.
                edit_user.commit();
                et_cate.setCursorVisible(false);
                arr_data_main.clear();
                Product_list.clear();
                rv_allbids.setVisibility(View.GONE);

                new ArrayList<Home_Pojo_Datum>();
                // Paging restarts from scratch; SKIP is recomputed in AllProducts' callback from
                // the fresh rows.
                isLoading = false;
                isLastPage = false;
                TOTAL_PAGES = 10;
                PAGE_START = 1;
                currentPage=1;
                Log.e("data6","datatatata6");

                // The shimmer covers the emptied list until the new first page arrives.
                shimmer_Horizontal_recycler_view.startShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.VISIBLE);
                try {
                    AllProducts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // The header views are static fields of Main_Activity; a NullPointerException from them is
        // swallowed so the fragment still opens without these listeners.
        try {
            Main_Activity.iv_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), Choose_seller.class);
                    // The "home" extra tells Choose_seller which screen started it.
                    intent.putExtra("screen","home");
                    startActivity(intent);
                }
            });
        }catch (NullPointerException e){}

        try {
            // Tapping the title resets every stored filter to its no-filter value, "0" for
            // location id, location name and seller id and empty for the rest, then opens the
            // seller chooser.
            Main_Activity.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreferencesesss.setLocation_id("0");
                    sharedPreferencesesss.setLocation_name("0");
                    sharedPreferencesesss.setSeller_name("");
                    sharedPreferencesesss.setSeller_id("0");
                    sharedPreferencesesss.setCategory_id("");
                    sharedPreferencesesss.setCategory_name("");
                    sharedPreferencesesss.setReserve_from("");
                    sharedPreferencesesss.setReserve_to("");
                    sharedPreferencesesss.setHighest_from("");
                    sharedPreferencesesss.setHighest_to("");

                    Intent intent = new Intent(getActivity(), Choose_seller.class);
                    intent.putExtra("screen","home");
                    startActivity(intent);
                }
            });
        }catch (NullPointerException e){}


        return view;

    }


    /**
     * Asks the server for the current app and terms versions and stores them, then compares the
     * string resource version with the server's Android version and the user's accepted terms
     * version with the admin's. When both match and no location is stored, the location picker
     * follows; a terms mismatch asks for acceptance and calls update_terms; an app mismatch first
     * offers the store page. onResume calls it only on the first resume, guarded by first_version.
     */
    public void versionapi() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();
        try {

            postdata.put("UserId", User_id);

            Log.e("versions myselection", String.valueOf(postdata));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as the raw request body; a JSONException while filling it only
        // leaves the field out.
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<version_Pojo_main> call = apiService.versions(body);
        call.enqueue(new Callback<version_Pojo_main>() {
            @Override
            public void onResponse(Call<version_Pojo_main> call, Response<version_Pojo_main> response) {
                Log.e("versions signin url", call.request().toString());
                if (response.isSuccessful()) {
                    Log.w("versions response", new Gson().toJson(response));
                    // Only status "1" is acted on; "0" and other values change nothing. The try
                    // below swallows every exception, including an empty data list or a null
                    // field.
                    if (response.body().getResult().getStatus().toString().equals("1")) {
                        Log.e("versions status", "status j");
                        try {
                            // The values are written to SharedPreferencesesss and then read back,
                            // so the comparisons below use what is stored.
                            user_version = response.body().getResult().getData().get(0).getTermVersion().toString();
                            sharedPreferencesesss.setAndroid_version(response.body().getResult().getData().get(0).getAndroidVersion().toString());

                            admin_version=response.body().getResult().getData().get(0).getAdminTermVersion().toString();
                            Link = response.body().getResult().getData().get(0).getTermsLink().toString();
                            sharedPreferencesesss.setAdmin_version(admin_version);
                            sharedPreferencesesss.setUser_version(user_version);
                            sharedPreferencesesss.setTerm_link(Link);
                            user_version = sharedPreferencesesss.getUser_version();
                            admin_version = sharedPreferencesesss.getAdmin_version();
                            Link = sharedPreferencesesss.getTerm_link();
                            Android_version =sharedPreferencesesss.getAndroid_version();
                            // The app's own version comes from a string resource. Comparisons
                            // ignore case: resource "2.1" against server "2.1" continues to the
                            // terms check, while "2.0" against "2.1" shows the update dialog.
                            AppVersion=getString(R.string.version);
                            Log.e("version AppVersion", AppVersion);
                            Log.e("version Android_version", Android_version);
                            Log.e("version user_version", user_version);
                            Log.e("version a dmin_version", admin_version);

                            if(AppVersion.equalsIgnoreCase(Android_version)) {
                                if (user_version.equalsIgnoreCase(admin_version)) {
                                    if (location_id.equals("")) {
                                        try {
                                            set_Location();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // The terms dialog cannot be closed by touching outside or
                                    // pressing back; Accept is its only way out.
                                    final SweetAlertDialog
                                            sweetalertt = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    sweetalertt.setCustomImage(R.drawable.placebid);
                                    sweetalertt.setTitleText("Please accept the new terms and conditions of Cp:Bids");
                                    sweetalertt.setCanceledOnTouchOutside(false);
                                    sweetalertt.setCancelable(false);
                                    sweetalertt.setConfirmText("Accept & Proceed");
                                    sweetalertt.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetalertt.cancel();
                                            // Accepting stores the app's own version as the
                                            // Android version, then update_terms posts
                                            // admin_version as the accepted terms.
                                            sharedPreferencesesss.setAndroid_version(AppVersion);
                                            try {
                                                update_terms();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                    });

                                    sweetalertt.show();
                                    Button btn = (Button) sweetalertt.findViewById(R.id.confirm_button);
                                    btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                }
                            }
                            else{
                                // In the update dialog the cancel button is labelled Update and
                                // opens the store page, while the confirm button is labelled Not
                                // Now and continues with the same terms check as the matching
                                // path.
                                final SweetAlertDialog
                                        sweetalertt = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalertt.setCustomImage(R.drawable.placebid);
                                sweetalertt.setTitleText("There is a newer version available of the app now. Please update it from the AppStore");
                                sweetalertt.setCanceledOnTouchOutside(false);
                                sweetalertt.setCancelable(false);
                                sweetalertt.setCancelText("Update");
                                sweetalertt.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetalertt.cancel();
                                        getActivity().getPackageName();
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvenia.admin.cellpoint")));
                                        } catch (ActivityNotFoundException anfe) {
                                            Log.e("store", String.valueOf(anfe));
                                        }

                                    }

                                }); sweetalertt.setConfirmText("Not Now");
                                sweetalertt.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                        sweetalertt.cancel();
                                        // Not Now repeats the terms comparison; with terms
                                        // accepted and a location already set it only applies the
                                        // usual price bound reset and does not load products.
                                        if (user_version.equalsIgnoreCase(admin_version)) {
                                            if (location_id.equals("")) {
                                                try {
                                                    set_Location();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            else {
                                                if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                                                    reserve_to = "1000000";
                                                    highest_to = "1000000";
                                                    reserve_from = "0";
                                                    highest_from = "0";
                                                }
                                            }
                                        } else {
                                            // Same acceptance dialog as the matching-version path,
                                            // reached after Not Now when the terms versions
                                            // differ.
                                            final SweetAlertDialog
                                                    sweetalertt = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalertt.setCustomImage(R.drawable.placebid);
                                            sweetalertt.setTitleText("Please accept the new terms and conditions of Cp:Bids");
                                            sweetalertt.setCanceledOnTouchOutside(false);
                                            sweetalertt.setCancelable(false);
                                            sweetalertt.setConfirmText("Accept & Proceed");
                                            sweetalertt.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetalertt.cancel();
                                                    sharedPreferencesesss.setAndroid_version(AppVersion);
                                                    try {
                                                        update_terms();
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                            });

                                            sweetalertt.show();
                                            Button btn = (Button) sweetalertt.findViewById(R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                        }
                                    }
                                });


                                sweetalertt.show();
                                // The cancel button carries the Update action, so it gets the
                                // primary style while Not Now gets the red style.
                                Button btn = (Button) sweetalertt.findViewById(R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button btn2 = (Button) sweetalertt.findViewById(R.id.confirm_button);
                                btn2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_alert_back));
                                btn2.setTextColor(getResources().getColor(R.color.line_red));
                            }


                        } catch (Exception e) {

                        }

                    } else if (response.body().getResult().getStatus().toString().equals("0")) {

                    }


                }
            }

            @Override
            public void onFailure(Call<version_Pojo_main> call, Throwable t) {
                // Failures are only logged; first_version is already 1, so later resumes do not
                // retry the check.
                Log.e("versions errror", String.valueOf(t));
            }
        });
    }


    /**
     * first_version is 0 until the first onResume has started versionapi; receiversRegistered is
     * set when onResume registers the three receivers and cleared in onPause before they are
     * removed.
     */
    int first_version=0;
    private boolean receiversRegistered = false;
    @Override
    public void onResume() {
        super.onResume();

        User_id = sharedPreferencesesss.getUser_Id();
        if (!User_id.equals("") && !User_id.equals("0") && User_id != null) {
            click_value=false;

            verify_token = sharedPreferencesesss.getVerfication_token();

            user_location = sharedPreferencesesss.getLocation_name();
            location_id = sharedPreferencesesss.getLocation_id();

            // getSeller_tem_image and Seller_save_temp are the values read in onCreateView, so a
            // seller saved after the view was built is picked up only once the view is created
            // again.
            if (!getSeller_tem_image.equals("")) {
                Picasso.with(getActivity()).load(getSeller_tem_image).into(Main_Activity.iv_seller);
            }

            if (!getSeller_tem_image.equals("")) {
                Picasso.with(getActivity()).load(getSeller_tem_image).into(Main_Activity.iv_seller);
            }

            if (Seller_save_temp.equals("")) {
                seller_id = sharedPreferencesesss.getSeller_id();
                Main_Activity.tv_title.setVisibility(View.GONE);
                Main_Activity.iv_seller.setVisibility(View.VISIBLE);

            } else {
                seller_id = Seller_save_temp;
                Main_Activity.iv_seller.setVisibility(View.VISIBLE);
                Main_Activity.tv_title.setVisibility(View.GONE);
            }
            // Filters are re-read so changes made on other screens, such as the seller chooser,
            // apply to the next request.
            category_id = sharedPreferencesesss.getCategory_id();
            reserve_from = sharedPreferencesesss.getReserve_from();
            reserve_to = sharedPreferencesesss.getReserve_to();
            highest_from = sharedPreferencesesss.getHighest_from();
            highest_to = sharedPreferencesesss.getHighest_to();
            Log.e("location_id .....",location_id);
            Log.e("seller_id ............",seller_id);
            Log.e("category_id .....",category_id);

            // tv_count3 appears when at least one of location, seller or category holds a real
            // value, meaning neither empty nor "0"; the price bounds do not count.
            if (!location_id.equalsIgnoreCase("") && !location_id.equalsIgnoreCase("0") || !seller_id.equals("") && !seller_id.equals("0") || !category_id.equals("") && !category_id.equals("0")) {
                Main_Activity.tv_count3.setVisibility(View.VISIBLE);

            } else {
                Main_Activity.tv_count3.setVisibility(View.GONE);

            }

            if (category_id.equals("0")) {
                category_id = "";
            }

            //versions check app version

            if(first_version==0){
                Log.e("version","version");
                try {
                    versionapi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("version","version");
                first_version=1;
            }
            else {

                if (location_id.equals("")) {
                    try {
                        set_Location();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Same bound reset as in onCreateView, here without a reload.
                    if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                        reserve_to = "1000000";
                        highest_to = "1000000";
                        reserve_from = "0";
                        highest_from = "0";
                    }
                }
            }


            // These registrations are undone in onPause while receiversRegistered is set. The two must
            // stay in step, since unregistering a receiver that is not registered throws
            // IllegalArgumentException. NOT_EXPORTED keeps broadcasts from other apps out.
            ContextCompat.registerReceiver(getActivity(), broadcastReceiver, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
            // The "com.cellpoint" action reloads tags and products, and "screen_list" switches
            // layout and reloads.
            ContextCompat.registerReceiver(getActivity(), broadcastReceiverApi, new IntentFilter("com.cellpoint"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getActivity(), broadcastReceiver_screen, new IntentFilter("screen_list"), ContextCompat.RECEIVER_NOT_EXPORTED);
            receiversRegistered = true;

            Log.e("data_change_home....",data_change_home);
            Log.e("screen_tag....",screen_tag);
            // data_change_home "1" asks for one refresh of the adapter for the current screen_tag,
            // after which the flag is cleared. The adapters exist only once the home list had rows.
            if(data_change_home.equalsIgnoreCase("1")){
                if(screen_tag.equals("0"))
                {
                    // The adapters are created only by AllProducts, so a null check guards a
                    // resume before any rows arrived.
                    if(home_list_acution_adapter != null) {
                        home_list_acution_adapter.notifyDataSetChanged();
                    }
                }
                else if(home_adapter != null){
                    home_adapter.notifyDataSetChanged();
                }
                data_change_home ="";
            }

        } else {
            // Without a user id the hosting activity is closed; the receivers are not registered
            // on this path, so onPause also takes its finish branch.
            getActivity().finish();
        }
        // Config.same false marks a saved row position still to be restored: once the tags come
        // back non-empty, AllProducts scrolls to getPositionnn and sets Config.same back to true.
        if (!Config.same) {
            try {
                Filter_Category();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 101) {

            try {
                Log.e("data","home");
                if (!sharedPreferencesesss.getPositionnn().equals("")) {
                    int positionnn = Integer.parseInt(sharedPreferencesesss.getPositionnn());

                    if (screen_tag.equals("0")) {
                        Log.e("screen_tag...if ", screen_tag);
                        home_list_acution_adapter.notifyItemChanged(positionnn);
                    } else {
                        Log.e("screen_tag..else ", screen_tag);
                        home_adapter.notifyItemChanged(positionnn);
                    }

                }
            } catch (NullPointerException e) {


            }

        }
    }

    /**
     * Reloads tags and products on the "com.cellpoint" action. Its check is longer than the
     * others, also testing reserve_to and highest_to, and only sets ids; the bounds then get the
     * usual reset before Filter_Category runs.
     */
    private BroadcastReceiver broadcastReceiverApi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (!location_id.equals("0") && (!location_id.equals("") || !seller_id.equals("0")) && (!seller_id.equals("") || !category_id.equals("0")) && (!category_id.equals("") || !reserve_from.equals("0")) && (!reserve_from.equals("") || !reserve_to.equals("0")) && (!reserve_to.equals("") || !highest_from.equals("0")) && (!highest_from.equals("") || !highest_to.equals("0")) && !highest_to.equals("")) {
                if (category_id.equals("0")) {
                    category_id = "";
                }
                ids = "1";

            } else {
                ids = "0";

            }
            if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                reserve_to = "1000000";
                highest_to = "1000000";
                reserve_from = "0";
                highest_from = "0";
            }
            try {
                Filter_Category();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * Handles "screen_list": takes screen_tag from the extra and reloads the first page.
     * AllProducts picks the adapter from Main_Activity.isGrid, so the extra and that flag must
     * agree for filtering and bid updates to reach the attached adapter.
     */
    private BroadcastReceiver broadcastReceiver_screen = new BroadcastReceiver() {
        @SuppressLint("WrongConstant")
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                screen_tag = intent.getStringExtra("screen_tag");
            } catch (NullPointerException e) {

            }
            // getStringExtra returns null when the extra is missing, and null falls back to the
            // list value "0".
            if (screen_tag==null){
                screen_tag="0";
            }
            if (screen_tag.equals("1")) {


                try {
                    AllProducts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // AllProducts only enqueues the request, so these size checks see arr_data_main as
                // it was before the reload; the callback sets isLastPage again from the new rows.
                if (arr_data_main.size() == 0) {
                    isLastPage = true;
                }
                if (arr_data_main.size() < 10) {
                    isLastPage = true;
                }


            }
            else {

                try {
                    AllProducts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same handling as the grid branch: the reload, then the size checks against the
                // old rows.
                if (arr_data_main.size() == 0) {
                    isLastPage = true;
                }
                if (arr_data_main.size() < 10) {
                    isLastPage = true;
                }
                Log.e("datata","donnnnnn");
            }

        }
    };

    @SuppressLint("LongLogTag")
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("LongLogTag")
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("else.....onReceive", String.valueOf(Main_Activity.isActive));
            if (Main_Activity.isActive) {

            if (!location_id.equals("0") && (!location_id.equals("") || !seller_id.equals("0")) && (!seller_id.equals("") || !category_id.equals("0")) && (!category_id.equals("") || !reserve_from.equals("0")) && (!reserve_from.equals("") || !highest_from.equals("0")) && !highest_from.equals("")) {
                if (category_id.equals("0")) {
                    category_id = "";
                }
                ids = "1";

            } else {
                ids = "0";

            }
            if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                reserve_to = "1000000";
                highest_to = "1000000";
                reserve_from = "0";
                highest_from = "0";
            }

            sharedPreferencesesss.setHighest_bid("");
            sharedPreferencesesss.setProduct_id("");
            sharedPreferencesesss.setBid_user_id("");
            sharedPreferencesesss.setMybidlimit("");
            sharedPreferencesesss.setBuy_status("");
            sharedPreferencesesss.setBid_end("");

            sharedPreferencesesss.setBid_count("");
            // Fetching the extras from the intent action
            BidEnd = intent.getStringExtra("BidEnd");
            msg_product_id = intent.getStringExtra("proId");

            highest_bid = intent.getStringExtra("BidAmount");
            msg_user_id = intent.getStringExtra("UserId");
            intent.getStringExtra("MyBidLimit");
            buy_status = intent.getStringExtra("Buy_it_now");
            step = intent.getStringExtra("Step");
            // An alert of "8" sets the row's count to 0, any other value to 1; a missing alert
            // extra makes equalsIgnoreCase throw a NullPointerException.
            String strings = intent.getStringExtra("alert");
            String strings1 ="1";

            if (strings.equalsIgnoreCase("8")) {
                strings1 ="0";
            } else {
                strings1 ="1";
            }


                Log.e("if...home msg_product_id", String.valueOf(msg_product_id));
                // Each row checked gets its alert reset to "0"; rows after the match are skipped
                // by the break. Only Product_list, the latest page, is scanned; its objects are
                // the same ones added to arr_data_main, so edits show once the adapter is
                // notified. BidAmount, Step and Buy_it_now must be numeric, or parsing throws.
                for (int i = 0; i < Product_list.size(); i++) {
                    Product_list.get(i).setAlert("0");
                    Log.e("if...home getId", Product_list.get(i).getId().toString());
                    if (msg_product_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {
                        Product_list.get(i).setBidUserId(msg_user_id);
                        Product_list.get(i).setBidAmount(Integer.valueOf(highest_bid));
                        Product_list.get(i).setBidEnd(BidEnd);
                        Product_list.get(i).setAlert(strings);
                        Product_list.get(i).setCount(Integer.valueOf(strings1));
                        Product_list.get(i).setBuyStatus(Integer.parseInt(buy_status));
                        Product_list.get(i).setStep(Integer.valueOf(step));

                        Log.e("screen_tag......home ", screen_tag);
                        Log.e("if...home position", String.valueOf(i));
                        Log.e("if...home position", Product_list.get(i).getAlert());
                        // The adapter is chosen by screen_tag, so it has to be the one AllProducts
                        // attached for the change to be drawn.
                        if (screen_tag.equals("1")) {
                            Log.e("if......home ", "..........");
                            home_adapter.notifyDataSetChanged();
                        } else {
                            Log.e("else......home ", "..........");
                            home_list_acution_adapter.notifyDataSetChanged();
                        }

                        break;
                    }

                }

            }
            else{
                Log.e("else.....Main_Activity.isActive", String.valueOf(Main_Activity.isActive));
        }
        }
    };

    /**
     * Turns raw touches on a RecyclerView into item taps and long presses. onInterceptTouchEvent
     * always returns false, so the RecyclerView still scrolls and the item views still receive the
     * events.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Activity context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            // Returning true from onSingleTapUp makes the detector report a finished tap, which is
            // what fires onClick below.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses come from the detector's own timing, so the child under the
                    // press point is looked up here rather than in onInterceptTouchEvent.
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
            // Every event passes through the detector; a tap is reported only when a child lies
            // under the touch and the detector recognised a single tap.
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

    /**
     * Adds paging to the grid: when PaginationScrollListener asks for more, it shows the footer
     * spinner, marks loading, advances currentPage and fetches the next page at offset SKIP. It
     * captures Grid_LayoutManager, so setLayoutManager must run first to create the manager
     * attached to rv_allbids.
     */
    private void method_AddScrollListnr() {
        rv_allbids.addOnScrollListener(new PaginationScrollListener(Grid_LayoutManager) {
            @Override
            protected void loadMoreItems() {
                // No page is fetched while the search box filters rows.
                if(!tag_filter) {
                    Progress_home.setVisibility(View.VISIBLE);
                    Log.e("datata", "donfsdfsnnnnn");
                    isLoading = true;
                    Log.e("datata", "donfsdfsnnnnn");
                    currentPage++;
                    Log.e("datata4444", "donfsdfsnnnnnhjkj777979855555");
                    try {
                        AllProducts2();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public int getTotalPageCount() {
                // getTotalPageCount, isLastPage and isLoading hand the fragment's fields to
                // PaginationScrollListener.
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
     * Same paging for the vertical list, using mLayoutManager and leaving the spinner to
     * AllProducts2. Filter_Category also assigns mLayoutManager for the tag row, so
     * setLayoutManager must run just before this to point it at rv_allbids' own manager.
     */
    private void method_ScrollLayoutMangr() {
        Log.e("methodonnnnnndddd", "donnnnnn");
        rv_allbids.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // No page is fetched while the search box filters rows.
                if(tag_filter) {
                    Log.e("datanvnfgnfgta", "nehiiii");
                }
                else {
                    Log.e("datata", "donfsdfsnnnnn");
                    isLoading = true;
                    Log.e("datata", "donfsdfsnnnnn");
                    currentPage++;
                    Log.e("datata555", "donfsdfsnnnnnhjkj777979855555");
                    try {
                        AllProducts2();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
     * Fetches the location list, puts an "All" entry with id 0 first, reloads the stored filters,
     * normalises category and price bounds, and opens the location picker. A non-"1" status does
     * nothing, an unsuccessful response is logged, and other errors are swallowed.
     */
    private void set_Location() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();
        try {

            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Location_Pojo_Main> call = apiService.Locations(body);
        call.enqueue(new Callback<Location_Pojo_Main>() {
            @Override
            public void onResponse(Call<Location_Pojo_Main> call, Response<Location_Pojo_Main> response) {
                Log.e("Locations url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.e("response  Locations", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {

                                location_list = response.body().getResult().getData();
                                Location_Pojo_Datum locationPojoMain = new Location_Pojo_Datum();
                                locationPojoMain.setId(0);
                                locationPojoMain.setName("All");
                                // The added entry takes index 0, so the first row of the dialog
                                // means all locations; its id 0 is the no-location value checked
                                // throughout this class.
                                location_list.add(0, locationPojoMain);

                                // Filters are re-read because this callback can run long after the
                                // request was sent.
                                verify_token = sharedPreferencesesss.getVerfication_token();
                                user_location = sharedPreferencesesss.getLocation_name();
                                location_id = sharedPreferencesesss.getLocation_id();
                                seller_id = sharedPreferencesesss.getSeller_id();

                                category_id = sharedPreferencesesss.getCategory_id();
                                if (category_id.equals("0")) {
                                    category_id = "";
                                }
                                reserve_from = sharedPreferencesesss.getReserve_from();
                                reserve_to = sharedPreferencesesss.getReserve_to();
                                highest_from = sharedPreferencesesss.getHighest_from();
                                highest_to = sharedPreferencesesss.getHighest_to();
                                if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                                    reserve_to = "1000000";
                                    highest_to = "1000000";
                                    reserve_from = "0";
                                    highest_from = "0";
                                }

                                Show_Dialog_LOcation(location_list);


                            } catch (NullPointerException e) {

                            }


                        }
                    } else {
                        Log.e("Locations faliure", "11111");

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Location_Pojo_Main> call, Throwable t) {
                Log.e("Locations errror", String.valueOf(t));
            }
        });
    }


    /**
     * Shows the locations in a list with Apply as the only button; touching outside does not close
     * it. Apply saves the selection, updates the title and badge, sets ids to "1", applies the
     * bound reset and reloads tags and products.
     */
    public void Show_Dialog_LOcation(final List<Location_Pojo_Datum> location_list) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View dialogView = getLayoutInflater().inflate(R.layout.layout_home_loc, null);
        builder.setView(dialogView);
        final TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        RelativeLayout rl_search = (RelativeLayout) dialogView.findViewById(R.id.rl_search);
        // The search bar and Cancel are hidden, so a choice must be applied to leave the dialog.
        rl_search.setVisibility(View.GONE);
        TextView tv_apply = (TextView) dialogView.findViewById(R.id.tv_apply);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.location));
        blog_recyclerview = (RecyclerView) dialogView.findViewById(R.id.blog_recyclerview);

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both builders are emptied so names from an earlier Apply are not repeated.
                locationfilter.setLength(0);
                locationfilter_multipleids.setLength(0);
                // Each selected entry appends its name and overwrites the stored name and id. With
                // "North" and "South" selected, locationfilter becomes "North,South,", method
                // trims it to "North,South", and location_id ends as South's id, the last one
                // selected. With nothing selected the stored values stay as before.
                for (int i = 0; i < location_list.size(); i++) {
                    if (location_list.get(i).isSelected()) {
                        loc_name = location_list.get(i).getName().toString();
                        locationfilter.append(loc_name + ",");
                        loc_name = method(String.valueOf(locationfilter));
                        location_id = location_list.get(i).getId().toString();
                        sharedPreferencesesss.setLocation_name(loc_name);
                        sharedPreferencesesss.setLocation_id(location_id);

                    }
                }
                // The id is read back from storage so the value used below is the one just saved.
                location_id = sharedPreferencesesss.getLocation_id();
                if (sharedPreferencesesss.getLocation_name().equalsIgnoreCase("0")) {
                    Main_Activity.tv_title.setText("All Auction");

                } else {
                    Main_Activity.tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auction");
                }
                // The badge follows the same rule as in onResume: any real location, seller or
                // category shows tv_count3.
                if (!location_id.equalsIgnoreCase("") && !location_id.equalsIgnoreCase("0") || !seller_id.equals("") && !seller_id.equals("0") || !category_id.equals("") && !category_id.equals("0")) {
                    if (category_id.equals("0")) {
                        category_id = "";
                    }
                    Main_Activity.tv_count3.setVisibility(View.VISIBLE);

                } else {
                    Main_Activity.tv_count3.setVisibility(View.GONE);
                }
                user_location = sharedPreferencesesss.getLocation_name();
                // alertDialog is assigned when this dialog is created, below, so this closes the
                // dialog being shown.
                alertDialog.dismiss();
                ids = "1";
                if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                    reserve_to = "1000000";
                    highest_to = "1000000";
                    reserve_from = "0";
                    highest_from = "0";
                }
                try {
                    Filter_Category();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });
        // The adapter receives the same list the Apply handler reads, so selection state set by
        // its rows is what Apply sees.
        location_adapter = new Home_Location_Adapter(getActivity(), location_list);
        blog_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        blog_recyclerview.setAdapter(location_adapter);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Binds the fragment's views, sets the products layout manager, and wires the search box, its
     * clear button, swipe refresh and the View All button. It reads view, so onCreateView must
     * inflate first.
     */
    public void init() {

      Progress_home1 = view.findViewById(R.id.Progress_home1);
        rl_overll = view.findViewById(R.id.rl_overll);
        rl_search = view.findViewById(R.id.rl_search);
        rv_horizontal = view.findViewById(R.id.rv_horizontal);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        rv_allbids = view.findViewById(R.id.rv_allbids);
        rl_view_all = view.findViewById(R.id.rl_view_all);
        et_cate = view.findViewById(R.id.et_cate);
        cross = view.findViewById(R.id.cross);
        Progress_home = view.findViewById(R.id.Progress_home);
        setLayoutManager();

        shimmer_Horizontal_recycler_view = view.findViewById(R.id.shimmer_Horizontal_recycler_view);
        // The clear button empties the search box, which fires onTextChanged with empty text,
        // turning tag_filter off and resetting the adapter filter, then hides the keyboard.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag_filter = false;

                et_cate.setText("");
                et_cate.setCursorVisible(false);
                cross.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_cate.getWindowToken(), 0);
            }
        });
        if (et_cate == null) {
            tag_filter = false;
            cross.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_cate.getWindowToken(), 0);
        }

        // Tapping the box turns tag_filter on even before anything is typed, which pauses paging
        // until the text is cleared.
        et_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag_filter = true;
                et_cate.setCursorVisible(true);
            }
        });
        // Each change sets tag_filter from whether the box is empty, shows the clear button only
        // for non-empty text, and filters the adapter for screen_tag. When screen_tag is "0" but
        // no list adapter exists yet, the grid adapter is filtered instead. Nothing is filtered
        // while Product_list is empty.
        et_cate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cross.setVisibility(View.VISIBLE);
                et_cate.setCursorVisible(true);
                if (et_cate.getText().toString().length() > 0) {
                    tag_filter = true;
                } else {
                    tag_filter = false;
                }
                if (s.toString().equals("")) {
                    cross.setVisibility(View.GONE);
                    Log.e("taggggffdfgg", String.valueOf(tag_filter));
                } else {
                    cross.setVisibility(View.VISIBLE);
                }
                    if (Product_list.size() != 0) {
                        if (screen_tag.equals("1")) {
                            Log.e("stringnng", String.valueOf(s));
                            home_adapter.getFilter().filter(String.valueOf(s));
                        } else {
                            if (home_list_acution_adapter == null) {
                                home_adapter.getFilter().filter(String.valueOf(s));
                            } else
                                home_list_acution_adapter.getFilter().filter(String.valueOf(s));
                        }
                    }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // The spinner cycles through the listed colours while refreshing.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // Refresh recomputes ids and the bounds, resets the paging flags and reloads the first
        // page for the current tag. onLoadComplete runs right after the request is enqueued, so
        // the spinner stops before the response arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (!location_id.equals("0") && (!location_id.equals("") || !seller_id.equals("0")) && (!seller_id.equals("") || !category_id.equals("0")) && (!category_id.equals("") || !reserve_from.equals("0")) && (!reserve_from.equals("") || !highest_from.equals("0")) && !highest_from.equals("")) {
                    if (category_id.equals("0")) {
                        category_id = "";
                    }
                    ids = "1";

                } else {
                    ids = "0";

                }
                if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                    reserve_to = "1000000";
                    highest_to = "1000000";
                    reserve_from = "0";
                    highest_from = "0";
                }
                Log.e("data1","datatatata1");
                isLoading = false;
                isLastPage = false;
                try {
                    AllProducts();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                onLoadComplete();

            }
        });
        rl_view_all.setOnClickListener(this);
    }


    public void onLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_view_all:
                Intent intent = new Intent(getActivity(), Home_List_Acution.class);
                startActivity(intent);

                break;
        }

    }

    /**
     * Loads the tag list for the user. With status "1" and some tags, it shows the content, picks
     * the active tag, empties the stored bid details, fills the tag row and calls AllProducts;
     * with no tags it shows the empty message. Status "0" shows the server message and logs out on
     * OK; any other status hides the list and the search bar.
     */
    private void Filter_Category() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();
        try {

            postdata.put("user_id", User_id);


            Log.e("myselectionhome", String.valueOf(postdata));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Tag_Main_Example> call = apiService.Tags_top(body);
        call.enqueue(new Callback<Tag_Main_Example>() {
            @Override
            public void onResponse(Call<Tag_Main_Example> call, Response<Tag_Main_Example> response) {
                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // loader is cleared once any status "1" tag response arrives.
                                loader = false;
                                Filter_list = response.body().getResult().getData();
                                if (Filter_list.size() == 0) {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    rl_overll.setVisibility(View.GONE);

                                } else {
                                    tv_no_data.setVisibility(View.GONE);
                                    rl_overll.setVisibility(View.VISIBLE);
                                    // The last tapped tag is reused; with none saved, the first
                                    // tag in the list becomes active. A saved tag that is no
                                    // longer listed is still sent unchanged.
                                    shared_tag = sharedPreferences.getString("tag_top", "");
                                    if (shared_tag.equals("")) {
                                        Taggg = Filter_list.get(0).getID().toString();
                                    } else {
                                        Taggg = shared_tag;
                                    }
                                    sharedPreferencesesss.setHighest_bid("");
                                    sharedPreferencesesss.setProduct_id("");
                                    sharedPreferencesesss.setBid_user_id("");
                                    sharedPreferencesesss.setBuy_status("");
                                    sharedPreferencesesss.setMybidlimit("");
                                    sharedPreferencesesss.setBid_end("");
                                    sharedPreferencesesss.setBid_count("");
                                    top_recyler_category = new Top_recyler_category(getActivity(), Filter_list);
                                    rv_horizontal.setAdapter(top_recyler_category);
                                    // mLayoutManager is reassigned here for the tag row;
                                    // AllProducts calls setLayoutManager again before it attaches
                                    // the list paging listener.
                                    mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                    rv_horizontal.setLayoutManager(mLayoutManager);
                                    // The cursor stays hidden until the user taps or types in the
                                    // search box.
                                    et_cate.setCursorVisible(false);
                                    Log.e("data2","datatatata2");
                                    if (highest_to.equals("0") || highest_to.equals("") && reserve_to.equals("0") || reserve_to.equals("")) {
                                        reserve_to = "1000000";
                                        highest_to = "1000000";
                                        reserve_from = "0";
                                        highest_from = "0";
                                    }
                                    AllProducts();
                                }
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Status "0" shows the server message in a dialog that cannot be
                            // dismissed; OK logs the user out.
                            SweetAlertDialog sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            rl_search.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            rl_overll.setVisibility(View.GONE);
                        }

                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Tag_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Requests the first page for the current filters and tag with value "0", replaces
     * arr_data_main with the result, builds a fresh adapter for grid or list from
     * Main_Activity.isGrid, attaches one new paging listener and reapplies any search text. A
     * first page under 10 rows stops paging. Status "0" shows the message and logs out.
     */
    public void AllProducts() throws JSONException {

        // With marketplace id "0" and seller "0", the seller is sent empty; seller_id stays empty
        // until it is read from storage again.
        if(marketPlaceId.equals("0") && seller_id.equals("0"))
            seller_id = "";
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        final JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId", User_id);
            // type is always "1" and value "0" here, so this request always starts at the first
            // row.
            postdata.put("type", "1");
            postdata.put("CatId", category_id);
            postdata.put("locations", location_id);
            postdata.put("seller", seller_id);
            postdata.put("market_place_id", marketPlaceId);
            postdata.put("user_location", user_location);
            postdata.put("resrvefrom", reserve_from);
            postdata.put("resrveto", reserve_to);
            postdata.put("value", "0");
            postdata.put("highfrom", highest_from);
            postdata.put("highto", highest_to);
            postdata.put("VerifyToken", verify_token);
            postdata.put("Tag", Taggg);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Home_Main_Example> call = apiService.Products(body);
        call.enqueue(new Callback<Home_Main_Example>() {
            @SuppressLint({"WrongConstant", "LongLogTag"})
            @Override
            public void onResponse(Call<Home_Main_Example> call, Response<Home_Main_Example> response) {
                Log.e("signin url", call.request().toString());
                try {


                    if (response.isSuccessful()) {
                         // Both lists are cleared on any successful HTTP response before the
                         // status is checked, so other statuses also leave them empty.
                         Product_list.clear();
                        arr_data_main.clear();
                        Log.w("response", new Gson().toJson(response));
                        Log.e("products status...........", response.body().getResult().getStatus().toString());
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            {
                                try {
                                    SKIP=0;
                                    Product_list = response.body().getResult().getData();
                                    if (Product_list.size() == 0) {
                                        tv_no_data.setVisibility(View.VISIBLE);
                                        rv_allbids.setVisibility(View.GONE);
                                        rl_search.setVisibility(View.GONE);
                                        shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                                        shimmer_Horizontal_recycler_view.setVisibility(View.GONE);

                                    } else {
                                        arr_data_main.addAll(Product_list);
                                        // SKIP becomes the number of rows now held; a first page
                                        // of 10 rows sets it to 10, so AllProducts2 asks from
                                        // offset 10.
                                        SKIP = (arr_data_main.size() );
                                        Log.e("array_size", String.valueOf(arr_data_main.size()));
                                        Log.e("array_sizeSKIP", String.valueOf(SKIP));
                                        tv_no_data.setVisibility(View.GONE);
                                        rv_allbids.setVisibility(View.VISIBLE);
                                        rl_search.setVisibility(View.VISIBLE);
                                        shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                                        shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                                        // Main_Activity.isGrid picks the adapter here, while the
                                        // receivers, the search box and AllProducts2 pick by
                                        // screen_tag.
                                        if (Main_Activity.isGrid) {
                                            home_adapter = new Home_Adapter(getActivity(), arr_data_main);

                                            rv_allbids.setAdapter(home_adapter);
                                            setLayoutManager();
                                            // Old scroll listeners are removed so only the new
                                            // paging listener reacts; setLayoutManager comes first
                                            // so that listener reads the manager actually
                                            // attached.
                                            rv_allbids.clearOnScrollListeners();
                                            method_AddScrollListnr();
                                            // A search typed before the reload is applied to the
                                            // new adapter straight away.
                                            if (!et_cate.getText().toString().isEmpty()) {
                                                home_adapter.getFilter().filter(String.valueOf(et_cate.getText()));
                                                home_adapter.notifyDataSetChanged();
                                            }
                                            if (arr_data_main.size() == 0) {
                                                isLastPage = true;
                                                Progress_home.setVisibility(View.GONE);
                                            }
                                            // A first page shorter than 10 rows is treated as the
                                            // only page, so loadMoreItems is not called; with 10
                                            // or more rows isLastPage keeps its value.
                                            if (arr_data_main.size() < 10) {
                                                isLastPage = true;
                                                Progress_home.setVisibility(View.GONE);
                                            }
                                            // The saved position is restored once and then marked
                                            // done through Config.same; a non-numeric stored
                                            // position throws and is swallowed by the outer catch.
                                            if (!Config.same) {

                                                rv_allbids.scrollToPosition(Integer.parseInt(sharedPreferencesesss.getPositionnn()));
                                                Config.same = true;
                                            }
                                        } else {
                                            // List mode mirrors the grid branch with the list
                                            // adapter and its own paging listener.
                                            home_list_acution_adapter = new Home_List_Acution_adapter(getActivity(), arr_data_main);
                                            rv_allbids.setAdapter(home_list_acution_adapter);
                                            setLayoutManager();
                                            rv_allbids.clearOnScrollListeners();
                                            method_ScrollLayoutMangr();
                                            if (!et_cate.getText().toString().isEmpty()) {

                                                home_list_acution_adapter.getFilter().filter(String.valueOf(et_cate.getText()));
                                                home_list_acution_adapter.notifyDataSetChanged();
                                            }
                                            if (arr_data_main.size() == 0) {
                                                isLastPage = true;
                                                Progress_home.setVisibility(View.GONE);
                                            }
                                            if (arr_data_main.size() < 10) {
                                                isLastPage = true;
                                                Progress_home.setVisibility(View.GONE);
                                            }
                                            Log.e("methodddd", "donnnnnn");
                                            if (!Config.same) {

                                                rv_allbids.scrollToPosition(Integer.parseInt(sharedPreferencesesss.getPositionnn()));
                                                Config.same = true;
                                            }
                                        }

                                    }
                                } catch (NullPointerException e) {


                                }
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Status "0" shows the server's message in a dialog that cannot be
                            // dismissed; OK logs the user out.
                            SweetAlertDialog sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            // Any other status stops the loading indicators and shows the empty
                            // message.
                            shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                            shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                            Progress_home.setVisibility(View.GONE);
                            Log.e("faliure", "11111");
                            rv_allbids.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Home_Main_Example> call, Throwable t) {
                // On transport failure only the shimmer is stopped; the lists keep whatever rows
                // they held.
                shimmer_Horizontal_recycler_view.stopShimmerAnimation();
                shimmer_Horizontal_recycler_view.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Fetches the next page at offset SKIP with the same filters and appends it to arr_data_main,
     * notifying the adapter chosen by screen_tag. An empty page sets isLoading and isLastPage so
     * paging stops; a non-empty one clears both so scrolling can ask again.
     */
    public void AllProducts2() throws JSONException {
        Progress_home.setVisibility(View.VISIBLE);

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        final JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId", User_id);
            postdata.put("type", "1");
            postdata.put("CatId", category_id);
            // SKIP is sent as a number, whereas AllProducts sends the string "0".
            postdata.put("value", SKIP);
            postdata.put("locations", location_id);
            postdata.put("seller", seller_id);
            postdata.put("market_place_id", marketPlaceId);
            postdata.put("resrvefrom", reserve_from);
            postdata.put("resrveto", reserve_to);
            postdata.put("highfrom", highest_from);
            postdata.put("highto", highest_to);
            postdata.put("VerifyToken", verify_token);
            postdata.put("Tag", Taggg);
            postdata.put("user_location", user_location);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Home_Main_Example> call = apiService.Products(body);
        call.enqueue(new Callback<Home_Main_Example>() {
            @Override
            public void onResponse(Call<Home_Main_Example> call, Response<Home_Main_Example> response) {
                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {

                                // The footer spinner is hidden before the new rows are added.
                                Progress_home.setVisibility(View.GONE);

                                tv_no_data.setVisibility(View.GONE);
                                Log.e("Sucessssss", "11111");
                                rv_allbids.setVisibility(View.VISIBLE);
                                rl_search.setVisibility(View.VISIBLE);
                                // The adapter notified is chosen by screen_tag, while AllProducts
                                // built it from Main_Activity.isGrid; both must agree for the
                                // attached adapter to refresh.
                                if (screen_tag.equals("1")) {
                                    Product_list = response.body().getResult().getData();
                                    arr_data_main.addAll(Product_list);
                                    // With 10 rows held and 10 returned, SKIP becomes 20 for the
                                    // next request.
                                    SKIP = (arr_data_main.size() );
                                    Log.e("array_size", String.valueOf(arr_data_main.size()));
                                    Log.e("array_sizeSKIP", String.valueOf(SKIP));
                                    home_adapter.notifyDataSetChanged();
                                    // An empty page leaves isLoading set, so the listener stops
                                    // asking until a first-page load resets the flags.
                                    if (response.body().getResult().getData().size() == 0) {
                                        {
                                            isLoading = true;
                                            isLastPage = true;
                                            Progress_home.setVisibility(View.GONE);
                                        }
                                    } else {
                                        isLoading = false;
                                        isLastPage = false;

                                    }

                                } else {

                                    Product_list = response.body().getResult().getData();
                                    arr_data_main.addAll(Product_list);
                                    SKIP = (arr_data_main.size());
                                    Log.e("array_size", String.valueOf(arr_data_main.size()));
                                    Log.e("array_sizeSKIP", String.valueOf(SKIP));
                                    home_list_acution_adapter.notifyDataSetChanged();
                                    if (response.body().getResult().getData().size() == 0) {
                                        isLoading = true;
                                        isLastPage = true;


                                    } else {
                                        isLoading = false;
                                        isLastPage = false;
                                    }

                                }
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Status "0" shows the server's message and logs out on OK, as in
                            // AllProducts.
                            SweetAlertDialog sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            // On other statuses isLoading stays set, which holds paging back; the
                            // grid case also marks the last page.
                            Log.e("faliure", "11111");
                            if(screen_tag.equalsIgnoreCase("1")) {
                                isLoading = true;
                                isLastPage = true;
                                Progress_home.setVisibility(View.GONE);

                            }else{
                                isLoading = true;
                                Progress_home.setVisibility(View.GONE);
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Home_Main_Example> call, Throwable t) {
                // On failure isLoading stays true and Progress_home stays visible, since nothing
                // here resets them.
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Asks the server to end the session for this user and device token. Only on status "1" are
     * the "top_tag" store and SharedPreferencesesss cleared and the login screen opened while this
     * activity finishes; otherwise the user stays here.
     */
    private void logout() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();
        try {

            postdata.put("VerifyToken", verify_token);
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
                                // Despite the local name, this is the "top_tag" store, so the
                                // saved tag is forgotten too.
                                SharedPreferences sharedPreferences_location = getActivity().getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = sharedPreferences_location.edit();
                                editor2.clear();
                                editor2.commit();
                                // Clearing the shared store removes the user id, so a later
                                // onResume of this fragment finishes the activity.
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(getActivity(), Login_Screen.class);
                                getActivity().startActivity(intent);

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

    @SuppressLint("LongLogTag")
    private void forceDeleteAuction() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();


        try {
            postdata.put("AuctionId", sharedPreferencesesss.getDeleteAbleId());
            Log.e("forceDeleteAuction json data", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Bid_Main_Example> call = apiService.forceCloseAuction(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("forceDeleteAuction url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.e("response forceDeleteAuction", new Gson().toJson(response));
                        Log.e("response forceDeleteAuction  getStatus", response.body().getResult().getStatus().toString());
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                        }

                    } else {
                        Log.e("forceDeleteAuction error", "11111");


                    }
                } catch (Exception e) {
                    Log.e("forceDeleteAuction Exception", e.getMessage());
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("forceDeleteAuction onFailure", String.valueOf(t));
            }
        });
    }

    /**
     * Callback used by RecyclerTouchListener; position is the adapter position of the touched
     * child.
     */
    public interface ClickListener {

        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Puts a two column vertical grid or a vertical list on rv_allbids per Main_Activity.isGrid
     * and stores it in Grid_LayoutManager or mLayoutManager, the fields the paging listeners
     * capture. A new manager is made on each call, so the scroll position starts from the top.
     */
    private void setLayoutManager() {


        if (Main_Activity.isGrid) {
            Grid_LayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            rv_allbids.setLayoutManager(Grid_LayoutManager);
        } else {
            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_allbids.setLayoutManager(mLayoutManager);
        }

    }

    @SuppressLint("LongLogTag")
    private void update_terms() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        final JSONObject postdata = new JSONObject();
        try {

            postdata.put("UserId", User_id);
            postdata.put("term_version", admin_version);

            Log.e("update_terms myselection", String.valueOf(postdata));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<update_Version_Main> call = apiService.updateterms(body);
        call.enqueue(new Callback<update_Version_Main>() {
            @Override
            public void onResponse(Call<update_Version_Main> call, Response<update_Version_Main> response) {
                Log.e("update_terms url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.e("update_terms response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("update_terms Sucessssss", "11111");
                                // Storing the accepted version makes the next terms comparison in
                                // versionapi match.
                                sharedPreferencesesss.setUser_version(admin_version);
                                Intent intent = new Intent(getActivity(), Update_Version.class);
                                getActivity().startActivity(intent);
                               } catch (NullPointerException e) {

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
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            Log.e("faliure", "11111");
                            tv_no_data.setVisibility(View.VISIBLE);
                            rv_allbids.setVisibility(View.GONE);

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<update_Version_Main> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Mirrors onResume: receivers are removed whenever onResume registered them.
     */
    @Override
    public void onPause() {
        super.onPause();
        User_id = sharedPreferencesesss.getUser_Id();
        // The else branch is taken after a resume without a user id, where onResume had already
        // finished the activity and registered nothing.
        if (receiversRegistered) {
            receiversRegistered = false;
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().unregisterReceiver(broadcastReceiver_screen);
            getActivity().unregisterReceiver(broadcastReceiverApi);
        } else {
            getActivity().finish();
        }
    }


    /**
     * Removes one trailing comma: "North,South," becomes "North,South" and "A,," becomes "A,",
     * while null or empty input comes back unchanged.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    /**
     * Starts a task that runs once a second and writes the time left until endingTime into
     * remain_time as hours and minutes, and stops rescheduling once that time has passed.
     */
    private String countDownStart(final String endingTime) {


        runnable = new Runnable() {
            public void run() {
                try {
                    // The next run is booked first, so it repeats even when parsing below throws;
                    // the else branch removes it again once the end time has passed.
                    handler.postDelayed(this, 1000);
                    // The quoted Z is matched as plain text, so the time is read in the device's
                    // default time zone.
                    SimpleDateFormat formatt = new SimpleDateFormat(DATE_FORMAT);



                    Date event_timee = formatt.parse(endingTime);
                    Date current_date = new Date();
                    if (!current_date.after(event_timee)) {

                        long diff = event_timee.getTime() - current_date.getTime();
                        long seconds = diff / 1000;
                        long minutes = seconds / 60;
                        long hours = minutes / 60;

                        long days = hours / 24;
                        // Hours end up as total hours, with whole days folded back in. For
                        // 93,784,000 ms left: 93,784 s, 1,563 min, 26 h and 1 day, so hours stays
                        // 2 + 24 = 26 and the text is "26hrs 03 min".
                        hours = (hours % 24) + (days * 24);
                        remain_time =  String.format("%02d", hours) + "hrs " + String.format("%02d", (minutes % 60)) + " min";

                        Log.e("countDownStart",String.valueOf((hours)));
                    } else {
                        handler.removeCallbacks(runnable);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // postDelayed with 0 queues the first run instead of running it now, so the value returned
        // is remain_time from before this call.
        handler.postDelayed(runnable, 0);//0 will start it immediately
        return remain_time;
    }

}
