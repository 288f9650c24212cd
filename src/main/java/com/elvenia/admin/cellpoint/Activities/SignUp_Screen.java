/*
 * Runs the registration screen: it binds the form views, sets their fonts, and switches each
 * field's icon and underline between an idle and an active look as the user types. Tapping
 * register runs methodvalidation, which copies the field texts into string fields, checks name,
 * email and both passwords, and requires the terms toggle to be on. Only then does it call
 * sign_up_api, which reads those same fields and posts them as JSON through Retrofit while a
 * progress spinner shows. On a status of "1" the returned user is saved to shared preferences and
 * Main_Activity replaces this screen; otherwise an error dialog shows.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.SignUp_POJO;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: onClick dispatches on view ID for the five views wired at the
 * end of init.
 */
public class SignUp_Screen extends AppCompatActivity implements View.OnClickListener {
TextView tv_welcome,tvregister,tv_already_account,tv_sign_in_here,tvTerms;
    EditText etentrName,etentrEmail,company,password,ConfirmPassword,CityName,address;
    public static String regularExpresionOfEmailId = "^(?!.{51})([A-Za-z0-9])+([A-Za-z0-9._-])+@([A-Za-z0-9._-])+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    Global_Constants global_constant;
    Intent intent;
    /**
     * Filled by methodvalidation just before it calls sign_up_api, which reads them to build the
     * request, so that order of calls is required.
     */
    String UserName,Email,CompanyName,Password,Address,DevToken,City,AppVersion,DevType,confirmsPass;
    SharedPreferencesesss sharedPreferencesesss;
    SweetAlertDialog sweetalert;
    /**
     * Terms acceptance flag: "0" means not accepted and blocks sign-up, "1" means accepted. It
     * starts at "0", and only the copy and copy_check clicks change it.
     */
    String check_val = "0";

    /**
     * Two overlays of one toggle, with exactly one visible at a time: copy shows while check_val
     * is "0" and copy_check while it is "1".
     */
    RelativeLayout copy,copy_check;
    ImageView im_cell;

