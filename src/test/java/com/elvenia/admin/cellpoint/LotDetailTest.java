/*
 * Checks the ProductView_Bid lot screen for a live lot, for an ended lot seen by its leader and by
 * another bidder, and for its history and manifest tabs. open builds the screen with the extras a
 * Home row sends and waits for the shimmer to hide. list lays out a tab's RecyclerView so that its
 * rows are bound, row reads a text view from a bound row, and title returns the latest SweetAlert
 * title for polling.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Activities.Screen_Shot_Slider;


import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** The lot detail screen (opened as a Home row opens it) and its tabs. */
public class LotDetailTest extends AppTest {

    /** Opens the lot with the extras Home_Adapter sends and waits for the detail to show. */
    static ProductView_Bid open(Context c, String id) throws Exception {
        Intent i = new Intent(c, ProductView_Bid.class).putExtra("Product_id", id).putExtra("Pro_name", "lot").putExtra("screen_tab", "1");
        ProductView_Bid a = Robolectric.buildActivity(ProductView_Bid.class, i).setup().get();
        // The shimmer hides once the detail request has answered, so the fields checked after open
        // are already filled.
        waitFor(() -> a.findViewById(R.id.shimmer).getVisibility() == View.GONE);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The title of the latest SweetAlert dialog, or "" when the latest dialog is another kind. */
    static String title() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A null or non-SweetAlert latest dialog gives "", so waitFor can poll with equals without
        // a cast failing.
        return d instanceof SweetAlertDialog ? ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString() : "";
    }

    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_allbids);
        // Measuring and laying out the list at 1080 by 1920 binds its rows, so view holders for
        // the positions read below exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static String row(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // here; call list first.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void lotShowsDetailCountdownAndSlider() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "101");
        assertEquals("iPhone 12 64GB Grade A", text(a, R.id.tv_title));
        assertEquals("20 Pcs, ", text(a, R.id.tv_berphone1));
        assertEquals("5%", text(a, R.id.tv_d_commision));
        assertEquals("$400", ((TextView) a.findViewById(R.id.rel_green).findViewById(R.id.tv_text)).getText().toString());
        assertEquals("Bid Now", text(a, R.id.tv_bidnow1));
        // The countdown depends on the clock, so only its shape is checked, 01 or 02 hours. The
        // actual text is the failure message.
        assertTrue(text(a, R.id.tv_time1), text(a, R.id.tv_time1).matches("0[12] hrs \\d\\d min"));
        assertEquals("20 x iPhone 12 64GB, grade A, tested and unlocked.", ((TextView) a.findViewById(R.id.frame).findViewById(R.id.tv_text)).getText().toString());

        ViewPager vp = a.findViewById(R.id.vp_slider);
        assertEquals(2, vp.getAdapter().getCount());
        vp.measure(0, 0);
        vp.layout(0, 0, 1080, 600);
        // The pager must be laid out before its page views exist. Clicking the first image opens
        // Screen_Shot_Slider with the lot's image list.
        vp.getChildAt(0).findViewById(R.id.im_slider).performClick();
        Screen_Shot_Slider s = next(Screen_Shot_Slider.class);
        assertTrue(s.getIntent().getSerializableExtra("mylist").toString().contains("img/101a.png"));
    }

    @Test
    public void endedLotShowsWonForLeaderAndLostForOthers() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "106");
        // Lot 106 has ended with the buyer in the lead, so this account sees Won and the timer
        // reads Time Out.
        waitFor(() -> text(a, R.id.tv_bidnow1).equals("Won"));
        assertEquals("Time Out", text(a, R.id.tv_time1));

        // Logging in again switches the session to another account, which sees the same ended lot
        // as Lost.
        logIn(app, "rival@example.com", "Rival123");
        ProductView_Bid b = open(app, "106");
        waitFor(() -> text(b, R.id.tv_bidnow1).equals("Lost"));
    }

    @Test
    public void historyTabListsBids() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "106");
        a.findViewById(R.id.tv_history).performClick();
        waitFor(() -> a.findViewById(R.id.rv_allbids) != null && ((RecyclerView) a.findViewById(R.id.rv_allbids)).getAdapter() != null);
        RecyclerView rv = list(a);
        // The history holds two bids, and the 150 bid comes before the 250 one.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Bidder1", row(rv, 0, R.id.tv_filter_name));
        assertEquals("$150", row(rv, 0, R.id.tv_price));
        assertEquals("buyer1", row(rv, 1, R.id.tv_filter_name));
        assertEquals("$250", row(rv, 1, R.id.tv_price));
    }

    @Test
    public void manifestTabListsRowsAndSendsCsv() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        ProductView_Bid a = open(app, "101");
        a.findViewById(R.id.tv_manifest).performClick();
        // The manifest total of 20 matches the 20 pieces shown on the detail, while the list holds
        // three model rows.
        waitFor(() -> a.findViewById(R.id.tv_total_num) != null && text(a, R.id.tv_total_num).equals("20"));
        RecyclerView rv = list(a);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Apple iPhone 12", row(rv, 0, R.id.tv_filter_name));
        assertEquals("( 64GB Black A )", row(rv, 0, R.id.tv_price));
        assertEquals("8", row(rv, 0, R.id.tv_time));

        a.findViewById(R.id.rl_filter).performClick();
        // The CSV goes to the logged-in account's email, which the dialog title names.
        waitFor(() -> title().equals("The manifest CSV has been sent to buyer@example.com"));
    }
}
