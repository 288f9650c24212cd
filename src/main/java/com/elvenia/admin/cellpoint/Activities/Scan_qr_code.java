/*
 * Scans a QR code with the camera and asks the server what the code names. onCreate reads the
 * caller's "position" extra and the stored user id, verify token and device token, and asks for
 * the camera on Android M and later when it is not granted. onResume starts the scanner with this
 * activity as its handler. Each code reaches handleResult, which posts it through ScanQr; the
 * reply status then opens the bid screen, shows an alert that re-arms the scanner, or runs logout.
 * Logout clears stored preferences and opens the login screen, while both back routes hand
 * "position" back with RESULT_OK.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.POJO.Scan_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Scan_Pojo_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import com.google.zxing.Result;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Scan_qr_code extends AppCompatActivity implements ZXingScannerView.ResultHandler{
    /**
     * Code holds the text of the last scanned QR code, which ScanQr reads when it builds the
     * request.
     */
    String Code,mesage;
    public Dialog customDialog;
    Dialog dialog;
    public Activity activity;
    public LinearLayout linearLayout;
    TextView btn_yes,no;
    SweetAlertDialog sweetalert;
    ProgressBar Progress_home;

    SharedPreferencesesss sharedPreferencesDealzuzu;
    /**
     * These are read from SharedPreferencesesss in onCreate; user_id and verify_token go with
     * every scan and logout request, and token only with logout.
     */
    String token ="", user_id, verify_token;
    RelativeLayout iv_back,iv_back_coupon;
    Intent intent;
    TextView text_verify,text_verify1;
    /**
     * Position passed in by the caller, 0 when absent, and returned unchanged in the result by
     * both back routes.
     */
    int poss = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_scan);

        try {
            intent = getIntent();
            poss = intent.getIntExtra("position", 0);
        }
        catch (NullPointerException e){

        }


        Progress_home = (ProgressBar)findViewById(R.id.Progress_home);

        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        // Sets the same result as onBackPressed, so the toolbar back view and the system Back end
        // the screen alike.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.putExtra("position", poss);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });

        mScannerView = (ZXingScannerView)findViewById(R.id.scanner_fragment);
        sharedPreferencesDealzuzu=SharedPreferencesesss.getInstance(this);
        user_id=sharedPreferencesDealzuzu.getUser_Id();
        verify_token=sharedPreferencesDealzuzu.getVerfication_token();
        token = sharedPreferencesDealzuzu.getDev_token();

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Runtime permission exists from Android M on; below that the install-time grant covers
        // the camera.
        if (currentapiVersion >= Build.VERSION_CODES.M){
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            new ArrayList<>();
            if (cameraPermission != PackageManager.PERMISSION_GRANTED){
                // Ask for the camera at runtime
                requestPermissions(new String[]{Manifest.permission.CAMERA},1);
                return;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Setting the handler and resuming the preview each time re-arms scanning, so coming back
        // from ProductView_Bid or from another app scans again.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        mScannerView.resumeCameraPreview(this);


    }


    @Override
    public void onPause() {
        Log.i("", " --> isActivated : " + mScannerView.isActivated());
        Log.i("", " --> isEnabled : " + mScannerView.isEnabled());
        super.onPause();
        // Releases the camera while the screen is hidden; onResume starts it again.
        mScannerView.stopCamera();

    }


    /**
     * Assigned in onCreate before onResume uses it, and replaced by a new view when the permission
     * result is a grant.
     */
    private ZXingScannerView mScannerView;

    @Override
    public void handleResult(Result rawResult) {
        Log.e("handler", rawResult.getText());
        Log.e("handler", rawResult.getBarcodeFormat().toString());
        Code = rawResult.getText();
        Progress_home.setVisibility(View.VISIBLE);

        try {
            ScanQr();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a JSON body with the keys Qrcode, UserId and VerifyToken to GetDetail and handles the
     * reply in Retrofit's callback, which on Android runs on the main thread, so it may touch
     * views.
     */
    private void ScanQr() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {

            object.put("Qrcode", Code);
            object.put("UserId", user_id);
            object.put("VerifyToken", verify_token);

        } catch ( JSONException e) {
            e.printStackTrace();
        }
        // String.valueOf gives the JSON text of the object, one line holding those three keys and
        // their string values.
        RequestBody body = RequestBody.create(mediaType, String.valueOf(object));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Scan_Pojo_Example> call = apiService.GetDetail(body);
        call.enqueue(new Callback<Scan_Pojo_Example>() {
            @Override
            public void onResponse(Call<Scan_Pojo_Example> call, Response<Scan_Pojo_Example> response) {

                // The spinner is hidden first, on every reply, before the status is read.
                Progress_home.setVisibility(View.GONE);
                Log.e("signup url", call.request().toString());

            // Any exception while reading the body, such as a missing field, shows the invalid-code
            // alert, whose OK resumes scanning.
            try {
                if (response.isSuccessful()) {


                    // Status "1" means the code matched, and the first data entry decides the next
                    // screen. An empty data list throws IndexOutOfBoundsException at get(0), which
                    // the outer catch turns into the invalid-code alert; a null field hits the
                    // inner NullPointerException catch, which shows the same alert.
                    if(response.body().getResult().getStatus().toString().equals("1")){
                        Log.e("status", "status j");
                    try {

                        // TimeStatus "0" opens ProductView_Bid with the entry's ID and Lot, and
                        // any other value shows the time-out alert. The scanner is not re-armed on
                        // this path; onResume does that when the user returns.
                        if(response.body().getResult().getData().get(0).getTimeStatus().toString().equals("0")) {

                            Intent i = new Intent(Scan_qr_code.this, ProductView_Bid.class);
                            i.putExtra("Product_id",response.body().getResult().getData().get(0).getID().toString());
                            i.putExtra("Pro_name",response.body().getResult().getData().get(0).getLot().toString());
                            sharedPreferencesDealzuzu.setNoti_proid("");
                            startActivity(i);
                        } else {
                            alertAndRearm(getString(R.string.product_time_out));
                        }

                    } catch (NullPointerException e) {
                        alertAndRearm(getString(R.string.invalid_code));
                    }
                    }  else if (response.body().getResult().getStatus().toString().equals("2")) {
                        try {

                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    else if (response.body().getResult().getStatus().toString().equals("3")) {
                        // Status "3" shows the server's message in an alert that can't be
                        // cancelled, so OK is the way out and it leads to logout.
                        final SweetAlertDialog sweetalert = new SweetAlertDialog(Scan_qr_code.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);

                        sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                        sweetalert.setCanceledOnTouchOutside(false);
                        sweetalert.setCancelable(false);
                        sweetalert.setConfirmText(getString(R.string.ok));
                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {


                                sweetalert.cancel();
                                try {

                                    logout();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        sweetalert.show();
                        // The confirm button is restyled after show(), once the dialog's views
                        // exist.
                        Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                        btn1.setBackground(ContextCompat.getDrawable(Scan_qr_code.this, R.drawable.purple_back));
                        btn1.setTextColor(getResources().getColor(R.color.colorPrimary));

                    } else if (response.body().getResult().getStatus().toString().equals("4")) {
                        try {
                            logout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    else{
                        // Any other status, such as "0" or "5", counts as an invalid code.
                        alertAndRearm(getString(R.string.invalid_code));

                    }


                } else {
                    // An unsuccessful HTTP reply is logged and shows the try-again alert, whose OK
                    // resumes scanning.
                    Log.e("faliure", "11111");
                    alertAndRearm(getString(R.string.try_again));
                }
            }
            catch (Exception e){
                alertAndRearm(getString(R.string.invalid_code));
            }


            }

            @Override
            public void onFailure(Call<Scan_Pojo_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
                // Network errors, timeouts and replies that can't be converted land here and show
                // the try-again alert.
                alertAndRearm(getString(R.string.try_again));

            }
        });

    }

    /**
     * Shows the given text in an alert. OK closes it and resumes scanning.
     */
    private void alertAndRearm(String title) {
        // Uses the shared sweetalert field, which the confirm listener reads when it is clicked.
        sweetalert = new SweetAlertDialog(Scan_qr_code.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetalert.setCustomImage(R.drawable.placebid);
        sweetalert.setTitleText(title);
        sweetalert.setConfirmText(getString(R.string.ok));
        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The handler is set first and then the preview resumed; after both, the scanner
                // can deliver the next code to handleResult.
                mScannerView.setResultHandler(Scan_qr_code.this);
                mScannerView.resumeCameraPreview(Scan_qr_code.this);
                sweetalert.cancel();
            }
        });
        sweetalert.show();
        Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
        btn1.setBackground(ContextCompat.getDrawable(Scan_qr_code.this, R.drawable.purple_back));
        btn1.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Posts a JSON body with VerifyToken, UserId and device_token to logout_user. Only a
     * successful reply with status "1" clears the stored preferences, opens Login_Screen and
     * finishes this screen. Any other status does nothing, and an HTTP error or a failure is only
     * logged.
     */
    private void logout() throws JSONException {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        try {


            object.put("VerifyToken", verify_token);
            object.put("UserId", user_id);
            object.put("device_token", token);


        } catch ( JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(object));
        ApiInterface ReviewApi = ApiClient.getClient().create(ApiInterface.class);

        Call<Logout_Main_Pojo> call = ReviewApi.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        // Logs the whole Retrofit response rendered to JSON by Gson.
                        String responseforget = new Gson().toJson(response);
                        Log.w("responseforget", responseforget);

                        if(response.body().getResult().getStatus().toString().equals("1")){
                            Log.e("status", "status j");
                            try {
                                sharedPreferencesDealzuzu.clearPreference();

                                Intent i = new Intent(Scan_qr_code.this, Login_Screen.class);

                                startActivity(i);
                                finish();



                            } catch (NullPointerException e) {
                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }

                } catch(Exception e){

                }

            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });


    }


    @Override
    public void onBackPressed() {
        // Returns "position" with RESULT_OK instead of the default cancelled result.
        Intent mIntent = new Intent();
        mIntent.putExtra("position", poss);
        setResult(RESULT_OK, mIntent);
        finish();
}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // On a grant, the layout is replaced by a new full-screen ZXingScannerView that becomes
        // mScannerView, so the back view and spinner from the layout are no longer on screen.
        if (requestCode == REQUEST_CAMERA) {
            if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                mScannerView = new ZXingScannerView(this);
                setContentView(mScannerView);
                mScannerView.setResultHandler(this);
                mScannerView.startCamera();
            } else if ((grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                // user rejected the permission
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                // When a rationale is due, the camera request is sent again right away.
                if (showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("This permission is important to record audio.").setTitle("Important permission required");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(Scan_qr_code.this, new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
                        }});

                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
                }
            }
        }

    }

    /**
     * Request code compared in onRequestPermissionsResult and used for its repeat requests.
     */
    private static final int REQUEST_CAMERA = 200;

}
