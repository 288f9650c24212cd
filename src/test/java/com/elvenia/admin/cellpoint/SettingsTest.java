/*
 * Walks the settings screen reached from Main's fourth tab: password change, the two web pages,
 * language switching and logout. type fills the three password fields and submits; in builds
 * Resources for a given locale so expected texts can be taken from the app's own string files
 * rather than written out. assertMainTexts and assertSettingTexts compare visible labels with such
 * Resources. The language test changes the JVM default locale and the app's shared configuration,
 * so its finally block sets both back for the tests that run after it.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.ChangePassword;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.PowerBi;
import com.elvenia.admin.cellpoint.Activities.Setting;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Settings from Main's gear: change password, language, the two web pages, logout. */
public class SettingsTest extends AppTest {

    /**
     * Sets all three fields and clicks update, so each call is one full submit attempt.
     */
    static void type(ChangePassword s, String old, String neu, String again) {
        ((EditText) s.findViewById(R.id.et__oldPass)).setText(old);
        ((EditText) s.findViewById(R.id.et_newPass)).setText(neu);
        ((EditText) s.findViewById(R.id.et_repass)).setText(again);
        s.findViewById(R.id.tv_update).performClick();
    }

    @Test
    public void settingsChangePasswordLanguagePagesAndLogout() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(3).select();
        // After tab 3 is selected, rl_logout opens the Setting screen.
        main.findViewById(R.id.rl_logout).performClick();
        Setting setting = next(Setting.class);

