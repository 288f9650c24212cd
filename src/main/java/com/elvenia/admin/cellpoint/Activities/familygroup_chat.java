/*
 * Runs a group chat screen that loads the message history over HTTP and receives new messages live
 * over a Socket.IO connection. History comes from a Retrofit POST and is rebuilt into al_chat,
 * which backs a ChatAdapter on rv_chat. Outgoing text is Base64-encoded, emitted on "send_message"
 * and echoed into the list, and then the history is fetched again. Server timestamps are ISO
 * strings split at "T", converted from UTC to local "HH:mm" times, and grouped under "Today",
 * "Yesterday" or date headers by date(). The socket is created when the activity is constructed,
 * its listeners are attached in onCreate, and it is disconnected in onDestroy.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Adapter.ChatAdapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.ChatBean;
import com.elvenia.admin.cellpoint.POJO.familychat_pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.familychat_pojo_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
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
 * Implements OnClickListener for the back and attach views only; the send button has its own
 * anonymous listener set in initView.
 */
public class familygroup_chat extends AppCompatActivity implements View.OnClickListener {
    RecyclerView rv_chat;
    AlertDialog alertDialog;
    EditText et_message;
    RelativeLayout iv_back;
    ChatAdapter chatAdapter;
    ImageView iv_attach;
    LinearLayout lnr_send;
    TextView tv_title,tv_job_no,tv_assign_job,tv_company_name,tv_address,tv_value;
    Global_Constants globalConstant;
    ShimmerFrameLayout shimmer_chat_view;
    String familycode;
    String userss_idss;
    String get_others_id;
    String othe_users_idsss;
    String job_id;
    String price;
    long total_time;
    Intent i;
    List<String> date_array = new ArrayList<>();
    String multiple_users = "0";
    StringBuilder userss = new StringBuilder();
    /**
     * List position passed in by the launching screen under the "position" extra, handed back
     * unchanged in the result when the chat closes.
     */
    int poss = 0;
    /**
     * Current user id from shared preferences; it is sent as user_id in every payload and compared
     * with each history row's sender id to pick the sent or received side.
     */
    String my_user_id = "";
    String user_type = "0";
    /**
     * Live messages are shown only when their eve_id equals this value.
     */
    String groupid = "0";
    String type = "0";
    /**
     * Overwritten by every history row in get_pre_msg, so after loading it holds the last row's
     * type.
     */
    String msg_type = "0";
    String company_name = "";
    String company_address = "";
    String date_value = "";

    String chat_tag;
    ArrayList<ChatBean> arrList = new ArrayList<>();
    RelativeLayout lnr_attach;

    /**
     * Read once in onCreate and sent as VerifyToken in each history request.
     */
    String VerifyToken;
    /**
     * Backing list for every ChatAdapter built here; get_pre_msg clears and refills it, and
     * attemptSend and onNewMessage append to it.
     */
    List<familychat_pojo_Datum> al_chat = new ArrayList<>();
    ProgressBar Progress_home;

    /**
     * Scratch fields shared by the parsing code: date() and the history and live handlers
     * overwrite show_date and show_time, so each value holds only until the next parse.
     */
    String FinalDate1;
    long mills;
    String show_date;

    String show_time;
    /**
     * Set by date(): remTime is the whole hours between now and the message day's start, and
     * Minutes and Seconds are the remainders.
     */
    long Minutes, Seconds;
    long remTime;
    /**
     * Last label produced by date(), starting as ""; it is returned again when a later call cannot
     * compute a new one.
     */
    String trueee="";

    SharedPreferencesesss sharedPrefrenceGP;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Views must be bound first, because the shimmer calls at the end of onCreate use them.
        initView();
        sharedPrefrenceGP = SharedPreferencesesss.getInstance(this);
        globalConstant=new Global_Constants();
        // Must be read before get_pre_msg below, which puts it into the request body.
        VerifyToken=sharedPrefrenceGP.getVerfication_token();

