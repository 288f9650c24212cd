/*
 * Checks the launcher's routing across repeated Splash launches that share one app state. On the
 * first launch, tapping "get started" on the third of three welcome pages leads to Login_Screen,
 * and a second launch goes straight to Login_Screen. After logIn the launch opens Main_Activity.
 * Once the remember-me tag is set to "1", a launch clears the stored user id and returns to login,
 * and a change-password call with the old token must then get status "2".
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Welcome_Pages;
import com.elvenia.admin.cellpoint.Fragment.Welcome_Fragment_Three;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The launcher's routing and the welcome pages. */
public class StartTest extends AppTest {

    /**
     * Advances the main looper's clock by three seconds, so any routing the splash posts with a
     * delay up to that has run.
     */
    private void launch() {
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void firstRunShowsWelcomeThenRoutesBySession() throws Exception {
        launch();
        Welcome_Pages welcome = next(Welcome_Pages.class);
        ViewPager pages = welcome.findViewById(R.id.vp_welcome);
        assertEquals(3, pages.getAdapter().getCount());
        // Idling after the page change lets the third page's fragment create its view before the
        // loop searches for it.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : welcome.getSupportFragmentManager().getFragments()) {
            if (page instanceof Welcome_Fragment_Three) {
                page.getView().findViewById(R.id.tv_getStart).performClick();
            }
        }
        next(Login_Screen.class);

        launch();
        next(Login_Screen.class);

        SharedPreferencesesss user = logIn(app, "buyer@example.com", "Buyer123");
        launch();
        next(Main_Activity.class);

        // Remember-me unticked at login: the next start ends the old session on the server first.
        user.setRember_me_tag("1");
        // The token is read now because the next launch ends the session. Later it proves that the
        // token no longer works on the server.
        String token = user.getVerfication_token();
        launch();
        waitFor(() -> user.getUser_Id().isEmpty());
        next(Login_Screen.class);
        String change = "{\"ID\":\"1\",\"VerifyToken\":\"" + token + "\",\"OldPassword\":\"Buyer123\",\"NewPassword\":\"Buyer1234\"}";
        assertEquals("2", api().ChangePassword(json(change)).execute().body().getResult().getStatus());
    }
}
