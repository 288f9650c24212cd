/*
 * Drives the home list of auction lots: each row shows lot details, a live countdown with a
 * progress bar, the user's bid status, and a swipe-out panel where the user sets a maximum bid
 * limit or buys the lot outright. Rows are bound from mFilteredList, which the QR-code filter
 * replaces, while add, remove, clear and the loading-footer methods keep it and Product_list in
 * step for paging. A row takes its data from its own item unless its id equals the product id
 * stored in shared preferences; in that case the stored highest bid, bidder, limit, buy status and
 * end time are used instead. A left swipe sets the shared flaggg and pos fields and rebinds the
 * rows so only row pos opens its panel, whose buttons run nested dialogs held in the one
 * sweetalert field before Bid or buy_now post JSON through Retrofit. Reply status codes choose a
 * toast, a dialog or logout, which empties stored preferences and returns to the login screen.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for the auction list, with a loading footer row and the bid and buy-now requests.
 * <p>
 * Adapter for the home auction list. Product_list holds every loaded item and mFilteredList holds
 * the rows that are shown, so positions passed to notify calls refer to mFilteredList.
 * <p>
 * Adapter for the home auction list; every row is bound from mFilteredList. Nearly all working
 * state lives in adapter fields that every row shares. Each bind and each click handler overwrites
 * the same values, so a handler reads them as they stand when it runs, not as they stood when its
 * row was bound.
 */
