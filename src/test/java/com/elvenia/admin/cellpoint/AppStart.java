package com.elvenia.admin.cellpoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


/**
 * The start command (see README.md): runs the app from its launcher as Android would, starting each
 * activity that the app starts in turn until it waits for the user, and prints and pictures each
 * screen under target/screens/. With -Dstart.email and -Dstart.password, a user signed in with them
 * is stored first, as a later start after a login finds it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("start.email");
        if (email != null) {
            logIn(app, email, System.getProperty("start.password"));
            app.getSharedPreferences("MyPref", 0).edit().putString("tag", "1").commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Splash.class, launch).setup().get();
        for (int shown = 1; screen != null; shown++) {
            Intent next = null;
            for (int i = 0; i < 40 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
                next = shadowOf(app).getNextStartedActivity();
            }
            save(screen, shown);
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity screen, int shown) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("Screen " + shown + ": " + name);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + shown + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
