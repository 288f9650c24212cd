/*
 * Runs the login screen, which signs a user in with typed email and password or with a fingerprint
 * scan that replays credentials saved on the device. The "shared_name" preferences hold user_name,
 * password and switch; getFingerprint and methodvalidation write them, and FingerprintHandler
 * reads them back after a successful scan. Each time the screen resumes, Deprication_api fetches a
 * list of blocked app versions, and both login buttons check App_version_new against that list
 * first. A match shows the forced update dialog and sets Tag_two or Tag_three, which blocks that
 * login path. Both paths end in login_api, which stores the returned profile in
 * SharedPreferencesesss and opens the next screen according to the status code.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Depricate_version_Example;
import com.elvenia.admin.cellpoint.POJO.Login_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Needs API 23 because it uses FingerprintManager and KeyGenParameterSpec directly. The activity
 * is the click listener that init registers with "this" for the eye icons, the remember-me
 * toggles, forgot password and the login button, and onClick tells them apart by view id.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class Login_Screen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so FingerprintHandler can reach the current scan prompt. startAuth makes dismissing
     * it cancel the scan, and onAuthenticationSucceeded dismisses it.
     */
    public static SweetAlertDialog sweetAlert;
    public static String regularExpresionOfEmailId = "^(?!.{51})([A-Za-z0-9])+([A-Za-z0-9._-])+@([A-Za-z0-9._-])+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Alias of the AES key in the Android key store. generateKey creates the key under this name
     * and cipherInit looks it up by the same name.
     */
    private static final String KEY_NAME = "androidHive";
    /**
     * Set by generateKey and reloaded by cipherInit. generateKey must run first or cipherInit has
     * no store to read.
     */
    private KeyStore keyStore;
    /**
     * Initialised for encryption by cipherInit, then wrapped in the CryptoObject that the
     * fingerprint scan is bound to.
     */
    private Cipher cipher;
    TextView tvlog_touch, tv_welcome, tvlog_in, dontaccount, registerhere, tvTerms, tvremember, forgotpassword;
    EditText etentrEmail, etentrPassword;
    /**
     * Email and Password start as the stored credentials read in onCreate. getFingerprint compares
     * them with the form fields, and methodvalidation overwrites them with the typed values.
     */
    String DevType, Email, Password, AppVersion, DevToken, Link;
    ImageView imEntremail, impassword, impassword_eye_act, impassword_eye, circle, im_cell, im_copyright;
    RelativeLayout rel_register, r_forgotPass, r_Rem, r_Rem_uncheck, terms_conditions;
    private TextView textView;
    Intent intent;
    /**
     * "1" lets the fingerprint path go ahead. The touch click handler sets it to "0" when this
     * build's version is on the blocked list, after which neither getFingerprint nor the login in
     * onAuthenticationSucceeded runs again in this activity instance.
     */
    String Tag_two = "1";
    /**
     * Counterpart of Tag_two for the password button. "1" means the version was found on the
     * blocked list, and methodvalidation then skips login_api.
     */
    String Tag_three = "0";
    String Tag = "0";
    AlertDialog alertDialog;
    TextView tv_alert, tvcopyright;
    TextInputLayout ti_pass;
    View viewEmail, viewPassword, viewEmailGreen, viewPasswordgreen;
    String name;
    String user_version, admin_version;
    ProgressBar Progress_home;
    SweetAlertDialog sweetalert;
    String App_version_new;
    /**
     * Empty until Deprication_api gets a status "1" response. While it is empty, both click
     * handlers skip the version check and go straight to login.
     */
    private List<String> Depricate_version = new ArrayList<>();
    Global_Constants global_constant;
    SharedPreferencesesss sharedPreferencesesss;
    SharedPreferences.Editor edit_user;
    SharedPreferences shared;
    /**
     * Remember-me flag, "1" or "0". The r_Rem and r_Rem_uncheck clicks toggle it, and login_api
     * saves it with setRember_me_tag after a status "1" or "3" login.
     */
    String tag = "1";
    SharedPreferences sharedPreferences;

    /**
     * The lookaheads require at least one digit, one lowercase letter, one uppercase letter and
     * one of @ # $ %, and the length must be 6 to 20. For example "Ab1@xy" matches, while "ab1@xy"
     * fails for lack of an uppercase letter.
     */
    private static final String PASSWORD_PATTERN =
            "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,20})";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__screen);
        global_constant = new Global_Constants();
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this);

        // "shared_name" is the credential store shared with getFingerprint, methodvalidation,
        // login_api and FingerprintHandler, under the keys user_name, password and switch.
        shared = getSharedPreferences("shared_name", 0);

        try {
            // init uses this to prefill the email field; a stored value of "0" leaves the field
            // empty.
            name = shared.getString("user_name", "");
            ShortcutBadger.removeCount(Login_Screen.this);
            sharedPreferencesesss.setNotifi_count("");
            NotificationUtils.clearNotifications(getApplicationContext());
            // The separate "shared" preferences are wiped below every time this screen is created.
            sharedPreferences = getSharedPreferences("shared", 0);
            try {
                String string = shared.getString("switch", "");
                shared = getSharedPreferences("shared_name", 0);

                Email = shared.getString("user_name", "");
                Password = shared.getString("password", "");

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                // Both branches make the touch button visible; getFingerprint1 then hides it again
                // on devices without fingerprint hardware.
                if (string.equals("0") || string.equals("")) {
                    tvlog_touch.setVisibility(View.VISIBLE);
                } else {
                    tvlog_touch.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException e) {

            }
        } catch (NullPointerException e) {

        }
        init();
        getFingerprint1();

        // This build's version string, which is compared with each entry of Depricate_version.
        App_version_new = this.getString(R.string.version_c);

        tvlog_touch.setEnabled(true);
        tvlog_in.setEnabled(true);
        r_forgotPass.setEnabled(true);
        r_Rem.setEnabled(true);
        r_Rem_uncheck.setEnabled(true);
        registerhere.setEnabled(true);


        // The Firebase token can be null until registration has finished; login_api passes it on
        // as it is.
        DevToken = FirebaseInstanceId.getInstance().getToken();
        try {
            // Log.e throws NullPointerException for a null message, which the catch absorbs.
            // DevType is still null at this point because it is assigned only at login time.
            Log.e("Device", DevToken);
            Log.e("Device", DevType);

        } catch (NullPointerException e) {

        }


    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void getFingerprint1() {
        try {
            KeyguardManager keyguardManager = null;
            keyguardManager = (KeyguardManager) getSystemService(this.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!fingerprintManager.isHardwareDetected()) {
                    tvlog_touch.setVisibility(View.GONE);
                } else {
                    tvlog_touch.setEnabled(true);
                    tvlog_touch.setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException e) {

        } catch (NoClassDefFoundError e) {
            // Fingerprint API only available on from Android 6.0 (M)
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void getFingerprint() {
        try {
            KeyguardManager keyguardManager = null;
            keyguardManager = (KeyguardManager) getSystemService(this.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!fingerprintManager.isHardwareDetected()) {
                    tvlog_touch.setVisibility(View.GONE);
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int permissionCheck = this.checkSelfPermission(Manifest.permission.USE_FINGERPRINT);
                        List<String> reasons = new ArrayList<>();
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            // Request code 1; after this the method returns without scanning, so
                            // the user taps again once permission is granted.
                            this.requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT}, 1);
                        } else {

                            if (!fingerprintManager.hasEnrolledFingerprints()) {

                                // switch is reset to "0" before each further check, so it reads
                                // "1" only after one of the branches below has saved credentials
                                // and started a scan.
                                edit_user = shared.edit();
                                edit_user.putString("switch", "0");
                                edit_user.commit();


                                final SweetAlertDialog sweetalert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(getString(R.string.register_finger));
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetDialog) {
                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();
                                Button cancel_button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                // The confirm button is looked up only after show(), when the
                                // dialog's layout exists, and is then restyled.
                                cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));

                            } else {


                                edit_user = shared.edit();
                                edit_user.putString("switch", "0");
                                edit_user.commit();

                                if (!keyguardManager.isKeyguardSecure()) {
                                    final SweetAlertDialog sweetalert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    sweetalert.setCustomImage(R.drawable.placebid);
                                    sweetalert.setTitleText(getString(R.string.not_enable_setting));
                                    sweetalert.setConfirmText(getString(R.string.ok));
                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetDialog) {
                                            sweetalert.cancel();
                                        }
                                    });
                                    sweetalert.show();
                                    Button cancel_button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                    cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                    cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    // Stored credentials exist from an earlier login, so the scan
                                    // can replay them. The three cases below differ in which
                                    // fields the user has typed.
                                    if (!Email.equals("") && !Password.equals("")) {


                                        if (etentrEmail.getText().toString().equals("")) {
                                            edit_user = shared.edit();
                                            edit_user.putString("password", Password);
                                            edit_user.putString("user_name", Email);
                                            edit_user.putString("switch", "1");
                                            edit_user.commit();

                                            sweetAlert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetAlert.setCustomImage(R.drawable.placebid);
                                            sweetAlert.setTitleText(getString(R.string.place_finger));

                                            FingerprintManager fm = null;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                fm = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                            }
                                            // The key must exist before cipherInit fetches it.
                                            // cipherInit returns true whenever the key store
                                            // loads, and errors from cipher.init are only logged.
                                            generateKey();
                                            FingerprintManager.CryptoObject cryptoObject = null;
                                            if (cipherInit()) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                                }
                                                FingerprintManager fingerprintManager1 = null;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    fingerprintManager1 = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                                }
                                                // A new handler is made for each scan. startAuth
                                                // ties the scan's CancellationSignal to sweetAlert,
                                                // so dismissing the prompt stops the scan.
                                                FingerprintHandler helper = new FingerprintHandler(this);
                                                helper.startAuth(fingerprintManager1, cryptoObject);

                                            }
                                            sweetAlert.setConfirmText(getString(R.string.ok));
                                            // Tapping OK dismisses the prompt, and the dismiss
                                            // listener that startAuth installed then cancels the
                                            // fingerprint scan.
                                            sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetDialog) {
                                                    sweetAlert.dismiss();

                                                }
                                            });
                                            sweetAlert.show();
                                            Button cancel_button = (Button) sweetAlert.findViewById(R.id.confirm_button);
                                            cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                            cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        } else if (etentrPassword.getText().toString().equals("")) {
                                            // Password empty but the typed email equals the stored
                                            // one: the typed email is kept and paired with the
                                            // stored password.
                                            if (etentrEmail.getText().toString().equals(Email)) {

                                                edit_user = shared.edit();
                                                edit_user.putString("password", Password);
                                                edit_user.putString("user_name", etentrEmail.getText().toString());
                                                edit_user.putString("switch", "1");
                                                edit_user.commit();

                                                sweetAlert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetAlert.setCustomImage(R.drawable.placebid);
                                                sweetAlert.setTitleText(getString(R.string.place_finger));

                                                FingerprintManager fm = null;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    fm = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                                }
                                                generateKey();
                                                FingerprintManager.CryptoObject cryptoObject = null;
                                                if (cipherInit()) {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                                    }
                                                    FingerprintManager fingerprintManager1 = null;
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        fingerprintManager1 = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                                    }
                                                    FingerprintHandler helper = new FingerprintHandler(this);
                                                    helper.startAuth(fingerprintManager1, cryptoObject);
                                                }
                                                sweetAlert.setConfirmText(getString(R.string.ok));
                                                sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetDialog) {
                                                        sweetAlert.dismiss();

                                                    }
                                                });
                                                sweetAlert.show();
                                                Button cancel_button = (Button) sweetAlert.findViewById(R.id.confirm_button);
                                                cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                                cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            } else {
                                                // Password empty and the typed email differs from
                                                // the stored account: the stored password cannot be
                                                // reused, so no scan starts and the user is asked
                                                // for the password.
                                                final SweetAlertDialog sweetalert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText("You previously logged in with a different account. Please enter your password to register your Touch Id with this account.");
                                                sweetalert.setConfirmText(getString(R.string.ok));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.show();
                                                Button cancel_button = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                                cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            }
                                        } else {

                                            // Both fields typed: the typed pair replaces the
                                            // stored one and is sent after a successful scan.
                                            edit_user = shared.edit();
                                            edit_user.putString("password", etentrPassword.getText().toString());
                                            edit_user.putString("user_name", etentrEmail.getText().toString());
                                            edit_user.putString("switch", "1");
                                            edit_user.commit();

                                            sweetAlert = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetAlert.setCustomImage(R.drawable.placebid);
                                            sweetAlert.setTitleText(getString(R.string.place_finger));

                                            FingerprintManager fm = null;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                fm = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                            }
                                            generateKey();
                                            FingerprintManager.CryptoObject cryptoObject = null;
                                            if (cipherInit()) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                                }
                                                FingerprintManager fingerprintManager1 = null;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    fingerprintManager1 = (FingerprintManager) this.getSystemService(Context.FINGERPRINT_SERVICE);
                                                }
                                                FingerprintHandler helper = new FingerprintHandler(this);
                                                helper.startAuth(fingerprintManager1, cryptoObject);
                                            }
                                            sweetAlert.setConfirmText(getString(R.string.ok));
                                            sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetDialog) {
                                                    sweetAlert.dismiss();

                                                }
                                            });
                                            sweetAlert.show();
                                            Button cancel_button = (Button) sweetAlert.findViewById(R.id.confirm_button);
                                            cancel_button.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_back));
                                            cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        }

                                    } else {

                                        // No stored credentials: the typed values are copied and
                                        // empty fields get error hints. No scan and no login
                                        // request start from here.
                                        Email = etentrEmail.getText().toString();
                                        Password = etentrPassword.getText().toString();
                                        AppVersion = "4.0.4";
                                        DevType = "android";
                                        DevToken = FirebaseInstanceId.getInstance().getToken();
                                        if (etentrEmail.getText().toString().trim().length() <= 0 || etentrPassword.getText().toString().trim().length() <= 0) {
                                            if (etentrEmail.getText().toString().trim().length() <= 0) {
                                                etentrEmail.setError("Enter Email");
                                            }
                                            if (etentrPassword.getText().toString().trim().length() <= 0) {
                                                etentrPassword.setError("Enter Valid password");
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e) {

        } catch (NoClassDefFoundError e) {
            // Fingerprint API only available on from Android 6.0 (M)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

        String Email, Password, AppVersion, DevToken, DevType;
        SharedPreferences shared;
        SharedPreferences.Editor edit_user;
        private Context context;


        // Constructor
        public FingerprintHandler(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {


            final CancellationSignal cancellationSignal = new CancellationSignal();

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // The null check matters because sweetAlert is static and is assigned only by
            // getFingerprint's scan branches.
            if (sweetAlert != null) {
                sweetAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        cancellationSignal.cancel();
                    }
                });
            }
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            this.update("Fingerprint Authentication error\n" + errString);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Fingerprint Authentication help\n" + helpString);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Fingerprint Authentication failed.");
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            sweetAlert.dismiss();
            shared = getSharedPreferences("shared_name", 0);

            Email = shared.getString("user_name", "");
            Password = shared.getString("password", "");
            AppVersion = getString(R.string.version);
            DevToken = FirebaseInstanceId.getInstance().getToken();
            DevType = "android";
            // Skipped when a blocked version was found. Otherwise the controls stay disabled until
            // login_api's callback enables them again or the screen finishes.
            if (!Tag_two.equals("0")) {
                tvlog_touch.setEnabled(false);
                tvlog_in.setEnabled(false);
                r_forgotPass.setEnabled(false);
                r_Rem.setEnabled(false);
                r_Rem_uncheck.setEnabled(false);
                registerhere.setEnabled(false);
                Progress_home.setVisibility(View.VISIBLE);
                try {
                    login_api(Email, Password, DevToken, DevType, AppVersion);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }

        private void update(String err) {
        }
    }

    // Alert dialog for forced update.
    public void alert_filter() {
        // Shows a full-screen, untitled dialog that offers only the update action. Tapping it
        // closes the dialog and opens the app's listing with ACTION_VIEW. The catch starts the
        // same intent again.
        final Dialog dialog = new Dialog(Login_Screen.this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_full_screen);
        TextView tv_update = (TextView) dialog.findViewById(R.id.tv_update);

        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.mi.com/details?id=com.elvenia.admin.cellpoint&ref=search")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.mi.com/details?id=com.elvenia.admin.cellpoint&ref=search")));
                }


            }
        });

        dialog.show();
    }

    /**
     * Binds every view and installs all listeners. It reads name, which onCreate must set first.
     */
    private void init() {
        terms_conditions = (RelativeLayout) findViewById(R.id.terms_conditions);
        rel_register = (RelativeLayout) findViewById(R.id.rel_register);
        r_Rem = (RelativeLayout) findViewById(R.id.r_Rem);
        r_Rem_uncheck = (RelativeLayout) findViewById(R.id.r_Rem_uncheck);
        r_forgotPass = (RelativeLayout) findViewById(R.id.r_forgotPass);
        tv_alert = findViewById(R.id.tv_alert);
        Progress_home = (ProgressBar) findViewById(R.id.Progress_home);

        tvlog_touch = findViewById(R.id.tvlog_touch);
        tv_welcome = findViewById(R.id.tv_welcome);
        tvlog_in = findViewById(R.id.tvlog_in);
        tvremember = findViewById(R.id.tvremember);
        forgotpassword = findViewById(R.id.forgotpassword);
        dontaccount = findViewById(R.id.dontaccount);
        registerhere = findViewById(R.id.registerhere);
        tvTerms = findViewById(R.id.tvTerms);


        etentrEmail = findViewById(R.id.etentrEmail);

        etentrPassword = findViewById(R.id.etentrPassword);

        impassword_eye_act = findViewById(R.id.impassword_eye_act);
        impassword_eye = findViewById(R.id.impassword_eye);
        im_cell = findViewById(R.id.im_cell);
        imEntremail = findViewById(R.id.imEntremail);
        impassword = findViewById(R.id.impassword);
        circle = (ImageView) findViewById(R.id.circle);
        im_copyright = (ImageView) findViewById(R.id.im_copyright);
        // The font is loaded from assets and applied to the password field's floating label.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        ti_pass = (TextInputLayout) findViewById(R.id.ti_pass);
        ti_pass.setTypeface(tf);
        viewEmail = findViewById(R.id.viewEmail);
        viewPassword = findViewById(R.id.viewPassword);
        viewEmailGreen = findViewById(R.id.viewEmailGreen);
        viewPasswordgreen = findViewById(R.id.viewPasswordgreen);

        impassword_eye_act.setOnClickListener(this);
        impassword_eye.setOnClickListener(this);
        tvlog_in.setOnClickListener(this);
        r_Rem_uncheck.setOnClickListener(this);
        r_Rem.setOnClickListener(this);
        r_forgotPass.setOnClickListener(this);
        // A stored "0" leaves the email field as it is; any other stored value, including an empty
        // one, is written into the field.
        if (name.equals("0")) {

        } else {
            etentrEmail.setText(name);
        }
        rel_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(Login_Screen.this, SignUp_Screen.class);
                startActivity(intent);
            }
        });

        terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(Login_Screen.this, FaqScreen.class);
                startActivity(intent);
            }
        });

        // Before a fingerprint login, checks every blocked version. For example, with list
        // ["1.0","1.1"] and App_version_new "1.1", Tag_two becomes "0", the update dialog appears
        // and getFingerprint is not called. Because nothing here resets Tag_two, later taps are
        // blocked too.
        tvlog_touch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Depricate_version.size() > 0) {
                    for (int i = 0; i < Depricate_version.size(); i++) {

                        String addrss = Depricate_version.get(i);
                        if (App_version_new.equals(addrss)) {

                            Tag_two = "0";
                            alert_filter();
                        }
                    }
                    if (Tag_two.equals("1")) {
                        getFingerprint();
                    }
                } else {
                    getFingerprint();
                }
            }
        });

        etentrEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etentrEmail.setCursorVisible(true);
            }
        });
        // Email field styling: beforeTextChanged sets the idle icon and grey bar, onTextChanged
        // switches to the active icon and green bar, and afterTextChanged settles on active when
        // the field has text and idle when it is empty. Every edit also clears the error line in
        // tv_alert.
        etentrEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                tv_alert.setText("");
                etentrEmail.setCursorVisible(true);
                imEntremail.setImageResource(R.drawable.email_act);
                viewEmail.setVisibility(View.GONE);
                viewEmailGreen.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
                imEntremail.setImageResource(R.drawable.email);
                viewEmail.setVisibility(View.VISIBLE);
                viewEmailGreen.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                if (arg0.toString().length() > 0) {
                    imEntremail.setImageResource(R.drawable.email_act);
                    viewEmail.setVisibility(View.GONE);
                    viewEmailGreen.setVisibility(View.VISIBLE);
                } else {
                    imEntremail.setImageResource(R.drawable.email);
                    viewEmail.setVisibility(View.VISIBLE);
                    viewEmailGreen.setVisibility(View.GONE);
                }
            }
        });

        etentrPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etentrPassword.setCursorVisible(true);
            }
        });
        // Same three-step styling for the password field, using the loginpassword and
        // loginpassworddisable icons and the password underline views.
        etentrPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                tv_alert.setText("");

                impassword.setImageResource(R.drawable.loginpassword);
                viewPassword.setVisibility(View.GONE);
                viewPasswordgreen.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
                impassword.setImageResource(R.drawable.loginpassworddisable);
                viewPassword.setVisibility(View.VISIBLE);
                viewPasswordgreen.setVisibility(View.GONE);
            }


            @Override
            public void afterTextChanged(Editable arg0) {
                if (arg0.toString().length() > 0) {
                    impassword.setImageResource(R.drawable.loginpassword);
                    viewPassword.setVisibility(View.GONE);
                    viewPasswordgreen.setVisibility(View.VISIBLE);
                } else {
                    impassword.setImageResource(R.drawable.loginpassworddisable);
                    viewPassword.setVisibility(View.VISIBLE);
                    viewPasswordgreen.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Validates the typed fields and starts a password login. Emptiness is checked on trimmed
     * text, but the untrimmed password is stored and sent. For example, a password of " " counts
     * as empty and only turns its underline red.
     */
    private void methodvalidation() {
        tv_alert.setText("");
        Email = etentrEmail.getText().toString();
        Password = etentrPassword.getText().toString();
        AppVersion = "4.0.4";
        DevType = "android";
        DevToken = FirebaseInstanceId.getInstance().getToken();
        if (etentrEmail.getText().toString().trim().length() > 0 && etentrPassword.getText().toString().trim().length() > 0) {
            etentrPassword.setCursorVisible(false);
            etentrEmail.setCursorVisible(false);

            // The typed password is saved before the request so a later fingerprint scan can
            // replay it; user_name is saved only when the login succeeds.
            edit_user = shared.edit();
            edit_user.putString("password", Password);
            edit_user.commit();


            // Tag_three "1" means the version is blocked; the request is then skipped and the
            // controls are left enabled.
            if (!Tag_three.equals("1")) {
                tvlog_touch.setEnabled(false);
                tvlog_in.setEnabled(false);
                r_forgotPass.setEnabled(false);
                r_Rem.setEnabled(false);
                r_Rem_uncheck.setEnabled(false);
                registerhere.setEnabled(false);
                Progress_home.setVisibility(View.VISIBLE);
                try {
                    login_api(Email, Password, DevToken, DevType, AppVersion);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {

            if (etentrEmail.getText().toString().trim().length() <= 0) {
                viewEmail.setBackgroundColor(ContextCompat.getColor(Login_Screen.this, R.color.red_blood));
            }
            if (etentrPassword.getText().toString().trim().length() <= 0) {
                viewPassword.setBackgroundColor(ContextCompat.getColor(Login_Screen.this, R.color.red_blood));
            }

        }
    }

    /**
     * Called from every onResume. It shows a spinner, fetches the blocked-version list and opens
     * the update dialog when this build is listed. Status "0" shows the server message in a dialog
     * that cannot be dismissed by tapping outside or by back. Any exception inside the response
     * handling is swallowed.
     */
    public void Deprication_api() throws JSONException {
        final ACProgressFlower dialog = new ACProgressFlower.Builder(Login_Screen.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Depricate_version_Example> call = apiService.forcefullyUpdate(
        );

        call.enqueue(new Callback<Depricate_version_Example>() {
            @Override
            public void onResponse(Call<Depricate_version_Example> call, Response<Depricate_version_Example> response) {
                dialog.dismiss();
                Progress_home.setVisibility(View.GONE);
                Log.e("signin url", "" + call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                            try {

                                // The list is replaced as a whole. If the body has no data, the
                                // NullPointerException is caught and the previous list stays in
                                // place.
                                Depricate_version = response.body().getData().getAndroidVersions();

                                for (int i = 0; i < Depricate_version.size(); i++) {
                                    String address = Depricate_version.get(i);
                                    if (App_version_new.equals(address)) {
                                        alert_filter();

                                    }
                                }
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getStatus().toString().equals("0")) {

                            final SweetAlertDialog sweetalert = new SweetAlertDialog(Login_Screen.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetDialog) {
                                    sweetalert.cancel();
                                }
                            });
                            sweetalert.show();
                            Button cancel_button = (Button) sweetalert.findViewById(R.id.confirm_button);
                            cancel_button.setBackground(ContextCompat.getDrawable(Login_Screen.this, R.drawable.purple_back));
                            cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<Depricate_version_Example> call, Throwable t) {
                dialog.dismiss();
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Sends the credentials as a JSON body with the keys Email, Password, DevToken, DevType and
     * AppVersion. Only the email is trimmed. The callback branches on the result status and
     * re-enables the controls on the branches that stay on this screen.
     */
    public void login_api(final String email, String password, String devToken, String devType, String appVersion) throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a null DevToken is left
            // out of the body rather than sent as null.
            jsonObject.put("Email", email.trim());
            jsonObject.put("Password", password);
            jsonObject.put("DevToken", devToken);
            jsonObject.put("DevType", devType);
            jsonObject.put("AppVersion", appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, String.valueOf(jsonObject));

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Login_Main_Example> call = apiService.login(
                requestBody);
        call.enqueue(new Callback<Login_Main_Example>() {
            @Override
            public void onResponse(Call<Login_Main_Example> call, Response<Login_Main_Example> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("signin url", "" + call.request().toString());
                if (response.isSuccessful()) {

                    Log.e("signin response", new Gson().toJson(response));
                    Log.e("signin status", response.body().getResult().getStatus().toString());
                    // Status "1" saves the full profile and opens Choose_seller, "2" offers to
                    // resend the verification mail, "3" saves a shorter profile and opens
                    // New_demolot, and "0" shows the server message under the form.
                    if (response.body().getResult().getStatus().toString().equals("1")) {
                        try {


                            edit_user = shared.edit();
                            // The server's copy of the email becomes the stored user_name, which
                            // init uses to prefill the field next time.
                            edit_user.putString("user_name", response.body().getResult().getData().get(0).getEmail().toString());
                            edit_user.commit();

                            sharedPreferencesesss.setRember_me_tag(tag);
                            sharedPreferencesesss.setUser_Id(response.body().getResult().getData().get(0).getId().toString());
                            sharedPreferencesesss.setName(response.body().getResult().getData().get(0).getUserName().toString());
                            sharedPreferencesesss.setEmail(response.body().getResult().getData().get(0).getEmail().toString());
                            sharedPreferencesesss.setCompany_name(response.body().getResult().getData().get(0).getCompanyName().toString());
                            sharedPreferencesesss.setDev_token(response.body().getResult().getData().get(0).getDevToken().toString());
                            sharedPreferencesesss.setFirst_name(response.body().getResult().getData().get(0).getFirstName().toString());
                            sharedPreferencesesss.setLast_name(response.body().getResult().getData().get(0).getLastName().toString());
                            sharedPreferencesesss.setAddress(response.body().getResult().getData().get(0).getAddress().toString());
                            sharedPreferencesesss.setCity(response.body().getResult().getData().get(0).getCity().toString());
                            sharedPreferencesesss.setCountry(response.body().getResult().getData().get(0).getCountry().toString());
                            sharedPreferencesesss.setZipcode(response.body().getResult().getData().get(0).getZipcode().toString());
                            sharedPreferencesesss.setMobile(response.body().getResult().getData().get(0).getMobileNumber().toString());
                            sharedPreferencesesss.setState(response.body().getResult().getData().get(0).getState().toString());
                            sharedPreferencesesss.setAndroid_version(response.body().getResult().getData().get(0).getAndroidVersion().toString());
                            sharedPreferencesesss.setVerfication_token(response.body().getResult().getData().get(0).getVerifyToken().toString());
                            sharedPreferencesesss.setType_pro(response.body().getResult().getData().get(0).getTypeProducts().toString());
                            sharedPreferencesesss.setLocation_id(response.body().getResult().getData().get(0).getUserLocationId().toString());
                            sharedPreferencesesss.setLocation_name(response.body().getResult().getData().get(0).getUserLocation().toString());
                            sharedPreferencesesss.setBrand(response.body().getResult().getData().get(0).getBrandProduct().toString());
                            sharedPreferencesesss.setNature(response.body().getResult().getData().get(0).getProductNature().toString());
                            sharedPreferencesesss.setType_pro_un(response.body().getResult().getData().get(0).getTypeUnsellect().toString());
                            sharedPreferencesesss.setBrand_un(response.body().getResult().getData().get(0).getBrandUnsellect().toString());
                            sharedPreferencesesss.setNature_un(response.body().getResult().getData().get(0).getProductnatureUnsellect().toString());
                            // Term versions and the terms link are stored for later screens
                            // alongside the profile fields above.
                            user_version = response.body().getResult().getData().get(0).getTermVersion().toString();
                            admin_version = response.body().getResult().getData().get(0).getAdminTermVersion().toString();

                            Link = response.body().getResult().getData().get(0).getTermsLink().toString();
                            sharedPreferencesesss.setAdmin_version(admin_version);
                            sharedPreferencesesss.setUser_version(user_version);
                            sharedPreferencesesss.setTerm_link(Link);




                            Intent intent = new Intent(Login_Screen.this, Choose_seller.class);
                            intent.putExtra("screen", "main");
                            startActivity(intent);
                            // finish() removes the login screen from the back stack once the user
                            // is signed in.
                            finish();
                        } catch (NullPointerException e) {
                            tvlog_touch.setEnabled(true);
                            tvlog_in.setEnabled(true);
                            r_forgotPass.setEnabled(true);
                            r_Rem.setEnabled(true);
                            r_Rem_uncheck.setEnabled(true);
                            registerhere.setEnabled(true);
                            tv_alert.setText(getString(R.string.try_again));
                        }

                    } else if (response.body().getResult().getStatus().toString().equals("2")) {

                        tvlog_touch.setEnabled(true);
                        tvlog_in.setEnabled(true);
                        r_forgotPass.setEnabled(true);
                        r_Rem.setEnabled(true);
                        r_Rem_uncheck.setEnabled(true);
                        registerhere.setEnabled(true);

                        Progress_home.setVisibility(View.GONE);
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Login_Screen.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                        sweetalert.setConfirmText("Resend");
                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sweetDialog) {
                                sweetalert.cancel();
                                try {
                                    // email is the address passed to login_api, so the resend goes
                                    // to the account that just tried to log in.
                                    shoot_mail(email);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        sweetalert.setCancelText(Login_Screen.this.getString(R.string.ok));
                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sweetDialog) {
                                sweetalert.cancel();
                            }
                        });

                        sweetalert.show();
                        // Both buttons are looked up after show() so their views exist, and are
                        // given the same background and text color.
                        Button confirm_button = (Button) sweetalert.findViewById(R.id.confirm_button);
                        confirm_button.setBackground(ContextCompat.getDrawable(Login_Screen.this, R.drawable.purple_back));
                        confirm_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                        Button cancel_button = (Button) sweetalert.findViewById(R.id.cancel_button);
                        cancel_button.setBackground(ContextCompat.getDrawable(Login_Screen.this, R.drawable.purple_back));
                        cancel_button.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (response.body().getResult().getStatus().toString().equals("3")) {
                        tvlog_touch.setEnabled(true);
                        tvlog_in.setEnabled(true);
                        r_forgotPass.setEnabled(true);
                        r_Rem.setEnabled(true);
                        r_Rem_uncheck.setEnabled(true);
                        registerhere.setEnabled(true);

                        Progress_home.setVisibility(View.GONE);
                        edit_user = shared.edit();
                        edit_user.putString("user_name", response.body().getResult().getData().get(0).getEmail().toString());
                        edit_user.commit();

                        sharedPreferencesesss.setUser_Id(response.body().getResult().getData().get(0).getId().toString());
                        sharedPreferencesesss.setName(response.body().getResult().getData().get(0).getUserName().toString());
                        sharedPreferencesesss.setEmail(response.body().getResult().getData().get(0).getEmail().toString());
                        sharedPreferencesesss.setCompany_name(response.body().getResult().getData().get(0).getCompanyName().toString());
                        sharedPreferencesesss.setDev_token(response.body().getResult().getData().get(0).getDevToken().toString());
                        sharedPreferencesesss.setFirst_name(response.body().getResult().getData().get(0).getFirstName().toString());
                        sharedPreferencesesss.setLast_name(response.body().getResult().getData().get(0).getLastName().toString());
                        sharedPreferencesesss.setAddress(response.body().getResult().getData().get(0).getAddress().toString());
                        sharedPreferencesesss.setCity(response.body().getResult().getData().get(0).getCity().toString());
                        sharedPreferencesesss.setVerfication_token(response.body().getResult().getData().get(0).getVerifyToken().toString());
                        sharedPreferencesesss.setRember_me_tag(tag);

                        // Status "3" opens New_demolot without the "screen" extra that the status
                        // "1" path passes to Choose_seller.
                        Intent intent = new Intent(Login_Screen.this, New_demolot.class);
                        startActivity(intent);
                        finish();

                    } else if (response.body().getResult().getStatus().toString().equals("0")) {

                        tvlog_touch.setEnabled(true);
                        tvlog_in.setEnabled(true);
                        r_forgotPass.setEnabled(true);
                        r_Rem.setEnabled(true);
                        r_Rem_uncheck.setEnabled(true);
                        registerhere.setEnabled(true);

                        Progress_home.setVisibility(View.GONE);
                        tv_alert.setText(response.body().getResult().getMessage().toString());
                    }
                } else {
                    // A non-2xx HTTP response re-enables the controls and shows the generic retry
                    // message.
                    tvlog_touch.setEnabled(true);
                    tvlog_in.setEnabled(true);
                    r_forgotPass.setEnabled(true);
                    r_Rem.setEnabled(true);
                    r_Rem_uncheck.setEnabled(true);
                    registerhere.setEnabled(true);
                    tv_alert.setText(getString(R.string.try_again));
                }

            }

            @Override
            public void onFailure(Call<Login_Main_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                tvlog_touch.setEnabled(true);
                tvlog_in.setEnabled(true);
                r_forgotPass.setEnabled(true);
                r_Rem.setEnabled(true);
                r_Rem_uncheck.setEnabled(true);
                registerhere.setEnabled(true);
                Log.e("errror", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        App_version_new = this.getString(R.string.version_c);

        try {
            Deprication_api();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Ends the whole process with status 0 instead of finishing only this activity.
        System.exit(0);
    }

    /**
     * Creates an AES key for CBC mode with PKCS7 padding in the Android key store, usable for
     * encryption and decryption and only after user authentication. This is why the cipher can be
     * bound to a fingerprint scan. Missing algorithm, provider or parameter support is rethrown as
     * RuntimeException.
     */
    protected void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            // The Android key store is loaded with a null stream; it has no file or password to
            // read.
            keyStore.load(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
            }
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException |
                CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean cipherInit() {

        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            try {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (Exception e) {
                Log.e("Erooor fingerprint", "" + e.getMessage());
            }
            return true;
        } catch (KeyStoreException |
                CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Asks the server to resend the mail for this address and shows the returned message in a
     * plain dialog. A status of "1" only adds a log line, and failures are only logged.
     */
    private void shoot_mail(String email) throws JSONException {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        Call<Bid_Pojo_Example> call = apiService.resend(
                email);
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {

                Log.e("signin url", "" + call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        new SweetAlertDialog(Login_Screen.this, SweetAlertDialog.NORMAL_TYPE).setTitleText(response.body().getMessage()).show();
                        if (response.body().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");

                        }
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.impassword_eye_act:
                impassword_eye.setVisibility(View.VISIBLE);
                impassword_eye_act.setVisibility(View.GONE);
                etentrPassword.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case R.id.impassword_eye:
                impassword_eye_act.setVisibility(View.VISIBLE);
                impassword_eye.setVisibility(View.GONE);
                etentrPassword.setTransformationMethod(null);
                break;
            case R.id.r_Rem:
                tag = "1";
                r_Rem_uncheck.setVisibility(View.VISIBLE);
                r_Rem.setVisibility(View.GONE);
                break;
            case R.id.r_Rem_uncheck:
                tag = "0";
                r_Rem_uncheck.setVisibility(View.GONE);
                r_Rem.setVisibility(View.VISIBLE);
                break;
            case R.id.r_forgotPass:
                startActivity(new Intent(Login_Screen.this, Forgot_Password.class));
                break;
            case R.id.tvlog_in:
                // Mirrors the touch button's check with Tag_three. A blocked version shows the
                // update dialog and skips methodvalidation on this and every later tap in this
                // activity.
                if (Depricate_version.size() > 0) {
                    for (int i = 0; i < Depricate_version.size(); i++) {

                        String addrss = Depricate_version.get(i).toString();
                        if (App_version_new.equals(addrss)) {

                            Tag_three = "1";
                            alert_filter();
                        }
                    }

                    if (Tag_three.equals("0")) {
                        methodvalidation();
                    }
                } else {
                    methodvalidation();
                }

                break;
        }
    }
}
