/*
 * Feeds bid pushes straight into MyFirebaseMessagingService and checks where they land: the open
 * lot screen and the main screen's badge when the app is in front, the notification tray when it
 * is in the background. push builds a RemoteMessage with a status code, an alert text and a JSON
 * message, then drains the main looper so that any UI work the service posts has run before the
 * asserts. inBackground makes the app's only running process look cached. The last two tests check
 * that a push leaves the empty home page and a chosen grid layout as they were.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Adapter.Home_Adapter;
import com.elvenia.admin.cellpoint.Notifications.MyFirebaseMessagingService;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A bid push reaches the open lot and the badge, or the tray when the app is in the background. */
public class PushTest extends AppTest {

    /**
     * The default push payload: a new bid of 310 on lot 102 by another user, ending far in the
     * future.
     */
    static final String BID = "{\"ProId\":\"102\",\"UserId\":\"4\",\"buyitnow\":\"0\",\"BidAmount\":\"310\",\"Mybid\":\"0\","
            + "\"BidEnd\":\"2099-01-01T10:00:00.000Z\",\"Step\":\"10\",\"MyBidLimit\":\"\"}";

    static void push(String code) {
        push(code, BID);
    }

    /**
     * onMessageReceived is called directly on a service built by Robolectric; the queued
     * main-looper tasks are then run so views already show the result.
     */
    static void push(String code, String message) {
        RemoteMessage m = new RemoteMessage.Builder("cellpoint@fcm").addData("status_code", code)
                .addData("alert", "You have been outbid on Galaxy S21").addData("message", message).build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(m);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    static void inBackground(Context app) {
        // One process with the app's own package name, marked IMPORTANCE_CACHED, is set as the
        // whole process list, so the app reads as not in the foreground.
        ActivityManager.RunningAppProcessInfo bg = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        bg.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(bg));
    }

    @Test
    public void bidUpdateReachesTheOpenLotAndTheBadge() throws Exception {
        SharedPreferencesesss p = logIn(app, "buyer@example.com", "Buyer123");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ProductView_Bid lot = Robolectric.buildActivity(ProductView_Bid.class, new android.content.Intent(app, ProductView_Bid.class)
                .putExtra("Product_id", "102").putExtra("Pro_name", "Galaxy S21 128GB Grade B")).setup().get();
        // The push is sent only after the shimmer is gone, so the lot's own load cannot overwrite
        // the pushed values afterwards.
        waitFor(() -> lot.findViewById(R.id.shimmer).getVisibility() == View.GONE);
        push("1");
        assertEquals("310", ((TextView) lot.findViewById(R.id.tv_highestamount)).getText().toString());
        // The buyer was outbid, so the label switches to the outbid string.
        assertEquals(lot.getString(R.string.outbid), ((TextView) lot.findViewById(R.id.tv_bidnow1)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_count).getVisibility());
        // The unread count kept in the user's preferences becomes "1", while the "count" key in
        // the "shared" preferences reads "2".
        assertEquals("1", p.getNotifi_count());
        assertEquals("2", app.getSharedPreferences("shared", 0).getString("count", ""));
        // In the foreground the push updates the screens and posts nothing to the tray.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    @Test
    public void inTheBackgroundABidGoesToTheTray() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        inBackground(app);
        // Status code "8" posts no notification even in the background.
        push("8");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        push("2");
        // Status code "2" posts one notification, carrying the alert text, whose tap intent
        // targets Main_Activity.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("You have been outbid on Galaxy S21", shadowOf(n).getContentText());
        assertEquals(Main_Activity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bidUpdateThenBackToAnEmptyHome() throws Exception {
        // This user's marketplace has no lots, so the home page shows its empty-state view.
        logIn(app, "rival@example.com", "Rival123").setMarketPlaceID("1");
        ActivityController<Main_Activity> main = Robolectric.buildActivity(Main_Activity.class).setup();
        View empty = HomeTest.home(main.get()).getView().findViewById(R.id.tv_no_data);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // Main is paused while the lot screen, opened from tab "2", receives the push; after
        // resuming, the empty view must still show.
        main.pause();
        ProductView_Bid lot = Robolectric.buildActivity(ProductView_Bid.class, new android.content.Intent(app, ProductView_Bid.class)
                .putExtra("Product_id", "102").putExtra("Pro_name", "Galaxy S21 128GB Grade B").putExtra("screen_tab", "2")).setup().get();
        waitFor(() -> lot.findViewById(R.id.shimmer).getVisibility() == View.GONE);
        push("1");
        main.resume();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void bidUpdateReachesTheGridChosenInAnEarlierMainScreen() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        // The grid choice is made on a first main screen; a second one built afterwards is
        // expected to start with Home_Adapter, and the push must not replace that adapter.
        Robolectric.buildActivity(Main_Activity.class).setup().get().findViewById(R.id.rl_grid).performClick();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        RecyclerView grid = HomeTest.home(main).getView().findViewById(R.id.rv_allbids);
        waitFor(() -> grid.getAdapter() instanceof Home_Adapter);
        push("1");
        assertTrue(grid.getAdapter() instanceof Home_Adapter);
    }
}
