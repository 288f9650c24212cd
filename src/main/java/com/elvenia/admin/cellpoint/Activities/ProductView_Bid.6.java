package com.elvenia.admin.cellpoint.Activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Description;
import com.elvenia.admin.cellpoint.Fragment.Fragment_manifest;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Screen for one lot, with description, manifest and history tabs, a watch-list toggle, a buy-now
 * button (rel_green) and a bid-limit button (rel_green1). Every tap on these views ends up in
 * onClick, keyed by view id.
 */
public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {

    TextView tv_history, tv_description, tv_manifest;
    FragmentTransaction ft;
    Fragment fragment;
    FrameLayout frame;
    Intent intent;
    RelativeLayout rl_setting;
    /**
     * Shown before Bid() and buy_now() are called.
     */
    public static ProgressBar Progress_home;
    String Lot_number, Pro_id;
    /**
     * highest_bid and mybid_check hold integer text for parseInt. mybid_check may be null or
     * empty, and both are read as 0.
     */
    String watch_status, Type, Product_id, msg_user_id, highest_bid, mybid_check;
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<ProductViewBidPOJO_Datum>();
    /**
     * Selected tab: "0" description, "1" manifest, "2" history.
     */
    String Tag_tab = "0";
    RelativeLayout rl_et_tx, rl_mark, rl_main_bid, rel_myhighestbid, rel_green, rel_green1;
    Global_Constants global_constant;
    ImageView refress, refress2;
    EditText et_mybid;
    TextView et_myhighestbid, tv_alertdialog, tv_remaining1, tv_highestamount, tv_time1;
    /**
     * bid_base_Price and bid_amount must hold integer text. MyBidLimit holds the typed limit and
     * is emptied in most rejection branches.
     */
    String bid_base_Price, bid_amount, MyBidLimit;
    /**
     * Integer copies of the bid strings, refilled on every tap of rel_green1.
     */
    int highest_bid_limit, bid_pricee, highest_bidd, mybid_limit_value, mybid_chhhk;
    /**
     * A single dialog field is reused. Each new dialog overwrites it, so a listener calling
     * sweetalert.cancel() closes whichever dialog was stored last, not necessarily the one it
     * belongs to.
     */
    SweetAlertDialog sweetalert;

    /**
     * "0" or "" means no commission, and the commission notice is skipped.
     */
    String productCommission = "";
    /**
     * Empty means the screen was opened normally. Any other value makes the back button start
     * Main_Activity before finishing. It must be set before the first back tap, since equals is
     * called on it.
     */
    String noti_tag;

    /**
     * Starts true and is set false on the first back tap. Nothing in this class sets it back, so
     * only one back tap is ever handled.
     */
    boolean click_event = true;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Each tab tap builds a new fragment and replaces whatever is in R.id.frame, so no
            // fragment state carries over between switches. The tapped tab is set bold and the
            // other two regular.
            case R.id.tv_description:
                Tag_tab = "0";
                tv_description.setTypeface(global_constant.Bold(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));

                fragment = new Fragment_Description();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                // commit() is not immediate: the fragment is attached on a later pass of the main
                // thread. It throws IllegalStateException if called after the activity state has
                // been saved.
                ft.commit();

                break;

            case R.id.tv_manifest:
                Tag_tab = "1";
                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Bold(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));

                fragment = new Fragment_manifest();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();

                break;

            case R.id.tv_history:
                Tag_tab = "2";
                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                tv_history.setTypeface(global_constant.Bold(ProductView_Bid.this));

                fragment = new Bidding_History();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame, fragment);
                ft.commit();

                break;

            case R.id.rl_setting:

                // The lot number is sent under the key "Pro_name", and the product id under
                // "Pro_id".
                intent = new Intent(ProductView_Bid.this, Bidding_History.class);
                intent.putExtra("Pro_id", Pro_id);
                intent.putExtra("Pro_name", Lot_number);
                startActivity(intent);

                break;

            case R.id.rl_mark:

                alert_filter();

                break;

            case R.id.iv_back_coupon:
                // The keyboard is put away before the screen closes.
                hide_keypad();

                // noti_tag empty: just finish. Otherwise Main_Activity is started first and then
                // this screen finishes.
                if (noti_tag.equals("")) {
                    // click_event lets only the first tap through, so a quick double tap cannot
                    // finish twice or start Main_Activity twice.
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
                break;

            case R.id.refress:

                // Product_list must already hold the product: get(0) throws
                // IndexOutOfBoundsException on an empty list. Type "1" goes with this icon and "0"
                // with refress2.
                watch_status = Product_list.get(0).getWatchstatus().toString();
                Type = "1";
                Product_id = Product_list.get(0).getID().toString();

                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The icons swap right after the call, even when Addto_watchList throws
                // JSONException, which is only printed.
                refress2.setVisibility(View.VISIBLE);
                refress.setVisibility(View.GONE);

                break;

            case R.id.refress2:

                Type = "0";
                // Removing from the watch list sends Type "0" with the same product id.
                // watch_status is not refreshed here.
                Product_id = Product_list.get(0).getID().toString();

                try {
                    Addto_watchList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                refress2.setVisibility(View.GONE);
                refress.setVisibility(View.VISIBLE);

                break;

            case R.id.rel_green:

                // The end of the auction is read only from the timer text: once tv_time1 shows
                // time_out, ignoring case, buying is refused.
                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    sweetalert.setCustomImage(R.drawable.placebid);
                    sweetalert.setTitleText(getString(R.string.already_time));
                    sweetalert.setConfirmText(getString(R.string.ok));
                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // On OK the buy and bid areas are hidden and rel_green1 no longer
                            // reacts to taps.
                            tv_time1.setText(getString(R.string.time_out));
                            rel_green.setVisibility(View.GONE);
                            rl_main_bid.setVisibility(View.GONE);
                            rel_green1.setClickable(false);

                            tv_remaining1.setVisibility(View.GONE);
                            sweetalert.cancel();
                        }
                    });
                    sweetalert.show();
                    // The button exists only once the dialog has been shown, so the lookup comes
                    // after show().
                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                } else {

                    // A productCommission of "0" or "" skips the commission notice and goes
                    // straight to the legal-bidding confirmation. Any other text is shown in the
                    // notice as a percentage.
                    if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {
                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        // The commission is shown between the two title strings, so "5" becomes
                        // "(5%)".
                        sweetalert.setTitleText(getString(R.string.lot_commision) + "(" + productCommission + "%)" + getString(R.string.lot_bid));
                        sweetalert.showCancelButton(true);
                        sweetalert.setCancelText(getString(R.string.yes_sure));
                        // yes_sure on the commission notice closes it and opens the legal-bidding
                        // confirmation, so buying with a commission needs two confirmations.
                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                sweetalert.cancel();

                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                sweetalert.setCustomImage(R.drawable.placebid);
                                sweetalert.setTitleText(getString(R.string.legally_bidding));


                                // As in the other dialogs, the cancel button is the yes choice
                                // here and the confirm button is the no choice.
                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                        sweetalert.cancel();

                                    }
                                });
                                sweetalert.showCancelButton(true);
                                sweetalert.setConfirmText(getString(R.string.no_canlee));

                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                                        // The timer text is checked again, because the auction can
                                        // end while the two confirmations are open.
                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                            // A local final dialog shadows the sweetalert field,
                                            // so the listener below closes this time-out notice
                                            // and not the dialog stored in the field.
                                            final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitleText(getString(R.string.already_time));
                                            sweetalert.setCancelText(getString(R.string.ok));
                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    tv_time1.setText(getString(R.string.time_out));
                                                    rel_green.setVisibility(View.GONE);
                                                    rel_green1.setClickable(false);

                                                    tv_remaining1.setVisibility(View.GONE);
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.show();
                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                        } else {

                                            sweetalert.cancel();

                                            // The progress bar is shown before buy_now(). A
                                            // JSONException from buy_now() is only printed.
                                            Progress_home.setVisibility(View.VISIBLE);

                                            try {
                                                buy_now();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                });
                                sweetalert.show();
                                // After show() the cancel button, here yes_sure, is styled purple
                                // and the confirm button, no_canlee, red.
                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                            }
                        });

                        // no_canlee on the commission notice just closes it, and nothing is
                        // bought.
                        sweetalert.setConfirmText(getString(R.string.no_canlee));

                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetalert.cancel();
                            }
                        });
                        sweetalert.show();
                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                        btn1.setTextColor(getResources().getColor(R.color.line_red));


                    } else {


                        // No commission: only the legal-bidding confirmation is shown. Its cancel
                        // button (yes_sure) buys, and its confirm button (no_canlee) closes it.
                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        sweetalert.setCustomImage(R.drawable.placebid);
                        sweetalert.setTitleText(getString(R.string.legally_bidding));


                        sweetalert.setCancelText(getString(R.string.yes_sure));
                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                sweetalert.cancel();
                            }
                        });
                        sweetalert.showCancelButton(true);
                        sweetalert.setConfirmText(getString(R.string.no_canlee));

                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                // The timer text is checked again before buying, since time may
                                // run out while the dialog is open.
                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                    // A local final dialog shadows the field, so the listener
                                    // below closes this notice itself.
                                    final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                    sweetalert.setCustomImage(R.drawable.placebid);
                                    sweetalert.setTitleText(getString(R.string.already_time));
                                    sweetalert.setCancelText(getString(R.string.ok));
                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            tv_time1.setText(getString(R.string.time_out));
                                            rel_green.setVisibility(View.GONE);
                                            rel_green1.setClickable(false);

                                            tv_remaining1.setVisibility(View.GONE);
                                            sweetalert.cancel();
                                        }
                                    });
                                    sweetalert.show();
                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                } else {

                                    sweetalert.cancel();

                                    // The progress bar is shown before buy_now() starts. A
                                    // JSONException is only logged.
                                    Progress_home.setVisibility(View.VISIBLE);

                                    try {
                                        buy_now();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        });
                        sweetalert.show();
                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                        btn1.setTextColor(getResources().getColor(R.color.line_red));
                    }


                }

                break;

            case R.id.rel_green1:

                // Here the timer text is compared with the literal "Time Out", ignoring case. A
                // match makes the tap do nothing at all.
                if (tv_time1.getText().toString().equalsIgnoreCase("Time Out")) {
                } else {

                    dialog();

                    // The message line is hidden first, so only a message from this tap stays on
                    // screen.
                    tv_alertdialog.setVisibility(View.GONE);

                    // A blank or spaces-only entry is rejected before anything is parsed, with
                    // place_limit as the message.
                    if (et_mybid.getText().toString().trim().length() <= 0) {

                        MyBidLimit = "";
                        tv_alertdialog.setVisibility(View.VISIBLE);
                        tv_alertdialog.setText(getString(R.string.place_limit));

                    } else {

                        // With a commission, its notice comes first, and the limit is read and
                        // checked only after yes_sure is tapped. Without one, the same checks run
                        // at once and only the final confirmation opens a dialog. Both halves must
                        // be kept in step.
                        if (!productCommission.equals("0") && !productCommission.equals("") && productCommission != null) {

                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            // The title embeds the commission as a percentage. A productCommission
                            // of "5" reads "...(5%)...".
                            sweetalert.setTitleText(getString(R.string.lot_commision) + "(" + productCommission + "%)" + getString(R.string.lot_bid));
                            sweetalert.showCancelButton(true);
                            sweetalert.setCancelText(getString(R.string.yes_sure));
                            // Tapping yes_sure on the commission notice closes it, then reads and
                            // checks the limit.
                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    sweetalert.cancel();

                                    // The limit is read at the moment yes_sure is tapped, so edits
                                    // made while the notice was open are included.
                                    MyBidLimit = et_mybid.getText().toString();

                                    // Every value here goes through Integer.parseInt.
                                    // bid_base_Price, bid_amount, highest_bid and the typed limit
                                    // must be whole numbers with no spaces, decimals or digit
                                    // grouping. "12.5", " 50" or anything past the int range
                                    // throws NumberFormatException, and nothing in this listener
                                    // catches it.
                                    int base_price = Integer.parseInt(bid_base_Price);
                                    bid_pricee = Integer.parseInt(bid_amount);
                                    highest_bidd = Integer.parseInt(highest_bid);
                                    highest_bid_limit = highest_bidd;
                                    // bidCheck is the smallest limit accepted once the lead has
                                    // moved past the base price: the highest bid plus the bid
                                    // increment. With highest_bid "100" and bid_amount "10" it is
                                    // 110, so a limit of 110 passes and 109 shows increase_limit.
                                    int bidCheck = (highest_bid_limit + bid_pricee);
                                    mybid_limit_value = Integer.parseInt(MyBidLimit);

                                    // The two amounts are compared as text, not as numbers, so
                                    // "100" and "0100" count as different. Equal text means the
                                    // highest amount still stands at the base price.
                                    if (highest_bid.equals(bid_base_Price)) {

                                        // When msg_user_id is "0", the limit only has to reach the
                                        // base price and the increment is not added. With base
                                        // price 100, a limit of 100 is accepted and 99 shows
                                        // increase_limit.
                                        if (msg_user_id.equals("0")) {

                                            // A null or empty mybid_check is read as 0. Any other
                                            // text must parse as an integer.
                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }


                                            // The test is >=, so a limit exactly equal to the base
                                            // price is enough in this branch.
                                            if (mybid_limit_value >= base_price) {

                                                // In all the place-bid dialogs the buttons are
                                                // swapped from their usual roles. The cancel button
                                                // carries yes_sure and its listener goes on to bid.
                                                // The confirm button carries no_canlee and only
                                                // closes the dialog. Keep each text paired with its
                                                // listener when editing.
                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        // The countdown keeps running while this dialog is
                                                        // open, so the timer text is checked again before
                                                        // anything is sent. If it now reads time_out, no bid
                                                        // goes out and the bid controls are hidden once OK
                                                        // is tapped.
                                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                            sweetalert.dismiss();

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText(getString(R.string.already_time));
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    tv_time1.setText(getString(R.string.time_out));
                                                                    rel_green1.setVisibility(View.GONE);
                                                                    rl_main_bid.setVisibility(View.GONE);
                                                                    rel_green.setVisibility(View.GONE);

                                                                    tv_remaining1.setVisibility(View.GONE);
                                                                    sweetalert.cancel();
                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {

                                                            sweetalert.cancel();

                                                            // The limit is parsed again from MyBidLimit, which
                                                            // still holds the text read when yes_sure was
                                                            // tapped.
                                                            int mybid_price = Integer.parseInt(MyBidLimit);

                                                            // A limit of five times the current highest bid or
                                                            // more is refused. With highest_bid 200 the cap is
                                                            // 1000: 999 goes to Bid() and 1000 gets the refusal
                                                            // dialog. A highest_bid of 0 gives a cap of 0, which
                                                            // refuses every limit. A value above 429496729
                                                            // overflows int when multiplied and turns negative,
                                                            // which also refuses every limit.
                                                            int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                            Log.e("bid 4  mybid_price", String.valueOf(mybid_price));
                                                            Log.e("bid 4 ten_time_price", String.valueOf(ten_time_price));

                                                            if (mybid_price >= ten_time_price) {

                                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                sweetalert.setConfirmText(getString(R.string.ok));
                                                                // After the refusal, focus returns to et_mybid and
                                                                // the keyboard is asked for, so a lower limit can be
                                                                // typed at once.
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        sweetalert.cancel();
                                                                        et_mybid.requestFocus();
                                                                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                Context.INPUT_METHOD_SERVICE);
                                                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                            } else {
                                                                // The progress bar is shown before Bid() starts. A
                                                                // JSONException from Bid() is only printed to the
                                                                // log, and the user sees no message for it here.
                                                                Progress_home.setVisibility(View.VISIBLE);
                                                                try {
                                                                    Bid();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                                // Buttons are looked up only after show(), once the
                                                // dialog's layout exists. The cancel button, which
                                                // proceeds, gets the purple style. The confirm
                                                // button, which backs out, gets the red style.
                                                sweetalert.show();
                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                                            } else {

                                                // Whenever a limit is rejected, MyBidLimit is
                                                // emptied and the reason is written into
                                                // tv_alertdialog instead of a dialog.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.increase_limit));

                                                // The keyboard is put away but the caret stays in
                                                // et_mybid for the next attempt.
                                                hide_keypad();
                                                et_mybid.requestFocus();

                                            }


                                        } else {

                                            // With msg_user_id other than "0", the limit must
                                            // reach bidCheck even though the highest amount still
                                            // equals the base price. With base 100 and increment
                                            // 10, a limit of 110 passes and 100 does not.
                                            if (bidCheck <= mybid_limit_value) {

                                                // A null or empty mybid_check is read as 0, so with
                                                // no stored limit any positive limit clears the next
                                                // check.
                                                if (mybid_check == null) {
                                                    mybid_chhhk = 0;
                                                } else if (mybid_check.equalsIgnoreCase("")) {
                                                    mybid_chhhk = 0;
                                                } else {
                                                    mybid_chhhk = Integer.parseInt(mybid_check);
                                                }

                                                // The new limit must be strictly above the stored
                                                // one. With 150 stored, 150 shows already_set and
                                                // 151 goes on to the confirmation.
                                                if (mybid_limit_value > mybid_chhhk) {

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitle(getString(R.string.about_place_bi));
                                                    sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                    sweetalert.showCancelButton(true);
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            sweetalert.cancel();
                                                        }
                                                    });
                                                    sweetalert.setCancelText(getString(R.string.yes_sure));
                                                    sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            // The timer text is checked again, because the
                                                            // auction can end while this confirmation is open.
                                                            if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                                sweetalert.dismiss();

                                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                                sweetalert.setTitleText(getString(R.string.already_time));
                                                                // This time-out notice puts yes_sure on its only
                                                                // button. Its listener still just hides the bid
                                                                // controls.
                                                                sweetalert.setConfirmText(getString(R.string.yes_sure));
                                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                        tv_time1.setText(getString(R.string.time_out));
                                                                        rel_green1.setVisibility(View.GONE);
                                                                        rl_main_bid.setVisibility(View.GONE);
                                                                        rel_green.setVisibility(View.GONE);

                                                                        tv_remaining1.setVisibility(View.GONE);
                                                                        sweetalert.cancel();
                                                                    }
                                                                });
                                                                sweetalert.show();
                                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                            } else {

                                                                sweetalert.cancel();

                                                                // Same five-times cap as above. With highest_bid
                                                                // 300, limits up to 1499 go to Bid() and 1500 is
                                                                // refused.
                                                                int mybid_price = Integer.parseInt(MyBidLimit);
                                                                int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                                Log.e("bid 5  mybid_price", String.valueOf(mybid_price));
                                                                Log.e("bid 5 ten_time_price", String.valueOf(ten_time_price));

                                                                if (mybid_price >= ten_time_price) {

                                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                    Context.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                        }
                                                                    });
                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                } else {
                                                                    // The progress bar is shown first. A JSONException
                                                                    // from Bid() is only logged.
                                                                    Progress_home.setVisibility(View.VISIBLE);
                                                                    try {
                                                                        Bid();
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                    Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                    btn1.setTextColor(getResources().getColor(R.color.line_red));

                                                } else {

                                                    // already_set: the typed limit is not above the
                                                    // stored one. The field is refocused and the
                                                    // keyboard requested so the value can be raised.
                                                    MyBidLimit = "";
                                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                                    tv_alertdialog.setText(getString(R.string.already_set));
                                                    et_mybid.requestFocus();
                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                            Context.INPUT_METHOD_SERVICE);
                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                }
                                            } else {

                                                // The limit is below bidCheck, the highest bid plus
                                                // the increment.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.increase_limit));

                                                hide_keypad();
                                                et_mybid.requestFocus();
                                            }

                                        }


                                    } else {

                                        // Here the highest amount differs from the base price, so
                                        // the limit must always reach bidCheck. With highest 250
                                        // and increment 25, 275 is the least accepted.
                                        if (bidCheck <= mybid_limit_value) {

                                            if (mybid_check == null) {
                                                mybid_chhhk = 0;
                                            } else if (mybid_check.equalsIgnoreCase("")) {
                                                mybid_chhhk = 0;
                                            } else {
                                                mybid_chhhk = Integer.parseInt(mybid_check);
                                            }


                                            // The limit must be strictly above the stored one; an
                                            // equal value shows already_set.
                                            if (mybid_limit_value > mybid_chhhk) {

                                                sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                sweetalert.setCustomImage(R.drawable.placebid);
                                                sweetalert.setTitle(getString(R.string.about_place_bi));
                                                sweetalert.setConfirmText(getString(R.string.no_canlee));
                                                sweetalert.showCancelButton(true);
                                                sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetalert.cancel();
                                                    }
                                                });
                                                sweetalert.setCancelText(getString(R.string.yes_sure));
                                                sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        // The timer text is checked again after yes_sure.
                                                        // The new time-out notice replaces the field's
                                                        // dialog reference without closing the confirmation
                                                        // first.
                                                        if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText(getString(R.string.already_time));
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    tv_time1.setText(getString(R.string.time_out));
                                                                    rel_green.setVisibility(View.GONE);
                                                                    rel_green1.setClickable(false);
                                                                    rl_main_bid.setVisibility(View.GONE);

                                                                    tv_remaining1.setVisibility(View.GONE);
                                                                    sweetalert.cancel();
                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {

                                                            // highest_bid is read again from tv_highestamount,
                                                            // because the amount shown may have changed while
                                                            // the dialog was open. The five-times cap below uses
                                                            // this fresh value. The text must be a bare integer
                                                            // for parseInt.
                                                            highest_bid = tv_highestamount.getText().toString();

                                                            highest_bid_limit = Integer.parseInt(highest_bid);

                                                            if (bidCheck <= mybid_limit_value) {

                                                                sweetalert.cancel();

                                                                int mybid_price = Integer.parseInt(MyBidLimit);

                                                                // The cap uses the highest amount just read from the
                                                                // screen. With 400 shown, 1999 goes through and 2000
                                                                // is refused.
                                                                int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                                Log.e("bid 6  mybid_price", String.valueOf(mybid_price));
                                                                Log.e("bid 6 ten_time_price", String.valueOf(ten_time_price));

                                                                if (mybid_price >= ten_time_price) {

                                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                                    sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                            sweetalert.cancel();

                                                                            et_mybid.requestFocus();
                                                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                                    Context.INPUT_METHOD_SERVICE);
                                                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                        }
                                                                    });
                                                                    sweetalert.show();
                                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                } else {
                                                                    Progress_home.setVisibility(View.VISIBLE);
                                                                    try {
                                                                        Bid();
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            } else {

                                                                // MyBidLimit is left as it is here, unlike the other
                                                                // rejections. Only the message and the keyboard
                                                                // change.
                                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                                tv_alertdialog.setText(getString(R.string.increase_limit));
                                                                hide_keypad();

                                                            }
                                                        }
                                                    }
                                                });
                                                sweetalert.show();
                                                Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                                btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                                btn1.setTextColor(getResources().getColor(R.color.line_red));

                                            } else {

                                                // The limit is not above the stored mybid_check
                                                // value.
                                                MyBidLimit = "";
                                                tv_alertdialog.setVisibility(View.VISIBLE);
                                                tv_alertdialog.setText(getString(R.string.already_set));
                                                et_mybid.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                                        Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);


                                            }
                                        } else {

                                            // The limit is below bidCheck.
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(getString(R.string.increase_limit));

                                            hide_keypad();
                                        }

                                    }

                                }
                            });
                            // no_canlee on the commission notice only closes it. No limit is read
                            // or checked.
                            sweetalert.setConfirmText(getString(R.string.no_canlee));
                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetalert.cancel();
                                }
                            });
                            sweetalert.show();
                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                            btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                            btn1.setTextColor(getResources().getColor(R.color.line_red));


                        } else {

                            // No commission: the limit is checked straight away. et_mybid was only
                            // tested for being non-blank after trimming, but its untrimmed text
                            // goes to parseInt, which throws on surrounding spaces, decimals or
                            // values past the int range.
                            MyBidLimit = et_mybid.getText().toString();

                            int base_price = Integer.parseInt(bid_base_Price);

                            bid_pricee = Integer.parseInt(bid_amount);
                            highest_bidd = Integer.parseInt(highest_bid);
                            highest_bid_limit = highest_bidd;
                            // Same minimum as the commission path. With highest 100 and increment
                            // 10, 110 is the least accepted limit once the lead has moved.
                            int bidCheck = (highest_bid_limit + bid_pricee);
                            mybid_limit_value = Integer.parseInt(MyBidLimit);

                            // Text comparison: equal strings mean the highest amount still stands
                            // at the base price.
                            if (highest_bid.equals(bid_base_Price)) {

                                // With msg_user_id "0", only the base price has to be reached.
                                if (msg_user_id.equals("0")) {

                                    if (mybid_check == null) {
                                        mybid_chhhk = 0;
                                    } else if (mybid_check.equalsIgnoreCase("")) {
                                        mybid_chhhk = 0;
                                    } else {
                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                    }


                                    // A limit equal to the base price is accepted here.
                                    if (mybid_limit_value >= base_price) {

                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(getString(R.string.no_canlee));
                                        sweetalert.showCancelButton(true);
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetalert.cancel();
                                            }
                                        });
                                        sweetalert.setCancelText(getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                // The auction may end while the confirmation is
                                                // open, so the timer text is tested again before
                                                // bidding.
                                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                    sweetalert.dismiss();

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(getString(R.string.already_time));
                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            tv_time1.setText(getString(R.string.time_out));
                                                            rel_green1.setVisibility(View.GONE);


                                                            rl_main_bid.setVisibility(View.GONE);
                                                            rel_green.setVisibility(View.GONE);
                                                            tv_remaining1.setVisibility(View.GONE);
                                                            sweetalert.cancel();
                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                } else {

                                                    sweetalert.cancel();

                                                    int mybid_price = Integer.parseInt(MyBidLimit);

                                                    // Five-times cap: with highest_bid 120 the cap is
                                                    // 600, so 599 is sent and 600 is refused.
                                                    int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                    Log.e("bid  mybid_price", String.valueOf(mybid_price));
                                                    Log.e("bid  ten_time_price", String.valueOf(ten_time_price));

                                                    if (mybid_price >= ten_time_price) {

                                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                        sweetalert.setConfirmText(getString(R.string.ok));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                sweetalert.cancel();

                                                                et_mybid.requestFocus();
                                                                InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                        Context.INPUT_METHOD_SERVICE);
                                                                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                    } else {
                                                        // The progress bar is shown before Bid() runs. A
                                                        // JSONException is only printed.
                                                        Progress_home.setVisibility(View.VISIBLE);
                                                        try {
                                                            Bid();
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            }
                                        });
                                        sweetalert.show();
                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                        btn1.setTextColor(getResources().getColor(R.color.line_red));

                                    } else {

                                        // Below the base price: MyBidLimit is cleared and
                                        // increase_limit is shown. The keyboard is hidden and
                                        // focus is not moved here.
                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.increase_limit));

                                        hide_keypad();

                                    }


                                } else {

                                    // msg_user_id is not "0", so even at the base price the limit
                                    // must reach the highest bid plus the increment.
                                    if (bidCheck <= mybid_limit_value) {

                                        if (mybid_check == null) {
                                            mybid_chhhk = 0;
                                        } else if (mybid_check.equalsIgnoreCase("")) {
                                            mybid_chhhk = 0;
                                        } else {
                                            mybid_chhhk = Integer.parseInt(mybid_check);
                                        }


                                        // Strictly above the stored limit, with null or empty
                                        // mybid_check read as 0.
                                        if (mybid_limit_value > mybid_chhhk) {

                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                            sweetalert.setCustomImage(R.drawable.placebid);
                                            sweetalert.setTitle(getString(R.string.about_place_bi));
                                            sweetalert.setConfirmText(getString(R.string.no_canlee));
                                            sweetalert.showCancelButton(true);
                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    sweetalert.cancel();
                                                }
                                            });
                                            sweetalert.setCancelText(getString(R.string.yes_sure));
                                            sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    // The timer text is checked again after the user
                                                    // confirms.
                                                    if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {
                                                        sweetalert.dismiss();

                                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                        sweetalert.setCustomImage(R.drawable.placebid);
                                                        sweetalert.setTitleText(getString(R.string.already_time));
                                                        sweetalert.setConfirmText(getString(R.string.yes_sure));
                                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                tv_time1.setText(getString(R.string.time_out));
                                                                rel_green1.setVisibility(View.GONE);
                                                                rl_main_bid.setVisibility(View.GONE);
                                                                rel_green.setVisibility(View.GONE);

                                                                tv_remaining1.setVisibility(View.GONE);
                                                                sweetalert.cancel();
                                                            }
                                                        });
                                                        sweetalert.show();
                                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                    } else {

                                                        sweetalert.cancel();

                                                        int mybid_price = Integer.parseInt(MyBidLimit);

                                                        // Same five-times cap. With highest_bid 50, 249
                                                        // passes and 250 is refused.
                                                        int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                        Log.e("bid 2  mybid_price", String.valueOf(mybid_price));
                                                        Log.e("bid 2 ten_time_price", String.valueOf(ten_time_price));

                                                        if (mybid_price >= ten_time_price) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();

                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                            Context.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {
                                                            Progress_home.setVisibility(View.VISIBLE);
                                                            try {
                                                                Bid();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }
                                                }
                                            });
                                            sweetalert.show();
                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                            btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                            btn1.setTextColor(getResources().getColor(R.color.line_red));

                                        } else {

                                            // An equal or lower limit than the stored one shows
                                            // already_set and reopens the keyboard on et_mybid.
                                            MyBidLimit = "";
                                            tv_alertdialog.setVisibility(View.VISIBLE);
                                            tv_alertdialog.setText(getString(R.string.already_set));
                                            et_mybid.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                                    Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                        }
                                    } else {

                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.increase_limit));

                                        hide_keypad();
                                        et_mybid.requestFocus();
                                    }

                                }
                            } else {

                                // The highest amount is above the base price, so the limit must
                                // reach bidCheck.
                                if (bidCheck <= mybid_limit_value) {

                                    if (mybid_check == null) {
                                        mybid_chhhk = 0;
                                    } else if (mybid_check.equalsIgnoreCase("")) {
                                        mybid_chhhk = 0;
                                    } else {
                                        mybid_chhhk = Integer.parseInt(mybid_check);
                                    }


                                    // The new limit must beat the stored one by at least 1.
                                    if (mybid_limit_value > mybid_chhhk) {

                                        sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                        sweetalert.setCustomImage(R.drawable.placebid);
                                        sweetalert.setTitle(getString(R.string.about_place_bi));
                                        sweetalert.setConfirmText(getString(R.string.no_canlee));
                                        sweetalert.showCancelButton(true);
                                        sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetalert.cancel();
                                            }
                                        });
                                        sweetalert.setCancelText(getString(R.string.yes_sure));
                                        sweetalert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                // The timer text is checked again. If it matches,
                                                // the confirmation stays referenced only until the
                                                // new notice replaces the field.
                                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                                    sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                    sweetalert.setCustomImage(R.drawable.placebid);
                                                    sweetalert.setTitleText(getString(R.string.already_time));
                                                    sweetalert.setConfirmText(getString(R.string.ok));
                                                    sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                            tv_time1.setText(getString(R.string.time_out));
                                                            rel_green.setVisibility(View.GONE);
                                                            rel_green1.setClickable(false);
                                                            rl_main_bid.setVisibility(View.GONE);

                                                            tv_remaining1.setVisibility(View.GONE);
                                                            sweetalert.cancel();
                                                        }
                                                    });
                                                    sweetalert.show();
                                                    Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                    btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                    btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                } else {

                                                    // The highest amount is re-read from the screen for
                                                    // the cap below. It must be integer text.
                                                    highest_bid = tv_highestamount.getText().toString();

                                                    highest_bid_limit = Integer.parseInt(highest_bid);

                                                    if (bidCheck <= mybid_limit_value) {

                                                        sweetalert.cancel();

                                                        int mybid_price = Integer.parseInt(MyBidLimit);

                                                        // The cap uses the re-read amount. With 80 shown,
                                                        // 399 passes and 400 is refused.
                                                        int ten_time_price = Integer.parseInt(highest_bid) * 5;

                                                        Log.e("bid 3  mybid_price", String.valueOf(mybid_price));
                                                        Log.e("bid 3 ten_time_price", String.valueOf(ten_time_price));

                                                        if (mybid_price >= ten_time_price) {

                                                            sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                                            sweetalert.setCustomImage(R.drawable.placebid);
                                                            sweetalert.setTitleText("You can not place a bid 5 time more than the Reserve or highest amount");
                                                            sweetalert.setConfirmText(getString(R.string.ok));
                                                            sweetalert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                                    sweetalert.cancel();

                                                                    et_mybid.requestFocus();
                                                                    InputMethodManager imm = (InputMethodManager) getSystemService(
                                                                            Context.INPUT_METHOD_SERVICE);
                                                                    imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                                                }
                                                            });
                                                            sweetalert.show();
                                                            Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                        } else {
                                                            Progress_home.setVisibility(View.VISIBLE);
                                                            try {
                                                                Bid();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else {

                                                        // Rejection without clearing MyBidLimit. The message
                                                        // is shown and the caret is returned to et_mybid.
                                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                                        tv_alertdialog.setText(getString(R.string.increase_limit));
                                                        hide_keypad();
                                                        et_mybid.requestFocus();

                                                    }
                                                }
                                            }
                                        });
                                        sweetalert.show();
                                        Button btn = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
                                        btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                                        btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        Button btn1 = (Button) sweetalert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                                        btn1.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.red_alert_back));
                                        btn1.setTextColor(getResources().getColor(R.color.line_red));

                                    } else {

                                        MyBidLimit = "";
                                        tv_alertdialog.setVisibility(View.VISIBLE);
                                        tv_alertdialog.setText(getString(R.string.already_set));
                                        et_mybid.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                                    }
                                } else {

                                    MyBidLimit = "";
                                    tv_alertdialog.setVisibility(View.VISIBLE);
                                    tv_alertdialog.setText(getString(R.string.increase_limit));

                                    hide_keypad();
                                    et_mybid.requestFocus();
                                }
                            }
                        }
                    }

                }

                break;

            case R.id.rel_myhighestbid:

                // The read-only amount is swapped for the edit box. Focus must be in et_mybid
                // before showSoftInput, which only opens the keyboard for the focused view.
                // SHOW_IMPLICIT lets the system decline the request.
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);

                et_mybid.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                break;


            case R.id.et_mybid:

                // Same swap as for rel_myhighestbid, so tapping the field itself also brings up
                // the keyboard.
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);

                et_mybid.requestFocus();
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                break;


            case R.id.et_myhighestbid:

                // Tapping the read-only amount behaves the same as tapping its container.
                et_myhighestbid.setVisibility(View.GONE);
                rl_et_tx.setVisibility(View.VISIBLE);

                et_mybid.requestFocus();
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(et_mybid, InputMethodManager.SHOW_IMPLICIT);

                break;


        }
    }

}
