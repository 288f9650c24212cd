package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {
    SharedPreferencesesss sharedPreferencesesss;
    public static ProgressBar Progress_home;
    /**
     * Set to false on the first back press so finish() and the Main_Activity start run at most
     * once, even if back is pressed again while the activity is closing.
     */
    boolean click_event = true;

    ImageView refress, refress2;

    TextView tv_alertdialog;
    String User_Id,MyBidLimit,Type,verify_token,Pro_id,noti_tag,Product_id,highest_bid,mybid_check,bid_amount;
    Fragment fragment;
    Intent intent;
    SweetAlertDialog sweetalert;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hide_keypad();
        // noti_tag must be non-null here. An empty tag just finishes. Any other value starts
        // Main_Activity before finishing.
        if (noti_tag.equals("")) {
            if (click_event) {
                click_event = false;
                finish();
            }
        } else {
            if (click_event) {
                click_event = false;
                startActivity(new Intent(ProductView_Bid.this, Main_Activity.class));
                finish();
            }
        }
    }

    private void Addto_watchList() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {

            postdata.put("UserId", User_Id);
            postdata.put("ProId",Product_id);
            postdata.put("Type", Type);
            postdata.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put above failed, the body is still sent without that field, because the
        // JSONException is only printed.
        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.MyWatch(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                Log.e("signup url", call.request().toString());
                // Every exception in this handler is swallowed, including a null body or result,
                // so an unexpected response fails silently with no toast.
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // Status codes: "1" sets MyWatchList_Fragment.hit_api, "2" and "4" log out
                        // at once, "3" logs out only after the dialog is confirmed, and anything
                        // else shows a toast.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                MyWatchList_Fragment.hit_api = true;
                            }catch (NullPointerException e){

                            }
                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                          try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Session problem: show the message, then log out on confirm
                            SweetAlertDialog sweetalert= new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // This refers to the local dialog declared above, not the
                                    // activity field of the same name.
                                    sweetalert.cancel();
                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            sweetalert.show();
                            // Styled after show() so the dialog's layout, and with it
                            // confirm_button, already exists when it is looked up.
                            Button btn =  (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            int color = getResources().getColor(R.color.colorPrimary);
                            btn.setTextColor(color);

                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(ProductView_Bid.this, "Request not Send", Toast.LENGTH_LONG).show();
                        }
                        Log.e("faliure", "11111");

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
     * mFragmentList and mFragmentTitleList are parallel. addFragment is the only writer and keeps
     * them the same length, so a position indexes both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Sends highest_bid as PreAmount along with the bid amount and MyBidLimit.
     */
    private void Bid() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("ProId", Pro_id);
            postdata.put("BidAmount",bid_amount);
            postdata.put("UserId", User_Id);
            postdata.put("MyBidLimit", MyBidLimit);
            postdata.put("PreAmount",highest_bid);
            postdata.put("VerifyToken", verify_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.Bid(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                // Hidden first on both the response and failure paths, so the spinner clears
                // whatever the outcome.
                Progress_home.setVisibility(View.GONE);
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");
                          try {
                              refress.setVisibility(View.GONE);
                              refress2.setVisibility(View.VISIBLE);
                              // MyBidLimit is written to preferences and mybid_check only when the
                              // server returns "1". On any other status both keep their previous
                              // values.
                              sharedPreferencesesss.setMybidlimit(MyBidLimit);
                              mybid_check = MyBidLimit;
                              Toast.makeText(ProductView_Bid.this, response.body().getResult().getMessage(), Toast.LENGTH_SHORT).show();
                              Log.e("status", "status j");

                          }catch (NullPointerException e){

                          }
                            try {
                                MyWatchList_Fragment.hit_api = true;
                            }catch (NullPointerException e){

                            }

                            // Tell other screens that a bid was placed
                            Intent i = new Intent("MyCustom");
                            i.putExtra("tag","1");
                            // This replaces the "MyCustom" action passed to the constructor, so
                            // receivers must filter on "com.cellpoint.my".
                            i.setAction("com.cellpoint.my");
                            sendBroadcast(i);

                        } else if (response.body().getResult().getStatus().toString().equals("0")){

                           // Status "0" shows a warning dialog that can't be dismissed by touch or
                           // back, and confirming it always logs out.
                           SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.WARNING_TYPE);
                            sweetalert.setContentText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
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
                            Button btn =  (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                           // Any status other than "1" or "0" is shown inline in tv_alertdialog
                           // rather than in a dialog.
                           tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(response.body().getResult().getMessage().toString());

                        }
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                Progress_home.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });
    }

    /**
     * Only registers a listener. Nothing is hidden until the keyboard next reports a visibility
     * change.
     */
    public void hide_keypad() {
        KeyboardVisibilityEvent.setEventListener(this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Runs on every close event for as long as the listener stays registered,
                        // not just once.
                        if (!isOpen) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            try {
                                // getCurrentFocus() can be null. The NPE is caught, and in that
                                // case dialog() is skipped as well.
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                                dialog();
                            } catch (NullPointerException e) {

                            }
                        }
                    }
                });
    }



}
