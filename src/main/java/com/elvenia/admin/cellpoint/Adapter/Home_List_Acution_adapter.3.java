package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Selection;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Fragment.Home_Fragment;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Adapter for the home auction list; every row is bound from mFilteredList. Nearly all working
 * state lives in adapter fields that every row shares. Each bind and each click handler overwrites
 * the same values, so a handler reads them as they stand when it runs, not as they stood when its
 * row was bound.
 */
public class Home_List_Acution_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    String single_image, User_id;
    String start_datee, start_date, replace_date;
    String end_time, date_buy, replace_tym_buy;
    String msg_user_id, Buy_status, bid_base_Price;
    /**
     * The interface_* fields hold the latest values kept in shared preferences for one product,
     * whose id is interface_pro_id. Throughout bind the same three-way rule applies. An empty id
     * means the row's own data is used. An id equal to the row's id means these values are used.
     * Any other id means the row's own data is used again.
     */
    String interface_pro_id = "", interface_user_id = "";
    String interface_high_bid = "", interface_mybidlimit = "", interface_buy_status = "", interface_bid_end = "";
    String buy_status;
    String bid_user_id;
    String bid_count, bid_amount, Pro_id, buy_price;
    String[] image;
    String Product_id, Product_name;
    String location;
    String MyBidLimit, highest_bid;
    /**
     * Adapter position of the row last swiped open. The bid and buy-now click handlers index
     * mFilteredList with this value, not with the position their row was bound at.
     */
    int pos;
    private Activity mContext;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private float x1, x2;
    String startingTime;
    private List<Home_Pojo_Datum> mFilteredList;
    /**
     * Set to 1 while a swipe has asked for a row's bid panel to open. It goes back to 0 when the
     * panel is closed or when a bid or buy flow has been started from it.
     */
    int flaggg = 0;
    /**
     * Milliseconds from now until the bid end of the row bound last. Zero or less means that
     * auction has ended.
     */
    long remTime, mills;
    /**
     * Progress bar maximum: the auction length in whole seconds, bid end minus bid start. A two
     * hour auction gives 7200.
     */
    int max;
    long Seconds;
    long diff;
    long Minutes;
    ArrayList<String> imagelist = new ArrayList<>();
    SharedPreferencesesss sharedPreferencesesss;
    String new_my_bid_limit;
    String user_bid_limit = "";
    boolean shouldClick = false;
    long difference_start;
    /**
     * mybid_check is the user's stored bid limit as text, "0" when there is none. mybid_chhhk
     * holds the same value as an int and is used to require that a new limit be strictly higher.
     */
    String mybid_check = "";
    int bid_pricee;
    String shiping_term = "";
    Intent intent;
    String commissiontype = "";
    String productCommission = "";
    /**
     * The one dialog the adapter keeps track of. Each step of a dialog chain assigns its new
     * dialog here, so a listener that calls sweetalert.cancel() closes whichever dialog is current
     * at that moment.
     */
    SweetAlertDialog sweetalert;
    int highest_bid_limit, highest_bidd;
    int mybid_chhhk;
    int mybid_limit_value;

    /**
     * Views of one list row plus its countdown timer. The timer lives on the holder so that
     * binding the holder to another row can cancel the countdown started for the previous one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_titele_home, tv_quantity, tv_qr, tv_buy_it_price;
        public TextView tv_quantity_swipe,tv_bid_cat_name, tv_qr_swipe, tv_bid_highest_am_base, tv_location2, tv_highestamount;


        public TextView tv_bid_highest_am;
        public TextView tv_bid_now;
        public TextView tv_timee, tv_remaining, ed_increment;


        ImageView home_image;
        public TextView tv_alertdialog;


        RelativeLayout iv_cross;
        RelativeLayout rl_et_tx;

        /**
         * Started in bind while time is left; cancelled and replaced whenever the holder is bound
         * again with time still left.
         */
        CountDownTimer timer_hrs;
        RoundCornerProgressBar progressBar;

        RelativeLayout rel_myhighestbid;
        public TextView et_myhighestbid;
        EditText et_mybid;


        CardView card1;
        ImageView iv_bid_now;

        RelativeLayout rl_pro;
        RelativeLayout rl_bid_main;

        RelativeLayout rl_bid_price;
        RelativeLayout rl_bid_price_base;
        RelativeLayout rl_text;


        RelativeLayout rl_swipe;
        RelativeLayout rl_buy_it;
        FrameLayout frame;
        RelativeLayout rel_green, rel_green1;
        TextView tv_dshiping;
        RelativeLayout rel_shiping;


        /**
         * Fills one row from mFilteredList at position and wires its swipe, bid, buy-now and
         * detail handlers. An IndexOutOfBoundsException, for example a position past the end of
         * the filtered list, ends the bind silently through the outer catch and leaves the rest of
         * the row as it was.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bind(int position) {
            try {

                // Read on every bind, so a value saved for the product since the last bind shows
                // up as soon as the list is redrawn.
                interface_high_bid = sharedPreferencesesss.getHighest_bid();
                interface_pro_id = sharedPreferencesesss.getProduct_id();
                interface_user_id = sharedPreferencesesss.getBid_user_id();
                interface_buy_status = sharedPreferencesesss.getBuy_status();
                interface_bid_end = sharedPreferencesesss.getBid_end();
                interface_mybidlimit = sharedPreferencesesss.getMybidlimit();

                // A bind closes the dialog the adapter last opened. A dialog started from one row
                // therefore does not stay up across a redraw, such as the one a swipe triggers
                // through notifyDataSetChanged.
                if (sweetalert != null) {
                    sweetalert.cancel();
                }

                tv_bid_cat_name.setText(mFilteredList.get(position).getCatName());


                // Tags the bar with the row position. Running countdowns compare this tag before
                // moving the bar, so a timer left over from an earlier row cannot write into a bar
                // that now shows another row.
                progressBar.setTag(position);


                try {
                    commissiontype = Product_list.get(position).getCommissionType().toString();
                    if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                        productCommission = "0";
                    } else {
                        productCommission = Product_list.get(position).getProductCommission().toString();
                    }

                } catch (NullPointerException e) {

                }

                location = sharedPreferencesesss.getLocation_name();
                tv_titele_home.setText(mFilteredList.get(position).getLot());

                tv_quantity.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
                tv_qr.setText(mFilteredList.get(position).getQrCode());

                tv_quantity_swipe.setText(mFilteredList.get(position).getQuantity() + " Pcs, ");
                tv_qr_swipe.setText(mFilteredList.get(position).getQrCode());


                tv_bid_highest_am_base.setText("$" + mFilteredList.get(position).getMinBidPrice().toString());
                // getBidPrice is the increment that bid_check adds to the highest amount. With a
                // highest of 100 and an increment of 10, a new limit has to be at least 110.
                ed_increment.setText("$" + mFilteredList.get(position).getBidPrice().toString());

                String add = mFilteredList.get(position).getLot_location_name();

                sharedPreferencesesss.setAdd(mFilteredList.get(position).getLot_location_name());


                String location_adderss = add;
                tv_location2.setText(location_adderss);


                try {
                    // intValue() keeps only the whole part of the buy price for display.
                    int bid_amount = mFilteredList.get(position).getBuyPrice().intValue();
                    buy_price = String.valueOf(bid_amount);
                } catch (Exception e) {

                }


                Log.e("buy_price............", buy_price);


                try {
                    shiping_term = mFilteredList.get(position).getShippingTerms().toString();
                } catch (NullPointerException e) {

                }

                // Shipping terms are shown only when set to something other than empty or "0".
                // Otherwise both the text and its container are hidden.
                if (shiping_term != null && !shiping_term.equals("") && !shiping_term.equals("0")) {
                    tv_dshiping.setVisibility(View.VISIBLE);
                    rel_shiping.setVisibility(View.VISIBLE);
                    tv_dshiping.setText(shiping_term);
                } else {
                    tv_dshiping.setVisibility(View.GONE);
                    rel_shiping.setVisibility(View.GONE);
                }


                // A status of "0" offers bidding only. A status of "1" also shows the buy-it-now
                // button with its price. Any other value hides the swipe, bid and buy controls.
                // For the matching product, the status saved in preferences wins over the row's
                // own.
                if (interface_pro_id.equals("")) {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    buy_status = interface_buy_status;
                } else {
                    buy_status = mFilteredList.get(position).getBuyStatus().toString();
                }

                Log.e("buy_status ........................", buy_status);

                if (buy_status.equals("0")) {
                    rel_green.setVisibility(View.GONE);
                    rl_buy_it.setVisibility(View.GONE);


                    // A long swipe to the left opens the bid panel of this row.
                    rl_text.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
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
                                    // Once the bid panel is showing, further moves are ignored, so
                                    // a drag inside it does not trigger the panel again.
                                    if (rl_bid_main.getVisibility() == View.VISIBLE) {
                                        break;
                                    }
                                    shouldClick = false;
                                    x2 = arg1.getX();
                                    float valueDiff = (Math.abs(x2 - x1));
                                    // getX is relative to the view, so this needs a leftward drag
                                    // of more than 250 px inside rl_text. A down at x=600 followed
                                    // by a move to x=340 gives 260 and opens the panel. A move to
                                    // x=360 gives 240 and does nothing.
                                    if (valueDiff > 250 && x2 < x1) {

                                        flaggg = 1;
                                        pos = getAdapterPosition();
                                        Log.e("posss", String.valueOf(pos));
                                        // Rebinds every visible row. The flaggg branch at the end
                                        // of bind then opens the panel of the row at pos and
                                        // closes the panel of any other row that has one open.
                                        notifyDataSetChanged();


                                    }
                                    break;
                            }

                            // Returning true for every event consumes the whole gesture, so
                            // rl_text's own click handling never runs.
                            return true;
                        }

                    });


                    frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Tapping the row clears the stored notification tag and product id
                            // before opening the detail screen.
                            sharedPreferencesesss.setNoti_tag("");
                            sharedPreferencesesss.setNoti_proid("");

                            // This local pos is the tapped row's current adapter position and
                            // hides the field of the same name.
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
                                // Home_Fragment.click_value is a guard shared across rows. It is
                                // set to true as the detail screen opens, so further taps open
                                // nothing until it is set back to false.
                                if (Home_Fragment.click_value == false) {


                                    Intent intent = new Intent(mContext, ProductView_Bid.class);
                                    intent.putExtra("Pro_name", Product_name);
                                    intent.putExtra("Product_id", Product_id);
                                    // The detail screen gets screen_tab "1" from rows with status
                                    // "0", and "" from rows with status "1".
                                    intent.putExtra("screen_tab", "1");
                                    sharedPreferencesesss.setPositionnn(pos + "");
                                    // Request code 101 identifies this launch when the result
                                    // returns to the hosting activity.
                                    mContext.startActivityForResult(intent, 101);
                                    Home_Fragment.click_value = true;

                                }
                            }


                        }
                    });

                } else if (buy_status.equals("1")) {
                    rel_green.setVisibility(View.VISIBLE);
                    rl_buy_it.setVisibility(View.VISIBLE);

                    tv_buy_it_price.setText("$" + buy_price);


                    // A long swipe to the left opens the bid panel of this row.
                    rl_text.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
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
                                    // Saves the position captured when the row was bound. The
                                    // status "0" handler saves the adapter position at tap time
                                    // instead.
                                    sharedPreferencesesss.setPositionnn(position + "");
                                    mContext.startActivityForResult(intent, 101);

                                }
                            }


                        }
                    });


                } else {
                    // This bind sets no swipe handler and no row click handler for such rows.
                    rl_swipe.setVisibility(View.GONE);
                    rel_green1.setVisibility(View.GONE);
                    rel_green.setVisibility(View.GONE);
                    rl_buy_it.setVisibility(View.GONE);

                }

                try {
                    // With no stored limit, the label shows a prompt and mybid_check records "0".
                    // A stored limit fills both the label and the edit field.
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

                    // Comparing with 0 unboxes the bid amount, so a null amount throws here and
                    // the catch below skips the rest of this block. An amount of 0 shows the base
                    // price box and "$ 0", unless preferences for this product record a bidder;
                    // then that bidder's highest bid and limit are shown instead.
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

                            // A bidder id that is null or "0" means nobody has bid. Only a real id
                            // switches the row to the highest-bid view.
                            if (bid_user_id!=null && !bid_user_id.equalsIgnoreCase("0")) {


                                rl_bid_price.setVisibility(View.VISIBLE);
                                rl_bid_price_base.setVisibility(View.GONE);
                                tv_bid_highest_am.setText("$" + interface_high_bid);
                                tv_highestamount.setText("$ " + interface_high_bid);


                                // An empty limit in preferences is treated as "0" so the parseInt
                                // below does not throw.
                                if (interface_mybidlimit.equals("")) {
                                    interface_mybidlimit = "0";
                                }

                                // Writes the preference limit back into the row, so later reads of
                                // getUserMyBidLimit for this row see it.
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


                // Bidder and bid count come from preferences only for the matching product; every
                // other row uses its own data.
                if (interface_pro_id.equals("")) {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {

                    }
                    bid_count = mFilteredList.get(position).getCount().toString();

                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    bid_user_id = interface_user_id;
                    bid_count = sharedPreferencesesss.getBid_count();


                } else {
                    try {
                        bid_user_id = mFilteredList.get(position).getBidUserId().toString();
                    } catch (NullPointerException e) {

                    }
                    bid_count = mFilteredList.get(position).getCount().toString();
                }


                // A bid count of "0" means no bids yet, and the button shows "bid now" in blue.
                // Otherwise it turns green when the highest bidder is the logged-in User_id and
                // red when it is someone else.
                if (bid_count.equals("0")) {
                    card1.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                    tv_bid_now.setText(mContext.getString(R.string.bidnow));
                    tv_bid_now.setTextColor(Color.parseColor("#ffffff"));
                } else if (!bid_user_id.equals("0") && bid_user_id != null) {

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

                // Bid start and end arrive as "<date>T<time>.000Z". Splitting on "T" gives the
                // date part. Dropping ".000Z" and turning colons into dashes gives a time such as
                // "10-15-30", which matches the "yyyy-MM-dd HH-mm-ss" pattern used below. A value
                // with no "T" throws ArrayIndexOutOfBoundsException at index 1, and the outer
                // catch ends the bind.
                startingTime = mFilteredList.get(position).getBidStart();


                start_date = startingTime.split("T")[0].trim();

                String part2 = startingTime.split("T")[1];
                String StartingTime = part2.trim().replace(".000Z", "");

                String formattedString = StartingTime.replace(":", "-");
                replace_date = formattedString;


                // For the matching product, the end time saved in preferences replaces the row's
                // own, and the countdown follows it.
                if (interface_pro_id.equals("")) {
                    end_time = mFilteredList.get(position).getBidEnd();

                } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                    end_time = interface_bid_end;

                } else {
                    end_time = mFilteredList.get(position).getBidEnd();

                }


                date_buy = end_time.split("T")[0].trim();

                String part4 = end_time.split("T")[1];
                String ending_time = part4.trim().replace(".000Z", "");

                String formattedString2 = ending_time.replace(":", "-");
                replace_tym_buy = formattedString2;


                try {

                    String CurrentDate = CurrentDate();
                    String CurrentTime = CurrentTime();
                    String FinalTime = getOnlyDate(date_buy + " " + replace_tym_buy);
                    Log.e("dateee", FinalTime);

                    String FinalDate = getDate(CurrentDate + " " + CurrentTime);
                    start_datee = getOnlyDate(start_date + " " + replace_date);

                    Log.e("FinalTime", FinalDate);


                    // Both patterns use dashes between the time fields to match the reformatted
                    // strings. The text carries no zone, so parsing uses the device's default time
                    // zone.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");


                    // A string that does not match the pattern throws ParseException into the
                    // catch below. In that case max and mills are not updated by this bind.
                    Date date1 = format.parse(CurrentDate);
                    Date date11 = format.parse(start_datee);
                    Date date = format.parse(FinalTime);

                    format1.parse(CurrentTime);

                    // Full auction length in ms: bid end minus bid start.
                    difference_start = date.getTime() - date11.getTime();

                    // Time left in ms: bid end minus now. It turns negative once the end has
                    // passed.
                    long FinalDifference = date.getTime() - date1.getTime();
                    Log.e("difference", String.valueOf(FinalDifference));

                    long FinalMilliseconds = FinalDifference / (24 * 60 * 60 * 1000);

                    mills = FinalDifference;
                    Log.e("FinalTime", String.valueOf(mills));


                    // Kept in seconds so it is on the same scale as the progress set on each tick.
                    // A start at 10:00:00 and an end at 12:00:00 give 7,200,000 ms and a max of
                    // 7200.
                    max = (int) (difference_start / (1000));

                    progressBar.setMax(max);
                    // The bar starts empty; the first tick sets the real elapsed seconds.
                    progressBar.setProgress(0);


                } catch (Exception e) {

                }


                try {
                    // Only an auction with time left gets a countdown. Otherwise the else branch
                    // marks the row as timed out at once.
                    if (mills > 0) {
                        diff = mills;

                        // The holder may still carry a countdown from the row it showed before.
                        // Without this cancel, two timers would write into the same text view and
                        // progress bar.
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


                        bid_amount = mFilteredList.get(position).getBidPrice().toString();
                        if (interface_pro_id.equals("")) {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        } else if (interface_pro_id.equals(mFilteredList.get(position).getId().toString())) {
                            Buy_status = interface_buy_status;
                        } else {
                            Buy_status = mFilteredList.get(position).getBuyStatus().toString();
                        }

                        Log.e("buy_status", Buy_status);


                        // With status "2", the countdown only moves the progress bar, and the row
                        // states that buy it now has been activated. No remaining time is shown.
                        // Every other status also prints the remaining time on each tick.
                        if (Buy_status.equals("2")) {


                            // Ticks every 1000 ms while counting down the milliseconds left until
                            // bid end.
                            timer_hrs = new CountDownTimer(diff, 1000) {
                                @Override
                                public void onTick(long l) {


                                    // Splits the time left into parts. For l = 93,784,000 this
                                    // gives day 1, hours 2, minutes 3 and seconds 4, and remTime,
                                    // the total hours, is 26.
                                    long day = TimeUnit.MILLISECONDS.toDays(l);
                                    long hours = TimeUnit.MILLISECONDS.toHours(l) % 24;
                                    Minutes = TimeUnit.MILLISECONDS.toMinutes(l) % 60;
                                    Seconds = TimeUnit.MILLISECONDS.toSeconds(l) % 60;


                                    remTime = (day * 24) + (hours);


                                    try {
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

                                        // Seconds elapsed since bid start. This is the bar's
                                        // progress, on the same scale as max.
                                        int result = (int) ((date1.getTime() - date2.getTime()) / 1000);

                                        Log.e("resulttttt", String.valueOf(result));

                                        // Only the row this holder still shows may move the bar.
                                        // getTag returns the position stored in bind, and equals
                                        // compares that boxed Integer with position.
                                        if (progressBar.getTag().equals(position)) {
                                            progressBar.setProgress(result);
                                        }

                                    } catch (IndexOutOfBoundsException e) {

                                    }


                                }

                                @Override
                                public void onFinish() {
                                    try {
                                        tv_timee.setText(mContext.getString(R.string.time_out));
                                        tv_remaining.setVisibility(View.GONE);
                                        progressBar.setProgress(max);
                                        // setAction replaces the "MyCustom" action passed to the
                                        // constructor. Receivers therefore see the action
                                        // "com.cellpoint" with the extra tag "1".
                                        Intent myIntent = new Intent("MyCustom");
                                        myIntent.putExtra("tag", "1");
                                        myIntent.setAction("com.cellpoint");
                                        mContext.sendBroadcast(myIntent);
                                        progressBar.setProgress(progressBar.getMax());

                                    } catch (Exception e) {

                                    }

                                }
                            }.start();
                            tv_timee.setText("Buy it now has been activated");
                            tv_remaining.setVisibility(View.GONE);


                            // "Bid Now" is matched as a literal, ignoring case, so this test only
                            // works while R.string.bidnow renders that text. If the row still
                            // shows that text and the user is not the top bidder, the bid button
                            // is hidden. The top bidder sees "won" in green; anyone else sees
                            // "lost" in red.
                            if (!bid_user_id.equals(User_id) && tv_bid_now.getText().toString().equalsIgnoreCase("Bid Now")) {

                                tv_bid_now.setVisibility(View.GONE);
                                iv_bid_now.setVisibility(View.GONE);


                            } else if (bid_user_id.equals(User_id)) {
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


                            timer_hrs = new CountDownTimer(diff, 1000) {
                                @Override
                                public void onTick(long l) {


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


                                        if (progressBar.getTag().equals(position)) {
                                            progressBar.setProgress(result);
                                        }

                                    } catch (IndexOutOfBoundsException e) {

                                    }

                                    tv_remaining.setVisibility(View.VISIBLE);

                                    // With 24 hours or more left, the row shows days and hours, or
                                    // days and minutes when the hour part is 0. Under 24 hours it
                                    // shows hours and minutes, or minutes and seconds under one
                                    // hour. With 26 h 3 min left it prints 01 and 02 with the day
                                    // and hrs strings; with 45 min 10 s left it prints 45 and 10
                                    // with the min string and "sec".
                                    if (remTime >= 24) {
                                        if ((hours) >= 1) {
                                            tv_timee.setText(String.format("%02d", day) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", hours) + " " + mContext.getString(R.string.hrs));
                                        } else {
                                            tv_timee.setText(String.format("%02d", day) + " " + mContext.getString(R.string.day) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));
                                        }

                                    } else {
                                        if (hours >= 1) {
                                            // remTime is the total number of hours, always below
                                            // 24 in this branch.
                                            tv_timee.setText(String.format("%02d", remTime) + " " + mContext.getString(R.string.hrs) + " " + String.format("%02d", Minutes) + " " + mContext.getString(R.string.min));
                                        } else {
                                            tv_timee.setText(String.format("%02d", Minutes) + " " + mContext.getString(R.string.min) + " " + String.format("%02d", Seconds) + "  sec");
                                        }

                                    }

                                }

                                @Override
                                public void onFinish() {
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
                        // The time was already up when the row was bound: the row shows time-out,
                        // fills the bar and broadcasts. This runs on every bind of such a row, so
                        // the broadcast repeats each time the row is redrawn.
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


                // Place-bid button of the open panel. It acts on the row at pos, the one last
                // swiped open, and reads the limit typed into this holder's et_mybid.
                rel_green1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Log.e("pro_pos", "" + pos + "");
                        Pro_id = mFilteredList.get(pos).getId().toString();

                        try {
                            user_bid_limit = mFilteredList.get(pos).getUserMyBidLimit().toString();
                        } catch (NullPointerException e) {

                        }


                        // Sets mybid_check and mybid_chhhk to the user's current limit for the
                        // row, or "0" when there is none. For the matching product, preferences
                        // win.
                        try {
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


                        bid_amount = mFilteredList.get(pos).getBidPrice().toString();
                        bid_base_Price = mFilteredList.get(pos).getMinBidPrice().toString();

                        try {
                            Log.e("high", "data");
                            // Reset first, so a null bid amount leaves "". The next test treats
                            // that as no bids and replaces it with the min bid price.
                            highest_bid = "";
                            highest_bid = mFilteredList.get(pos).getBidAmount().toString();
                        } catch (NullPointerException e) {

                        }


                        // With no bids yet, the highest amount counts as the min bid price.
                        // Example: min 50, increment 5, no bids. The highest becomes 50 and
                        // bid_check becomes 55, but the first-bidder branch below only asks for
                        // 50.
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
                        // An empty or "0" limit stops here with a prompt to place a limit; nothing
                        // else is checked.
                        if (et_mybid.getText().toString().equals("0") || et_mybid.getText().toString().equals("")) {
                            MyBidLimit = "";
                            tv_alertdialog.setVisibility(View.VISIBLE);
                            tv_alertdialog.setText(mContext.getString(R.string.place_limit));


                        } else {

                            try {
                                // Commission applies unless its type is empty, "0" or "Seller". In
                                // those cases productCommission is "0" and no commission dialog is
                                // shown.
                                commissiontype = Product_list.get(pos).getCommissionType().toString();
                                if (commissiontype.equals("") || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                    productCommission = "0";
                                } else {
                                    productCommission = Product_list.get(pos).getProductCommission().toString();
                                }
                            } catch (NullPointerException e) {

                            }

                            if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                                // The commission has to be accepted before the bid checks run.
                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(mContext.getString(R.string.lot_commision) + "(" + productCommission + "%)" + mContext.getString(R.string.lot_bid));
                                sweetalert.showCancelButton(true);
                                // On this dialog the cancel button carries the "yes" label, and
                                // its listener runs the bid checks. The confirm button set below
                                // carries "no" and only closes the dialog. Every confirmation
                                // dialog in this adapter uses the same swap, so the proceed action
                                // always hangs on the cancel listener.
                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // Closes the commission dialog before the checks may open
                                        // the next one into the same field.
                                        sweetalert.cancel();

                                        MyBidLimit = et_mybid.getText().toString();
                                        int bid_base_price = Integer.parseInt(bid_base_Price);

                                        bid_pricee = Integer.parseInt(bid_amount);
                                        highest_bidd = Integer.parseInt(highest_bid);
                                        highest_bid_limit = highest_bidd;
                                        // bid_check is the highest amount plus the increment: the
                                        // lowest limit accepted once someone holds a bid. A
                                        // highest of 100 with an increment of 10 gives 110.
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


                                        Log.e("msg_user_id", bid_base_Price + "  " + highest_bid + "   " + msg_user_id);

                                        // If highest_bid equals the base price and the bidder id
                                        // is "0", nobody has bid, and the limit only has to reach
                                        // the base price. Otherwise the limit must be at least
                                        // bid_check and strictly above the user's current limit.
                                        if (highest_bid.equals(bid_base_Price)) {

                                            // A bidder id of "0" means the product has no bidder
                                            // yet.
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

                                                // The first bid only has to reach the base price.
                                                // With a base of 50, a limit of 50 passes and 49
                                                // gets increase_limit.
                                                if (mybid_limit_value >= bid_base_price) {
                                                    sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(mContext.getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(mContext.getString(R.string.no_canlee));

                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            // The countdown writes the time-out text when it
                                                            // ends, so that text is the sign the auction closed
                                                            // while the dialog was open. In that case the bid is
                                                            // refused, the buy button is hidden and the bid
                                                            // button stops taking taps.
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
                                                                        // Stops further taps on the bid button and hides the
                                                                        // buy button for the closed auction.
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
                                                                // Looked up after show(), once the dialog has its
                                                                // layout, so its buttons can be restyled.
                                                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.purple_back));
                                                                btn.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                                            } else {
                                                                // flaggg goes back to 0, so the next redraw opens no
                                                                // panel from the old swipe.
                                                                flaggg = 0;
                                                                sweetalert.cancel();

                                                                int float_mybid = Integer.parseInt(MyBidLimit);
                                                                int float_reserve = Integer.parseInt(highest_bid);


                                                                // The cap is five times the current highest amount.
                                                                // With a highest amount of 100, a limit of 500 or
                                                                // more is refused and the user is sent back to the
                                                                // field; 499 goes on to Bid().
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
                                                                        // Bid() runs only after every check has passed. A
                                                                        // JSONException from it is only logged.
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

                                            } else if (bid_check <= mybid_limit_value) {
                                                Log.e("mybuudd", mybid_check);
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                                // The new limit must be strictly above the user's
                                                // current one. With a current limit of 200, entering
                                                // 200 shows already_set, while 201 goes on to
                                                // confirmation as long as it also reaches bid_check.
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
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(mContext.getString(R.string.increase_limit));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                            }
                                        } else {
                                            Log.e("hi56ghest", "goo");
                                            // Same rule as above: once a bid exists above the base
                                            // price, the limit must reach the highest amount plus
                                            // the increment.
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

                                                // The new limit must also be strictly above the
                                                // user's current one, taken from preferences for the
                                                // matching product.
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

                                                                // parts[1] is the amount after the "$ " prefix, so
                                                                // "$ 120" gives 120.
                                                                String[] parts = highest_bid.split(" ");
                                                                highest_bid = parts[1];
                                                                highest_bid_limit = Integer.parseInt(highest_bid);

                                                                // bid_check is the value computed when the button
                                                                // was tapped, before this re-read of the shown
                                                                // amount.
                                                                if (bid_check <= mybid_limit_value) {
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
                                // Runs the same checks as the commission path, directly, because
                                // there is no commission to accept. Here highest_bidd is used as
                                // computed above, without parsing highest_bid again.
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

                                if (highest_bid.equals(bid_base_Price)) {


                                    // No bidder yet: the limit only has to reach the base price.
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
                                        // A bidder exists: the limit must be at least the highest
                                        // amount plus the increment, and then strictly above the
                                        // user's current limit.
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



                                            // Entering the same or a lower limit than the current
                                            // one shows already_set.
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

                                                        if (bid_check <= mybid_limit_value) {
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


                // Buy-now button of the open panel, acting on the row at pos. The steps run in
                // this order: time-out check, commission dialog if there is one, legal bidding
                // confirmation, then buy_now().
                rel_green.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pro_id = mFilteredList.get(pos).getId().toString();

                        // If the countdown has already written the time-out text, buying is
                        // refused at once.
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
                                commissiontype = Product_list.get(pos).getCommissionType().toString();
                                if ((commissiontype.equals("")) || commissiontype.equals("0") || commissiontype == null || commissiontype.equals("Seller")) {
                                    productCommission = "0";
                                } else {
                                    productCommission = Product_list.get(pos).getProductCommission().toString();
                                }
                            } catch (NullPointerException e) {

                            }

                            // With a commission, its dialog comes first and opens the legal
                            // bidding dialog from its yes button. Without one, the legal bidding
                            // dialog opens directly.
                            if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                                sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(mContext.getString(R.string.lot_commision) + "(" + productCommission + "%)" + mContext.getString(R.string.lot_bid));
                                sweetalert.showCancelButton(true);
                                sweetalert.showCancelButton(true);
                                sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sweetalert.cancel();

                                        // The second dialog asks for the legal bidding
                                        // confirmation. Its yes button, again the cancel button,
                                        // is what calls buy_now().
                                        sweetalert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitleText(mContext.getString(R.string.legally_bidding));
                                        sweetalert.setCancelText(mContext.getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                // Checked again at the last step, because time can
                                                // run out while the dialogs are open.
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
                                                    // flaggg goes back to 0 before buying, so the next
                                                    // redraw opens no panel from the old swipe.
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


                // Tapping the limit label swaps it for the edit field, puts the cursor after the
                // existing text and raises the keyboard.
                rel_myhighestbid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("clicked.........", ".......");
                        et_myhighestbid.setVisibility(View.GONE);
                        rl_et_tx.setVisibility(View.VISIBLE);
                        et_mybid.requestFocus();
                        // This local pos is the text length used for the cursor, not a row
                        // position.
                        int pos = et_mybid.length();
                        Selection.setSelection(et_mybid.getText(), pos);
                        et_mybid.setFocusable(true);
                        et_mybid.setCursorVisible(true);
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                    }
                });

                Product_id = mFilteredList.get(position).getId().toString();
                Product_name = mFilteredList.get(position).getLot().toString();
                // Closing the panel removes the bid, buy and limit listeners; the next bind of the
                // row sets them again.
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
                        InputMethodManager inputManager = (InputMethodManager)
                                mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(et_mybid.getWindowToken(), 0);
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                        rl_bid_main.startAnimation(animation);
                        rl_pro.setVisibility(View.VISIBLE);
                    }
                });


                // With no swipe pending, rows not marked selected hide the bid panel and show the
                // product view. A row still marked selected is left as it is.
                if (flaggg == 0) {
                    Log.e("done", "1223232");

                    if (mFilteredList.get(position).isSelected() == false) {


                        mFilteredList.get(position).setSelected(false);
                        rl_bid_main.setVisibility(View.GONE);
                        rl_pro.setVisibility(View.VISIBLE);

                    }
                } else {
                    // The swiped row opens its panel with the left-to-right animation. It refills
                    // the limit fields from its stored limit or, for the matching product, from
                    // preferences.
                    if (position == pos) {
                        Log.e("1223232", "" + pos);


                        et_mybid.equals("");


                        // Marked selected, so a later bind with flaggg at 0 does not hide this
                        // row's panel.
                        mFilteredList.get(position).setSelected(true);
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_to_right);
                        rl_bid_main.startAnimation(animation);
                        rl_pro.setVisibility(View.INVISIBLE);
                        rl_bid_main.setVisibility(View.VISIBLE);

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
                        // Any other row with its panel open closes it and clears its selected
                        // mark, so only one panel is open at a time.
                        if (rl_pro.getVisibility() != View.VISIBLE) {
                            mFilteredList.get(position).setSelected(false);
                            rl_bid_main.setVisibility(View.GONE);
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.right_to_left);
                            rl_bid_main.startAnimation(animation);
                            rl_pro.setVisibility(View.VISIBLE);

                        }
                    }
                }

                try {
                    // Cleared on each bind because the list is an adapter field shared by all
                    // rows.
                    imagelist.clear();
                    single_image = mFilteredList.get(position).getImages();
                    // Images arrive as a comma separated list, and only the first entry is shown.
                    // A value of ",", ",," or empty shows the placeholder.
                    if (single_image.equals(",") || single_image.equals("") || single_image.equals(",,")) {
                        Picasso.with(mContext).load(R.drawable.nopic).into(home_image);
                    } else {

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

                                // resize with onlyScaleDown shrinks only images larger than 6000 x
                                // 2000, and centerInside keeps their aspect ratio within those
                                // bounds. Smaller images load at their own size.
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
