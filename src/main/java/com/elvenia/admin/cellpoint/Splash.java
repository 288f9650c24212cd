/*
 * Shows a splash layout and, after a three-second delay, picks the first screen from stored flags.
 * onCreate starts crash reporting, applies the saved language and reads the onboarding tag, then
 * posts a Runnable that reads the session from SharedPreferencesesss. An unset tag leads to
 * Welcome_Pages. With no remember-me tag, the app opens Main_Activity or Login_Screen depending on
 * the stored user id. With a remember-me tag and a stored user, it first calls logout, whose
 * callback opens Login_Screen.
 */
package com.elvenia.admin.cellpoint;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.Welcome_Pages;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.utils.LocaleHelper;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {
    Intent intent;
    SharedPreferences lang_pref;
    String lang;
    SharedPreferences pref;
    String rember_me_tag;
    SharedPreferencesesss sharedPreferencesesss;
    String User_ID;
    /**
     * Set from Firebase in onCreate, then overwritten in the delayed task with the stored token;
     * logout sends the stored value.
     */
    String DevToken;
    Boolean isFlag = false;
    SharedPreferences.Editor editor;
    String verify_token;
    /**
     * Keeps "0", which routes to Welcome_Pages, if reading the preference throws.
     */
    String tag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Uri data = getIntent().getData();
        if (data != null) {
            List<String> params = data.getPathSegments();
            params.get(params.size() - 1);
        }
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true).build());
        this.DevToken = FirebaseInstanceId.getInstance().getToken();
        this.lang_pref = getApplicationContext().getSharedPreferences("MyPref_lang", 0);
        // An empty string is the default when no language was saved, and it is passed to
        // LocaleHelper unchanged.
        this.lang = this.lang_pref.getString("Lang", "");
        LocaleHelper.setLocale(this, this.lang);
        this.pref = getApplicationContext().getSharedPreferences("MyPref", 0);
        try {
            this.tag = this.pref.getString("tag", "");
        } catch (NullPointerException e) {
        }
        // Runs on the main thread after 3000 ms; the isFinishing check skips all navigation if the
        // user left the splash during the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Splash.this.isFinishing()) {
                    return;
                }
                // Both "0" and a missing tag ("") send the user to Welcome_Pages without reading
                // any session data.
                if (Splash.this.tag.equals("0") || Splash.this.tag.equals("")) {
                    Intent intent = new Intent(Splash.this, Welcome_Pages.class);
                    Splash.this.startActivity(intent);
                    Splash.this.finish();
                    return;
                }
                // Assigned here rather than in onCreate; logout's status "1" path calls
                // clearPreference on it, so it must be set before logout runs.
                Splash.this.sharedPreferencesesss = SharedPreferencesesss.getInstance(Splash.this);
                Splash.this.rember_me_tag = Splash.this.sharedPreferencesesss.getRember_me_tag();
                Splash.this.DevToken = Splash.this.sharedPreferencesesss.getDev_token();
                Splash.this.verify_token = Splash.this.sharedPreferencesesss.getVerfication_token();
                Splash.this.User_ID = Splash.this.sharedPreferencesesss.getUser_Id();
                // With remember-me unset, a non-blank user id goes straight to Main_Activity and
                // anything else goes to Login_Screen.
                if (Splash.this.rember_me_tag.equalsIgnoreCase("0") || Splash.this.rember_me_tag.equals("")) {
                    Log.e("User_ID", Splash.this.User_ID);
                    Splash.this.DevToken = FirebaseInstanceId.getInstance().getToken();
                    // Because of trim, an id made only of spaces, such as " ", counts as empty
                    // here and opens Login_Screen. The remember-me branch below checks equals("")
                    // instead and would call logout for the same id.
                    if (Splash.this.User_ID.trim().length() > 0) {
                        Intent intent = new Intent(Splash.this, Main_Activity.class);
                        Splash.this.startActivity(intent);
                        Splash.this.overridePendingTransition(R.anim.enter_in, R.anim.enter_out);
                        Splash.this.finish();
                        return;
                    }
                    Intent intent = new Intent(Splash.this, Login_Screen.class);
                    Splash.this.startActivity(intent);
                    Splash.this.finish();
                    Splash.this.overridePendingTransition(R.anim.enter_in, R.anim.enter_out);
                    return;
                }
                // A set remember-me tag with a stored user ends the old session
                if (!Splash.this.User_ID.equals("")) {
                    // logout() is asynchronous. Splash leaves the screen only from its callback,
                    // which opens login on any reply or failure.
                    try {
                        Splash.this.logout();
                        return;
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                // Remember-me is set but no user id is stored, so there is no session to end and
                // login opens directly.
                Intent intent = new Intent(Splash.this, Login_Screen.class);
                Splash.this.startActivity(intent);
                Splash.this.finish();
                Splash.this.overridePendingTransition(R.anim.enter_in, R.anim.enter_out);
            }
        }, 3000L);
    }

    /**
     * Sends UserId, device_token and VerifyToken. Status "1" clears "top_tag" and
     * SharedPreferencesesss, then opens Login_Screen. Any other status, HTTP error, exception or
     * network failure opens Login_Screen through openLogin and leaves stored data in place.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", this.User_ID);
            json.put("device_token", this.DevToken);
            json.put("VerifyToken", this.verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyRequest = RequestBody.create(JSON, String.valueOf(json));
        ApiInterface ser = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = ser.logout_user(bodyRequest);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call2, Response<Logout_Main_Pojo> response) {
                Log.e("logout url", call2.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String res = new Gson().toJson(response);
                        Log.e("logout response", res);
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("logout status", "1");
                            try {
                                SharedPreferences.Editor editor1 = Splash.this.getSharedPreferences("top_tag", 0).edit();
                                editor1.clear();
                                // commit() writes synchronously, so the cleared file is saved
                                // before Login_Screen starts.
                                editor1.commit();
                                Splash.this.sharedPreferencesesss.clearPreference();
                                Splash.this.intent = new Intent(Splash.this, Login_Screen.class);
                                Splash.this.startActivity(Splash.this.intent);
                                Splash.this.finish();
                            } catch (NullPointerException e) {
                            }
                        } else {
                            Splash.this.openLogin();
                        }
                    } else {
                        Log.e("faliure", "11111");
                        Splash.this.openLogin();
                    }
                } catch (Exception e2) {
                    Log.e("logout error", String.valueOf(e2));
                    Splash.this.openLogin();
                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call2, Throwable t) {
                Log.e("errror", String.valueOf(t));
                Splash.this.openLogin();
            }
        });
    }

    /**
     * Returns without acting if the splash is already finishing, for example when the user pressed
     * back while the logout request was pending, so Login_Screen is not started after the user has
     * left.
     */
    private void openLogin() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, Login_Screen.class));
        finish();
    }
}
