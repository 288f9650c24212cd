package com.elvenia.admin.cellpoint.Activities;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.elvenia.admin.cellpoint.Adapter.SliderPagerAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.Fragment_Description;
import com.elvenia.admin.cellpoint.Fragment.Fragment_manifest;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Datum;
import com.elvenia.admin.cellpoint.POJO.ProductViewBidPOJO_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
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

public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener
{

    TextView tv_boldtext1, tv_berphone1, tv_bid_cat_name, tv_highestbid_amount, tv_qr, tv_time1, tv_remaining1, tv_text, tv_bidnow1, tv_product_title1, tv_highestamount, tv_d_commision, ed_increment, et_myhighestbid;
    ViewPager vp_slider;
    ImageView im_bidnow1, refress, refress2;
    EditText et_mybid;
    RelativeLayout rel_green, rl_mark, rel_green1, rel_green2, rl_et_tx, rel_commision, rel_shiping, shimmer;
    LinearLayout rl_bottt;
    String bid_base_Price, bid_count, verify_token, User_Id, bid_amount, highest_bid, bid_price, endingTime, startingTime, myhighest_bid, buy_status, detail,
            msg_user_id, start_date, tag_status, mybid_check, buy_price, date_buy, imagesss, replace_date, replace_tym_buy, Pro_id, watch_status, commissiontype, Lot_number, step;
    FrameLayout frame;
    Global_Constants global_constant;
    TextView tv_description, tv_manifest, tv_history, tv_dshiping;
    Fragment fragment;
    FragmentTransaction ft;
    RelativeLayout rel_bid3, rel_grey;
    /**
     * These are static, so they are shared by every instance of this activity. Opening a second
     * product replaces the values the first one used.
     */
    public static String product_id, description;
    ScrollView scroll;
    SliderPagerAdapter sliderPagerAdapter;
    private ArrayList<String> Image1 = new ArrayList<>();
    private List<ProductViewBidPOJO_Datum> Product_list = new ArrayList<>();
    String[] image;
    TextView tv_location6;
    SweetAlertDialog sweetalert;
    /**
     * Both start as "" and are set on each successful load. Commission becomes "0" whenever the
     * commission type rules it out.
     */
    String productCommission = "", shiping_term = "";
    public static String brand, modell, grade, storage, carrier, colorr, unitt, total;
    SharedPreferencesesss sharedPreferencesesss;
    public static List<String> manifestSCCU = new ArrayList<>();
    public static List<String> manifestBM = new ArrayList<>();
    /**
     * Starts at "0", so the first successful load opens the description tab.
     */
    String Tag_tab = "0";

    /**
     * Posts the product id, user id and verify token as a JSON body and fills the whole screen
     * from the asynchronous reply. Status "1" populates the views, "2" and "4" log out, and "3"
     * shows a dialog that logs out on confirm.
     */
    private void productdetail_api() throws JSONException {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            postdata.put("ID", product_id);
            postdata.put("UserId", User_Id);
            postdata.put("VerifyToken", verify_token);
            Log.e("myselection", String.valueOf(postdata));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ProductViewBidPOJO_Main_Example> call = apiService.product_detail(body);
        // The request runs asynchronously, and Retrofit delivers these callbacks on the Android
        // main thread, so the view updates below can run directly.
        call.enqueue(new Callback<ProductViewBidPOJO_Main_Example>() {
            @Override
            public void onResponse(Call<ProductViewBidPOJO_Main_Example> call, Response<ProductViewBidPOJO_Main_Example> response) {
                Log.e("product detail url", call.request().toString());
                // Any exception from here on, such as an empty data list, a null getter followed
                // by toString(), or a missing body, abandons the remaining UI updates. It is only
                // logged, and the shimmer placeholder stays visible if the failure happens before
                // status "1" hides it.
                try {
                    if (response.isSuccessful()) {
                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            shimmer.setVisibility(View.GONE);
                            scroll.setVisibility(View.VISIBLE);
                            rl_bottt.setVisibility(View.VISIBLE);
                            Log.e("getData", "status j");
                            // Only element 0 of the returned data is ever read. Any further
                            // entries are kept in Product_list but never shown.
                            Product_list = response.body().getResult().getData();
                            tv_boldtext1.setText(response.body().getResult().getData().get(0).getLot());
                            tv_location6.setText(response.body().getResult().getData().get(0).getLot_location_name());
                            Pro_id = response.body().getResult().getData().get(0).getID().toString();
                            Lot_number = response.body().getResult().getData().get(0).getLot().toString();
                            // Quantity gets a fixed suffix, so 10 is shown as "10 Pcs, ".
                            tv_berphone1.setText(response.body().getResult().getData().get(0).getQuantity() + " Pcs, ");
                            tv_qr.setText((response.body().getResult().getData().get(0).getQrCode()));
                            tv_highestbid_amount.setText(" " + response.body().getResult().getData().get(0).getMinBidPrice());
                            tv_bid_cat_name.setText(response.body().getResult().getData().get(0).getCatName());
                            mybid_check = response.body().getResult().getData().get(0).getMyBidLimit().toString();
                            // The bid limit is stored only when it is non-empty and not "0".
                            // Otherwise the previously stored limit is left in place.
                            if (mybid_check != null && !mybid_check.equals("") && !mybid_check.equals("0")) {
                                sharedPreferencesesss.setMybidlimit(mybid_check);
                            }
                            // The pending notification product id is cleared once the detail has
                            // loaded with status "1".
                            sharedPreferencesesss.setNoti_proid("");
                            // A leading-bidder id of "0" shows rel_bid3. Any other id shows the
                            // grey layout instead.
                            if (Product_list.get(0).getUserId().toString().equals("0")) {
                                rel_bid3.setVisibility(View.VISIBLE);
                                rel_grey.setVisibility(View.GONE);
                            } else {
                                rel_bid3.setVisibility(View.GONE);
                                rel_grey.setVisibility(View.VISIBLE);
                            }

                            shiping_term = response.body().getResult().getData().get(0).getShippingTerms().toString();
                            scroll.setVisibility(View.VISIBLE);
                            // The shipping row is shown only for a non-empty value that is not
                            // "0".
                            if (shiping_term != null && !shiping_term.equals("") && !shiping_term.equals("0")) {
                                tv_dshiping.setVisibility(View.VISIBLE);
                                rel_shiping.setVisibility(View.VISIBLE);

                                tv_dshiping.setText(shiping_term);
                            } else {
                                tv_dshiping.setVisibility(View.GONE);
                                rel_shiping.setVisibility(View.GONE);
                            }

                            tv_product_title1.setText(response.body().getResult().getData().get(0).getLot());
                            bid_base_Price = response.body().getResult().getData().get(0).getMinBidPrice().toString();


                            bid_amount = Product_list.get(0).getBidPrice().toString();
                            highest_bid = Product_list.get(0).getBidAmount().toString();
                            step = Product_list.get(0).getStep().toString();
                            bid_price = Product_list.get(0).getBidPrice().toString();
                            detail = Product_list.get(0).getDetail().toString();
                            description = detail;
                            endingTime = response.body().getResult().getData().get(0).getBidEnd();
                            sharedPreferencesesss.setBid_end(endingTime);
                            startingTime = response.body().getResult().getData().get(0).getBidStart();
                            msg_user_id = Product_list.get(0).getUserId().toString();
                            commissiontype = Product_list.get(0).getCommissionType().toString();

                            // Commission is taken from the product only when the type is
                            // non-empty, not "0" and not "Seller". Every other case forces "0",
                            // which hides the commission row. For example, a commission of 5 is
                            // shown as "5%".
                            if (!commissiontype.equals("") && !commissiontype.equals("0") && commissiontype != null && !commissiontype.equals("Seller")) {
                                productCommission = Product_list.get(0).getProductCommission().toString();
                            } else {
                                productCommission = "0";
                            }
                            if (productCommission.equals("0") || productCommission.equals("") || productCommission == null) {
                                rel_commision.setVisibility(View.GONE);
                            } else {
                                rel_commision.setVisibility(View.VISIBLE);
                                tv_d_commision.setText(productCommission + "%");
                            }
                            // The same count is stored under two preference keys, and both are
                            // overwritten on every successful load.
                            bid_count = Product_list.get(0).getCount().toString();
                            sharedPreferencesesss.setBid_count(bid_count);
                            sharedPreferencesesss.setBid_count_mybid(bid_count);


                            // A leading-bidder id of "0" or "" is treated as having no leader. The
                            // green row is hidden and the highest amount is shown as "0".
                            if (msg_user_id.equals("0") || msg_user_id.equals("")) {
                                rel_green.setVisibility(View.GONE);
                                tv_highestamount.setText("0");
                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                            } else {
                                rel_green.setVisibility(View.VISIBLE);
                                tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                            }

                            // intValue() drops the fraction, so a buy price of 149.99 is shown as
                            // "$149". If the getter or the conversion throws, buy_price keeps the
                            // value from the previous load.
                            try {
                                int value = response.body().getResult().getData().get(0).getBuyPrice().intValue();
                                buy_price = String.valueOf(value);
                            } catch (Exception ignored) {
                            }
                            buy_status = response.body().getResult().getData().get(0).getBuyStatus().toString();
                            tv_text.setText("$" + buy_price);
                            sharedPreferencesesss.setBid_user_id(msg_user_id);
                            sharedPreferencesesss.setBuy_status(buy_status);
                            sharedPreferencesesss.setHighest_bid(highest_bid);
                            // These static fields are overwritten on every successful load, so any
                            // other instance of this activity sees the latest product's values.
                            brand = Product_list.get(0).getBrand();
                            modell = Product_list.get(0).getModel();
                            grade = Product_list.get(0).getGrade();
                            storage = Product_list.get(0).getStorage();
                            carrier = Product_list.get(0).getCarrier();
                            colorr = Product_list.get(0).getColor();
                            unitt = Product_list.get(0).getUnit();
                            total = Product_list.get(0).getTotal().toString();
                            watch_status = Product_list.get(0).getWatchstatus().toString();
                            // The manifest lists replace the static lists outright. Nothing from
                            // an earlier product is merged in.
                            manifestBM = response.body().getResult().getData().get(0).getManifestBM();
                            manifestSCCU = response.body().getResult().getData().get(0).getManifestSCCG();


                            if (watch_status.equals("0") || watch_status.equals("")) {
                                refress2.setVisibility(View.GONE);
                                refress.setVisibility(View.VISIBLE);
                            } else {
                                refress2.setVisibility(View.VISIBLE);
                                refress.setVisibility(View.GONE);
                            }

                            // timestatus "0" selects the in-progress labels (highest / outbid).
                            // Any other value selects the final labels (won / lost).
                            String timestatus = Product_list.get(0).getTimeStatus().toString();
                            // For buy_status "0", both green rows are hidden. With at least one
                            // bid, the user is compared against the leading bidder to choose the
                            // green or red state. With zero bids, the blue bid-now state is shown
                            // and the bid entry field is made visible.
                            if (buy_status.equals("0")) {
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                if (bid_count != null && !bid_count.equals("0")) {
                                    // User ids are compared as strings and ignoring case. A
                                    // leading bidder id of "0" never matches a real user, so it
                                    // falls into the red branch whenever bid_count is non-zero.
                                    if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                        Log.e("won 3", "won");
                                        if (timestatus.equalsIgnoreCase("0")) {
                                            tv_bidnow1.setText(getString(R.string.highest));
                                        } else {
                                            tv_bidnow1.setText(getString(R.string.won));
                                        }
                                        tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                                        //hide this bidnow
                                        tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                        et_myhighestbid.setVisibility(View.GONE);
                                        rl_et_tx.setVisibility(View.VISIBLE);

                                        et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                        et_mybid.setSelection(et_mybid.getText().length());
                                        myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                        if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                            sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                        }

                                        ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());


                                    } else {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                        Log.e("Lost 3", "lost");
                                        if (timestatus.equalsIgnoreCase("0")) {
                                            tv_bidnow1.setText(getString(R.string.outbid));
                                        } else {
                                            tv_bidnow1.setText(getString(R.string.lost));
                                        }
                                        tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                        //hide this bidnow
                                        tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                        et_myhighestbid.setVisibility(View.GONE);
                                        rl_et_tx.setVisibility(View.VISIBLE);

                                        et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                        et_mybid.setSelection(et_mybid.getText().length());

                                        myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                        if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                            sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                        }

                                        ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());
                                    }
                                } else {
                                    im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.blue));
                                    tv_bidnow1.setText(getString(R.string.bidnow));
                                    tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));

                                    //show this bidnow
                                    et_myhighestbid.setVisibility(View.VISIBLE);
                                    rl_et_tx.setVisibility(View.GONE);
                                }

                            } else if (buy_status.equals("1")) {
                                rel_green2.setVisibility(View.VISIBLE);
                                rel_green.setVisibility(View.GONE);
                                // This reads whatever text tv_time1 already holds.
                                // method_date_toseT() is only called further down in this same
                                // callback, so on this response the check sees the countdown text
                                // from before this load, not a value computed from the new BidEnd.
                                if (tv_time1.getText().toString().equalsIgnoreCase(getString(R.string.time_out))) {

                                    tv_bidnow1.setVisibility(View.VISIBLE);
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.GONE);
                                    refress.setVisibility(View.GONE);
                                    refress2.setVisibility(View.GONE);


                                } else {
                                    rel_green2.setVisibility(View.GONE);
                                    rel_green.setVisibility(View.VISIBLE);
                                    if (bid_count != null && !bid_count.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            Log.e("won 2", "won");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                            if (timestatus.equalsIgnoreCase("0")) {
                                                tv_bidnow1.setText(getString(R.string.highest));
                                            } else {
                                                tv_bidnow1.setText(getString(R.string.won));
                                            }
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));

                                            //hide this bidnow
                                            tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);
                                            // The toString() call above has already run, so msg is
                                            // never null at this check. A null bid limit throws
                                            // before reaching it.
                                            String msg = Product_list.get(0).getMyBidLimit().toString();
                                            if (msg == null) {
                                                et_mybid.setText("");
                                            } else {
                                                et_mybid.setText(msg);
                                                sharedPreferencesesss.setMybidlimit(msg);
                                            }
                                            et_mybid.setSelection(et_mybid.getText().length());

                                            // A null bid limit here is swallowed by this catch,
                                            // and the field values set above are kept.
                                            try {
                                                myhighest_bid = Product_list.get(0).getMyBidLimit().toString();
                                                if (myhighest_bid != null && !myhighest_bid.equals("") && !myhighest_bid.equals("0")) {
                                                    sharedPreferencesesss.setMybidlimit(myhighest_bid);
                                                }
                                            } catch (NullPointerException ignored) {
                                            }


                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());


                                        } else {
                                            Log.e("Lost 2", "lost");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                            if (timestatus.equalsIgnoreCase("0")) {
                                                tv_bidnow1.setText(getString(R.string.outbid));
                                            } else {
                                                tv_bidnow1.setText(getString(R.string.lost));
                                            }
                                            tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                            //hide this bidnow
                                            tv_highestamount.setText("" + response.body().getResult().getData().get(0).getBidAmount());
                                            et_myhighestbid.setVisibility(View.GONE);
                                            rl_et_tx.setVisibility(View.VISIBLE);


                                            et_mybid.setText(Product_list.get(0).getMyBidLimit().toString());
                                            et_mybid.setSelection(et_mybid.getText().length());
                                            myhighest_bid = Product_list.get(0).getMyBidLimit().toString();

                                            ed_increment.setText("" + Product_list.get(0).getBidPrice().toString());

                                        }
                                    } else {
                                        im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.blue));
                                        tv_bidnow1.setText(getString(R.string.bidnow));
                                        tv_bidnow1.setTextColor(Color.parseColor("#00c0ff"));

                                        //show this bidnow
                                        et_myhighestbid.setVisibility(View.VISIBLE);
                                        rl_et_tx.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                rl_mark.setVisibility(View.GONE);
                                tv_time1.setText("Buy it Now has been activated");
                                tv_remaining1.setVisibility(View.GONE);
                                rel_green2.setVisibility(View.GONE);
                                rel_green.setVisibility(View.GONE);
                                tv_bidnow1.setVisibility(View.VISIBLE);
                                rel_green1.setClickable(false);
                                {
                                    // myhighest_bid is not assigned from this response anywhere on
                                    // this path, so the label depends on the value kept from an
                                    // earlier load. It stays null on the first load, in which case
                                    // no won or lost label is set here.
                                    if (myhighest_bid != null && !myhighest_bid.equals("0")) {
                                        if (User_Id.equalsIgnoreCase(msg_user_id)) {
                                            Log.e("won 4", "won");
                                            im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_green));
                                            tv_bidnow1.setText(getString(R.string.won));
                                            tv_bidnow1.setTextColor(Color.parseColor("#256F6E"));
                                        } else {
                                            // The lost label is applied only when tag_status is
                                            // "2". For any other value the label keeps whatever
                                            // text it had before.
                                            if (tag_status.equals("2")) {
                                                Log.e("Lost 4", "lost");
                                                im_bidnow1.setBackgroundColor(ContextCompat.getColor(ProductView_Bid.this, R.color.line_red));
                                                tv_bidnow1.setText(getString(R.string.lost));
                                                tv_bidnow1.setTextColor(Color.parseColor("#FA4A4C"));

                                            }
                                        }
                                    }
                                }
                            }

                            // The timestamps are split on "T" and only an exact ".000Z" suffix is
                            // stripped. For example, a time part of "14:30:00.000Z" becomes
                            // "14-30-00". A value without "T" throws ArrayIndexOutOfBounds here,
                            // and the outer catch then skips the images and the tab fragment.
                            String[] separated = startingTime.split("T");
                            separated[0] = separated[0].trim();
                            start_date = separated[0];
                            separated[1] = separated[1].trim();
                            separated[1] = separated[1].replace(".000Z", "");
                            separated[1] = separated[1].replace(":", "-");
                            replace_date = separated[1];

                            String[] separated1 = endingTime.split("T");
                            separated1[0] = separated1[0].trim();
                            date_buy = separated1[0];
                            Log.e("date_buy", date_buy);
                            separated1[1] = separated1[1].trim();
                            separated1[1] = separated1[1].replace(".000Z", "");
                            separated1[1] = separated1[1].replace(":", "-");
                            replace_tym_buy = separated1[1];


                            // This is called only after start_date, replace_date, date_buy and
                            // replace_tym_buy have been filled from this response.
                            method_date_toseT();

                            imagesss = response.body().getResult().getData().get(0).getImages();

                            // Empty or placeholder image strings ("", ",", ",,", "undefined") fall
                            // back to a single nopic image. The equals checks run before the null
                            // check, so a null value throws here instead of reaching the fallback.
                            if (imagesss.equals("") || imagesss == null || imagesss.equals(",,") || imagesss.equals(",") || imagesss.equals("undefined")) {
                                // The drawable resource id is stored as its decimal string, so
                                // Image1 can stay a List<String> for the adapter.
                                String hh = String.valueOf(R.drawable.nopic);
                                Image1.add(hh);
                                sliderPagerAdapter = new SliderPagerAdapter(ProductView_Bid.this, Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);

                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int current_page_index, float v, int i1) {
                                    }

                                    @Override
                                    public void onPageSelected(int current_page_index) {
                                        // The dot indicator is redrawn on each page change, using
                                        // the index of the newly selected page.
                                        addBottomDots(current_page_index);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {
                                    }
                                });


                            } else {
                                // Image1 is cleared here so that a reload does not append the new
                                // images after the old ones.
                                Image1.clear();
                                // String.split drops trailing empty entries but keeps leading and
                                // inner ones. "a.jpg,b.jpg," gives two pages, while ",a.jpg" gives
                                // an empty first entry.
                                image = imagesss.split(",");
                                for (int i = 0; i < image.length; i++) {
                                    String h = image[i];
                                    Image1.add(h);
                                }

                                sliderPagerAdapter = new SliderPagerAdapter(ProductView_Bid.this, Image1);
                                vp_slider.setAdapter(sliderPagerAdapter);

                                vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float v, int i) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        addBottomDots(position);

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });

                            }

                            Log.e("Tag_tab", "Tag_tab");
                            // Tag_tab "0" shows the description tab, "1" the manifest tab, and
                            // anything else the bidding history. The selected tab's label is made
                            // bold and the others regular. Each load replaces the fragment in
                            // R.id.frame with a new instance.
                            if (Tag_tab.equals("0")) {
                                tv_description.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                fragment = new Fragment_Description();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            } else if (Tag_tab.equals("1")) {
                                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                fragment = new Fragment_manifest();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            } else {
                                tv_description.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_manifest.setTypeface(global_constant.Regular(ProductView_Bid.this));
                                tv_history.setTypeface(global_constant.Bold(ProductView_Bid.this));
                                fragment = new Bidding_History();
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frame, fragment);
                                ft.commit();
                            }
                            Log.e("Tag_tab", "finish");

                        } else if (response.body().getResult().getStatus().toString().equals("2")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body().getResult().getStatus().toString().equals("3")) {
                            scroll.setVisibility(View.GONE);
                            final SweetAlertDialog sweetalert = new SweetAlertDialog(ProductView_Bid.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetalert.setCustomImage(R.drawable.placebid);
                            sweetalert.setTitleText(response.body().getResult().getMessage().toString());
                            // Touching outside and back are both disabled, so the confirm button
                            // is the only way out, and logout always follows.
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
                            // The confirm button is looked up only after show(), once the dialog
                            // has built its views.
                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(ProductView_Bid.this, R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                        } else if (response.body().getResult().getStatus().toString().equals("4")) {
                            try {
                                logout();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other status leaves the shimmer and layout exactly as they were.
                            // It is only logged.
                            Log.e("faliure", "11111");
                        }
                    }
                } catch (Exception e) {
                    Log.e("product detail Exception", e.getMessage().toString());
                }

            }

            @Override
            public void onFailure(Call<ProductViewBidPOJO_Main_Example> call, Throwable t) {
                // On a network failure the shimmer is hidden, but the scroll view and bottom bar
                // are not made visible here.
                shimmer.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));
            }
        });
    }
}
