/*
 * Exercises Login_Screen and the screens it opens. The tests cover field checks and a wrong
 * password, routing by account to the marketplace chooser or the demo lots, resending the
 * verification email, fingerprint login from saved credentials, forgot password and the terms page
 * links. Each test builds a fresh Login_Screen. An overload of logIn that takes the screen fills
 * in the form and submits it. The fingerprint test adds a minimal AndroidKeyStore provider to the
 * JVM's security providers and shadows the fingerprint and keyguard services, so that the login
 * code can make keys and authenticate.
 */
package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvenia.admin.cellpoint.Activities.Choose_seller;
import com.elvenia.admin.cellpoint.Activities.FaqScreen;
import com.elvenia.admin.cellpoint.Activities.Forgot_Password;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.New_demolot;
import com.elvenia.admin.cellpoint.Activities.SignUp_Screen;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.bouncycastle.jcajce.provider.keystore.bc.BcKeyStoreSpi;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** Log in, resend the verification, fingerprint login, forgot password, the terms page. */
public class LoginTest extends AppTest {

    private Login_Screen login() {
        return Robolectric.buildActivity(Login_Screen.class).setup().get();
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The next SweetAlert dialog shown after the given one. */
    private static Dialog sweet(Dialog after) throws InterruptedException {
        // Unlike DemoTest's version, this does not require the dialog to be showing yet. Passing
        // the previous dialog still makes it wait for a new one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != after);
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog d) {
        return ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    private void logIn(Login_Screen a, String email, String password) {
        type(a, R.id.etentrEmail, email);
        type(a, R.id.etentrPassword, password);
        a.findViewById(R.id.tvlog_in).performClick();
    }

    @Test
    public void logInChecksFieldsThenOpensMarketplaces() throws Exception {
        Login_Screen a = login();
        logIn(a, "buyer@example.com", "");
        // An empty password is flagged on the screen itself: the viewPassword line is painted
        // red_blood.
        assertEquals(ContextCompat.getColor(a, R.color.red_blood), ((ColorDrawable) a.findViewById(R.id.viewPassword).getBackground()).getColor());

        logIn(a, "buyer@example.com", "wrong1");
        TextView alert = a.findViewById(R.id.tv_alert);
        // The wrong-password message arrives with the server's answer, so the test waits for
        // tv_alert to fill before comparing.
        waitFor(() -> alert.getText().length() > 0);
        assertEquals("Invalid email or password", alert.getText().toString());

        logIn(a, "buyer@example.com", "Buyer123");
        waitFor(a::isFinishing);
        Choose_seller next = next(Choose_seller.class);
        // A good login finishes the screen, saves user id 1 and opens Choose_seller with the
        // screen extra set to main.
        assertEquals("main", next.getIntent().getStringExtra("screen"));
        assertEquals("1", SharedPreferencesesss.getInstance(app).getUser_Id());
    }

    @Test
    public void demoUserOpensDemoLots() throws Exception {
        Login_Screen a = login();
        logIn(a, "demo@example.com", "Demo1234");
        waitFor(a::isFinishing);
        // The demo account is routed to New_demolot instead of the marketplace chooser.
        next(New_demolot.class);
    }

    @Test
    public void unverifiedUserCanResendTheEmail() throws Exception {
        Login_Screen a = login();
        logIn(a, "pending@example.com", "Pending123");
        Dialog d = sweet(null);
        assertEquals("Your email is not verified yet. Please check your inbox", title(d));
        // In this dialog confirm_button asks for the email again, and the next dialog's title
        // confirms the resend.
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("The verification email has been sent again", title(sweet(d)));
    }

    /** Stands in for the device's AndroidKeyStore provider, which the host JVM lacks. */
    public static class DeviceKeys extends KeyGeneratorSpi {
        /**
         * The init calls ignore their arguments, since only a key object has to come back.
         */
        protected void engineInit(SecureRandom r) {}
        protected void engineInit(AlgorithmParameterSpec p, SecureRandom r) {}
        protected void engineInit(int n, SecureRandom r) {}
        protected SecretKey engineGenerateKey() {
            // Each call returns a new 16-byte AES key spec, so any code that asks this provider
            // for an AES key gets a SecretKey back.
            return new SecretKeySpec(new byte[16], "AES");
        }
    }

    @Test
    public void fingerprintLogsInWithStoredAccount() throws Exception {
        // The provider is added only once per JVM, so running the test again does not register the
        // name twice. The KeyStore entry is backed by Bouncy Castle's keystore and the AES
        // KeyGenerator by DeviceKeys, both registered by class name.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Provider p = new Provider("AndroidKeyStore", "1", "") {};
            p.put("KeyStore.AndroidKeyStore", BcKeyStoreSpi.Std.class.getName());
            p.put("KeyGenerator.AES", DeviceKeys.class.getName());
            Security.addProvider(p);
        }
        // Stores the buyer's name and password with switch set to 1 in shared_name. commit writes
        // synchronously, so the values are in place before the screen is built.
        app.getSharedPreferences("shared_name", 0).edit().putString("user_name", "buyer@example.com").putString("password", "Buyer123").putString("switch", "1").commit();
        // Permission, a secure keyguard, detected hardware and one enrolled fingerprint are all
        // set up, so every check passes before the prompt opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fm = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        Login_Screen a = login();
        a.findViewById(R.id.tvlog_touch).performClick();
        assertEquals(a.getString(R.string.place_finger), title(sweet(null)));
        // Reporting a successful scan lets the screen log in with the stored account and move on
        // to Choose_seller.
        fm.authenticationSucceeds();
        waitFor(a::isFinishing);
        next(Choose_seller.class);
    }

    @Test
    public void forgotPasswordSendsTheLinkOrSaysUnknown() throws Exception {
        Login_Screen a = login();
        a.findViewById(R.id.r_forgotPass).performClick();
        Forgot_Password f = next(Forgot_Password.class);
        type(f, R.id.et_email_fp, "nobody@example.com");
        f.findViewById(R.id.bt_submit_fp).performClick();
        TextView alert = f.findViewById(R.id.tv_alert);
        waitFor(() -> alert.getText().length() > 0);
        // An unknown email is answered in tv_alert, not in a dialog.
        assertEquals("This email is not registered", alert.getText().toString());

        type(f, R.id.et_email_fp, "buyer@example.com");
        f.findViewById(R.id.bt_submit_fp).performClick();
        Dialog d = sweet(null);
        // A registered email gets the email_has_send dialog, and confirming it returns to
        // Login_Screen.
        assertEquals(f.getString(R.string.email_has_send), title(d));
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        next(Login_Screen.class);
    }

    @Test
    public void termsLinksOpenTheTermsPage() throws Exception {
        Login_Screen a = login();
        a.findViewById(R.id.terms_conditions).performClick();
        FaqScreen faq = next(FaqScreen.class);
        // FaqScreen shows the terms in its WebView; the check is on the last URL it loaded.
        assertEquals("https://www.auctionsite.example/termcondition_106", shadowOf((WebView) faq.findViewById(R.id.ww_view)).getLastLoadedUrl());

        a.findViewById(R.id.rel_register).performClick();
        next(SignUp_Screen.class).findViewById(R.id.tvTerms).performClick();
        next(FaqScreen.class);

        a.findViewById(R.id.r_forgotPass).performClick();
        next(Forgot_Password.class).findViewById(R.id.terms_conditions).performClick();
        next(FaqScreen.class);
        // Each of the three links starts one FaqScreen, and no further activity remains queued
        // afterwards.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
