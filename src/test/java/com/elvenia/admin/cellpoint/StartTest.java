package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Welcome_Pages;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J1, J2: the launcher's routing and the welcome pages. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsWelcomeThenRoutesBySession() {
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Welcome_Pages welcome = next(Welcome_Pages.class);
        assertEquals("1", app.getSharedPreferences("MyPref", 0).getString("tag", ""));

        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(Login_Screen.class);
    }
}
