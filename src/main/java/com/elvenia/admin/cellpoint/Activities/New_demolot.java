/*
 * Offers a choice between opening New_Demo_Activity and logging out. onCreate reads the stored
 * user id, verify token and device token, which logout later posts. Clicks are dispatched by view
 * id. Pressing back does not simply close the screen but also calls logout.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class New_demolot extends AppCompatActivity implements View.OnClickListener {
    TextView tv_demo,tv_login;
    SharedPreferencesesss sharedPreferencesesss;
    String User_Id, verify_token,token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_demolot);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(New_demolot.this);
        // Read once here, so logout sends these values and does not pick up any change made to the
        // stored session after creation.
        User_Id = sharedPreferencesesss.getUser_Id();
        token = sharedPreferencesesss.getDev_token();
        verify_token = sharedPreferencesesss.getVerfication_token();

        init();
    }

    /**
     * Sets this activity as the click listener for both text views. Which action runs is decided
     * in onClick from the clicked view's id.
     */
    public void init(){
        tv_demo = (TextView)findViewById(R.id.tv_login);
        tv_login = (TextView)findViewById(R.id.tv_demo);

        tv_demo.setOnClickListener(this);
        tv_login.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_demo:
                // Starts the demo screen without finishing this one, so returning from it comes
                // back here.
                startActivity(new Intent(New_demolot.this,New_Demo_Activity.class));
                break;
            case R.id.tv_login:
                try {
                    logout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Posts VerifyToken, UserId and device_token as JSON to logout_user behind a progress dialog
     * that both callbacks dismiss. On result status "1" it clears the top_tag preferences and the
     * stored session, opens Login_Screen and finishes. Another status or an unsuccessful HTTP
     * response leaves the user here. An exception while reading the response, such as one from a
     * null body, is logged and shown as a try-again toast.
     */
    private void logout() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken",  verify_token);
            postdata.put("UserId", User_Id);
            postdata.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response forget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                SharedPreferences.Editor settings = getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                settings.clear();
                                // commit() writes synchronously, so the cleared values are on disk
                                // before Login_Screen starts.
                                settings.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent in = new Intent(New_demolot.this, Login_Screen.class);
                                startActivity(in);
                                finish();
                            } catch (NullPointerException e) {

                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                    Log.e("errror", String.valueOf(e));
                    Toast.makeText(New_demolot.this, getString(R.string.try_again), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }

        });
    }
    @Override
    public void onBackPressed() {
        try {
            logout();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
