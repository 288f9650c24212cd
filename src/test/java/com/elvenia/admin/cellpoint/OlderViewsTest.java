/*
 * Opens the older lot screens with the same Pro_name and Product_id extras their callers pass, and
 * checks what they show and where their buttons lead. open builds a screen and waits until its
 * title shows the lot name; sweet waits for a new SweetAlert dialog; history and description read
 * the bid-history fragment and the description list. The test runs through lot 102, whose Buy it
 * Now is refused, then lot 101, where it succeeds, then the two demo views under a demo login.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
import com.elvenia.admin.cellpoint.Activities.New_Productview_Demo;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Activities.Product_View;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Activities.Product_View_demo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The older lot views, opened with the extras their callers send. */
public class OlderViewsTest extends AppTest {

    /**
     * Waits until the given title view shows the lot name, so the lot data has arrived before the
     * caller goes on.
     */
    private <T extends Activity> T open(Class<T> type, String id, int title, String lot) throws InterruptedException {
        T a = Robolectric.buildActivity(type, new Intent(app, type).putExtra("Pro_name", lot).putExtra("Product_id", id)).setup().get();
        waitFor(() -> lot.equals(((TextView) a.findViewById(title)).getText().toString()));
        return a;
    }

    /**
     * Returns the latest dialog only once it is a showing SweetAlertDialog other than after;
     * passing null accepts any such dialog, and passing the last one seen waits for the next.
     */
    private static Dialog sweet(Dialog after) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != after && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    /**
     * The history fragment is added over android.R.id.content; null means it has not been shown
     * yet, so callers can poll.
     */
    private static RecyclerView history(Product_View v) {
        Fragment f = v.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return f == null ? null : f.getView().findViewById(R.id.rv_allbids);
    }

    /**
     * Gives "" while the list or its adapter is missing, so waitFor can keep polling without a
     * null check.
     */
    private static String description(Product_View v) {
        RecyclerView rv = v.findViewById(R.id.rv_recycler);
        return rv == null || rv.getAdapter() == null ? "" : ((TextView) row(rv, 0).findViewById(R.id.tv_text)).getText().toString();
    }

    /**
     * The bid button does not open a screen under Robolectric; it only records the intent, whose
     * target class and Product_id are checked.
     */
    private void bidOpens(Activity a, Class<?> type, String id) {
        a.findViewById(R.id.rel_green1).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getStringExtra("Product_id"));
    }

    @Test
    public void lotViewsShowHistoryWatchBuyAndOpenBidding() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        Product_View v = open(Product_View.class, "102", R.id.tv_boldtext, "Galaxy S21 128GB Grade B");
        waitFor(() -> description(v).equals("15 x Samsung Galaxy S21 128GB, grade B."));
        waitFor(() -> v.findViewById(R.id.tv_total_num) != null && ((TextView) v.findViewById(R.id.tv_total_num)).getText().toString().equals("15"));
        // The manifest button answers with a dialog naming the logged-in user's email.
        v.findViewById(R.id.rl_filter).performClick();
        Dialog csv = sweet(null);
        assertEquals("The manifest CSV has been sent to buyer@example.com", title(csv));
        v.findViewById(R.id.rl_setting).performClick();
        waitFor(() -> history(v) != null && history(v).getAdapter() != null);
        // Lot 102 has a single entry in its bid history.
        assertEquals(1, history(v).getAdapter().getItemCount());
        bidOpens(v, ProductView_Bid.class, "102");
        // Buy it Now first asks for confirmation; confirming on lot 102 leads to a refusal dialog.
        v.findViewById(R.id.rel_green3).performClick();
        Dialog ask = sweet(csv);
        ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Dialog refused = sweet(ask);
        assertEquals("Buy it Now is not available for this lot", title(refused));

        Product_View buy = open(Product_View.class, "101", R.id.tv_boldtext, "iPhone 12 64GB Grade A");
        waitFor(() -> description(buy).equals("20 x iPhone 12 64GB, grade A, tested and unlocked."));
        // Adding to the watch list swaps in the red marker at once, with no wait.
        buy.findViewById(R.id.rel_addtowatchlist).performClick();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.rel_addtowatchlist_red).getVisibility());
        buy.findViewById(R.id.rel_green3).performClick();
        Dialog d = sweet(refused);
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Buy it Now has been activated, the lot is yours", title(sweet(d)));

        // Logging in as the demo user, each demo lot view opens its own demo bid screen for the
        // same product id.
        logIn(app, "demo@example.com", "Demo1234");
        bidOpens(open(Product_View_demo.class, "202", R.id.tv_boldtext, "Demo: Galaxy Tab S7"), Product_View_Bid_demo.class, "202");
        bidOpens(open(New_Productview_Demo.class, "202", R.id.tv_boldtext, "Demo: Galaxy Tab S7"), NewProductView_Bid_demo.class, "202");
    }
}
