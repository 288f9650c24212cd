/*
 * Shows auction lots in a RecyclerView, one card per lot, and lets the user swipe a card left to
 * open a panel where a maximum bid can be set or the lot bought at a fixed price. Each bind fills
 * the card from the snapshot list and starts a per-card CountDownTimer toward the lot's end time,
 * which also drives a progress bar. It then wires the touch, bid, buy and close handlers. The
 * click handlers check the entered limit against the highest amount, the increment and the
 * reserve, then copy the values into adapter fields that Bid() or buy_now() read when they post
 * JSON through Retrofit. The server's status code decides whether a toast, a dialog or logout()
 * follows, and logout() clears stored preferences and returns to the login screen. Many values,
 * including the swiped row (flaggg and pos) and the one dialog in sweetalert, live in adapter
 * fields shared by every row.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Pojo_Example;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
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
 * Rows are always MyViewHolder instances. The adapter-level fields below are scratch space that
 * bind and the click handlers overwrite for whichever row was bound or touched last, so a value
 * read later in Bid() or buy_now() reflects the most recent click.
 */
public class New_DemoHome_Auction_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Held as an Activity rather than a plain Context because the timers call isFinishing() on it
     * and logout() calls finish() on it after opening the login screen.
     */
    private Activity mContext;

    String buy_status,Buy_status;
    String imagee, imagesss;
    String myhighest_bid;
    /**
     * mybid_check holds the text of the user's saved limit for the last bound or clicked row, with
     * "0" standing for no limit; mybid_chhhk holds the same value parsed to an int for the
     * comparisons in the bid handler.
     */
    String total_my_bid, new_my_bid_limit, mybid_check = "";
    /**
     * Pro_id, bid_amount, MyBidLimit and highest_bid are written by the bid and buy click handlers
     * and then read by Bid() and buy_now() as request fields, so a handler must set them before it
     * calls either method.
     */
    String Pro_id, bid_amount, MyBidLimit, highest_bid, User_Id, amount;
    String detail;
    String remain_time;
    /**
     * bid_pricee is the bid increment, and highest_bidd and highest_bid_limit are the current
     * highest amount, all parsed to int while a limit is checked; with a highest of 100 and an
     * increment of 10, a new limit must reach 110.
     */
    int bid_pricee, highest_bidd, highest_bid_limit,pre_posi;
    int mybid_limit_value, mybid_chhhk;

    /**
     * flaggg becomes 1 and pos takes the adapter position when a row is swiped left. The next bind
     * of every row compares its own position with pos to decide which panel opens. Closing the
     * panel, bidding or buying sets flaggg back to 0.
     */
    int flaggg = 0, pos;
    String Lot_number;
    String ID, product_name, Product_name, product_id, quantity;

    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private List<String> Image1 = new ArrayList<>();
    String single_image;
    String[] image;
    ArrayList<String> imagelist = new ArrayList<>();
    String category, catid, Product_id, Title;
    String Tag_value_swipe = "0";
    Intent intent;

    private int lastSelectedPosition = -1;
    /**
     * Highest position that has played the entry animation so far; starting at -1 lets position 0
     * animate on its first bind.
     */
    private int lastPosition = -1;

    /**
     * Read once in the constructor for the user id and again in every holder constructor for the
     * verification token.
     */
    SharedPreferencesesss sharedPreferencesesss;
    String User_id;
    /**
     * Reset to empty on every bind so that a lot without shipping terms does not show the previous
     * row's text.
     */
    String shiping_term = "";
    private Handler handler = new Handler();
    private Runnable runnable;
    LayoutInflater inflator;
    /**
     * The single dialog shared by all rows. Each new dialog replaces this reference, and listeners
     * inside a dialog cancel whatever the field points to at the moment they run.
     */
    SweetAlertDialog sweetalert;
    /**
     * Countdown parts written on each tick: remTime is total whole hours (days times 24 plus
     * hours), Minutes and Seconds are the remainders below an hour and a minute.
     */
    long remTime, Minutes, Seconds, total_time;
    String bid_price, bid_base_Price, bid_count, buy_price, bid_user_id, user_bid_limit;
    String msg_user_id, msg_product_id, msg_bid_amount;
    String start_date, start_datee, replace_date, date_buy, replace_tym_buy, datett, BidEnd;
    /**
     * mills is the number of milliseconds from now until the bid end, computed in bind; when
     * positive it seeds the CountDownTimer through diff. difference_start is the whole auction
     * length in milliseconds.
     */
    long diff, mills, difference_start, difference_between;
    /**
     * Total auction length in seconds, end minus start, used as the progress bar maximum; a lot
     * running two hours gives 7200.
     */
    int max;
    String step, tag_status, token;
    private String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String startingTime, endingTime;
    Global_Constants globalConstant;
    RadioButton privious;
    boolean flag = true;
    boolean shouldClick = false;
    private float x1;
    private float x2;
    boolean previousselected = false;
    /**
     * Horizontal travel, in pixels as reported by MotionEvent.getX, that a left swipe must exceed
     * before the bid panel opens.
     */
    static final int MIN_DISTANCE = 250;
    private MyViewHolder holderItem;

    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    List<Integer> arr_counts = new ArrayList<>();
    private String errorMsg;
    /**
     * Copy of the list the constructor received; bind reads every row from here, not from
     * Product_list.
     */
    private List<Home_Pojo_Datum> mFilteredList;
    MyViewHolder holder_;
    /**
     * Takes the user id from stored preferences once, so the adapter compares bidders against the
     * user signed in when it was built. mFilteredList is filled by addAll, giving a separate list
     * that holds the same item objects: setSelected calls made in bind are visible through both
     * lists, but items later added to or removed from the caller's list do not reach the copy.
     */
    public New_DemoHome_Auction_Adapter(Activity mContext, List<Home_Pojo_Datum> Product_list) {
        this.mContext = mContext;
        this.Product_list = Product_list;
        this.mFilteredList = new ArrayList<>();
        mFilteredList.addAll(Product_list);
        globalConstant = new Global_Constants();
        inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(mContext);
        User_id = sharedPreferencesesss.getUser_Id();

    }

    /**
     * Plays the zoom-in animation only when a row appears at a position beyond any animated
     * before, so scrolling back does not replay it. After positions 0 to 5 have shown, rebinding
     * position 3 skips the animation, while position 6 runs it and lastPosition becomes 6.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.zoom_in));
            lastPosition = position;
            Log.e("Animation", "lastPosition: " + lastPosition + "    position: " + position);
        }
    }

    /**
     * Every view type gets the same card layout; viewType is ignored here because getItemViewType
     * only uses it to keep positions apart in the recycle pool.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_auction_new, parent, false);
        return new MyViewHolder(view);

    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast always succeeds; all per-row work
     * happens in MyViewHolder.bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(position);
    }


    /**
     * The item id is the position itself, so ids follow positions rather than particular lots.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView's pool only hands a recycled holder back
     * to the same position; the holder's timer, listeners and views are then reused for the same
     * list index on every rebind.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The count comes from the caller's list while bind indexes mFilteredList, so both lists are
     * expected to hold the same number of items.
     */
    @Override
    public int getItemCount() {
        return Product_list.size();
    }

    /**
     * One card's views plus its own CountDownTimer. bind replaces the timer and every listener
     * each time the row is bound, and works on the adapter's shared fields for anything the
     * request methods need.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_titele_home, tv_timee, tv_addto_batch, tv_qr, tv_quantity, tv_bid, tv_bid_highest_am,tv_qr_swipe,tv_quantity_swipe,
                ed_increment, tv_highestbid, tv_highestamount, tv_increment, tv_buy_it_price,
                et_myhighestbid, tv_remaining, tv_alertdialog, tv_swipe, tv_bid_now,tv_bid_highest_am_base,tv_buy_it,tv_bid_base;
        TextView tv_dshiping;
        ImageView iv_dollar, iv_bid_now;
        EditText et_mybid;
        CountDownTimer timer_min, timer_hrs;
        ImageView home_image;
        RelativeLayout rl_home, rel_green, rl_et_tx, rel_myhighestbid, rl_pro, rl_bid_main, rl_text,rl_swipe,rel_green1,
                rl_bid_now, rl_custom, rl_m, rl_buy_it;
        RelativeLayout rl_bid_price_base;
        RelativeLayout rel_shiping;

        RelativeLayout iv_cross;
        RelativeLayout rl_bid_price;
        RelativeLayout rel_biddingamount;
        CardView card1;
        RadioButton radio;
        RoundCornerProgressBar progressBar;
        public TextView tv_bid_cat_name;
        FrameLayout frame;
        public MyViewHolder(final View view) {
            super(view);
            // Each new holder refreshes verify_token from preferences, so Bid(), buy_now() and
            // logout() send the token that was stored when the most recent holder was created.
            progressBar = (RoundCornerProgressBar) view.findViewById(R.id.progress_bar);

            verify_token = sharedPreferencesesss.getVerfication_token();
            rl_swipe = (RelativeLayout) view.findViewById(R.id.rl_swipe);
            rl_bid_main = (RelativeLayout) view.findViewById(R.id.rl_bid_main);
            card1 = (CardView) view.findViewById(R.id.card1);
            frame = (FrameLayout) view.findViewById(R.id.frame);
            tv_alertdialog = (TextView) view.findViewById(R.id.tv_alertdialog);
            tv_swipe = (TextView) view.findViewById(R.id.tv_swipe);
            et_myhighestbid = (TextView) view.findViewById(R.id.et_myhighestbid);
            tv_dshiping = (TextView) view.findViewById(R.id.tv_dshiping);
            rel_shiping = (RelativeLayout) view.findViewById(R.id.rel_shiping);
            tv_qr_swipe = (TextView) view.findViewById(R.id.tv_qr_swipe);
            tv_quantity_swipe = (TextView) view.findViewById(R.id.tv_quantity_swipe);
            rl_m = (RelativeLayout) view.findViewById(R.id.rl_m);
            tv_highestamount = (TextView) view.findViewById(R.id.tv_highestamount);
            tv_highestbid = (TextView) view.findViewById(R.id.tv_highestbid);
            // The label does not depend on the lot, so its text is set once here rather than on
            // every bind.
            tv_highestbid.setText(mContext.getString(R.string.highest_bid) + " ");
            ed_increment = (TextView) itemView.findViewById(R.id.ed_increment);
            iv_cross = (RelativeLayout) itemView.findViewById(R.id.iv_cross);
            tv_increment = (TextView) view.findViewById(R.id.tv_increment);
            tv_increment.setText(mContext.getString(R.string.increment) + " ");
            rl_et_tx = (RelativeLayout) view.findViewById(R.id.rl_et_tx);
            rel_green1 = (RelativeLayout) view.findViewById(R.id.rel_green1);
            rel_green = (RelativeLayout) view.findViewById(R.id.rel_green);
            rel_myhighestbid = (RelativeLayout) view.findViewById(R.id.rel_myhighestbid);
            iv_dollar = (ImageView) view.findViewById(R.id.iv_dollar);
            et_mybid = (EditText) view.findViewById(R.id.et_mybid);
            tv_buy_it_price = (TextView) view.findViewById(R.id.tv_buy_it_price);
            tv_buy_it = (TextView) itemView.findViewById(R.id.tv_buy_it);
            rl_buy_it = (RelativeLayout) view.findViewById(R.id.rl_buy_it);
            rl_bid_price_base = (RelativeLayout) view.findViewById(R.id.rl_bid_price_base);
            rl_bid_price = (RelativeLayout) view.findViewById(R.id.rl_bid_price);
            // rl_text and rl_home refer to the same view; the swipe listener is attached through
            // rl_text.
            rl_text = (RelativeLayout) view.findViewById(R.id.rl_home);
            rel_biddingamount = (RelativeLayout) view.findViewById(R.id.rel_biddingamount);
            rl_pro = (RelativeLayout) view.findViewById(R.id.rl_pro);
            tv_bid_cat_name = (TextView) view.findViewById(R.id.tv_bid_cat_name);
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
            tv_addto_batch = (TextView) view.findViewById(R.id.tv_addto_batch);
            tv_bid_now = (TextView) view.findViewById(R.id.tv_bid_now);
            home_image = (ImageView) view.findViewById(R.id.home_image);
            iv_bid_now = (ImageView) view.findViewById(R.id.iv_bid_now);
            tv_qr = (TextView) view.findViewById(R.id.tv_qr);

            if (view.getTag() != null){

                view.setTag(holder_); }       }


        /**
         * Fills the card for one position in a fixed order: text fields, buy status and touch
         * handlers, saved limit and highest amount, the bid-now badge, end time and countdown, the
         * click handlers, panel state, and finally the image. The handlers capture position as
         * final, so each acts on the lot this bind was for.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bind(final int position) {
            // Any dialog still open, from this or another row, is closed on every bind, including
            // the rebinds of all rows that a swipe triggers through notifyDataSetChanged.
            if (sweetalert != null) {
                sweetalert.cancel();
            }


            setAnimation(rl_m, position);

            tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());

            // The tag ties the progress bar to this position; the timer callbacks compare it
            // before writing so a tick only moves a bar that still belongs to the same position.
            progressBar.setTag(position);
            tv_titele_home.setText(mFilteredList.get(position).getLot());
            tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs" +
                    ", ");
            tv_qr.setText(mFilteredList.get(position).getQrCode());
            tv_quantity_swipe.setText(mFilteredList.get(position).getQuantity() + " Pcs" +
                    ", ");
            tv_qr_swipe.setText(mFilteredList.get(position).getQrCode());

            // These prices carry a dollar sign with no space, while tv_highestamount below uses "$
            // " with a space, which the third bid branch relies on when it splits that text.
            tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());
            ed_increment.setText("$" + mFilteredList.get(position).getBidPrice().toString());
            buy_price = mFilteredList.get(position).getBuyPrice().toString();
            // Reset before the lookup so a null ShippingTerms leaves it empty rather than holding
            // the previous row's value; empty text, null and "0" all hide the shipping line.
            shiping_term = "";
            try {
                shiping_term = mFilteredList.get(position).getShippingTerms().toString();
            }catch (NullPointerException  n){

            }
            if (shiping_term!=null && !shiping_term.equals("") && !shiping_term.equals("0")){
                tv_dshiping.setVisibility(View.VISIBLE);
                rel_shiping.setVisibility(View.VISIBLE);
                tv_dshiping.setText(shiping_term);
            }else {
                tv_dshiping.setVisibility(View.GONE);
                rel_shiping.setVisibility(View.GONE);
            }
            // BuyStatus "0" and "1" both get swipe-to-bid handling and a tap that opens a detail
            // screen, each a different one; "1" also shows the buy-it-now button with its price.
            // Any other value hides the swipe area and both buttons.
            buy_status = mFilteredList.get(position).getBuyStatus().toString();
            if (buy_status.equals("0")) {
                rel_green.setVisibility(View.GONE);
                rl_buy_it.setVisibility(View.GONE);
                // The listener returns true for every event, consuming it, so the card itself
                // never receives a click; taps reach the detail screen through frame instead.
                rl_text.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {

                        // ACTION_DOWN records the start x, and each ACTION_MOVE measures against
                        // it while the panel is closed. Down at x=600 and a move to x=320 gives
                        // 280, above 250, with x2 < x1, so the panel opens; a move to 880 is a
                        // right swipe and does nothing.
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                shouldClick = true;
                                Log.e("action_down","action_down");

                                x1 = event.getX();

                                break;
                            case MotionEvent.ACTION_UP:

                                Log.e("action_click","action_click");
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Moves are ignored while this row's panel is visible, so dragging
                                // inside the open panel cannot trigger it again.
                                if (rl_bid_main.getVisibility() != View.VISIBLE) {
                                    shouldClick = false;
                                    x2 = event.getX();
                                    // A long enough swipe to the left opens the bid panel of this row
                                    if (Math.abs(x2 - x1) > MIN_DISTANCE) {
                                        if (x2 < x1) {
                                            flaggg = 1;
                                            pos = getAdapterPosition();
                                            Log.e("posss",String.valueOf(pos));
                                            // Rebinding every row lets each one compare its
                                            // position with pos: the swiped row opens its panel
                                            // and any other row with an open panel closes it.
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                break;
                            default:
                                break;
                        }

                        return true;
                    }
                });

                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id and lot are read at tap time, using the position this bind
                        // captured.
                        String id = mFilteredList.get(position).getId().toString();
                        String Title = mFilteredList.get(position).getLot().toString();


                        // Lots with BuyStatus "0" open this detail screen; the product id and lot
                        // name travel as string extras.
                        intent = new Intent(mContext, NewProductView_Bid_demo.class);
                        intent.putExtra("Pro_name", Title);
                        intent.putExtra("Product_id", id);

                        mContext.startActivity(intent);
                    }
                });

            } else if (buy_status.equals("1")) {
                rel_green.setVisibility(View.VISIBLE);
                rl_buy_it.setVisibility(View.VISIBLE);
                // The buy-it-now price is shown with a dollar sign and no space, taken from
                // buy_price read earlier in this bind.
                tv_buy_it_price.setText("$" + buy_price);

                rl_text.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {

                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                shouldClick = true;
                                Log.e("action_down","action_down");

                                x1 = event.getX();

                                break;
                            case MotionEvent.ACTION_UP:

                                Log.e("action_click","action_click");
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (rl_bid_main.getVisibility() != View.VISIBLE) {
                                    shouldClick = false;
                                    x2 = event.getX();
                                    // A long enough swipe to the left opens the bid panel of this row
                                    if (Math.abs(x2 - x1) > MIN_DISTANCE) {
                                        if (x2 < x1) {
                                            flaggg = 1;
                                            pos = getAdapterPosition();
                                            Log.e("posss",String.valueOf(pos));
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                break;
                            default:
                                break;
                        }

                        return true;
                    }
                });

                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = mFilteredList.get(position).getId().toString();
                        String Title = mFilteredList.get(position).getLot().toString();


                        // BuyStatus "1" lots open a different detail screen with the same two
                        // string extras.
                        intent = new Intent(mContext, Product_View_Bid_demo.class);
                        intent.putExtra("Pro_name", Title);
                        intent.putExtra("Product_id", id);

                        mContext.startActivity(intent);

                    }
                });
            } else {
                rl_swipe.setVisibility(View.GONE);
                rel_green1.setVisibility(View.GONE);
                rel_green.setVisibility(View.GONE);
                rl_buy_it.setVisibility(View.GONE);

            }

            // Any NullPointerException in this block is swallowed, which skips the rest of the
            // block for this row; a null BidAmount, for instance, stops right after the limit text
            // is set.
            try {
                // A null limit means the user has set none for this lot, and "0" in mybid_check
                // stands for that in the later checks.
                if (mFilteredList.get(position).getUserMyBidLimit() == null) {

                    et_myhighestbid.setText("Enter your bid limit");
                    mybid_check = "0";
                } else {
                    et_myhighestbid.setText("$ " + mFilteredList.get(position).getUserMyBidLimit().toString());
                    // The edit box is prefilled with the saved limit so the user starts from it
                    // when raising the limit; the display text carries "$ " but the stored value
                    // does not.
                    et_mybid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                    mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                    mybid_chhhk = Integer.parseInt(mybid_check);
                    new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();

                }


                // An amount of zero means no bid yet, so the reserve box is shown and the highest
                // reads "$ 0"; otherwise the highest-bid box shows the amount.
                if (mFilteredList.get(position).getBidAmount().intValue() == 0) {
                    rl_bid_price.setVisibility(View.GONE);
                    rl_bid_price_base.setVisibility(View.VISIBLE);
                    tv_highestamount.setText("$ 0");
                } else {
                    rl_bid_price.setVisibility(View.VISIBLE);
                    rl_bid_price_base.setVisibility(View.GONE);
                    tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                    tv_highestamount.setText("$ " + mFilteredList.get(position).getBidAmount().toString());
                    if (mFilteredList.get(position).getUserMyBidLimit().toString() != null) {
                        et_myhighestbid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                    }

                }
            } catch (NullPointerException n) {
            }
            // The badge depends on the bid count and on who holds the highest bid: no bids gives a
            // blue bid-now badge, the current user as highest bidder gives green, anyone else
            // gives red outbid. A count above zero with bidder id "0" leaves the badge as the
            // previous bind set it.
            bid_user_id = mFilteredList.get(position).getBidUserId().toString();
            if (mFilteredList.get(position).getCount().toString().equals("0")) {
                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                tv_bid_now.setText(mContext.getString(R.string.bidnow));
                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));

            } else {
                if (!bid_user_id.equals("0") && bid_user_id != null) {

                    if (bid_user_id.equals(User_id)) {
                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                        tv_bid_now.setText(mContext.getString(R.string.highest));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                    } else {
                        card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                        tv_bid_now.setText(mContext.getString(R.string.outbid));
                        tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                        tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount().toString());
                    }

                }
            }


            // BidStart and BidEnd arrive as date and time joined by 'T' and are treated as UTC.
            // Splitting on 'T', dropping ".000Z" and turning colons into hyphens yields the
            // "yyyy-MM-dd HH-mm-ss" pattern every formatter here uses; a time part "10:30:00.000Z"
            // becomes "10-30-00".
            startingTime = mFilteredList.get(position).getBidStart();
            String[] date = startingTime.split("T");
            start_date = date[0].trim();

            String s1 = date[1].trim().replace(".000Z", "");
            replace_date = s1.replace(":", "-");

            String[] datee = mFilteredList.get(position).getBidEnd().split("T");
            date_buy = datee[0].trim();
            String s11 = datee[1].trim().replace(".000Z", "");

            replace_tym_buy = s11.replace(":", "-");
//Date Calculation
            try {
                // The current date and time, formatted in the device's time zone; CurrentTime()
                // returns the same full text.
                String CurrentDate = CurrentDate();
                String CurrentTime = CurrentTime();


                // End and start are converted from UTC to the device's zone so they can be
                // compared with the local current time.
                final String finalTime = getOnlyDate(date_buy+" "+replace_tym_buy);
                Log.e("dateee", finalTime);




                String  finalTime_ = getDate(CurrentDate +" "+CurrentTime);

                // The converted start feeds the auction length; the current-time string built just
                // above is only logged.
                start_datee = getOnlyDate(start_date+" "+replace_date);
                Log.e("FinalTime", finalTime_);


                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                // Only d_, d_1 and d2 feed the results. If any parse throws, the catch below
                // leaves mills, difference_start and max holding the values from the previous
                // bind.
                Date d_ = format.parse(CurrentDate);
                Date d_1 = format.parse(start_datee);
                Date d2 = format.parse(finalTime);
                format1.parse(CurrentTime);

//in milliseconds
                difference_start = d2.getTime() - d_1.getTime();
                // mills is the time left until the end and difference_start the whole auction
                // length. Start 10-00-00, end 12-00-00 and now 11-00-00 give mills of 3600000 and
                // max of 7200 seconds.
                long difference = d2.getTime() - d_.getTime();
                Log.e("difference",String.valueOf(difference));

                mills=difference;
                Log.e("FinalTime", String.valueOf(mills));
                max =(int)( difference_start / 1000);
                progressBar.setMax(max);
                // The bar starts empty; the first tick sets it to the seconds already elapsed
                // since the start.
                progressBar.setProgress(0);

            } catch (Exception e) {
            }
            //count down calculation

            try {
                // A remaining time of zero or less skips the timer and marks the row as timed out
                // at once.
                if (mills > 0) {


                    diff =mills;
                    // Cancels the timer this holder started on its previous bind, so only one
                    // timer writes into these views.
                    if (timer_hrs != null) {
                        timer_hrs.cancel();
                    }

                    // Bidder, increment and buy status are read again here because the timer
                    // branch and the badge logic below depend on them.
                    bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    bid_amount = mFilteredList.get(position).getBidPrice().toString();
                    Buy_status = mFilteredList.get(position).getBuyStatus().toString();

                    // BuyStatus "2" runs a timer that only advances the progress bar. The time
                    // text is replaced by the buy-it-now notice and the badge shows won or lost
                    // instead of a countdown.
                    if (Buy_status.equals("2")) {


                        timer_hrs = new CountDownTimer(diff, 1000) {

                            public void onTick(long millisUntilFinished) {
                                // Once the activity is finishing the timer cancels itself, so it
                                // stops touching views of a closing screen.
                                if (mContext.isFinishing()) {
                                    cancel();
                                    return;
                                }
                                // Splits the remaining milliseconds into parts: 90061000 ms gives
                                // 1 day, 1 hour, 1 minute and 1 second, so remTime is 25.
                                long seconds = millisUntilFinished / 1000 % 60;
                                long minutes = millisUntilFinished / (60 * 1000) % 60;
                                long hours = millisUntilFinished / (60 * 60 * 1000) % 24;
                                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                                Minutes = minutes;
                                Seconds = seconds;

                                remTime = hours + (days * 24);
                                try{
                                    startingTime = mFilteredList.get(position).getBidStart();
                                    String[] date = startingTime.split("T");
                                    String start_date = date[0].trim();

                                    String s1 = date[1].trim().replace(".000Z", "");
                                    String replace_date = s1.replace(":", "-");
                                    String replace_date_ = start_date+" "+replace_date;



                                    String CurrentDate = CurrentDate();
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                                    Date mCurrentDate = null;
                                    Date startDate = null;
                                    String OurDate_ = getOnlyDate(replace_date_);
                                    try {
                                        mCurrentDate = dateFormat.parse(CurrentDate);
                                        startDate = dateFormat.parse(OurDate_);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                    // Elapsed seconds since the start become the progress value:
                                    // 3600 against a maximum of 7200 draws the bar half full. The
                                    // int cast keeps whole seconds only.
                                    long mDifference = mCurrentDate.getTime() - startDate.getTime();


                                    String result = String.valueOf((int) (mDifference / (1000)));


                                    Log.e("resulttttt", result);



                                    // Writes only while the bar's tag still equals this position.
                                    if (progressBar.getTag().equals(position)) {
                                        progressBar.setProgress(Integer.parseInt(result));
                                    }
                                }catch (IndexOutOfBoundsException i){

                                }
                            }

                            // On expiry the time text becomes the time-out string, which the bid
                            // and buy handlers later compare against, the bar fills, and a
                            // broadcast carrying tag "1" is sent. The action given to the Intent
                            // constructor is replaced by setAction.
                            public void onFinish() {
                                tv_timee.setText(mContext.getString(R.string.time_out));
                                tv_remaining.setVisibility(View.GONE);
                                progressBar.setProgress(max);

                                Intent intent = new Intent("MyCustom");
                                intent.putExtra("tag", "1");
                                intent.setAction("com.cellpoint");
                                mContext.sendBroadcast(intent);
                                progressBar.setProgress(progressBar.getMax());
                            }
                        }.start();
                        // Set right after start, so for BuyStatus "2" this notice takes the place
                        // of the countdown text.
                        tv_timee.setText("Buy it now has been activated");
                        tv_remaining.setVisibility(View.GONE);
                        // If someone else holds the highest bid while the badge still reads "Bid
                        // Now", the badge and its icon are hidden; otherwise the badge shows won
                        // for the current user and lost for anyone else.
                        if (!bid_user_id.equals(User_id) && (tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now"))) {
                            tv_bid_now.setVisibility(View.GONE);
                            iv_bid_now.setVisibility(View.GONE);

                        } else {
                            if (bid_user_id.equals(User_id)) {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_green));
                                tv_bid_now.setText(mContext.getString(R.string.won));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                            } else {
                                tv_bid_now.setVisibility(View.VISIBLE);
                                card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.line_red));
                                tv_bid_now.setText(mContext.getString(R.string.lost));
                                tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                                tv_bid_highest_am.setText("$" + mFilteredList.get(position).getBidAmount());
                            }
                        }
                    } else {
                        // Normal countdown: besides the progress bar, each tick rewrites the
                        // remaining-time text.
                        timer_hrs = new CountDownTimer(diff, 1000) {

                            public void onTick(long millisUntilFinished) {
                                if (mContext.isFinishing()) {
                                    cancel();
                                    return;
                                }
                                long seconds = millisUntilFinished / 1000 % 60;
                                long minutes = millisUntilFinished / (60 * 1000) % 60;
                                long hours = millisUntilFinished / (60 * 60 * 1000) % 24;
                                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                                Minutes = minutes;
                                Seconds = seconds;

                                remTime = hours + (days * 24);

                                try {
                                    try {
                                    // If BidStart is null, startingTime keeps the value read
                                    // during bind.
                                    startingTime = mFilteredList.get(position).getBidStart().toString();
                                    }catch (NullPointerException n){

                                    }
                                    String[] date = startingTime.split("T");
                                    String start_date = date[0].trim();

                                    String s1 = date[1].trim().replace(".000Z", "");
                                    String replace_date = s1.replace(":", "-");
                                    String replace_date_ = start_date + " " + replace_date;


                                    String CurrentDate = CurrentDate();
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

                                    Date mCurrentDate = null;
                                    Date startDate = null;
                                    String OurDate_ = getOnlyDate(replace_date_);
                                    try {
                                        mCurrentDate = dateFormat.parse(CurrentDate);
                                        startDate = dateFormat.parse(OurDate_);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                    long mDifference = mCurrentDate.getTime() - startDate.getTime();


                                    String result = String.valueOf((int) (mDifference / (1000)));


                                    Log.e("resulttttt12", result);


                                    if (progressBar.getTag().equals(position)) {
                                        progressBar.setProgress(Integer.parseInt(result));
                                    }
                                } catch (IndexOutOfBoundsException i) {

                                }

                                tv_remaining.setVisibility(View.VISIBLE);


                                // Shows two units. A day or more shows days and hours, or days and
                                // minutes when the hour part is 0. Less than a day shows hours and
                                // minutes, or minutes and seconds below one hour. 3725000 ms gives
                                // remTime 1, shown as "01" hours and "02" minutes; 125000 ms gives
                                // "02" minutes and "05" seconds.
                                if (remTime >= 24) {
                                    if (hours >= 1) {
                                        tv_timee.setText(String.format("%02d", days) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", hours) + " " + mContext.getString(R.string.hrs));
                                    } else {
                                        tv_timee.setText(String.format("%02d", days) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", minutes) + " " + mContext.getString(R.string.min));

                                    }
                                } else {
                                    if (hours >= 1) {
                                        tv_timee.setText(String.format("%02d", remTime) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", minutes) + " " + mContext.getString(R.string.min));

                                    } else {
                                        tv_timee.setText(String.format("%02d", minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", seconds) + "  sec");

                                    }

                                }


                            }

                            // Same expiry handling as the buy-it-now timer: time-out text,
                            // broadcast and a full bar.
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
                } else {
                    // An expired lot sends the broadcast on every bind, not only once, because
                    // this branch runs each time the row is bound.
                    tv_timee.setText(mContext.getString(R.string.time_out));
                    tv_remaining.setVisibility(View.GONE);
                    progressBar.setProgress(max);
                    Intent intent = new Intent("MyCustom");
                    intent.putExtra("tag", "1");
                    intent.setAction("com.cellpoint");
                    mContext.sendBroadcast(intent);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Bid button. Reads the saved limit, increment, reserve and highest amount for this
            // lot into the shared fields, then checks the text typed into et_mybid before asking
            // for confirmation.
            rel_green1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Pro_id = mFilteredList.get(position).getId().toString();

                   // Cleared first so a null limit is detected rather than keeping the previous
                   // row's value.
                   user_bid_limit = null;
                   try {
                     user_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();
                   }catch (NullPointerException n){

                   }
                    if (user_bid_limit == null) {

                        et_myhighestbid.setText("$ 0");
                        mybid_check = "0";
                    } else {
                        et_myhighestbid.setText(mFilteredList.get(position).getUserMyBidLimit().toString());
                        mybid_check = mFilteredList.get(position).getUserMyBidLimit().toString();
                        mybid_chhhk = Integer.parseInt(mybid_check);
                        new_my_bid_limit = mFilteredList.get(position).getUserMyBidLimit().toString();

                    }

                    bid_amount = mFilteredList.get(position).getBidPrice().toString();
                    bid_base_Price = mFilteredList.get(position).getMinBidPrice().toString();

                    // With no bid yet, either null or "0", the reserve stands in as the highest
                    // amount; that substitution is what makes the equality test below choose the
                    // first-bid branch.
                    highest_bid = null;
                    try {

                        Log.e("high", "data");
                        highest_bid = mFilteredList.get(position).getBidAmount().toString();

                    } catch (NullPointerException n) {
                    }
                    if (highest_bid == null || highest_bid.equals("0")) {
                        highest_bid = mFilteredList.get(position).getMinBidPrice().toString();
                        highest_bidd = Integer.parseInt(highest_bid);
                        Log.e("higtth", highest_bid);
                    } else {
                        highest_bidd = Integer.parseInt(highest_bid);
                        Log.e("higtth", highest_bid);

                    }

                    // An empty box only shows the place-limit prompt, and nothing is sent.
                    if (et_mybid.getText().toString().trim().length() <= 0) {

                        MyBidLimit = "";
                        tv_alertdialog.setVisibility(View.VISIBLE);
                        tv_alertdialog.setText(mContext.getString(R.string.place_limit));
                    } else {
                        MyBidLimit = et_mybid.getText().toString();


                        int base_price = Integer.parseInt(bid_base_Price);
                        bid_pricee = Integer.parseInt(bid_amount);
                        highest_bidd = Integer.parseInt(highest_bid);
                        highest_bid_limit = highest_bidd;
                        // Smallest limit allowed for a bid that follows an existing one: highest
                        // plus one increment. A highest of 100 and an increment of 10 give 110, so
                        // 105 is refused and 110 passes.
                        int highest_bid_limit_check = highest_bid_limit + bid_pricee;

                        Log.e("highest", highest_bid);

                        mybid_limit_value = Integer.parseInt(MyBidLimit);

                        msg_user_id = mFilteredList.get(position).getBidUserId().toString();

                        // Three cases. Highest equals the reserve and nobody has bid: the limit
                        // only has to reach the reserve. Highest equals the reserve with a bidder
                        // present, or highest above the reserve: the limit must reach highest plus
                        // one increment and must exceed the limit already saved.
                        if (highest_bid.equals(bid_base_Price)) {
                            if (msg_user_id.equals("0")) {

                                if (mybid_check == null || mybid_check.equals("0")) {
                                    mybid_chhhk = 0;
                                } else {
                                    mybid_chhhk = Integer.parseInt(mybid_check);

                                }
                                // First bid: with a reserve of 50, a limit of 50 or more goes on
                                // to confirmation and anything lower shows the increase-limit
                                // prompt.
                                if (mybid_limit_value >= base_price) {
                                    // In this dialog the cancel button carries the yes text and
                                    // its listener places the bid, while the confirm button
                                    // carries the no text and only closes the dialog.
                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                                    sweetalert.setCustomImage(R.drawable.placebid);
                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // The countdown may have reached time-out while the
                                            // dialog was open, so the time text is checked again
                                            // before anything is sent.
                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                sweetalert.dismiss();
                                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                                        // After an expired bid attempt the bid button stops
                                                        // responding and the buy button hides, and the
                                                        // time-out broadcast goes out again.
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
                                                Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                            } else {
                                                // flaggg returns to 0 so later rebinds no longer
                                                // treat pos as a freshly swiped row.
                                                flaggg = 0;
                                                sweetalert.cancel();
                                                // Refuses limits of five times the highest amount or
                                                // more: with a highest of 100, 500 is refused and
                                                // 499 accepted.
                                                if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid) * 5) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            sweetalert.cancel();
                                                            et_mybid.requestFocus();
                                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            assert imm != null;
                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                    confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                    confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                } else {

                                                    try {
                                                        // Bid() sends Pro_id, bid_amount, MyBidLimit and
                                                        // highest_bid exactly as this handler left them.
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
                                // The buttons are looked up after show(), once the dialog's
                                // content has been created, and restyled there.
                                Button cancelButton =  sweetalert.findViewById(R.id.cancel_button);
                                cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                cancelButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.red_alert_back));
                                confirmButton.setTextColor(mContext.getResources().getColor(R.color.line_red));
                                } else {
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                    et_mybid.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    assert imm != null;
                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }


                            } else {
                                // Bid that follows another: the limit must reach highest plus one
                                // increment and also exceed the limit already saved; with 200
                                // saved, a new 200 shows the already-set message.
                                if (highest_bid_limit_check <= mybid_limit_value) {
                                    if (mybid_check == null) {
                                        mybid_chhhk = 0;
                                    } else {
                                        mybid_chhhk = Integer.parseInt(mybid_check);

                                    }
                                    // The new limit has to be strictly greater than the saved one;
                                    // an equal or lower value shows the already-set message
                                    // instead of a dialog.
                                    if (mybid_limit_value > mybid_chhhk) {
                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                    sweetalert.dismiss();
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(mContext.getString(R.string.already_time));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            tv_timee.setText(mContext.getString(R.string.time_out));
                                                            // This variant hides the bid button outright instead
                                                            // of only making it unclickable.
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
                                                    Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                    confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                    confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                } else {
                                                    flaggg = 0;
                                                    sweetalert.cancel();
                                                    if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid) * 5) {
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                sweetalert.cancel();
                                                                et_mybid.requestFocus();
                                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                assert imm != null;
                                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                        confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                        confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
                                    Button cancelButton =  sweetalert.findViewById(R.id.cancel_button);
                                    cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                    cancelButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                    Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                    confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.red_alert_back));
                                    confirmButton.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                    } else {
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        assert imm != null;
                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                    }


                                } else {
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                    et_mybid.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    assert imm != null;
                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }


                            }

                        } else {
                            Log.e("hi56ghest", "goo");
                            // Highest above the reserve: the same two checks as the branch above,
                            // except that the yes handler re-reads the highest amount from the
                            // card before its final check.
                            if (highest_bid_limit_check <= mybid_limit_value) {
                                Log.e("highe676st", "tgr");


                                if (mybid_check == null) {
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
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                                            if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                                sweetalert.dismiss();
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
                                                Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                            } else {
                                                // The card text has the form "$ 120", so the part
                                                // after the space is the number; "$ 120" yields 120.
                                                highest_bid = tv_highestamount.getText().toString();
                                                String[] split_High = highest_bid.split(" ");
                                                highest_bid = split_High[1];

                                                highest_bid_limit = Integer.parseInt(highest_bid);


                                                // The value re-read above feeds the minimum, the
                                                // five-times cap and the PreAmount that Bid() sends.
                                                if (highest_bid_limit + bid_pricee <= mybid_limit_value) {


                                                    flaggg = 0;
                                                    sweetalert.cancel();
                                                    if (Integer.parseInt(MyBidLimit) >= Integer.parseInt(highest_bid) * 5) {
                                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                sweetalert.cancel();
                                                                et_mybid.requestFocus();
                                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                assert imm != null;
                                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                                        confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                                        confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                    } else {

                                                        try {
                                                            Bid();
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                } else {
                                                    // Unlike the other refusals, this one keeps the
                                                    // typed value in MyBidLimit and only shows the
                                                    // prompt.
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    assert imm != null;
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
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
                                Button cancelButton =  sweetalert.findViewById(R.id.cancel_button);
                                cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                cancelButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.red_alert_back));
                                confirmButton.setTextColor(mContext.getResources().getColor(R.color.line_red));

                                    } else {
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(mContext.getString(R.string.already_set));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        assert imm != null;
                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                    }

                                } else {
                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                    et_mybid.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    assert imm != null;
                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                }

                            }

                        }

                    }

            });

            // Buy-it-now button. Refuses with the already-timed-out dialog when the time text
            // shows time-out; otherwise asks for confirmation and calls buy_now() for this lot.
            rel_green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Pro_id = mFilteredList.get(position).getId().toString();
                    if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(mContext.getString(R.string.already_time));
                        sweetalert.setConfirmText(mContext.getString(R.string.ok));
                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The OK handler hides the buy button, makes the bid button
                                // unclickable and sends the time-out broadcast.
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
                        Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                        confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                        confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    } else {
                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));

                        sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                        // As in the bid dialog, the cancel button holds the yes text and runs the
                        // purchase; the time-out check repeats in case the countdown ended while
                        // the dialog was open.
                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (tv_timee.getText().toString().equalsIgnoreCase(mContext.getString(R.string.time_out))) {
                                    sweetalert.dismiss();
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
                                    Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                    confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                    confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                } else {
                                    sweetalert.cancel();
                                    flaggg = 0;
                                    try {
                                        // buy_now() reads only Pro_id, set at the top of this
                                        // handler, plus the user id and token.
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
                        Button cancelButton =  sweetalert.findViewById(R.id.cancel_button);
                        cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                        cancelButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                        confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.red_alert_back));
                        confirmButton.setTextColor(mContext.getResources().getColor(R.color.line_red));
                    }

                }
            });
            Log.e("dataaaa", "dayyayayyaayay");
            // Tapping the limit text swaps it for the edit box, places the cursor after the
            // existing digits and raises the keyboard.
            rel_myhighestbid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    et_myhighestbid.setVisibility(View.GONE);
                    rl_et_tx.setVisibility(View.VISIBLE);
                    et_mybid.requestFocus();
                    int pos = et_mybid.length();
                    Selection.setSelection(et_mybid.getText(), pos);

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                }
            });

            Product_id = mFilteredList.get(position).getId().toString();
            Product_name = mFilteredList.get(position).getLot().toString();
            // Close button: hides the keyboard and the panel and removes the three button
            // listeners, which the next bind of this row sets again. flaggg returns to 0 without a
            // rebind, so other rows are untouched.
            iv_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    rl_bid_main.setVisibility(View.GONE);
                    rel_myhighestbid.setOnClickListener(null);
                    rel_green.setOnClickListener(null);
                    rel_green1.setOnClickListener(null);
                    flaggg = 0;
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                    rl_bid_main.startAnimation(animation);
                    rl_pro.setVisibility(View.VISIBLE);
                }
            });

            // Panel state after a swipe. With flaggg 0, an unselected row keeps its panel closed
            // and a selected one is left as it is. With flaggg 1, the swiped row, whose position
            // equals pos, is marked selected and slides open, and any other row whose panel is
            // open slides closed.
            if (flaggg == 0 ) {
                Log.e("done", "1223232");
                if (!mFilteredList.get(position).isSelected()) {
                    mFilteredList.get(position).setSelected(false);
                    rl_bid_main.setVisibility(View.GONE);
                    rl_pro.setVisibility(View.VISIBLE);
                }
            } else if (position == pos) {
                Log.e("1223232", "1223232");
                mFilteredList.get(position).setSelected(true);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_to_right);
                rl_bid_main.startAnimation(animation);
                rl_pro.setVisibility(View.INVISIBLE);
                rl_bid_main.setVisibility(View.VISIBLE);
            } else {
                Log.e("donesdc", "doneee");
                if (rl_pro.getVisibility() != View.VISIBLE) {

                    mFilteredList.get(position).setSelected(false);
                    rl_bid_main.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                    rl_bid_main.startAnimation(animation);
                    rl_pro.setVisibility(View.VISIBLE);

                }
            }


            try{

                // imagelist belongs to the adapter and is cleared on every bind, so it only ever
                // holds this row's first image.
                imagelist.clear();
                single_image = mFilteredList.get(position).getImages();
                // Images is a comma-separated list. Empty text and lists of only commas show the
                // placeholder; otherwise only the first entry is loaded.
                if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                    Picasso.with(mContext).load(R.drawable.nopic)
                            .placeholder(R.drawable.nopic)
                            .into(home_image);
                } else {
                    image = single_image.split(",");
                    if (!image.equals("") && image != null) {
                        imagelist.add(image[0]);
                    }
                    if (imagelist.size() == 0) {
                        Picasso.with(mContext).load(R.drawable.nopic)
                                .placeholder(R.drawable.nopic)
                                .into(home_image);
                    } else {
                        String Imagee = imagelist.get(0);
                        if (!Imagee.equals("") && Imagee != null) {
                            // With resize, onlyScaleDown and centerInside, images larger than 6000
                            // by 2000 pixels shrink to fit that box keeping their shape, and
                            // smaller ones keep their size.
                            Picasso.with(mContext).load(imagelist.get(0))
                                    .placeholder(R.drawable.nopic).resize(6000, 2000)
                                    .onlyScaleDown()
                                    .centerInside()
                                    .into(home_image);
                        } else {
                            // An empty first entry, as in ",a", loads the placeholder through the
                            // same sizing chain.
                            Picasso.with(mContext).load(R.drawable.nopic)
                                    .placeholder(R.drawable.nopic).resize(6000, 2000)
                                    .onlyScaleDown()
                                    .centerInside()
                                    .into(home_image);

                        }
                    }

                }
            }catch (NullPointerException |ArrayIndexOutOfBoundsException n){ }

        }
    }



    /**
     * Read from preferences in every MyViewHolder constructor and sent by Bid(), buy_now() and
     * logout(); the logged copies of those requests drop it.
     */
    String verify_token;

    /**
     * Posts the bid as JSON to the bid endpoint and reacts to the status in the reply. All values
     * come from adapter fields, so the caller must fill Pro_id, bid_amount, MyBidLimit and
     * highest_bid first; User_id comes from the constructor and verify_token from the holder.
     */
    private void Bid() throws JSONException {
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ProId", Pro_id);
            jsonObject.put("BidAmount", bid_amount);
            jsonObject.put("UserId", User_id);
            jsonObject.put("MyBidLimit", MyBidLimit);
            jsonObject.put("PreAmount", highest_bid);
            jsonObject.put("VerifyToken", verify_token);
            // A copy without VerifyToken is logged, so the token stays out of the log.
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("VerifyToken");
            Log.e("myselection", String.valueOf(logObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(json, String.valueOf(jsonObject));
        // A progress spinner is shown until either callback dismisses it.
        final ACProgressFlower dialog2 = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50.0F)
                .fadeColor(Color.DKGRAY).build();
        dialog2.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Pojo_Example> call = apiService.BidDemo_1051(body);
        // enqueue runs the request off the main thread; Retrofit on Android delivers the callbacks
        // on the main thread, so they can update dialogs and toasts directly.
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog2.dismiss();

                Log.e("product detail url", call.request().toString());


                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        // Status "1" shows the server message as a toast, and "2" and "4" log out
                        // at once. "3" shows the message in a dialog that only its OK button
                        // closes, and OK then logs out. Any other status shows the message in a
                        // plain dialog. An HTTP error or any exception here leaves only the
                        // spinner dismissed.
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (NullPointerException nu) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getStatus().toString().equals("3")) {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);

                            sweetalert.setTitleText(response.body().getMessage().toString());
                            // Neither a touch outside nor the back key closes this dialog, so the
                            // user reaches logout through OK.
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
                            Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                            confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                            confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);

                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getMessage());
                            sweetalert.show();
                            Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                            confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                            confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        }


                    }


                } catch (Exception e) {

                }
            }


            @Override
            public void onFailure(Call<Bid_Pojo_Example> call, Throwable t) {
                // A network failure is only logged, with no message to the user.
                dialog2.dismiss();
                Log.e("errrorproduc", String.valueOf(t));


            }

        });
    }

    /**
     * Posts the buy-it-now request for Pro_id, which the buy button handler sets before calling.
     * Statuses follow Bid(): "1" shows a success dialog, "2" and "4" log out, "3" shows a dialog
     * whose OK logs out, and other statuses or HTTP errors show nothing.
     */
    private void buy_now() throws JSONException {
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_id);
            jsonObject.put("ProId", Pro_id);
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("VerifyToken");
            Log.e("myselection", String.valueOf(logObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(json, String.valueOf(jsonObject));
        final ACProgressFlower dialog2 = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50.0F)
                .fadeColor(Color.DKGRAY).build();
        dialog2.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Uses the same reply type as Bid(), so status and message are read the same way.
        Call<Bid_Pojo_Example> call = apiService.Demobuy_it_now_1051(body);
        call.enqueue(new Callback<Bid_Pojo_Example>() {
            @Override
            public void onResponse(Call<Bid_Pojo_Example> call, Response<Bid_Pojo_Example> response) {
                dialog2.dismiss();
                Log.e("signup url", call.request().toString());


                try {
                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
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
                                Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                                confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                                confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            } catch (NullPointerException nu) {

                            }
                        } else if (response.body().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getStatus().toString().equals("3")) {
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
                            Button confirmButton =  sweetalert.findViewById(R.id.confirm_button);
                            confirmButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.purple_back));
                            confirmButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else if (response.body().getStatus().toString().equals("4")) {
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
                dialog2.dismiss();
                Log.e("errror", String.valueOf(t));


            }

        });
    }

    /**
     * Tells the server to end the session, sending an empty device_token. Only a result status of
     * "1" clears the "top_tag" preferences and the store behind sharedPreferencesesss, opens the
     * login screen and finishes the current activity; any other reply or a failure leaves the
     * local session in place.
     */
    private void logout() throws JSONException {
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VerifyToken", verify_token);
            jsonObject.put("UserId", User_id);
            jsonObject.put("device_token", "");
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("VerifyToken");
            Log.e("myselection", String.valueOf(logObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(json, String.valueOf(jsonObject));
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(body);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());


                try {
                    if (response.isSuccessful()) {

                        Log.w("responseforget", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                SharedPreferences.Editor sprf = mContext.getSharedPreferences("top_tag", Context.MODE_PRIVATE).edit();
                                sprf.clear();
                                // commit writes synchronously, so the cleared values are stored
                                // before the login screen starts.
                                sprf.commit();


                                sharedPreferencesesss.clearPreference();
                                Intent s = new Intent(mContext, Login_Screen.class);
                                mContext.startActivity(s);
                                // Finishing the activity also makes the running countdown timers
                                // cancel themselves on their next tick through their isFinishing
                                // check.
                                mContext.finish();

                            } catch (NullPointerException nu) {

                            }
                        }


                    } else {
                        Log.e("faliure", "11111");
                    }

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
     * Current local date and time in the shared hyphenated pattern, with both the date and the
     * time included.
     */
    String CurrentDate() {
        //get date
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        return mdformat.format(calendar.getTime());
    }

    /**
     * Returns the same full date-and-time text as CurrentDate(), not only the time.
     */
    String CurrentTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

        return mdformat.format(calendar.getTime());
    }
    /**
     * Converts "yyyy-MM-dd HH-mm-ss" text from UTC to the device's time zone in the same pattern;
     * in a zone two hours ahead, a time part of "10-30-00" becomes "12-30-00", with the date
     * moving forward when the hour passes midnight. If parsing fails, the input is returned
     * unchanged.
     */
    private String getOnlyDate(String times) {

        Log.e("datededde",times);
        try {


            SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            postFormater.setTimeZone(TimeZone.getTimeZone("UTC"));


            Date newDateObj = postFormater.parse(times);


//Date object to String
            SimpleDateFormat postFormaterr = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", TimeZone.getDefault()+"");

            postFormaterr.setTimeZone(TimeZone.getDefault());
            times = postFormaterr.format(newDateObj);
            Log.e("OurDate_", times);
            return times;
        } catch (Exception e) {
        }
        return times;
    }
    /**
     * Same UTC-to-local conversion as getOnlyDate, without the logging; in bind its result is only
     * logged.
     */
    private String getDate(String times) {
        try {

            SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            postFormater.setTimeZone(TimeZone.getTimeZone("UTC"));


            Date newDateObj = postFormater.parse(times);
//Date object to String
            SimpleDateFormat postFormaterr = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            postFormaterr.setTimeZone(TimeZone.getDefault());
            times = postFormaterr.format(newDateObj);
            return times;
        } catch (Exception e) {
        }
        return times;
    }
}
