/*
 * Opens screens reached by explicit intent and checks each one's main behaviour: EditProfile
 * checks and saves its fields into the user's preferences, the screenshot slider starts at the
 * given position and closes, Payment shows its title, and Update_Version closes on continue.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.EditProfile;
import com.elvenia.admin.cellpoint.Activities.Payment;
import com.elvenia.admin.cellpoint.Activities.Screen_Shot_Slider;
import com.elvenia.admin.cellpoint.Activities.Update_Version;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The screens opened by explicit intent. */
public class ScreensTest extends AppTest {

    @Test
    public void editProfileSavesAndTheOtherScreensOpen() throws Exception {
        SharedPreferencesesss p = logIn(app, "buyer@example.com", "Buyer123");
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        EditText first = edit.findViewById(R.id.et_first);
        // The form is prefilled from the logged-in user, so the email field already holds the
        // login address.
        assertEquals("buyer@example.com", ((EditText) edit.findViewById(R.id.et_email)).getText().toString());
        // An empty first name is rejected on the field itself and the screen stays open.
        first.setText("");
        edit.findViewById(R.id.tv_update).performClick();
        assertEquals("Please Enter First Name", first.getError().toString());
        first.setText("Benny");
        ((EditText) edit.findViewById(R.id.et_last)).setText("Chan");
        ((EditText) edit.findViewById(R.id.et_cityname)).setText("Mong Kok");
        edit.findViewById(R.id.tv_update).performClick();
        // A valid save finishes the screen; the new name and city are then read back from
        // preferences.
        waitFor(edit::isFinishing);
        assertEquals("Benny", p.getFirst_name());
        assertEquals("Mong Kok", p.getCity());

        // Three image URLs served by the local test server on ApiClient.PORT.
        List<String> images = List.of("http://127.0.0.1:" + com.elvenia.admin.cellpoint.Api.ApiClient.PORT + "/img/a.png", "http://127.0.0.1:" + com.elvenia.admin.cellpoint.Api.ApiClient.PORT + "/img/b.png",
                "http://127.0.0.1:" + com.elvenia.admin.cellpoint.Api.ApiClient.PORT + "/img/c.png");
        // The slider reads the list from "mylist" and the start index from "positi"; index 2 is
        // the last of the three images.
        Screen_Shot_Slider slider = Robolectric.buildActivity(Screen_Shot_Slider.class, new Intent(app, Screen_Shot_Slider.class)
                .putExtra("mylist", new ArrayList<>(images)).putExtra("positi", 2)).setup().get();
        RecyclerView rv = slider.findViewById(R.id.recycler_view1);
        // Two idle seconds let the scroll to the start index settle before the first visible
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(2, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        slider.findViewById(R.id.rotate).performClick();
        assertTrue(slider.isFinishing());

        Payment pay = Robolectric.buildActivity(Payment.class).setup().get();
        // The title is the first child of the layout's root view under android.R.id.content.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("Payment", title.getText().toString());
        assertTrue(title.isShown());
        Update_Version done = Robolectric.buildActivity(Update_Version.class).setup().get();
        done.findViewById(R.id.tv_continue).performClick();
        assertTrue(done.isFinishing());
    }
}
