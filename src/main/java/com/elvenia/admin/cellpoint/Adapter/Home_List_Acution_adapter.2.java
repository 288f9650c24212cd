package com.elvenia.admin.cellpoint.Adapter;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Home_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.PaginationAdapterCallback;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;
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
 * Adapter for the home auction list. Product_list holds every loaded item and mFilteredList holds
 * the rows that are shown, so positions passed to notify calls refer to mFilteredList.
 */
public class Home_List_Acution_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback, Filterable {

    private Activity mContext;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();

    private List<Home_Pojo_Datum> mFilteredList;


    private String errorMsg;
    /**
     * Set while the empty placeholder row added by addLoadingFooter is part of the list.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    Intent intent;

    String verify_token, User_id;

    String highest_bid;

    MyViewHolder holder_;

    List<Integer> arr_counts = new ArrayList<>();

    SharedPreferencesesss sharedPreferencesesss;



    /**
     * Posts the token and user id with an empty device_token. Only a result status of "1" clears
     * the "top_tag" preferences and the stored preferences, opens Login_Screen and finishes the
     * activity; anything else is only logged.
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
        // If a put above failed, the body still goes out with whatever fields were added before
        // it.
        RequestBody body = RequestBody.create(MEDIA_TYPE, String.valueOf(postdata));

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<Logout_Main_Pojo> call = apiService.logout_user(body);

        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                // Catches a null body or result, so a malformed reply leaves the user logged in.
                try {


                    if (response.isSuccessful()) {
                        Log.w("responseforget", new Gson().toJson(response));
                        final String success = response.body().getResult().getStatus().toString();

                        if (success.equals("1")) {
                            Log.e("status", "status j");


                            try {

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
     * Device-local time with hyphens in the time part too, so 14:05:09 is written as 14-05-09.
     * getDate and getOnlyDate parse this same pattern.
     */
    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }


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
     * Same conversion as getOnlyDate. For example, on a device at UTC+2 a time part of 10-00-00
     * becomes 12-00-00. Text that does not parse is returned as given.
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


    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query shows the whole list. Otherwise an item matches only when its QR
                // code starts with the query, ignoring case. Items with a null QR code never match
                // a non-empty query.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    mFilteredList = Product_list;
                } else {
                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();
                    for (Home_Pojo_Datum androidVersion : Product_list) {
                        if (androidVersion.getQrCode() != null) {

                            if (androidVersion.getQrCode().toLowerCase().startsWith(charString.toLowerCase())) {
                                filteredList.add(androidVersion);
                            }
                        }
                    }

                    mFilteredList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = mFilteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This cast holds because both branches store an ArrayList, since Product_list is
                // created as one.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };


    }

    /**
     * Appends to both lists so a later empty query still shows the item. mFilteredList must
     * already be assigned before the first call.
     */
    public void add(Home_Pojo_Datum r) {
        mFilteredList.add(r);
        Product_list.add(r);
        notifyItemInserted(mFilteredList.size() - 1);
    }

    public void addAll(List<Home_Pojo_Datum> moveResults) {
        for (Home_Pojo_Datum result : moveResults) {
            add(result);
        }
    }

    /**
     * Looks the item up in each list separately, because filtering can give it different
     * positions. Only the shown list gets a notify call. With duplicates, only the first equal
     * item is removed from each list.
     */
    public void remove(Home_Pojo_Datum r) {
        int position = mFilteredList.indexOf(r);
        int position1 = Product_list.indexOf(r);
        if (position > -1) {
            mFilteredList.remove(position);
            notifyItemRemoved(position);
        }

        if (position1 > -1) {
            Product_list.remove(position1);
        }
    }

    /**
     * Resets the footer flag first, then removes the head row until getItemCount reports zero.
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
        // The flag is set before the placeholder row goes in, so it is already true when that
        // insert is notified.
        isLoadingAdded = true;
        add(new Home_Pojo_Datum());
    }

    /**
     * Assumes the footer is the last row of mFilteredList. It is removed only from that list and
     * stays in Product_list. On an empty list the position is -1 and getItem throws.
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

    private Home_Pojo_Datum getItem(int position) {
        return mFilteredList.get(position);
    }



    /**
     * Notifies the last position of Product_list, where the footer row sits. A null errorMsg keeps
     * the previous message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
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

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }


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

        CountDownTimer timer_hrs, timer_min;
        RadioButton radio;



        ImageView home_image;


        /**
         * Runs once per created holder, so the labels and lookups here are not repeated on rebind.
         * sharedPreferencesesss and mContext must be set before the first holder is created.
         */
        public MyViewHolder(View view) {
            super(view);


            tv_alertdialog = (TextView) view.findViewById(R.id.tv_alertdialog);
            Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
            progressBar = (RoundCornerProgressBar) view.findViewById(R.id.progress_bar);
            // Refreshes the adapter-wide token that logout sends, each time a holder is built.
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
            // The label keeps a trailing space and is written once here.
            tv_highestbid.setText(mContext.getString(R.string.highest_bid) + " ");
            // Inside this constructor, itemView is the same view passed to super(view).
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
            // rl_text and rl_home are both bound to R.id.rl_home.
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
            // Only a view that already has a tag gets holder_ as its tag. An untagged view stays
            // untagged.
            if (view.getTag() != null) {
                view.setTag(holder_);
            }


        }
    }


}
