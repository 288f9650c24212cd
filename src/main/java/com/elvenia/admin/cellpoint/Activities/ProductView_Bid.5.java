package com.elvenia.admin.cellpoint.Activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Productstatus_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.google.gson.Gson;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so every instance of this screen shares one product id.
     */
    public static String product_id;
    private ArrayList<String> Image1 = new ArrayList<>();
    RelativeLayout rl_main_bid;
    TextView tv_bidnow1, tv_cancel;
    String BidEnd;
    RelativeLayout rl_mark;
    RoundCornerProgressBar progressBar;
    TextView tv_time1;
    ImageView im_bidnow1;
    TextView tv_remaining1;
    RelativeLayout rel_green1, rel_green2;
    AlertDialog alertDialog;
    String Timestatus;
    ImageView refress;
    RelativeLayout rel_green;
    int max;
    String tag_status, bid_base_Price, buy_status;
    ImageView refress2;
    SweetAlertDialog sweetalert;
    String offer_price;
    String User_Id, verify_token,replace_tym_buy,date_buy;
    /**
     * Posts the product id, user id and verify token. Retrofit delivers the callback on the main
     * thread, so views are updated directly in onResponse.
     */
    private void GetProductStatus() throws JSONException {
        MediaType mediaType1 = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", product_id);
            jsonObject.put("UserId", User_Id);
            jsonObject.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mystring = String.valueOf(jsonObject);
        RequestBody body = RequestBody.create(mediaType1, mystring);
        ApiClient.getClient().create(ApiInterface.class).GetProductStatus(body).enqueue(new Callback<Productstatus_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Productstatus_Pojo_Main_Example> call, Response<Productstatus_Pojo_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String jsonString = new Gson().toJson(response);
                        Log.w("responseforget", jsonString);
                        // Result status "1" fills in the bid state, and "2" and "4" log out at
                        // once. "3" shows the server message and logs out on confirm. Any other
                        // value hides the bid label and image.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            Timestatus=response.body().getResult().getData().get(0).getTimeStatus().toString();
                            // A TimeStatus of "0" passes the bid end time on to method_date_toseT.
                            // Any other value puts the screen in its ended state and shows won or
                            // lost.
                            if(Timestatus.equals("0")){
                                BidEnd=response.body().getResult().getData().get(0).getBidEnd().toString();
                                // BidEnd is expected as a timestamp with a "T" between date and
                                // time. A value without "T" makes arr[1] throw, and the catch at
                                // the bottom of onResponse drops that silently.
                                String arr[] = BidEnd.split("T");
                                date_buy = arr[0].trim();
                                replace_tym_buy = arr[1].trim();
                                // Turns a time part such as "14:05:30.000Z" into "14-05-30". Only
                                // the exact ".000Z" suffix is removed, so any other fractional
                                // seconds stay in the string.
                                replace_tym_buy = replace_tym_buy.replace(".000Z", "");
                                replace_tym_buy = replace_tym_buy.replace(":", "-");
                                method_date_toseT();
                            }else {
                                // An ended bid shows the progress bar full and hides every bidding
                                // control.
                                progressBar.setProgress(max);
                                rl_mark.setVisibility(View.GONE);
                                refress.setVisibility(View.GONE);
                                refress2.setVisibility(View.GONE);
                                tv_time1.setText(getString(R.string.time_out));
                                tv_bidnow1.setVisibility(View.VISIBLE);
                                rel_green1.setClickable(false);
                                rl_main_bid.setVisibility(View.GONE);
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                tv_remaining1.setVisibility(View.GONE);

                                tag_status = response.body().getResult().getData().get(0).getStatus().toString();
                                // Status "1" is shown as won and "2" as lost. Any other value
                                // leaves the label and colours as they were.
                                if (tag_status.equals("1")) {
                                    Log.e("won 1", "won");
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                    tv_bidnow1.setText(getString(R.string.won));
                                    tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                } else if (tag_status.equals("2")) {
                                    Log.e("lost 1", "lost");
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                    tv_bidnow1.setText(getString(R.string.lost));
                                    tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));
                                }
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        else if (response.body().getResult().getStatus().toString().equals("3")){
                            SweetAlertDialog sweetalert=new SweetAlertDialog(ProductView_Bid.this,SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMsg().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // This is the local dialog declared above, which hides the
                                    // field of the same name.
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            // The confirm button exists only after show() has built the dialog's
                            // views, so this lookup has to stay after show().
                            Button button=(Button) sweetalert.findViewById(R.id.confirm_button);
                            button.setBackground(ContextCompat.getDrawable(ProductView_Bid.this,R.drawable.purple_back));
                            button.setTextColor(getResources().getColor(R.color.colorPrimary));


                        }
                        else if(response.body().getResult().getStatus().toString().equals("4")){
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            tv_bidnow1.setVisibility(View.GONE);
                            im_bidnow1.setVisibility(View.GONE);
                        }

                    } else Log.e("faliure", "11111");
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Productstatus_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });

    }

    private TextView[] dots;
    LinearLayout ll_dots;

    /**
     * Draws one dot per image and highlights currentPage. currentPage must be a valid index into
     * Image1 whenever the list is non-empty. An empty list leaves no dots.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[Image1.size()];
        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#808080"));
            ll_dots.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#107A70"));
    }

    /**
     * buy_status "0" shows rl_mark and hides both green views. "1" hides rel_green2, and also
     * hides rel_green once time is out. Any other value hides both. buy_status must be non-null
     * here.
     */
    public void dialog() {
        if (buy_status.equals("0")) {
            rel_green2.setVisibility(View.GONE);
            rel_green.setVisibility(View.GONE);
            rl_mark.setVisibility(View.VISIBLE);
        } else if (buy_status.equals("1")) {
            // Relies on tv_time1 holding exactly the time_out string, which the ended-bid branch
            // of GetProductStatus sets.
            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                rel_green2.setVisibility(View.GONE);
                rel_green.setVisibility(View.GONE);
            } else {
                rel_green2.setVisibility(View.GONE);
            }
        } else {
            rel_green2.setVisibility(View.GONE);
            rel_green.setVisibility(View.GONE);
        }
    }
    /**
     * Sends the offer price as the typed string, with productType fixed to "Live".
     */
    private void Makenoffer() throws JSONException {
        MediaType mediaType1 = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", User_Id);
            jsonObject.put("productID", product_id);
            jsonObject.put("productType", "Live");
            jsonObject.put("offerPrice",offer_price);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mystring = String.valueOf(jsonObject);
        RequestBody body = RequestBody.create(mediaType1, mystring);
        ApiClient.getClient().create(ApiInterface.class).makeanoffer_104(body).enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        String jsonString = new Gson().toJson(response);
                        Log.w("responseforget", jsonString);
                        Log.e("status", "status j");
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        try {
                            // getCurrentFocus() returns null when nothing has focus. The resulting
                            // exception is caught so the toast below still shows.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        } catch (NullPointerException e) {

                        }
                        // A null body or message throws here and is caught below, so no toast
                        // appears.
                        Toast.makeText(ProductView_Bid.this, response.body().getResult().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }else Log.e("faliure", "11111");
                }catch (NullPointerException e){

                }

            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }
    public void alert_filter() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_make_offer, null);
        alertadd.setView(view);

        EditText et_price = view.findViewById(R.id.et_price);
        TextView tv_apply = view.findViewById(R.id.tv_apply);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_make_red = view.findViewById(R.id.tv_make_red);

        tv_make_red.setText(getString(R.string.make_Red) + " $" + bid_base_Price);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                Handler handler = new Handler();

                // The dismiss runs 200 ms after the keyboard hide request, so the keyboard starts
                // closing before the dialog goes away.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog.dismiss();

                    }
                }, 200);

            }
        });

        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                offer_price = et_price.getText().toString();

                // Past this check, both offer_price and bid_base_Price must parse as int (optional
                // sign, digits, within int range), or parseInt throws inside this click handler.
                if (offer_price.equals("") || offer_price.equals("")) {
                    et_price.setError("Please enter amount");
                } else {
                    // Only an offer strictly below bid_base_Price is sent. An equal or higher
                    // amount shows tv_make_red and keeps the dialog open. With a base of 100, an
                    // offer of 99 is sent and an offer of 100 is not.
                    if (Integer.parseInt(offer_price) >= Integer.parseInt(bid_base_Price)) {
                        tv_make_red.setVisibility(View.VISIBLE);

                    } else {
                        tv_make_red.setVisibility(View.GONE);
                        alertDialog.dismiss();
                        try {
                            Makenoffer();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        // alertDialog must be assigned before show(), because the click listeners above dismiss
        // the dialog through this field.
        alertDialog = alertadd.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

}
