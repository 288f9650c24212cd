package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Login_Pojo_Datum;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * The host's part for every test: the stub back end on this machine, Firebase set up as its
 * provider would, and a main looper that runs while the server answers on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    protected Application app;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = StubServer.start(ApiClient.PORT, ApiClient.PORT + 1);
        }
        server.reset();
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        freshStatics();
        // Animations off, as in a device's developer options: Robolectric would otherwise advance its
        // clock frame by frame while a shimmer runs, and run the lots' countdowns to their end.
        ValueAnimator.setDurationScale(0f);
    }

    /** Each app static field as its class's first load left it, taken before any test could change it. */
    private static Map<Field, Object> firstStatics;

    /**
     * Each test starts as a new process would: the app keeps its preferences helper, choices, flags,
     * lists and the last screen's views in static fields, and a test that ran before must not change
     * what a later one sees.
     */
    private static void freshStatics() throws Exception {
        if (firstStatics == null) {
            firstStatics = new HashMap<>();
            Path root = Paths.get(AppTest.class.getClassLoader().getResource("com/elvenia/admin/cellpoint/Activities").toURI()).getParent();
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path f : classes) {
                String name = "com.elvenia.admin.cellpoint." + root.relativize(f).toString().replace(".class", "").replace(File.separatorChar, '.');
                for (Field field : Class.forName(name, true, AppTest.class.getClassLoader()).getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        firstStatics.put(field, copy(field.get(null)));
                    }
                }
            }
        }
        for (Map.Entry<Field, Object> e : firstStatics.entrySet()) {
            e.getKey().set(null, copy(e.getValue()));
        }
    }

    /** A new list for a list, as each process starts with its own. */
    @SuppressWarnings("unchecked")
    private static Object copy(Object value) throws Exception {
        if (!(value instanceof Collection)) {
            return value;
        }
        Collection<Object> c = (Collection<Object>) value.getClass().getConstructor().newInstance();
        c.addAll((Collection<Object>) value);
        return c;
    }

    /** Lets this test's requests answer within it, so that no reply lands in the next test. */
    @After
    public void drainRequests() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        for (long end = System.currentTimeMillis() + 3000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until every request the app has sent has answered. */
    protected static void answered() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    protected static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** Stores the user that a login against the stub server returns, as Login_Screen does on status 1. */
    protected static SharedPreferencesesss logIn(Context c, String email, String password) throws Exception {
        Login_Pojo_Datum d = api().login(json("{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}")).execute().body().getResult().getData().get(0);
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(c);
        p.setUser_Id(d.getId());
        p.setVerfication_token(d.getVerifyToken());
        p.setEmail(d.getEmail());
        p.setName(d.getUserName());
        p.setFirst_name(d.getFirstName());
        p.setLast_name(d.getLastName());
        p.setCompany_name(d.getCompanyName());
        p.setAddress(d.getAddress());
        p.setCity(d.getCity());
        p.setState(d.getState());
        p.setCountry(d.getCountry());
        p.setMobile(d.getMobileNumber());
        p.setZipcode(d.getZipcode());
        p.setType_pro(d.getTypeProducts());
        p.setType_pro_un(d.getTypeUnsellect());
        p.setBrand(d.getBrandProduct());
        p.setBrand_un(d.getBrandUnsellect());
        p.setNature(d.getProductNature());
        p.setNature_un(d.getProductnatureUnsellect());
        p.setLocation_id(d.getUserLocationId());
        p.setLocation_name(d.getUserLocation());
        return p;
    }

    /** Waits for a shown dialog whose view {@code id} reads {@code text}; another screen's dialog may open over it. */
    protected static Dialog dialog(int id, String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.findViewById(id);
                if (d.isShowing() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A row of a laid-out list. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The activity that the app started last, created as Android would create it. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
