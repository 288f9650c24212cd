/*
 * Hosts the main tabbed screen of an auction client. It holds a header bar whose buttons and title
 * change per section, and a tab bar that swaps three long-lived fragments inside fam_frame by
 * hiding and showing them, plus a scanner tab that opens a separate screen. onCreate must run in
 * this order: apply the locale, inflate the layout, bind views in init, set the static
 * fragmentManager, build the fragments, then attach the tab listener. Every navigation path first
 * checks Tag_version; once Deprication_api has marked this build as deprecated, navigation shows
 * the full-screen update dialog instead. Two broadcast receivers and onResume keep the
 * notification badge in step with the stored count.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyAccount;
import com.elvenia.admin.cellpoint.Fragment.MyBids_Section_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.Depricate_version_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick method, dispatching on view id, serves every
 * header button bound in init.
 */
public class Main_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set true in onCreate and onResume and false in onPause, so it reflects whether this screen
     * is in the foreground; it is static so it can be read without an instance.
     */
    public static boolean isActive = true;
    public Intent intent;
    /**
     * These views and fragments are static so the static helpers and other classes can reach them
     * without an instance. Each new instance of this activity overwrites them.
     */
    public static RelativeLayout rl_setting, my_rl_filter;
    public static TextView tv_title, tv_count3;
    public static FragmentManager fragmentManager;
    public static ImageView iv_seller, backtomain;
    /**
     * fragment always names the fragment currently shown in fam_frame; hideShowFragment hides it
     * before showing the next one, so it must be updated after every switch.
     */
    public static Fragment fromFragment;
    public static Fragment fragment;
    public static Fragment previousFragment;
    /**
     * True means grid mode. The header then shows rl_list and hides rl_grid, so the visible button
     * is always the one that switches to the other mode. The value is static and outlives this
     * instance.
     */
    public static Boolean isGrid = false;
    String Stage, name, Subscribe, verify_token, filter_applied;
    String token;
    AlertDialog alertDialog;
    /**
     * The three tab fragments are created once per activity instance and reused by hide and show,
     * so their views and scroll state survive tab changes.
     */
    public Fragment home_fragment = new Home_Fragment(), myBids_section_fragment = new MyBids_Section_Fragment(), myAccount = new MyAccount();
    final int REQUEST_CAMERA = 0,
            SELECT_PHOTO = 1002;
    private int select = 0;
    ProgressDialog progressDoalog;
    TextView tv_count;
    RelativeLayout rl_wishList;
    SweetAlertDialog sweetalert;
    FragmentTransaction ft;
    MenuItem menu_red;
    ImageView iv_allbids_light, iv_allbids, iv_alert, iv_mybids, iv_mybidsdeactive, iv_alertdeactive, iv_scancode, iv_scancodedeactive, iv_profile, iv_profiledeactive;
    RelativeLayout rl_camera, rl_activity, rl_home, rl_fom, rl_profile, rl_list, rl_grid, rl_logout, tool6;
    ShimmerFrameLayout shimmer_Horizontal_recycler_view;
    SharedPreferencesesss sharedPreferencesesss;
    private File destination;
    File des;
    Global_Constants globalConstant;
    TabLayout home_tabLayout;
    /**
     * Replaced by the server's list of deprecated Android versions in Deprication_api.
     */
    private List<String> Depricate_version = new ArrayList<>();
    /**
     * Tag_version is "" while this build may be used and becomes "1" once App_version is found in
     * the deprecated list; it is never reset to "" afterwards.
     */
    String user_id = "", App_version = "", Tag_version = "";
    Uri filePath;

    LinearLayout scan_fragment;
    Bundle args = new Bundle();
    /**
     * Set by the first back press and cleared 3 seconds later; a second press while it is true
     * leaves the app.
     */
    boolean exit = false;

    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;

    /**
     * tabIcon2 holds the selected icons and tabIcons the unselected ones, both indexed by tab
     * position, so each needs one entry for each of the four tabs.
     */
    String tag = "0", tag_value = "0";
    /**
     * Last content tab chosen (0, 1 or 3). Selecting the scanner tab does not change it, so it can
     * be handed to the scanner and restored afterwards.
     */
    int first_load = 0, tabPosition = 0;
    private int[] tabIcon2 = {R.drawable.auctions, R.drawable.dashboard, R.drawable.scannerdisable, R.drawable.profile};
    private int[] tabIcons = {R.drawable.auctionsdisable, R.drawable.dashboarddisable, R.drawable.scannerdisable, R.drawable.profiledisable};

    Intent pushNotification_grid;

    String count;
    FrameLayout frameLayout;
    /**
     * init must come before createFragments because createFragments writes to views that init
     * binds. fragmentManager must be set first because the static add and hide helpers read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are always created again in createFragments, so saved fragments are
        // not restored here.
        super.onCreate(null);
        // The stored language is applied before the content view is inflated, so that this
        // screen's own texts (header, tabs) are read in that language and not in the previous one.
        globalConstant = new Global_Constants();
        globalConstant.locale(Main_Activity.this);
        setContentView(R.layout.activity_main_);
        intent = getIntent();
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);
        isActive = true;
        // Both receivers run the same badge refresh for two different actions. onDestroy
        // unregisters them.
        registerReceiver(broadcastReceiver, new IntentFilter("com.CUSTOM_INTENT"));
        registerReceiver(broadcastReceiver2, new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"));
        // If a preference read throws, the reads after it are skipped, and those fields keep their
        // earlier values, for example user_id stays "".
        try {
            // Compared as an exact string against each entry of the server's deprecated list.
            App_version = "1.2.10";
            user_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();
            token = sharedPreferencesesss.getDev_token();
            name = sharedPreferencesesss.getFirst_name();
            NotificationUtils.clearNotifications(getApplicationContext());
        } catch (NullPointerException e) {
        }
        init();
        shimmer_Horizontal_recycler_view.startShimmerAnimation();
        fragmentManager = getSupportFragmentManager();

        createFragments();
        tablayoutChangeListener();
        App_version = "1.2.10";
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("is Grid", " " + isGrid);
    }

    /**
     * Wires the tab bar: selecting a tab swaps its icon, resets the header controls and title for
     * that section, and switches fragments with hideShowFragment.
     */
    private void tablayoutChangeListener() {
        home_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected icon from tabIcon2; onTabUnselected puts back the plain icon from
                // tabIcons for the same position.
                tab.setIcon(tabIcon2[tab.getPosition()]);
                Log.e("tab.getPosition()", tab.getPosition() + "");
                switch (tab.getPosition()) {
                    case 0:
                        tabPosition = tab.getPosition();
                        // A deprecated build never reaches the fragment switch; the tab bar still
                        // moves to the new tab, but the update dialog covers it.
                        if (Tag_version.equals("")) {
                            // A stored location name of "0" gives the title "All Auction"; any
                            // other name is used as is, for example "Dubai" gives "Dubai Auction".
                            if (sharedPreferencesesss.getLocation_name().equalsIgnoreCase("0")) {
                                tv_title.setText("All Auction");
                            } else {
                                tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auction");
                            }
                            rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                            rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                            rl_camera.setVisibility(View.VISIBLE);
                            rl_logout.setVisibility(View.GONE);
                            rl_wishList.setVisibility(View.GONE);
                            rl_setting.setVisibility(View.VISIBLE);
                            my_rl_filter.setVisibility(View.GONE);
                            iv_alertdeactive.setVisibility(View.VISIBLE);
                            iv_alert.setVisibility(View.GONE);

                            // Hides whatever is showing and shows home in one transaction;
                            // fragment is updated after, so the next switch hides home.
                            hideShowFragment(fragment, home_fragment);
                            fragment = home_fragment;

                        } else {
                            alert_filter();

                        }
                        break;
                    case 1:
                        tabPosition = tab.getPosition();
                        if (Tag_version.equals("")) {
                            rl_list.setVisibility(View.GONE);
                            rl_grid.setVisibility(View.GONE);
                            rl_logout.setVisibility(View.GONE);
                            rl_setting.setVisibility(View.GONE);
                            rl_wishList.setVisibility(View.GONE);
                            rl_camera.setVisibility(View.VISIBLE);
                            // A stored Tab_pos of "1" hides the filter button on this tab; any
                            // other value shows it.
                            if (sharedPreferencesesss.getTab_pos().equalsIgnoreCase("1")) {
                                my_rl_filter.setVisibility(View.GONE);
                            } else {
                                my_rl_filter.setVisibility(View.VISIBLE);
                            }
                            name = sharedPreferencesesss.getFirst_name();
                            tv_title.setText("Hello, " + name);

                            iv_alertdeactive.setVisibility(View.VISIBLE);
                            iv_alert.setVisibility(View.GONE);
                            hideShowFragment(fragment, myBids_section_fragment);
                            fragment = myBids_section_fragment;
                        } else {
                            alert_filter();
                        }
                        break;
                    // tabPosition is left unchanged here, so the extra carries the previous
                    // content tab. The tab bar stays on the scanner tab until onActivityResult
                    // selects the saved tab again.
                    case 2:
                        // The scanner reports back which tab to return to
                        intent = new Intent(Main_Activity.this, Scan_qr_code.class);
                        intent.putExtra("position",tabPosition);
                        // Request code 46 is matched in onActivityResult.
                        startActivityForResult(intent, 46);

                        break;
                    case 3:
                        tabPosition = tab.getPosition();
                        if (Tag_version.equals("")) {
                            rl_list.setVisibility(View.GONE);
                            rl_grid.setVisibility(View.GONE);
                            rl_logout.setVisibility(View.VISIBLE);
                            rl_wishList.setVisibility(View.GONE);
                            rl_camera.setVisibility(View.VISIBLE);
                            rl_setting.setVisibility(View.GONE);
                            my_rl_filter.setVisibility(View.GONE);
                            tv_title.setText(getString(R.string.editaccount));
                            iv_alertdeactive.setVisibility(View.VISIBLE);
                            iv_alert.setVisibility(View.GONE);
                            hideShowFragment(fragment, myAccount);
                            fragment = myAccount;
                        } else {
                            alert_filter();

                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(tabIcons[tab.getPosition()]);
            }

            // Reselecting a tab does nothing, so tapping the scanner tab while it is still
            // selected does not open the scanner again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds the bids fragment hidden, then either adds MyAccount alone or adds home as the visible
     * fragment with MyAccount hidden. For a deprecated build it shows only the update dialog.
     */
    private void createFragments() {
        if (Tag_version.equals("")) {
            Log.e("data", "vhgfhggfjdfbjdn");
            if (sharedPreferencesesss.getLocation_name().equalsIgnoreCase("0")) {
                tv_title.setText("All Auction");
            } else {
                tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auction");
            }
            rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
            rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
            rl_logout.setVisibility(View.GONE);
            rl_wishList.setVisibility(View.GONE);
            rl_setting.setVisibility(View.VISIBLE);
            my_rl_filter.setVisibility(View.GONE);
            iv_alertdeactive.setVisibility(View.VISIBLE);
            iv_alert.setVisibility(View.GONE);
            Log.e("data", "vhgfhggfjdfbjdn");
            addHideFragment(myBids_section_fragment);
            // An intent extra frgToLoad of "MyAccount" opens straight into the account section.
            // Any other non-empty value, or none, opens home.
            if (intent.getStringExtra("frgToLoad") != null && !intent.getStringExtra("frgToLoad").isEmpty()) {
                if (intent.getExtras().getString("frgToLoad").equals("MyAccount")) {
                    backtomain.setVisibility(View.VISIBLE);
                    // The tab bar is hidden and backtomain is shown instead; in this branch
                    // home_fragment is not added to the manager.
                    home_tabLayout.setVisibility(View.GONE);
                    rl_list.setVisibility(View.GONE);
                    rl_grid.setVisibility(View.GONE);
                    rl_logout.setVisibility(View.VISIBLE);
                    rl_wishList.setVisibility(View.GONE);
                    rl_camera.setVisibility(View.VISIBLE);
                    rl_setting.setVisibility(View.GONE);
                    my_rl_filter.setVisibility(View.GONE);
                    iv_alertdeactive.setVisibility(View.VISIBLE);
                    iv_alert.setVisibility(View.GONE);
                    // Added visible and without a back stack entry, unlike the fragments added
                    // through addHideFragment.
                    fragmentManager.beginTransaction().add(R.id.fam_frame, myAccount).commit();
                    fragment = myAccount;
                } else {
                    fragmentManager.beginTransaction().add(R.id.fam_frame, home_fragment).commit();
                    fragment = home_fragment;
                    addHideFragment(myAccount);
                }
            } else {
                fragmentManager.beginTransaction().add(R.id.fam_frame, home_fragment).commit();
                fragment = home_fragment;
                addHideFragment(myAccount);
            }
        } else {
            alert_filter();
        }
    }

    /**
     * Adds, records a back stack entry and hides in one transaction, so the fragment never shows
     * before it is chosen. commit only schedules the transaction, so the fragment is attached
     * later. fragmentManager must already be set.
     */
    public static void addHideFragment(Fragment fragment2) {
        fragmentManager.beginTransaction().add(R.id.fam_frame, fragment2).addToBackStack(null).hide(fragment2).commit();
    }

    /**
     * Both fragments must already be added to fragmentManager. Doing hide and show in one
     * transaction avoids a frame with neither, or both, visible.
     */
    public static void hideShowFragment(Fragment hideFragment, Fragment showFragment) {
        fragmentManager.beginTransaction().hide(hideFragment).show(showFragment).commit();
    }

    /**
     * Codes 45 and 46 carry the tab to return to. A missing position extra gives 0, which selects
     * the home tab, and selecting it fires onTabSelected to restore that section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 45 || requestCode == 46) {
            tabPosition = data.getIntExtra("position", 0);
            Log.e("donnnnnn", tabPosition + "");
            home_tabLayout.getTabAt(tabPosition).select();
        } else {
            Log.e("data", "main");
            try {
                // Any other result is passed on to every fragment in the manager, because results
                // started by the activity reach only the activity; a NullPointerException during
                // this is swallowed.
                List<Fragment> fragList = getSupportFragmentManager().getFragments();
                for (Fragment frag : fragList) {
                    frag.onActivityResult(requestCode, resultCode, data);
                }
            } catch (NullPointerException er) {}
        }
    }

    // Full-screen update prompt shown when this app version is deprecated
    public void alert_filter() {
        // Full-screen dialog using a light theme, inflated from layout_full_screen.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.layout_full_screen);
        ((TextView) dialog.findViewById(R.id.tv_update)).setOnClickListener(new View.OnClickListener() {
            // Closes the dialog and opens the app's store page with a VIEW intent.
            public void onClick(View view) {
                dialog.dismiss();
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://app.mi.com/details?id=com.elvenia.admin.cellpoint&ref=search")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://app.mi.com/details?id=com.elvenia.admin.cellpoint&ref=search")));
                }
            }
        });
        // Returns true for every key, so no key closes the dialog itself; back finishes this
        // activity instead.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                }
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Fetches the deprecated version list asynchronously. Retrofit delivers the callback on the
     * main thread, which lets onResponse update views directly.
     */
    public void Deprication_api() throws JSONException {
        ApiClient.getClient().create(ApiInterface.class).forcefullyUpdate().enqueue(new Callback<Depricate_version_Example>() {
            public void onResponse(Call<Depricate_version_Example> call, Response<Depricate_version_Example> response) {
                Log.e("signin url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        // Only a body status of "1" is processed; any other status is left
                        // unhandled.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Depricate_version = response.body().getData().getAndroidVersions();
                                Log.e("depricate", String.valueOf(Depricate_version));
                                // Example: list ["1.2.9", "1.2.10"] with App_version "1.2.10"
                                // matches the second entry and sets Tag_version to "1"; a list
                                // without that exact string leaves it unchanged.
                                for (int i = 0; i < Depricate_version.size(); i++) {
                                    String app = Depricate_version.get(i).toString();
                                    if (App_version.equals(app)) {
                                        Tag_version = "1";
                                    }
                                }
                                Log.e("depricate1", String.valueOf(Depricate_version));
                                // When this build is still allowed, the home header is refreshed;
                                // otherwise the update dialog is shown.
                                if (Tag_version.equals("")) {
                                    rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                                    rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                                    if (sharedPreferencesesss.getLocation_name().equalsIgnoreCase("0")) {
                                        tv_title.setText("All Auction");
                                    } else {
                                        tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auction");
                                    }
                                    Log.e("depricate2", String.valueOf(Depricate_version));
                                } else {
                                    alert_filter();

                                }
                            } catch (NullPointerException er) {}
                        } else {
                            response.body().getStatus().toString().equals("0");
                        }
                    }
                } catch (Exception e) {
                }
            }

            // A network failure is only logged, so navigation keeps working with the current
            // Tag_version.
            public void onFailure(Call<Depricate_version_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * A deprecated build leaves at the first back press. Otherwise it needs two presses within 3
     * seconds; both exits start the home screen and call finishAffinity to close this task's
     * activities.
     */
    public void onBackPressed() {
        if (Tag_version.equals("1")) {
            Intent setIntent = new Intent("android.intent.action.MAIN");
            setIntent.addCategory("android.intent.category.HOME");
            startActivity(setIntent);
            finishAffinity();
        } else {
            if (exit) {
                Intent setIntent2 = new Intent("android.intent.action.MAIN");
                setIntent2.addCategory("android.intent.category.HOME");
                startActivity(setIntent2);
                finishAffinity();
            } else {
                Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
                exit = true;
                // Example: press at 0 s shows the toast; press at 2 s exits; without that second
                // press, a press at 4 s shows the toast again, because exit was cleared at 3 s.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        exit = false;
                    }
                }, 3 * 1000);
            }
        }
    }

    /**
     * Reads the stored notification count when a "com.CUSTOM_INTENT" broadcast arrives. The badge
     * is hidden for "0" or "" and shown for any other value; the text itself is not changed.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            count = sharedPreferencesesss.getNotifi_count();
            if (count.equals("0") || count.equals("")) {
                tv_count.setVisibility(View.GONE);
            } else {
                tv_count.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Same badge refresh as broadcastReceiver, for the "com.jalf.FCM.B_CUSTOM_INTENT" action.
     */
    private BroadcastReceiver broadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            count = sharedPreferencesesss.getNotifi_count();
            if (count.equals("0") || count.equals("")) {
                tv_count.setVisibility(View.GONE);
            } else {
                tv_count.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Binds the header, tab bar and badge views and makes this activity their click listener. It
     * needs the layout set by setContentView and must run before createFragments.
     */
    public void init() {
        shimmer_Horizontal_recycler_view = findViewById(R.id.shimmer_Horizontal_recycler_view);
        shimmer_Horizontal_recycler_view.startShimmerAnimation();
        home_tabLayout = findViewById(R.id.home_tabLayout);
        tool6 = findViewById(R.id.tool6);
        backtomain = findViewById(R.id.backtomain);
        iv_seller = findViewById(R.id.iv_seller);

        tv_count3 = findViewById(R.id.tv_count3);

        rl_grid = findViewById(R.id.rl_grid);
        rl_list = findViewById(R.id.rl_list);

        my_rl_filter = findViewById(R.id.my_rl_filter);
        rl_wishList = findViewById(R.id.rl_wishList);
        scan_fragment = (LinearLayout)findViewById(R.id.scan_fragment);
        rl_logout = findViewById(R.id.rl_logout);
        tv_count = findViewById(R.id.tv_count);
        frameLayout = findViewById(R.id.fam_frame);
        my_rl_filter.setOnClickListener(this);
        // rl_setting is bound to R.id.rl_filter, so its clicks arrive in onClick under the
        // rl_filter case.
        rl_setting = findViewById(R.id.rl_filter);
        tv_title = findViewById(R.id.tv_title);
        iv_mybids = findViewById(R.id.iv_mybids);
        iv_alert = findViewById(R.id.iv_alert);
        iv_scancodedeactive = findViewById(R.id.iv_scancodedeactive);
        iv_scancode = findViewById(R.id.iv_scancode);
        iv_profiledeactive = findViewById(R.id.iv_profiledeactive);
        iv_profile = findViewById(R.id.iv_profile);
        iv_allbids = findViewById(R.id.iv_allbids);
        iv_allbids_light = findViewById(R.id.iv_allbids_light);
        iv_mybidsdeactive = findViewById(R.id.iv_mybidsdeactive);
        iv_alertdeactive = findViewById(R.id.iv_alertdeactive);
        rl_home = findViewById(R.id.rl_home);

        rl_activity = findViewById(R.id.rl_activity);
        rl_camera = findViewById(R.id.rl_camera);
        rl_fom = findViewById(R.id.rl_fom);

        rl_wishList.setOnClickListener(this);
        rl_profile = findViewById(R.id.rl_profile);
        rl_home.setOnClickListener(this);
        rl_fom.setOnClickListener(this);
        rl_camera.setOnClickListener(this);
        rl_profile.setOnClickListener(this);
        rl_activity.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rl_logout.setOnClickListener(this);
        rl_grid.setOnClickListener(this);
        rl_list.setOnClickListener(this);

        // backtomain is only made visible in createFragments' account-only branch; it opens
        // Choose_seller.
        backtomain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intenttt = new Intent(Main_Activity.this, Choose_seller.class);
                startActivity(intenttt);
            }
        });

        Log.e("is Grid", " " + isGrid);

        // Sets the grid and list buttons from the static isGrid, so a value set earlier by another
        // instance carries over.
        rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
        rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
    }


    Intent intentt;

    /**
     * Dispatches every header click by view id. rl_activity, rl_home and rl_profile check
     * Tag_version like the tabs do; the other cases run whatever the build state.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_rl_filter:
                Log.e("donecalling", "doneeee");
                break;
            // Unlike the tab listener, this case makes a new MyBids_Section_Fragment and uses
            // replace. replace removes every fragment in fam_frame, hidden tab fragments included,
            // and fragment then names the new instance.
            case R.id.rl_activity:
                if (Tag_version.equals("")) {
                    rl_list.setVisibility(View.GONE);
                    rl_grid.setVisibility(View.GONE);
                    rl_logout.setVisibility(View.GONE);
                    rl_setting.setVisibility(View.GONE);
                    rl_wishList.setVisibility(View.GONE);
                    rl_camera.setVisibility(View.VISIBLE);
                    name = sharedPreferencesesss.getFirst_name();
                    tv_title.setText("Hello, " + name);

                    iv_alertdeactive.setVisibility(View.VISIBLE);
                    iv_alert.setVisibility(View.GONE);
                    iv_mybidsdeactive.setVisibility(View.GONE);
                    iv_mybids.setVisibility(View.VISIBLE);
                    iv_scancodedeactive.setVisibility(View.VISIBLE);
                    iv_scancode.setVisibility(View.GONE);
                    iv_profiledeactive.setVisibility(View.VISIBLE);
                    iv_profile.setVisibility(View.GONE);
                    iv_allbids.setVisibility(View.GONE);
                    iv_allbids_light.setVisibility(View.VISIBLE);
                    fragment = new MyBids_Section_Fragment();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fam_frame, fragment);
                    ft.commit();
                    break;
                } else {
                    alert_filter();
                    break;
                }
            // Clears the count everywhere it is kept: the badge view, the stored count, the
            // launcher icon badge and the posted notifications. It then wipes the "shared"
            // preferences file and opens the notification screen.
            case R.id.rl_camera:
                tv_count.setVisibility(View.GONE);
                tv_count.setText("");
                sharedPreferencesesss.setNotifi_count("");
                ShortcutBadger.removeCount((Main_Activity
                        .this));
                NotificationUtils.clearNotifications(getApplicationContext());

                sharedPreferences = getSharedPreferences("shared",0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();

                intentt = new Intent(this, Notification_Fragment.class);
                startActivity(intentt);
                break;
            case R.id.rl_filter:
                // The keyboard is hidden only when Home_Fragment has set its static et_cate field.
                if (Home_Fragment.et_cate != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Home_Fragment.et_cate.getWindowToken(), 0);
                }
                Intent intent = new Intent(this, Filter_New_Screen.class);
                intent.putExtra("tagg","0");
                // Keep a copy of the current filter so the filter screen can be cancelled
                sharedPreferencesesss.setLocation_nameidtemp(sharedPreferencesesss.getLocation_id());
                sharedPreferencesesss.setCategory_nameidtemp(sharedPreferencesesss.getCategory_id());
                sharedPreferencesesss.setLocation_nametemp(sharedPreferencesesss.getLocation_name());
                sharedPreferencesesss.setCategory_nametemp(sharedPreferencesesss.getCategory_name());
                sharedPreferencesesss.setSeller_nametemp(sharedPreferencesesss.getSeller_name());
                sharedPreferencesesss.setTemp_seelerid(sharedPreferencesesss.getSeller_id());
                startActivity(intent);
                break;
            // Sets the header as for home and opens the scanner without a request code, so unlike
            // the scanner tab no tab is restored when it returns.
            case R.id.rl_fom:
                rl_list.setVisibility(View.GONE);
                rl_grid.setVisibility(View.GONE);
                my_rl_filter.setVisibility(View.GONE);
                rl_logout.setVisibility(View.GONE);
                rl_wishList.setVisibility(View.GONE);
                rl_setting.setVisibility(View.VISIBLE);
                iv_alertdeactive.setVisibility(View.VISIBLE);
                iv_alert.setVisibility(View.GONE);
                iv_mybidsdeactive.setVisibility(View.VISIBLE);
                iv_mybids.setVisibility(View.GONE);
                iv_scancodedeactive.setVisibility(View.VISIBLE);
                iv_scancode.setVisibility(View.GONE);
                iv_profiledeactive.setVisibility(View.VISIBLE);
                iv_profile.setVisibility(View.GONE);
                iv_allbids.setVisibility(View.VISIBLE);
                iv_allbids_light.setVisibility(View.GONE);
                intentt = new Intent(this, Scan_qr_code.class);
                startActivity(intentt);
                break;
            // Saves grid mode, then broadcasts it. setAction replaces the action given to the
            // constructor, so receivers must listen for "screen_list"; screen_tag "1" means grid.
            case R.id.rl_grid:
                isGrid = true;
                rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                sharedPreferencesesss.setIsGrid(isGrid);
                pushNotification_grid = new Intent("pushNotification");
                pushNotification_grid.putExtra("screen_tag", "1");
                pushNotification_grid.setAction("screen_list");
                sendBroadcast(pushNotification_grid);
                break;

            // Same header state as tab 0, but it puts a new Home_Fragment in place with replace
            // instead of showing the kept home_fragment.
            case R.id.rl_home:
                if (Tag_version.equals("")) {
                    if (sharedPreferencesesss.getLocation_name().equalsIgnoreCase("0")) {
                        tv_title.setText("All Auction");
                    } else {
                        tv_title.setText(sharedPreferencesesss.getLocation_name() + " Auction");
                    }
                    rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                    rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);

                    rl_camera.setVisibility(View.VISIBLE);
                    rl_logout.setVisibility(View.GONE);
                    rl_wishList.setVisibility(View.GONE);
                    rl_setting.setVisibility(View.VISIBLE);
                    my_rl_filter.setVisibility(View.GONE);
                    iv_mybidsdeactive.setVisibility(View.VISIBLE);
                    iv_mybids.setVisibility(View.GONE);
                    iv_alertdeactive.setVisibility(View.VISIBLE);
                    iv_alert.setVisibility(View.GONE);
                    iv_scancodedeactive.setVisibility(View.VISIBLE);
                    iv_scancode.setVisibility(View.GONE);
                    iv_profiledeactive.setVisibility(View.VISIBLE);
                    iv_profile.setVisibility(View.GONE);
                    iv_allbids.setVisibility(View.VISIBLE);
                    iv_allbids_light.setVisibility(View.GONE);
                    fragment = new Home_Fragment();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fam_frame, fragment);
                    ft.commit();
                    break;
                } else {
                    alert_filter();
                    break;
                }

            // Mirror of rl_grid: saves list mode and broadcasts screen_tag "0" on the
            // "screen_list" action.
            case R.id.rl_list:
                isGrid = false;
                rl_grid.setVisibility(isGrid ? View.GONE : View.VISIBLE);
                rl_list.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                sharedPreferencesesss.setIsGrid(isGrid);
                pushNotification_grid = new Intent("pushNotification");
                pushNotification_grid.putExtra("screen_tag", "0");
                pushNotification_grid.setAction("screen_list");
                sendBroadcast(pushNotification_grid);
                break;

            // Opens the Setting screen.
            case R.id.rl_logout:
                startActivity(new Intent(this, Setting.class));
                break;

            // Same header state as tab 3, but it puts a new MyAccount in place with replace
            // instead of showing the kept instance.
            case R.id.rl_profile:
                if (Tag_version.equals("")) {
                    rl_list.setVisibility(View.GONE);
                    rl_grid.setVisibility(View.GONE);
                    rl_logout.setVisibility(View.VISIBLE);
                    rl_wishList.setVisibility(View.GONE);
                    rl_camera.setVisibility(View.VISIBLE);
                    rl_setting.setVisibility(View.GONE);
                    my_rl_filter.setVisibility(View.GONE);
                    tv_title.setText(getString(R.string.editaccount));
                    iv_alertdeactive.setVisibility(View.VISIBLE);
                    iv_alert.setVisibility(View.GONE);
                    iv_mybidsdeactive.setVisibility(View.VISIBLE);
                    iv_mybids.setVisibility(View.GONE);
                    iv_scancodedeactive.setVisibility(View.VISIBLE);
                    iv_scancode.setVisibility(View.GONE);
                    iv_profiledeactive.setVisibility(View.GONE);
                    iv_profile.setVisibility(View.VISIBLE);
                    iv_allbids.setVisibility(View.GONE);
                    iv_allbids_light.setVisibility(View.VISIBLE);
                    fragment = new MyAccount();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fam_frame, fragment);
                    ft.commit();
                    break;
                } else {

                    alert_filter();
                    break;
                }

            case R.id.rl_wishList:
                startActivity(new Intent(this, MyWatchList_Fragment.class));
                break;
        }
    }

    /**
     * Refreshes the badge on every return to the screen, since broadcasts sent while it was paused
     * may have changed the count. A stored user id of "" or "0" skips the refresh.
     */
    public void onResume() {
        super.onResume();
        user_id = sharedPreferencesesss.getUser_Id();
        isActive = true;
        if (!user_id.equals("") && !user_id.equals("0") && user_id != null) {
            count = sharedPreferencesesss.getNotifi_count();
           if (count.equals("0") || count.equals("")) {
                tv_count.setVisibility(View.GONE);
            } else {
                tv_count.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Marks the screen as inactive and reloads user_id from preferences.
     */
    public void onPause() {
        super.onPause();
        isActive = false;
        String user_id2 = sharedPreferencesesss.getUser_Id();
        user_id = user_id2;
        if (user_id2.equals("") || user_id.equals("0")) {
            String str = user_id;
        } else {
        }
    }

    /**
     * Unregisters both receivers registered in onCreate. They are set in field initializers, so
     * they exist for the whole life of the instance.
     */
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(this.broadcastReceiver);
        }
        if (broadcastReceiver2 != null) {
            unregisterReceiver(this.broadcastReceiver2);
        }
    }

    /**
     * Sends VerifyToken, UserId and device_token as a JSON body, using the values read in
     * onCreate. On status "1" it wipes the "top_tag" preferences and every app preference, then
     * opens Login_Screen.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject myselection = new JSONObject();
        try {
            myselection.put("VerifyToken", verify_token);
            myselection.put("UserId", user_id);
            myselection.put("device_token", token);
            Log.e("myselection", String.valueOf(myselection));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as its string form with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(JSON, String.valueOf(myselection));
        ApiClient.getClient().create(ApiInterface.class).logout_user(body).enqueue(new Callback<Logout_Main_Pojo>() {
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                SharedPreferences.Editor editor = getSharedPreferences("top_tag", 0).edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(Main_Activity.this, Login_Screen.class);
                                startActivity(intent);
                                // finish removes this screen, so back from the login screen does
                                // not return to it.
                                finish();
                            } catch (NullPointerException er) {}
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }
            }

            // A failed logout request is only logged; the user stays signed in on this screen.
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }
}
