/*
 * Lets the signed-in user edit their profile: onCreate fills the form from values held in
 * SharedPreferencesesss, and the update button copies the form into the activity's string fields,
 * checks four required ones and posts them as JSON to the EditProfile endpoint. The reply's status
 * picks the next step. "1" writes the returned values back to the form and preferences and closes
 * the screen. "2", "3" and "4" lead to logout(), which calls the logout endpoint and, on its own
 * status "1", empties stored preferences and opens the login screen. The string fields are shared
 * by onClick and updateprofile, so onClick must refresh them before each request.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Profile_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.LocaleHelper;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfile extends AppCompatActivity implements View.OnClickListener {

    /**
     * Device token from preferences; only logout() sends it, as "device_token".
     */
    String token = "";
    Global_Constants global_constants;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Both come from preferences and go into the update and logout bodies; UserId is read again on
     * every onResume.
     */
    String UserId, verify_token;

    EditText et_edit, et_last, et_first, et_bidmaster, et_email, et_companyname, et_cityname, et_address, et_setpaymentmethod;
    TextView tv_username, tv_email, tv_companyname, tv_cityname, tv_address, tv_cancle, tv_update, tv_basicsettings, tv_title, tv_firstname, tv_lastname;
    /**
     * Profile values loaded from preferences in onCreate, then overwritten from the form by
     * onClick just before updateprofile serializes them.
     */
    String name, company_name, city, address, first_name, last_name, email;
    RelativeLayout iv_Back;
    int count = 0;
    Pattern regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        global_constants = new Global_Constants();
        sharedPreferencesesss = SharedPreferencesesss.getInstance(EditProfile.this);
        UserId = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        token = sharedPreferencesesss.getDev_token();
        // init must run before setfont and before the fields are filled, since both use the views
        // it looks up.
        init();
        setfont();
        // If any stored value is null, its equals call throws and the catch skips every later
        // field; e.g. a null first_name leaves all seven inputs unfilled.
        try {
            email = sharedPreferencesesss.getEmail();
            name = sharedPreferencesesss.getName();
            city = sharedPreferencesesss.getCity();
            company_name = sharedPreferencesesss.getCompany_name();
            address = sharedPreferencesesss.getAddress();
            first_name = sharedPreferencesesss.getFirst_name();
            last_name = sharedPreferencesesss.getLast_name();

            // "undefined", "0" and "" all count as no value, so the input is left as the layout
            // defines it.
            if (!first_name.equals("undefined") && !first_name.equals("0") && !first_name.equals("")) {
                et_first.setText(first_name);
            }
            if (!last_name.equals("undefined") && !last_name.equals("0") && !last_name.equals("")) {
                et_last.setText(last_name);
            }
            if (!email.equals("undefined") && !email.equals("0") && !email.equals("")) {
                et_email.setText(email);
            }
            if (!name.equals("undefined") && !name.equals("0") && !name.equals("")) {
                et_bidmaster.setText(name);
            }
            if (!address.equals("undefined") && !address.equals("0") && !address.equals("")) {
                et_address.setText(address);

            }
            if (!city.equals("undefined") && !city.equals("0") && !city.equals("")) {
                et_cityname.setText(city);

            }
            if (!company_name.equals("undefined") && !company_name.equals("0") && !company_name.equals("")) {
                et_companyname.setText(company_name);

            }
        }catch(NullPointerException e){

        }
    }

    /**
     * Looks up every view and wires clicks: the back area finishes the screen directly, while
     * update and cancel go through onClick.
     */
    private void init() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_companyname = (TextView) findViewById(R.id.tv_companyname);
        tv_cityname = (TextView) findViewById(R.id.tv_cityname);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_update = (TextView) findViewById(R.id.tv_update);
        tv_firstname = (TextView) findViewById(R.id.tv_firstname);
        tv_lastname = (TextView) findViewById(R.id.tv_lastname);
        et_last = (EditText) findViewById(R.id.et_last);
        et_first = (EditText) findViewById(R.id.et_first);
        et_bidmaster = (EditText) findViewById(R.id.et_bidmaster);
        et_email = (EditText) findViewById(R.id.et_email);
        et_companyname = (EditText) findViewById(R.id.et_companyname);
        et_cityname = (EditText) findViewById(R.id.et_cityname);
        et_address = (EditText) findViewById(R.id.et_address);
        iv_Back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditProfile.this.finish();
            }
        });
        tv_update.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    /**
     * Titles get the Medium typeface, labels and the two action texts Light, and every input field
     * Regular, each supplied by Global_Constants.
     */
    private void setfont() {
        tv_title.setTypeface(global_constants.Medium(EditProfile.this));
        tv_username.setTypeface(global_constants.Light(EditProfile.this));
        tv_email.setTypeface(global_constants.Light(EditProfile.this));
        tv_companyname.setTypeface(global_constants.Light(EditProfile.this));
        tv_cityname.setTypeface(global_constants.Light(EditProfile.this));
        tv_address.setTypeface(global_constants.Light(EditProfile.this));
        tv_cancle.setTypeface(global_constants.Light(EditProfile.this));
        tv_update.setTypeface(global_constants.Light(EditProfile.this));
        tv_lastname.setTypeface(global_constants.Light(EditProfile.this));
        tv_firstname.setTypeface(global_constants.Light(EditProfile.this));
        et_bidmaster.setTypeface(global_constants.Regular(EditProfile.this));
        et_email.setTypeface(global_constants.Regular(EditProfile.this));
        et_last.setTypeface(global_constants.Regular(EditProfile.this));
        et_first.setTypeface(global_constants.Regular(EditProfile.this));
        et_companyname.setTypeface(global_constants.Regular(EditProfile.this));
        et_cityname.setTypeface(global_constants.Regular(EditProfile.this));
        et_address.setTypeface(global_constants.Regular(EditProfile.this));


    }


    /**
     * Serializes the current string fields, shows a progress dialog and enqueues the request; the
     * caller must refresh the fields from the form first, as onClick does. JSON errors from put
     * are caught here and the body is sent with whatever keys were added.
     */
    private void updateprofile() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject myselection = new JSONObject();
        try {
            myselection.put("UserName", name);
            myselection.put("Email", email);
            myselection.put("CompanyName", company_name);
            myselection.put("FirstName", first_name);
            myselection.put("LastName", last_name);
            myselection.put("Address", address);
            myselection.put("City", city);
            // The session values come from preferences, not from the form, so the user cannot edit
            // them.
            myselection.put("VerifyToken", verify_token);
            myselection.put("UserId", UserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(myselection));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        // Shown before enqueue and dismissed first thing in both onResponse and onFailure.
        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<Profile_Main_Example> call = apiInterface.EditProfile(body);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views and dialogs directly.
        call.enqueue(new Callback<Profile_Main_Example>() {
            @Override
            public void onResponse(retrofit2.Call<Profile_Main_Example> call, retrofit2.Response<Profile_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                // Any exception while handling the reply, such as a null body or result, is caught
                // and dropped, leaving the screen open with no message.
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();

                        Log.w("EditProfile_107 responseforget", gson.toJson(response));

                        // Status is compared as text: "1" applies the reply, "2" and "4" log out
                        // at once, "3" shows the server's message and logs out on confirm; any
                        // other value does nothing.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Only the first data entry is used. All seven values are read
                                // before anything is stored, and a null value is read as empty.
                                // An empty data list is swallowed by the outer catch.
                                String email = textOrEmpty(response.body().getResult().getData().get(0).getEmail());
                                String userName = textOrEmpty(response.body().getResult().getData().get(0).getUserName());
                                String companyName = textOrEmpty(response.body().getResult().getData().get(0).getCompanyName());
                                String city = textOrEmpty(response.body().getResult().getData().get(0).getCity());
                                String address = textOrEmpty(response.body().getResult().getData().get(0).getAddress());
                                String first_name = textOrEmpty(response.body().getResult().getData().get(0).getFirstName());
                                String last_name = textOrEmpty(response.body().getResult().getData().get(0).getLastName());
                                // Email and user name are stored only when non-empty, so an empty
                                // reply keeps the earlier stored values.
                                if (!email.equals("") && email != null) {
                                    et_email.setText(email);
                                    sharedPreferencesesss.setEmail(email);
                                }
                                if (!userName.equals("") && userName != null) {
                                    et_bidmaster.setText(userName);
                                    sharedPreferencesesss.setName(userName);
                                }
                                // First and last names use the same no-value markers as onCreate.
                                if (!first_name.equals("undefined") && !first_name.equals("0") && !first_name.equals("")) {
                                    et_first.setText(first_name);
                                    sharedPreferencesesss.setFirst_name(first_name);
                                }
                                if (!last_name.equals("undefined") && !last_name.equals("0") && !last_name.equals("")) {
                                    et_last.setText(last_name);
                                    sharedPreferencesesss.setLast_name(last_name);

                                }
                                // Unlike the fields above, company, city and address are stored as
                                // "" when the reply has none, so an empty reply clears them in
                                // preferences while the form keeps what was typed.
                                if (!companyName.equals("") && companyName != null) {
                                    et_companyname.setText(companyName);
                                    sharedPreferencesesss.setCompany_name(companyName);
                                } else {
                                    sharedPreferencesesss.setCompany_name("");
                                }
                                if (!city.equals("") && city != null) {
                                    et_cityname.setText(city);
                                    sharedPreferencesesss.setCity(city);
                                } else {
                                    sharedPreferencesesss.setCity("");
                                }
                                if (!address.equals("") && address != null) {
                                    et_address.setText(address);
                                    sharedPreferencesesss.setAddress(address);
                                } else {
                                    sharedPreferencesesss.setAddress("");
                                }
                                // Reached only after every value is stored; a NullPointerException
                                // on the way leaves the screen open.
                                EditProfile.this.finish();
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {

                            // Cannot be dismissed by tapping outside or pressing back, so the
                            // user's only way out is confirm, which logs out.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(EditProfile.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetalert.cancel();
                                    try {
                                        logout();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            });
                            sweetalert.show();
                            // The button is looked up after show(), once the dialog's views exist,
                            // to recolor it with the primary color.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // A non-2xx reply is only logged; the form stays as typed.
                        Log.e("faliure", "11111");
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Profile_Main_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }

        });

    }

    /**
     * Maps null to "" and anything else to its toString, so the equals checks on the reply cannot
     * throw on a missing field; e.g. a null City gives "" and city is cleared in preferences.
     */
    private static String textOrEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the language stored by Settings ("MyPref_lang"/"Lang"), as the other screens do.
        LocaleHelper.setLocale(EditProfile.this, getSharedPreferences("MyPref_lang", 0).getString("Lang", ""));
        // Reloads the user id each time the screen comes to the front, so requests sent after that
        // use the stored value.
        UserId = sharedPreferencesesss.getUser_Id();


    }

    /**
     * Posts the session and device tokens to the logout endpoint with no progress dialog. Only a
     * successful reply with status "1" clears data and opens the login screen; any other reply or
     * a network failure leaves the user here with nothing shown.
     */
    private void logout() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject myselection = new JSONObject();
        try {
            myselection.put("VerifyToken", verify_token);
            myselection.put("UserId", UserId);
            myselection.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(myselection));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<Logout_Main_Pojo> call = apiInterface.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(retrofit2.Call<Logout_Main_Pojo> call, retrofit2.Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();

                        Log.w("responseforget", gson.toJson(response));

                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Both the "top_tag" preference file and the app's own preference
                                // store are emptied before the login screen starts.
                                SharedPreferences preferences = getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(EditProfile.this, Login_Screen.class);

                                startActivity(intent);

                                // Finishing removes this screen from the back stack, so back from
                                // login does not return to it.
                                finish();

                            }catch (NullPointerException e){

                            }
                        }

                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }


    @Override
    public void onClick(View view) {
        // Update validates and sends the form; cancel closes the screen without saving anything.
        switch (view.getId()) {
            case R.id.tv_update:
                try {
                    email = et_email.getText().toString();
                    name = et_bidmaster.getText().toString();
                    address = et_address.getText().toString();
                    city = et_cityname.getText().toString();
                    company_name = et_companyname.getText().toString();
                    last_name = et_last.getText().toString();
                    first_name = et_first.getText().toString();
                    // Checks run in order and stop at the first empty field, which alone gets an
                    // error mark; company, city and address may be empty. E.g. empty first and
                    // last names flag only et_first.
                    if (first_name.equals("")) {
                        et_first.setError("Please Enter First Name");
                    } else if (last_name.equals("")) {
                        et_last.setError("Please Enter Last Name");
                    } else if (name.equals("")) {
                        et_bidmaster.setError("Please Enter Username");
                    } else if (email.equals("")) {
                        et_email.setError("Please Enter Email");
                    } else {
                        try {
                            updateprofile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;

        }


    }



}
