package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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

/** J21: Settings from Main's gear: change password, language, the two web pages, logout. */
public class SettingsTest extends AppTest {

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
        main.findViewById(R.id.rl_logout).performClick();
        Setting setting = next(Setting.class);

        setting.findViewById(R.id.rl_Privacy).performClick();
        ChangePassword cp = next(ChangePassword.class);
        type(cp, "Buyer123", "newpass1", "newpass1");
        assertTrue(((TextView) cp.findViewById(R.id.tv_alert)).getText().toString().startsWith("Password must contain"));
        type(cp, "Wrong123", "Newpass1", "Newpass1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Your old password is not correct", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        type(cp, "Buyer123", "Newpass1", "Newpass1");
        waitFor(cp::isFinishing);

        setting.findViewById(R.id.rl_chat).performClick();
        PowerBi page = next(PowerBi.class);
        assertEquals("iFrame", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.ww_view)).getLastLoadedUrl().startsWith("https://app.powerbi.com/"));
        setting.findViewById(R.id.rl_disclaime34).performClick();
        assertEquals("Analytics", ((TextView) next(PowerBi.class).findViewById(R.id.tv_title)).getText().toString());

        setting.findViewById(R.id.rl_chnge_lang).performClick();
        Dialog lang = ShadowDialog.getLatestDialog();
        lang.findViewById(R.id.rl_china).performClick();
        assertEquals("zh", app.getSharedPreferences("MyPref_lang", 0).getString("Lang", ""));
        next(Main_Activity.class);
        assertTrue(setting.isFinishing());

        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals("中文", ((TextView) again.findViewById(R.id.tv_change_lang1)).getText().toString());
        again.findViewById(R.id.rl_Term).performClick();
        waitFor(again::isFinishing);
        next(Login_Screen.class);
        assertEquals("", SharedPreferencesesss.getInstance(app).getUser_Id());
    }
}
