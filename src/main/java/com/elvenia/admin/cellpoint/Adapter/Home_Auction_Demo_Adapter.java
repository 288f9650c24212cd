/*
 * Drives a RecyclerView of demo auction lots. Each row shows prices, bid status, a countdown and a
 * progress bar, and its panel lets the user set a bid limit or buy the lot now through Retrofit
 * calls. onCreateViewHolder picks a lot row or a load-more footer, and onBindViewHolder hands lot
 * rows to MyViewHolder.bind. bind wires click handlers that copy the row's values into adapter
 * fields, and Bid or buy_now then read those fields into a JSON body. Values stored in
 * SharedPreferencesesss for one product id replace that product's list values wherever a price,
 * bidder, status or end time is chosen. A QR-code prefix filter and the add, remove and footer
 * helpers change which items are shown.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.Demo_Activity;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the full item list in Product_list and the rows on screen in mFilteredList. Rows and
 * positions always refer to mFilteredList.
 * <p>
 * Adapter for the demo auction list. Each row can be swiped open into a bid panel, where the user
 * sets a bid limit or uses buy-it-now. The fields below are adapter-wide, not per row, and every
 * bind overwrites them. A listener that needs a row's value at click time has to read it again
 * from mFilteredList, as the bid and buy handlers do for id, bid price and bid amount.
 */
