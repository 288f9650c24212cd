/*
 * Drives the demo user's screens end to end under Robolectric: after the demo login, each test
 * goes from the demo lot screen or the filter screen into a demo list, opens a lot, places bids
 * and requests the manifest CSV. The first test also uses Buy it Now. The second test also saves a
 * category in the filter and checks it both on the server and when the filter reopens. Server
 * answers arrive later, so the helpers wait: rowOf waits until an adapter holds enough rows, and
 * sweet waits for a new SweetAlert dialog that is showing. Each dialog step passes in the last
 * dialog so that the old one is not read again.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Demo_Activity;
import com.elvenia.admin.cellpoint.Activities.Demo_view_all_auction;
import com.elvenia.admin.cellpoint.Activities.Filter_Screen;
import com.elvenia.admin.cellpoint.Activities.Home_List_Acution;
import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
import com.elvenia.admin.cellpoint.Activities.New_Demo_Activity;
import com.elvenia.admin.cellpoint.Activities.New_Demo_ViewAll_Auction;
import com.elvenia.admin.cellpoint.Activities.New_demolot;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Demo auctions and the older demo lists. */
public class DemoTest extends AppTest {

    /** The demo user logged in as Login_Screen stores it (status 3), then New_demolot as it opens next. */
    private New_demolot demoLot() throws Exception {
        logIn(app, "demo@example.com", "Demo1234");
        return Robolectric.buildActivity(New_demolot.class).setup().get();
    }

    private static View rowOf(RecyclerView rv, int i) throws InterruptedException {
        // The wait is for more than i items, not just a non-null adapter, because the list fills
        // only after the server answers. For i = 1 it needs at least two items before row(rv, 1)
        // is read.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        return row(rv, i);
    }

    private static Dialog sweet(Dialog after) throws InterruptedException {
        // All three conditions must hold: the dialog is a SweetAlertDialog, it is not the one
        // passed in, and it is showing. Passing null accepts the first such dialog. Passing the
        // previous dialog makes the step wait for the next one instead of returning the old one at
        // once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != after && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void demoLotsBidAndBuy() throws Exception {
        demoLot().findViewById(R.id.tv_demo).performClick();
        New_Demo_Activity list = next(New_Demo_Activity.class);
        list.findViewById(R.id.rl_view_all).performClick();
        // Waiting for the second row of View all checks that the full list loads. The steps that
        // follow act on the earlier list activity, which is still held in list.
        rowOf(next(New_Demo_ViewAll_Auction.class).findViewById(R.id.rv_allbids), 1);
        RecyclerView rv = list.findViewById(R.id.rv_allbids);
        rowOf(rv, 1).findViewById(R.id.frame).performClick();
        NewProductView_Bid_demo lot = next(NewProductView_Bid_demo.class);
        waitFor(() -> text(lot, R.id.tv_title).length() > 0);
        // Row 1 of the demo list is the Galaxy Tab lot, and its title only fills in after the
        // detail request answers.
        assertEquals("Demo: Galaxy Tab S7", text(lot, R.id.tv_title));

        ((EditText) lot.findViewById(R.id.et_mybid)).setText("100");
        lot.findViewById(R.id.rel_green1).performClick();
        // A bid of 100 opens no dialog; the screen writes the increase_limit text into
        // tv_alertdialog instead.
        assertEquals(lot.getString(R.string.increase_limit), text(lot, R.id.tv_alertdialog));

        ((EditText) lot.findViewById(R.id.et_mybid)).setText("200");
        lot.findViewById(R.id.rel_green1).performClick();
        // A bid of 200 passes that check and brings up a SweetAlert confirmation. In this dialog
        // cancel_button places the bid, as the toast that follows shows.
        Dialog d = sweet(null);
        d.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your bid has been placed, you are the highest bidder", ShadowToast.getTextOfLatestToast());

        // rl_grid switches the list's layout while rv stays the same RecyclerView. In the new
        // layout row 0 is clicked through rl_home rather than frame.
        list.findViewById(R.id.rl_grid).performClick();
        rowOf(rv, 0).findViewById(R.id.rl_home).performClick();
        NewProductView_Bid_demo buy = next(NewProductView_Bid_demo.class);
        waitFor(() -> text(buy, R.id.tv_title).equals("Demo: iPhone 11 64GB"));
        buy.findViewById(R.id.tv_manifest).performClick();
        // tv_total_num exists only once the manifest tab has been built, hence the null check
        // before reading it. For this lot the total is 5.
        waitFor(() -> buy.findViewById(R.id.tv_total_num) != null && text(buy, R.id.tv_total_num).equals("5"));
        buy.findViewById(R.id.rl_filter).performClick();
        // d is still the bid dialog, so this returns the manifest dialog that comes after it.
        d = sweet(d);
        assertEquals("The manifest CSV has been sent to demo@example.com", title(d));
        // rel_green first asks for the legally_bidding confirmation, which is again accepted with
        // cancel_button. A third dialog then reports the purchase.
        buy.findViewById(R.id.rel_green).performClick();
        d = sweet(d);
        assertEquals(buy.getString(R.string.legally_bidding), title(d));
        d.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertEquals("Buy it Now has been activated, the lot is yours", title(sweet(d)));
    }

