/*
 * Screen that asks for an email and posts it to the forgot-password endpoint. init finds the views
 * and wires the listeners, and setfont must run after it because it styles those views. The
 * underline view turns red while the field is empty. Submitting non-empty text shows the progress
 * bar and calls forgot_password_api, whose response either opens a dialog that leads to
 * Login_Screen or writes the server's message into tv_alert.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Forgot_Password extends AppCompatActivity {
    /**
     * Set on every submit tap and read by forgot_password_api to build the request body.
     */
    public static String Email;
    EditText etentrEmail;

    public static String etentrPassword;

    TextView tv_welcome, inst1, inst2, tvcopyright, tvTerms, tv_fp,tv_alert;
    RelativeLayout back,terms_conditions;
    ImageView view_page1,imEntremail;
    Global_Constants global_constant;
    ProgressBar Progress_home1;
    Button bt_submit_fp;
    SweetAlertDialog sweetalert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot__password);
        // Provides the Regular, Medium and Semibold typefaces used by setfont.
        global_constant = new Global_Constants();
        // init must come first: setfont calls setTypeface on fields that stay null until init has
        // run findViewById.
        init();
        setfont();
    }

    private void init() {
        tv_alert = findViewById(R.id.tv_alert);
        terms_conditions = findViewById(R.id.terms_conditions);
        inst1 = findViewById(R.id.inst1);
        view_page1 = findViewById(R.id.view_page1);
        inst2 = findViewById(R.id.inst2);
        tv_welcome = (TextView) findViewById(R.id.tv_welcome);
        Progress_home1 = findViewById(R.id.Progress_home1);
        tvcopyright = findViewById(R.id.tvcopyright);
        tvTerms = findViewById(R.id.tvTerms);
        back = findViewById(R.id.back);

        etentrEmail = findViewById(R.id.et_email_fp);
        bt_submit_fp = (Button)findViewById(R.id.bt_submit_fp);

        // Submitting hides the cursor, and tapping the field shows it again.
        etentrEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etentrEmail.setCursorVisible(true);
            }
        });

        terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Forgot_Password.this,FaqScreen.class);
                startActivity(intent);
            }
        });


        etentrEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the underline to the normal colour on every change; afterTextChanged then
                // decides the final colour.
                view_page1.setBackgroundColor(ContextCompat.getColor(Forgot_Password.this, R.color.one));
                etentrEmail.setCursorVisible(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: deleting the last character leaves length 0, so the underline turns
                // red; typing one character turns it back.
                if (s.toString().length() <= 0) {
                    view_page1.setBackgroundColor(ContextCompat.getColor(Forgot_Password.this, R.color.red_blood));
                } else {
                    view_page1.setBackgroundColor(ContextCompat.getColor(Forgot_Password.this, R.color.one));
                }
            }
        });


        bt_submit_fp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_alert.setText("");
                Email = etentrEmail.getText().toString();
                // Only an exactly empty string is rejected; "  " is not equal to "" and is sent as
                // is.
                if (Email.equals("")) {
                    view_page1.setBackgroundColor(ContextCompat.getColor(Forgot_Password.this, R.color.red_blood));
                } else {
                    etentrEmail.setCursorVisible(false);
                    // The progress bar is hidden again in both onResponse and onFailure.
                    Progress_home1.setVisibility(View.VISIBLE);
                    try {
                        forgot_password_api();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends {"Email": Email} as a JSON body and handles the reply on the callback.
     */
    private void forgot_password_api() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("Email", Email);
            Log.e("forgot myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call5 = apiService.forgetpassword(body);
        call5.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Progress_home1.setVisibility(View.GONE);
                Log.e("forgot url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.e("response forget", new Gson().toJson(response));
                        // Status "1" means the email was accepted, and the success dialog is
                        // shown.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                sweetalert = new SweetAlertDialog(Forgot_Password.this, SweetAlertDialog.NORMAL_TYPE);
                                sweetalert.setTitleText(getString(R.string.email_has_send));
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Login_Screen opens on confirm, but this activity is not
                                        // finished and stays on the back stack.
                                        Intent intent = new Intent(Forgot_Password.this, Login_Screen.class);
                                        startActivity(intent);
                                        sweetalert.cancel();

                                    }
                                });
                                sweetalert.show();
                                // The confirm button exists only once the dialog has been shown,
                                // so styling it has to follow show().
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(Forgot_Password.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));


                            } catch (NullPointerException e) {


                            }
                        } else {
                            // Any non-"1" status shows the server's message in tv_alert, or clears
                            // the alert when the message is empty.
                            String message = response.body().getResult().getMessage().toString();
                            if (message.equalsIgnoreCase("") || message == null) {
                                tv_alert.setText("");
                            } else {
                                tv_alert.setText(response.body().getResult().getMessage().toString());
                            }
                        }
                    } else {
                        Log.e("forgot error", "11111");
                    }
                } catch (Exception e) {
                    // Any exception here, including a null body or result, ends with the try-again
                    // text in tv_alert.
                    Log.e("forgot error", String.valueOf(e));
                    tv_alert.setText(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                // On a network failure only the progress bar is hidden; tv_alert keeps the empty
                // text set at submit.
                Progress_home1.setVisibility(View.GONE);
                Log.e("forgot onFailure", String.valueOf(t));
            }

        });
    }

    private void setfont() {
        etentrEmail.setTypeface(global_constant.Regular(this));
        inst1.setTypeface(global_constant.Medium(this));
        inst2.setTypeface(global_constant.Medium(this));
        tv_welcome.setTypeface(global_constant.Medium(this));
        tvcopyright.setTypeface(global_constant.Regular(this));
        tvTerms.setTypeface(global_constant.Semibold(this));
    }
}
