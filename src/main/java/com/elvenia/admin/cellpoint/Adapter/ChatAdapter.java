/*
 * Renders chat messages, where each row shows either the sent bubble or the received bubble
 * depending on the item's message type. The view holder's bind decodes each Base64 message body to
 * UTF-8 text, writes the item's date into both name fields and writes its send date into the time
 * field. The view type equals the row position, so each position keeps its own holder pool.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.ChatBean;
import com.elvenia.admin.cellpoint.POJO.familychat_pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.PersonViewHolder> {
    String user_type = "";
    Activity context;
    ArrayList<ChatBean> listp = new ArrayList<>();
    LayoutInflater MyInflater;
    String show_date, user_id, show_time;
    String FinalDate1, image;
    long mills;
    long diff, Seconds;
    long Minutes;
    String msg, msg_side_type;
    int user_image;
    PersonViewHolder holderItem;
    List<String> date_array = new ArrayList<>();
    SharedPreferencesesss sharedPrefrenceGP;
    List<familychat_pojo_Datum> al;
    String date_buy, replace_tym_buy, user_name;
    long remTime;
    long total_time;

    /**
     * The inflater is fetched once from the activity's system services and reused for every row.
     * The preferences instance is kept so that holders can read the user id.
     */
    public ChatAdapter(Activity context, List<familychat_pojo_Datum> al) {
        this.al = al;
        this.context = context;
        this.date_array = date_array;

        MyInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        sharedPrefrenceGP = SharedPreferencesesss.getInstance(context);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        holder.bind(al, position);
    }

    @Override
    public int getItemCount() {
        return al.size();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holderItem is overwritten each time, so it refers only to the most recently created
        // holder.
        View v = MyInflater.inflate(R.layout.adapter_chat, parent, false);
        holderItem = new PersonViewHolder(v);
        return holderItem;
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout lnr_receive, lnr_send, rl_yes_now;
        TextView tv_Rmessage, tv_Smessage, tv_no, tv_yes, tv_tym_diff, tv_user_name, tv_my_name;

        PersonViewHolder(final View itemView) {
            super(itemView);
            // Each holder's constructor re-reads the signed-in user id into the adapter's shared
            // user_id field.
            user_id = sharedPrefrenceGP.getUser_Id();
            tv_Rmessage = itemView.findViewById(R.id.tv_Rmessage);
            tv_Smessage = itemView.findViewById(R.id.tv_Smessage);
            tv_tym_diff = itemView.findViewById(R.id.tv_tym_diff);
            lnr_receive = itemView.findViewById(R.id.lnr_receive);
            lnr_send = itemView.findViewById(R.id.lnr_send);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_my_name = itemView.findViewById(R.id.tv_my_name);
            itemView.getTag();
        }

        /**
         * Reverses URL encoding as UTF-8, so %20 and + both become a space. If the charset is
         * reported as unsupported, the message is returned unchanged.
         */
        public String decodeEmoji(String message) {
            String myString = null;
            try {
                myString = URLDecoder.decode(message, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return message;
            }
            return myString;
        }

        public void bind(final List<familychat_pojo_Datum> listp, final int i) {

            // A new Global_Constants is made on each bind only to fetch the typefaces for the four
            // text views.
            Global_Constants globalConstant = new Global_Constants();

            tv_Smessage.setTypeface(globalConstant.Light(context));
            tv_Rmessage.setTypeface(globalConstant.Light(context));
            tv_user_name.setTypeface(globalConstant.Medium(context));
            tv_my_name.setTypeface(globalConstant.Medium(context));


            String message_type = listp.get(i).getMessageType();
            // user_id_property holds the trimmed message body, which is Base64-decoded below.
            String user_id_property = listp.get(i).getMessage().toString().trim();

            user_type = listp.get(i).getUserType().toString().trim();
            msg_side_type = listp.get(i).getMsg_side_type().toString().trim();

            tv_user_name.setText(listp.get(i).getDate().toString());
            tv_my_name.setText(listp.get(i).getDate().toString());

            tv_tym_diff.setText(listp.get(i).getSnddate().toString());

            try {

                // Messages arrive Base64-encoded
                byte[] decoded = Base64.decode(user_id_property, Base64.DEFAULT);
                // Base64.DEFAULT accepts padded input that may contain line breaks. Malformed
                // input throws IllegalArgumentException, which the NullPointerException catch
                // below does not handle.
                try {
                    // msg is an adapter field, not a local, so every bind overwrites the same
                    // value before it is shown.
                    msg = new String(decoded, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Log.e("mesg", msg);

                // A null message type leaves both bubbles as the layout or the last bind left
                // them. Any value other than send shows the received bubble: black text for sent
                // messages, white for received ones.
                if (message_type != null) {
                    if (message_type.equals("send")) {
                        lnr_send.setVisibility(View.VISIBLE);
                        lnr_receive.setVisibility(View.GONE);
                        tv_Smessage.setText(msg);
                        tv_Smessage.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        lnr_send.setVisibility(View.GONE);
                        lnr_receive.setVisibility(View.VISIBLE);
                        tv_Rmessage.setText(msg);
                        tv_Rmessage.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }

            } catch (NullPointerException e) {
            }
        }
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


    String CurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String Currentdate = df.format(c.getTime());
        return Currentdate;
    }


    String CurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String CurrentTime = df.format(c.getTime());
        return CurrentTime;
    }


    private String getOnlyDate_show(String str) {


        Log.e("datededde", str);

        try {
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sourceFormat.parse(str);
            DateFormat destFormat = new SimpleDateFormat("dd MMM yyyy | HH:mm");
            Log.e("time: ", "" + TimeZone.getDefault());
            destFormat.setTimeZone(TimeZone.getDefault());
            String dateStr = destFormat.format(date);
            str = dateStr;
            Log.e("OurDate_", dateStr);
        } catch (Exception e) {
        }
        return str;

    }


    private String getOnlyDate(String str) {

        Log.e("datededde", str);

        try {
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sourceFormat.parse(str);

            DateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", "" + TimeZone.getDefault());
            destFormat.setTimeZone(TimeZone.getDefault());
            String dateStr = destFormat.format(date);
            str = dateStr;


            Log.e("OurDate_", dateStr);
        } catch (Exception e) {
        }
        return str;

    }


    /**
     * The id is just the position, so it moves with the row whenever the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Using the position as the view type gives every row its own type. RecyclerView then reuses a
     * holder only at the same position, and onCreateViewHolder runs once for each position that is
     * shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