    @Test
    public void olderDemoListBidsAndFilterSavesCategory() throws Exception {
        // Only the demo session matters here; the New_demolot activity that is built is not used.
        demoLot();
        // The tagg extra is the String 1. The category list must reach all four rows before any of
        // them is clicked later.
        Filter_Screen f = Robolectric.buildActivity(Filter_Screen.class, new Intent(app, Filter_Screen.class).putExtra("tagg", "1")).setup().get();
        RecyclerView cats = f.findViewById(R.id.rv_list);
        waitFor(() -> cats.getAdapter().getItemCount() == 4);
        f.findViewById(R.id.tv_demo).performClick();
        Demo_Activity list = next(Demo_Activity.class);
        list.findViewById(R.id.rl_view_all).performClick();
        rowOf(next(Demo_view_all_auction.class).findViewById(R.id.rv_allbids), 1);
        RecyclerView rv = list.findViewById(R.id.rv_allbids);
        rowOf(rv, 1).findViewById(R.id.frame).performClick();
        // The older list opens Product_View_Bid_demo rather than the newer
        // NewProductView_Bid_demo, but the bid dialog and toast follow the same path.
        Product_View_Bid_demo lot = next(Product_View_Bid_demo.class);
        waitFor(() -> text(lot, R.id.tv_title).equals("Demo: Galaxy Tab S7"));
        ((EditText) lot.findViewById(R.id.et_mybid)).setText("300");
        lot.findViewById(R.id.rel_green1).performClick();
        Dialog d = sweet(null);
        d.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your bid has been placed, you are the highest bidder", ShadowToast.getTextOfLatestToast());
        lot.findViewById(R.id.tv_manifest).performClick();
        // The older demo lot's manifest totals 3, against 5 in the newer flow.
        waitFor(() -> lot.findViewById(R.id.tv_total_num) != null && text(lot, R.id.tv_total_num).equals("3"));
        lot.findViewById(R.id.rl_filter).performClick();
        // d is the bid dialog, so this waits for the manifest dialog shown after it.
        assertEquals("The manifest CSV has been sent to demo@example.com", title(sweet(d)));

        // Clicking rl_filter in category row 2 marks that category. tv_filter then applies the
        // choice, finishes the screen and starts Home_List_Acution.
        row(cats, 2).findViewById(R.id.rl_filter).performClick();
        f.findViewById(R.id.tv_filter).performClick();
        waitFor(f::isFinishing);
        assertEquals(Home_List_Acution.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(app);
        // Asks the category endpoint directly with the saved user id and token, so the choice is
        // checked on the server and not only on screen. Index 1 here points into the server's
        // data, not the screen's rows.
        assertEquals("1", api().category(json("{\"UserId\":\"" + p.getUser_Id() + "\",\"VerifyToken\":\"" + p.getVerfication_token() + "\"}"))
                .execute().body().getResult().getData().get(1).getStatus().toString());
        Filter_Screen again = Robolectric.buildActivity(Filter_Screen.class, new Intent(app, Filter_Screen.class).putExtra("tagg", "1")).setup().get();
        RecyclerView saved = again.findViewById(R.id.rv_list);
        waitFor(() -> saved.getAdapter().getItemCount() == 4);
        // A fresh Filter_Screen loads the categories again. Row 2's icon must be built from the
        // checkbox drawable, so the saved choice still shows after reopening.
        assertEquals(R.drawable.checkbox, shadowOf(((ImageView) row(saved, 2).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
    }
}