    /**
     * Idle underlines, one per field. Each is paired with the green view of the same name below,
     * and the watchers in changecolor keep exactly one of each pair visible.
     */
    View viewName,viewemailAddress,viewCompany,viewPassword,viewConfirmPassword,viewCityName,viewAdress;
    View viewNameGreen,viewemailAddressGreen,viewCompanyGreen,viewPasswordGreen,viewConfirmPasswordGreen,viewCityNameGreen,viewAdressGreen;
    /**
     * Field icons, swapped between the idle drawable and the one ending in "active" by the same
     * watchers.
     */
    ImageView imName,imEmail,imCompany,imPassword,imConfirmPassword,imCityName,imAddress;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up__screen);
        global_constant = new Global_Constants();
        // Kept in a field so the response callback in sign_up_api can store the new user's
        // details.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(SignUp_Screen.this);

        // init must run first: setfont and changecolor dereference the views it looks up, and
        // calling them earlier would throw a NullPointerException.
        init();
        setfont();
        changecolor();

        
    }

    /**
     * Looks up every view in activity_sign_up__screen. An ID missing from that layout makes
     * findViewById return null, and the field then fails on first use.
     */
    private void init(){
        copy=(RelativeLayout)findViewById(R.id.copy);
        copy_check=(RelativeLayout)findViewById(R.id.copy_check);
        tvTerms=(TextView)findViewById(R.id.tvTerms);
        tv_welcome = (TextView)findViewById(R.id.tv_welcome);
        tvregister = (TextView)findViewById(R.id.tvregister);
        tv_already_account = (TextView)findViewById(R.id.tv_already_account);
        tv_sign_in_here = (TextView)findViewById(R.id.tv_sign_in_here);

        etentrName = (EditText)findViewById(R.id.etentrName);
        etentrEmail = (EditText)findViewById(R.id.etentrEmail);
        company = (EditText)findViewById(R.id.company);
        password = (EditText)findViewById(R.id.Password);
        ConfirmPassword = (EditText)findViewById(R.id.ConfirmPassword);
        CityName = (EditText)findViewById(R.id.CityName);
        address = (EditText)findViewById(R.id.Address);

        viewName = (View) findViewById(R.id.viewName);
        viewemailAddress = (View) findViewById(R.id.viewemailAddress);
        viewCompany = (View) findViewById(R.id.viewCompany);
        viewPassword = (View) findViewById(R.id.viewPassword);
        viewConfirmPassword = (View) findViewById(R.id.viewConfirmPassword);
        viewCityName = (View) findViewById(R.id.viewCityName);
        viewAdress = (View) findViewById(R.id.viewAdress);
        viewNameGreen = (View) findViewById(R.id.viewNameGreen);
        viewemailAddressGreen = (View) findViewById(R.id.viewemailAddressGreen);
        viewCompanyGreen = (View) findViewById(R.id.viewCompanyGreen);
        viewPasswordGreen = (View) findViewById(R.id.viewPasswordGreen);
        viewConfirmPasswordGreen = (View) findViewById(R.id.viewConfirmPasswordGreen);
        viewCityNameGreen = (View) findViewById(R.id.viewCityNameGreen);
        viewAdressGreen = (View) findViewById(R.id.viewAdressGreen);
        im_cell=(ImageView)findViewById(R.id.im_cell);
        imName = (ImageView)findViewById(R.id.imName);
        imEmail = (ImageView)findViewById(R.id.imEmail);
        imCompany = (ImageView)findViewById(R.id.imCompany);
        imPassword = (ImageView)findViewById(R.id.imPassword);
        imConfirmPassword = (ImageView)findViewById(R.id.imConfirmPassword);
        imCityName = (ImageView)findViewById(R.id.imCityName);
        imAddress = (ImageView)findViewById(R.id.imAddress);

        // Only these five views get click handling. The text fields are handled by the watchers
        // set up in changecolor.
        tvregister.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        tv_sign_in_here.setOnClickListener(this);
        copy_check.setOnClickListener(this);
        copy.setOnClickListener(this);
    }

    /**
     * Takes typefaces from Global_Constants: Medium for the heading and register text, Bold for
     * the sign-in link, and Regular for the account prompt and all seven inputs.
     */
    private void setfont(){
        tv_welcome.setTypeface(global_constant.Medium(this));
        tvregister.setTypeface(global_constant.Medium(this));
        tv_already_account.setTypeface(global_constant.Regular(this));
        tv_sign_in_here.setTypeface(global_constant.Bold(this));

        etentrName.setTypeface(global_constant.Regular(this));
        etentrEmail.setTypeface(global_constant.Regular(this));
        company.setTypeface(global_constant.Regular(this));
        password.setTypeface(global_constant.Regular(this));
        ConfirmPassword.setTypeface(global_constant.Regular(this));
        CityName.setTypeface(global_constant.Regular(this));
        address.setTypeface(global_constant.Regular(this));
    }
    /**
     * Gives each of the seven fields the same three-step watcher. beforeTextChanged sets the idle
     * look and onTextChanged the active one, but afterTextChanged runs last and decides the final
     * state. For example, deleting the only character goes idle, then active, then idle again
     * because the length is 0.
     */
    private void changecolor()
    {
        etentrName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                imName.setImageResource(R.drawable.username);
                viewName.setVisibility(View.VISIBLE);
                viewNameGreen.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imName.setImageResource(R.drawable.usernameactive);
                viewName.setVisibility(View.GONE);
                viewNameGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only emptiness counts here, so a single space leaves the field active even
                // though validation trims it and treats the name as empty.
                if (s.toString().length() <= 0) {
                    imName.setImageResource(R.drawable.username);
                    viewName.setVisibility(View.VISIBLE);
                    viewNameGreen.setVisibility(View.GONE);
                } else {
                    imName.setImageResource(R.drawable.usernameactive);
                    viewName.setVisibility(View.GONE);
                    viewNameGreen.setVisibility(View.VISIBLE);
                }
            }
        });
        etentrEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                imEmail.setImageResource(R.drawable.email);
                viewemailAddress.setVisibility(View.VISIBLE);
                viewemailAddressGreen.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imEmail.setImageResource(R.drawable.emailactive);
                viewemailAddress.setVisibility(View.GONE);
                viewemailAddressGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {
                    imEmail.setImageResource(R.drawable.email);
                    viewemailAddress.setVisibility(View.VISIBLE);
                    viewemailAddressGreen.setVisibility(View.GONE);
                } else {
                    imEmail.setImageResource(R.drawable.emailactive);
                    viewemailAddress.setVisibility(View.GONE);
                    viewemailAddressGreen.setVisibility(View.VISIBLE);
                }
            }
        });
        company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                imCompany.setImageResource(R.drawable.company);
                viewCompany.setVisibility(View.VISIBLE);
                viewCompanyGreen.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imCompany.setImageResource(R.drawable.companyactive);
                viewCompany.setVisibility(View.GONE);
                viewCompanyGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {
                    imCompany.setImageResource(R.drawable.company);
                    viewCompany.setVisibility(View.VISIBLE);
                    viewCompanyGreen.setVisibility(View.GONE);
                } else {
                    imCompany.setImageResource(R.drawable.companyactive);
                    viewCompany.setVisibility(View.GONE);
                    viewCompanyGreen.setVisibility(View.VISIBLE);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                imPassword.setImageResource(R.drawable.password);
                viewPassword.setVisibility(View.VISIBLE);
                viewPasswordGreen.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imPassword.setImageResource(R.drawable.passwordactive);
                viewPassword.setVisibility(View.GONE);
                viewPasswordGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {
                    imPassword.setImageResource(R.drawable.password);
                    viewPassword.setVisibility(View.VISIBLE);
                    viewPasswordGreen.setVisibility(View.GONE);
                } else {
                    imPassword.setImageResource(R.drawable.passwordactive);
                    viewPassword.setVisibility(View.GONE);
                    viewPasswordGreen.setVisibility(View.VISIBLE);
                }
            }
        });
        ConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The confirmation field reuses the password drawables, so both fields look the
                // same.
                imConfirmPassword.setImageResource(R.drawable.password);
                viewConfirmPassword.setVisibility(View.VISIBLE);
                viewConfirmPasswordGreen.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imConfirmPassword.setImageResource(R.drawable.passwordactive);
                viewConfirmPassword.setVisibility(View.GONE);
                viewConfirmPasswordGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {
                    imConfirmPassword.setImageResource(R.drawable.password);
                    viewConfirmPassword.setVisibility(View.VISIBLE);
                    viewConfirmPasswordGreen.setVisibility(View.GONE);
                } else {
                    imConfirmPassword.setImageResource(R.drawable.passwordactive);
                    viewConfirmPassword.setVisibility(View.GONE);
                    viewConfirmPasswordGreen.setVisibility(View.VISIBLE);
                }
            }
        });

        CityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // City and address share the location drawables.
                imCityName.setImageResource(R.drawable.location);
                viewCityName.setVisibility(View.VISIBLE);
                viewCityNameGreen.setVisibility(View.GONE);


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imCityName.setImageResource(R.drawable.locationactive);
                viewCityName.setVisibility(View.GONE);
                viewCityNameGreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {

                    imCityName.setImageResource(R.drawable.location);
                    viewCityName.setVisibility(View.VISIBLE);
                    viewCityNameGreen.setVisibility(View.GONE);
                } else {
                    imCityName.setImageResource(R.drawable.locationactive);
                    viewCityName.setVisibility(View.GONE);
                    viewCityNameGreen.setVisibility(View.VISIBLE);
                }
            }
        });

        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                imAddress.setImageResource(R.drawable.location);
                viewAdress .setVisibility(View.VISIBLE);
                viewAdressGreen.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                imAddress.setImageResource(R.drawable.locationactive);
                viewAdress .setVisibility(View.GONE);
                viewAdressGreen.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() <= 0) {
                    imAddress.setImageResource(R.drawable.location);
                    viewAdress .setVisibility(View.VISIBLE);
                    viewAdressGreen.setVisibility(View.GONE);
                } else {
                    imAddress.setImageResource(R.drawable.locationactive);
                    viewAdress .setVisibility(View.GONE);
                    viewAdressGreen.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    /**
     * Sets errors on the offending fields, or shows the terms warning, or starts the request.
     * Company, city and address are never checked and may be sent empty.
     */
    private void methodvalidation(){
        // The raw, untrimmed texts are what get stored and sent. Trimming is used only for the
        // emptiness checks below.
        UserName = etentrName.getText().toString();
        Email  = etentrEmail.getText().toString();
        CompanyName  = company.getText().toString();
        Password= password.getText().toString();
        City= CityName.getText().toString();
        Address=address.getText().toString();
        confirmsPass=ConfirmPassword.getText().toString();

        // All five conditions must hold before the password comparison and terms check run; any
        // one failing sends control to the error branch.
        if (etentrName.getText().toString().trim().length() > 0 && etentrEmail.getText().toString().trim().length() > 0  && Email.matches(regularExpresionOfEmailId) && password.getText().toString().trim().length() > 0 && ConfirmPassword.getText().toString().trim().length() > 0) {
            // Passwords are compared exactly as typed, which is also what gets sent.
            // For example, "abc " and "abc" do not match.
            if (!ConfirmPassword.getText().toString().equals(password.getText().toString())) {
                ConfirmPassword.setError("Password Not Matched");
            } else if(check_val.equals("0")){


                // Terms not accepted: a warning shows and no request is made.
                sweetalert = new SweetAlertDialog(SignUp_Screen.this, SweetAlertDialog.WARNING_TYPE);
                sweetalert.setTitleText(getString(R.string.accept_term));
                sweetalert.setConfirmText(getString(R.string.ok));
                sweetalert.show();
                // Looked up after show(), once the dialog has built its views, to recolor the
                // library's confirm button.
                Button btn  = (Button)sweetalert.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            } else {
                // Fixed values sent in every sign-up request.
                AppVersion="4.0.4";
                DevType="android";
                // The Firebase token can be null if none has been generated yet.
                DevToken= FirebaseInstanceId.getInstance().getToken();

                try {
                    sign_up_api();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        else {
            // Each check runs on its own, so several fields can show errors at once. An empty
            // email gets "Enter Email" and then fails the pattern too, so setError replaces that
            // message with "Enter Valid Email".
            if (etentrName.getText().toString().trim().length() <= 0) {
                etentrName.setError("Enter Name");
            }
            if (etentrEmail.getText().toString().trim().length() <= 0) {
                etentrEmail.setError("Enter Email");
            }

            if (!Email.matches(regularExpresionOfEmailId)) {
                etentrEmail.setError("Enter Valid Email");
            }
            if (password.getText().toString().trim().length() <= 0) {
                password.setError("Enter password");
            }
            if (ConfirmPassword.getText().toString().trim().length() <= 0) {
                ConfirmPassword.setError("Enter password");
            }

        }
    }
    /**
     * Builds the request body from the fields set by methodvalidation, shows a spinner and sends
     * the call asynchronously. The method returns before any response arrives.
     */
    private void sign_up_api() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserName", UserName);
            jsonObject.put("Email", Email);
            jsonObject.put("CompanyName", CompanyName);
            jsonObject.put("Password", Password);
            jsonObject.put("Address", Address);
            jsonObject.put("City", City);
            jsonObject.put("AppVersion", AppVersion);
            jsonObject.put("DevType", DevType);
            jsonObject.put("DevToken", DevToken);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String.valueOf calls JSONObject.toString, giving compact JSON text sent with the UTF-8
        // JSON media type.
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        // Modal progress indicator. It is dismissed first thing in both callbacks, so it closes
        // however the call ends.
        final ACProgressFlower dialog= new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20).fadeColor(Color.DKGRAY)
                .bgAlpha(50).build();
        dialog.show();
        // A fresh ApiInterface proxy is created from ApiClient's Retrofit instance for each
        // sign-up attempt.
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<SignUp_POJO> call = apiService.signup(body);
        // Retrofit delivers these callbacks on the Android main thread, so the dialogs and
        // startActivity inside them touch the UI directly.
        call.enqueue(new Callback<SignUp_POJO>() {
            @Override
            public void onResponse(Call<SignUp_POJO> call, Response<SignUp_POJO> response) {
                dialog.dismiss();
                // Logs the request line, including method and URL.
                Log.e("signup url",call.request().toString());

                try {
                    // Only a 2xx response is examined; any other code just closes the spinner.
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));

                        // Status is compared as the string "1". Any other value shows the server's
                        // message and keeps the user on this screen.
                        if (response.body().getStatus().toString().equals("1"))
                        {
                            Log.e("status","status j");
                            try
                            {
                                // Only the first element of data is read. The preference writes
                                // happen one at a time, so a null ID, name or email leaves the
                                // earlier values stored and skips opening Main_Activity. A null
                                // company, address or city is stored as empty.
                                sharedPreferencesesss.setUser_Id(response.body().getData().get(0).getID().toString());
                                sharedPreferencesesss.setName(response.body().getData().get(0).getUserName().toString());
                                sharedPreferencesesss.setEmail(response.body().getData().get(0).getEmail().toString());
                                sharedPreferencesesss.setCompany_name(orEmpty(response.body().getData().get(0).getCompanyName()));
                                sharedPreferencesesss.setAddress(orEmpty(response.body().getData().get(0).getAddress()));
                                sharedPreferencesesss.setCity(orEmpty(response.body().getData().get(0).getCity()));

                                // finish() removes this screen, so pressing back from
                                // Main_Activity does not return to the sign-up form.
                                Intent intent=new Intent(SignUp_Screen.this,Main_Activity.class);
                                startActivity(intent);
                                finish();
                            }
                            catch(NullPointerException e){
                                showError(getString(R.string.try_again));
                            }
                        }
                        else
                        {
                            Log.e("faliure","11111");
                            // A null message throws here and is caught below, which shows the
                            // generic try-again text instead.
                            showError(response.body().getMessage().toString());
                        }
                    }
                }
                catch (Exception e){
                    // Catches what the inner handler does not, such as a null body, a null status
                    // or an empty data list from get(0). Each case shows the same try-again
                    // dialog.
                    showError(getString(R.string.try_again));
                }

            }


            @Override
            public void onFailure(Call<SignUp_POJO> call, Throwable t) {
                // A network or parsing failure closes the spinner and is written to the log; no
                // dialog is shown.
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));

            }

        });

    }
    /**
     * Turns a possibly null field into text: null becomes "", and any other value uses its
     * toString.
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Shows a one-off error dialog with the given title.
     */
    private void showError(String title) {
        new SweetAlertDialog(SignUp_Screen.this, SweetAlertDialog.ERROR_TYPE).setTitleText(title).show();
    }

    private static final String PASSWORD_PATTERN =
            "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,20})";

    /**
     * Register runs validation; the sign-in link and terms text open other screens; the two toggle
     * overlays flip check_val and swap which overlay is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           case R.id.tv_sign_in_here:
                // This screen is not finished here, so back from Login_Screen returns to the
                // filled-in form.
                intent = new Intent(SignUp_Screen.this, Login_Screen.class);
                startActivity(intent);

                break;
            case R.id.tvregister:

                methodvalidation();

                break;
            case R.id.tvTerms:
                // The terms text opens FaqScreen; viewing it does not change check_val.
                startActivity(new Intent(SignUp_Screen.this, FaqScreen.class));
                break;

            case R.id.copy:
                // Accepting the terms hides copy and shows copy_check, so the next tap lands on
                // copy_check.
                check_val = "1";
                copy.setVisibility(View.GONE);
                copy_check.setVisibility(View.VISIBLE);
                break;
            case R.id.copy_check:
                // A tap on copy_check clears acceptance and restores the unchecked overlay.
                check_val = "0";
                copy.setVisibility(View.VISIBLE);
                copy_check.setVisibility(View.GONE);
                break;
        }
    }


}
