/*
 * Drives the account tab against the stub back end. The test signs in, edits the last name inline,
 * picks a country, state and city through chained picker dialogs, and toggles a product type. Each
 * save is checked through the shared preferences helper. tap and shownList handle the pickers,
 * running the main looper through waitFor before touching views.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My account (Main tab 3): inline edit, country -> state -> city, product type choices. */
public class AccountTest extends AppTest {

    /** Taps a row of a picker list as a finger would (the pickers listen to touches). */
    static void tap(RecyclerView rv, String text) throws Exception {
        // Rows exist only once the list's data arrives and the looper runs; only rows already laid
        // out as children are searched.
        waitFor(() -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (((TextView) c.findViewById(R.id.tv_filter_name)).getText().toString().equals(text)) {
                // The centre of the row in the list's coordinates, since getX and getY are
                // relative to the RecyclerView that receives the events.
                float x = c.getX() + c.getWidth() / 2f, y = c.getY() + c.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                // The UP keeps the DOWN's down time and follows 50 ms later at the same point, so
                // the pair reads as one short tap.
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // Reached when no laid-out row carries the text.
        throw new AssertionError(text + " not listed");
    }

    /** The list {@code id} of the newest dialog once it shows; the picker before it stays newest until its request answers. */
    static RecyclerView shownList(int id) throws Exception {
        // On the old picker this id may be absent, so null is checked before visibility.
        waitFor(() -> {
            View list = ShadowDialog.getLatestDialog().findViewById(id);
            return list != null && list.getVisibility() == View.VISIBLE;
        });
        // Looked up again because the lambda cannot assign a local; the wait has already shown the
        // list is visible.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void editProfileFieldsAndLocation() throws Exception {
        // The buyer is stored before the activity starts, so the tab opens signed in with last
        // name Chan.
        logIn(app, "buyer@example.com", "Buyer123");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(3).select();
        // The tab's fragment is read from Main_Activity's static fragment field, which AppTest
        // resets before each test.
        View v = ((androidx.fragment.app.Fragment) Main_Activity.fragment).getView();
        EditText last = v.findViewById(R.id.et_last);
        assertEquals("Chan", last.getText().toString());

        // frame2 opens the last-name editor; an empty name must bring a field error.
        v.findViewById(R.id.frame2).performClick();
        last.setText("");
        v.findViewById(R.id.tv_save_lastname).performClick();
        assertEquals("Please Enter Last Name", last.getError().toString());
        last.setText("Chanson");
        v.findViewById(R.id.tv_save_lastname).performClick();
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(app);
        // The save lands later, so the test waits until the new name reaches preferences.
        waitFor(() -> p.getLast_name().equals("Chanson"));

        v.findViewById(R.id.frame9).performClick();
        // The country picker is found by its title, since other dialogs may be shown; each pick
        // then opens the next level: China, Guangdong, Guangzhou.
        Dialog picker = dialog(R.id.tv_title, app.getString(R.string.enter_country));
        tap(picker.findViewById(R.id.blog_recyclerview), "China");
        tap(shownList(R.id.recycler_state), "Guangdong");
        tap(shownList(R.id.recycler_city), "Guangzhou");
        // The city save row appears once a city is chosen; saving stores city, country and state
        // together.
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_cityname).getVisibility());
        v.findViewById(R.id.tv_save_cityname).performClick();
        waitFor(() -> p.getCity().equals("Guangzhou"));
        assertEquals("China Guangdong", p.getCountry() + " " + p.getState());
        assertEquals("Guangzhou", ((TextView) v.findViewById(R.id.et_cityname)).getText().toString());

        RecyclerView types = v.findViewById(R.id.rv_type_pro);
        // Toggling row 1 and saving must store Phones,Tablets, and the save row hides once the
        // reply lands.
        row(types, 1).findViewById(R.id.rl_filter).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_pro).getVisibility());
        v.findViewById(R.id.tv_save_pro).performClick();
        waitFor(() -> p.getType_pro().equals("Phones,Tablets") && v.findViewById(R.id.rl_pro).getVisibility() == View.GONE);
    }
}
