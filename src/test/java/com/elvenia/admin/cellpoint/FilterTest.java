/*
 * Checks Filter_New_Screen as opened from Home's toolbar and from the full auction list, with a
 * buyer logged in before each test. The helpers open the screen and wait for its loads to finish,
 * open a location or category picker dialog and wait for rows, and pick a row and apply. The tests
 * make choices through the pickers and the price range bar, then check the values saved in
 * SharedPreferencesesss and the list that Main_Activity reloads. The second test also checks that
 * choices left untouched are kept and that the reset control restores the defaults.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static com.elvenia.admin.cellpoint.HomeTest.count;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Filter_New_Screen;
import com.elvenia.admin.cellpoint.Activities.Home_List_Acution;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The filter screen, opened from Home's toolbar and from the full list. */
public class FilterTest extends AppTest {

    /**
     * Set by signedIn before each test; tests write starting filter values into it and read the
     * saved ones back.
     */
    SharedPreferencesesss prefs;

    @Before
    public void signedIn() throws Exception {
        prefs = logIn(app, "buyer@example.com", "Buyer123");
    }

    private Filter_New_Screen opened() throws Exception {
        Filter_New_Screen f = next(Filter_New_Screen.class);
        // Progress_home1 going GONE marks the end of the screen's main load; the separate list
        // requests are covered just after.
        waitFor(() -> f.findViewById(R.id.Progress_home1).getVisibility() == View.GONE);
        // The location and seller lists load on their own requests; a picker opened before they answer has no rows.
        answered();
        return f;
    }

    private AlertDialog picker(Filter_New_Screen f, int rowId) throws Exception {
        f.findViewById(rowId).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView rv = d.findViewById(R.id.blog_recyclerview);
        // Waits for at least two rows, because the tests pick both index 0 and index 1.
        waitFor(() -> count(rv) > 1);
        return d;
    }

    private static void pick(AlertDialog d, int pos) {
        RecyclerView rv = d.findViewById(R.id.blog_recyclerview);
        row(rv, pos).findViewById(R.id.rl_filter).performClick();
        row(rv, 0);
        d.findViewById(R.id.tv_apply).performClick();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void filterFromHomeReloadsWithChoices() throws Exception {
        // With these starting values the home list shows three lots before any filter is applied.
        prefs.setLocation_id("0");
        prefs.setLocation_name("0");
        prefs.setMarketPlaceID("1");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        RecyclerView home = HomeTest.home(main).getView().findViewById(R.id.rv_allbids);
        waitFor(() -> count(home) == 3);
        main.findViewById(R.id.rl_filter).performClick();
        Filter_New_Screen f = opened();

        AlertDialog loc = picker(f, R.id.rel_location);
        EditText search = loc.findViewById(R.id.et_cate);
        RecyclerView rows = loc.findViewById(R.id.blog_recyclerview);
        search.setText("Tokyo");
        // The location search filters as the text changes. Tokyo matches no row, and dub matches
        // one row, Dubai, so the match ignores case.
        assertEquals(0, rows.getAdapter().getItemCount());
        search.setText("dub");
        assertEquals(1, rows.getAdapter().getItemCount());
        pick(loc, 0);
        assertEquals("Dubai", text(f, R.id.et_location));

        pick(picker(f, R.id.rel_category), 1);
        assertEquals("Smartphones", text(f, R.id.et_category));

        View bar = f.findViewById(R.id.rangeSeekbar3);
        // The bar has no size until it is laid out; at 1000 px wide, touch x values map onto the
        // range. A press at 990 grabs the thumb near the right end, and moving it to 500 drags it
        // to about the middle.
        bar.layout(0, 0, 1000, 60);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 990, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, 30, 0));
        // tv_price reads "$0-$N"; removing the prefix leaves N, the upper value that tv_filter
        // must save as reserve_to.
        String reserveTo = text(f, R.id.tv_price).replace("$0-$", "");

        f.findViewById(R.id.tv_filter).performClick();
        // Location 3 and category 1 come from the Dubai and Smartphones picks made above.
        assertEquals("3", prefs.getLocation_id());
        assertEquals("1", prefs.getCategory_id());
        assertEquals(reserveTo, prefs.getReserve_to());
        Main_Activity reloaded = next(Main_Activity.class);
        RecyclerView list = HomeTest.home(reloaded).getView().findViewById(R.id.rv_allbids);
        // Once the filter reloads the screen, only one lot matches, and its title is checked.
        waitFor(() -> count(list) == 1);
        assertEquals("Huawei P40 Pro Returns", text(reloaded, R.id.tv_titele_home));
    }

    @Test
    public void filterFromFullListKeepsUntouchedChoicesAndResets() throws Exception {
        prefs.setLocation_id("3");
        prefs.setLocation_name("Dubai");
        Home_List_Acution all = Robolectric.buildActivity(Home_List_Acution.class).setup().get();
        waitFor(() -> count(all.findViewById(R.id.rv_allbids)) == 1);
        all.findViewById(R.id.rl_filter).performClick();
        Filter_New_Screen f = opened();
        // The location saved in prefs shows when the screen opens, and applying without touching
        // it keeps id 3.
        assertEquals("Dubai", text(f, R.id.et_location));
        f.findViewById(R.id.tv_filter).performClick();
        assertEquals("3", prefs.getLocation_id());
        next(Main_Activity.class);

        prefs.setReserve_to("150");
        Filter_New_Screen again = Robolectric.buildActivity(Filter_New_Screen.class).setup().get();
        // The looper is idled for a second after refress so that the reset work it posts runs
        // before the fields are read.
        again.findViewById(R.id.refress).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("All", text(again, R.id.et_location));
        // Reset restores the full range from 0 to 1000000 even though reserve_to was 150 before
        // the screen opened. Applying then saves location 0 and the full upper bound.
        assertEquals("$0-$1000000", text(again, R.id.tv_price));
        again.findViewById(R.id.tv_filter).performClick();
        assertEquals("0", prefs.getLocation_id());
        assertEquals("1000000", prefs.getReserve_to());
    }
}
