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

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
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

/**
 * Adapter for the auction list, with a loading footer row and the bid and buy-now requests.
 */
public class Home_List_Acution_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    static final int MIN_DISTANCE = 250;
    MyViewHolder holder_;
    private MyViewHolder holderItem;
    Intent intent;
    int flaggg = 0;

    long diff, Seconds, Minutes, mills, difference_between, remTime, total_time, difference_start;

    SweetAlertDialog sweetalert;
    String MyBidLimit, Pro_id, bid_amount, ID, amount, category, catid, Title, Lot_number,
            Product_id, product_id, highest_bid, bid_count, product_name, single_image, bid_price,
            endingTime, quantity, User_Id, mybid_check = "", datett, tag_status, date_buy, replace_date, replace_tym_buy,
            start_date, detail, end_time, remain_time, startingTime, bid_user_id, buy_status, user_bid_limit = "",
            myhighest_bid, step, bid_base_Price, imagee, imagesss, Product_name, new_my_bid_limit,
            start_datee, total_my_bid, location, Buy_status, BidEnd, Tag_value_swipe = "0", buy_price, verify_token;
    int highest_bid_limit, pos, pre_posi, mybid_chhhk, bid_pricee, highest_bidd, mybid_limit_value;

    int max;
    private String errorMsg;
    String[] image;
    String msg_user_id, msg_product_id, msg_bid_amount;

    private float x1, x2;
    private Runnable runnable;
    List<Integer> arr_counts = new ArrayList<>();
    String shiping_term = "", commissiontype = "", productCommission = "";

    String token, User_id;
    Global_Constants globalConstant;
    LayoutInflater inflator;
    SharedPreferencesesss sharedPreferencesesss;

    private Activity mContext;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<Home_Pojo_Datum> mFilteredList;
    private List<String> Image1 = new ArrayList<>();

    ArrayList<String> imagelist = new ArrayList<>();

    private int lastSelectedPosition = -1;

    private Handler handler = new Handler();

    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    RadioButton privious;
    boolean flag = true;
    boolean shouldClick = false;
    boolean previousselected = false;

    /**
     * Keeps the caller's list without copying it, so mFilteredList starts as the same list object
     * as Product_list. The user id is read once here, so a later change in preferences is not seen
     * by this adapter.
     */
    public Home_List_Acution_adapter(Activity context, List<Home_Pojo_Datum> resource) {
        mContext = context;
        Product_list = resource;
        mFilteredList = Product_list;
        globalConstant = new Global_Constants();
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
        User_id = sharedPreferencesesss.getUser_Id();


    }

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    private int lastPosition = -1;

    /**
     * Animates only positions past the furthest one animated so far, so scrolling back up does not
     * replay the zoom. Starting at -1 lets position 0 animate on the first bind.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;


            Log.e("Animation", "lastPosition: " + lastPosition + "    position: " + position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.layout_home_auction_new, parent, false);
        viewHolder = new MyViewHolder(v1);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading footer has no separate slot. It is the last entry of mFilteredList, shown as
        // a progress row only while isLoadingAdded is true.
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {

            case ITEM:

                MyViewHolder holder_ = (MyViewHolder) holder;

                holder_.bind(position);

                break;

            case LOADING:

                LoadingVH loadingVH = (LoadingVH) holder;
                // In retry mode the spinner is swapped for the error row. A null errorMsg falls
                // back to the generic "Error" text.
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);


                    loadingVH.mErrorTxt.setText(errorMsg != null ?
                            errorMsg : "Error");

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    String interface_high_bid = "", interface_mybidlimit = "", interface_user_id = "", interface_pro_id = "",
            interface_buy_status = "", interface_bid_end = "";

    /**
     * Sends a bid for Pro_id built from the adapter's current fields. Every outcome is reported
     * through a toast or dialog, or ends in logout().
     */
    private void Bid() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // JSONObject.put with a null value removes the key, so any of these fields that is still
        // null is left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ProId", Pro_id);
            jsonObject.put("BidAmount", bid_amount);
            jsonObject.put("UserId", User_id);
            jsonObject.put("MyBidLimit", MyBidLimit);
            jsonObject.put("PreAmount", highest_bid);
            jsonObject.put("VerifyToken", verify_token);

            // The verify token is kept out of the log
            JSONObject loggedObject = new JSONObject(jsonObject.toString());
            // The copy made from the string is what gets edited, so the request body below still
            // carries the token.
            loggedObject.remove("VerifyToken");
            Log.e("myseleadapction", String.valueOf(loggedObject));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put above threw, the exception is only printed and whatever keys were already added
        // are sent anyway.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

        final ACProgressFlower dialog = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        // The progress dialog is shown before the call is queued and dismissed first thing in both
        // callbacks. A later exception in the handling therefore cannot leave it on screen.
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.Bid(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());

                // A null body or result, or a non-numeric MyBidLimit, throws here and is swallowed
                // by the catch at the end. The user then sees nothing beyond the dismissed
                // spinner.
                try {
                    // A non-2xx reply falls through with no message shown.
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));


                        // Status is compared as a string, so the server value is matched by its
                        // text whatever its type.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Resetting flaggg marks the last bid as accepted.
                                flaggg = 0;
                                Toast.makeText(mContext, response.body().getResult().getMessage(), Toast.LENGTH_SHORT).show();

                                // The loop bound comes from Product_list but indexes
                                // mFilteredList. Both are the same list unless it has been
                                // replaced elsewhere.
                                for (int i = 0; i < Product_list.size(); i++) {
                                    // Selection is cleared row by row only up to the matching
                                    // product. The return stops the loop there, so rows after the
                                    // match keep their state.
                                    mFilteredList.get(i).setSelected(false);

                                    // Ids are compared as text, ignoring case.
                                    if (Pro_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {
                                        // Stores the submitted limit locally so the row reflects
                                        // it without a reload. No notify call is made here.
                                        mFilteredList.get(i).setUserMyBidLimit(Integer.valueOf(MyBidLimit));

                                        // Leaves onResponse entirely, not just the loop.
                                        return;
                                    }
                                }

                            } catch (NullPointerException no) {
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                // Statuses "2" and "4" sign the user out at once with no message.
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Status "3" shows a dialog that cannot be dismissed by touch or back,
                            // so the only way out is the confirm button, which then logs out.
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog12) {


                                    sweetalert.cancel();

                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            final Button checked_yes;
                            // The confirm button is looked up only after show(), because the
                            // dialog builds its content view when first shown.
                            checked_yes = (Button) sweetalert.findViewById(R.id.confirm_button);
                            checked_yes.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            checked_yes.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("5")) {
                            // This branch uses a new final local that shadows the field, so its
                            // listener cancels exactly this dialog. Status "5" only informs and
                            // does not log out.
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog1) {
                                    sweetalert.cancel();
                                }
                            });
                            sweetalert.show();
                            final Button checked_yes;
                            checked_yes = (Button) sweetalert.findViewById(R.id.confirm_button);
                            checked_yes.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            checked_yes.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            // Any other status shows the server message with the dialog's default
                            // buttons and cancel behavior.
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage());
                            sweetalert.show();
                            final Button checked_yes;
                            checked_yes = (Button) sweetalert.findViewById(R.id.confirm_button);
                            checked_yes.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            checked_yes.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        }

                    }
                } catch (Exception nu) {
                }
            }


            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                dialog.dismiss();
                // Network failure is only logged; the user gets no message.
                Log.e("errrorproduc", String.valueOf(t));
            }
        });


    }

    /**
     * Sends a buy-now request for Pro_id with the stored user id and verify token. It follows the
     * same dialog, status and logout pattern as Bid().
     */
    private void buy_now() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        try {
            // As in Bid(), a null value here drops the key from the body.
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_id);
            jsonObject.put("ProId", Pro_id);

            // The verify token is kept out of the log
            JSONObject loggedObject = new JSONObject(jsonObject.toString());
            // Removing the token from the copy leaves the request body unchanged.
            loggedObject.remove("VerifyToken");
            Log.e("myselection", String.valueOf(loggedObject));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

        final ACProgressFlower dialog = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Main_Example> call = apiService.buy_it_now(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());

                try {
                    // Here a non-2xx reply is logged but still shows nothing to the user.
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));


                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // On success the field holds the dialog so the listener can cancel
                                // it. If another response replaces the field before confirm, the
                                // newer dialog is the one cancelled.
                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog dialog1) {
                                        sweetalert.cancel();
                                    }
                                });
                                sweetalert.show();
                                final Button checked_yes;
                                checked_yes = (Button) sweetalert.findViewById(R.id.confirm_button);
                                checked_yes.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                checked_yes.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                            } catch (NullPointerException no) {
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            sweetalert.setCanceledOnTouchOutside(false);
                            sweetalert.setCancelable(false);
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog12) {


                                    sweetalert.cancel();

                                    try {
                                        logout();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            sweetalert.show();
                            final Button checked_yes;
                            checked_yes = (Button) sweetalert.findViewById(R.id.confirm_button);
                            checked_yes.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            checked_yes.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    } else {
                        Log.e("faliure", "11111");

                    }
                } catch (Exception nu) {

                }


            }


            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errror", String.valueOf(t));


            }
        });


    }

}
