/*
 * Robolectric tests that drive the sign-up form. One test reaches it from the login screen, fills
 * every field and registers twice: without clicking R.id.copy it expects the accept_term dialog
 * and no new activity, and after clicking it expects the screen to finish, Main_Activity to follow
 * and the email to be saved in SharedPreferencesesss. The other test opens the form directly with
 * an email the test expects to be taken. It requires the server's refusal text in a dialog and the
 * screen to stay open.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.SignUp_Screen;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Sign up from the login screen's register link. */
public class SignUpTest extends AppTest {

    /**
     * Throws ClassCastException if the id is not an EditText, or NullPointerException if the
     * screen has no view with that id.
     */
    private void type(SignUp_Screen a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signUpAsksForTermsThenOpensMain() throws Exception {
        Robolectric.buildActivity(Login_Screen.class).setup().get().findViewById(R.id.rel_register).performClick();
        SignUp_Screen a = next(SignUp_Screen.class);
        type(a, R.id.etentrName, "newbie");
        type(a, R.id.etentrEmail, "newbie@example.com");
        type(a, R.id.company, "Newbie Ltd");
        type(a, R.id.Password, "Newbie123");
        type(a, R.id.ConfirmPassword, "Newbie123");
        type(a, R.id.CityName, "Macau");
        type(a, R.id.Address, "5 Avenida");
        // R.id.copy has not been clicked yet, so this attempt must stop at the accept_term dialog.
        a.findViewById(R.id.tvregister).performClick();
        assertEquals(a.getString(R.string.accept_term),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // Null here means the refused attempt started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Clicking R.id.copy first is what lets the second register click go through.
        a.findViewById(R.id.copy).performClick();
        a.findViewById(R.id.tvregister).performClick();
        // The screen does not finish on the click itself, so the test polls isFinishing before it
        // looks for the main screen.
        waitFor(a::isFinishing);
        next(Main_Activity.class);
        assertEquals("newbie@example.com", SharedPreferencesesss.getInstance(app).getEmail());
    }

    @Test
    public void takenEmailShowsTheServersReason() throws Exception {
        // Built directly: the route through the login screen is covered by the first test.
        SignUp_Screen a = Robolectric.buildActivity(SignUp_Screen.class).setup().get();
        type(a, R.id.etentrName, "buyer2");
        type(a, R.id.etentrEmail, "buyer@example.com");
        type(a, R.id.company, "Buyer Ltd");
        type(a, R.id.Password, "Buyer1234");
        type(a, R.id.ConfirmPassword, "Buyer1234");
        type(a, R.id.CityName, "Macau");
        type(a, R.id.Address, "5 Avenida");
        a.findViewById(R.id.copy).performClick();
        a.findViewById(R.id.tvregister).performClick();
        dialog(cn.pedant.SweetAlert.R.id.title_text, "This email is already registered");
        // A refused sign-up keeps the form open, so the user can change the email.
        assertFalse(a.isFinishing());
    }
}
