package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * Keeps the full item list in Product_list and the rows on screen in mFilteredList. Rows and
 * positions always refer to mFilteredList.
 */
public class Home_Auction_Demo_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PaginationAdapterCallback,Filterable {
    private String errorMsg;
    String highest_bid;
    Home_List_Acution_adapter.MyViewHolder holder_;
    Intent intent;
    String verify_token;
    private List<Home_Pojo_Datum> Product_list = new ArrayList<>();
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    List<Integer> arr_counts = new ArrayList<>();
    private Activity mContext;
    private List<Home_Pojo_Datum> mFilteredList;
    SharedPreferencesesss sharedPreferencesesss;
    String User_id;

    /**
     * Sends the token and user id with an empty device_token. Only a result status of "1" ends the
     * session on this device.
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
                        // Status is compared through toString, so a numeric or a string status of
                        // 1 both match.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Clears the "top_tag" preferences and the app preferences before
                                // opening the login screen. The current activity is then finished
                                // so Back does not return to it.
                                SharedPreferences.Editor editor = mContext.getSharedPreferences("top_tag", 0).edit();
                                editor.clear();
                                editor.commit();
                                sharedPreferencesesss.clearPreference();
                                Intent intent = new Intent(mContext, Login_Screen.class);
                                mContext.startActivity(intent);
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
     * Formats the current device-local time with the hyphenated pattern the parsers above accept.
     * CurrentTime returns the same string.
     */
    String CurrentDate() {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Date = simpledateformat.format(calander.getTime());
        return Date;
    }

    String CurrentTime() {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Date = simpledateformat.format(calander.getTime());
        return Date;
    }


   /**
    * Reads a "yyyy-MM-dd HH-mm-ss" time as UTC and rewrites it in the device zone with the same
    * pattern. For example, at UTC+2 the time part 10-00-00 becomes 12-00-00. Time fields are split
    * by hyphens, so a value written with colons fails to parse and comes back unchanged.
    */
   private String getOnlyDate(String dateNTime) {
        Log.e("datededde",dateNTime);
        try {
            SimpleDateFormat dateNTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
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
     * Same UTC to device-zone conversion as getOnlyDate, without the logging.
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

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                if (charString.isEmpty()) {

                    // An empty query shows the whole list by pointing mFilteredList at the same
                    // list object as Product_list, not at a copy.
                    mFilteredList = Product_list;
                } else {

                    ArrayList<Home_Pojo_Datum> filteredList = new ArrayList<>();

                    for (Home_Pojo_Datum androidVersion : Product_list) {

                        if (androidVersion.getQrCode() != null) {
                            // Prefix match on the lowercased QR code against the query as given;
                            // items with no QR code are left out of every non-empty query.
                            if (androidVersion.getQrCode().toLowerCase().startsWith(charString)) {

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
                // The filter result replaces the shown list, and every row is redrawn because the
                // rows can change anywhere.
                mFilteredList = (ArrayList<Home_Pojo_Datum>) filterResults.values;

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
        // item goes into both lists, and the insert is reported at the end of the shown list.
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
     * The item is looked up in each list separately, because its index in the shown list can
     * differ from its index in the full list. Only the shown list is on screen, so only that
     * removal is reported. An index of -1 means the item is absent and that list is left alone.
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
     * The loading flag is reset first. Rows are then removed from the front until the count
     * reaches zero, with one removal notice per row.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * The footer is taken to be the last shown row. On an empty shown list the index is -1 and
     * getItem throws.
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
     * Reads from the shown list. An index outside it throws.
     */
    private Home_Pojo_Datum getItem(int position) {
        return mFilteredList.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The footer is a blank Home_Pojo_Datum added through add, so it lands in both lists. The flag
     * is set before the row is inserted.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        Home_Pojo_Datum moveResults = new Home_Pojo_Datum();
        add(moveResults);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift whenever rows are inserted or removed.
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
     */


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_alertdialog, et_myhighestbid, tv_dshiping, tv_swipe, tv_qr_swipe, tv_quantity_swipe, tv_highestamount, tv_increment, tv_buy_it_price, tv_buy_it, tv_qr, tv_bid_cat_name, tv_titele_home, tv_timee, tv_remaining, tv_quantity, tv_bid, tv_bid_base, tv_bid_highest_am_base, tv_bid_highest_am, tv_bid_now, ed_increment, tv_location5,tv_highestbid,tv_addto_batch;
        RelativeLayout rl_swipe, rl_text, rl_et_tx,rl_bid_main, rl_bid_price, iv_cross, rl_bid_price_base, rl_buy_it, rel_green, rl_bid_now, rel_green1, rel_biddingamount, rl_pro, rl_m, rl_custom, rl_home, rel_myhighestbid,rel_shiping;
        RadioButton radio;
        RoundCornerProgressBar progressBar;
        EditText et_mybid;
        ImageView iv_bid_now,iv_dollar,home_image;
        ProgressBar Progress_home1;
        CountDownTimer timer_hrs, timer_min;
        FrameLayout frame;
        CardView card1;


        public MyViewHolder(View view) {
            super(view);


            Progress_home1 = (ProgressBar) view.findViewById(R.id.Progress_home1);
            progressBar = (RoundCornerProgressBar) view.findViewById(R.id.progress_bar);
            // Every new holder copies the stored verification token into the adapter field that
            // logout sends.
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
            // The trailing space separates the label from the amount shown after it.
            tv_highestbid.setText(mContext.getString(R.string.highest_bid)+" ");

            // After super(view), itemView is the same view, so these lookups match the others.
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



            if (view.getTag() != null)
                view.setTag(holder_);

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

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Tapping either the retry button or the error area hides the retry state.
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
        // The last row of Product_list is redrawn as the footer row.
        retryPageLoad = show;
        notifyItemChanged(Product_list.size() - 1);

        // A null message keeps the previous errorMsg rather than clearing it.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }
}
