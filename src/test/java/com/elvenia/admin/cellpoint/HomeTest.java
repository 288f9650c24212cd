/*
 * Covers the path from login to the live auctions home: choosing a marketplace, the location
 * prompt, the home lists with search, the layout switch and View all, and the app version and
 * terms checks. Static helpers here are shared with FilterTest. home finds the Home_Fragment among
 * Main_Activity's fragments. count gives a list's item count, or -1 while the list is hidden or
 * has no adapter. tap sends a down and an up touch at a row's centre. seedApp edits the server's
 * app settings through reflection so that one test can change the version rules.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Choose_seller;
import com.elvenia.admin.cellpoint.Activities.Home_List_Acution;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Update_Version;
import com.elvenia.admin.cellpoint.Adapter.Home_Adapter;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;


/** The update and terms checks, choosing a marketplace, the live auctions home. */
public class HomeTest extends AppTest {

    /** The stub server's seed, changed in place for one test (reset() reloads it). */
    static JsonObject seedApp() throws Exception {
        // seed is private, so setAccessible is needed to read it. getDeclaredField looks only at
        // the server object's own class, so the field must be declared there and not in a
        // superclass.
        Field f = server.getClass().getDeclaredField("seed");
        f.setAccessible(true);
        return ((JsonObject) f.get(server)).getAsJsonObject("app");
    }

    /** A finger tap on a row, for lists that take taps through a touch listener. */
    static void tap(RecyclerView rv, int pos) {
        View v = row(rv, pos);
        // This is the row's centre in the RecyclerView's coordinates, because getLeft and getTop
        // are relative to the parent. For a row with top 200 and height 100, y is 250.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so a touch listener sees a
        // short tap rather than a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String sweetTitle(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    static Home_Fragment home(Main_Activity main) {
        // Returns null when no Home_Fragment is attached yet.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof Home_Fragment) return (Home_Fragment) f;
        return null;
    }

    static int count(RecyclerView rv) {
        // A hidden list reports -1 even if it still holds rows, so waits such as count(rv) == 2
        // only pass on a visible, filled list.
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void marketplaceChosenAfterLoginOpensHome() throws Exception {
        Login_Screen login = Robolectric.buildActivity(Login_Screen.class).setup().get();
        ((EditText) login.findViewById(R.id.etentrEmail)).setText("buyer@example.com");
        ((EditText) login.findViewById(R.id.etentrPassword)).setText("Buyer123");
        login.findViewById(R.id.tvlog_in).performClick();
        waitFor(login::isFinishing);
        Choose_seller chooser = next(Choose_seller.class);
        RecyclerView rv = chooser.findViewById(R.id.rv_seler);
        // The chooser lists two marketplaces. Tapping index 1 saves marketplace 2 with its image
        // path and finishes the chooser.
        waitFor(() -> count(rv) == 2);
        tap(rv, 1);
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(app);
        assertEquals("2", p.getMarketPlaceID());
        assertEquals("http://127.0.0.1:8089/img/market2.png", p.getSeller_tem_image());
        assertTrue(chooser.isFinishing());
        next(Main_Activity.class);
    }

    @Test
    public void liveAuctionsHome() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Main_Activity first asks for a location in an AlertDialog. Once it has four rows,
        // picking row 1 and applying saves location id 1.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView locations = prompt.findViewById(R.id.blog_recyclerview);
        waitFor(() -> count(locations) == 4);
        row(locations, 1).findViewById(R.id.rl_filter).performClick();
        row(locations, 1);
        prompt.findViewById(R.id.tv_apply).performClick();
        assertEquals("1", SharedPreferencesesss.getInstance(app).getLocation_id());

        View home = home(main).getView();
        RecyclerView tags = home.findViewById(R.id.rv_horizontal), list = home.findViewById(R.id.rv_allbids);
        waitFor(() -> count(list) == 2);
        // The horizontal tag list holds four entries while the lot list holds two.
        assertEquals(4, count(tags));
        assertEquals("iPhone 12 64GB Grade A", ((TextView) row(list, 0).findViewById(R.id.tv_titele_home)).getText().toString());

        EditText search = home.findViewById(R.id.et_cate);
        // The search matches lot codes: an unknown code leaves no rows and cp-103 leaves one.
        // Clearing the text brings back both lots and hides the cross again.
        search.setText("cp-999");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        search.setText("cp-103");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, home.findViewById(R.id.cross).getVisibility());

        main.findViewById(R.id.rl_grid).performClick();
        // rl_grid sits on the activity, but it swaps the fragment list's adapter; the wait needs a
        // Home_Adapter that holds both rows.
        waitFor(() -> list.getAdapter() instanceof Home_Adapter && count(list) == 2);

        home.findViewById(R.id.rl_view_all).performClick();
        Home_List_Acution all = next(Home_List_Acution.class);
        RecyclerView full = all.findViewById(R.id.rv_allbids);
        waitFor(() -> count(full) == 2);
    }

    @Test
    public void newerVersionThenNewTermsOpenUpdateVersion() throws Exception {
        // Setting the server's Android version to 4.1.0 makes Main_Activity show the update
        // dialog. Confirming it leads to the new terms dialog, and confirming that starts
        // Update_Version.
        seedApp().addProperty("android_version", "4.1.0");
        logIn(app, "rival@example.com", "Rival123");
        Robolectric.buildActivity(Main_Activity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("There is a newer version available of the app now. Please update it from the AppStore", sweetTitle(d));
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("Please accept the new terms and conditions of Cp:Bids", sweetTitle(terms));
        terms.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(Update_Version.class);
    }

    @Test
    public void deprecatedVersionBlocksLogin() throws Exception {
        // Adding 4.0.4 to the deprecated list makes Login_Screen show its update dialog, the one
        // holding tv_update, as soon as it opens.
        seedApp().getAsJsonArray("deprecated_android").add("4.0.4");
        Login_Screen login = Robolectric.buildActivity(Login_Screen.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update) != null);
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) login.findViewById(R.id.etentrEmail)).setText("buyer@example.com");
        ((EditText) login.findViewById(R.id.etentrPassword)).setText("Buyer123");
        // Pressing log in after the dialog was dismissed shows the update dialog again. After two
        // seconds of main looper time no activity has started, so login stays blocked.
        login.findViewById(R.id.tvlog_in).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertNotNull(again.findViewById(R.id.tv_update));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
