/*
 * Exercises bidding against the stub back end from the lot screen and from swiped auction-list
 * rows. It covers limits the screen refuses, outbid and highest outcomes, a first bid at the base
 * price, Buy it Now with its commission and legal confirmations, and an offer that must undercut
 * the base price. Each test signs in the same buyer, answers the newest dialog through press, and
 * waits on toasts or dialog titles while the main looper runs.
 */
package com.elvenia.admin.cellpoint;

import static com.elvenia.admin.cellpoint.LotDetailTest.open;
import static com.elvenia.admin.cellpoint.LotDetailTest.text;
import static com.elvenia.admin.cellpoint.LotDetailTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Home_List_Acution;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Place a bid (lot detail, swipe on a list row), buy it now, make an offer. */
public class BidTest extends AppTest {

    /**
     * Clicks a button of whichever dialog was shown last, so the order in which dialogs open
     * decides what is pressed; the tests go ahead with SweetAlert's cancel_button.
     */
    static void press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
    }

    /**
     * True when any broadcast this application has sent carries action com.cellpoint.my and extra
     * tag "1".
     */
    static boolean broadcastSent() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "com.cellpoint.my".equals(i.getAction()) && "1".equals(i.getStringExtra("tag")));
    }

    /** Types a limit and taps the bid button of the lot screen; a limit the screen accepts brings the confirmation. */
    static void bid(ProductView_Bid a, String limit) {
        ((EditText) a.findViewById(R.id.et_mybid)).setText(limit);
        a.findViewById(R.id.rel_green1).performClick();
    }

    @Test
    public void bidFromLotDetailOutbidThenHighest() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "102");
        // Lot 102 starts with the buyer outbid.
        assertEquals("Outbid", text(a, R.id.tv_bidnow1));

        // 125 is refused with the increase_limit message shown inline; 200 hides that message and
        // opens the confirmation.
        bid(a, "125");
        assertEquals(a.getString(R.string.increase_limit), text(a, R.id.tv_alertdialog));

        bid(a, "200");
        assertEquals(View.GONE, a.findViewById(R.id.tv_alertdialog).getVisibility());
        // Confirming 200 places the bid, but another bidder's limit is higher, so the toast
        // reports outbid and the broadcast goes out.
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your bid has been placed, but another bidder's limit is higher: you are outbid", ShadowToast.getTextOfLatestToast());
        assertTrue(broadcastSent());

        // 400 tops that limit; after the toast it is stored as the buyer's own limit.
        bid(a, "400");
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> ShadowToast.getTextOfLatestToast().endsWith("you are the highest bidder"));
        assertEquals("400", SharedPreferencesesss.getInstance(app).getMybidlimit());
    }

    @Test
    public void firstBidOnUnbidLotMayEqualBasePrice() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "105");
        // Lot 105 has no bids, so the status reads Bid Now and tapping rel_myhighestbid shows the
        // limit field.
        assertEquals("Bid Now", text(a, R.id.tv_bidnow1));
        a.findViewById(R.id.rel_myhighestbid).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_mybid).getVisibility());
        ((EditText) a.findViewById(R.id.et_mybid)).setText("30");
        a.findViewById(R.id.rel_green1).performClick();
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> "Your bid has been placed, you are the highest bidder".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row of the full auction list for a lot, swiped left so that its bid panel opens. */
    static View swiped(RecyclerView rv, String lot) {
        // Scans rows from 0 until tv_qr_swipe reads the lot's code; a code not listed ends in a
        // NullPointerException once pos passes the last row.
        int pos = 0;
        while (!((android.widget.TextView) row(rv, pos).findViewById(R.id.tv_qr_swipe)).getText().toString().equals(lot)) pos++;
        View text = row(rv, pos).findViewById(R.id.rl_home);
        long t = SystemClock.uptimeMillis();
        // A DOWN at x 800 then a MOVE to x 400 on one line is a 400 px leftward drag on rl_home;
        // no UP follows.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 800, 20, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400, 20, 0));
        // Laid out again so the panel's visibility reflects the swipe.
        View row = row(rv, pos);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_bid_main).getVisibility());
        return row;
    }

    static RecyclerView auctions(Home_List_Acution all) throws Exception {
        RecyclerView rv = all.findViewById(R.id.rv_allbids);
        // All five lots must be counted before the list is returned, so swiped can reach any of
        // them.
        waitFor(() -> HomeTest.count(rv) == 5);
        return rv;
    }

    @Test
    public void swipeBidOnListRow() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        RecyclerView rv = auctions(Robolectric.buildActivity(Home_List_Acution.class).setup().get());
        // The swiped row has its own et_mybid and rel_green1, apart from the lot screen's.
        View row = swiped(rv, "CP-102");
        ((EditText) row.findViewById(R.id.et_mybid)).setText("320");
        row.findViewById(R.id.rel_green1).performClick();
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> "Your bid has been placed, you are the highest bidder".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyItNowFromLotDetail() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "101");
        // rel_green is Buy it Now; lot 101 first asks about its 5% commission, then shows the
        // legally_bidding confirmation, each accepted with cancel_button.
        a.findViewById(R.id.rel_green).performClick();
        assertEquals("This lot carries a commission (5%) on your bid. Continue?", title());
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        assertEquals(a.getString(R.string.legally_bidding), title());
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> title().equals("Buy it Now has been activated, the lot is yours"));
        // confirm_button closes the result; the screen then shows the activated state and hides
        // the bid panel.
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Buy it Now has been activated", text(a, R.id.tv_time1));
        assertEquals(View.GONE, a.findViewById(R.id.rl_main_bid).getVisibility());
    }

    @Test
    public void buyItNowFromListRow() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        RecyclerView rv = auctions(Robolectric.buildActivity(Home_List_Acution.class).setup().get());
        // CP-103 takes the same route from a list row, with its own 3% commission.
        swiped(rv, "CP-103").findViewById(R.id.rel_green).performClick();
        assertEquals("This lot carries a commission (3%) on your bid. Continue?", title());
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        waitFor(() -> title().equals("Buy it Now has been activated, the lot is yours"));
    }

    @Test
    public void offerMustBeBelowBasePrice() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "101");
        // rl_mark opens the offer dialog; 100 equals the $100 base price and is refused inline,
        // while 80 goes through.
        a.findViewById(R.id.rl_mark).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText price = d.findViewById(R.id.et_price);
        price.setText("100");
        d.findViewById(R.id.tv_apply).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_make_red).getVisibility());
        assertEquals("Your offer must be below the base price of $100", ((android.widget.TextView) d.findViewById(R.id.tv_make_red)).getText().toString());
        price.setText("80");
        d.findViewById(R.id.tv_apply).performClick();
        waitFor(() -> "Your offer has been sent to the seller".equals(ShadowToast.getTextOfLatestToast()));
    }
}