public class Home_Auction_Demo_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    /**
     * View-type codes returned by getItemViewType. ITEM marks a lot row and LOADING marks the
     * placeholder footer that addLoadingFooter appends. onCreateViewHolder and onBindViewHolder
     * both switch on these two values, so a new row kind would need a code here and a case in both
     * switches.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Swipe threshold in pixels. The touch listeners in bind compare the horizontal travel against
     * the same value, written there as the literal 250.
     */
    static final int MIN_DISTANCE = 250;
    /**
     * Held as an Activity rather than a plain Context, because the code calls
     * startActivityForResult, finish, isFinishing and sendBroadcast on it. Dialogs and Picasso
     * loads are also built from it.
     */
    private Activity mContext;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    /**
     * Has no initializer. The constructor points it at the caller's list, and publishResults later
     * replaces it with each filter result. Every row position, item count and view type is read
     * from this list.
     */
    private List<Home_Pojo_Datum> mFilteredList;
    Home_List_Acution_adapter.MyViewHolder holder_;

    ArrayList<String> imagelist = new ArrayList<>();
    RadioButton privious;

    SharedPreferencesesss sharedPreferencesesss;
    String datett;
    String tag_status;
    /**
     * Copied from SharedPreferencesesss each time a MyViewHolder is created, not in the adapter
     * constructor. Bid, buy_now and logout all send it as VerifyToken.
     */
    String verify_token;
    /**
     * Read once in the constructor and not reassigned afterwards. bind compares it with the row's
     * bidder id to choose the highest, outbid, won or lost badge, and every request sends it as
     * UserId.
     */
    String User_id;
    String Tag_value_swipe = "0";
    /**
     * Adapter position of the row last swiped open. While flaggg is 1, the end of bind opens the
     * panel only on the row whose position equals this value and closes it on the others.
     */
    int pos;
    int pre_posi;
    LayoutInflater inflator;
    private int lastSelectedPosition = -1;
    /**
     * Touch X of the last ACTION_DOWN and of the latest ACTION_MOVE. Being adapter fields, they
     * are shared by every row's touch listener, so the distance is always measured from the most
     * recent down event on any row.
     */
    private float x1;
    private float x2;
    private Handler handler = new Handler();
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String date_buy;

    boolean flag = true;
    int bid_pricee;
    private Runnable runnable;
    /**
     * Timing scratch values. difference_start, the bid end minus the bid start, sets the progress
     * maximum. Minutes, Seconds and remTime are written by a timer tick and read within that same
     * tick on the main thread.
     */
    long difference_between, difference_start, diff, remTime,  total_time,Minutes,Seconds;

    boolean shouldClick = false;

    boolean previousselected = false;

    /**
     * True while the last element of the shown list is the placeholder footer. getItemViewType
     * reports LOADING only for that last position, and only while this flag is set.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses what the footer shows when bound: the error layout with errorMsg when true, or the
     * spinner when false. It is changed only through showRetry.
     */
    private boolean retryPageLoad = false;

    private String errorMsg;
    /**
     * Milliseconds from the current time to the bid end, computed in bind. A positive value starts
     * a countdown, and zero or less shows the row as timed out at once.
     */
    long mills;
    Global_Constants globalConstant;

    private Home_List_Acution_adapter.MyViewHolder holderItem;

    String BidEnd;
    String Buy_status;
    String ID;
    String Lot_number;
    /**
     * Limit typed into et_mybid, captured when the user confirms a new limit. It is set to "" when
     * a check rejects the entry, and Bid sends it as MyBidLimit and writes it back into the list
     * item on success.
     */
    String MyBidLimit;
    /**
     * Id of the row whose bid or buy panel was clicked last. Bid and buy_now send it as ProId, and
     * Bid's success handler uses it to find the item whose limit it updates.
     */
    String Pro_id;
    String Product_id;
    String Product_name;
    String Title;
    String User_Id;
    String amount;
    /**
     * Bid increment of the row, taken from its getBidPrice value. Bid sends it as BidAmount, and
     * the limit checks add it to the highest bid to get the smallest limit they accept.
     */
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
    /**
     * Current highest bid as text, or the minimum bid price when the row has no bid yet. Bid sends
     * it as PreAmount, and the five-times check multiplies it.
     */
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
    /**
     * The one dialog reference that most flows reuse. Each new dialog overwrites it, listeners
     * cancel whatever it holds at the moment they run, and every bind cancels it, so a rebind
     * closes any dialog still stored here.
     */
    SweetAlertDialog sweetalert;
    String token;
    String total_my_bid;
    String user_bid_limit;
    /**
     * The user's previous bid limit as text, "0" when there is none. The limit checks parse it
     * into mybid_chhhk, and a new limit must be above that number.
     */
    String mybid_check = "";
    /**
     * Swipe state. A swipe far enough left sets it to 1, so the following rebind opens the panel
     * at pos. The close button and the final yes before a bid or buy request set it back to 0.
     */
    int flaggg = 0;
    List<Integer> arr_counts = new ArrayList<>();
    String shiping_term = "";
    String commissiontype = "";
    String productCommission = "";
    /**
     * These six values are read from SharedPreferencesesss at the start of every bind. When
     * interface_pro_id is non-empty and equals a row's id, they replace that row's list values for
     * highest bid, bidder, buy status, bid limit and bid end. An empty id leaves every row on its
     * list values.
     */
    String interface_high_bid = "";
    String interface_user_id = "";
    String interface_pro_id = "";
    String interface_buy_status = "";
    String interface_mybidlimit = "";
    String interface_bid_end = "";

    /**
     * Keeps one reference to the caller's list under both names, so add, remove and filtering
     * start out working on the same list object. The user id is fetched once here for the
     * adapter's whole life.
     */
    public Home_Auction_Demo_Adapter(Activity mContext, List<Home_Pojo_Datum> product_List) {

        this.mContext = mContext;
        this.Product_list = product_List;
        this.mFilteredList = product_List;
        globalConstant = new Global_Constants();
        inflator = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
        User_id = sharedPreferencesesss.getUser_Id();
    }

    private int lastPosition = -1;

    /**
     * Plays the zoom-in animation only for positions beyond the furthest one animated so far, so
     * rows animate when first scrolled into view but not when scrolled back to. Example: after
     * positions 0 to 5 have been shown, binding 3 again does nothing and binding 6 animates.
     * lastPosition is never lowered, not even by clear.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's
        // animated
        if (position > lastPosition) {

            Animation animation = AnimationUtils.loadAnimation(mContext,
                    R.anim.zoom_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
            Log.e("Animation", "lastPosition: "+lastPosition+"    position: "+position);
        }

    }


    /**
     * Returns the lot-row holder or the footer holder for the two view types. Any other type would
     * leave viewHolder null, but getItemViewType returns only ITEM or LOADING.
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
                View v3 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v3);
                break;
        }
        return viewHolder;
    }

    /**
     * Inflates the lot row layout without attaching it to the parent, because RecyclerView
     * attaches rows itself.
     */
    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v1 = inflater.inflate(R.layout.layout_home_auction_new, parent, false);
        return new MyViewHolder(v1);

    }


    /**
     * Only the last position can be the footer, and only while isLoadingAdded is set. Example: ten
     * lots plus the footer give a size of 11, so position 10 is LOADING and positions 0 to 9 are
     * ITEM. After removeLoadingFooter every position is ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == mFilteredList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Counts the footer placeholder too, since it is a real element of mFilteredList. A null list
     * counts as empty.
     */
    @Override
    public int getItemCount() {
        return (mFilteredList == null) ? 0 : mFilteredList.size();
    }


    /**
     * Dispatches on the same view type that onCreateViewHolder used, so each cast below matches
     * the holder created for that position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.bind(position);
                break;
            case LOADING:
                final LoadingVH loadingVH = (LoadingVH) holder;
                // The footer shows either the error layout with errorMsg, or "Error" when no
                // message has been given yet, or only the spinner.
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
     * Stops the row's countdown when its holder is recycled. Without this, a timer started for one
     * lot would keep writing time text and progress into views that are about to show another lot.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MyViewHolder && ((MyViewHolder) holder).timer_hrs != null) {
            ((MyViewHolder) holder).timer_hrs.cancel();
        }
    }

    /**
     * Posts the bid limit for the lot whose panel was confirmed. It takes no parameters and reads
     * Pro_id, bid_amount, MyBidLimit, highest_bid, User_id and verify_token from adapter fields,
     * so the click handler must set them first. The call is asynchronous, and the response handler
     * reads Pro_id and MyBidLimit again when it arrives.
     */
    private void Bid() throws JSONException {


        // The body is sent as raw JSON rather than as form fields, so the JSON object is turned
        // into a string and sent with this media type.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject_raw = new JSONObject();

        // put throws only for a null key or a non-finite number, and neither can occur here. A
        // null value removes its key, so an unset field is simply missing from the body.
        try {

            jsonObject_raw.put("ProId", Pro_id);
            jsonObject_raw.put("BidAmount", bid_amount);
            jsonObject_raw.put("UserId", User_id);
            jsonObject_raw.put("MyBidLimit", MyBidLimit);
            jsonObject_raw.put("PreAmount", highest_bid);
            jsonObject_raw.put("VerifyToken", verify_token);

        } catch (JSONException e) {
            e.printStackTrace();

        }


        // okhttp3's RequestBody.create(MediaType, String) encodes the text in the charset named by
        // the media type, here UTF-8.
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject_raw));

        final cc.cloudist.acplibrary.ACProgressFlower dialog;

        // Blocking progress indicator shown while the request runs. onResponse and onFailure both
        // dismiss it first, so it closes whichever way the call ends.
        dialog = new cc.cloudist.acplibrary.ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY)
                .build();
        dialog.show();


        // A new ApiInterface proxy is created for each call from ApiClient's Retrofit instance.
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Call<Bid_Pojo_Example> call = apiInterface.BidDemo(body);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers both
        // callbacks on the main thread, which lets them update views and show dialogs.
        call.enqueue(new Callback<Bid_Pojo_Example>() {

            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    // Only 2xx responses are handled. Other HTTP codes fall through without any
                    // message, and any exception inside, such as from a null body, is swallowed by
                    // the outer catch.
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));


                        // The status code decides the outcome. "1" means accepted, "2" and "4" log
                        // out at once, and "3" shows the message and logs out on OK. "5" shows the
                        // message only, and any other value shows it in a plain dialog.
                        if (response.body().getStatus().toString().equals("1") == true) {
                            Log.e("status", "status j");

                            try {
                                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // Writes the new limit into the matching item of the full list,
                                // comparing ids as text without regard to case. A filtered list
                                // holds the same item objects, so the shown row picks up the value
                                // on its next bind; no notify call is made here.
                                for (int i = 0; i < Product_list.size(); i++) {
                                    if (Pro_id.equalsIgnoreCase(Product_list.get(i).getId().toString())) {
                                        Product_list.get(i).setUserMyBidLimit(Integer.valueOf(MyBidLimit));
                                        break;
                                    }
                                }
                            } catch (NullPointerException e) {

                            }

                        } else if (response.body().getStatus().toString().equals("2") == true) {
                            try {
                                // Status 2 ends the session without showing the user anything
                                // first.
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else if (response.body().getStatus().toString().equals("3") == true) {

                            // Status 3 shows the server's message in a dialog that cannot be
                            // closed by touching outside it or pressing back. The only way out is
                            // OK, which cancels the dialog and logs out.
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
                            // The confirm button is looked up after show(), when the dialog's
                            // layout is in place, and restyled with the purple background and
                            // primary text color.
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
                                    // OK only closes this dialog. Unlike status 3, the session is
                                    // kept.
                                    sweetalert.cancel();
                                }
                            });

                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            // Any other status gets a dialog with the server message and the
                            // library's default buttons, and it can still be dismissed normally.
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

            // A network or conversion failure only dismisses the spinner and logs. The user gets
            // no message, and the panel stays as it was.
            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                dialog.dismiss();
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }

    /**
     * Asks the server to buy the lot in Pro_id at its buy-it-now price. Like Bid, it reads its
     * inputs from adapter fields, so the buy handler sets Pro_id before the dialogs that end here.
     * Only the token, user id and product id are sent.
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

        // Demobuy_it_now answers with the same response type as BidDemo, so its status codes are
        // read the same way.
        Call<Bid_Pojo_Example> call = apiInterface.Demobuy_it_now(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {

            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog.dismiss();
                Log.e("signup url", call.request().toString());


                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));


                        // Status "1" shows a success dialog with the server's message. "2" and "4"
                        // log out, and "3" shows the message and logs out on OK. Any other status,
                        // "5" included, gives no feedback here.
                        if (response.body().getStatus().toString().equals("1") == true) {
                            Log.e("status", "status j");


                            try {
                                // The NullPointerException guard covers a missing message or
                                // button. When it fires, the success dialog may not appear.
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
                        // Non-2xx replies are only logged.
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


    /**
     * Tells the server to end the session, sending an empty device_token, and wipes local state
     * when the result status is "1". Bid and buy_now call it for statuses 2 and 4, and for status
     * 3 after OK. A failed call is only logged, so the local session stays in place.
     */
    private void logout() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_id);
            jsonObject.put("device_token", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiInterface.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {
                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        // The logout response keeps its status one level deeper, under
                        // getResult(), unlike the bid responses.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Both preference stores are cleared before the login screen
                                // starts. commit writes synchronously, so the cleared values are
                                // already in place when the next activity reads them.
                                SharedPreferences.Editor editor = mContext.getSharedPreferences("top_tag", 0).edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(mContext, Login_Screen.class);
                                mContext.startActivity(intent);
                                // Finishing the current activity removes the auction screen from
                                // the back stack, so pressing back on the login screen does not
                                // return to it.
                                mContext.finish();
                            } catch (NullPointerException e) {
                                // ignored: the activity or preferences are gone
                            }
                        }
                    } else {
                        Log.e("faliure", "11111");
                    }
                } catch (Exception e) {
                    // ignored: malformed response
                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Current device-local date and time in the pattern used throughout this class, with dashes
     * instead of colons in the time, so 14:05:09 becomes 14-05-09. bind parses it with the same
     * pattern.
     */
    String CurrentDate() {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Date = simpledateformat.format(calander.getTime());
        return Date;
    }

    /**
     * Produces the same string as CurrentDate; bind calls both and parses each with the same
     * pattern.
     */
    String CurrentTime() {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Date = simpledateformat.format(calander.getTime());
        return Date;
    }


   /**
    * Reads a "yyyy-MM-dd HH-mm-ss" string as UTC and writes it again in the device's time zone.
    * Example: on a device at UTC+05:30, a time part of 10-00-00 becomes 15-30-00, and the date
    * moves forward when the shift crosses midnight. A string that does not parse is returned as it
    * came in.
    */
   private String getOnlyDate(String dateNTime) {
        Log.e("datededde",dateNTime);
        try {
            SimpleDateFormat dateNTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            // Server times are UTC, so parsing with a UTC formatter gives the right instant. The
            // second formatter writes that instant in local time, and bind's default-zone parser
            // then reads it back to the same instant.
            dateNTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateNTimeFormat.parse(dateNTime);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            dateFormat2.setTimeZone(TimeZone.getDefault());
            String ourDate = dateFormat2.format(date);
            Log.e("OurDate_", ourDate);
            dateNTime = ourDate;
        }catch (Exception e)
        {
            // unparsable input is returned unchanged
        }
        return dateNTime;
    }

    /**
     * Same UTC-to-local conversion as getOnlyDate, without the logging.
     */
    private String getDate(String dateNTime) {
        try {
            SimpleDateFormat dateNTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateNTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateNTimeFormat.parse(dateNTime);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            dateFormat2.setTimeZone(TimeZone.getDefault());
            dateNTime = dateFormat2.format(date);
        }catch (Exception e)
        {
            // unparsable input is returned unchanged
        }
        return dateNTime;
    }

    /**
     * Builds a new Filter on each call. performFiltering runs on a worker thread and only reads
     * Product_list. publishResults runs on the main thread and swaps mFilteredList, so the shown
     * list changes only there.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example of the prefix match below: with QR codes "AB12", "ab99" and "XY1", the
                // query "Ab" keeps the first two and drops the third. A null query would fail at
                // toString.
                String charString = charSequence.toString();
                List<Home_Pojo_Datum> result;

                if (charString.isEmpty()) {

                    // An empty query shows the whole list by handing back the same
                    // list object as Product_list, not a copy.
                    result = Product_list;
                } else {

                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();

                    for (Home_Pojo_Datum androidVersion : Product_list) {

                        if (androidVersion.getQrCode() != null) {
                            // Prefix match on the lowercased QR code against the lowercased query;
                            // items with no QR code are left out of every non-empty query.
                            if (androidVersion.getQrCode().toLowerCase().startsWith(charString.toLowerCase())) {

                          filteredList.add(androidVersion);

                        }
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list with the filter result. After a non-empty query
                // mFilteredList is a separate list, so from then on add and remove update the two
                // lists one at a time.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;

                // notifyDataSetChanged rebinds every visible row. bind then restarts each row's
                // countdown and cancels any dialog still held in sweetalert.
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /*
      Helpers
      _________________________________________________________________________________________________
     */

    public void add(Home_Pojo_Datum r) {
        // mFilteredList has no initial value, so it must be assigned before the first add. Each
        // item goes into both lists (once when they are the same list), and the insert is reported
        // at the end of the shown list.
        mFilteredList.add(r);
        // The identity check keeps an item from being added twice when both fields point at the
        // same list. That is the case from the constructor until a non-empty filter result is
        // published.
        if (Product_list != mFilteredList) Product_list.add(r);
        notifyItemInserted(mFilteredList.size() - 1);
    }

    /**
     * Adds items one at a time, so the adapter gets one insert notification per item, each at the
     * then-last position of the shown list.
     */
    public void addAll(List<Home_Pojo_Datum> moveResults) {
        for (Home_Pojo_Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * Looks up the item with equals in each list separately, so its two positions can differ once
     * the lists diverge. Only the removal from the shown list is notified, and an item missing
     * from either list is skipped there.
     */
    public void remove(Home_Pojo_Datum r) {
        int position = mFilteredList.indexOf(r);
        int position1 = Product_list.indexOf(r);

        if (position > -1) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }
        // When both names refer to one list, the first removal has already taken the item out, so
        // it is not removed a second time.
        if (position1 > -1 && Product_list != mFilteredList) {
            Product_list.remove(position1);

        }
    }

    /**
     * Clears the footer flag first, so no row is typed as LOADING while rows are removed. It then
     * removes position 0 until the shown list is empty, with one notification per removal.
     * Product_list loses only the items that were also shown, and items hidden by a filter stay in
     * it.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Removes the last shown element, which must be the footer that addLoadingFooter added. On an
     * empty list getItem(-1) throws. The placeholder is removed only from mFilteredList; when both
     * fields name the same list, that also takes it out of Product_list.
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
     * Positions index mFilteredList, the same index space RecyclerView uses for this adapter.
     */
    private Home_Pojo_Datum getItem(int position) {
        return mFilteredList.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Sets the flag before add, so that when the new last row is bound, getItemViewType already
     * reports it as LOADING. The placeholder is an empty Home_Pojo_Datum and is counted by
     * getItemCount like any other item.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        Home_Pojo_Datum moveResults = new Home_Pojo_Datum();
        add(moveResults);
    }

    /**
     * Uses the position as the id, so an item's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void retryPageLoad() {
    }

    /*
       View Holders
       _________________________________________________________________________________________________
     */

    /**
     * Main list's content ViewHolder
     * Inner (non-static) holder, so bind reads and writes the adapter fields above directly. Each
     * holder owns its own countdown timer.
     */


    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * View references found once in the constructor and reused by every bind of this holder.
         */
        public TextView tv_alertdialog, et_myhighestbid, tv_dshiping, tv_swipe, tv_qr_swipe, tv_quantity_swipe, tv_highestamount, tv_increment, tv_buy_it_price, tv_buy_it, tv_qr, tv_bid_cat_name, tv_titele_home, tv_timee, tv_remaining, tv_quantity, tv_bid, tv_bid_base, tv_bid_highest_am_base, tv_bid_highest_am, tv_bid_now, ed_increment, tv_location5,tv_highestbid,tv_addto_batch;
        RelativeLayout rl_swipe, rl_text, rl_et_tx,rl_bid_main, rl_bid_price, iv_cross, rl_bid_price_base, rl_buy_it, rel_green, rl_bid_now, rel_green1, rel_biddingamount, rl_pro, rl_m, rl_custom, rl_home, rel_myhighestbid,rel_shiping;
        RadioButton radio;
        RoundCornerProgressBar progressBar;
        EditText et_mybid;
        ImageView iv_bid_now,iv_dollar,home_image;
        ProgressBar Progress_home1;
        /**
         * Countdown owned by this holder. bind cancels it before starting a new one, and
         * onViewRecycled cancels it when the holder is recycled.
         */
        CountDownTimer timer_hrs, timer_min;
        FrameLayout frame;
        CardView card1;


        /**
         * Finds every view once. It also copies the stored verification token into the adapter's
         * verify_token, so a token stored after the adapter was built is used once a new holder
         * has been created.
         */
        public MyViewHolder(View view) {
            super(view);


            Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
            progressBar = (RoundCornerProgressBar) view.findViewById(R.id.progress_bar);
            verify_token = sharedPreferencesesss.getVerfication_token();

            rl_swipe=(RelativeLayout) view.findViewById(R.id.rl_swipe);
            rl_bid_main=(RelativeLayout) view.findViewById(R.id.rl_bid_main);
            card1=(CardView) view.findViewById(R.id.card1);
            frame=(FrameLayout) view.findViewById(R.id.frame);
            tv_swipe = (TextView) view.findViewById(R.id.tv_swipe);
            tv_alertdialog = (TextView) view.findViewById(R.id.tv_alertdialog);
            et_myhighestbid = (TextView) view.findViewById(R.id.et_myhighestbid);
            tv_dshiping = (TextView) view.findViewById(R.id.tv_dshiping);
            rel_shiping=(RelativeLayout) view.findViewById(R.id.rel_shiping);
            tv_qr_swipe = (TextView) view.findViewById(R.id.tv_qr_swipe);
            tv_quantity_swipe = (TextView) view.findViewById(R.id.tv_quantity_swipe);
            tv_highestamount = (TextView) view.findViewById(R.id.tv_highestamount);
            tv_highestbid = (TextView) view.findViewById(R.id.tv_highestbid);
            // The highest-bid and increment labels are fixed text, set once here; bind only fills
            // in the amounts next to them.
            tv_highestbid.setText(mContext.getString(R.string.highest_bid)+" ");

            // itemView is the view passed to super, so these lookups find the same views as
            // view.findViewById.
            ed_increment=(TextView) itemView.findViewById(R.id.ed_increment);
            iv_cross=(RelativeLayout) itemView.findViewById(R.id.iv_cross);
            tv_increment = (TextView) view.findViewById(R.id.tv_increment);
            tv_increment.setText(mContext.getString(R.string.increment)+" ");
            rl_et_tx=(RelativeLayout) view.findViewById(R.id.rl_et_tx);
            rel_green1=(RelativeLayout) view.findViewById(R.id.rel_green1);
            rel_green=(RelativeLayout) view.findViewById(R.id.rel_green);
            rel_myhighestbid=(RelativeLayout) view.findViewById(R.id.rel_myhighestbid);
            iv_dollar=(ImageView) view.findViewById(R.id.iv_dollar);
            et_mybid=(EditText) view.findViewById(R.id.et_mybid);
            tv_buy_it_price = (TextView) view.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_buy_it = (RelativeLayout) view.findViewById(R.id.rl_buy_it);
            rl_bid_price_base = (RelativeLayout) view.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = (RelativeLayout) view.findViewById(R.id.rl_bid_price);
            // rl_text and rl_home are looked up by the same id, so both names refer to one view.
            // The swipe listener is set through rl_text.
            rl_text = (RelativeLayout) view.findViewById(R.id.rl_home);
            rel_biddingamount=(RelativeLayout) view.findViewById(R.id.rel_biddingamount);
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
            tv_bid_highest_am = (TextView) view.findViewById(R.id.tv_bid_highest_am);
            tv_location5 = (TextView) view.findViewById(R.id.tv_location5);
            tv_addto_batch = (TextView) view.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) view.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) view.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) view.findViewById(R.id.iv_bid_now);
            tv_qr = (TextView) view.findViewById(R.id.tv_qr);



            // The tag is replaced only when the view already carries one.
            if (view.getTag() != null)
                view.setTag(holder_);

        }

        /**
         * Fills one lot row and sets its listeners again. The order matters: override values come
         * first because almost every later choice compares interface_pro_id with the row id.
         * bid_user_id and bid_count must be set before the badge, and mills and max must be
         * computed before the timer starts. The panel state from flaggg and pos is applied at the
         * end, and each listener keeps this position and reads mFilteredList again when clicked.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bind(final int position) {
            // Read on every bind, so values stored for a product show up on the next rebind
            // without the list itself being reloaded.
            interface_high_bid = sharedPreferencesesss.getHighest_demo();
            interface_pro_id = sharedPreferencesesss.getProductId_demo();
            interface_user_id = sharedPreferencesesss.getBiduser_id_demo();
            interface_buy_status = sharedPreferencesesss.getBidstatus_demo();
            interface_bid_end = sharedPreferencesesss.getBidend_demo();
            interface_mybidlimit = sharedPreferencesesss.getDemomybidlimit();


            // Cancels any dialog still held in sweetalert, so a rebind, such as the
            // notifyDataSetChanged that a swipe triggers, closes it.
            if (sweetalert != null) {
                sweetalert.cancel();
            }
            // The zoom-in applies to the product part of the row, and only the first time a
            // position is bound.
            setAnimation(rl_m, position);
            tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());
            // Tagging the bar with its position lets this holder's timer ticks check that the bar
            // still shows the position the timer was started for before they write progress.
            progressBar.setTag(position);

            //set commsion type
            try {
                // A commission type of "", "0" or "Seller" means no commission is shown to the
                // bidder, so productCommission is "0". Any other type takes the product's
                // commission value. This reads mFilteredList at the same
                // position.
                commissiontype = mFilteredList.get(position).getCommissionType().toString();
                if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller"))
                {
                    productCommission= "0";
                }
                else{
                    productCommission= mFilteredList.get(position).getProductCommission().toString();
                }
            }
            catch (NullPointerException e)
            {

            }

            // The lot value is used as the row title. Quantity and QR code are written both to the
            // product view and to the swiped panel, so both halves of the row match.
            tv_titele_home.setText(mFilteredList.get(position).getLot());
            tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
            tv_qr.setText(mFilteredList.get(position).getQrCode());
            tv_quantity_swipe.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
            tv_qr_swipe.setText(mFilteredList.get(position).getQrCode());
            // The base panel shows the minimum bid price. ed_increment shows getBidPrice, which
            // the limit checks use as the step added to the highest bid.
            tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());
            ed_increment.setText("$" + mFilteredList.get(position).getBidPrice().toString());
            // buy_price is an adapter field; it is read right below, for this row's buy-it-now
            // label only.
            buy_price=mFilteredList.get(position).getBuyPrice().toString();

            String location_name =sharedPreferencesesss.getLocation_name();
            tv_location5.setText(location_name);

            // The stored buy status is used only when the override id matches this row; with an
            // empty id or another product's id, the list value is used. Example: override id 42
            // with stored status "2" makes row 42 use "2" while row 43 keeps its own status.
            if(interface_pro_id.equals("")) {
                buy_status = mFilteredList.get(position).getBuyStatus().toString();
            }
            else
            {
                if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                {

                   buy_status=interface_buy_status;
                }
                else {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                }
            }

            //set shiping term

            try {
                // A null shipping term throws here and leaves shiping_term null, which the
                // visibility check below hides.
                shiping_term = mFilteredList.get(position).getShippingTerms().toString();
            }catch (NullPointerException e)
            {
                shiping_term = null;
            }
            if(shiping_term==null || shiping_term.equals("") || shiping_term.equals("0"))
            {
                tv_dshiping.setVisibility(View.GONE);
                rel_shiping.setVisibility(View.GONE);
            }
            else {
                tv_dshiping.setVisibility(View.VISIBLE);
                rel_shiping.setVisibility(View.VISIBLE);
                tv_dshiping.setText(shiping_term);
            }

            Log.e("buy_status",buy_status);
            // Panel pieces are made visible again before the status branch, because a recycled
            // holder keeps whatever visibility the previous lot left on it.
            rl_swipe.setVisibility(View.VISIBLE);
            rel_green1.setVisibility(View.VISIBLE);
            // Status "0" means bidding only: buy-it-now is hidden, while swipe and the detail tap
            // are enabled. Status "1" enables the same two and also shows buy-it-now with its
            // price. Any other value hides the swipe area and both action panels, while price and
            // timer are still shown.
            if (buy_status.equals("0")) {
                rel_green.setVisibility(View.GONE);
                rl_buy_it.setVisibility(View.GONE);

                // a long swipe to the left opens the bid panel of this row
                rl_text.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // ACTION_MASK removes the pointer-index bits before the action code is
                        // compared.
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                shouldClick = true;
                                Log.e("action_down", "action_down");
                                x1 = event.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.e("action_click", "action_click");
                                if (shouldClick) {
                                } else {

                                }
                                break;

                            case MotionEvent.ACTION_MOVE:

                                // Once this row's panel is visible, further moves are ignored.
                                if (rl_bid_main.getVisibility() == View.VISIBLE) {

                                } else {
                                    shouldClick = false;
                                    x2 = event.getX();
                                    // The swipe counts only leftward and only beyond 250 pixels.
                                    // Example: a down at x1 = 600 and a move to x2 = 320 cover 280
                                    // pixels to the left, so the panel opens. A move to 400 (200
                                    // pixels) or a rightward move to 900 does not.
                                    if (Math.abs(x2 - x1) > 250 && x2 < x1) {
                                        flaggg = 1;
                                        pos = getAdapterPosition();
                                        Log.e("posss", String.valueOf(pos));
                                        // The whole list is rebound, so the swiped row opens its
                                        // panel and any other open panel is closed by the flaggg
                                        // branch at the end of bind.
                                        notifyDataSetChanged();
                                    }
                                }
                                break;
                        }
                        // Returning true consumes every event, so rl_text keeps receiving the
                        // whole gesture instead of passing it on.
                        return true;
                    }
                });

                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The static click_demo flag gates the launch and is cleared before the
                        // detail screen starts. Further taps then do nothing until the flag is
                        // true again.
                        if(Demo_Activity.click_demo) {
                            Demo_Activity.click_demo=false;
                            sharedPreferencesesss.setNoti_tag("");
                            sharedPreferencesesss.setNoti_proid("");
                            int pos = getAdapterPosition();
                            // The id and lot name are read at the position this bind captured,
                            // while the stored position is the holder's current adapter position.
                            String Product_idd = mFilteredList.get(position).getId().toString();
                            String Product_name = mFilteredList.get(position).getLot().toString();
                            Intent intent = new Intent(mContext, Product_View_Bid_demo.class);
                            intent.putExtra("Pro_name", Product_name);
                            intent.putExtra("Product_id", Product_idd);
                            sharedPreferencesesss.setPosition_Demo(pos + "");
                            // Started for a result with request code 104, so the hosting activity
                            // gets control back when the detail screen closes.
                            mContext.startActivityForResult(intent, 104);
                        }
                    }
                });
            } else if (buy_status.equals("1")) {
                rel_green.setVisibility(View.VISIBLE);
                rl_buy_it.setVisibility(View.VISIBLE);
                tv_buy_it_price.setText("$" + buy_price);
                // a long swipe to the left opens the bid panel of this row
                rl_text.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                shouldClick = true;
                                Log.e("action_down", "action_down");
                                x1 = event.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.e("action_click", "action_click");
                                if (shouldClick) {
                                } else {

                                }
                                break;

                            case MotionEvent.ACTION_MOVE:

                                if (rl_bid_main.getVisibility() == View.VISIBLE) {

                                } else {
                                    shouldClick = false;
                                    x2 = event.getX();
                                    if (Math.abs(x2 - x1) > 250 && x2 < x1) {

                                        flaggg = 1;
                                        pos = getAdapterPosition();
                                        Log.e("posss", String.valueOf(pos));
                                        notifyDataSetChanged();
                                    }
                                }
                                break;
                        }
                        return true;
                    }
                });

                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Demo_Activity.click_demo) {
                            Demo_Activity.click_demo=false;
                            sharedPreferencesesss.setNoti_tag("");
                            sharedPreferencesesss.setNoti_proid("");
                            int pos = getAdapterPosition();
                            String Product_idd = mFilteredList.get(position).getId().toString();
                            String Product_name = mFilteredList.get(position).getLot().toString();
                            Intent intent = new Intent(mContext, Product_View_Bid_demo.class);
                            intent.putExtra("Pro_name", Product_name);
                            intent.putExtra("Product_id", Product_idd);
                            sharedPreferencesesss.setPosition_Demo(pos + "");
                            mContext.startActivityForResult(intent, 104);
                        }
                    }
                });
            } else {
                // Any other buy status hides the swipe area, both action panels and the bid-now
                // area. Price, badge and timer are still filled in below.
                rl_swipe.setVisibility(View.GONE);
                rel_green1.setVisibility(View.GONE);
                rel_green.setVisibility(View.GONE);
                rl_buy_it.setVisibility(View.GONE);
            }

            try {
            // A row with no stored limit shows the prompt text and sets mybid_check to "0".
            // Otherwise the limit fills both the label and the edit field, and becomes the
            // previous limit that any new limit must exceed.
            if (mFilteredList.get(position).getUserMyBidLimit() == null) {
                et_myhighestbid.setText("Enter your bid limit");
                mybid_check = "0";
            } else {
                et_myhighestbid.setText("$ " + "" + mFilteredList.get(position).getUserMyBidLimit().toString());

                et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                mybid_chhhk = Integer.parseInt(mybid_check);
                new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();

            }

            // intValue() is widened to double and compared with 0.0, so this tests for a bid
            // amount of exactly zero, meaning the lot has no bid yet.
            if (mFilteredList.get(position).getBidAmount().intValue() == 0.0) {

                // Without a bid the base panel with the minimum price is shown, and the highest
                // amount reads "$ 0". Only when the override names this row and holds a bidder
                // other than "0" are the stored highest bid and limit shown instead.
                if (interface_pro_id.equals("")) {
                    rl_bid_price.setVisibility(View.GONE);
                    rl_bid_price_base.setVisibility(View.VISIBLE);
                    tv_highestamount.setText("$ 0");
                }
                else
                {
                    if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                    {

                        try {

                            bid_user_id = mFilteredList.get(position).getBidUserId().toString();}
                        catch (NullPointerException e)
                        {

                        }
                        // A bidder id of "0" or null means nobody has bid on the lot.
                        if(bid_user_id==null || bid_user_id.equalsIgnoreCase("0"))
                        {
                            rl_bid_price.setVisibility(View.GONE);
                            rl_bid_price_base.setVisibility(View.VISIBLE);
                            tv_highestamount.setText("$ 0");
                        }
                        else {
                            rl_bid_price.setVisibility(View.VISIBLE);
                            rl_bid_price_base.setVisibility(View.GONE);
                            tv_bid_highest_am.setText("$" + interface_high_bid);
                            tv_highestamount.setText("$ " + interface_high_bid);
                            et_myhighestbid.setText("$ " + interface_mybidlimit);
                            et_mybid.setText(interface_mybidlimit);
                        }
                    }
                    else {
                        rl_bid_price.setVisibility(View.GONE);
                        rl_bid_price_base.setVisibility(View.VISIBLE);
                        tv_highestamount.setText("$ " + 0);
                    }
                }

            } else {


                // Once a bid exists, the highest-bid panel replaces the base-price panel. The
                // amount comes from the stored highest bid when the override names this row, and
                // from the list otherwise.
                rl_bid_price.setVisibility(View.VISIBLE);
                rl_bid_price_base.setVisibility(View.GONE);
                if(interface_pro_id.equals("")){
                    tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount());
                    tv_highestamount.setText("$ "+mFilteredList.get(position).getBidAmount().toString());
                }
                else {
                    if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                    {
                        tv_bid_highest_am.setText("$" + interface_high_bid);
                        tv_highestamount.setText("$ "+interface_high_bid);
                    }
                    else {

                        tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount());
                        tv_highestamount.setText("$ "+ mFilteredList.get(position).getBidAmount().toString());
                    }
                }
                // Both branches below choose the limit text the same way: the stored limit for the
                // overridden product, otherwise the list's limit. The list's limit also fills
                // et_mybid, except when no override id is set.
                if (mFilteredList.get(position).getUserMyBidLimit().toString() == null) {

                    if(interface_pro_id.equals(""))
                    {
                        et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                    }
                    else if(interface_pro_id.equals(mFilteredList.get(position).getId().toString())){
                        et_myhighestbid.setText("$ " + interface_mybidlimit);
                        et_mybid.setText(interface_mybidlimit);
                    } else {
                        et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                        et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                    }

                } else {
                    if(interface_pro_id.equals("")){
                        et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                    }
                    else if(interface_pro_id.equals(mFilteredList.get(position).getId().toString())){
                        et_myhighestbid.setText("$ " + interface_mybidlimit);
                        et_mybid.setText(interface_mybidlimit);
                    } else {
                        et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                        et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                    }

                }
            }
            }catch (NullPointerException e)
            {

            }
            // bid_user_id and bid_count drive the badge below. For the overridden product they
            // come from the stored bidder and the stored bid count, and for every other row from
            // the list.
            if(interface_pro_id.equals(""))
            {
                try {
                bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                }catch (NullPointerException e)
                {
                    bid_user_id = null;
                }
                bid_count = mFilteredList.get(position).getCount().toString();
            }
            else {
                if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                {
                   bid_user_id=interface_user_id;
                    bid_count = sharedPreferencesesss.getBid_count();
                }
                else {
                    try {
                    bid_user_id = mFilteredList.get(position).getBidUserId().toString(); }catch (NullPointerException e)
                    {
                        bid_user_id = null;
                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                }
            }


            // The badge is made visible on each bind, because the buy-it-now branch further down
            // may hide it.
            tv_bid_now.setVisibility(View.VISIBLE);
            iv_bid_now.setVisibility(View.VISIBLE);
            // A count of "0" shows the blue Bid Now badge. With bids, the badge turns green with
            // the highest text when this user leads and red with the outbid text otherwise, and
            // the highest amount is filled from the same source as above.
            if (bid_count.equals("0")) {
                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));

                tv_bid_now.setText(mContext.getString(R.string.bidnow));

                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
            } else{
                if((bid_user_id ==null || bid_user_id.equals("0")))
                {

                }
                else {
                    if (bid_user_id.equals(User_id)) {
                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                        tv_bid_now.setText(mContext.getString(R.string.highest));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                        if(interface_pro_id.equals(""))
                        {
                            tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                        }
                        else {
                            if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                            {
                                tv_bid_highest_am.setText("$"+ interface_high_bid);
                            }
                            else {

                                tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                            }
                        }
                    } else {
                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                        tv_bid_now.setText(mContext.getString(R.string.outbid));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                        if(interface_pro_id.equals(""))
                        {
                            tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                        }
                        else {
                            if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                            {
                                tv_bid_highest_am.setText("$"+ interface_high_bid);
                            }
                            else {

                                tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                            }
                        }
                    }
                }
            }
            // Server times have a date, then "T", then HH:mm:ss.000Z. Splitting on "T" and turning
            // colons into dashes gives the pattern getOnlyDate parses; for example, a time part of
            // 09:30:00.000Z becomes 09-30-00. A start time without "T" throws here, outside any
            // try.
            startingTime=  mFilteredList.get(position).getBidStart();

            String[] split_date = startingTime.split("T");
            start_date = split_date[0].trim();
            String tym = split_date[1].trim().replace(".000Z", "");
            replace_date = tym.replace(":", "-");
            // The stored bid end replaces the list's end time, but for the overridden product
            // only.
            if(interface_pro_id.equals(""))
            {
                end_time = mFilteredList.get(position).getBidEnd();
            }
            else {
                if(interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    end_time = interface_bid_end;
                }
                else
                {
                    end_time = mFilteredList.get(position).getBidEnd();
                }

            }

            // Same split as for the start time. An end time without "T" also throws here, outside
            // any try.
            String[] split = end_time.split("T");
            date_buy = split[0].trim();
            String time_buy = split[1].trim().replace(".000Z", "");
            replace_tym_buy = time_buy.replace(":", "-");

            Log.e("reptttttlacettttttime",time_buy);

            // All four strings are now in the local zone and are parsed with the default-zone
            // formatter, so they compare as real instants. Example: start 10-00-00, end 12-00-00
            // and now 11-30-00 give difference_start = 7,200,000 ms and max = 7200 seconds. The
            // remaining time mills is then 1,800,000 ms.
            try {
                String currentDate = CurrentDate();
                String currentTime = CurrentTime();
                String dateEnd = getOnlyDate(date_buy + " " + replace_tym_buy);
                Log.e("dateee", dateEnd);
                String System_date = getDate(currentDate + " " + currentTime);
                start_datee = getOnlyDate(start_date + " " + replace_date);

                Log.e("FinalTime", System_date);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH-mm-ss");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
                        "yyyy-MM-dd HH-mm-ss");


                // currentDate already holds both date and time, so d1 is the current moment.
                Date d1 = simpleDateFormat.parse(currentDate);
                Date current_time = simpleDateFormat.parse(start_datee);
                Date d2 = simpleDateFormat.parse(dateEnd);
                Date System_date2 = simpleDateFormat2.parse(currentTime);

                difference_start = d2.getTime() - current_time.getTime();

                long difference = d2.getTime() - d1.getTime();
                Log.e("difference", String.valueOf(difference));

                long days = difference / (24 * 60 * 60 * 1000);
                mills = difference;
                Log.e("FinalTime", String.valueOf(mills));
                // The progress bar's range is the whole auction length in seconds; the timer ticks
                // below set the seconds elapsed since the start against it.
                max=(int) (difference_start/1000);
                progressBar.setMax(max);
                progressBar.setProgress(0);



            } catch (Exception e) {
            }

            try {
                // mills is only assigned inside the try above, so if parsing throws it still holds
                // the value left by the previous bind.
                if (mills > 0) {

                    diff = mills;
                    // Cancelling first keeps one countdown per holder. An older timer would
                    // otherwise keep ticking into these views alongside the new one.
                    if (timer_hrs != null) {
                        timer_hrs.cancel();
                    }
                    if(interface_pro_id.equals(""))
                    {
                        try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {

                    }
                    }
                    else {
                        if(interface_pro_id.equals(mFilteredList.get(position).getId().toString())){
                            bid_user_id=interface_user_id;
                        }
                        else {
                            try {
                            bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                        } catch (NullPointerException e) {

                        }
                        }
                    }

                    // The increment is stored again here, so it matches the row being bound.
                    bid_amount = mFilteredList.get(position).getBidPrice().toString();

                    if(interface_pro_id.equals(""))
                    {
                        Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                    }
                    else {
                        if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                        {
                            Buy_status=interface_buy_status;
                        }
                        else {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        }
                    }
                    // Buy status "2" runs a countdown that only advances the progress bar. The
                    // time text is replaced at once by the buy-it-now notice, and the remaining
                    // label is hidden.
                    if(Buy_status.equals("2"))
                    {
                        // CountDownTimer calls onTick about every 1000 ms until diff has passed,
                        // then calls onFinish.
                        timer_hrs=new CountDownTimer(diff, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Stops ticking once the activity is finishing, so no view updates
                                // are attempted on a closing screen.
                                if (mContext.isFinishing()) {
                                    cancel();
                                    return;
                                }
                                // Splits the remaining time into whole days, the hour within the
                                // day, minutes and seconds, with remTime as total hours. Example:
                                // 93,784,000 ms gives d = 1, h = 2, Minutes = 3, Seconds = 4 and
                                // remTime = 26.
                                long d = (millisUntilFinished / (1000 * 60 * 60 * 24));
                                long h = (millisUntilFinished / (1000 * 60 * 60) % 24);
                                Minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                                Seconds = ((millisUntilFinished / 1000) % 60);
                                remTime=d*24+h;

                                try {

                                    // Progress is recomputed on each tick as the seconds elapsed
                                    // since the bid start, read from the clock rather than
                                    // counted. Example: start 10-00-00 and now 10-30-00 give 1800
                                    // out of a 7200 maximum.
                                    startingTime = mFilteredList.get(position).getBidStart();
                                    String[] split_date = startingTime.split("T");
                                    String start_date = split_date[0].trim();
                                    String tym = split_date[1].trim().replace(".000Z", "");
                                    String replace_date = tym.replace(":", "-");
                                    String currentDate = CurrentDate();

                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                            "yyyy-MM-dd HH-mm-ss");
                                    String start_datee = getOnlyDate(start_date + " " + replace_date);

                                    Date d1 = null;

                                    Date current_timee = null;
                                    try {
                                        d1 = simpleDateFormat.parse(currentDate);

                                        current_timee = simpleDateFormat.parse(start_datee);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long difference_start = d1.getTime() - current_timee.getTime();
                                    int ressssssult = (int) (difference_start / 1000);
                                    Log.e("resulttttt", String.valueOf(ressssssult));
                                    // The tag check skips the write when the bar has been rebound
                                    // to another position. A position past the end of the list is
                                    // caught by the IndexOutOfBoundsException handler below.
                                    if (progressBar.getTag().equals(position)) {
                                        progressBar.setProgress(ressssssult);

                                    }
                                }
                                catch (IndexOutOfBoundsException e)
                                {

                                }
                            }

                            // When the time runs out, the row shows the time-out text, hides the
                            // remaining label and fills the bar. It then sends a broadcast with
                            // the extra tag "1" on the app's custom action, which any receiver
                            // registered for that action gets.
                            public void onFinish() {

                                tv_timee.setText(mContext.getString(R.string.time_out));
                                tv_remaining.setVisibility(View.GONE);
                                progressBar.setProgress(max);
                                Intent intent = new Intent("MyCustom");
                                intent.putExtra("tag", "1");
                                intent.setAction("com.cellpoint");
                                mContext.sendBroadcast(intent);
                                progressBar.setProgress( progressBar.getMax());

                            }

                        }.start();
                        // Set right after start and not changed by the ticks of this branch.
                        tv_timee.setText("Buy it now has been activated");
                        tv_remaining.setVisibility(View.GONE);


                         // In the buy-it-now state, a user who is not the top bidder loses the
                         // badge while it still reads Bid Now. Otherwise the badge becomes won for
                         // the top bidder and lost for everyone else, with the highest amount
                         // filled from the same source as above.
                         if (!User_id.equals(bid_user_id) &&tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now"))
                        {

                            tv_bid_now.setVisibility(View.GONE);
                            iv_bid_now.setVisibility(View.GONE);
                        } else {
                            if(User_id.equals(bid_user_id))
                            {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                tv_bid_now.setText(mContext.getString(R.string.won));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                                if(interface_pro_id.equals(""))
                                {
                                    tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                                }
                                else {
                                    if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                                    {
                                        tv_bid_highest_am.setText("$"+ interface_high_bid);
                                    }
                                    else {

                                        tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                                    }
                                }

                            }
                            else {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                tv_bid_now.setText(mContext.getString(R.string.lost));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                                if(interface_pro_id.equals(""))
                                {
                                    tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                                }
                                else {
                                    if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                                    {
                                        tv_bid_highest_am.setText("$"+ interface_high_bid);
                                    }
                                    else {

                                        tv_bid_highest_am.setText("$"+ mFilteredList.get(position).getBidAmount().toString());
                                    }
                                }

                            }
                        }

                    }
                    else {
                        // Normal auctions update the time text on every tick, as well as the
                        // progress.
                        timer_hrs=new CountDownTimer(diff, 1000) {
                            public void onTick(long millisUntilFinished) {
                                if (mContext.isFinishing()) {
                                    cancel();
                                    return;
                                }
                                long d = (millisUntilFinished / (1000 * 60 * 60 * 24));
                                long h = (millisUntilFinished / (1000 * 60 * 60) % 24);
                                Minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                                Seconds = ((millisUntilFinished / 1000) % 60);
                                remTime=d*24+h;

                                try {

                                    try {
                                    startingTime = mFilteredList.get(position).getBidStart().toString(); }
                                    catch (NullPointerException e)
                                    {

                                    }
                                String[] split_date = startingTime.split("T");
                                String start_date = split_date[0].trim();
                                String tym = split_date[1].trim().replace(".000Z", "");
                                String replace_date = tym.replace(":", "-");
                                String currentDate = CurrentDate();

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                        "yyyy-MM-dd HH-mm-ss");
                                String start_datee = getOnlyDate(start_date + " " + replace_date);

                                Date d1 = null;

                                Date current_timee = null;
                                    try {
                                        d1 = simpleDateFormat.parse(currentDate);

                                        current_timee = simpleDateFormat.parse(start_datee);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                long difference_start = d1.getTime() - current_timee.getTime();
                                int ressssssult = (int) (difference_start / 1000);
                                    Log.e("resulttttt12", String.valueOf(ressssssult));
                                    if (progressBar.getTag().equals(position)) {
                                        progressBar.setProgress(ressssssult);
                                    }
                                }
                                catch (IndexOutOfBoundsException e)
                                {

                                }
                                tv_remaining.setVisibility(View.VISIBLE);
                                // The format depends on what is left. A day or more shows days and
                                // hours, or days and minutes when the hour part is 0. Under a day
                                // but at least an hour shows hours and minutes, and under an hour
                                // shows minutes and seconds. Example: 5,430,000 ms is 1 h 30 min
                                // 30 s, so remTime = 1 and the text reads 01 hrs 30 min.
                                if (remTime >= 24) {

                                    if (h >= 1) {
                                        tv_timee.setText(String.format("%02d", d) + " "+mContext.getString(R.string.day)+" " + String.format("%02d", h) + " "+mContext.getString(R.string.hrs));

                                    } else {
                                        tv_timee.setText(String.format("%02d", d) +" "+mContext.getString(R.string.day)+ " " + String.format("%02d", Minutes) + " "+mContext.getString(R.string.min));
                                    }

                                } else if (h >= 1) {
                                    tv_timee.setText(String.format("%02d", remTime) + " "+mContext.getString(R.string.hrs)+ " " + String.format("%02d", Minutes) + " "+mContext.getString(R.string.min));

                                } else {
                                    tv_timee.setText( String.format("%02d", Minutes) + " "+mContext.getString(R.string.min)+ " " + String.format("%02d", Seconds) + "  sec");
                                }

                            }

                            // Same finish steps as the buy-it-now timer: the time-out text, the
                            // hidden remaining label, the broadcast, and a full bar.
                            public void onFinish() {

                                tv_timee.setText(mContext.getString(R.string.time_out));
                                tv_remaining.setVisibility(View.GONE);
                               Intent intent = new Intent("MyCustom");
                                intent.putExtra("tag", "1");
                                intent.setAction("com.cellpoint");
                                mContext.sendBroadcast(intent);
                                progressBar.setProgress(max);

                            }

                        }.start();

                    }
                }
                else {

                    // An auction already past its end gets no timer. The row is shown as timed out
                    // at once, and the time-out broadcast is sent on every bind of such a row.
                    if (timer_hrs != null) {
                        timer_hrs.cancel();
                    }
                    tv_timee.setText(mContext.getString(R.string.time_out));
                    tv_remaining.setVisibility(View.GONE);
                    progressBar.setProgress(max);

                         Intent   intent = new Intent("MyCustom");
                            intent.putExtra("tag", "1");
                            intent.setAction("com.cellpoint");
                            mContext.sendBroadcast(intent);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Confirms a new bid limit. It re-reads the previous limit, increment, minimum price
            // and highest bid from mFilteredList, because the adapter fields may hold another
            // row's values by now. With no bid yet, the limit must reach the minimum price;
            // otherwise it must be at least the highest bid plus the increment and above the
            // previous limit. A passing limit gets a yes/no dialog, then a time-out check and the
            // five-times cap, and only then Bid().
            rel_green1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pro_id is set before any dialog, because Bid reads it when the final yes
                    // fires.
                    Pro_id = mFilteredList.get(position).getId().toString();
                    try {
                        user_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();
                        if (user_bid_limit == null) {
                            if(interface_pro_id.equals("")) {
                                et_myhighestbid.setText("$ " + 0);
                                et_mybid.setText("");
                                mybid_check = "0";

                                mybid_chhhk = Integer.parseInt(mybid_check);
                            }
                            else
                            {
                                // For the overridden product the previous limit comes from the
                                // stored value, which must be an integer string for parseInt.
                                if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                                {
                                    et_myhighestbid.setText("$ "+interface_mybidlimit);
                                    mybid_check = interface_mybidlimit;
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit =interface_mybidlimit;
                                }
                                else {
                                    et_myhighestbid.setText("$ " + 0);
                                    et_mybid.setText("");
                                    mybid_check = "0";

                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                }
                            }
                        } else {
                            if(interface_pro_id.equals("")) {
                                et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                                mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                                mybid_chhhk = Integer.parseInt(mybid_check);
                                new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();
                            }
                            else
                            {
                                if(interface_pro_id.equals(mFilteredList.get(position).getId().toString()))
                                {
                                    mybid_check = interface_mybidlimit;
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit =interface_mybidlimit;
                                }
                                else {
                                    et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                                    mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                    new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();
                                }
                            }
                        }
                    }catch (NullPointerException e)
                    {

                    }
                    // Both values are integer strings that are parsed later inside the dialog
                    // listeners; a non-numeric value makes parseInt throw there.
                    bid_amount = mFilteredList.get(position).getBidPrice().toString();
                    bid_base_Price = mFilteredList.get(position).getMinBidPrice().toString();
                    try {
                        Log.e("high", "data");
                        highest_bid = mFilteredList.get(position).getBidAmount().toString();
                    }catch (NullPointerException e)
                    {

                    }
                    // With no bid yet, the minimum bid price stands in for the highest bid, so the
                    // checks below compare against it. Example: a minimum of 50 and a bid amount
                    // of "0" give highest_bid "50".
                    if (highest_bid == null || highest_bid.equals("0")) {
                        highest_bid = mFilteredList.get(position).getMinBidPrice().toString();
                        highest_bidd = Integer.parseInt(highest_bid);
                        Log.e("higtth", highest_bid);
                    } else {
                        highest_bidd = Integer.parseInt(highest_bid);
                        Log.e("higtth", highest_bid);
                    }

                    tv_alertdialog.setVisibility(View.GONE);
                    // An empty field stops here with the place-limit message, and nothing is sent.
                    if (et_mybid.getText().toString().trim().length() <= 0) {
                        MyBidLimit = "";
                        tv_alertdialog.setVisibility(View.VISIBLE);
                        tv_alertdialog.setText(mContext.getString(R.string.place_limit));
                    } else {
                        //set commsion type
                        try {
                            // Commission is worked out again from the row at click time, because
                            // the adapter-wide productCommission holds whatever the last bind
                            // computed.
                            commissiontype = mFilteredList.get(position).getCommissionType().toString();
                            if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                productCommission = "0";
                            } else {
                                productCommission = mFilteredList.get(position).getProductCommission().toString();
                            }
                        } catch (NullPointerException e) {

                        }
                        // A non-zero commission adds a first dialog naming the percentage. Its yes
                        // button is the dialog's cancel button, and it leads into the same checks
                        // that the no-commission path runs directly.
                        if (!productCommission.equals("0") && !productCommission.equals("") && productCommission!=null) {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(mContext.getString(R.string.lot_commision)+""+"("+productCommission+"%)"+""+mContext.getString(R.string.lot_bid));
                            sweetalert.showCancelButton(true);
                            sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                    // MyBidLimit must be digits only. parseInt below throws on
                                    // anything else, such as a leading "$" or spaces around the
                                    // number.
                                    MyBidLimit = et_mybid.getText().toString();
                                    int intt = Integer.parseInt(bid_base_Price);
                                    bid_pricee = Integer.parseInt(bid_amount);
                                    highest_bidd = Integer.parseInt(highest_bid);
                                    highest_bid_limit = highest_bidd;
                                    // price is the smallest limit accepted once someone holds the
                                    // lot. Example: a highest bid of 100 with an increment of 10
                                    // gives 110.
                                    final int price = highest_bid_limit + bid_pricee;
                                    Log.e("highest", highest_bid);
                                    mybid_limit_value = Integer.parseInt(MyBidLimit);
                                    // msg_user_id is the current top bidder, taken from the stored
                                    // value for the overridden product and from the list
                                    // otherwise; "0" means nobody has bid.
                                    if (interface_pro_id.equals("")) {

                                        try {
                                            msg_user_id=mFilteredList.get(position).getBidUserId().toString();
                                        } catch (NullPointerException e) {

                                        }

                                    } else {
                                        if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                            msg_user_id = interface_user_id;
                                        } else {
                                            try {
                                                msg_user_id = mFilteredList.get(position).getBidUserId().toString();
                                            } catch (NullPointerException e) {

                                            }

                                        }

                                    }
                                    // A highest bid equal to the base price with no bidder means
                                    // the lot is still at its opening price. The limit then only
                                    // has to reach that minimum, with no increment added. Example:
                                    // with a minimum of 50, a limit of 50 passes and 49 is
                                    // refused.
                                    if (highest_bid.equals(bid_base_Price)) {
                                        if (msg_user_id.equals("0")) {

                                            if (mybid_check == null || mybid_check.equals("0"))
                                            {
                                                mybid_chhhk = 0;
                                            } else {
                                                if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                            }
                                            if (mybid_limit_value >= intt) {
                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                // In these dialogs the cancel button carries the yes
                                                // text (yes_sure) and the confirm button the no text
                                                // (no_canlee), so the bid runs in the cancel click
                                                // listener.
                                                sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    // The time-out is checked from the row's time text
                                                    // when the user says yes, because the auction may
                                                    // have ended while the dialog was open; in that case
                                                    // the bid is not sent.
                                                    if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                        sweetalert.dismiss();
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                                tv_timee.setText(mContext.getString(R.string.time_out));

                                                                // After a time-out, OK makes the bid button
                                                                // unclickable, hides buy-it-now and the remaining
                                                                // label, and sends the time-out broadcast.
                                                                rel_green1.setClickable(false);
                                                                rel_green.setVisibility(View.GONE);
                                                                tv_remaining.setVisibility(View.GONE);

                                                                Intent intent = new Intent("MyCustom");
                                                                intent.putExtra("tag", "1");
                                                                intent.setAction("com.cellpoint");
                                                                mContext.sendBroadcast(intent);
                                                                sweetalert.cancel();

                                                            }
                                                        });

                                                        sweetalert.show();
                                                        Button success = sweetalert.findViewById(R.id.confirm_button);
                                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                        }
                                                    else {


                                                        // flaggg goes back to 0 before the request, so the
                                                        // next rebind closes the panel instead of opening it
                                                        // again.
                                                        flaggg = 0;
                                                        sweetalert.cancel();
                                                            // Limits of five times the highest bid or more are
                                                            // refused. Example: with a highest bid of 100,
                                                            // limits up to 499 go on to Bid, while 500 shows the
                                                            // refusal and puts the keyboard back on the field.
                                                            if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {

                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetalert.cancel();
                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button success = sweetalert.findViewById(R.id.confirm_button);
                                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                try {
                                                                    // Bid reads the fields set above. It returns at
                                                                    // once, and the result arrives later in its
                                                                    // callback.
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
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.show();
                                                // Buttons are looked up after show(). The cancel
                                                // (yes) button gets the primary style and the
                                                // confirm (no) button the red one.
                                                Button success = sweetalert.findViewById(R.id.cancel_button);
                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                                success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                            } else {

                                                // A refused limit clears MyBidLimit, shows the
                                                // reason under the field and returns the keyboard to
                                                // it, without any dialog.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                            }

                                        } else {

                                            // Here the highest bid equals the base price but
                                            // someone holds it, so the limit must reach highest
                                            // plus increment and also exceed the previous limit.
                                            // Example: a held base of 50 with an increment of 5
                                            // needs at least 55, so 54 is refused with
                                            // increase_limit.
                                            if (price <= mybid_limit_value) {
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    if (mybid_check.equalsIgnoreCase("")) {
                                                        mybid_chhhk = 0;
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    }

                                                }

                                                // A limit that is not above the user's previous one
                                                // is refused with already_set, even when it clears
                                                // the minimum.
                                                if (mybid_limit_value > mybid_chhhk) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                            sweetalert.dismiss();
                                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                                    tv_timee.setText(mContext.getString(R.string.time_out));

                                                                    rel_green1.setVisibility(View.GONE);
                                                                    rel_green.setVisibility(View.GONE);
                                                                    tv_remaining.setVisibility(View.GONE);

                                                                    Intent intent = new Intent("MyCustom");
                                                                    intent.putExtra("tag", "1");
                                                                    intent.setAction("com.cellpoint");
                                                                    mContext.sendBroadcast(intent);
                                                                    sweetalert.cancel();

                                                                }
                                                            });

                                                            sweetalert.show();
                                                            Button success = sweetalert.findViewById(R.id.confirm_button);
                                                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                            success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                        } else {

                                                            flaggg = 0;
                                                            sweetalert.cancel();
                                                            if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetalert.cancel();
                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button success = sweetalert.findViewById(R.id.confirm_button);
                                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                            sweetalert.cancel();

                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button success = sweetalert.findViewById(R.id.cancel_button);
                                                    success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                    Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                                    success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                    success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                                } else {

                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                }
                                            }
                                            else{
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                            }

                                        }


                                    } else {
                                        // The highest bid is above the base price. The previous
                                        // limit comes from the stored value for the overridden
                                        // product, and from mybid_check otherwise.
                                        Log.e("hi56ghest", "goo");
                                        if (price <= mybid_limit_value) {
                                            Log.e("highe676st", "tgr");
                                            if(interface_pro_id.equals(""))
                                            {
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    if (mybid_check.equalsIgnoreCase("")) {
                                                        mybid_chhhk = 0;
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    }

                                                }

                                            }
                                            else
                                            {
                                                if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                                    // interface_mybidlimit must parse as an integer
                                                    // here; an empty value makes parseInt throw.
                                                    mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                                } else {
                                                    if (mybid_check == null) {
                                                        mybid_chhhk = 0;
                                                    } else {
                                                        if (mybid_check.equalsIgnoreCase("")) {
                                                            mybid_chhhk = 0;
                                                        } else {
                                                            mybid_chhhk = Integer.parseInt(mybid_check);
                                                        }

                                                    }
                                                }
                                            }


                                            if (mybid_limit_value > (mybid_chhhk)) {
                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                                tv_timee.setText(mContext.getString(R.string.time_out));

                                                                rel_green1.setClickable(false);
                                                                rel_green.setVisibility(View.GONE);
                                                                tv_remaining.setVisibility(View.GONE);

                                                                Intent intent = new Intent("MyCustom");
                                                                intent.putExtra("tag", "1");
                                                                intent.setAction("com.cellpoint");
                                                                mContext.sendBroadcast(intent);
                                                                sweetalert.cancel();

                                                            }
                                                        });

                                                        sweetalert.show();
                                                        Button success = sweetalert.findViewById(R.id.confirm_button);
                                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                    } else {
                                                        // re-read the highest bid shown on the row ("$ <amount>")
                                                        highest_bid = tv_highestamount.getText().toString();
                                                        // Takes the text after the first space, so the label
                                                        // must keep the "$ " prefix with one space. Example:
                                                        // "$ 150" gives "150", and with an increment of 10 a
                                                        // limit of 160 or more then passes.
                                                        String[] s = highest_bid.split(" ");
                                                        highest_bid = s[1];
                                                        highest_bid_limit = Integer.parseInt(highest_bid);

                                                        // The minimum and the five-times check below both use
                                                        // the re-read highest bid.
                                                        if (highest_bid_limit + bid_pricee <= mybid_limit_value) {

                                                            flaggg = 0;
                                                            sweetalert.cancel();
                                                            if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {
                                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetalert.cancel();
                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button success = sweetalert.findViewById(R.id.confirm_button);
                                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                try {
                                                                    Bid();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                        } else {


                                                            // A limit below the re-read highest bid plus the
                                                            // increment shows increase_limit and returns the
                                                            // keyboard to the field.
                                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                                            tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                            et_mybid.requestFocus();
                                                            InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                        }

                                                    }

                                                    }
                                                });
                                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                        sweetalert.cancel();

                                                    }
                                                });
                                                sweetalert.show();
                                                Button success = sweetalert.findViewById(R.id.cancel_button);
                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                                success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                                success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                            } else {

                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                            }

                                        } else {

                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                    }

                                }
                            });
                            // For the commission dialog, the confirm button is the no choice and
                            // is styled red, while the cancel button is the yes choice.
                            sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                }
                            });

                            sweetalert.show();
                            Button success = sweetalert.findViewById(R.id.confirm_button);
                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                            success.setTextColor(mContext.getResources().getColor(R.color.line_red));
                            Button success1 = sweetalert.findViewById(R.id.cancel_button);
                            success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            success1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                        } else {
                            // Without commission the same checks run at once, in the same order
                            // and with the same messages as in the commission dialog's yes
                            // handler.
                            MyBidLimit = et_mybid.getText().toString();
                            int intt = Integer.parseInt(bid_base_Price);
                            bid_pricee = Integer.parseInt(bid_amount);
                            highest_bidd = Integer.parseInt(highest_bid);
                            highest_bid_limit = highest_bidd;
                            final int price = highest_bid_limit + bid_pricee;
                            Log.e("highest", highest_bid);
                            mybid_limit_value = Integer.parseInt(MyBidLimit);
                            if (interface_pro_id.equals("")) {

                                try {
                                    msg_user_id=mFilteredList.get(position).getBidUserId().toString();
                                } catch (NullPointerException e) {

                                }

                            } else {
                                if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                    msg_user_id = interface_user_id;
                                } else {
                                    try {
                                        msg_user_id = mFilteredList.get(position).getBidUserId().toString();
                                    } catch (NullPointerException e) {

                                    }

                                }

                            }
                            // Opening-price case, as in the commission path: the limit only has to
                            // reach the minimum price, with no increment added.
                            if (highest_bid.equals(bid_base_Price)) {
                                if (msg_user_id.equals("0")) {

                                    if (mybid_check == null || mybid_check.equals("0"))
                                    {
                                        mybid_chhhk = 0;
                                    } else {
                                        if (mybid_check.equalsIgnoreCase("")) {
                                            mybid_chhhk = 0;
                                        } else {
                                            mybid_chhhk = Integer.parseInt(mybid_check);
                                        }

                                    }
                                    if (mybid_limit_value >= intt) {
                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                    sweetalert.dismiss();
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                            tv_timee.setText(mContext.getString(R.string.time_out));

                                                            rel_green1.setClickable(false);
                                                            rel_green.setVisibility(View.GONE);
                                                            tv_remaining.setVisibility(View.GONE);

                                                            Intent intent = new Intent("MyCustom");
                                                            intent.putExtra("tag", "1");
                                                            intent.setAction("com.cellpoint");
                                                            mContext.sendBroadcast(intent);
                                                            sweetalert.cancel();

                                                        }
                                                    });

                                                    sweetalert.show();
                                                    Button success = sweetalert.findViewById(R.id.confirm_button);
                                                    success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                }
                                                else {


                                                    flaggg = 0;
                                                    sweetalert.cancel();
                                                    if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {

                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                sweetalert.cancel();
                                                                et_mybid.requestFocus();
                                                                InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button success = sweetalert.findViewById(R.id.confirm_button);
                                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetalert.cancel();
                                            }
                                        });
                                        sweetalert.show();
                                        Button success = sweetalert.findViewById(R.id.cancel_button);
                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                        Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                        success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                        success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                    } else {

                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                    }

                                } else {

                                    // Held lot at the base price: the limit must be at least
                                    // highest plus increment and above the previous limit. For the
                                    // overridden product, the previous limit is the stored one.
                                    if (price <= mybid_limit_value) {
                                        if(interface_pro_id.equals(""))
                                        {
                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else {
                                                if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                            }

                                        }
                                        else
                                        {
                                            if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                                mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                            } else {
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    if (mybid_check.equalsIgnoreCase("")) {
                                                        mybid_chhhk = 0;
                                                    } else {
                                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                                    }

                                                }
                                            }
                                        }

                                        if (mybid_limit_value > mybid_chhhk) {
                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                            sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                        sweetalert.dismiss();
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                                tv_timee.setText(mContext.getString(R.string.time_out));

                                                                rel_green1.setVisibility(View.GONE);
                                                                rel_green.setVisibility(View.GONE);
                                                                tv_remaining.setVisibility(View.GONE);

                                                                Intent intent = new Intent("MyCustom");
                                                                intent.putExtra("tag", "1");
                                                                intent.setAction("com.cellpoint");
                                                                mContext.sendBroadcast(intent);
                                                                sweetalert.cancel();

                                                            }
                                                        });

                                                        sweetalert.show();
                                                        Button success = sweetalert.findViewById(R.id.confirm_button);
                                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                    } else {

                                                        flaggg = 0;
                                                        sweetalert.cancel();
                                                        if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {
                                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();
                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                    imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button success = sweetalert.findViewById(R.id.confirm_button);
                                                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                            success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button success = sweetalert.findViewById(R.id.cancel_button);
                                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                            success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                            Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                            success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                            success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                        } else {

                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                    }
                                    else{
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                    }

                                }


                            } else {
                                Log.e("hi56ghest", "goo");
                                // Highest bid above the base price: the minimum is highest plus
                                // increment, and the final yes handler checks again against the
                                // amount currently shown on the row.
                                if (price <= mybid_limit_value) {
                                    Log.e("highe676st", "tgr");
                                    if(interface_pro_id.equals(""))
                                    {
                                        if (mybid_check == null) {
                                            mybid_chhhk = 0;
                                        } else {
                                            if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }

                                        }

                                    }
                                    else
                                    {
                                        if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                                            mybid_chhhk = Integer.parseInt(interface_mybidlimit);
                                        } else {
                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else {
                                                if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                            }
                                        }
                                    }


                                    if (mybid_limit_value > (mybid_chhhk)) {
                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                            tv_timee.setText(mContext.getString(R.string.time_out));

                                                            rel_green1.setClickable(false);
                                                            rel_green.setVisibility(View.GONE);
                                                            tv_remaining.setVisibility(View.GONE);

                                                            Intent intent = new Intent("MyCustom");
                                                            intent.putExtra("tag", "1");
                                                            intent.setAction("com.cellpoint");
                                                            mContext.sendBroadcast(intent);
                                                            sweetalert.cancel();

                                                        }
                                                    });

                                                    sweetalert.show();
                                                    Button success = sweetalert.findViewById(R.id.confirm_button);
                                                    success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                    success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                                } else {
                                                    // re-read the highest bid shown on the row ("$ <amount>")
                                                    highest_bid = tv_highestamount.getText().toString();
                                                    // Same parse as in the commission path: the amount
                                                    // is the text after the space in the row label.
                                                    String[] s = highest_bid.split(" ");
                                                    highest_bid = s[1];
                                                    highest_bid_limit = Integer.parseInt(highest_bid);

                                                    // Example: the row now shows "$ 200" with an
                                                    // increment of 10 and a limit of 205. Since 210 is
                                                    // above 205, the limit is refused, even though it
                                                    // passed against the highest bid read at click time.
                                                    if (highest_bid_limit + bid_pricee <= mybid_limit_value) {

                                                        flaggg = 0;
                                                        sweetalert.cancel();
                                                        if (Integer.parseInt(MyBidLimit) >= (Integer.parseInt(highest_bid) * 5)) {
                                                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();
                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                    imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button success = sweetalert.findViewById(R.id.confirm_button);
                                                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                            success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
                                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                    }

                                                }

                                            }
                                        });
                                        sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                        sweetalert.showCancelButton(true);
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                sweetalert.cancel();

                                            }
                                        });
                                        sweetalert.show();
                                        Button success = sweetalert.findViewById(R.id.cancel_button);
                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                        Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                        success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                        success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                    } else {

                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                    }

                                } else {

                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                    et_mybid.requestFocus();
                                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }
                            }
                        }
                    }
                }
            });
            // Buy-it-now click. It sets Pro_id first and refuses once the time text shows
            // time-out. Otherwise it takes the user through up to two yes/no dialogs, the
            // commission notice and then the legal bidding notice, before buy_now.
            rel_green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pro_id = mFilteredList.get(position).getId().toString();
                    // A timed-out row shows already_time, and OK hides buy-it-now, disables the
                    // bid button and sends the time-out broadcast.
                    if(tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out)))
                    {
                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                tv_timee.setText(mContext.getString(R.string.time_out));

                                rel_green.setVisibility(View.GONE);
                                rel_green1.setClickable(false);
                                rel_green1.setClickable(false);
                                tv_remaining.setVisibility(View.GONE);

                                sweetalert.cancel();

                                Intent intent = new Intent("MyCustom");
                                intent.putExtra("tag", "1");
                                intent.setAction("com.cellpoint");
                                mContext.sendBroadcast(intent);

                            }
                        });

                        sweetalert.show();
                        Button success = sweetalert.findViewById(R.id.confirm_button);
                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                    }
                    else {
                        try {
                            commissiontype = mFilteredList.get(position).getCommissionType().toString();
                            if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                productCommission = "0";
                            } else {
                                productCommission = mFilteredList.get(position).getProductCommission().toString();
                            }
                        } catch (NullPointerException e) {

                        }
                        if (!productCommission.equals("0") && !productCommission.equals("") && productCommission!=null) {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(mContext.getString(R.string.lot_commision)+""+"("+productCommission+"%)"+""+mContext.getString(R.string.lot_bid));
                            sweetalert.showCancelButton(true);
                            sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                    // Saying yes to the commission opens the legal notice, whose
                                    // yes button checks the time-out again before buying.
                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    sweetalert.setCustomImage(R.drawable.placebid);
                                    sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));
                                    sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                        tv_timee.setText(mContext.getString(R.string.time_out));

                                                        rel_green.setVisibility(View.GONE);
                                                        rel_green1.setClickable(false);
                                                        tv_remaining.setVisibility(View.GONE);

                                                        sweetalert.cancel();

                                                        Intent intent = new Intent("MyCustom");
                                                        intent.putExtra("tag", "1");
                                                        intent.setAction("com.cellpoint");
                                                        mContext.sendBroadcast(intent);

                                                    }
                                                });

                                                sweetalert.show();
                                                Button success = sweetalert.findViewById(R.id.confirm_button);
                                                success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                                            } else {
                                                sweetalert.cancel();
                                                // flaggg is cleared before the request, so the next
                                                // rebind closes the panel.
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
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                            sweetalert.cancel();


                                        }
                                    });

                                    sweetalert.show();
                                    Button success = sweetalert.findViewById(R.id.cancel_button);
                                    success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                    success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                    Button success1 = sweetalert.findViewById(R.id.confirm_button);
                                    success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                                    success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                }
                            });
                            sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();


                                }
                            });

                            sweetalert.show();
                            Button success = sweetalert.findViewById(R.id.confirm_button);
                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                            success.setTextColor(mContext.getResources().getColor(R.color.line_red));
                            Button success1 = sweetalert.findViewById(R.id.cancel_button);
                            success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            success1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            // Without commission only the legal notice is shown, with the same yes
                            // handling.
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));
                            sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                tv_timee.setText(mContext.getString(R.string.time_out));

                                                rel_green.setVisibility(View.GONE);
                                                rel_green1.setClickable(false);
                                                tv_remaining.setVisibility(View.GONE);

                                                sweetalert.cancel();

                                                Intent intent = new Intent("MyCustom");
                                                intent.putExtra("tag", "1");
                                                intent.setAction("com.cellpoint");
                                                mContext.sendBroadcast(intent);

                                            }
                                        });

                                        sweetalert.show();
                                        Button success = sweetalert.findViewById(R.id.confirm_button);
                                        success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                        success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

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
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();


                                }
                            });

                            sweetalert.show();
                            Button success = sweetalert.findViewById(R.id.cancel_button);
                            success.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                            success.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            Button success1 = sweetalert.findViewById(R.id.confirm_button);
                            success1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.red_alert_back));
                            success1.setTextColor(mContext.getResources().getColor(R.color.line_red));
                        }

                    }
                }
            });
            Log.e("dataaaa","dayyayayyaayay");
            // Tapping the limit label swaps it for the edit field, places the cursor and asks for
            // the soft keyboard.
            rel_myhighestbid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_myhighestbid.setVisibility(View.GONE);
                    rl_et_tx.setVisibility(View.VISIBLE);
                    // The cursor goes after the existing text, so typing continues the current
                    // limit.
                    int pos = et_mybid.length();
                    Selection.setSelection(et_mybid.getText(), pos);
                    InputMethodManager imm1 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                }
            });

            // Product_id and Product_name are adapter fields overwritten by each bind; the
            // detail-screen click reads its own values from the list instead.
            Product_id = mFilteredList.get(position).getId().toString();
            Product_name = mFilteredList.get(position).getLot().toString();
            // The close button hides the panel, restores the label and removes the three panel
            // listeners, then resets flaggg. The panel actions stay inactive until the next bind
            // sets them again.
            iv_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rl_bid_main.setVisibility(View.GONE);
                    et_myhighestbid.setVisibility(View.VISIBLE);
                    rl_et_tx.setVisibility(View.GONE);
                    rel_myhighestbid.setOnClickListener(null);
                    rel_green.setOnClickListener(null);
                    rel_green1.setOnClickListener(null);
                    flaggg = 0;
                    Animation animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.right_to_left);
                    rl_bid_main.startAnimation(animation);
                    rl_pro.setVisibility(View.VISIBLE);
                }
            });

            // The panel state is applied last. With flaggg at 0, a row whose item is not marked
            // selected gets its panel closed, while a selected row's panel is left as the views
            // have it.
            if (flaggg == 0) {
                Log.e("done", "1223232");
                if (!mFilteredList.get(position).isSelected()) {
                    mFilteredList.get(position).setSelected(false);
                    rl_bid_main.setVisibility(View.GONE);
                    rl_pro.setVisibility(View.VISIBLE);
                }

            } else {
                // With flaggg at 1, the swiped row marks its item selected, records the current
                // field text as the previous limit and slides the panel in. rl_pro goes INVISIBLE,
                // so it keeps its space in the layout.
                if (position == pos) {
                    Log.e("1223232", "1223232");
                    mybid_check=et_mybid.getText().toString();
                    mFilteredList.get(position).setSelected(true);
                    Animation animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.left_to_right);
                    rl_bid_main.startAnimation(animation);
                    rl_pro.setVisibility(View.INVISIBLE);
                    rl_bid_main.setVisibility(View.VISIBLE);
                } else {

                    Log.e("donesdc", "doneee");

                    // Other rows close an open panel and clear their selection. Rows already
                    // showing product info are left alone.
                    if (rl_pro.getVisibility() == View.VISIBLE) {
                    } else {
                        mFilteredList.get(position).setSelected(false);
                        rl_bid_main.setVisibility(View.GONE);
                        Animation animation = AnimationUtils.loadAnimation(mContext,
                                R.anim.right_to_left);
                        rl_bid_main.startAnimation(animation);

                        rl_pro.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Shows the first entry of the comma-separated images string, or the placeholder when
            // the string is empty or only commas. Example: "a.jpg,b.jpg" loads a.jpg, while
            // ",b.jpg" gives an empty first entry and the placeholder.
            try {
                // imagelist is adapter-wide, so it is emptied before each row adds its first
                // image.
                imagelist.clear();
            single_image=mFilteredList.get(position).getImages();
            if(single_image.equals(",") || single_image.equals("") || single_image.equals(",,") )
            {
                Picasso.with(mContext).load(R.drawable.nopic).into(home_image);
            }
            else {
                // only the first image of the comma separated list is shown
                image = single_image.split(",");
                if(!image.equals("") && image!=null){
                    imagelist.add(image[0]);
                }

                if (imagelist.size() == 0) {
                    Picasso.with(mContext).load(R.drawable.nopic).into(home_image);
                }
                else{
                    String dataImages = imagelist.get(0);
                    if (!dataImages.equals("") && dataImages != null) {

                        // resize(6000, 2000) with onlyScaleDown and centerInside fits large images
                        // inside that box, keeping their aspect ratio, and never enlarges small
                        // ones.
                        Picasso.with(mContext).load(imagelist.get(0)).resize(6000, 2000).onlyScaleDown().centerInside()
                                .into(home_image);

                    } else {
                        Picasso.with(mContext).load(R.drawable.nopic).resize(6000, 2000).onlyScaleDown().centerInside()
                                .into(home_image);
                    }
                }}
            }catch (NullPointerException | ArrayIndexOutOfBoundsException e)
            {

            }
        }


    }

    /**
     * Footer row showing the load-more progress and a retry control.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            // Both the retry button and the whole error area accept the tap.
            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        /**
         * A retry tap switches the footer back to the spinner through showRetry(false, null),
         * which keeps the last error message.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.loadmore_errorlayout || id == R.id.loadmore_retry) {
                showRetry(false, null);
            }
        }
    }

    /*
       Helpers - Error
       _________________________________________________________________________________________________
     */


    public void showRetry(boolean show, @Nullable String errorMsg) {
        // The footer's index is taken from Product_list's size, which matches the shown footer
        // position while both fields name the same list.
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        // errorMsg can be set after notifyItemChanged, because the rebind it asks for happens on a
        // later layout pass. A null message keeps the previous one.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