        user_type="0";
        i = getIntent();
        // A NullPointerException here is swallowed, and my_user_id keeps its default "".
        try {
            poss = i.getIntExtra("position", 0);
            my_user_id = sharedPrefrenceGP.getUser_Id();
            groupid = "0";
            Log.e("my_user_id: ",my_user_id);
        } catch (NullPointerException e){

        }
        JSONObject obj=new JSONObject();
        try {
            obj.put("user_id",my_user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Listeners are registered before connect() so that no early event is missed.
            mSocket.on("connect", onConnect);
            mSocket.on("disconnect", onDisconnect);
            mSocket.on("connect_error", onConnectError);
            mSocket.on("connect_timeout", onConnectError);


            mSocket.on("send_message", onSendMessage);
            mSocket.on("receive_message", onNewMessage);
            mSocket.connect();
            // History is requested whatever the socket state, because the call is asynchronous and
            // does not wait for the connection; its JSONException is absorbed by the surrounding
            // catch.
            get_pre_msg();


        } catch (Exception e) {


        }

        // The shimmer stays visible until the history request either answers or fails.
        shimmer_chat_view.startShimmerAnimation();
        shimmer_chat_view.setVisibility(View.VISIBLE);
    }

    public void initView()
    {
        tv_title=(TextView)findViewById(R.id.tv_title);
        Progress_home=(ProgressBar)findViewById(R.id.Progress_home);
        shimmer_chat_view = findViewById(R.id.shimmer_chat_view);
        shimmer_chat_view.setVisibility(View.VISIBLE);

        iv_back = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        et_message = (EditText) findViewById(R.id.et_message);
        iv_attach = (ImageView) findViewById(R.id.iv_attach);
        lnr_send = (LinearLayout) findViewById(R.id.lnr_sendd);
        rv_chat=(RecyclerView)findViewById(R.id.rv_chat);
        lnr_attach=(RelativeLayout)findViewById(R.id.lnr_attach);

        // Only the title gets the medium typeface from Global_Constants.
        Typeface type_regular=new Global_Constants().Medium(familygroup_chat.this);
        tv_title.setTypeface(type_regular);
        iv_back.setOnClickListener(this);


    
        lnr_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String text=et_message.getText().toString().trim();
                // When the socket is not connected, a tap does nothing and shows no error.
                if (mSocket.connected()) {
                    // Checked after trim(), so whitespace-only input gets the error prompt instead
                    // of being sent.
                    if (text.length() > 0) {

                        // "0" is the attach flag, stored as msg_side_type on the local echo bean.
                        attemptSend(text,"0");
                        et_message.setText("");
                        try {
                            // Reloads the history, which clears al_chat and replaces the local
                            // echo with whatever the server returns.
                            get_pre_msg();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        et_message.setError("Type your message Here");
                        et_message.requestFocus();
                    }

                }

            }

        });

        lnr_attach.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // A non-empty chat tag opens Main_Activity; an empty one returns to the caller with the
        // original position as the result.
        chat_tag=sharedPrefrenceGP.getChat_tag();
        Log.e("chattttt",chat_tag);

        if(chat_tag.equalsIgnoreCase(""))
        {
            Intent i = new Intent();
            i.putExtra("position", poss);
            setResult(RESULT_OK, i);
            finish();

        }
        else
        {
            startActivity(new Intent(this, Main_Activity.class));
            finish();
        }


    }
    /**
     * Removes exactly one trailing comma: "a,b," becomes "a,b" and "a,," becomes "a,"; null or
     * empty input is returned as it is.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
    @Override
    public void onClick(View v) {
        // Views are told apart by resource id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.iv_back_coupon:
                chat_tag=sharedPrefrenceGP.getChat_tag();
                if(chat_tag.equalsIgnoreCase(""))
                {
                    Intent i = new Intent();
                    i.putExtra("position", poss);
                    setResult(RESULT_OK, i);
                    finish();
                }
                else
                {
                    startActivity(new Intent(this, Main_Activity.class));
                    finish();
                }

                break;

            case R.id.lnr_attach:
                // Resolves the external storage root and logs it as a file URI, but only when that
                // directory exists and can be read.
                File file = Environment.getExternalStorageDirectory();
                String path = file.getAbsolutePath();

                Log.e("uriiiii", String.valueOf(path));
                File targetLocation = new File(path);
                if (targetLocation.exists() && targetLocation.canRead()) {
                    Uri uri = Uri.fromFile(targetLocation);
                    Log.e("uriiiii", String.valueOf(uri));
                }
                break;
        }
    }
    /**
     * URL-encodes text as UTF-8, so "hi there" becomes "hi+there"; if the encoding fails, the
     * input comes back unchanged.
     */
    public static String message(String unicodeStr) {
        String utf8Str = unicodeStr;
        try {
            utf8Str = URLEncoder.encode(unicodeStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return utf8Str;
    }

    private void attemptSend(String msg,String isAttach) {

        // Messages travel Base64-encoded so that any Unicode text survives the socket
        byte[] data = new byte[0];
        try {
            // UTF-8 bytes are encoded, so for example "hi" gives the bytes 0x68 0x69.
            data = msg.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps lines, so "hi" encodes to "aGk=" followed by a newline.
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

        Log.e("toServerUnicodeEncoded",msg);
        // Checked after encoding, so empty input returns before anything is emitted or added to
        // the list.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        et_message.getText().clear();
        JSONObject obj=new JSONObject();
        sharedPrefrenceGP.getUser_Id();
        String user_name=sharedPrefrenceGP.getName();
        try {
            // Apart from the user id, user name and text, every field is sent as the fixed string
            // "0".
            obj.put("user_id",my_user_id);
            obj.put("user_name",user_name);
            obj.put("event_id","0");
            obj.put("type","0");
            obj.put("user_type","0");
            obj.put("msg_type","0");
            obj.put("msg_to_id","0");
            obj.put("msg",base64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Sending", String.valueOf(obj));
        mSocket.emit("send_message", obj);

        // The local echo stores the same Base64 string that went into the payload, not the plain
        // text.
        familychat_pojo_Datum bean = new familychat_pojo_Datum();
        bean.setMessage(base64);
        bean.setMsg_side_type(isAttach);
        bean.setUserType(user_type);
        // The time is formatted in the device's local zone, like the converted times in the
        // history.
        bean.setDate(new SimpleDateFormat("HH:mm").format(new Date()));
        // An empty snddate means the echo gets no date header.
        bean.setSnddate("");
        // "send" puts the bubble on the current user's side.
        bean.setMessageType("send");
        al_chat.add(bean);
        // A new adapter and layout manager are built on each send, rather than the existing
        // adapter being notified.
        chatAdapter = new ChatAdapter(familygroup_chat.this , al_chat);
        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(getApplicationContext());
        rv_chat.setLayoutManager(HorizontalLayout);
        // The list always holds at least the new bean here, so size minus one is a valid index.
        rv_chat.getLayoutManager().scrollToPosition(al_chat.size() - 1);
        rv_chat.setAdapter(chatAdapter);
    }


    /**
     * Created in an instance initializer, so it exists before onCreate runs; if
     * ApiClient.SOCKET_URL is not a valid URI, mSocket stays null.
     */
    private Socket mSocket;
    {
        try {
            mSocket = IO.socket(ApiClient.SOCKET_URL);
        } catch (URISyntaxException e) {}
    }



    /**
     * Posts user_id, proId "0" and VerifyToken as a JSON body and rebuilds al_chat from the
     * answer; the request is asynchronous, so the caller continues at once.
     */
    private void get_pre_msg() throws JSONException {
        MediaType MEDIA_TYPEs = MediaType.parse("application/json; charset=utf-8");
        JSONObject providersparmas = new JSONObject();
        try {
            providersparmas.put("user_id",my_user_id);
            providersparmas.put("proId", "0");
            providersparmas.put("VerifyToken", VerifyToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyparmassds = RequestBody.create(MEDIA_TYPEs, String.valueOf(providersparmas));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<familychat_pojo_Example> status = apiService.get_chat(bodyparmassds);
        status.enqueue(new Callback<familychat_pojo_Example>() {
            @Override
            public void onResponse(Call<familychat_pojo_Example> call, final Response<familychat_pojo_Example> response) {

                // The shimmer is hidden as soon as any response arrives, before its status is
                // checked.
                shimmer_chat_view.startShimmerAnimation();
                shimmer_chat_view.setVisibility(View.GONE);

                Log.e("signin url", String.valueOf(call.request().toString()));

                try {
                    if (response.isSuccessful()) {
                        String json = new Gson().toJson(response);
                        Log.w("response", json);
                        // Only status "1" rebuilds the list; any other status leaves al_chat and
                        // the adapter untouched.
                        if (response.body().getStatus().toString().equals("1")) {

                            // Cleared first, so the list reflects the server and any local echo
                            // beans are dropped.
                            al_chat.clear();
                            String msg="";
                            String user_type="";

                            // Each row runs in its own NullPointerException guard, so a row whose
                            // sender id, message, send date, user type or message type is null is
                            // skipped and the loop goes on.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                try {
                                    String msg_frm_id=response.body().getData().get(i).getMsgFrmId().toString();
                                    msg=response.body().getData().get(i).getMsg().toString();
                                    // Its result is discarded; the call only makes rows with a
                                    // null send date fail and be skipped.
                                    response.body().getData().get(i).getSnddate().toString();
                                    user_type=response.body().getData().get(i).getUserType().toString();

                                    msg_type=response.body().getData().get(i).getMsgType().toString();
                                    familychat_pojo_Datum bean = new familychat_pojo_Datum();
                                    bean.setMessage(msg);
                                    bean.setUser_id("");
                                    String row_get_date=response.body().getData().get(i).getSnddate().toString();

                                    // The timestamp is split at "T" into a date part and a time
                                    // part; a time part such as "14:05:09.000Z" becomes
                                    // "14-05-09".
                                    String[] separated = row_get_date.split("T");
                                    show_date = separated[0].trim();
                                    show_time=separated[1].trim().replace(".000Z","");
                                    // Dashes are needed because every parser here uses the pattern
                                    // "yyyy-MM-dd HH-mm-ss".
                                    show_time=show_time.replace(":","-");
                                    // Converts UTC to a local "HH:mm"; for example "14-05-09" on a
                                    // UTC+02:00 device becomes "16:05".
                                    FinalDate1 =getOnlytime_show(show_date+" "+show_time);
                                    bean.setDate(FinalDate1);

                                    // The date header is shown only when the day differs from the previous message
                                    date_set=date(row_get_date);
                                    // The first row always carries a date header.
                                    if(i==0)
                                    {
                                        bean.setSnddate(date_set);
                                    }
                                    else {
                                        // The previous row's raw timestamp is relabelled with
                                        // date() so that the two labels can be compared.
                                        String rowww_date=response.body().getData().get(i -1).getSnddate().toString();

                                        String dateeeeee=date(rowww_date);

                                        // A header is suppressed whenever both labels match,
                                        // ignoring case; so when two consecutive messages are both
                                        // "Today", the second gets "".
                                        if(dateeeeee.equalsIgnoreCase("Yesterday") && date_set.equalsIgnoreCase("yesterday"))
                                        {
                                            bean.setSnddate("");
                                        }
                                        else if(dateeeeee.equalsIgnoreCase("today") && date_set.equalsIgnoreCase("today"))
                                        {
                                            bean.setSnddate("");
                                        }
                                        else if(dateeeeee.equalsIgnoreCase(date_set))
                                        {
                                            bean.setSnddate("");
                                        }
                                        else {
                                            bean.setSnddate(date_set);
                                        }
                                    }
                                    bean.setUserType(user_type);
                                    bean.setMsg_side_type(msg_type);
                                    // An exact string match with the stored user id decides which
                                    // side the bubble goes on.
                                    if(msg_frm_id.equals(my_user_id)) {
                                        bean.setMessageType("send");
                                    }
                                    else {
                                        bean.setMessageType("receive");
                                    }
                                    al_chat.add(bean);

                                }
                                catch (NullPointerException e)
                                {

                                }

                            }

                            chatAdapter = new ChatAdapter(familygroup_chat.this, al_chat);
                            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(getApplicationContext());
                            rv_chat.setLayoutManager(HorizontalLayout);

                            rv_chat.setAdapter(chatAdapter);
                            // Scrolls to the last row after the adapter is attached.
                            rv_chat.getLayoutManager().scrollToPosition(al_chat.size() - 1);
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<familychat_pojo_Example> call, Throwable t) {
                // On a network failure the shimmer is hidden and the list is left as it was.
                shimmer_chat_view.startShimmerAnimation();
                shimmer_chat_view.setVisibility(View.GONE);
                Log.e("errror", String.valueOf(t));
            }
        });
    }

    /**
     * Each time the socket reports "connect", the user id is sent to the server under the
     * "touch_server" event.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive off the main thread, so work is moved to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("user_id",my_user_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.e("", "----> Connected");
                    mSocket.emit("touch_server", object);

                }
            });

        }
    };
    /**
     * Only logs the payload, which is cast to JSONObject from the first argument.
     */
    private Emitter.Listener onSendMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject dataa = (JSONObject) args[0];
                    Log.e("", "----> Sending : " + dataa);
                }
            });

        }
    };
    /**
     * Label from the most recent date() call; onNewMessage copies it into its bean as the date
     * header.
     */
    String date_set="";
    String date_buy;
    long diff;
String replace_tym_buy;
String Other_user_id;
/**
 * Expects a payload with msg.msg, msg.msg_type, sender.name, sender._id, sender.user_type, eve_id
 * and timeStamp, and appends one bean when the group id matches.
 */
private Emitter.Listener onNewMessage = new Emitter.Listener() {
    @Override
    public void call(final Object... args) {
        Log.i("", "----> Receive : ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msgggg = "",msg_type_out="";



                JSONObject data = (JSONObject) args[0];
                Log.e("Receive", String.valueOf(data));


                // If msg or its fields are missing, both values stay "" and handling goes on.
                try {
                    JSONObject object= data.getJSONObject("msg");
                    msgggg=object.getString("msg");
                    msg_type_out=object.getString("msg_type");
                } catch (JSONException e) {
                    Log.e("exceptionss", String.valueOf(e));
                    e.printStackTrace();
                }

                String toID = "",namme = "";
                String user_type = "";
                // These reads run in order, so a missing name, _id or user_type leaves toID as ""
                // and the message is then dropped; a missing timeStamp keeps the previous
                // FinalDate1 and date_set values.
                try {

                    namme = data.getJSONObject("sender").getString("name");
                    data.getJSONObject("sender").getString("_id");
                    user_type=data.getJSONObject("sender").getString("user_type");

                    toID = data.getString("eve_id");
                    String time_fetchsddat = data.getString("timeStamp");
                    String[] separated = time_fetchsddat.split("T");
                    show_date = separated[0].trim();

                    show_time=separated[1].trim().replace(".000Z","");
                    show_time=show_time.replace(":","-");
                    FinalDate1 =getOnlytime_show(show_date+" "+show_time);

                    // A timeStamp without a "T" makes date() throw an
                    // ArrayIndexOutOfBoundsException, which this JSONException catch does not
                    // handle.
                    date_set=date(time_fetchsddat);



                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Messages for any other group id are ignored.
                if (toID.equals(groupid)) {

                    familychat_pojo_Datum bean = new familychat_pojo_Datum();
                    bean.setMessage(msgggg);
                    bean.setUsernamee(namme);
                    bean.setUser_imagee("");
                    bean.setMsg_side_type(msg_type_out);
                    bean.setUserType(user_type);
                    bean.setDate(FinalDate1);
                    // Each live message carries its own day label as a header, with no comparison
                    // to the previous row.
                    bean.setSnddate(date_set);
                    // Marked as "sent", unlike the "send" and "receive" values used for history
                    // rows and local echoes.
                    bean.setMessageType("sent");
                    al_chat.add(bean);


                    // The adapter and layout manager are rebuilt for every incoming message, as in
                    // attemptSend.
                    chatAdapter = new ChatAdapter(familygroup_chat.this, al_chat);
                    LinearLayoutManager HorizontalLayout = new LinearLayoutManager(getApplicationContext());
                    rv_chat.setLayoutManager(HorizontalLayout);
                    rv_chat.getLayoutManager().scrollToPosition(al_chat.size() - 1);
                    rv_chat.setAdapter(chatAdapter);
                }
            }
        });

    }
};
    /**
     * Precondition: the input must contain "T" with text after it; otherwise an
     * ArrayIndexOutOfBoundsException from the split is thrown to the caller, because these lines
     * are outside the try.
     */
    public String date(String times_fetchsddat1)
    {
        String[] separated = times_fetchsddat1.split("T");
        show_date = separated[0].trim();
        show_time=separated[1].trim().replace(".000Z","");
        show_time=show_time.replace(":","-");

        try {
            // Current local time in "yyyy-MM-dd HH-mm-ss"; it is parsed below as the reference
            // instant.
            String Day_set=CurrentDate();
            String tyme=CurrentTime();

            // Treats midnight of the message day as UTC and expresses it in local time; for
            // example, at UTC+02:00 it becomes 02-00-00 on the same day.
            String date_convert_toyesterday = getOnlyDate(show_date+" 00-00-00");
            // Display form "dd MMM yyyy" of that same instant, used only when the message is two
            // or more days old.
            String todays = getOnlyDate_show(show_date+" 00-00-00");

            String FinalTime = getDate(Day_set+" 00-00-00");
            Log.e("FinalTime",FinalTime);


            String OutputPattern = "yyyy-MM-dd HH-mm-ss";
            SimpleDateFormat inputFormat = new SimpleDateFormat(OutputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(OutputPattern);
            Date timemmm = inputFormat.parse(Day_set);
            outputFormat.parse(FinalTime);

            Date myDate = inputFormat.parse(date_convert_toyesterday);
            outputFormat.parse(tyme);

            // Milliseconds from the message day's start in UTC to now; a zero or negative value
            // skips labelling, so the previous label is returned.
            long difference = timemmm.getTime() - myDate.getTime();

            Log.e("difference", String.valueOf(difference));
            // Label the day as "Today", "Yesterday" or its formatted date by the hours elapsed
            if(difference > 0) {
                // 86,400,000 ms per day, with hours, minutes and seconds derived from it.
                long daysInMilli = 1000 * 60 * 60 * 24;
                long hoursInMilli = daysInMilli / 24;
                long minutesInMilli = hoursInMilli / 60;
                long secondsInMilli = minutesInMilli / 60;

                long elapsedDays = difference / daysInMilli;

                long elapsedHours = difference / hoursInMilli;
                elapsedHours = elapsedHours % 24;

                long elapsedMinutes = difference / minutesInMilli;
                elapsedMinutes = elapsedMinutes % 60;

                long elapsedSeconds = difference / secondsInMilli;
                Minutes=elapsedMinutes;
                Seconds=elapsedSeconds % 60;
                long e1=elapsedDays*24;
                // Days times 24 plus the remaining hours gives the total whole hours; for example,
                // 32 h 10 min gives 1 day and 8 hours, so remTime is 32.
                remTime=e1+elapsedHours;
                // Labels go by elapsed hours, not calendar days: at UTC+02:00, a message from day
                // D seen at 20:00 local on D is 18 h old ("Today"), at 10:00 on D+1 it is 32 h old
                // ("Yesterday"), and at 03:00 on D+2 it is 49 h old (the dd MMM yyyy date).
                if( remTime>=48){
                    trueee= todays;
                } else if( remTime>=24){
                    trueee= "Yesterday";
                } else if( remTime<24){
                    trueee= "Today";
                }
            }
        }
        catch (Exception e)
        {

        }
        return trueee;

    }
        /**
         * Reads a "yyyy-MM-dd HH-mm-ss" string as UTC and formats it in the device zone with the
         * same pattern; for example, midnight at UTC+05:30 becomes 05-30-00; on a parse failure
         * the input is returned unchanged.
         */
        private String getDate(String OurDate)
        {
            String FinalTime = OurDate;
            try
            {
                SimpleDateFormat OurDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                OurDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date FormatDate = OurDateFormat.parse(OurDate);
                SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                DateFormat.setTimeZone(TimeZone.getDefault());
                FinalTime = DateFormat.format(FormatDate);
            } catch (Exception e)
            {

            }
            return FinalTime;
        }

        /**
         * Current device-local time with seconds, in the same pattern the parsers accept;
         * CurrentTime produces the same format.
         */
        String CurrentDate()
        {
            String s;
            Calendar c ;
            c = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

            s = simpleDateFormat.format(c.getTime());
            return s;
        }
    String CurrentTime()
    {
        String s;
        Calendar c ;
        c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

        s = simpleDateFormat.format(c.getTime());
        return s;
    }
    /**
     * Same UTC-to-local conversion as getDate, but the output is "dd MMM yyyy"; in zones behind
     * UTC, such as UTC-05:00, midnight becomes 19:00 on the previous day, so the label shows the
     * previous date.
     */
    private String getOnlyDate_show(String OurDate)
    {
        Log.e("datededde", String.valueOf(OurDate));
        String FinalTime = OurDate;
        try {
            SimpleDateFormat OurDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            OurDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date FormatDate = OurDateFormat.parse(OurDate);
            SimpleDateFormat DateFormat = new SimpleDateFormat("dd MMM yyyy");
            Log.e("time: ", String.valueOf(TimeZone.getDefault()));
            DateFormat.setTimeZone(TimeZone.getDefault());
            FinalTime = DateFormat.format(FormatDate);
            Log.e("OurDate_", String.valueOf(FinalTime));

        } catch (Exception e)
        {

        }
        return FinalTime;
    }
    /**
     * UTC-to-local conversion that keeps only "HH:mm"; this is the time shown on each bubble, and
     * on a parse failure the raw input comes back.
     */
    private String getOnlytime_show(String OurDate)
    {
        Log.e("datededde", String.valueOf(OurDate));
        String FinalTime = OurDate;
        try {
            SimpleDateFormat OurDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            OurDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date FormatDate = OurDateFormat.parse(OurDate);
            SimpleDateFormat DateFormat = new SimpleDateFormat("HH:mm");
            Log.e("time: ", String.valueOf(TimeZone.getDefault()));
            DateFormat.setTimeZone(TimeZone.getDefault());
            FinalTime = DateFormat.format(FormatDate);
            Log.e("OurDate_", String.valueOf(FinalTime));

        } catch (Exception e)
        {

        }
        return FinalTime;
    }
    /**
     * UTC-to-local conversion that keeps the full "yyyy-MM-dd HH-mm-ss" pattern, so date() can
     * parse the result again.
     */
    private String getOnlyDate(String OurDate)
    {
        Log.e("datededde", String.valueOf(OurDate));
        String FinalTime = OurDate;
        try {
            SimpleDateFormat OurDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            OurDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date FormatDate = OurDateFormat.parse(OurDate);
            SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Log.e("time: ", String.valueOf(TimeZone.getDefault()));
            DateFormat.setTimeZone(TimeZone.getDefault());
            FinalTime = DateFormat.format(FormatDate);
            Log.e("OurDate_", String.valueOf(FinalTime));

        } catch (Exception e)
        {

        }
        return FinalTime;
    }
    /**
     * Only logs the disconnect.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Log.i("", "----> Diconnected");
                }
            });

        }
    };
    /**
     * Registered for both "connect_error" and "connect_timeout"; it only logs.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("", "---> Error connecting");
                }
            });

        }
    };


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Disconnects first, then removes the two message listeners; the connect, disconnect and
        // error listeners stay attached to this activity's socket.
        mSocket.disconnect();
        mSocket.off("send_message", onSendMessage);
        mSocket.off("receive_message", onNewMessage);
    }


}
