/*
 * Checks the alerts screen opened from Main's rl_camera view. The buyer first places two bids and
 * a Buy it Now against the stub back end. The list must then show three alerts, with the Buy it
 * Now, the latest action, on top, and only a bid alert's row opens the lot.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Notification_Fragment;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;


import org.junit.Test;
import org.robolectric.Robolectric;


/** The alerts list from Main's bell; a row opens the lot. */
public class AlertsTest extends AppTest {

    /**
     * Bids through the API without any screen; execute runs synchronously, so the bid exists
     * before the next step.
     */
    static void bid(SharedPreferencesesss p, String lot, int limit) throws Exception {
        api().Bid(json("{\"ProId\":\"" + lot + "\",\"UserId\":\"" + p.getUser_Id() + "\",\"VerifyToken\":\"" + p.getVerfication_token() + "\",\"MyBidLimit\":\"" + limit + "\"}")).execute();
    }

    @Test
    public void bellListsAlertsAndRowOpensTheLot() throws Exception {
        SharedPreferencesesss p = logIn(app, "buyer@example.com", "Buyer123");
        bid(p, "101", 150);
        bid(p, "105", 90);
        // Buys lot 105, which the buyer also bid on, so three actions feed the alerts list.
        api().buy_it_now(json("{\"ProId\":\"105\",\"UserId\":\"" + p.getUser_Id() + "\",\"VerifyToken\":\"" + p.getVerfication_token() + "\"}")).execute();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.rl_camera).performClick();
        Notification_Fragment alerts = next(Notification_Fragment.class);
        RecyclerView rv = alerts.findViewById(R.id.rv_allbids);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("You bought USB-C Chargers 100 pcs with Buy it Now", ((TextView) row(rv, 0).findViewById(R.id.tv_name_custome)).getText().toString());
        row(rv, 0).findViewById(R.id.rl_custom).performClick();
        // Row 0, the Buy it Now alert, starts no activity, while row 2, the bid on lot 101, starts
        // one carrying the lot's id and name as extras.
        assertNull(shadowOf(app).getNextStartedActivity());
        row(rv, 2).findViewById(R.id.rl_custom).performClick();
        Intent lot = shadowOf(app).getNextStartedActivity();
        assertEquals("101", lot.getStringExtra("Product_id"));
        assertEquals("iPhone 12 64GB Grade A", lot.getStringExtra("Pro_name"));
    }
}
