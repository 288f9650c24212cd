/*
 * Shows the signed-in user's bids as a paged list in a RecyclerView, loaded from a remote API with
 * a filter made of a type and a time status that is kept in SharedPreferencesesss. onCreateView
 * reads the stored credentials and filter, wires the views in init and calls mybid for the first
 * page. Scrolling to the last row calls mybid2, which appends the next batch using SKIP as the
 * offset; the isLoading and isLastPage flags gate it. The filter dialog edits type and time_status
 * and, on apply, reloads page one and stores the choice. Broadcast receivers registered in
 * onResume patch one row in place or reload the list, and static flags set elsewhere make onResume
 * re-bind rows.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Update_Version;
import com.elvenia.admin.cellpoint.Adapter.MyBid_completed_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.MyBid_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.POJO.update_Version_Main;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBidsCompleted_Fragment extends Fragment implements View.OnClickListener {

    View view;
    /**
     * Rows shown by myBidAdapter. mybid points this field at a new list from the response and
     * builds a new adapter on it. mybid2 appends to it with addAll and then notifies that adapter.
     * broadcastReceiver edits single items in it in place.
     */
    private List<MyBid_Pojo_Datum> MyBid_List = new ArrayList<>();
    MyBid_completed_Adapter myBidAdapter;
    LinearLayoutManager mLayoutManager1;
    RecyclerView rv_allbids;
    RelativeLayout rl_view_all;
    ShimmerFrameLayout shimmer_mybids_view;
    int firstrun = 0;
    /**
     * Static, so one filter dialog reference is shared by every instance of this fragment. It is
     * set when alert_filter shows the dialog and set back to null when the dialog closes, so the
     * buttons can test it before calling dismiss.
     */
    static AlertDialog alertDialog;
    /**
     * Scroll position of mLayoutManager1, saved in onPause only when there are rows. After each
     * first-page load, mybid restores it so a reload keeps the user's place. It stays null until
     * the first pause.
     */
    Parcelable state;
    String single_image;
    String highest_bid, Android_version,buy_status, BidEnd,user_version, msg_user_id, msg_product_id, step;
    TextView tv_no_data;
    SharedPreferencesesss sharedPreferencesesss;
    ProgressBar Progress_home, Progress_home1;
    String UserId, verify_token, admin_version, Link, AppVersion;
    /**
     * These defaults are the "all" filter pair that alert_filter also uses. onCreateView replaces
     * them with the stored values, and falls back to the same pair when the stored type is empty.
     */
    String time_status = "0,1", token="", type="2";
    SwipeRefreshLayout mSwipeRefreshLayout;
    String[] image;
    String imagee;
    private static final int PAGE_START = 1;
    /**
     * Offset sent as "value" by mybid2. After every successful load it is set to the list size.
     * Example: a first page of 10 rows gives SKIP 10; a second page of 10 more gives 20, and that
     * is the next offset.
     */
    int SKIP = 0;
    List<MyBid_Pojo_Datum> arr_data = new ArrayList<>();
    List<MyBid_Pojo_Datum> arr_data_main = new ArrayList<>();
    /**
     * The scroll listener starts mybid2 only when both this and isLastPage are false. It sets
     * isLoading to true before sending so that later scroll events cannot queue a second request.
     * A non-empty page clears it again.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;
    private List<String> Image1 = new ArrayList<>();
    /**
     * Static marker. When it holds "2" and there are rows, onResume rebinds the whole list once
     * and then empties it.
     */
    public static String data_change_mybid = "";
    /**
     * Static flag set by onActivityResult for request 102. It makes onResume rebind the stored row
     * one more time and then clear the flag.
     */
    public static boolean flagg_datasetchange;
    /**
     * Keeps the two receivers from being registered again on every onResume, and from being
     * unregistered twice. onDestroyView resets it so the next view can register again.
     */
    private boolean receiversRegistered = false;
    /**
     * Creates the fragment with an empty argument bundle. No arguments are read anywhere in this
     * class.
     */
    public static MyBidsCompleted_Fragment newInstance() {
        MyBidsCompleted_Fragment myselectionfragment = new MyBidsCompleted_Fragment();
        Bundle args = new Bundle();
        myselectionfragment.setArguments(args);
        return myselectionfragment;
    }

    /**
     * Inflates the layout and loads user id, tokens, versions and the stored filter from
     * SharedPreferencesesss. It then wires the views, shows the shimmer placeholder and requests
     * the first page. The pull-to-refresh listener requests the first page again with the current
     * filter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_mybids_view, container, false);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        UserId = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        type = sharedPreferencesesss.getType_bid();
        time_status = sharedPreferencesesss.getTime_status();
        Android_version = sharedPreferencesesss.getAndroid_version();
        user_version = sharedPreferencesesss.getUser_version();
        admin_version = sharedPreferencesesss.getAdmin_version();
        Link = sharedPreferencesesss.getTerm_link();
        // An empty stored type means no filter has been applied yet. Both fields are reset
        // together so the request sends the matching "all" pair and not a stored time status from
        // some other pair.
        if (type.equals("")) {
            type = "2";
            time_status = "0,1";
        }
        // Must run before the shimmer calls and mybid, because it looks up shimmer_mybids_view,
        // tv_no_data, rv_allbids and the progress bars that they use.
        init();
        // The shimmer stays on until either callback of mybid stops it and hides it.
        shimmer_mybids_view.startShimmerAnimation();
        shimmer_mybids_view.setVisibility(View.VISIBLE);
        try {
            mybid();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    // mybid only queues the request, so onLoadComplete below hides the refresh
                    // spinner straight away, not when the response arrives.
                    mybid();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onLoadComplete();
            }
        });
        return view;
    }

    /**
     * Stops the SwipeRefreshLayout spinner. mSwipeRefreshLayout is assigned only in onCreateView,
     * so this must not run before then.
     */
    public void onLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Looks up the list views and builds mLayoutManager1, which is attached to rv_allbids only
     * when mybid succeeds. It adds the paging scroll listener and hooks the host activity's filter
     * button to alert_filter.
     */
    public void init() {

        Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
        Progress_home1.setVisibility(View.GONE);
        Progress_home = (ProgressBar) view.findViewById(R.id.Progress_home);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        rv_allbids = view.findViewById(R.id.rv_allbids);
        shimmer_mybids_view = view.findViewById(R.id.shimmer_mybids_view);
        mLayoutManager1 = new LinearLayoutManager(getActivity());
        mLayoutManager1.setSmoothScrollbarEnabled(true);
        mLayoutManager1.setStackFromEnd(false);
        rv_allbids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last adapter row is visible. Example: with 10 rows, the last
                // visible position 9 is >= 10 - 1, so the next page is requested. isLoading is set
                // first so that the stream of onScrolled calls sends only one request.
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
        try {
            // my_rl_filter is a static view on Main_Activity. If it is null here, the catch below
            // skips wiring it and the filter dialog cannot be opened from this fragment.
            Main_Activity.my_rl_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert_filter();
                }
            });
        } catch (NullPointerException e) {

        }

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Re-reads the user id and version values, because another screen may have changed them while
     * this one was paused. With no user it finishes the host activity and registers nothing.
     * Otherwise it applies the pending row refresh flags and registers the receivers.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserId = sharedPreferencesesss.getUser_Id();
        user_version = sharedPreferencesesss.getUser_version();
        admin_version = sharedPreferencesesss.getAdmin_version();
        Link = sharedPreferencesesss.getTerm_link();
        Android_version = sharedPreferencesesss.getAndroid_version();
        // Null, empty and "0" all count as signed out.
        if (UserId == null || UserId.equals("") || UserId.equals("0")) {
            getActivity().finish();
        } else {
            if (Main_Activity.isActive) {
                // The row position is stored as a string. An empty string means there is no row to
                // refresh. The flag is cleared only once an adapter exists to notify, so without
                // one it stays set for a later resume.
                if (flagg_datasetchange){
                    if (!sharedPreferencesesss.getPosition_mybid().equals("")){
                        int position = Integer.parseInt(sharedPreferencesesss.getPosition_mybid());
                        if (myBidAdapter==null){
                            Log.e("data","myadapter");
                        }else {
                            myBidAdapter.notifyItemChanged(position);
                            flagg_datasetchange=false;
                        }
                    }
                }
                else {
                    if (data_change_mybid.equalsIgnoreCase("2")) {
                        // The list becomes non-empty only in mybid's success path, just before
                        // myBidAdapter is built, so the adapter exists when this notify runs.
                        if (MyBid_List != null && MyBid_List.size() != 0) {
                            myBidAdapter.notifyDataSetChanged();
                            data_change_mybid="";
                        }
                    }
                }
                    }
            Log.e("why", "why34");
            // Both receivers are registered once, on the first resume that has a user id, and
            // removed in onDestroyView. RECEIVER_NOT_EXPORTED limits them to broadcasts sent from
            // inside this app.
            if (!receiversRegistered) {
                ContextCompat.registerReceiver(getActivity(), broadcastReceiver,
                        new IntentFilter("com.jalf.FCM.B_CUSTOM_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
                ContextCompat.registerReceiver(getActivity(), broadcastReceiverApi,
                        new IntentFilter("com.cellpoint.my"), ContextCompat.RECEIVER_NOT_EXPORTED);
                receiversRegistered = true;
            }

        }

    }
    /**
     * EventBus subscriber delivered on the main thread. It only logs, and the posted string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(String resultString) {
        Log.e("why", "why34");

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Saves the scroll state only when there are rows. mybid restores it after rebuilding the
     * adapter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (MyBid_List != null && MyBid_List.size() != 0) {
            state = mLayoutManager1.onSaveInstanceState();
        }

    }


    /**
     * Unregisters both receivers from the activity they were registered on and clears the flag, so
     * that the onResume of a recreated view registers them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiversRegistered) {
            if (broadcastReceiver != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
            }
            if (broadcastReceiverApi != null) {
                getActivity().unregisterReceiver(broadcastReceiverApi);
            }
            receiversRegistered = false;
        }
    }


    /**
     * Applies a pushed bid update to one row. It first empties the six cached *_mybid preference
     * entries. It then reads the new bidder, amount, end, buy-now status and step from the intent
     * extras and writes them into the list item whose ID matches "proId". Updates are handled only
     * while Main_Activity.isActive is true.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (Main_Activity.isActive) {
                sharedPreferencesesss.setHighest_mybid("");
                sharedPreferencesesss.setProductId_mybid("");
                sharedPreferencesesss.setBidstatus_mybid("");
                sharedPreferencesesss.setBiduser_id_mybid("");
                sharedPreferencesesss.setBidend_mybid("");
                sharedPreferencesesss.setBid_count_mybid("");
                BidEnd = intent.getStringExtra("BidEnd");
                msg_product_id = intent.getStringExtra("proId");
                highest_bid = intent.getStringExtra("BidAmount");
                buy_status = intent.getStringExtra("Buy_it_now");
                msg_user_id = intent.getStringExtra("UserId");
                step = intent.getStringExtra("Step");
                Log.e("product ",msg_product_id);
                // A missing or non-numeric extra throws inside the loop. The empty catch swallows
                // it, and any fields already set on that item keep their new values. Example: a
                // bad "BidAmount" leaves the new bid user id in place but not the amount.
                try {
                    for (int i = 0; i < MyBid_List.size(); i++) {

                        // IDs are compared as strings, ignoring case. The break means only the
                        // first matching row is updated and notified.
                        if (msg_product_id.equalsIgnoreCase(MyBid_List.get(i).getID().toString())) {
                            MyBid_List.get(i).setBidUserId(Integer.valueOf(msg_user_id));
                            MyBid_List.get(i).setBidAmount(Integer.valueOf(highest_bid));
                            MyBid_List.get(i).setBidEnd(BidEnd);
                            MyBid_List.get(i).setBuyStatus(Integer.parseInt(buy_status));
                            MyBid_List.get(i).setStep(step);
                            myBidAdapter.notifyDataSetChanged();
                            break;

                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };
    /**
     * Any broadcast with this action reloads page one with the current type and time_status. The
     * list and adapter are replaced in mybid's callback.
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
    /**
     * Builds and shows the filter dialog. The stored filter is marked first. Each option row then
     * writes its type and time_status pair straight into the fields and moves the check mark.
     * Cancel and the cross restore the stored pair. Apply reloads page one and stores the pair.
     * Pairs: all "2"/"0,1", lost "1"/"1", win "0"/"1", complete "2"/"1", ongoing "2"/"0", highest
     * "3"/"0", outbid "4"/"0".
     */
    public void alert_filter() {
        RelativeLayout rl_filter_lost, rl_filter_win, rl_filter_all, rl_cross, rl_filter_ongoing, rl_filter_complete,
                rl_filter_outbid, rl_filter_highest;
        ImageView iv_win_icon, iv_lost_icon, iv_all_icon, iv_complete, iv_highest, iv_outbid, iv_ongoing;
        TextView tv_apply, tv_cancel;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_alert_mybid, null);
        dialogBuilder.setView(dialogView );
        rl_filter_win =dialogView.findViewById(R.id.rl_filter_win);
        rl_filter_lost =dialogView.findViewById(R.id.rl_filter_lost);
        rl_filter_all =dialogView.findViewById(R.id.rl_filter_all);
        rl_cross =dialogView.findViewById(R.id.rl_cross);
        rl_filter_ongoing =dialogView.findViewById(R.id.rl_filter_ongoing);
        rl_filter_complete =dialogView.findViewById(R.id.rl_filter_complete);
        rl_filter_highest =dialogView.findViewById(R.id.rl_filter_highest);
        rl_filter_outbid =dialogView.findViewById(R.id.rl_filter_outbid);
        iv_win_icon =dialogView.findViewById(R.id.iv_win_icon);
        iv_lost_icon =dialogView.findViewById(R.id.iv_lost_icon);
        iv_all_icon =dialogView.findViewById(R.id.iv_all_icon);
        iv_complete =dialogView.findViewById(R.id.iv_complete);
        iv_ongoing =dialogView.findViewById(R.id.iv_ongoing);
        iv_outbid =dialogView.findViewById(R.id.iv_outbid);
        iv_highest =dialogView.findViewById(R.id.iv_highest);
        tv_apply =dialogView.findViewById(R.id.tv_apply);
        tv_cancel =dialogView.findViewById(R.id.tv_cancel);

        // Reads the stored filter, not the field values, so the dialog opens on the last applied
        // choice.
        type = sharedPreferencesesss.getType_bid();
        time_status = sharedPreferencesesss.getTime_status();
        // Any type "2" first checks the all row. The chain below then moves the check for the "2"
        // pairs with time status "1" or "0". Example: "2" with "0" ends with only the ongoing row
        // checked.
        if (type.equals("2")){
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
        }
        // A pair that matches no branch, such as "1" with "0", leaves the icons as they are after
        // the block above, which means as the layout sets them unless the type is "2".
        if (type.equals("2") && time_status.equals("0,1")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));

        } else if (type.equals("1") && time_status.equals("1")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));


        } else if (type.equals("0") && time_status.equals("1")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));


        } else if (type.equals("2") && time_status.equals("1")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));


        } else if (type.equals("2") && time_status.equals("0")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));


        } else if (type.equals("3") && time_status.equals("0")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));


        }else if (type.equals("4") && time_status.equals("0")) {
            iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
            iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));


        }

        // Only the fields and the check marks change here. Nothing is sent or stored until apply
        // is pressed.
        rl_filter_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                time_status = "0,1";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            }
        });
        rl_filter_lost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                time_status = "1";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
            }
        });
        rl_filter_win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "0";
                time_status = "1";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));

            }
        });


        rl_filter_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                time_status = "1";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));

            }
        });

        rl_filter_ongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                time_status = "0";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));

            }
        });
        rl_filter_highest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "3";
                time_status = "0";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));

            }
        });
        rl_filter_outbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "4";
                time_status = "0";
                iv_all_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_lost_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_win_icon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_complete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_ongoing.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));
                iv_outbid.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.checkboxlogin));
                iv_highest.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unchek));

            }
        });

        // Restores type and time_status from storage. Without this, a row tapped but not applied
        // would still be used by later mybid2 pages, refreshes and receiver reloads.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                firstrun = 0;
                type = sharedPreferencesesss.getType_bid();
                time_status = sharedPreferencesesss.getTime_status();

                // The reference can already be null, because the dismiss listener clears it.
                // Dismiss is called only when it is non-null.
                if (alertDialog == null) {
                    Log.e("my", "2222");
                } else {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
            }
        });
        rl_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstrun = 0;
                type = sharedPreferencesesss.getType_bid();
                time_status = sharedPreferencesesss.getTime_status();

                if (alertDialog == null) {
                    Log.e("myion", "2892");
                } else {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
            }
        });

        // Closes the dialog and resets isLastPage so paging can start again under the new filter.
        // mybid reads type and time_status from the fields, so the request uses the new pair even
        // though it is stored only after the call.
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                firstrun = 0;

                if (alertDialog == null) {
                    Log.e("myion", "2222");
                } else {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
                isLastPage = false;
                try {
                    mybid();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sharedPreferencesesss.setType_bid(type);
                sharedPreferencesesss.setTime_status(time_status);
            }
        });



        // The dismiss listener clears the static reference only if it still points to this dialog.
        // A dialog opened later is then not cleared by an older one's dismiss.
        alertDialog = dialogBuilder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (alertDialog == dialog) {
                    alertDialog = null;
                }
            }
        });
        // Taps outside the dialog do not close it. The apply, cancel and cross rows close it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Log.e("myselnnmmmmmmmmection", "2222");
    }

    /**
     * Posts the user id and admin_version as "term_version" while a progress dialog is shown.
     * Status "1" stores admin_version as the user's version and opens Update_Version. Status "0"
     * logs out. For any other status the no-data text replaces the list.
     */
    private void update_terms() throws JSONException {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject main = new JSONObject();
        try {
            main.put("UserId", UserId);
            main.put("term_version", admin_version);
            Log.e("myselnnmmmmmmmmection", String.valueOf(main));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(main));
        // Shown until either callback dismisses it, so it does not stay up on a network failure.
        ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20).bgAlpha((float) 50).fadeColor(Color.DKGRAY).build();
        dialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<update_Version_Main> call = apiInterface.updateterms(body);
        call.enqueue(new Callback<update_Version_Main>() {
            @Override
            public void onResponse(Call<update_Version_Main> call, final Response<update_Version_Main> response) {
                dialog.dismiss();
                Log.e("signin url", call.request().toString());

                // The outer catch swallows anything thrown while the body is read, such as a
                // missing body or result, and leaves the screen as it was.
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");


                            try {
                                Log.e("Sucessssss", "11111");
                                sharedPreferencesesss.setUser_version(admin_version);
                                Intent mavigate_updateversion = new Intent(getActivity(), Update_Version.class);
                                getActivity().startActivity(mavigate_updateversion);
                            } catch (NullPointerException e) {

                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetAlertDialog.setCustomImage(R.drawable.placebid);
                            sweetAlertDialog.setTitleText(response.body().getResult().getMessage().toString());
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setConfirmText(getString(R.string.ok));
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetAlertDialog.show();
                            Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor((getResources().getColor(R.color.colorPrimary)));


                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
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

                }

            }

            @Override
            public void onFailure(Call<update_Version_Main> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Requests the first page with offset "0" and the current filter. Both callbacks hide the
     * shimmer. On status "1" it replaces MyBid_List, builds a new adapter, restores the saved
     * scroll position and sets the paging flags from the page size.
     */
    private void mybid() throws JSONException {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject main = new JSONObject();
        try {
            main.put("UserId", UserId);
            main.put("value", "0");
            main.put("type", type);
            main.put("TimeStatus", time_status);
            main.put("VerifyToken", verify_token);
            Log.e("mybid myselectionfragmentcom", "UserId: " + UserId + ", type: " + type + ", TimeStatus: " + time_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(main));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyBid_Pojo_Main_Example> call = apiInterface.MyBid_status_1045(body);
        call.enqueue(new Callback<MyBid_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<MyBid_Pojo_Main_Example> call, final Response<MyBid_Pojo_Main_Example> response) {

                shimmer_mybids_view.stopShimmerAnimation();
                shimmer_mybids_view.setVisibility(View.GONE);
                Log.e("mybid url", call.request().toString());

                if (response.isSuccessful()) {
                    Log.w("mybid response", new Gson().toJson(response));
                    // Only a successful HTTP response reaches the status check. Non-2xx responses
                    // fall through without changing the views.
                    if (response.body().getResult().getStatus().toString().equals("1")) {
                        Log.e("mybid status", "status j");


                        try {
                            Log.e("mybid Sucessssss", "11111");
                            tv_no_data.setVisibility(View.GONE);
                            rv_allbids.setVisibility(View.VISIBLE);
                            // Each first-page load swaps in the response's list and a new adapter
                            // on it. Rows added earlier by mybid2 are dropped.
                            MyBid_List = response.body().getResult().getData();
                            Log.e("mybid Size", String.valueOf(MyBid_List.size()));
                            myBidAdapter = new MyBid_completed_Adapter(getActivity(), MyBid_List);
                            rv_allbids.setLayoutManager(mLayoutManager1);
                            rv_allbids.setAdapter(myBidAdapter);
                            // state is null until the first onPause. On later reloads the list
                            // goes back to the position saved at that pause.
                            mLayoutManager1.onRestoreInstanceState(state);
                            // The next mybid2 call starts after the rows just loaded.
                            SKIP = MyBid_List.size();
                            if (MyBid_List.size() == 0) {
                                isLastPage = true;
                                Progress_home.setVisibility(View.GONE);
                            }

                            // 10 is the page size this check assumes. Example: 7 rows sets
                            // isLastPage so the scroll listener stops; 10 rows clears both flags
                            // and enables the next request.
                            if (MyBid_List.size() < 10) {
                                isLastPage = true;
                                Progress_home.setVisibility(View.GONE);
                            } else {
                                // Clearing isLoading here also re-enables paging after an earlier
                                // mybid2 left it true.
                                isLoading = false;
                                isLastPage = false;
                            }
                        } catch (NullPointerException e) {

                        }

                    } else if (response.body().getResult().getStatus().toString().equals("0")) {
                    } else if (response.body().getResult().getStatus().toString().equals("3")) {
                    } else if (response.body().getResult().getStatus().toString().equals("0")) {

                    } else {
                        // Reached for any status other than "1", "0" and "3". It shows the no-data
                        // text and hides the list and the footer spinner.
                        Log.e("faliure", "11111");
                        tv_no_data.setVisibility(View.VISIBLE);
                        rv_allbids.setVisibility(View.GONE);
                        Progress_home.setVisibility(View.GONE);
                    }

                }
            }

            // Hides the placeholders and the footer spinner. The list keeps its current rows.
            @Override
            public void onFailure(Call<MyBid_Pojo_Main_Example> call, Throwable t) {

                shimmer_mybids_view.stopShimmerAnimation();
                shimmer_mybids_view.setVisibility(View.GONE);
                Progress_home.setVisibility(View.GONE);
                Log.e("mybid errror", String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * For request 102 it rebinds the row at the stored position and sets flagg_datasetchange.
     * onResume, which follows, then rebinds that row once more and clears the flag. The catch
     * covers only NullPointerException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 102){
            try {
                Log.e("data","myadapter");
                if (!sharedPreferencesesss.getPosition_mybid().equals("")){
                    int position = Integer.parseInt(sharedPreferencesesss.getPosition_mybid());
                    if (myBidAdapter==null){
                        Log.e("data","myadapter");
                    }else {
                        flagg_datasetchange=true;
                        myBidAdapter.notifyItemChanged(position);
                    }
                }
            }catch (NullPointerException e){

            }

        }

    }

    /**
     * Loads the next page, starting at SKIP with the current filter, and shows the footer spinner
     * while waiting. On status "1" it appends rows to MyBid_List and notifies the adapter built by
     * mybid. An empty page or status "0" stops paging.
     */
    private void mybid2() throws JSONException {
        Progress_home.setVisibility(View.VISIBLE);
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject main = new JSONObject();

        try {
            main.put("UserId", UserId);
            main.put("value", SKIP);
            main.put("type", type);
            main.put("TimeStatus", time_status);
            main.put("VerifyToken", verify_token);

            Log.e("myselection", "UserId: " + UserId + ", value: " + SKIP + ", type: " + type + ", TimeStatus: " + time_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(main));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyBid_Pojo_Main_Example> call = apiInterface.MyBid_status_1045(body);
        call.enqueue(new Callback<MyBid_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<MyBid_Pojo_Main_Example> call, final Response<MyBid_Pojo_Main_Example> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("signin url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");


                            try {
                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);
                                rv_allbids.setVisibility(View.VISIBLE);

                                // Appends to the list the adapter was built on. Example: 10 rows
                                // plus a page of 10 gives 20, so SKIP becomes 20.
                                MyBid_List.addAll(response.body().getResult().getData());

                                SKIP = MyBid_List.size();
                                Log.e("Size", String.valueOf(MyBid_List.size()));
                                myBidAdapter.notifyDataSetChanged();

                                // An empty page ends paging. isLoading is also left true, which
                                // keeps the scroll listener quiet until a first-page reload of 10
                                // or more rows clears it.
                                if (response.body().getResult().getData().size() == 0) {
                                    isLoading = true;
                                    isLastPage = true;
                                    Progress_home.setVisibility(View.GONE);
                                } else {
                                    // Unlike mybid there is no page-size check here. A short page
                                    // still allows one more request, and that request comes back
                                    // empty and ends paging.
                                    isLoading = false;
                                    isLastPage = false;
                                }

                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            // Stops paging before logout so scrolling does not queue more requests
                            // while logout is in progress.
                            isLoading = true;
                            isLastPage = true;
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            isLoading = true;
                            isLastPage = true;
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetAlertDialog.setCustomImage(R.drawable.placebid);
                            sweetAlertDialog.setTitleText(response.body().getResult().getMessage().toString());
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setConfirmText(getString(R.string.ok));
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetAlertDialog.show();
                            Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor((getResources().getColor(R.color.colorPrimary)));


                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            isLoading = true;
                            isLastPage = true;
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("0")) {
                            isLoading = true;
                            isLastPage = true;
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {

                }

            }

            // Only logs. isLoading stays true, so scrolling does not retry until a first-page load
            // of 10 or more rows clears it.
            @Override
            public void onFailure(Call<MyBid_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }

    /**
     * Posts the verify token, user id and device token. On status "1" it clears the "top_tag"
     * preferences and SharedPreferencesesss, opens Login_Screen and finishes the host activity.
     * For other statuses it does nothing beyond logging, and failures are only logged.
     */
    private void logout() throws JSONException {
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject main = new JSONObject();
        try {
            main.put("VerifyToken", verify_token);
            main.put("UserId", UserId);
            main.put("device_token", token);
            Log.e("myselcompletedection", "UserId: " + UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(main));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiInterface.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, final Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");


                            try {
                                // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so
                                // the stored values are gone before Login_Screen starts.
                                SharedPreferences preferences = getActivity().getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent mNavigate_login = new Intent(getActivity(), Login_Screen.class);
                                getActivity().startActivity(mNavigate_login);
                                getActivity().finish();

                            } catch (NullPointerException e) {


                            }
                        }
                    } else {
                        Log.e("faliure", "11111");

                    }
                } catch (Exception e) {
                    // Covers a missing body or result, and a NullPointerException if the fragment
                    // has already been detached from its activity.
                    Log.e("logout", "Could not read logout response", e);

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }


}
