/*
 * Lets a signed-in user change their password and reacts to the server's reply. onCreate reads the
 * user id, verification token and device token from the SharedPreferencesesss singleton, then init
 * binds the views and attaches listeners. Tapping the update view checks the three fields locally;
 * when they pass, ChangePassword posts them as JSON and branches on the status string in the
 * reply. Several branches call logout, which posts a second request and, on its status "1", wipes
 * stored preferences and opens Login_Screen. Eye icons toggle masking of each field, and text
 * watchers recolour the underline view beneath it.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is the click listener for the update, cancel, eye and field views, so all of those
 * taps arrive in onClick and are told apart by view id.
 */
public class ChangePassword extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Checked with String.matches, so the whole input must fit: at least seven characters, only
     * ASCII letters and digits, at least one capital and at least one digit. For example
     * "Secret12" passes, "secret12" fails for lack of a capital, and "Secret-1" fails on the
     * hyphen.
     */
    private static final String PASSWORD_PATTERN = "(\\A(?=.*[A-Z])(?=.*\\d)(?!.*[^a-zA-Z0-9]).{7,})";

    /**
     * Each field has two eye icons: the plain one is shown while the text is masked, and the
     * "_act" one while it is visible. onClick swaps the two icons and the field's transformation
     * method together.
     */
    ImageView impassword_eye_act,impassword_eye,imnpassword_eye_act,imnpassword_eye,imrepassword_eye_act,imrepassword_eye,view_page1_old,view_page_new,view_page_new1;
    TextView tv_cancle,tv_alert;
    TextView tv_newPass,tv_update,tv_rePass,tv_oldPass;
    EditText et_newPass,et_repass,et__oldPass;
    /**
     * Snapshots of the three fields, taken on each update tap; ChangePassword reads new_password
     * and old_Password from these fields rather than from the views.
     */
    String new_password,old_Password,confirm_Password;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Read in onCreate and read again in onResume; sent as "ID" in the change request and as
     * "UserId" in the logout request.
     */
    String user_id;
    ProgressBar Progress_home;
    TextInputLayout ti_new_re,ti_new, ti_old;
    /**
     * verify_token goes into both requests; token is the device token, which only logout sends, as
     * "device_token".
     */
    String verify_token, token="";
    /**
     * Holds the dialog for unlisted statuses, so its confirm listener can cancel it through this
     * field.
     */
    SweetAlertDialog sweetalert;
    RelativeLayout iv_Back;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);


        // The tokens are read once here, before init, so they stay fixed for the life of the
        // screen, while user_id is refreshed in onResume.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(ChangePassword.this);
        user_id = sharedPreferencesesss.getUser_Id();
        verify_token= sharedPreferencesesss.getVerfication_token();
        token= sharedPreferencesesss.getDev_token();

        init();
    }

    public void init()
    {
        tv_alert = findViewById(R.id.tv_alert);
        Progress_home = findViewById(R.id.Progress_home);
        view_page1_old = findViewById(R.id.view_page1_old);
        view_page_new = findViewById(R.id.view_page_new);
        view_page_new1 = findViewById(R.id.view_page_new1);

        ti_new_re = findViewById(R.id.ti_new_re);
        ti_new = findViewById(R.id.ti_new);
        ti_old = findViewById(R.id.ti_old);

        imnpassword_eye = findViewById(R.id.im_npassword_eye);
        imnpassword_eye_act = findViewById(R.id.im_npassword_eye_act);
        impassword_eye = findViewById(R.id.im_password_eye);
        impassword_eye_act = findViewById(R.id.im_password_eye_act);
        imrepassword_eye = findViewById(R.id.im_repassword_eye);
        imrepassword_eye_act = findViewById(R.id.im_repassword_eye_act);
        tv_cancle =  findViewById(R.id.tv_cancle);
        et__oldPass = findViewById(R.id.et__oldPass);
        et_newPass = findViewById(R.id.et_newPass);
        et_repass = findViewById(R.id.et_repass);
        tv_update = findViewById(R.id.tv_update);
        tv_update.setOnClickListener(this);
        iv_Back = findViewById(R.id.iv_back_coupon);

        iv_Back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Hides the keyboard before leaving, using the focused view's window token. If
                // nothing has focus there is no token to pass, so the keyboard is left alone and
                // the screen still closes.
                InputMethodManager inputManager = (InputMethodManager) ChangePassword.this. getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);

                // check if no view has focus:
                View view = ChangePassword.this.getCurrentFocus();
                if (view != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }

        });

        // All three watchers follow one pattern: before an edit the underline gets the "view"
        // colour, during it the "one" colour, and afterTextChanged settles it. After any edit, a
        // non-empty field shows "one" and an emptied field shows "view", which also replaces the
        // red set by a failed update.
        et__oldPass.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                view_page1_old.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                view_page1_old.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
                // Only the old-password watcher also brings the cursor back, which the update path
                // hides before sending.
                et__oldPass.setCursorVisible(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    view_page1_old.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));
                } else {


                    view_page1_old.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
                }
            }
        });

        et_newPass.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                view_page_new.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                view_page_new.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    view_page_new.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));
                } else {
                    view_page_new.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
                }
            }
        });

        et_repass.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                view_page_new1.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                view_page_new1.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    view_page_new1.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.view));
                } else {
                    view_page_new1.setBackgroundColor(ContextCompat.getColor(ChangePassword.this,R.color.one));
                }
            }
        });

        tv_cancle.setOnClickListener(this);
        imnpassword_eye.setOnClickListener(this);
        imnpassword_eye_act.setOnClickListener(this);
        impassword_eye.setOnClickListener(this);
        impassword_eye_act.setOnClickListener(this);
        imrepassword_eye.setOnClickListener(this);
        imrepassword_eye_act.setOnClickListener(this);
        et__oldPass.setOnClickListener(this);
        et_repass.setOnClickListener(this);
        et_newPass.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.et__oldPass:
                et__oldPass.setCursorVisible(true);
                break;

            case R.id.et_newPass:
                et_newPass.setCursorVisible(true);
                break;

            case R.id.et_repass:
                et_repass.setCursorVisible(true);
                break;

            case R.id.im_npassword_eye:
                imnpassword_eye_act.setVisibility(View.VISIBLE);
                imnpassword_eye.setVisibility(View.GONE);
                // A null transformation shows the new password as plain text; the matching _act
                // case restores masking with a new PasswordTransformationMethod.
                et_newPass.setTransformationMethod(null);
                break;

            case R.id.im_npassword_eye_act:
                imnpassword_eye.setVisibility(View.VISIBLE);
                imnpassword_eye_act.setVisibility(View.GONE);
                et_newPass.setTransformationMethod(new PasswordTransformationMethod());
                break;

            case R.id.im_password_eye:
                impassword_eye_act.setVisibility(View.VISIBLE);
                impassword_eye.setVisibility(View.GONE);
                et__oldPass.setTransformationMethod(null);
                break;

            case R.id.im_password_eye_act:
                impassword_eye.setVisibility(View.VISIBLE);
                impassword_eye_act.setVisibility(View.GONE);
                et__oldPass.setTransformationMethod(new PasswordTransformationMethod());
                break;

            case R.id.im_repassword_eye:
                imrepassword_eye_act.setVisibility(View.VISIBLE);
                imrepassword_eye.setVisibility(View.GONE);
                et_repass.setTransformationMethod(null);
                break;

            case R.id.im_repassword_eye_act:
                imrepassword_eye.setVisibility(View.VISIBLE);
                imrepassword_eye_act.setVisibility(View.GONE);
                et_repass.setTransformationMethod(new PasswordTransformationMethod());
                break;

            case R.id.tv_cancle:
                finish();
                break;

            case R.id.tv_update:
                // Clears the previous message first, so a pattern warning does not linger after a
                // later tap.
                tv_alert.setText("");
                // All three values are read before any check, so the empty-field branch below can
                // mark every empty field at once instead of stopping at the first.
                new_password = et_newPass.getText().toString();
                confirm_Password = et_repass.getText().toString();
                old_Password = et__oldPass.getText().toString();
                if(!old_Password.equals("") && !new_password.equals("") && !confirm_Password.equals(""))
                {
                    // The pattern check runs before the match check. With new "abc" and confirm
                    // "xyz", the user sees the pattern warning, not the mismatch error.
                    if (!new_password.matches((PASSWORD_PATTERN)))
                    {
                        tv_alert.setText("Password must contain the A lower case letter\nA Capital letter\nA number\nMinimum 8 character");
                    }
                    else if (new_password.equals(confirm_Password))
                    {

                        // Cursors stay hidden while the request runs; tapping a field, or typing
                        // in the old-password field, shows them again.
                        et_newPass.setCursorVisible(false);
                        et_repass.setCursorVisible(false);
                        et__oldPass.setCursorVisible(false);

                            try
                            {
                                Progress_home.setVisibility(View.VISIBLE);
                                // Only the JSONException declared by ChangePassword is caught
                                // here; network failures arrive later through the Retrofit
                                // callback, which also hides the progress bar shown above.
                                ChangePassword();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                    }

                    //Password not matched
                    else {
                        // On a mismatch nothing is sent, and the error appears on the confirm
                        // field.
                        et_repass.setFocusable(true);
                        et_repass.setError("Password not matched");
                    }
                }
                else
                {
                    // Each empty field gets a red underline on its own. For example, with only the
                    // old password filled, both new-password underlines turn red. Typing in a
                    // field runs its watcher, which replaces the red.
                    if(old_Password.equals(""))
                    {
                        et__oldPass.setFocusable(true);
                        view_page1_old.setBackgroundColor(ContextCompat.getColor(ChangePassword.this, R.color.red_blood));
                    }
                    if(new_password.equals(""))
                    {
                        et_newPass.setFocusable(true);
                        view_page_new.setBackgroundColor(ContextCompat.getColor(ChangePassword.this, R.color.red_blood));
                    }
                    if(confirm_Password.equals(""))
                    {
                        et_repass.setFocusable(true);
                        view_page_new1.setBackgroundColor(ContextCompat.getColor(ChangePassword.this, R.color.red_blood));
                    }

                }

                break;
        }
    }



    @Override
    public void onResume()
    {
        super.onResume();
        // Re-reads the stored user id each time the screen returns to the front, so the next
        // request uses the current value.
        user_id= sharedPreferencesesss.getUser_Id();
        if(!user_id.equals("") && !user_id.equals("0"))
        {
            user_id = user_id;

        }
    }



    /**
     * Builds a JSON body from the user id, both passwords and the verification token. It sends the
     * body with enqueue, so the call runs off the main thread, and handles the reply in the
     * callback.
     */
    private void ChangePassword() throws JSONException
    {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject MainObject = new JSONObject();


        try {
            MainObject.put("ID", user_id);
            MainObject.put("OldPassword", old_Password);
            MainObject.put("NewPassword", new_password);
            MainObject.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String.valueOf calls toString on the object, giving the compact JSON text used as the
        // request body.
        RequestBody body = RequestBody.create(JSON,String.valueOf(MainObject));


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiService.ChangePassword(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response)
            {
                // Hidden first, so the spinner stops on every path that follows, including non-2xx
                // replies and caught exceptions.
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", call.request().toString());
                // Any exception thrown while reading the reply, such as a missing body or result,
                // is caught below, and nothing further happens.
                try
                {
                    if(response.isSuccessful())
                    {
                        Log.w("responseforget", new Gson().toJson(response));
                        // The status is compared as a string. "1" closes the screen; "2" and "4"
                        // log out at once; "3" shows the server message in a dialog that only its
                        // confirm button closes, and that button logs out. Any other value shows
                        // the message in a dialog that only closes.
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {

                            Log.e("status", "status j");
                            try
                            {
                               finish();
                            }
                            catch (NullPointerException e)
                            {
                            }

                        }
                        else if (response.body().getResult().getStatus().toString().equals("2"))
                        {

                            try
                            {
                                logout();

                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                        }
                        else if (response.body().getResult().getStatus().toString().equals("3")) {

                            // This local dialog shadows the sweetalert field; the confirm listener
                            // can use it because it is effectively final.
                            SweetAlertDialog sweetalert=new SweetAlertDialog(ChangePassword.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            // Together these stop back presses and outside taps from dismissing
                            // the dialog, so the only way on is the confirm button, which leads to
                            // logout.
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog)
                                {

                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            // The button is looked up after show, once the dialog has built its
                            // layout, and restyled with the app's background and text colour.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ChangePassword.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }else if (response.body().getResult().getStatus().toString().equals("4"))
                        {

                            try
                            {
                                logout();

                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                        }
                        else
                        {
                            // This dialog can be dismissed normally and does nothing more, so the
                            // user stays on the screen and can try again.
                            sweetalert=new SweetAlertDialog(ChangePassword.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();

                                }
                            });
                            sweetalert.show();

                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ChangePassword.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }

                    }
                    else
                    {
                        // A non-2xx reply is only logged; the user sees no message.
                        Log.e("faliure", "11111");
                    }
                }
                catch (Exception e)
                {

                }
            }
            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {

                // On a network or conversion failure the spinner stops and the error is only
                // logged.
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Sends the verification token, user id and device token to the logout endpoint. Only a
     * successful reply with status "1" clears local data and moves to login; any other outcome
     * leaves the user on this screen.
     */
    private void logout() throws JSONException
    {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject MainObject = new JSONObject();


        try {
            MainObject.put("VerifyToken", verify_token);
            MainObject.put("UserId", user_id);
            MainObject.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON,String.valueOf(MainObject));


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());
                try
                {
                    if(response.isSuccessful())
                    {
                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1"))
                        {

                            Log.e("status", "status j");
                            try
                            {
                                // Two stores are cleared: the "top_tag" preferences file, and
                                // whatever SharedPreferencesesss.clearPreference removes.
                                SharedPreferences sharedPreferenceses = ChangePassword.this.getSharedPreferences("top_tag", 0); // 0 - for private mode
                                SharedPreferences.Editor editor1 = sharedPreferenceses.edit();
                                editor1.clear();
                                // commit writes synchronously, so the cleared file is saved before
                                // the login screen starts.
                                editor1.commit();

                                sharedPreferencesesss.clearPreference();

                                // Login_Screen is started and this activity is finished;
                                // activities below it in the task are not touched here.
                                final Intent i = new Intent(ChangePassword.this, Login_Screen.class);
                                startActivity(i);
                                finish();
                            }
                            catch (NullPointerException e)
                            {

                            }

                        }
                    }
                    else
                    {
                        Log.e("faliure", "11111");
                    }
                }
                catch (Exception e)
                {

                }
            }
            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {

                // A logout failure is only logged, and the user stays on this screen.
                Log.e("errror", String.valueOf(t));
            }
        });
    }
}