public class Home_List_Acution_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    /**
     * View type of an ordinary lot row. getItemViewType returns it for every position except a
     * trailing loading footer, and onCreateViewHolder inflates the full auction layout with a
     * MyViewHolder for it.
     */
    private static final int ITEM = 0;
    /**
     * View type of the paging footer. It is given only to the last position, and only while
     * isLoadingAdded is true, so the footer must be the item that addLoadingFooter appended last;
     * the holder for it is a LoadingVH with a spinner and a retry area.
     */
    private static final int LOADING = 1;
    static final int MIN_DISTANCE = 250;
    MyViewHolder holder_;
    private MyViewHolder holderItem;
    Intent intent;
    /**
     * Swipe state shared by all rows. A left swipe sets it to 1. The close button, a status 1 bid
     * reply, and the bid or buy confirmations set it back to 0. While it is 1, bind opens the
     * panel only on the row at pos and closes it on any other row that still shows one; while it
     * is 0, unselected rows are kept closed.
     */
    int flaggg = 0;

    /**
     * Timing values shared by all rows. mills and diff hold end time minus now for the row bound
     * last, and difference_start holds that lot's full span. Minutes and Seconds are rewritten by
     * every running countdown on each tick, so they hold whatever the most recent tick of any row
     * computed.
     */
    long diff, Seconds, Minutes, mills, difference_between, remTime, total_time, difference_start;

    /**
     * The one dialog slot that every confirmation step reuses: each step creates a new dialog in
     * it, and the button listeners call cancel or dismiss on whatever the field holds when they
     * run. bind cancels it, so any rebind also closes a dialog that is open.
     */
    SweetAlertDialog sweetalert;
    /**
     * Values of the row or click being handled, rewritten by each bind and each click. Pro_id,
     * bid_amount (the step read from getBidPrice), highest_bid and MyBidLimit are exactly what Bid
     * sends. mybid_check holds the user's previous limit as text, which the checks use to require
     * a larger new limit.
     */
    String MyBidLimit, Pro_id, bid_amount, ID, amount, category, catid, Title, Lot_number,
            Product_id, product_id, highest_bid, bid_count, product_name, single_image, bid_price,
            endingTime, quantity, User_Id, mybid_check = "", datett, tag_status, date_buy, replace_date, replace_tym_buy,
            start_date, detail, end_time, remain_time, startingTime, bid_user_id, buy_status, user_bid_limit = "",
            myhighest_bid, step, bid_base_Price, imagee, imagesss, Product_name, new_my_bid_limit,
            start_datee, total_my_bid, location, Buy_status, BidEnd, Tag_value_swipe = "0", buy_price, verify_token;
    /**
     * Integer forms of the bid values. highest_bid_limit + bid_pricee is the lowest allowed limit,
     * mybid_limit_value is the limit just entered, and mybid_chhhk is the previous limit it must
     * exceed. pos is the adapter position of the row whose panel the last swipe opened; the
     * place-bid and buy handlers read the row data from pos.
     */
    int highest_bid_limit, pos, pre_posi, mybid_chhhk, bid_pricee, highest_bidd, mybid_limit_value;

    /**
     * Seconds from bid start to bid end of the row bound last. It becomes the progress bar maximum
     * and is written to the bar when a countdown ends or the lot is already over.
     */
    int max;
    /**
     * Message for the footer's error state; onBindViewHolder shows the text "Error" while it is
     * still null.
     */
    private String errorMsg;
    String[] image;
    String msg_user_id, msg_product_id, msg_bid_amount;

    /**
     * Touch-down x and latest move x of the swipe gesture, in pixels relative to the touched view.
     * They are shared by all rows, which only one finger gesture uses at a time.
     */
    private float x1, x2;
    private Runnable runnable;
    List<Integer> arr_counts = new ArrayList<>();
    /**
     * Shipping text and commission values of the row bound or clicked last. productCommission
     * becomes "0" when the commission type is empty, "0" or "Seller"; otherwise it holds the
     * product's percentage, which the commission dialog shows in parentheses before any bid or
     * purchase.
     */
    String shiping_term = "", commissiontype = "", productCommission = "";

    /**
     * User_id is read from preferences once, in the constructor, so it stays fixed for the
     * adapter's life. It is compared with the bidder id to colour each row and is sent as the user
     * id in every request.
     */
    String token, User_id;
    Global_Constants globalConstant;
    LayoutInflater inflator;
    SharedPreferencesesss sharedPreferencesesss;

    /**
     * Held as an Activity, not a plain Context, because the code calls startActivityForResult,
     * finish and isFinishing on it.
     */
    private Activity mContext;
    /**
     * Every loaded item. The filter always searches this list, so narrowing a query starts again
     * from all loaded items rather than from the previous result.
     */
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    /**
     * The rows on screen. It starts as the same list object as Product_list and becomes a separate
     * new list only when a non-empty query is published; an empty query makes both fields point to
     * one list again.
     */
    private List<Home_Pojo_Datum> mFilteredList;
    private List<String> Image1 = new ArrayList<>();

    /**
     * Scratch list reused by every bind; it is cleared and then holds at most the first image URL
     * of the row being bound.
     */
    ArrayList<String> imagelist = new ArrayList<>();

    private int lastSelectedPosition = -1;

    private Handler handler = new Handler();

    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    RadioButton privious;
    boolean flag = true;
    boolean shouldClick = false;
    boolean previousselected = false;

    /**
     * Keeps the caller's list object itself, so both internal lists start as that one list and
     * items the caller adds later also appear here. The logged-in user id is read once here from
     * the preferences singleton.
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

    /**
     * True between addLoadingFooter and removeLoadingFooter or clear. getItemViewType uses it to
     * treat the last item as the footer.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses between the footer's error layout and its spinner when the footer is bound; set only
     * through showRetry.
     */
    private boolean retryPageLoad = false;

    /**
     * Highest position that setAnimation has animated so far; -1 before any.
     */
    private int lastPosition = -1;

    /**
     * Plays the zoom-in only for positions above any already animated. After rows 0 to 5 have
     * animated, scrolling back to row 3 shows no animation, but row 6 still animates once.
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

    /**
     * Inflates the lot layout for ITEM and the progress layout for LOADING. Any other view type
     * leaves the holder null, which the two constants here never produce.
     */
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

    /**
     * Only the last position can be the footer. With five items and isLoadingAdded true, position
     * 4 is LOADING and positions 0 to 3 are ITEM; with the flag false all five are ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Counts the footer placeholder too, since addLoadingFooter stores it in the list like any
     * item. A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }


    /**
     * Dispatches with the same rule as getItemViewType, so each cast matches the holder type that
     * onCreateViewHolder made for that view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {

            case ITEM:

                MyViewHolder holder_ = (MyViewHolder) holder;

                holder_.bind(position);

                break;

            case LOADING:

                LoadingVH loadingVH = (LoadingVH) holder;
                // The footer shows the error layout and message when retry is on, and the spinner
                // otherwise; exactly one of the two is visible after each bind.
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

    /**
     * Live values of a single product, read from shared preferences at the start of each bind. A
     * row uses them instead of its own item data only when its id equals interface_pro_id; an
     * empty interface_pro_id means every row uses its own data. The handlers set
     * interface_mybidlimit to "0" when it is empty, before parsing it as a number.
     */
    String interface_high_bid = "", interface_mybidlimit = "", interface_user_id = "", interface_pro_id = "",
            interface_buy_status = "", interface_bid_end = "";

    /**
     * Sends a bid for Pro_id with the step in bid_amount, the new limit in MyBidLimit and the
     * highest amount the checks used as PreAmount, so all four must be set first. The place-bid
     * handler sets them for row pos before any of its paths reach this call.
     */
    private void Bid() throws JSONException {

        // The body is raw JSON text, so the request is labelled with the JSON media type in UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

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
            loggedObject.remove("VerifyToken");
            Log.e("myseleadapction", String.valueOf(loggedObject));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));

        // A full-screen progress animation stays up until the reply or failure arrives; both
        // callbacks dismiss it before doing anything else.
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

        Call<Bid_Main_Example> call = apiService.Bid(body);
        // enqueue runs the request on a background thread and delivers the callbacks on the main
        // thread, so the handlers can update views and show dialogs directly.
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, final Response<Bid_Main_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());

                try {
                    // Only a successful HTTP reply is examined; any other code just closes the
                    // progress view. Each branch reads the status from the body again, and any
                    // exception while handling a reply, such as a missing body, is swallowed by
                    // the outer catch.
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));


                        // On status 1 the new limit is stored on the matching item, so the next
                        // bind shows it. The loop clears the selected flag on each row up to and
                        // including the match, and the return ends both the loop and the callback
                        // there. No notify call is made, so visible rows change only when next
                        // bound.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Resets the swipe flag so the next bind keeps the panel closed
                                // instead of opening it again.
                                flaggg = 0;
                                Toast.makeText(mContext, response.body().getResult().getMessage(), Toast.LENGTH_SHORT).show();

                                // The loop runs over mFilteredList, the list whose positions
                                // the rows use.
                                for (int i = 0; i < mFilteredList.size(); i++) {
                                    mFilteredList.get(i).setSelected(false);

                                    if (Pro_id.equalsIgnoreCase(mFilteredList.get(i).getId().toString())) {
                                        mFilteredList.get(i).setUserMyBidLimit(Integer.valueOf(MyBidLimit));

                                        return;
                                    }
                                }

                            } catch (NullPointerException no) {
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            // Statuses 2 and 4 call logout directly, without showing any message
                            // first.
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            // Status 3 shows the server message in a dialog that neither back nor
                            // a tap outside closes; its OK button is the only way out, and it also
                            // logs the user out.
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
                            // The confirm button is looked up after show, once the dialog has
                            // built its layout, and is restyled to the app's colours; the same
                            // pattern follows every dialog in this class.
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
                            // Status 5 uses a local dialog rather than the shared field; it shows
                            // the server message and closes only on OK, with no logout.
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
                            // Any other status shows the server message in a dialog that is left
                            // cancelable, unlike the status 3 and 5 dialogs.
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
                // A network or conversion failure only closes the progress view and logs the
                // error; no message reaches the user.
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });


    }

    /**
     * Posts an immediate purchase of Pro_id for the current user, with the same token, progress
     * view and reply pattern as Bid but no change to the list. Status 1 shows a success dialog, 2
     * and 4 log out, 3 shows a dialog whose OK logs out, and other statuses show nothing.
     */
    private void buy_now() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_id);
            jsonObject.put("ProId", Pro_id);

            // The verify token is kept out of the log
            JSONObject loggedObject = new JSONObject(jsonObject.toString());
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
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));


                        // The success dialog closes on OK; the row itself is not changed here and
                        // shows the purchase only after its data are reloaded and bound again.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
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
                        // A non-successful HTTP code is only logged; the progress view has already
                        // been dismissed above.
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


    /**
     * Asks the server to end the session for User_id, with an empty device token. There is no
     * progress view, and only a successful reply with status 1 leads anywhere; any other reply or
     * a failure leaves the user on the current screen.
     */
    private void logout() throws JSONException {

        final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("VerifyToken", verify_token);
            postdata.put("user_id", User_id);
            postdata.put("device_token", "");
            Log.e("myselectionadapter", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Logout_Main_Pojo> call = apiService.logout_user(body);

        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {


                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        final String success = response.body().getResult().getStatus().toString();

                        if (success.equals("1")) {
                            Log.e("status", "status j");


                            try {

                                // Both the "top_tag" preferences file and the app's preference
                                // store are emptied before Login_Screen starts, and finish removes
                                // the current activity from the back stack.
                                mContext.getSharedPreferences("top_tag", 0).edit().clear().commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(mContext, Login_Screen.class);
                                mContext.startActivity(intent);
                                mContext.finish();

                            } catch (NullPointerException e) {
                            }
                        }

                    } else
                        Log.e("faliure", "11111");

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }








    /**
     * Returns the device clock in the device zone as yyyy-MM-dd HH-mm-ss, with hyphens between the
     * time fields, so it parses with the same pattern that bind uses for lot times.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


    /**
     * Produces the same full date-and-time text as CurrentDate, in the same hyphenated pattern and
     * device zone.
     */
    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedTime = df.format(c.getTime());
        return formattedTime;
    }


    // Converts a UTC timestamp to the device's time zone; returns the input unchanged if it can't be parsed.
    private String getOnlyDate(String mdate) {
        String date = mdate;
        try {
            // Example: on a device at UTC+2, "D 14-30-00" comes back as "D 16-30-00", and the date
            // part moves to the next day when the shift crosses midnight.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date convertedDate = inputFormat.parse(mdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            outputFormat.setTimeZone(TimeZone.getDefault());
            date = outputFormat.format(convertedDate);
        } catch (Exception e) {

        }
        return date;
    }

    /**
     * Performs the same UTC-to-device-zone conversion as getOnlyDate and likewise returns its
     * input unchanged when parsing fails.
     */
    private String getDate(String mdate) {
        String date = mdate;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date convertedDate = inputFormat.parse(mdate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            outputFormat.setTimeZone(TimeZone.getDefault());
            date = outputFormat.format(convertedDate);
        } catch (Exception e) {

        }
        return date;
    }


    /**
     * Builds a new Filter on every call. Filtering runs off the main thread in performFiltering,
     * and publishResults then applies the result on the main thread.
     */
    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Home_Pojo_Datum> filtered;
                // An empty query publishes Product_list itself, so mFilteredList and Product_list
                // become one object again and add appends each new item once.
                if (charString.isEmpty()) {
                    filtered = Product_list;
                } else {
                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();
                    // Prefix match on the QR code, ignoring case: query "ab" keeps "AB123" and
                    // "abx" but not "xab". Items without a QR code never match a non-empty query.
                    for (Home_Pojo_Datum androidVersion : Product_list) {
                        if (androidVersion.getQrCode() != null) {

                            if (androidVersion.getQrCode().toLowerCase().startsWith(charString.toLowerCase())) {
                                filteredList.add(androidVersion);
                            }
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps the shown list and rebinds every row, since the new list can differ at any
                // position.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };


    }

    /**
     * Appends to both lists (once when they are the same list) so a later empty query still
     * shows the item. mFilteredList must
     * already be assigned before the first call.
     */
    public void add(Home_Pojo_Datum r) {
        mFilteredList.add(r);
        if (Product_list != mFilteredList) {
            Product_list.add(r);
        }
        notifyItemInserted(mFilteredList.size() - 1);
    }

    /**
     * Adds items one at a time, so each one sends its own insert notice; a page of 20 items sends
     * 20 notices.
     */
    public void addAll(List<Home_Pojo_Datum> moveResults) {
        for (Home_Pojo_Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * Looks the item up by equals in each list separately, so it also works while a filter makes
     * the lists differ. Only the removal from mFilteredList is notified, because only that list
     * backs the rows; an item found in neither list changes nothing.
     */
    public void remove(Home_Pojo_Datum r) {
        int position = mFilteredList.indexOf(r);
        int position1 = Product_list.indexOf(r);
        if (position > -1) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }

        if (position1 > -1 && Product_list != mFilteredList) {
            Product_list.remove(position1);
        }
    }

    /**
     * Clears the footer flag first, so the placeholder at the end is removed as an ordinary item,
     * then removes row 0 until getItemCount reaches 0, each removal with its own notice.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void addLoadingFooter() {
        // The flag is set before the empty placeholder is appended, so getItemViewType already
        // reports LOADING for the new last position when it is bound.
        isLoadingAdded = true;
        add(new Home_Pojo_Datum());
    }

    /**
     * Removes the last item of mFilteredList, which must be the footer that addLoadingFooter
     * appended. The flag is cleared first so no other item is treated as the footer afterwards.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = mFilteredList.size() - 1;
        Home_Pojo_Datum result = getItem(position);
        if (result != null) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
            for (int i = position; i < mFilteredList.size(); i++) {
                arr_counts.add(0);
            }
        }
    }

    /**
     * Reads from the shown list, so its argument is a row position, not an index into
     * Product_list.
     */
    private Home_Pojo_Datum getItem(int position) {
        return mFilteredList.get(position);
    }



    /**
     * Notifies the last position of mFilteredList, where the footer row sits. A null errorMsg keeps
     * the previous message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mFilteredList.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Uses the position as the item id, so an item's id changes whenever rows before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stops the row's countdown when its view is handed back for reuse, so the timer cannot keep
     * writing time text into a view that will show another lot.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).timer_hrs != null) {
            ((MyViewHolder) holder).timer_hrs.cancel();
        }
    }


    /*
        View Holders
    _________________________________________________________________________________________________
     */

    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        /**
         * Both the retry button and the whole error area are tap targets, and both lead to the
         * same handler.
         */
        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }


        /**
         * A tap on either view switches the footer back to its spinner through showRetry, keeping
         * the previous error message for a later failure.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    showRetry(false, null);
                    break;
            }
        }
    }

    @Override
    public void retryPageLoad() {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_alertdialog;
        public TextView tv_qr, tv_addto_batch, tv_bid_now, tv_titele_home, tv_remaining, tv_quantity, tv_bid, tv_bid_base, tv_location2, tv_bid_highest_am, tv_bid_highest_am_base, tv_timee;
        ProgressBar Progress_home1;
        ImageView iv_bid_now;
        ImageView iv_dollar;

        public TextView et_myhighestbid;




        public TextView tv_quantity_swipe, tv_qr_swipe, tv_highestbid, tv_highestamount;

        public TextView tv_bid_cat_name, tv_swipe;


        EditText et_mybid;
        RelativeLayout rl_pro, rl_text, rl_swipe;


        RelativeLayout rl_et_tx, rel_myhighestbid, rel_green1, rel_green, main_rl, rel_biddingamount, rl_bid_price, rl_bid_price_base, rl_buy_it, rl_custom, rl_m, rl_bid_now, rl_bid_main, rel_shiping, rl_home;
        CardView card1;
        RelativeLayout iv_cross;
        public TextView tv_buy_it, tv_buy_it_price;
        FrameLayout frame;
        public TextView tv_increment;
        public TextView ed_increment;

        TextView tv_dshiping;
        RoundCornerProgressBar progressBar;

        /**
         * timer_hrs is the row's running countdown. bind cancels it before starting another, and
         * onViewRecycled cancels it when the view is reused.
         */
        CountDownTimer timer_hrs, timer_min;
        RadioButton radio;



        ImageView home_image;


        /**
         * Looks up every view once per holder; the label prefixes for the highest bid and the
         * increment are set here once, and bind fills in everything else. It also refreshes the
         * adapter-wide verify_token from preferences each time a holder is created, and Bid,
         * buy_now and logout send that value.
         */
        public MyViewHolder(View view) {
            super(view);


            tv_alertdialog = (TextView) view.findViewById(R.id.tv_alertdialog);
            Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
            progressBar = (RoundCornerProgressBar) view.findViewById(R.id.progress_bar);
            verify_token = sharedPreferencesesss.getVerfication_token();
            rl_swipe = (RelativeLayout) view.findViewById(R.id.rl_swipe);
            rl_bid_main = (RelativeLayout) view.findViewById(R.id.rl_bid_main);
            card1 = (CardView) view.findViewById(R.id.card1);
            frame = (FrameLayout) view.findViewById(R.id.frame);
            tv_swipe = (TextView) view.findViewById(R.id.tv_swipe);
            et_myhighestbid = (TextView) view.findViewById(R.id.et_myhighestbid);
            tv_dshiping = (TextView) view.findViewById(R.id.tv_dshiping);
            rel_shiping = (RelativeLayout) view.findViewById(R.id.rel_shiping);
            tv_qr_swipe = (TextView) view.findViewById(R.id.tv_qr_swipe);
            tv_quantity_swipe = (TextView) view.findViewById(R.id.tv_quantity_swipe);
            tv_highestamount = (TextView) view.findViewById(R.id.tv_highestamount);
            tv_highestbid = (TextView) view.findViewById(R.id.tv_highestbid);
            tv_highestbid.setText(mContext.getString(R.string.highest_bid) + " ");
            ed_increment = (TextView) itemView.findViewById(R.id.ed_increment);
           iv_cross = (RelativeLayout) itemView.findViewById(R.id.iv_cross);
            tv_increment = (TextView) view.findViewById(R.id.tv_increment);
            tv_increment.setText(mContext.getString(R.string.increment) + " ");
            rl_et_tx = (RelativeLayout) view.findViewById(R.id.rl_et_tx);
            rel_green1 = (RelativeLayout) view.findViewById(R.id.rel_green1);
            rel_green = (RelativeLayout) view.findViewById(R.id.rel_green);
            main_rl = (RelativeLayout) view.findViewById(R.id.main_rl);
            rel_myhighestbid = (RelativeLayout) view.findViewById(R.id.rel_myhighestbid);
            iv_dollar = (ImageView) view.findViewById(R.id.iv_dollar);
            et_mybid = (EditText) view.findViewById(R.id.et_mybid);
            tv_buy_it_price = (TextView) view.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_buy_it = (RelativeLayout) view.findViewById(R.id.rl_buy_it);
            rl_bid_price_base = (RelativeLayout) view.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = (RelativeLayout) view.findViewById(R.id.rl_bid_price);
            // rl_text and rl_home are found with the same id, so they name one view; the swipe
            // listener in bind is attached to it.
            rl_text = (RelativeLayout) view.findViewById(R.id.rl_home);
            rel_biddingamount = (RelativeLayout) view.findViewById(R.id.rel_biddingamount);
            rl_pro = (RelativeLayout) view.findViewById(R.id.rl_pro);
            tv_bid_cat_name = (TextView) view.findViewById(R.id.tv_bid_cat_name);
            rl_m = (RelativeLayout) view.findViewById(R.id.rl_m);
            rl_custom = (RelativeLayout) view.findViewById(R.id.rl_custom);
            rl_home = (RelativeLayout) view.findViewById(R.id.rl_home);
            rl_bid_now = (RelativeLayout) view.findViewById(R.id.rl_bid_now);
            tv_titele_home = (TextView) view.findViewById(R.id.tv_titele_home);
            tv_timee = (TextView) view.findViewById(R.id.tv_timee);
            tv_remaining = (TextView) view.findViewById(R.id.tv_remaining);
            tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            tv_bid = (TextView) view.findViewById(R.id.tv_bid);
            tv_bid_base = (TextView) view.findViewById(R.id.tv_bid_base);
            tv_bid_highest_am_base = (TextView) view.findViewById(R.id.tv_bid_highest_am_base);
            tv_location2 = (TextView) view.findViewById(R.id.tv_location2);
            tv_bid_highest_am = (TextView) view.findViewById(R.id.tv_bid_highest_am);
            tv_addto_batch = (TextView) view.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) view.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) view.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) view.findViewById(R.id.iv_bid_now);
            tv_qr = (TextView) view.findViewById(R.id.tv_qr);
            if (view.getTag() != null) {
                view.setTag(holder_);
            }


        }

        /**
         * Fills one row from mFilteredList at position and attaches its touch and click listeners,
         * writing the adapter-wide fields that those handlers read later. It runs in this order:
         * live overrides, labels, bid state, countdown, button handlers, panel state from flaggg
         * and pos, then the image. An IndexOutOfBoundsException ends the bind silently. The
         * annotation silences the lint warning for an onTouch listener that never calls
         * performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bind(int position) {
            try {

                // The stored live values are read again on every bind, so a change saved to
                // preferences shows up the next time rows are bound.
                interface_high_bid = sharedPreferencesesss.getHighest_bid();
                interface_pro_id = sharedPreferencesesss.getProduct_id();
                interface_user_id = sharedPreferencesesss.getBid_user_id();
                interface_buy_status = sharedPreferencesesss.getBuy_status();
                interface_bid_end = sharedPreferencesesss.getBid_end();
                interface_mybidlimit = sharedPreferencesesss.getMybidlimit();

                // Binding closes whatever dialog the shared field holds, so a swipe's
                // notifyDataSetChanged, a filter change or a scroll that binds a row also closes
                // an open confirmation.
                if (sweetalert != null) {
                    sweetalert.cancel();
                }

                tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());


                // The bar is tagged with the position it was bound for; countdown ticks update it
                // only while the tag still equals their own position.
                progressBar.setTag(position);


                try {
                    // The commission rule: type empty, "0" or "Seller" gives "0" and no commission
                    // dialog later; any other type takes the product's own percentage, for example
                    // 5, which later shows as "(5%)" in the notice before bidding.
                    commissiontype = mFilteredList.get(position).getCommissionType().toString();
                    if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                        productCommission = "0";
                    } else {
                        productCommission = mFilteredList.get(position).getProductCommission().toString();
                    }

                } catch (NullPointerException e) {

                }

                location = sharedPreferencesesss.getLocation_name();
                tv_titele_home.setText(mFilteredList.get(position).getLot());

                tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
                tv_qr.setText(mFilteredList.get(position).getQrCode());

                tv_quantity_swipe.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
                tv_qr_swipe.setText(mFilteredList.get(position).getQrCode());


                // The base label shows the minimum bid price, and the increment label shows
                // getBidPrice, the step the bid checks add to the highest amount: with highest 200
                // and step 10, a new limit must be at least 210.
                tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());
                ed_increment.setText("$" + mFilteredList.get(position).getBidPrice().toString());

                String add = mFilteredList.get(position).getLot_location_name();

                // Each bind writes this row's lot location to preferences, so the stored value is
                // that of the row bound last.
                sharedPreferencesesss.setAdd(mFilteredList.get(position).getLot_location_name());


                String location_adderss = add;
                tv_location2.setText(location_adderss);


                try {
                    // The buy price is converted to a whole number with intValue before the
                    // buy-it-now label shows it.
                    int bid_amount = mFilteredList.get(position).getBuyPrice().intValue();
                    buy_price = String.valueOf(bid_amount);
                } catch (Exception e) {

                }


                Log.e("buy_price............", "" + buy_price);


                try {
                    shiping_term = mFilteredList.get(position).getShippingTerms().toString();
                } catch (NullPointerException e) {
                    shiping_term = null;
                }

                // The shipping line shows only for text other than empty or "0"; a missing
                // shipping value also hides it.
                if (shiping_term != null && !shiping_term.equals("") && !shiping_term.equals("0")) {
                    tv_dshiping.setVisibility(View.VISIBLE);
                    rel_shiping.setVisibility(View.VISIBLE);
                    tv_dshiping.setText(shiping_term);
                } else {
                    tv_dshiping.setVisibility(View.GONE);
                    rel_shiping.setVisibility(View.GONE);
                }


                // The buy status comes from the live value for the live product and from the item
                // for every other row; the same three-way rule picks bidder, amounts, limit and
                // end time below.
                if (interface_pro_id.equals("")) {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    buy_status = interface_buy_status;
                } else {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                }

                Log.e("buy_status ........................", buy_status);

                // The swipe area and bid button are made visible before the branch, so a recycled
                // view hidden by an earlier bind shows them again; only the last branch hides
                // them.
                rl_swipe.setVisibility(View.VISIBLE);
                rel_green1.setVisibility(View.VISIBLE);
                // Status 0 hides buy-it-now and leaves the swipe and bid panel available; status 1
                // adds the buy-it-now button and price; any other status hides all of them.
                if (buy_status.equals("0")) {
                    rel_green.setVisibility(View.GONE);
                    rl_buy_it.setVisibility(View.GONE);


                    // A long swipe to the left opens the bid panel of this row.
                    rl_text.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
                            // Records the x where the finger went down and compares every move
                            // against it. From x1 = 600 a move to x2 = 320 is 280 pixels to the
                            // left, above 250, so this row becomes pos and all rows rebind; a
                            // rightward or shorter move does nothing. Moves are ignored while this
                            // row's panel is open, and returning true consumes every event, so
                            // rl_text gets no clicks.
                            int action = arg1.getAction();
                            switch (action & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_DOWN:
                                    shouldClick = true;
                                    Log.e("action_down", "action_down");

                                    x1 = arg1.getX();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    Log.e("action_click", "action_click");
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (rl_bid_main.getVisibility() == View.VISIBLE) {
                                        break;
                                    }
                                    shouldClick = false;
                                    x2 = arg1.getX();
                                    float valueDiff = (Math.abs(x2 - x1));
                                    if (valueDiff > 250 && x2 < x1) {

                                        flaggg = 1;
                                        pos = getAdapterPosition();
                                        Log.e("posss", String.valueOf(pos));
                                        notifyDataSetChanged();


                                    }
                                    break;
                            }

                            return true;
                        }

                    });


                    // Opening the detail screen clears the stored notification tag and product id
                    // first, then reads the buy status again at tap time, so the row's current
                    // state decides; statuses other than 0 and 1 open nothing.
                    frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            sharedPreferencesesss.setNoti_tag("");
                            sharedPreferencesesss.setNoti_proid("");

                            // The position is read at tap time, since the row may have moved since
                            // it was bound.
                            int pos = getAdapterPosition();
                            if (interface_pro_id.equals("")) {
                                Buy_status = mFilteredList.get(pos).getBuyStatus().toString();

                            } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                Buy_status = interface_buy_status;

                            } else {
                                Buy_status = mFilteredList.get(pos).getBuyStatus().toString();

                            }


                            if (Buy_status.equals("0") || Buy_status.equals("1")) {
                                String Product_id = mFilteredList.get(pos).getId().toString();
                                String Product_name = mFilteredList.get(pos).getLot().toString();
                                // Home_Fragment.click_value acts as a one-shot guard: the first
                                // tap sets it true, and later taps open nothing until it is set
                                // back to false, so a double tap starts one detail screen. This
                                // branch sends screen_tab "1" and stores the tapped position.
                                if (Home_Fragment.click_value == false) {


                                    Intent intent = new Intent(mContext, ProductView_Bid.class);
                                    intent.putExtra("Pro_name", Product_name);
                                    intent.putExtra("Product_id", Product_id);
                                    intent.putExtra("screen_tab", "1");
                                    sharedPreferencesesss.setPositionnn(pos + "");
                                    // The detail screen's result returns to the activity under
                                    // request code 101, with the row position saved in preferences
                                    // for it.
                                    mContext.startActivityForResult(intent, 101);
                                    Home_Fragment.click_value = true;

                                }
                            }


                        }
                    });

                } else if (buy_status.equals("1")) {
                    // Status 1 shows the buy-it-now button with the whole-number price computed
                    // above, plus the same swipe and detail handlers. Its detail tap sends an
                    // empty screen_tab and stores the position this row was bound with, not the
                    // tap-time position.
                    rel_green.setVisibility(View.VISIBLE);
                    rl_buy_it.setVisibility(View.VISIBLE);

                    tv_buy_it_price.setText("$" + buy_price);


                    // A long swipe to the left opens the bid panel of this row.
                    rl_text.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
                            // Same left-swipe rule as the status 0 branch: a leftward move of more
                            // than 250 pixels from the touch-down point opens this row's panel.
                            int action = arg1.getAction();
                            switch (action & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_DOWN:
                                    shouldClick = true;
                                    Log.e("action_down", "action_down");

                                    x1 = arg1.getX();
                                    break;
                                case MotionEvent.ACTION_UP:
                                    Log.e("action_click", "action_click");
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (rl_bid_main.getVisibility() == View.VISIBLE) {
                                        break;
                                    }
                                    shouldClick = false;
                                    x2 = arg1.getX();
                                    float valueDiff = (Math.abs(x2 - x1));
                                    if (valueDiff > 250 && x2 < x1) {

                                        flaggg = 1;
                                        pos = getAdapterPosition();
                                        Log.e("posss", String.valueOf(pos));
                                        notifyDataSetChanged();


                                    }
                                    break;
                            }

                            return true;
                        }

                    });


                    frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            sharedPreferencesesss.setNoti_tag("");
                            sharedPreferencesesss.setNoti_proid("");

                            int pos = getAdapterPosition();
                            if (interface_pro_id.equals("")) {
                                Buy_status = mFilteredList.get(pos).getBuyStatus().toString();
                            } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                Buy_status = interface_buy_status;
                            } else {
                                Buy_status = mFilteredList.get(pos).getBuyStatus().toString();
                            }


                            if (Buy_status.equals("0") || Buy_status.equals("1")) {
                                String Product_id = mFilteredList.get(pos).getId().toString();
                                String Product_name = mFilteredList.get(pos).getLot().toString();
                                if (Home_Fragment.click_value == false) {

                                    Log.e("frameeee", "frameeeeeeeeee");

                                    Home_Fragment.click_value = true;
                                    Intent intent = new Intent(mContext, ProductView_Bid.class);
                                    intent.putExtra("Pro_name", Product_name);
                                    intent.putExtra("Product_id", Product_id);
                                    intent.putExtra("screen_tab", "");
                                    // Unlike the status 0 branch, this stores the bind-time
                                    // position captured from bind's argument.
                                    sharedPreferencesesss.setPositionnn(position + "");
                                    mContext.startActivityForResult(intent, 101);

                                }
                            }


                        }
                    });


                } else {
                    // Any other buy status hides the swipe hint, both action buttons and the
                    // bid/buy area; no swipe or detail listener is attached in this bind.
                    rl_swipe.setVisibility(View.GONE);
                    rel_green1.setVisibility(View.GONE);
                    rel_green.setVisibility(View.GONE);
                    rl_buy_it.setVisibility(View.GONE);

                }

                // A NullPointerException anywhere in this limit-and-amount block is caught at its
                // end, so the rest of the block is skipped while the later steps of bind still
                // run.
                try {
                    // A null limit means the user has set none: the label prompts for one and
                    // mybid_check becomes "0". Otherwise the label, the edit field and the
                    // previous-limit fields all take the stored number.
                    if (mFilteredList.get(position).getUserMyBidLimit() == null) {
                        et_myhighestbid.setText("Enter your bid limit");
                        mybid_check = "0";

                    } else {
                        et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                        et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());

                        mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                        mybid_chhhk = Integer.parseInt(mybid_check);
                        new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();

                    }

                    // A list bid amount of 0 shows the base price, unless this is the live product
                    // and the live bidder id is a real one. In that case the live highest amount
                    // and limit are shown, and the limit is stored on the item, with an empty live
                    // limit read as "0".
                    if (mFilteredList.get(position).getBidAmount() == 0) {

                        if (interface_pro_id.equals("")) {
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_highestamount.setText("$ 0");


                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {


                            if (interface_pro_id.equals("")) {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {

                                }
                            } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                bid_user_id = interface_user_id;


                            } else {
                                try {
                                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {

                                }
                            }



                            Log.e("bid_user_id..........",""+bid_user_id);

                            if (bid_user_id!=null && !bid_user_id.equalsIgnoreCase("0")) {


                                rl_bid_price.setVisibility(View.VISIBLE);
                                rl_bid_price_base.setVisibility(View.GONE);
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                                tv_highestamount.setText("$ " + interface_high_bid);


                                if (interface_mybidlimit.equals("")) {
                                    interface_mybidlimit = "0";
                                }

                                mFilteredList.get(position).setUserMyBidLimit(Integer.parseInt(interface_mybidlimit));

                                et_myhighestbid.setText("$ " + interface_mybidlimit);
                                et_mybid.setText(interface_mybidlimit);
                            } else {

                                rl_bid_price.setVisibility(View.GONE);
                                rl_bid_price_base.setVisibility(View.VISIBLE);
                                tv_highestamount.setText("$ 0");
                            }

                        } else {
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_highestamount.setText("$ 0");
                        }
                    } else {
                        // A non-zero bid amount shows the highest amount instead of the base
                        // price: the live value for the live product, the item's own value for
                        // every other row.
                        rl_bid_price.setVisibility(View.VISIBLE);
                        rl_bid_price_base.setVisibility(View.GONE);
                        if (interface_pro_id.equals("")) {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                            tv_highestamount.setText("$ " + mFilteredList.get(position).getBidAmount().toString());

                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                            tv_highestamount.setText("$ " + interface_high_bid);


                        } else {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                            tv_highestamount.setText("$ " + mFilteredList.get(position).getBidAmount().toString());
                        }



                        if (mFilteredList.get(position).getUserMyBidLimit().toString() == null) {
                            if (interface_pro_id.equals("")) {
                                et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                            } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                if (interface_mybidlimit.equals("")) {
                                    interface_mybidlimit = "0";
                                }

                                et_myhighestbid.setText("$ " + interface_mybidlimit);

                                mFilteredList.get(position).setUserMyBidLimit(Integer.parseInt(interface_mybidlimit));
                                et_mybid.setText(interface_mybidlimit);
                            } else {
                                et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                                et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                            }
                        } else {
                            // The shown limit is the live one for the live product, written back
                            // to the item, and the item's own otherwise; a null item limit throws
                            // here and ends this block through the catch below.
                            if (interface_pro_id.equals("")) {
                                et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                            } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                if (interface_mybidlimit.equals("")) {
                                    interface_mybidlimit = "0";
                                }
                                mFilteredList.get(position).setUserMyBidLimit(Integer.parseInt(interface_mybidlimit));

                                et_myhighestbid.setText("$ " + interface_mybidlimit);
                                et_mybid.setText(interface_mybidlimit);
                            } else {
                                et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                                et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                            }
                        }
                    }

                } catch (NullPointerException e) {

                }


                // Bidder id and bid count follow the same source rule; a missing bidder id becomes
                // null, which the chip logic below treats like no bidder.
                if (interface_pro_id.equals("")) {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();

                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    bid_user_id = interface_user_id;
                    bid_count = sharedPreferencesesss.getBid_count();


                } else {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                }


                // Chip colour and text: bid count "0" gives blue "bid now"; a real bidder equal to
                // User_id gives green "highest"; any other real bidder gives red "outbid".
                // Example: count 3 with bidder 42 is green for user 42 and red for user 7.
                tv_bid_now.setVisibility(View.VISIBLE);
                iv_bid_now.setVisibility(View.VISIBLE);
                if (bid_count.equals("0")) {
                    card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                    tv_bid_now.setText(mContext.getString(R.string.bidnow));
                    tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                } else if (bid_user_id != null && !bid_user_id.equals("0")) {

                    if (bid_user_id.equals(User_id)) {
                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                        tv_bid_now.setText(mContext.getString(R.string.highest));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));


                        if (interface_pro_id.equals("")) {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                        }

                    } else {

                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                        tv_bid_now.setText(mContext.getString(R.string.outbid));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));

                        if (interface_pro_id.equals("")) {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                        } else {
                            tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                        }
                    }
                }

                // Bid start arrives as ISO text: "DT08:00:00.000Z" splits into start_date "D" and
                // replace_date "08-00-00", the hyphenated form the HH-mm-ss pattern expects. Text
                // without a "T" makes the [1] index throw, which ends the bind through the outer
                // catch.
                startingTime = mFilteredList.get(position).getBidStart();


                start_date = startingTime.split("T")[0].trim();

                String part2 = startingTime.split("T")[1];
                String StartingTime = part2.trim().replace(".000Z", "");

                String formattedString = StartingTime.replace(":", "-");
                replace_date = formattedString;


                // The end time follows the live value for the live product, so an end time changed
                // through preferences shows up in this row's countdown.
                if (interface_pro_id.equals("")) {
                    end_time = mFilteredList.get(position).getBidEnd();

                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    end_time = interface_bid_end;

                } else {
                    end_time = mFilteredList.get(position).getBidEnd();

                }


                // The end time is split the same way, so date_buy + " " + replace_tym_buy rebuilds
                // yyyy-MM-dd HH-mm-ss text in UTC.
                date_buy = end_time.split("T")[0].trim();

                String part4 = end_time.split("T")[1];
                String ending_time = part4.trim().replace(".000Z", "");

                String formattedString2 = ending_time.replace(":", "-");
                replace_tym_buy = formattedString2;


                try {

                    // Both lot times move from UTC to the device zone and are parsed there, as is
                    // the current time, so differences are real elapsed milliseconds. Example:
                    // start 08:00:00Z, end 10:00:00Z, now 09:58:30Z give mills = 90,000, or 90
                    // seconds left, and difference_start = 7,200,000.
                    String CurrentDate = CurrentDate();
                    String CurrentTime = CurrentTime();
                    String FinalTime = getOnlyDate(date_buy + " " + replace_tym_buy);
                    Log.e("dateee", FinalTime);

                    String FinalDate = getDate(CurrentDate + " " + CurrentTime);
                    start_datee = getOnlyDate(start_date + " " + replace_date);

                    Log.e("FinalTime", FinalDate);


                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");


                    Date date1 = format.parse(CurrentDate);
                    Date date11 = format.parse(start_datee);
                    Date date = format.parse(FinalTime);

                    format1.parse(CurrentTime);

                    difference_start = date.getTime() - date11.getTime();

                    long FinalDifference = date.getTime() - date1.getTime();
                    Log.e("difference", String.valueOf(FinalDifference));

                    long FinalMilliseconds = FinalDifference / (24 * 60 * 60 * 1000);

                    mills = FinalDifference;
                    Log.e("FinalTime", String.valueOf(mills));


                    // max is the lot's span in whole seconds, 7,200 in the example; the bar starts
                    // at 0 and each tick moves it to the seconds elapsed since start.
                    max = (int) (difference_start / (1000));

                    progressBar.setMax(max);
                    progressBar.setProgress(0);


                } catch (Exception e) {

                }


                try {
                    // A positive remainder starts a fresh countdown for this view; zero or less
                    // marks the lot as ended at once, without a timer.
                    if (mills > 0) {
                        diff = mills;

                        // Any countdown still attached to this holder is stopped first, so one
                        // view never has two timers writing to it.
                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }


                        if (interface_pro_id.equals("")) {
                            try {
                                bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                            } catch (NullPointerException e) {

                            }
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            bid_user_id = interface_user_id;


                        } else {
                            try {
                                bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                            } catch (NullPointerException e) {

                            }
                        }


                        // bid_amount is set to this row's step at bind time; the place-bid handler
                        // sets it again from row pos before it is used.
                        bid_amount = mFilteredList.get(position).getBidPrice().toString();
                        if (interface_pro_id.equals("")) {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            Buy_status = interface_buy_status;
                        } else {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        }

                        Log.e("buy_status", Buy_status);


                        // Buy status 2 still runs the timer, but only for the progress bar; the
                        // time label is replaced by a fixed notice and the chip shows the outcome.
                        if (Buy_status.equals("2")) {


                            timer_hrs = new CountDownTimer(diff, 1000) {
                                @Override
                                public void onTick(long l) {
                                    // A tick arriving while the activity is closing cancels this
                                    // timer and stops, so nothing is drawn into a screen being
                                    // torn down.
                                    if (mContext.isFinishing()) {
                                        cancel();
                                        return;
                                    }


                                    // The remaining time is split into days, hours of the day,
                                    // minutes and seconds, and remTime holds the total hours:
                                    // 93,784,000 ms is 1 day, 2 h, 3 min and 4 s, so remTime is
                                    // 26.
                                    long day = TimeUnit.MILLISECONDS.toDays(l);
                                    long hours = TimeUnit.MILLISECONDS.toHours(l) % 24;
                                    Minutes = TimeUnit.MILLISECONDS.toMinutes(l) % 60;
                                    Seconds = TimeUnit.MILLISECONDS.toSeconds(l) % 60;


                                    remTime = (day * 24) + (hours);


                                    try {
                                        // Each tick recomputes the seconds since bid start from
                                        // the clock rather than counting ticks, so the bar follows
                                        // real time even when ticks are skipped: start 08:00 and
                                        // now 09:00 give 3,600 of 7,200.
                                        startingTime = mFilteredList.get(position).getBidStart();

                                        String start_date = startingTime.split("T")[0].trim();

                                        String part2 = startingTime.split("T")[1];
                                        String StartingTime = part2.trim().replace(".000Z", "");

                                        String formattedString = StartingTime.replace(":", "-");
                                        String replace_date = formattedString;

                                        String CurrentDate = CurrentDate();

                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                                        String start_datee = getOnlyDate(start_date + " " + replace_date);

                                        Date date1 = null, date2 = null;
                                        try {
                                            date1 = format.parse(CurrentDate);
                                            date2 = format.parse(start_datee);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        int result = (int) ((date1.getTime() - date2.getTime()) / 1000);

                                        Log.e("resulttttt", String.valueOf(result));

                                        // The bar is moved only while its tag still equals this
                                        // timer's position, so a view already rebound for another
                                        // row ignores this tick.
                                        if (progressBar.getTag().equals(position)) {
                                            progressBar.setProgress(result);
                                        }

                                    } catch (IndexOutOfBoundsException e) {

                                    }


                                }

                                @Override
                                public void onFinish() {
                                    // At zero the label switches to the time-out text, the bar is
                                    // filled, and the ended-lot broadcast is sent; any exception
                                    // while doing so is swallowed.
                                    try {
                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                        tv_remaining.setVisibility(View.GONE);
                                        progressBar.setProgress(max);
                                        // The broadcast with action "com.cellpoint" and tag "1" is
                                        // sent whenever a lot is found to be over: when a timer
                                        // ends, when an ended lot is bound, and when a
                                        // confirmation finds the time out.
                                        Intent myIntent = new Intent("MyCustom");
                                        myIntent.putExtra("tag", "1");
                                        myIntent.setAction("com.cellpoint");
                                        mContext.sendBroadcast(myIntent);
                                        progressBar.setProgress(progressBar.getMax());

                                    } catch (Exception e) {

                                    }

                                }
                            }.start();
                            // The fixed notice replaces the countdown text at once; tv_remaining
                            // is hidden because no remaining time is shown.
                            tv_timee.setText("Buy it now has been activated");
                            tv_remaining.setVisibility(View.GONE);


                            // Outcome chip: a user who is not the bidder, while the chip still
                            // reads the bid-now text, gets no chip; the bidder gets green "won";
                            // anyone else gets red "lost". The text comparison with "Bid Now"
                            // matches only when the bidnow string reads exactly that, ignoring
                            // case.
                            if (!User_id.equals(bid_user_id) && tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {

                                tv_bid_now.setVisibility(View.GONE);
                                iv_bid_now.setVisibility(View.GONE);


                            } else if (User_id.equals(bid_user_id)) {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                tv_bid_now.setText(mContext.getString(R.string.won));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));


                                if (interface_pro_id.equals("")) {
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    tv_bid_highest_am.setText("$" + interface_high_bid);
                                } else {
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                }
                            } else {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                tv_bid_now.setText(mContext.getString(R.string.lost));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));

                                if (interface_pro_id.equals("")) {
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    tv_bid_highest_am.setText("$" + interface_high_bid);
                                } else {
                                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                                }

                            }


                        } else {


                            // For every other buy status the countdown drives both the progress
                            // bar and the time label.
                            timer_hrs = new CountDownTimer(diff, 1000) {
                                @Override
                                public void onTick(long l) {
                                    if (mContext.isFinishing()) {
                                        cancel();
                                        return;
                                    }


                                    long day = TimeUnit.MILLISECONDS.toDays(l);
                                    long hours = TimeUnit.MILLISECONDS.toHours(l) % 24;
                                    Minutes = TimeUnit.MILLISECONDS.toMinutes(l) % 60;
                                    Seconds = TimeUnit.MILLISECONDS.toSeconds(l) % 60;


                                    remTime = (day * 24) + (hours);


                                    try {

                                        try {
                                            startingTime = mFilteredList.get(position).getBidStart().toString();

                                        } catch (NullPointerException e) {

                                        }

                                        String start_date = startingTime.split("T")[0].trim();

                                        String part2 = startingTime.split("T")[1];
                                        String StartingTime = part2.trim().replace(".000Z", "");

                                        String formattedString = StartingTime.replace(":", "-");
                                        String replace_date = formattedString;

                                        String CurrentDate = CurrentDate();

                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                                        String start_datee = getOnlyDate(start_date + " " + replace_date);

                                        Date date1 = null, date2 = null;
                                        try {
                                            date1 = format.parse(CurrentDate);
                                            date2 = format.parse(start_datee);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        int result = (int) ((date1.getTime() - date2.getTime()) / 1000);


                                        // Only the bar is behind the tag check; the labels below
                                        // are written directly, and the cancel calls keep this
                                        // timer limited to the row it was started for.
                                        if (progressBar.getTag().equals(position)) {
                                            progressBar.setProgress(result);
                                        }

                                    } catch (IndexOutOfBoundsException e) {

                                    }

                                    // tv_remaining is shown again on every tick, since an earlier
                                    // bind of this view may have hidden it.
                                    tv_remaining.setVisibility(View.VISIBLE);

                                    // Format choice: 26 h or more left shows days and hours, e.g.
                                    // "01 day 02 hrs", or days and minutes under a whole hour;
                                    // from 1 to 23 h shows "01 hrs 03 min"; under an hour shows
                                    // "03 min 04 sec".
                                    if (remTime >= 24) {
                                        if ((hours) >= 1) {
                                            tv_timee.setText(String.format("%02d", day) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", hours) + " " + mContext.getString(R.string.hrs));
                                        } else {
                                            tv_timee.setText(String.format("%02d", day) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));
                                        }

                                    } else {
                                        if (hours >= 1) {
                                            tv_timee.setText(String.format("%02d", remTime) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));
                                        } else {
                                            tv_timee.setText(String.format("%02d", Minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");
                                        }

                                    }

                                }

                                @Override
                                public void onFinish() {
                                    // The time-out text set here is what the bid and buy handlers
                                    // compare tv_timee against, to refuse actions on an ended lot.
                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                    tv_remaining.setVisibility(View.GONE);

                                    Intent myIntent = new Intent("MyCustom");
                                    myIntent.putExtra("tag", "1");
                                    myIntent.setAction("com.cellpoint");
                                    mContext.sendBroadcast(myIntent);


                                    progressBar.setProgress(max);
                                }
                            }.start();


                        }
                    } else {
                        // An ended lot stops any old timer on this view, shows the time-out text
                        // and a full bar, and sends the ended-lot broadcast on each such bind.
                        if (timer_hrs != null) {
                            timer_hrs.cancel();
                        }
                        tv_timee.setText(mContext.getString(R.string.time_out));
                        tv_remaining.setVisibility(View.GONE);
                        progressBar.setProgress(max);

                        Intent myIntent = new Intent("MyCustom");
                        myIntent.putExtra("tag", "1");
                        myIntent.setAction("com.cellpoint");
                        mContext.sendBroadcast(myIntent);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Place-bid handler: it reads the previous limit, step, base and highest amount of
                // row pos, validates the entered limit, shows an optional commission notice, a
                // confirmation and a time check, and applies the five-times cap before Bid is
                // called. Every rejection clears MyBidLimit, shows a reason in tv_alertdialog,
                // refocuses the field and shows the keyboard.
                rel_green1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.e("pro_pos", "" + pos + "");
                        // The handler works on row pos, the row whose panel the swipe opened, not
                        // on the position this holder was bound with.
                        Pro_id = mFilteredList.get(pos).getId().toString();

                        try {
                            user_bid_limit = mFilteredList.get(pos).getUserMyBidLimit().toString();
                        } catch (NullPointerException e) {

                        }


                        try {
                            // The previous limit goes into mybid_check, mybid_chhhk and
                            // new_my_bid_limit, and a new limit must exceed it. For the live
                            // product it comes from preferences; with no stored limit it is 0.
                            if (!user_bid_limit.equals("") && user_bid_limit != null) {
                                if (interface_pro_id.equals("")) {
                                    et_myhighestbid.setText("$ " + mFilteredList.get(pos).getUserMyBidLimit().toString());
                                    mybid_check = mFilteredList.get(pos).getUserMyBidLimit().toString();
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit = mFilteredList.get(pos).getUserMyBidLimit().toString();
                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                    mybid_check = interface_mybidlimit;
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit = interface_mybidlimit;
                                } else {
                                    et_myhighestbid.setText("$ " + mFilteredList.get(pos).getUserMyBidLimit().toString());

                                    mybid_check = mFilteredList.get(pos).getUserMyBidLimit().toString();
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit = mFilteredList.get(pos).getUserMyBidLimit().toString();
                                }

                            } else {

                                if (interface_pro_id.equals("")) {

                                    mybid_check = "0";
                                    mybid_chhhk = Integer.parseInt("0");


                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {

                                    if (interface_mybidlimit.equals("")) {
                                        interface_mybidlimit = "0";
                                    }

                                    mFilteredList.get(pos).setUserMyBidLimit(Integer.parseInt(interface_mybidlimit));

                                    et_myhighestbid.setText("$ " + interface_mybidlimit);
                                    mybid_check = interface_mybidlimit;
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit = interface_mybidlimit;
                                } else {
                                    et_myhighestbid.setText("$ 0");
                                    mybid_check = "0";
                                    mybid_chhhk = Integer.parseInt("0");
                                }
                            }
                        } catch (NullPointerException e) {

                        }


                        // Step and minimum price of row pos, kept as text; they are parsed as
                        // integers only once the user confirms.
                        bid_amount = mFilteredList.get(pos).getBidPrice().toString();
                        bid_base_Price = mFilteredList.get(pos).getMinBidPrice().toString();

                        try {
                            Log.e("high", "data");
                            highest_bid = "";
                            highest_bid = mFilteredList.get(pos).getBidAmount().toString();
                        } catch (NullPointerException e) {

                        }


                        // With no bids yet (amount missing, empty or "0") the minimum price stands
                        // in as the highest amount; that makes highest equal to the base, which
                        // sends the checks below down the first-bid path. The live product uses
                        // the stored highest bid instead.
                        if (highest_bid.equals("") || highest_bid == null || highest_bid.equals("0")) {


                                if (interface_pro_id.equals("")) {
                                    highest_bid = mFilteredList.get(pos).getMinBidPrice().toString();

                                    highest_bidd = Integer.parseInt(highest_bid);


                                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    highest_bid = interface_high_bid;
                                    highest_bidd = Integer.parseInt(interface_high_bid);

                                } else {
                                    highest_bid = mFilteredList.get(pos).getMinBidPrice().toString();
                                    highest_bidd = Integer.parseInt(highest_bid);
                                }


                            Log.e("higtttth", highest_bid + "");

                        } else {

                            if (interface_pro_id.equals("")) {
                                highest_bidd = Integer.parseInt(highest_bid);
                            } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                highest_bid = interface_high_bid;
                                highest_bidd = Integer.parseInt(interface_high_bid);
                            } else {
                                highest_bidd = Integer.parseInt(highest_bid);
                            }
                            Log.e("higtth", highest_bid + "");

                        }



                        tv_alertdialog.setVisibility(View.GONE);
                        // An empty field or "0" is refused before any dialog, with the place-limit
                        // notice and MyBidLimit cleared.
                        if (et_mybid.getText().toString().equals("0") || et_mybid.getText().toString().equals("")) {
                            MyBidLimit = "";
                            tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(mContext.getString(R.string.place_limit));


                        } else {

                            try {
                                commissiontype = mFilteredList.get(pos).getCommissionType().toString();
                                if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                    productCommission = "0";
                                } else {
                                    productCommission = mFilteredList.get(pos).getProductCommission().toString();
                                }
                            } catch (NullPointerException e) {

                            }

                            // A non-zero commission shows a notice with the percentage first, and
                            // the checks below run only after the user accepts it.
                            if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                                // The commission has to be accepted before the bid checks run.
                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(mContext.getString(R.string.lot_commision) + "(" + productCommission + "%)" + mContext.getString(R.string.lot_bid));
                                sweetalert.showCancelButton(true);
                                // In these dialogs the cancel button carries the "yes, sure" text
                                // and continues, while the confirm button carries the no/cancel
                                // text and only closes; both are restyled after show to match.
                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetalert.cancel();

                                        // The entered limit and stored values are parsed only now,
                                        // at acceptance; highest_bidd is parsed again from the
                                        // highest_bid chosen above.
                                        MyBidLimit = et_mybid.getText().toString();
                                        int bid_base_price = Integer.parseInt(bid_base_Price);

                                        bid_pricee = Integer.parseInt(bid_amount);
                                        highest_bidd = Integer.parseInt(highest_bid);
                                        highest_bid_limit = highest_bidd;
                                        // The lowest limit allowed when someone already bids:
                                        // highest 200 with step 10 gives bid_check 210.
                                        int bid_check = highest_bid_limit + bid_pricee;

                                        Log.e("highest", highest_bid);
                                        mybid_limit_value = Integer.parseInt(MyBidLimit);

                                        // msg_user_id is the current highest bidder, following the
                                        // same live-or-item rule; "0" means nobody holds the lot.
                                        if (interface_pro_id.equals("")) {
                                            try {
                                                msg_user_id = mFilteredList.get(pos).getBidUserId().toString();
                                            } catch (NullPointerException e1) {

                                            }
                                        } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                            msg_user_id = interface_user_id;
                                        } else {
                                            try {
                                                msg_user_id = mFilteredList.get(pos).getBidUserId().toString();
                                            } catch (NullPointerException e1) {

                                            }
                                        }


                                        Log.e("msg_user_id", bid_base_Price + "  " + highest_bid + "   " + msg_user_id);

                                        // Highest equal to the base price means no bid has raised
                                        // it yet. If nobody holds it (bidder "0") the first limit
                                        // only has to reach the base: base 100 accepts 100 and
                                        // refuses 99 with the increase-limit notice.
                                        if (highest_bid.equals(bid_base_Price)) {

                                            if (msg_user_id.equals("0")) {
                                                if ((mybid_check != null) && (!mybid_check.equals("0"))) {
                                                    if (mybid_check.equalsIgnoreCase("")) {
                                                        mybid_chhhk = 0;
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    }
                                                } else {
                                                    mybid_chhhk = 0;
                                                }

                                                // The final dialog asks the user to confirm; its
                                                // "yes, sure" button checks the time once more
                                                // before bidding, and its other button only closes.
                                                if (mybid_limit_value >= bid_base_price) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            // A lot whose label already shows the time-out text
                                                            // gets the already-time notice instead; its OK hides
                                                            // the buy button, makes the bid button unclickable
                                                            // and sends the ended-lot broadcast.
                                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                                sweetalert.dismiss();
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                                                        rel_green1.setClickable(false);
                                                                        rel_green.setVisibility(View.GONE);
                                                                        tv_remaining.setVisibility(View.GONE);

                                                                        Intent myIntent = new Intent("MyCustom");
                                                                        myIntent.putExtra("tag", "1");
                                                                        myIntent.setAction("com.cellpoint");
                                                                        mContext.sendBroadcast(myIntent);

                                                                        sweetalert.cancel();
                                                                    }
                                                                });

                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                flaggg = 0;
                                                                sweetalert.cancel();

                                                                // Final cap: a limit of five times the highest
                                                                // amount or more is refused. With highest 100, a
                                                                // limit of 499 goes on to Bid, while 500 shows the
                                                                // notice and reopens the keyboard on the field.
                                                                int float_mybid = Integer.parseInt(MyBidLimit);
                                                                int float_reserve = Integer.parseInt(highest_bid);


                                                                int ten_time_price = float_reserve * 5;

                                                                Log.e("check 4444 ten_time_price...........", ten_time_price + "");
                                                                Log.e("check 444 mybid_price...........", float_mybid + "");
                                                                Log.e("check 444  reserve_price...........", float_reserve + "");
                                                                if (float_mybid >= ten_time_price) {
                                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                        }
                                                                    });

                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                                } else {
                                                                    try {
                                                                        Bid();
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }
                                                            }

                                                        }
                                                    });
                                                    sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                                    sweetalert.showCancelButton(true);
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {

                                                            sweetalert.cancel();

                                                        }
                                                    });

                                                    sweetalert.show();

                                                    Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                    Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                    btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                                } else {
                                                    // A first limit below the base is refused:
                                                    // MyBidLimit is cleared and the field refocused with
                                                    // the keyboard shown.
                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                }

                                            } else if (bid_check <= mybid_limit_value) {
                                                // With someone already holding the lot at the base
                                                // price, the limit must reach highest plus step and
                                                // also exceed the previous limit: highest 100, step
                                                // 10 and previous 150 accept 160 but refuse 150 with
                                                // the already-set notice.
                                                Log.e("mybuudd", mybid_check);
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                                if (mybid_limit_value > mybid_chhhk) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                                sweetalert.dismiss();
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                                                        rel_green1.setVisibility(View.GONE);
                                                                        rel_green.setVisibility(View.GONE);
                                                                        tv_remaining.setVisibility(View.GONE);

                                                                        Intent myIntent = new Intent("MyCustom");
                                                                        myIntent.putExtra("tag", "1");
                                                                        myIntent.setAction("com.cellpoint");
                                                                        mContext.sendBroadcast(myIntent);

                                                                        sweetalert.cancel();
                                                                    }
                                                                });

                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                flaggg = 0;
                                                                sweetalert.cancel();

                                                                int float_mybid = Integer.parseInt(MyBidLimit);
                                                                int float_reserve = Integer.parseInt(highest_bid);


                                                                int ten_time_price = float_reserve * 5;

                                                                Log.e("check ten_time_price...........", ten_time_price + "");
                                                                Log.e("check mybid_price...........", float_mybid + "");
                                                                Log.e("check reserve_price...........", float_reserve + "");
                                                                if (float_mybid >= ten_time_price) {
                                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                        }
                                                                    });

                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                                } else {
                                                                    try {
                                                                        Bid();
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }
                                                            }

                                                        }
                                                    });
                                                    sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                                    sweetalert.showCancelButton(true);
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {

                                                            sweetalert.cancel();

                                                        }
                                                    });

                                                    sweetalert.show();

                                                    Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                    Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                    btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                                } else {
                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                }
                                            } else {
                                                // A limit below highest plus step gets the
                                                // increase-limit notice.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                            }
                                        } else {
                                            // With the highest amount above the base, the same two
                                            // rules apply (at least highest plus step, and more
                                            // than the previous limit), with the previous limit
                                            // taken from preferences for the live product.
                                            Log.e("hi56ghest", "goo");
                                            if (bid_check <= mybid_limit_value) {
                                                Log.e("highe676st", "tgr");
                                                if (interface_pro_id.equals("")) {
                                                    if ((mybid_check != null) && (!mybid_check.equals(""))) {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt("0");
                                                    }
                                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {

                                                    if (interface_mybidlimit.equals("")) {
                                                        interface_mybidlimit = "0";
                                                    }
                                                    mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                                } else {
                                                    if ((mybid_check != null) && (!mybid_check.equals(""))) {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt("0");
                                                    }

                                                }

                                                if (mybid_limit_value > mybid_chhhk) {


                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            // The time is checked again when the user confirms,
                                                            // since the countdown may have ended while the
                                                            // dialog was open.
                                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                                                        rel_green.setVisibility(View.GONE);
                                                                        rel_green1.setClickable(false);
                                                                        tv_remaining.setVisibility(View.GONE);
                                                                        sweetalert.cancel();
                                                                        Intent myIntent = new Intent("MyCustom");
                                                                        myIntent.putExtra("tag", "1");
                                                                        myIntent.setAction("com.cellpoint");
                                                                        mContext.sendBroadcast(myIntent);
                                                                    }
                                                                });

                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                // The shown highest amount reads "$ <amount>".
                                                                highest_bid = tv_highestamount.getText().toString();

                                                                // From the shown text "$ 250", parts[1] gives "250",
                                                                // which becomes both the highest amount checked and
                                                                // the PreAmount that Bid sends.
                                                                String[] parts = highest_bid.split(" ");
                                                                highest_bid = parts[1];
                                                                highest_bid_limit = Integer.parseInt(highest_bid);

                                                                // The minimum uses this re-read of the shown
                                                                // amount.
                                                                if (highest_bid_limit + bid_pricee <= mybid_limit_value) {
                                                                    flaggg = 0;
                                                                    sweetalert.cancel();


                                                                    int float_mybid = Integer.parseInt(MyBidLimit);

                                                                    Log.e("check 222 bid user id...........", "" + bid_user_id);

                                                                    int float_reserve = Integer.parseInt(highest_bid);


                                                                    int ten_time_price = float_reserve * 5;

                                                                    Log.e("check 222 ten_time_price...........", ten_time_price + "");
                                                                    Log.e("check 222 mybid_price...........", float_mybid + "");
                                                                    Log.e("check 222 reserve_price...........", float_reserve + "");
                                                                    if (float_mybid >= ten_time_price) {
                                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                            @Override
                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                sweetalert.cancel();

                                                                                et_mybid.requestFocus();
                                                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                            }
                                                                        });

                                                                        sweetalert.show();
                                                                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                        btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                        btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                                    } else {
                                                                        try {
                                                                            Bid();
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                    }

                                                                } else {
                                                                    // If the re-read amount plus the step now exceeds
                                                                    // the limit, the increase-limit notice appears, but
                                                                    // MyBidLimit keeps the entered value.
                                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                }
                                                            }
                                                        }
                                                    });
                                                    sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                                    sweetalert.showCancelButton(true);
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sweetalert.cancel();

                                                        }
                                                    });

                                                    sweetalert.show();

                                                    Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                    Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                    btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                                } else {
                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                }
                                            } else {
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                            }
                                        }
                                    }
                                });

                                // The commission notice's confirm button carries the no/cancel
                                // text and only closes the notice; no bid values change.
                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        sweetalert.cancel();

                                    }
                                });

                                sweetalert.show();
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                btn.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                Button btn1 = (Button) sweetalert.findViewById(R.id.cancel_button);
                                btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                btn1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                            } else {
                                // Without a commission the same checks run at once, using
                                // highest_bidd as set above instead of parsing highest_bid again.
                                MyBidLimit = et_mybid.getText().toString();
                                int bid_base_price = Integer.parseInt(bid_base_Price);

                                bid_pricee = Integer.parseInt(bid_amount);
                                highest_bid_limit = highest_bidd;
                                int bid_check = highest_bid_limit + bid_pricee;

                                Log.e("highest", highest_bid);
                                mybid_limit_value = Integer.parseInt(MyBidLimit);

                                if (interface_pro_id.equals("")) {
                                    try {
                                        msg_user_id = mFilteredList.get(pos).getBidUserId().toString();
                                    } catch (NullPointerException e1) {

                                    }
                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                    msg_user_id = interface_user_id;
                                } else {
                                    try {
                                        msg_user_id = mFilteredList.get(pos).getBidUserId().toString();
                                    } catch (NullPointerException e1) {

                                    }
                                }


                                Log.e("aaaaa msg_user_id......", msg_user_id);
                                Log.e("msg_user_id", bid_base_Price + "  " + highest_bid + "   " + msg_user_id + " " + bid_base_price + " " + mybid_limit_value);

                                // Same first-bid rule as in the commission path: with no bidder,
                                // the limit only has to reach the base price.
                                if (highest_bid.equals(bid_base_Price)) {


                                    if (msg_user_id.equals("0")) {
                                        if ((mybid_check != null) && (!mybid_check.equals("0"))) {
                                            if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }
                                        } else {
                                            mybid_chhhk = 0;
                                        }

                                        if (mybid_limit_value >= bid_base_price) {
                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                            sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                            // "Yes, sure" re-checks the time, then applies the
                                            // five-times cap before calling Bid.
                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                        sweetalert.dismiss();
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                tv_timee.setText(mContext.getString(R.string.time_out));
                                                                rel_green1.setClickable(false);

                                                                rel_green.setVisibility(View.GONE);
                                                                tv_remaining.setVisibility(View.GONE);

                                                                Intent myIntent = new Intent("MyCustom");
                                                                myIntent.putExtra("tag", "1");
                                                                myIntent.setAction("com.cellpoint");
                                                                mContext.sendBroadcast(myIntent);

                                                                sweetalert.cancel();
                                                            }
                                                        });

                                                        sweetalert.show();
                                                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                    } else {
                                                        flaggg = 0;
                                                        sweetalert.cancel();

                                                        // Same cap as the commission path: highest 100
                                                        // allows limits up to 499.
                                                        int float_mybid = Integer.parseInt(MyBidLimit);
                                                        int float_reserve = Integer.parseInt(highest_bid);


                                                        int ten_time_price = float_reserve * 5;

                                                        Log.e("check 333 ten_time_price...........", ten_time_price + "");
                                                        Log.e("check 333333 mybid_price...........", float_mybid + "");
                                                        Log.e("check 333333 reserve_price...........", float_reserve + "");
                                                        if (float_mybid >= ten_time_price) {
                                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                    sweetalert.cancel();


                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                }
                                                            });

                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                        } else {
                                                            try {
                                                                Bid();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }

                                                }
                                            });
                                            sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                            sweetalert.showCancelButton(true);
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {

                                                    sweetalert.cancel();

                                                }
                                            });

                                            sweetalert.show();

                                            Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                            Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                            btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));


                                        } else {
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                        }

                                    } else {
                                        Log.e("bidcheck", "" + bid_check);
                                        // With a bidder at the base price, the limit must be at
                                        // least highest plus step and above the previous limit, as
                                        // in the commission path.
                                        if (bid_check <= mybid_limit_value) {
                                            Log.e("gfdgdgdgg", mybid_check);
                                            if (interface_pro_id.equals("")) {
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }
                                            } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                                if (interface_mybidlimit.equals("")) {
                                                    interface_mybidlimit = "0";
                                                }
                                                mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                            } else if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }



                                            if (mybid_limit_value > mybid_chhhk) {
                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                            sweetalert.dismiss();
                                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                                                    rel_green1.setVisibility(View.GONE);
                                                                    rel_green.setVisibility(View.GONE);
                                                                    tv_remaining.setVisibility(View.GONE);

                                                                    Intent myIntent = new Intent("MyCustom");
                                                                    myIntent.putExtra("tag", "1");
                                                                    myIntent.setAction("com.cellpoint");
                                                                    mContext.sendBroadcast(myIntent);

                                                                    sweetalert.cancel();

                                                                }
                                                            });


                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                        } else {
                                                            flaggg = 0;
                                                            sweetalert.cancel();

                                                            // Cap check before sending: five times the highest
                                                            // amount or more is refused and the field refocused.
                                                            int float_mybid = Integer.parseInt(MyBidLimit);
                                                            int float_reserve = Integer.parseInt(highest_bid);


                                                            int ten_time_price = float_reserve * 5;

                                                            Log.e("check 666 ten_time_price...........", ten_time_price + "");
                                                            Log.e("check 666 mybid_price...........", float_mybid + "");
                                                            Log.e("check 666 reserve_price...........", float_reserve + "");
                                                            if (float_mybid >= ten_time_price) {
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        sweetalert.cancel();

                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });

                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                try {
                                                                    Bid();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }
                                                        }

                                                    }
                                                });
                                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {

                                                        sweetalert.cancel();

                                                    }
                                                });

                                                sweetalert.show();

                                                Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                            } else {
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                            }
                                        } else {
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                        }

                                    }
                                } else {
                                    Log.e("hi56ghest", "goo");
                                    // Highest above the base: highest 250, step 25 and previous
                                    // limit 300 need a limit of at least 275 and above 300, so 301
                                    // passes while 290 shows the already-set notice.
                                    if (bid_check <= mybid_limit_value) {
                                        Log.e("highe676st", mybid_check);
                                        if (interface_pro_id.equals("")) {
                                            if ((mybid_check != null) && (!mybid_check.equals(""))) {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            } else {
                                                mybid_chhhk = Integer.parseInt("0");
                                            }
                                        } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {

                                            if (interface_mybidlimit.equals("")) {
                                                interface_mybidlimit = "0";
                                            }
                                            mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                        } else {
                                            if ((mybid_check != null) && (!mybid_check.equals(""))) {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            } else {
                                                mybid_chhhk = Integer.parseInt("0");
                                            }

                                        }

                                        if (mybid_limit_value > mybid_chhhk) {


                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                            sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                tv_timee.setText(mContext.getString(R.string.time_out));
                                                                rel_green.setVisibility(View.GONE);
                                                                rel_green1.setClickable(false);
                                                                tv_remaining.setVisibility(View.GONE);
                                                                sweetalert.cancel();
                                                                Intent myIntent = new Intent("MyCustom");
                                                                myIntent.putExtra("tag", "1");
                                                                myIntent.setAction("com.cellpoint");
                                                                mContext.sendBroadcast(myIntent);
                                                            }
                                                        });

                                                        sweetalert.show();
                                                        Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                    } else {
                                                        // The shown highest amount reads "$ <amount>".
                                                        highest_bid = tv_highestamount.getText().toString();

                                                        String[] parts = highest_bid.split(" ");
                                                        highest_bid = parts[1];
                                                        highest_bid_limit = Integer.parseInt(highest_bid);

                                                        // The step is added to the re-read amount, so a
                                                        // highest amount that rose while the dialog was open
                                                        // can still refuse the bid here.
                                                        if (highest_bid_limit + bid_pricee <= mybid_limit_value) {
                                                            flaggg = 0;
                                                            sweetalert.cancel();


                                                            int float_mybid = Integer.parseInt(MyBidLimit);

                                                            int float_reserve = Integer.parseInt(highest_bid);


                                                            int ten_time_price = float_reserve * 5;

                                                            Log.e("check 555 ten_time_price...........", ten_time_price + "");
                                                            Log.e("check 555 mybid_price...........", float_mybid + "");
                                                            Log.e("check 555 reserve_price...........", float_reserve + "");
                                                            if (float_mybid >= ten_time_price) {
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));

                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        sweetalert.cancel();

                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });

                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                try {
                                                                    Bid();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }

                                                        } else {
                                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                                            tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                            et_mybid.requestFocus();
                                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                        }
                                                    }
                                                }
                                            });
                                            sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                            sweetalert.showCancelButton(true);
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sweetalert.cancel();

                                                }
                                            });

                                            sweetalert.show();

                                            Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                            Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                            btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                        } else {
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                        }
                                    } else {
                                        // A limit below highest plus step is refused with the
                                        // increase-limit notice.
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                    }
                                }
                            }


                        }


                    }
                });


                // Buy-it-now for row pos. A lot already showing the time-out text gets the notice
                // at once; otherwise a commission notice appears when the commission is not 0,
                // then the legal-bidding dialog, a last time check, and buy_now.
                rel_green.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Pro_id is set before any dialog, since buy_now reads it when the user
                        // finally confirms.
                        Pro_id = mFilteredList.get(pos).getId().toString();

                        if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(mContext.getString(R.string.already_time));
                            sweetalert.setConfirmText(mContext.getString(R.string.ok));

                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // The OK hides the buy button, makes the bid button
                                    // unclickable and announces the ended lot.
                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                    rel_green.setVisibility(View.GONE);
                                    rel_green1.setClickable(false);
                                    rel_green1.setClickable(false);
                                    tv_remaining.setVisibility(View.GONE);
                                    sweetalert.cancel();
                                    Intent myIntent = new Intent("MyCustom");
                                    myIntent.putExtra("tag", "1");
                                    myIntent.setAction("com.cellpoint");
                                    mContext.sendBroadcast(myIntent);
                                }
                            });

                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {

                            try {
                                // The commission is computed again from row pos at tap time, since
                                // productCommission was last written by whichever row was bound
                                // last.
                                commissiontype = mFilteredList.get(pos).getCommissionType().toString();
                                if ((commissiontype.equals("")) || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                    productCommission = "0";
                                } else {
                                    productCommission = mFilteredList.get(pos).getProductCommission().toString();
                                }
                            } catch (NullPointerException e) {

                            }

                            if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(mContext.getString(R.string.lot_commision) + "(" + productCommission + "%)" + mContext.getString(R.string.lot_bid));
                                sweetalert.showCancelButton(true);
                                sweetalert.showCancelButton(true);
                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                // Accepting the commission replaces the shared dialog with the
                                // legal-bidding one; its "yes, sure" button buys and its other
                                // button closes.
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetalert.cancel();

                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));
                                        sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                // The time is checked once more at the last step,
                                                // since the lot may have ended while the dialogs
                                                // were open.
                                                if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            tv_timee.setText(mContext.getString(R.string.time_out));
                                                            rel_green.setVisibility(View.GONE);
                                                            rel_green1.setClickable(false);
                                                            tv_remaining.setVisibility(View.GONE);
                                                            sweetalert.cancel();

                                                            Intent myIntent = new Intent("MyCustom");
                                                            myIntent.putExtra("tag", "1");
                                                            myIntent.setAction("com.cellpoint");
                                                            mContext.sendBroadcast(myIntent);
                                                        }
                                                    });

                                                    sweetalert.show();
                                                    Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                } else {
                                                    // flaggg is reset before buy_now, so the next bind
                                                    // keeps the panel closed.
                                                    sweetalert.cancel();
                                                    flaggg = 0;


                                                    try {

                                                        buy_now();

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });

                                        sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {

                                                sweetalert.cancel();

                                            }
                                        });

                                        sweetalert.show();

                                        Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                        btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                        btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                        Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                        btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                        btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                    }
                                });


                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        sweetalert.cancel();

                                    }
                                });

                                sweetalert.show();
                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                btn.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                Button btn2 = (Button) sweetalert.findViewById(R.id.cancel_button);
                                btn2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                btn2.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            } else {
                                // Without a commission, the legal-bidding dialog comes first, with
                                // the same time check before buy_now.
                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));
                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    tv_timee.setText(mContext.getString(R.string.time_out));
                                                    rel_green.setVisibility(View.GONE);
                                                    rel_green1.setClickable(false);
                                                    tv_remaining.setVisibility(View.GONE);
                                                    sweetalert.cancel();

                                                    Intent myIntent = new Intent("MyCustom");
                                                    myIntent.putExtra("tag", "1");
                                                    myIntent.setAction("com.cellpoint");
                                                    mContext.sendBroadcast(myIntent);
                                                }
                                            });

                                            sweetalert.show();
                                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                        } else {
                                            sweetalert.cancel();
                                            flaggg = 0;


                                            try {
                                                buy_now();

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        sweetalert.cancel();

                                    }
                                });

                                sweetalert.show();

                                Button btn = (Button) sweetalert.findViewById(R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                Button btn1 = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                btn1.setTextColor(mContext.getResources().getColor(R.color.line_red));

                            }

                        }


                    }
                });


                Log.e("dataaaa", "dayyayayyaayay");


                // Swaps the limit label for the edit field, moves the cursor to the end of the
                // text and shows the keyboard.
                rel_myhighestbid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("clicked.........", ".......");
                        et_myhighestbid.setVisibility(View.GONE);
                        rl_et_tx.setVisibility(View.VISIBLE);
                        et_mybid.requestFocus();
                        // This local pos is the text length, not the row position: after "150" the
                        // cursor is placed at index 3.
                        int pos = et_mybid.length();
                        Selection.setSelection(et_mybid.getText(), pos);
                        et_mybid.setFocusable(true);
                        et_mybid.setCursorVisible(true);
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                    }
                });

                // Stored in shared fields, so they describe the row bound last.
                Product_id = mFilteredList.get(position).getId().toString();
                Product_name = mFilteredList.get(position).getLot().toString();
                // The close button slides the panel out, restores the label, hides the keyboard
                // and resets flaggg, so the next bind keeps this row closed.
                iv_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rl_bid_main.setVisibility(View.GONE);
                        et_myhighestbid.setVisibility(View.VISIBLE);
                        rl_et_tx.setVisibility(View.GONE);
                        // All three listeners are removed, so the panel's buttons do nothing until
                        // the next bind attaches them again.
                        rel_myhighestbid.setOnClickListener(null);
                        rel_green.setOnClickListener(null);
                        rel_green1.setOnClickListener(null);
                        flaggg = 0;
                        InputMethodManager inputManager = (InputMethodManager)
                                mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(et_mybid.getWindowToken(), 0);
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                        rl_bid_main.startAnimation(animation);
                        rl_pro.setVisibility(View.VISIBLE);
                    }
                });


                // With no swipe pending, a row whose item is not selected has its panel hidden
                // without animation; a selected item leaves its view as it is.
                if (flaggg == 0) {
                    Log.e("done", "1223232");

                    if (mFilteredList.get(position).isSelected() == false) {


                        mFilteredList.get(position).setSelected(false);
                        rl_bid_main.setVisibility(View.GONE);
                        rl_pro.setVisibility(View.VISIBLE);

                    }
                } else {
                    // With a swipe pending, the row at pos slides its panel in and marks its item
                    // selected; Bid's status 1 reply clears that mark.
                    if (position == pos) {
                        Log.e("1223232", "" + pos);


                        et_mybid.equals("");


                        mFilteredList.get(position).setSelected(true);
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_to_right);
                        rl_bid_main.startAnimation(animation);
                        rl_pro.setVisibility(View.INVISIBLE);
                        rl_bid_main.setVisibility(View.VISIBLE);

                        // The panel's field is prefilled with the previous limit, the live value
                        // for the live product; with no limit the field is left empty and the
                        // label shows "$ 0".
                        try {
                            user_bid_limit = "";
                            user_bid_limit = mFilteredList.get(pos).getUserMyBidLimit().toString();

                        } catch (NullPointerException e) {

                        }

                        try {
                            Log.e("122po", pos + "  " + user_bid_limit);
                            if (!user_bid_limit.equals("") && user_bid_limit != null) {
                                if (interface_pro_id.equals("")) {
                                    et_myhighestbid.setText("$ " + mFilteredList.get(pos).getUserMyBidLimit().toString());
                                    et_mybid.setText(mFilteredList.get(pos).getUserMyBidLimit().toString());

                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {
                                    if (interface_mybidlimit.equals("")) {
                                        interface_mybidlimit = "0";
                                    }
                                    et_myhighestbid.setText("$ " + interface_mybidlimit);
                                    et_mybid.setText(interface_mybidlimit);
                                } else {
                                    et_myhighestbid.setText("$ " + mFilteredList.get(pos).getUserMyBidLimit().toString());
                                    et_mybid.setText(mFilteredList.get(pos).getUserMyBidLimit().toString());
                                }

                            } else {
                                Log.e("122po32", "" + pos);
                                if (interface_pro_id.equals("")) {

                                    et_myhighestbid.setText("$ 0");
                                    et_mybid.setText("");
                                    mybid_check = "0";
                                    mybid_chhhk = Integer.parseInt("0");
                                } else if (interface_pro_id.equals(mFilteredList.get(pos).getId().toString())) {

                                    if (interface_mybidlimit.equals("")) {
                                        interface_mybidlimit = "0";
                                    }

                                    mFilteredList.get(pos).setUserMyBidLimit(Integer.parseInt(interface_mybidlimit));

                                    et_myhighestbid.setText("$ " + interface_mybidlimit);
                                    et_mybid.setText(interface_mybidlimit);
                                } else {
                                    et_myhighestbid.setText("$ 0");
                                    et_mybid.setText("");
                                    mybid_check = "0";
                                    mybid_chhhk = Integer.parseInt("0");
                                }
                            }
                        } catch (NullPointerException e) {

                        }


                    } else {
                        Log.e("donesdc", "doneee");
                        // Other rows that still show a panel close it with the slide-out
                        // animation; rows already closed are left alone.
                        if (rl_pro.getVisibility() != View.VISIBLE) {
                            mFilteredList.get(position).setSelected(false);
                            rl_bid_main.setVisibility(View.GONE);
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                            rl_bid_main.startAnimation(animation);
                            rl_pro.setVisibility(View.VISIBLE);

                        }
                    }
                }

                // The images field is comma-separated text, and only its first entry is shown.
                try {
                    imagelist.clear();
                    single_image = mFilteredList.get(position).getImages();
                    // Text of only commas or nothing loads the placeholder image without
                    // splitting.
                    if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                        Picasso.with(mContext).load(R.drawable.nopic).into(home_image);
                    } else {

                        // "a.jpg,b.jpg" gives "a.jpg", "a.jpg," gives "a.jpg" because trailing
                        // empty parts are dropped, and ",b.jpg" gives an empty first entry, which
                        // loads the placeholder.
                        image = single_image.split(",");
                        if (!image.equals("") && image != null) {
                            imagelist.add(image[0]);
                        }
                        if (imagelist.size() == 0) {


                            Picasso.with(mContext).load(R.drawable.nopic).into(home_image);
                        } else {

                            String temp = imagelist.get(0);
                            if (temp.equals("") || temp == null) {

                                Picasso.with(mContext).load(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().
                                        centerInside().into(home_image);

                            } else {

                                // The first URL is loaded scaled down, never up, to fit inside
                                // 6000 by 2000 pixels with its aspect ratio kept; smaller images
                                // load at their own size.
                                Picasso.with(mContext).load(imagelist.get(0)).resize(6000, 2000).onlyScaleDown().
                                        centerInside().into(home_image);
                            }
                        }
                    }
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {

                }




        } catch (IndexOutOfBoundsException e) {

        }
        }
    }
}
