package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Notification_Fragment;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Login_Pojo_Datum;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** J24: the alerts list from Main's bell; a row opens the lot. */
public class AlertsTest extends AppTest {

    static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** Stores the user that a login against the stub server returns, as Login_Screen does. */
    static SharedPreferencesesss logIn(android.content.Context c, String email, String password) throws Exception {
        Login_Pojo_Datum d = api().login(json("{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}")).execute().body().getResult().getData().get(0);
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(c);
        p.clearPreference();
        p.setUser_Id(d.getId().toString());
        p.setName(d.getUserName().toString());
        p.setEmail(email);
        p.setVerfication_token(d.getVerifyToken().toString());
        return p;
    }

    static void bid(SharedPreferencesesss p, String lot, int limit) throws Exception {
        api().Bid(json("{\"ProId\":\"" + lot + "\",\"UserId\":\"" + p.getUser_Id() + "\",\"VerifyToken\":\"" + p.getVerfication_token() + "\",\"MyBidLimit\":\"" + limit + "\"}")).execute();
    }

    /** Like waitFor, but runs only the tasks already due, so endless animations can't hold it. */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void bellListsAlertsAndRowOpensTheLot() throws Exception {
        SharedPreferencesesss p = logIn(app, "buyer@example.com", "Buyer123");
        bid(p, "101", 150);
        bid(p, "105", 90);
        api().buy_it_now(json("{\"ProId\":\"105\",\"UserId\":\"" + p.getUser_Id() + "\",\"VerifyToken\":\"" + p.getVerfication_token() + "\"}")).execute();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        main.findViewById(R.id.rl_camera).performClick();
        Notification_Fragment alerts = next(Notification_Fragment.class);
        RecyclerView rv = alerts.findViewById(R.id.rv_allbids);
        settle(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("You bought USB-C Chargers 100 pcs with Buy it Now", ((TextView) row(rv, 0).findViewById(R.id.tv_name_custome)).getText().toString());
        row(rv, 0).findViewById(R.id.rl_custom).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        row(rv, 2).findViewById(R.id.rl_custom).performClick();
        Intent lot = shadowOf(app).getNextStartedActivity();
        assertEquals("101", lot.getStringExtra("Product_id"));
        assertEquals("iPhone 12 64GB Grade A", lot.getStringExtra("Pro_name"));
    }
}
