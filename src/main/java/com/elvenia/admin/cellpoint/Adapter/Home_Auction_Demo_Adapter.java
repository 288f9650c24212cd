package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_Auction_Demo_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    static final int MIN_DISTANCE = 250;
    /**
     * Held as an Activity because the dialogs shown from the network callbacks need an activity
     * window.
     */
    private Activity mContext;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    private List<Home_Pojo_Datum> mFilteredList;
    Home_List_Acution_adapter.MyViewHolder holder_;

    ArrayList<String> imagelist = new ArrayList<>();
    RadioButton privious;

    SharedPreferencesesss sharedPreferencesesss;
    String datett;
    String tag_status;
    String verify_token;
    String User_id;
    String Tag_value_swipe = "0";
    int pos;
    int pre_posi;
    LayoutInflater inflator;
    private int lastSelectedPosition = -1;
    private float x1;
    private float x2;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String date_buy;

    boolean flag = true;
    int bid_pricee;
    private Runnable runnable;
    long difference_between, difference_start, diff, remTime,  total_time,Minutes,Seconds;

    boolean shouldClick = false;

    boolean previousselected = false;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private String errorMsg;
    long mills;
    Global_Constants globalConstant;

    private Home_List_Acution_adapter.MyViewHolder holderItem;

    String BidEnd;
    String Buy_status;
    String ID;
    String Lot_number;
    String MyBidLimit;
    String Pro_id;
    String Product_id;
    String Product_name;
    String Title;
    String User_Id;
    String amount;
    String bid_amount;
    String bid_base_Price;
    String bid_count;
    String bid_price;
    String bid_user_id;
    String buy_price;
    String buy_status;
    String category;
    String catid;
    String detail;
    String end_time;
    String endingTime;
    String highest_bid;
    int highest_bid_limit;
    int highest_bidd;
    String[] image;
    String imagee;
    String imagesss;
    Intent intent;
    int max;
    String msg_bid_amount;
    String msg_product_id;
    String msg_user_id;
    int mybid_chhhk;
    int mybid_limit_value;
    String myhighest_bid;
    String new_my_bid_limit;
    String product_id;
    String product_name;
    String quantity;
    String remain_time;
    String replace_date;
    String replace_tym_buy;
    String single_image;
    String start_date;
    String start_datee;
    String startingTime;
    String step;
    SweetAlertDialog sweetalert;
    String token;
    String total_my_bid;
    String user_bid_limit;
    String mybid_check = "";
    int flaggg = 0;
    List<Integer> arr_counts = new ArrayList<>();
    String shiping_term = "";
    String commissiontype = "";
    String productCommission = "";
    String interface_high_bid = "";
    String interface_user_id = "";
    String interface_pro_id = "";
    String interface_buy_status = "";
    String interface_mybidlimit = "";
    String interface_bid_end = "";

    /**
     * Product_list and mFilteredList start as the same list instance, so a change made through one
     * is seen through the other while they still share it.
     */
    public Home_Auction_Demo_Adapter(Activity mContext, List<Home_Pojo_Datum> product_List) {

        this.mContext = mContext;
        this.Product_list = product_List;
        this.mFilteredList = product_List;
        globalConstant = new Global_Constants();
        inflator = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
        // The user id is read once here; a later change to the stored user is not seen by this
        // adapter.
        User_id = sharedPreferencesesss.getUser_Id();
    }

    private int lastPosition = -1;

    /**
     * Plays the zoom-in animation once per position, the first time that position is bound.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's
        // animated
        if (position > lastPosition) {

            Animation animation = AnimationUtils.loadAnimation(mContext,
                    R.anim.zoom_in);
            viewToAnimate.startAnimation(animation);
            // lastPosition only grows, so scrolling back never replays the animation. After
            // positions 0 to 7 have been bound, binding 3 again skips it and binding 8 animates.
            lastPosition = position;
            Log.e("Animation", "lastPosition: "+lastPosition+"    position: "+position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType only ever returns ITEM or LOADING, so one of these branches always sets
        // viewHolder.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v1 = inflater.inflate(R.layout.layout_home_auction_new, parent, false);
        return new MyViewHolder(v1);

    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loading footer, and only while isLoadingAdded is true;
        // every other position is an ITEM row. With 10 entries and the footer flag set, position 9
        // is LOADING and 0 to 8 are ITEM.
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    @Override
    public int getItemCount() {
        // A null filtered list counts as empty, so the list shows no rows instead of failing on
        // size().
        return (mFilteredList == null) ? 0 : mFilteredList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.bind(position);
                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                // retryPageLoad swaps the footer's spinner for the error layout. A null errorMsg
                // falls back to the text "Error".
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                    loadingVH.mErrorTxt.setText(errorMsg != null ? errorMsg : "Error");
                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Posts a bid for Pro_id, built from whatever the adapter's fields hold at call time:
     * bid_amount, MyBidLimit, highest_bid sent as PreAmount, and verify_token. These fields must
     * be set before calling.
     */
    private void Bid() throws JSONException {


        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject_raw = new JSONObject();

        try {

            // With org.json, put() with a null value removes the key, so any null field is left
            // out of the body rather than sent as null.
            jsonObject_raw.put("ProId", Pro_id);
            jsonObject_raw.put("BidAmount", bid_amount);
            jsonObject_raw.put("UserId", User_id);
            jsonObject_raw.put("MyBidLimit", MyBidLimit);
            jsonObject_raw.put("PreAmount", highest_bid);
            jsonObject_raw.put("VerifyToken", verify_token);

        } catch (JSONException e) {
            e.printStackTrace();

        }


        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject_raw));

        final cc.cloudist.acplibrary.ACProgressFlower dialog;

        dialog = new cc.cloudist.acplibrary.ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY)
                .build();
        // The progress dialog is shown before the call is enqueued. Both onResponse and onFailure
        // dismiss it first, so it closes on every outcome.
        dialog.show();


        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Pojo_Example> call = apiInterface.BidDemo(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {

            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    // An unsuccessful HTTP status shows nothing beyond dismissing the progress
                    // dialog.
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));


                        // The status string drives the outcome. "1" shows the message and stores
                        // the new bid limit; "2" and "4" log out at once. "3" shows a blocking
                        // dialog that logs out on confirm, "5" shows a dismissable notice, and any
                        // other value shows a plain dialog.
                        if (response.body().getStatus().toString().equals("1") == true) {
                            Log.e("status", "status j");

                            try {
                                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                for (int i = 0; i < Product_list.size(); i++) {
                                    // Ids are compared ignoring case, and only the first match is
                                    // updated. Integer.valueOf throws NumberFormatException for a
                                    // MyBidLimit that is not a whole number; the outer catch ends
                                    // handling in that case.
                                    if (Pro_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {
                                        mFilteredList.get(i).setUserMyBidLimit(Integer.valueOf(MyBidLimit));
                                        break;
                                    }
                                }
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getStatus().toString().equals("2") == true) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3") == true) {

                            // The shared sweetalert field is assigned so the confirm listener
                            // below can cancel this same dialog.
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            // Back and outside taps are disabled, so confirm is the only way out,
                            // and confirm always runs logout().
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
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
                            // The confirm button is styled after show() so that the dialog's
                            // layout exists when the button is looked up.
                            Button confirmbtn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            confirmbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            confirmbtn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                        } else if (response.body().getStatus().toString().equals("4") == true) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                        else if (response.body().getStatus().toString().equals("5") == true) {
                            // A local dialog; the adapter's shared dialog field is left untouched here
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                }
                            });

                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage());
                            sweetalert.show();

                            Button confirmbtn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            confirmbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            confirmbtn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        }
                    }


                } catch (Exception e) {

                }

            }

            // Network errors and response conversion failures are only logged after the dialog is
            // dismissed.
            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }

    /**
     * Sends a buy-now request for Pro_id with the current user id and verify_token, using the same
     * progress-dialog and status handling pattern as Bid().
     */
    private void buy_now() throws JSONException {


        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject_raw = new JSONObject();


        try {
            jsonObject_raw.put("VerifyToken", verify_token);
            jsonObject_raw.put("UserId", User_id);
            jsonObject_raw.put("ProId", Pro_id);

        } catch (JSONException e) {
            e.printStackTrace();

        }


        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject_raw));
        final cc.cloudist.acplibrary.ACProgressFlower dialog;

        dialog = new cc.cloudist.acplibrary.ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY)
                .build();
        dialog.show();

        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Pojo_Example> call = apiInterface.Demobuy_it_now(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {

            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());


                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));


                        // "1" shows a success dialog, "2" and "4" log out at once, and "3" shows a
                        // blocking dialog that logs out on confirm. Any other status, including
                        // "5", shows nothing.
                        if (response.body().getStatus().toString().equals("1") == true) {
                            Log.e("status", "status j");


                            try {
                                // Assigned to the shared field so the confirm listener cancels
                                // this same dialog.
                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getMessage());

                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetalert.cancel();
                                    }
                                });

                                sweetalert.show();
                                Button confirmbtn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                confirmbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                confirmbtn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            } catch (NullPointerException e) {

                            }


                        } else if (response.body().getStatus().toString().equals("2") == true) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3") == true) {

                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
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
                            Button confirmbtn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            confirmbtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            confirmbtn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                        } else if (response.body().getStatus().toString().equals("4") == true) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));
            }
        });

    }

}
