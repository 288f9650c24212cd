/*
 * Settings screen where a signed-in user can change the password, open two web views, open the
 * app's store page, pick English or Chinese, toggle a stored switch flag and log out. onCreate
 * reads the user id and two tokens from SharedPreferencesesss, then runs init to bind views and
 * listeners, then setFont to style the labels. All taps go through onClick. The language row opens
 * show_dialog, whose choices save a code and restart Main_Activity. The logout row shows a spinner
 * and calls logout, which posts the saved credentials and, on status "1", wipes stored data and
 * opens Login_Screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Notifications.NotificationUtils;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.LocaleHelper;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.security.KeyStore;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Setting extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout rl_disclaime34,rl_chat, rl_refund, rl_Term, rl_Privacy, iv_back_coupon,
            rl_disclaimer, rl_chnge_lang,rl_help, rl_noti;
     /**
      * Preferences file "shared_name", which holds the "switch" flag that init reads and the
      * switch listener writes.
      */
     SharedPreferences sharedPreferences;
     /**
      * Editor reused by the switch listener. Each toggle opens a fresh editor and commits it at
      * once.
      */
     SharedPreferences.Editor edit;
    TextView  tv_disclaimer, tv_privacy,tv_version, tv_term, tv_refund, tv_title,tv_help;
     TextView tv_noti, tv_change_lang1;
    AlertDialog alertDialog;
    ProgressBar Progress_home;
    /**
     * lang is the code stored under "Lang" in MyPref_lang. It is reread in init and again in
     * show_dialog, so it reflects the latest saved choice.
     */
    String state,user_id,lang;
    private static final String KEY_NAME = "androidHive";
    private Cipher cipher;
    private TextView textView;
    private KeyStore keyStore;
    /**
     * Shared by every navigation branch. Each tap overwrites it before startActivity.
     */
    Intent intent;
    /**
     * Device token and verification token, read once in onCreate. logout sends these captured
     * values, not values reread at logout time.
     */
    String token;
    String verify_token;
    Switch switch1,switch_notify;

    SharedPreferencesesss sharedPreferencesesss;
     String switchh_status;
    ImageView iv_seller2;
    Global_Constants globalConstant;
    /**
     * Seller image URL. An empty string means no image is requested.
     */
    String getSeller_tem_image2 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Preferences and stored credentials must be loaded before init, because init reads the
        // switch flag and image settings from them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        globalConstant = new Global_Constants();
         sharedPreferences = getSharedPreferences("shared_name", Context.MODE_PRIVATE);

        sharedPreferencesesss = SharedPreferencesesss.getInstance(Setting.this);
        user_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        init();
        // Runs after init because it sets typefaces on the TextViews that init looks up. Before
        // init they are still null.
        setFont();
    }
    @Override
    public void onBackPressed() {
        // Closes this screen without going through the default back handling.
        finish();
    }
    public void setFont() {
        // The title uses the medium face and the row labels use the regular face. tv_noti and
        // tv_change_lang1 keep their layout typeface.
        tv_title.setTypeface(globalConstant.Medium(this));
        tv_privacy.setTypeface(globalConstant.Regular(this));
        tv_term.setTypeface(globalConstant.Regular(this));
        tv_help.setTypeface(globalConstant.Regular(this));
        tv_disclaimer.setTypeface(globalConstant.Regular(this));
        tv_refund.setTypeface(globalConstant.Regular(this));

    }

    @SuppressLint("WrongViewCast")
    public void init() {
        rl_disclaime34=(RelativeLayout)findViewById(R.id.rl_disclaime34);
        tv_version=(TextView)findViewById(R.id.tv_version);
        Progress_home = (ProgressBar) findViewById(R.id.Progress_home);
        rl_chat=(RelativeLayout)findViewById(R.id.rl_chat);
        tv_refund = (TextView) findViewById(R.id.tv_refund);
        tv_disclaimer = (TextView) findViewById(R.id.tv_disclaimer);
        tv_title = (TextView) findViewById(R.id.tv_title);
        switch1=(Switch)findViewById(R.id.switch1);
        rl_chnge_lang=(RelativeLayout)findViewById(R.id.rl_chnge_lang);
         tv_privacy=(TextView)findViewById(R.id.tv_privacy);
        tv_term = (TextView) findViewById(R.id.tv_term);
        iv_seller2=(ImageView)findViewById(R.id.iv_seller2);
        tv_help = (TextView) findViewById(R.id.tv_help);
        tv_change_lang1 = (TextView) findViewById(R.id.tv_change_lang1);
        iv_back_coupon = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        rl_help = (RelativeLayout) findViewById(R.id.rl_help);
        tv_noti = (TextView) findViewById(R.id.tv_noti);
        rl_Privacy = (RelativeLayout) findViewById(R.id.rl_Privacy);
        rl_Term = (RelativeLayout) findViewById(R.id.rl_Term);
        rl_refund = (RelativeLayout) findViewById(R.id.rl_refund);
        rl_disclaimer= (RelativeLayout) findViewById(R.id.rl_disclaimer);
        // Every clickable row and the back control share this activity's onClick, which dispatches
        // on view id.
        rl_disclaimer.setOnClickListener(this);
        rl_refund.setOnClickListener(this);
        rl_Term.setOnClickListener(this);
        rl_Privacy.setOnClickListener(this);
        rl_chat.setOnClickListener(this);
        iv_back_coupon.setOnClickListener(this);
        rl_help.setOnClickListener(this);
        rl_chnge_lang.setOnClickListener(this);
        rl_disclaime34.setOnClickListener(this);
        getSeller_tem_image2=sharedPreferencesesss.getSeller_tem_image();
        // Only a non-empty stored URL is passed to Picasso. Otherwise the image view keeps its
        // layout content.
        if (!getSeller_tem_image2.equals("")) {
            Picasso.with(this)
                    .load(getSeller_tem_image2)
                    .into(iv_seller2);
        }

        // When the stored image id is exactly 3, the image is stretched to twice its height and
        // its layout width is set to 460 pixels. Any other id keeps the layout size.
        if (sharedPreferencesesss.getSeller_tem_image_id()==3){
            iv_seller2.setScaleY(2f);
            iv_seller2.getLayoutParams().width=460;
        }
        SharedPreferences  sharedpreferences=getApplicationContext().getSharedPreferences("MyPref_lang", Context.MODE_PRIVATE);
        lang = sharedpreferences.getString("Lang", "");
        // Applies the stored language code. An empty code is passed through unchanged.
        LocaleHelper.setLocale(this, lang);
        try{
            // If the layout has no tv_version view, the NullPointerException is swallowed and the
            // version label is simply not shown.
            tv_version.setText(getString(R.string.version_d) + " 4.0.4");
        }catch (NullPointerException n){

        }

        // Only "zh" shows the Chinese label. An empty code and any other code both show "English".
        if (lang.equals("")){
            tv_change_lang1.setText("English");}
        else if (lang.equals("zh")){
            tv_change_lang1.setText("中文");}
        else {
            tv_change_lang1.setText("English");}

        String switchh_check = sharedPreferences.getString("switch", "");
        // A missing flag counts as off. The value is mirrored into SharedPreferencesesss as "0" or
        // "1" on every screen open, even when nothing changed.
        if (switchh_check.equals("") || switchh_check.equals("0")) {
            switchh_status = "0";
            sharedPreferencesesss.setFinger_print(  switchh_status);
            switch1.setChecked(false);
            
        } else {
            sharedPreferencesesss.setFinger_print("1");
            switch1.setChecked(true);
        }
        // The listener is attached only after the initial setChecked, so loading the saved state
        // never writes back. Turning the switch off stores "0" and turning it on stores "1". Calling
        // setChecked(false) while already unchecked changes no state, so the callback does not
        // fire again.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!switch1.isChecked()) {
                    // The listener writes only the "switch" key in shared_name. The
                    // SharedPreferencesesss mirror catches up the next time init runs.
                    edit = sharedPreferences.edit();
                    edit.putString("switch", "0");
                    edit.commit();
                    switch1.setChecked(false);
                } else {
                    edit = sharedPreferences.edit();
                    edit.putString("switch", "1");
                    edit.commit();
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Row ids map to actions by code, not by their labels. rl_Privacy opens ChangePassword,
        // rl_Term logs out, and rl_disclaimer opens the store page.
        switch (view.getId()) {
            case R.id.iv_back_coupon:
                finish();
                break;

              case R.id.rl_Privacy:
                intent = new Intent(Setting.this, ChangePassword.class);
                startActivity(intent);
                break;
            case R.id.rl_chat:
                // Both web rows open PowerBi and pass the page address under "faq" and a display
                // name under "name".
                intent = new Intent(Setting.this, PowerBi.class);
                intent.putExtra("faq","https://app.powerbi.com/view?r=YOUR_POWERBI_REPORT_KEY");
                intent.putExtra("name","iFrame");
                startActivity(intent);
                break;
            case R.id.rl_disclaime34:
                intent = new Intent(Setting.this, PowerBi.class);
                // The analytics page address is built from ApiClient.BASE_URL, so it follows
                // whichever server the API client targets.
                intent.putExtra("faq", ApiClient.BASE_URL + "analytics");
                intent.putExtra("name","Analytics");
                startActivity(intent);
                break;
            case R.id.rl_Term:
                // The spinner is shown before the request starts. Both logout callbacks hide it
                // again, whatever the result.
                Progress_home.setVisibility(View.VISIBLE);
                try {
                    logout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_disclaimer:
                final String appPackageName = getPackageName();
                try {
                    // Opens the store listing through any app that handles ACTION_VIEW for the
                    // URL. If none exists, the error is only logged and the screen stays.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvenia.admin.cellpoint")));
                } catch (ActivityNotFoundException e) {
                    Log.e("store", String.valueOf(e));
                }
                break;

            case R.id.rl_chnge_lang:
                show_dialog();

                break;

        }

    }
    public void show_dialog() {

        // The dialog reads the saved language and marks the matching option: "zh" ticks Chinese,
        // anything else ticks English.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View convertView = getLayoutInflater().inflate(R.layout.layout_lang, null);
        builder.setView(convertView);
        RelativeLayout rl_eng = convertView.findViewById(R.id.rl_eng);
        RelativeLayout rl_china = convertView.findViewById(R.id.rl_china);
        final RelativeLayout rl_cross = convertView.findViewById(R.id.rl_cross);
         ImageView iv_china = convertView.findViewById(R.id.iv_china);
        ImageView iv_eng = convertView.findViewById(R.id.iv_eng);
        // The listener reads the alertDialog field when it is clicked. By then the field has been
        // assigned further down, after create.
        rl_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

         SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("MyPref_lang", Context.MODE_PRIVATE);
        lang = sharedpreferences.getString("Lang", "");
        // Reloads the code here rather than trusting the field, so the tick matches what is
        // currently saved.
        LocaleHelper.setLocale(this, lang);

        if (lang.equals("")){
            iv_china.setBackground(ContextCompat.getDrawable(this, R.drawable.unchek));
            iv_eng.setBackground(ContextCompat.getDrawable(this, R.drawable.checkboxlogin));}
        else if (lang.equals("zh")){
            iv_china.setBackground(ContextCompat.getDrawable(this, R.drawable.checkboxlogin));
            iv_eng.setBackground(ContextCompat.getDrawable(this, R.drawable.unchek));}
        else {
            iv_china.setBackground(ContextCompat.getDrawable(this, R.drawable.unchek));
            iv_eng.setBackground(ContextCompat.getDrawable(this, R.drawable.checkboxlogin));}

        rl_eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_china.setBackground(ContextCompat.getDrawable(Setting.this, R.drawable.unchek));
                iv_eng.setBackground(ContextCompat.getDrawable(Setting.this, R.drawable.checkboxlogin));
                tv_change_lang1.setText("English");
                tv_disclaimer.setText(getString(R.string.editaccount_p));
                tv_privacy.setText(getString(R.string.changepassword));
                tv_term.setText(getString(R.string.logout));
                 // commit writes synchronously, so the new code is already stored when
                 // Main_Activity starts and reads it.
                 SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("Lang","en");
                editor.commit();
                // Restarting Main_Activity and finishing this screen lets the interface rebuild
                // with the new language. The label edits above are only shown until then.
                intent = new Intent(Setting.this, Main_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        rl_china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_china.setBackground(ContextCompat.getDrawable(Setting.this, R.drawable.checkboxlogin));
                iv_eng.setBackground(ContextCompat.getDrawable(Setting.this, R.drawable.unchek));
                tv_change_lang1.setText("中文");
                tv_disclaimer.setText(getString(R.string.editaccount_p));
                tv_privacy.setText(getString(R.string.changepassword));
                tv_term.setText(getString(R.string.logout));
                 // Saves "zh", the only code that init and this dialog treat as Chinese.
                 SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("Lang","zh");
                editor.commit();
                intent = new Intent(Setting.this, Main_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        alertDialog = builder.create();
        // Tapping outside cannot close the dialog. It closes through the cross, the back key, or
        // one of the two language choices.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    private void logout() throws JSONException {
        final MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");
        // The body carries the stored verification token, user id and device token, plus type "1".
        // Any put failure is only logged, and the request is still sent.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("VerifyToken", verify_token);
            paramObject.put("UserId", user_id);
            paramObject.put("device_token", token);
            paramObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String.valueOf(paramObject) gives the JSON text, for example
        // {"VerifyToken":…,"UserId":…,"device_token":…,"type":"1"}.
        RequestBody body = RequestBody.create(JSON, String.valueOf(paramObject));
        Call<Logout_Main_Pojo> request = ApiClient.getClient().create(ApiInterface.class).logout_user(body);
        // enqueue runs the call off the main thread. Retrofit on Android delivers both callbacks
        // on the main thread, so they can touch views directly.
        request.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Only a successful HTTP response whose result status reads "1" logs the
                        // user out. Any other status leaves the user on this screen with no
                        // message.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                sharedPreferencesesss.setNotifi_count("");
                                // Clears the session store and the separate "top_tag" preferences.
                                // The "shared_name" switch flag and the MyPref_lang language are
                                // kept.
                                sharedPreferencesesss.clearPreference();
                                SharedPreferences preferences = getSharedPreferences("top_tag", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                NotificationUtils.clearNotifications(Setting.this);

                                // Login_Screen starts only after the stored data is cleared, so it
                                // sees a signed-out state.
                                intent = new Intent(Setting.this, Login_Screen.class);
                                startActivity(intent);
                                finish();
                            } catch (NullPointerException e) {
                            }
                        }

                    } else {
                        // A non-2xx response is only logged. A null body or result throws inside
                        // the try, and the outer catch swallows it silently.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                // Network or conversion failures hide the spinner and log the error. The user
                // stays signed in on this screen.
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }



}
