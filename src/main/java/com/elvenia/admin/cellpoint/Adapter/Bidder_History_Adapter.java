/*
 * Lists bid history rows in the reverse of the incoming order and hides the identity of every
 * other bidder behind a numbered label. The constructor does all the ordering: it gathers the
 * distinct ids of bidders other than the signed-in user, puts them in an indexed list, and wraps
 * each bid in a BidderPojo that carries that index. Binding only reformats the bid time from UTC
 * to the device zone and chooses between the real name and the numbered label. The signed-in user
 * id is read from shared preferences in the constructor and again on every bind.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.BidderPojo;
import com.elvenia.admin.cellpoint.POJO.Bidder_History_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public class Bidder_History_Adapter extends RecyclerView.Adapter<Bidder_History_Adapter.MyViewHolder> {
    List<Bidder_History_Pojo_Datum> filter_list = new ArrayList<>();
    /**
     * A HashSet keeps each other bidder's id once. Its iteration order is not insertion order, so
     * the numbers given out below follow hash order, not the order of first bids.
     */
    HashSet<String> array_list = new HashSet<>();
    List<BidderPojo> validList = new ArrayList<>();
    List<Bidder_History_Pojo_Datum> duplicateList = new ArrayList<>();

    Activity context;
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;
    String my_user_id,verify_token,date,date_buy,replace_tym_buy;
    ArrayList<String> array_list_new;
    String user_id,uniqu_id;
    int positi;
    BidderPojo bidder;


    public Bidder_History_Adapter(Activity context, List<Bidder_History_Pojo_Datum> filter_list) {
        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        my_user_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();
        this.context = context;
        this.filter_list = filter_list;

        for (int i = 0; i <filter_list.size() ; i++) {
            // The user ids are compared as strings because my_user_id is a String. The signed-in
            // user's id never enters the set, so indexOf gives -1 for that user's own bids.
            if (!my_user_id.equals(filter_list.get(i).getUserId().toString())) {
                array_list.add((String.valueOf(filter_list.get(i).getUserId())));
            }
        }

        array_list_new  = new ArrayList<String>(array_list);

        // Reversing fixes each id's index, and that index becomes its display number. For example,
        // ids iterated as [7, 9] become [9, 7], so user 9 is labelled Bidder1 and user 7 is
        // labelled Bidder2.
        Collections.reverse(array_list_new);

        for (int l=0;l<array_list_new.size();l++) {
            Log.e("Tarvin", "Position: "+l+"    Value:" + array_list_new.get(l));
        }

        // Other bidders are numbered by their position in the reversed id list
        for (int i = 0; i < filter_list.size(); i++){
            // The stored display number is the id's index in array_list_new. It is -1 for the
            // signed-in user's own bids, and bind never turns those into a label.
            bidder = new BidderPojo(filter_list.get(i).getBidSetDate(), filter_list.get(i).getBidAmount().toString(),filter_list.get(i).getBidderName(),filter_list.get(i).getUserId(),
                    array_list_new.indexOf(filter_list.get(i).getUserId().toString()));

            Log.e("Tarvin",""+
                    array_list_new.indexOf(filter_list.get(i).getUserId().toString()) +"---"+ filter_list.get(i).getUserId());

            validList.add(bidder);
        }

        // After this reversal, the last incoming bid sits at position 0. Rows read from validList,
        // not from filter_list.
        Collections.reverse(validList);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bidding, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        my_user_id = sharedPreferencesesss.getUser_Id();
        verify_token = sharedPreferencesesss.getVerfication_token();

        // The bid date must contain a T between its date and time parts. The time part then loses
        // its .000Z suffix and has its colons turned into hyphens, so 10:05:30.000Z becomes
        // 10-05-30, which matches the hyphenated pattern the parsers below use.
        date  = validList.get(position).getBidSetDate();

        String[] split = date.split("T");
        date_buy = split[0].trim();
        replace_tym_buy = split[1].trim().replace(".000Z","");
        replace_tym_buy = replace_tym_buy.replace(":","-");

        try {
            // getOnlyDate shifts the UTC time into the device zone using the same pattern.
            // targetFormat then turns 10-05-30 back into 10:05:30 after a month-name date. If
            // parsing fails, dates stays null and format throws. The outer catch swallows that,
            // and the row shows the raw server string that was read above.
            String dateee = getOnlyDate(date_buy + " " + replace_tym_buy);
            Log.e("dateee",dateee);

            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm:ss");
            Date dates = null;
            try {
                dates = originalFormat.parse(dateee);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            date = targetFormat.format(dates);
        }catch (Exception e){
        }


        holder.tv_time.setText(date);

        // Only the signed-in user's own bids show the real bidder name. Every other bid shows
        // Bidder followed by the one-based display number, so index 0 becomes Bidder1.
        if (validList.get(position).getUserId().toString().equals(my_user_id))
        {
            holder.tv_filter_name.setText(validList.get(position).getBidderName().toString());
        }
        else {
            holder.tv_filter_name.setText("Bidder" + (validList.get(position).getDisplayNumber()+1));
        }

        positi = filter_list.size() - 1;
        String amount = validList.get(position).getBidAmount().toString();

        holder.tv_price.setText("$" + amount);

    }

    @Override
    public int getItemCount() {
        return validList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter_name,tv_price,tv_time;
        LinearLayout rl_filter;
        public MyViewHolder(View itemView) {
            super(itemView);
            globalConstant = new Global_Constants();
            tv_filter_name = itemView.findViewById(R.id.tv_filter_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);

            rl_filter = itemView.findViewById(R.id.rl_filter);

        }
    }



    private String method_date_toseT() {
        return date;
    }


    String CurrentDate(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Currentdate = df.format(c.getTime());
        return Currentdate;
    }


    String CurrentTime(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String CurrentTime = df.format(c.getTime());
        return CurrentTime;
    }




    /**
     * Parses str as UTC in the yyyy-MM-dd HH-mm-ss pattern and formats the same instant in the
     * device's default zone with that pattern. On any parse error, str is returned unchanged.
     */
    private String getOnlyDate(String str) {

        Log.e("datededde",str);

        try {
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sourceFormat.parse(str);

            DateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ",""+TimeZone.getDefault());
            destFormat.setTimeZone(TimeZone.getDefault());
            String dateStr = destFormat.format(date);
            str = dateStr;


            Log.e("OurDate_", dateStr);
        } catch (Exception e) {
        }
        return str;

    }



    private String getDate(String str) {

        try {
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sourceFormat.parse(str);

            DateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            destFormat.setTimeZone(TimeZone.getDefault());
            String dateStr = destFormat.format(date);
            str = dateStr;
        } catch (Exception e) {
        }
        return str;

    }

}
