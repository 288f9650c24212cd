/*
 * Checks the My Bids tab of the main screen and the watch list for a logged-in buyer. Bids and
 * watch entries are first placed through the API helpers inherited from AppTest, then the screens
 * are built with Robolectric and their lists are read back as text. rows turns a list into one
 * string per row, filter drives the status-filter dialog, and countdownStopsOnClose ends each test
 * by checking that the first row's timer no longer changes once its screen has finished.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Fragment.MyBids_Section_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My Bids tab (status filter) and the watch list. */
public class MyBidsTest extends AppTest {

    /**
     * Joins each row's title and its bid-status label with a space, so a row reads for example
     * "iPhone XR 64GB Grade B Won"; the order follows the adapter's positions.
     */
    static List<String> rows(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            r.add(((TextView) v.findViewById(R.id.tv_titele_home)).getText() + " " + ((TextView) v.findViewById(R.id.tv_bid_now)).getText());
        }
        return r;
    }

    /**
     * Opens the filter dialog through Main_Activity's static filter view, picks the option with
     * the given id, then applies it; the choice must be clicked before Apply or the old filter
     * stays.
     */
    static void filter(int choice) {
        Main_Activity.my_rl_filter.performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(choice).performClick();
        d.findViewById(R.id.tv_apply).performClick();
    }

    /** A row's countdown stops once its screen closes. */
    static void countdownStopsOnClose(Activity screen, RecyclerView rv) {
        // The text is read only after finish, so the baseline is the value shown at close; two
        // idle minutes on the main looper must leave it unchanged.
        TextView time = row(rv, 0).findViewById(R.id.tv_timee);
        screen.finish();
        String left = time.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(left, time.getText().toString());
    }

    @Test
    public void myBidsListsAndFilters() throws Exception {
        SharedPreferencesesss u = logIn(app, "buyer@example.com", "Buyer123");
        // Each string closes the ProId value and opens a MyBidLimit field, so the first request
        // body becomes {"UserId":"1","VerifyToken":"…","ProId":"101","MyBidLimit":"150"}.
        for (String bid : new String[]{"101\",\"MyBidLimit\":\"150", "102\",\"MyBidLimit\":\"200"})
            api().Bid(json("{\"UserId\":\"1\",\"VerifyToken\":\"" + u.getVerfication_token() + "\",\"ProId\":\"" + bid + "\"}")).execute();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(1).select();
        // Selecting tab 1 makes Main_Activity.fragment the My Bids section, whose completed-bids
        // child holds the list.
        RecyclerView rv = ((MyBids_Section_Fragment) Main_Activity.fragment).myBids_completed_fragment.getView().findViewById(R.id.rv_allbids);
        waitFor(() -> rv.getAdapter() != null);
        // All three lots appear, in this order, each with its own status label.
        assertEquals(List.of("iPhone 12 64GB Grade A Highest", "Galaxy S21 128GB Grade B Outbid", "iPhone XR 64GB Grade B Won"), rows(rv));
        filter(R.id.rl_filter_win);
        // Filtering updates the list later, so each step waits for the expected size instead of
        // asserting at once.
        waitFor(() -> rows(rv).size() == 1);
        assertEquals(List.of("iPhone XR 64GB Grade B Won"), rows(rv));
        filter(R.id.rl_filter_outbid);
        // The Outbid filter leaves only the Galaxy lot.
        waitFor(() -> rows(rv).size() == 1 && rows(rv).get(0).startsWith("Galaxy"));
        filter(R.id.rl_filter_lost);
        // No lot is lost, so the Lost filter empties the list, and All brings the three rows back.
        waitFor(() -> rows(rv).isEmpty());
        filter(R.id.rl_filter_all);
        waitFor(() -> rows(rv).size() == 3);
        countdownStopsOnClose(main, rv);
    }

    @Test
    public void watchListAddAndRemoveFromLotDetail() throws Exception {
        SharedPreferencesesss u = logIn(app, "buyer@example.com", "Buyer123");
        // Lot 102 is put on the watch list through the API, so after 101 is added from the lot
        // screen the list is expected to hold two rows.
        api().MyWatch(json("{\"UserId\":\"1\",\"VerifyToken\":\"" + u.getVerfication_token() + "\",\"ProId\":\"102\",\"Type\":\"1\"}")).execute();
        ProductView_Bid lot = Robolectric.buildActivity(ProductView_Bid.class, new Intent(app, ProductView_Bid.class)
                .putExtra("Pro_name", "iPhone 12 64GB Grade A").putExtra("Product_id", "101")).setup().get();
        // The add control is clicked only once the bottom bar is visible, that is once the lot has
        // loaded.
        waitFor(() -> lot.findViewById(R.id.rl_bottt).getVisibility() == View.VISIBLE);
        lot.findViewById(R.id.refress).performClick();
        // MyWatchList_Fragment.hit_api is a static flag; waiting on it makes sure the watch call
        // has finished before the list is opened.
        waitFor(() -> MyWatchList_Fragment.hit_api);

        ActivityController<Main_Activity> mc = Robolectric.buildActivity(Main_Activity.class).setup();
        ((TabLayout) mc.get().findViewById(R.id.home_tabLayout)).getTabAt(1).select();
        MyBids_Section_Fragment section = (MyBids_Section_Fragment) Main_Activity.fragment;
        ((TabLayout) section.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView rv = section.watchList_fragment.getView().findViewById(R.id.rv_allbids);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View row = row(rv, 0);
        assertEquals("iPhone 12 64GB Grade A", ((TextView) row.findViewById(R.id.tv_titele_home)).getText().toString());
        // each row shows its own lot's location
        assertEquals("Hong Kong", ((TextView) row.findViewById(R.id.tv_location5)).getText().toString());
        // The second row is lot 102, showing a different location from the first.
        assertEquals("Shenzhen", ((TextView) row(rv, 1).findViewById(R.id.tv_location5)).getText().toString());

        // Tapping the row's text opens the lot's bid screen again, and its refress2 control
        // removes the lot from the watch list.
        row.findViewById(R.id.rl_text).performClick();
        ProductView_Bid again = next(ProductView_Bid.class);
        waitFor(() -> again.findViewById(R.id.refress2).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.refress2).performClick();
        waitFor(() -> MyWatchList_Fragment.hit_api);
        // Pausing and resuming the main screen makes the watch list load again, now with one row.
        mc.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        countdownStopsOnClose(mc.get(), rv);
    }
}