        setting.findViewById(R.id.rl_Privacy).performClick();
        ChangePassword cp = next(ChangePassword.class);
        // A new password with no capital letter is rejected on the screen by the alert text,
        // before any request.
        type(cp, "Buyer123", "newpass1", "newpass1");
        assertTrue(((TextView) cp.findViewById(R.id.tv_alert)).getText().toString().startsWith("Password must contain"));
        // A well-formed new password with a wrong old one is rejected by the server in a
        // SweetAlert dialog.
        type(cp, "Wrong123", "Newpass1", "Newpass1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Your old password is not correct", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // The dialog is dismissed so the next submit is not blocked behind it.
        ShadowDialog.getLatestDialog().dismiss();
        type(cp, "Buyer123", "Newpass1", "Newpass1");
        waitFor(cp::isFinishing);

        setting.findViewById(R.id.rl_chat).performClick();
        PowerBi page = next(PowerBi.class);
        assertEquals("iFrame", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The "iFrame" page loads a Power BI address into its WebView.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.ww_view)).getLastLoadedUrl().startsWith("https://app.powerbi.com/"));
        setting.findViewById(R.id.rl_disclaime34).performClick();
        PowerBi analytics = next(PowerBi.class);
        assertEquals("Analytics", ((TextView) analytics.findViewById(R.id.tv_title)).getText().toString());
        // The Analytics page's URL is fetched directly over HTTP, and its HTML must hold a table
        // row for the Galaxy lot.
        String figures = new OkHttpClient().newCall(new Request.Builder().url(shadowOf((WebView) analytics.findViewById(R.id.ww_view)).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(figures, figures.contains("<td>Galaxy S21 128GB Grade B</td><td>$120</td><td>1</td>"));

        setting.findViewById(R.id.rl_chnge_lang).performClick();
        Dialog lang = ShadowDialog.getLatestDialog();
        lang.findViewById(R.id.rl_china).performClick();
        // Choosing Chinese stores "zh" under "Lang" in "MyPref_lang", restarts Main_Activity and
        // finishes Setting.
        assertEquals("zh", app.getSharedPreferences("MyPref_lang", 0).getString("Lang", ""));
        next(Main_Activity.class);
        assertTrue(setting.isFinishing());

        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        // A Setting screen built afterwards labels the current language as 中文.
        assertEquals("中文", ((TextView) again.findViewById(R.id.tv_change_lang1)).getText().toString());
        // rl_Term logs the user out: Setting finishes, the login screen opens and the stored user
        // id is empty.
        again.findViewById(R.id.rl_Term).performClick();
        waitFor(again::isFinishing);
        next(Login_Screen.class);
        assertEquals("", SharedPreferencesesss.getInstance(app).getUser_Id());
    }

    /** The app's resources read in {@code locale}, whatever the app's configuration is now. */
    Resources in(Locale locale) {
        // Copies the current configuration so that only the locale differs and the app's own
        // configuration is left alone.
        Configuration c = new Configuration(app.getResources().getConfiguration());
        c.setLocale(locale);
        return app.createConfigurationContext(c).getResources();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Texts that Main_Activity shows from its own layout and from its home fragment. */
    static void assertMainTexts(Resources r, Main_Activity main) {
        // Reads the filter and alerts labels, the My Bids tab title and the search hint from the
        // main layout.
        assertEquals(r.getString(R.string.filter), text(main, R.id.tv_filter_label));
        assertEquals(r.getString(R.string.alert), text(main, R.id.tv_alerts_label));
        assertEquals(r.getString(R.string.my_bid), ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(1).getText().toString());
        assertEquals(r.getString(R.string.search_auctions), ((TextView) main.findViewById(R.id.et_cate)).getHint().toString());
    }

    static void assertSettingTexts(Resources r, Setting setting) {
        // Reads the title and three option labels of the Setting screen.
        assertEquals(r.getString(R.string.settings), text(setting, R.id.tv_title));
        assertEquals(r.getString(R.string.help), text(setting, R.id.tv_help));
        assertEquals(r.getString(R.string.refund_policy), text(setting, R.id.tv_refund));
        assertEquals(r.getString(R.string.changepassword), text(setting, R.id.tv_privacy));
    }

    @Test
    public void chineseFromSettingsShowsChineseTextsAndEnglishBringsThemBack() throws Exception {
        // Both the JVM default locale and the app's first configured locale are saved, because
        // switching language changes both.
        Locale before = Locale.getDefault();
        Locale beforeApp = app.getResources().getConfiguration().getLocales().get(0);
        Resources zh = in(Locale.CHINESE);
        Resources en = in(Locale.ENGLISH);
        // English must read "Settings" and Chinese must differ from it, or the later comparisons
        // could not tell the two languages apart.
        assertEquals("Settings", en.getString(R.string.settings));
        assertNotEquals(en.getString(R.string.settings), zh.getString(R.string.settings));
        try {
            logIn(app, "buyer@example.com", "Buyer123");
            Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
            assertMainTexts(en, main);
            ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(3).select();
            main.findViewById(R.id.rl_logout).performClick();
            Setting setting = next(Setting.class);
            assertSettingTexts(en, setting);

            setting.findViewById(R.id.rl_chnge_lang).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_china).performClick();
            // Choosing Chinese starts a new Main_Activity, whose labels must match the Chinese
            // strings.
            Main_Activity zhMain = next(Main_Activity.class);
            assertMainTexts(zh, zhMain);
            // the lists tell a lot that another bidder ended by its label reading "Bid Now"
            RecyclerView list = HomeTest.home(zhMain).getView().findViewById(R.id.rv_allbids);
            waitFor(() -> HomeTest.count(list) > 0);
            assertEquals("Bid Now", ((TextView) row(list, 0).findViewById(R.id.tv_bid_now)).getText().toString());
            // A Setting screen built after the switch reads Chinese and names Chinese as the
            // current language.
            Setting chinese = Robolectric.buildActivity(Setting.class).setup().get();
            assertSettingTexts(zh, chinese);
            assertEquals(zh.getString(R.string.lang_chinese), text(chinese, R.id.tv_change_lang1));

            chinese.findViewById(R.id.rl_chnge_lang).performClick();
            Dialog lang = ShadowDialog.getLatestDialog();
            // The language dialog's close button, the first child of rl_cross, also shows the
            // Chinese text.
            assertEquals(zh.getString(R.string.close), ((TextView) ((ViewGroup) lang.findViewById(R.id.rl_cross)).getChildAt(0)).getText().toString());
            lang.findViewById(R.id.rl_eng).performClick();
            // Choosing English stores "en", and the next Main_Activity and Setting read English
            // again.
            assertEquals("en", app.getSharedPreferences("MyPref_lang", 0).getString("Lang", ""));
            assertMainTexts(en, next(Main_Activity.class));
            Setting english = Robolectric.buildActivity(Setting.class).setup().get();
            assertSettingTexts(en, english);
            assertEquals(en.getString(R.string.lang_english), text(english, R.id.tv_change_lang1));
        } finally {
            // The app changed the JVM's default locale and the shared configuration: both go back
            // to what they were, so that the tests after this one read English.
            Locale.setDefault(before);
            // The app's Resources are updated in place so that later tests sharing the app see the
            // saved locale.
            Resources r = app.getResources();
            Configuration c = new Configuration(r.getConfiguration());
            c.setLocale(beforeApp);
            r.updateConfiguration(c, r.getDisplayMetrics());
        }
        // After the restore, the app's own strings read English again.
        assertEquals("Settings", app.getString(R.string.settings));
    }
}
