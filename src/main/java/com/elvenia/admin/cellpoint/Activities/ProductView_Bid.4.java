package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one product's auction. It shows a countdown and progress bar between the start and
 * end times, and lets the user buy the item outright. Every date string here uses the pattern
 * "yyyy-MM-dd HH-mm-ss", with dashes in the time part, so all the parse and format calls must keep
 * that exact pattern.
 */
public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener{

    ImageView im_bidnow1;
    TextView tv_bidnow1,tv_time1,tv_remaining1;
    RelativeLayout rel_green,rel_myhighestbid,rel_green1,rel_green2,rl_main_bid,rl_mark;
    ImageView refress;
    ImageView refress2;
    EditText et_mybid;


    Intent intent;

    public  static String product_id;



    String start_date;
    String replace_date;
    String buy_status;
    String msg_user_id;
    String Pro_id;
    int max;
    String User_Id;

    SharedPreferencesesss sharedPreferencesesss;


    /**
     * Posts UserId and the static product_id. The response is only logged; a status of "1" changes
     * nothing on screen.
     */
    private void lotview() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("UserId",User_Id );
            postdata.put("ProId", product_id);
            Log.e("product_id  API",product_id);
            Log.e("lotview myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> loginReqCall = apiService.lotview(body);
        loginReqCall.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("v url", call.request().toString());
                try {
                    if (response.isSuccessful()){

                        Log.w("lotview res", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("lotview status","status j");
                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Ends the session. Only on status "1" does it clear the "top_tag" preferences and
     * sharedPreferencesesss, open Login_Screen and finish this screen.
     */
    private void logout() throws JSONException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_Id );
            postdata.put("device_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> loginReqCall = apiService.logout_user(body);
        loginReqCall.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {

                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()){


                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {


                            Log.e("status","status j");
                            try{

                                // commit() writes synchronously, so the preferences are cleared
                                // before Login_Screen starts.
                                SharedPreferences.Editor editor =getSharedPreferences("top_tag", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();

                                sharedPreferencesesss.clearPreference();


                                Intent i = new Intent(ProductView_Bid.this, Login_Screen.class);
                                startActivity(i);
                                finish();
                            }
                            catch (NullPointerException e){

                            }


                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });

    }

    /**
     * Requests an immediate purchase of Pro_id. Statuses "2" and "4" log out at once. Status "3"
     * first shows a dialog and logs out when it is confirmed. Any other status, or a failed HTTP
     * response, only logs.
     */
    private void buy_now() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("UserId", User_Id );
            postdata.put("ProId", Pro_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> loginReqCall = apiService.buy_it_now(body);
        loginReqCall.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Progress_home.setVisibility(View.GONE);

                Log.e("signup url", call.request().toString());
                // A missing body, result or status throws inside this try and is swallowed, so the
                // user sees no dialog.
                try {
                    if (response.isSuccessful()){


                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status","status j");
                            try{

                                sweetalert=new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.SUCCESS_TYPE);

                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.setConfirmText(getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The bid controls are disabled only when the success
                                        // dialog is confirmed, not when the response arrives.
                                        rel_green.setVisibility(View. GONE);
                                        rel_green2.setVisibility(View. GONE);

                                        tv_time1.setText("Buy it Now has been activated");
                                        tv_remaining1.setVisibility(View. GONE);

                                            rel_myhighestbid.setClickable(false);
                                            rl_main_bid.setVisibility(View. GONE);
                                            rel_green1.setClickable(false);
                                            et_mybid.setEnabled(false);

                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();

                                // The confirm button is looked up only after show(), because the
                                // dialog builds its views when shown. The surrounding catch
                                // absorbs a null button.
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                            }
                            catch (NullPointerException e){

                            }


                        }
                        else if(response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else if(response.body().getResult().getStatus().toString().equals("3")){


                            // This dialog cannot be dismissed by back or outside touch, so the
                            // only way out is its confirm button, which logs out.
                            SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                            sweetAlertDialog.setCustomImage(R.drawable.placebid);
                            sweetAlertDialog. setTitleText(""+response.body().getResult().getMessage().toString());

                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setConfirmText(getString(R.string.ok));
                            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sweetAlertDialog.cancel();

                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetAlertDialog.show();

                            Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }
                        else if(response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        Log.e("faliure","11111");

                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Progress_home.setVisibility(View.VISIBLE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }


    /**
     * Works out the auction timing and starts the countdown. It returns "" when this succeeds and
     * "few days" if any date fails to parse. In that case no timer starts.
     */
    private String method_date_toseT(){
        String difference_date = "";
        try {
            String current_date = CurrentDate();
            String current_time = CurrentTime();

            // End time, built from date_buy and replace_tym_buy and moved from UTC to device time.
            // If getOnlyDate cannot parse it, the string comes back unchanged, and the parse below
            // then throws.
            String stDate = getOnlyDate(date_buy+" "+replace_tym_buy);
            Log.e("dateee",stDate);

            String start_date_main = getOnlyDate(start_date + " " + replace_date);
            Log.e("FinalTime",getDate(current_date+" "+current_time));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            Date d1 = null;
            Date d2 = null;

            Date date = null;
            Date curr_time=null;
            // These strings are parsed in the device time zone, matching the zone getOnlyDate
            // formats into.
            date =dateFormat.parse(current_date);
            d1 = dateFormat.parse(start_date_main);
            d2 = dateFormat.parse(stDate);

            curr_time = dateFormat.parse(current_time);

            // Example: start 10:00, end 12:00, now 11:00. elapsed_time is 3,600,000 ms,
            // final_latesttime (the total span) is 7,200,000 ms, and difference (time left) is
            // 3,600,000 ms.
            long elapsed_time = date.getTime() - d1.getTime();
            long final_latesttime=d2.getTime()-d1.getTime();
            Log.e("start_value: ",""+d1.getTime());
            Log.e("end_value: ",""+d2.getTime());
            Log.e("difference_latest",""+final_latesttime);

            long difference = d2.getTime() - date.getTime();
            Log.e("difference",""+difference);

            long FinalTime=difference/(60*60*24*1000);
            Log.e("FinalTime",""+difference);
            countDownStart(difference,final_latesttime,elapsed_time,start_date_main);


        }
        catch(Exception e){
            difference_date = "few days";
        }
        return difference_date;
    }

    /**
     * Returns the full timestamp in device time, not just the date. CurrentTime returns the same
     * string.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }
    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


    // Converts a UTC timestamp to the device time zone; returns the input unchanged if it cannot be parsed.
    private String getOnlyDate(String OurDate)
    {
        Log.e("datededde",OurDate);
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);

            Log.e("OurDate_", OurDate);

        }
        catch (Exception e)
        {
        }
        return OurDate;
    }
    /**
     * Same UTC to device conversion as getOnlyDate, without logging. It is used only for a log
     * line.
     */
    private  String getDate(String OurDate)
    {
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(OurDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormatter.setTimeZone(TimeZone.getDefault());
            OurDate = dateFormatter.format(value);

        }
        catch (Exception e)
        {
        }
        return OurDate;
    }

    public static ProgressBar Progress_home;


    RoundCornerProgressBar progressBar;

    /**
     * full_time is the time left in ms and full_Time is the total auction span in ms; the names
     * differ only in case. start_datee must already be in the shared pattern. The caller has
     * parsed it successfully before calling, so the parse in onTick succeeds.
     */
    private  void countDownStart( final long full_time, final long full_Time, long elapsed_time,final String start_datee) {
        if (full_time > 0) {

            // Cancels any running timer so that only one countdown updates the views.
            if (timer_hrs != null) {
                timer_hrs.cancel();
            }
            Log.e("full_Time",""+full_Time);


            // Ticks once a second until the time left runs out.
            timer_hrs = new CountDownTimer(full_time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long millis = millisUntilFinished;

                    // The bar shows whole seconds since the start out of the total seconds.
                    // Example: a span of 7,200,000 ms gives max 7200, and 1,800 s after the start
                    // the bar is at 1800.
                    String OurDate1 = CurrentDate();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = dateFormat.parse(OurDate1);
                        d2 = dateFormat.parse(start_datee);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

// Get msec from each, and subtract.
                    long diff = d1.getTime() - d2.getTime();

                    // Example: millis 90,061,000 gives 1 day, 1 hour, 1 minute and 1 second, and
                    // hours becomes 25.
                    long diffSeconds = millis / 1000 % 60;
                    long diffMinutes = millis / (60 * 1000) % 60;
                    long diffHours = millis / (60 * 60 * 1000) % 24;
                    long diffDays = millis / (24 * 60 * 60 * 1000);
                    long hours=diffDays*24 + diffHours;

                    max = (int)(full_Time / 1000) ;
                    int progress = (int)(diff/ 1000);
                    progressBar.setMax(max);
                    progressBar.setProgress(progress);

                    // buy_status must be set before the timer starts. "0" and "1" keep the live
                    // countdown; any other value shows the closed, bought state on every tick.
                    if (buy_status.equals("0") || buy_status.equals("1")){
                        // At 24 hours or more, shows days and hours. When the hour part is 0, it
                        // shows days and minutes instead. Example: 24 h 5 min shows "01 day 05
                        // min".
                        if (hours>=24) {

                            if (diffHours>=1){
                                tv_time1.setText(String.format("%02d",diffDays)+" "+getString(R.string.day)+" "+String.format("%02d",diffHours) +" "+getString(R.string.hrs));
                            }
                            else{
                                tv_time1.setText(String.format("%02d",diffDays)+" "+getString(R.string.day)+" "+String.format("%02d",diffMinutes) +" "+getString(R.string.min));
                            }

                        }

                        else if (hours>=1){
                            tv_time1.setText(String.format("%02d",hours)+" "+getString(R.string.hrs)+" "+String.format("%02d",diffMinutes) +" "+getString(R.string.min));

                        }
                        else {
                            tv_time1.setText(String.format("%02d",diffMinutes)+" "+getString(R.string.min)+" "+String.format("%02d",diffSeconds) +"  sec");
                        }
                    }

                    else{
                        //view img and text from history
                        rel_green.setVisibility(View. GONE);
                        rel_green2.setVisibility(View. GONE);
                        rel_myhighestbid.setClickable(false);
                        rl_main_bid.setVisibility(View. GONE);
                        rel_green1.setClickable(false);
                        progressBar.setProgress(max);
                        et_mybid.setEnabled(false);
                        refress.setVisibility(View. GONE);
                        refress2.setVisibility(View. GONE);

                        tv_time1.setText("Buy it Now has been activated");
                        tv_remaining1.setVisibility(View. GONE);

                        // A user other than msg_user_id, whose label still reads "Bid Now", has
                        // both the label and its image hidden. The user matching msg_user_id
                        // (ignoring case) is shown as won. Everyone else is shown as lost.
                        if (tv_bidnow1.getText().toString().equals("Bid Now") && !User_Id.equalsIgnoreCase(msg_user_id)){
                            im_bidnow1.setVisibility(View.  GONE);
                            tv_bidnow1.setVisibility(View. GONE);
                        }else if (User_Id.equalsIgnoreCase(msg_user_id)){
                            Log.e("won 5","won");
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                            tv_bidnow1.setText(ProductView_Bid.this.getString(R.string.won));
                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                        }
                        else{
                            Log.e("Lost 5","lost");
                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                            tv_bidnow1.setText(ProductView_Bid.this.getString(R.string.lost));
                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the screen reports time out and asks for the
                    // product status again.
                    tv_time1.setText(R.string.time_out);
                    tv_remaining1.setVisibility(View. GONE);

                    try {
                        GetProductStatus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }.start();

        }
        else {

                // No time is left, so the closed state is drawn at once without starting a timer.
                progressBar.setProgress(max);
                refress.setVisibility(View. GONE);
                refress2.setVisibility(View. GONE);
                rl_mark.setVisibility(View. GONE);
                tv_time1.setText(getString(R.string.time_out));
                tv_bidnow1.setVisibility(View. VISIBLE);
                rel_green1.setClickable(false);
                rl_main_bid.setVisibility(View. GONE);
                rel_green.setVisibility(View. GONE);
                tv_remaining1.setVisibility(View. GONE);
            try {
                GetProductStatus();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    String verify_token;
    String token;
    SweetAlertDialog sweetalert;
    CountDownTimer timer_hrs;
    String date_buy;
    String replace_tym_buy;

}
