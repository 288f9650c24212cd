/*
 * Receives Firebase Cloud Messaging pushes and turns them into a launcher badge count, a stored
 * notification count, an in-app broadcast or a tray notification. onMessageReceived updates the
 * counters and copies the data fields status_code, message, productdetail and alert into instance
 * fields. It then dispatches on the status code to one of the two handleNotification overloads or
 * to handleDataMessage. Each handler sends a broadcast when NotificationUtils.isAppIsInBackground
 * returns false; otherwise it picks a target activity and calls showNotificationMessage. Parsed
 * values live in instance fields, so a value from one message stays until a later message
 * overwrites it.
 */
package com.elvenia.admin.cellpoint.Notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Activities.familygroup_chat;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private NotificationUtils notificationUtils;


    public static boolean activity_flag=false;
    String remoteMsg = "";
    String Buy_it_now = "";
    String ProId = "";
    String UserId = "";

    String product_type = "";
    String messageshow = "";
    Intent resultIntent;
    SharedPreferencesesss sharedPreferencesesss;

    String BidAmount = "";
    String Mybid = "";
    String BidEnd = "";
    String Step = "";
    String MyBidLimit = "";
    /**
     * Public and static; overwritten with the truncated current time on every received message.
     */
    public static int num = 0;

    int badgeCount = 0;

    /**
     * image is never reassigned in this class, so it stays "" and each TextUtils.isEmpty(image)
     * check below passes.
     */
    String image = "", alert = ""


            , rember_tag="";

    String verify_token,user_id="",dev_token="";

    String productdetail;

    /**
     * The "shared" preferences file, which holds the launcher badge counter under the key "count".
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    String count_badge;

    String count;



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());




        sharedPreferences= getSharedPreferences("shared", MODE_PRIVATE);
        // The default "1" makes the very first message show a badge of 1.
        count_badge = sharedPreferences.getString("count", "1");





        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Casting milliseconds to int keeps only the low 32 bits, so the value can be negative and
        // can wrap around.
        num = (int) System.currentTimeMillis();
        badgeCount = Integer.parseInt(count_badge);
        // The badge shows the stored count before it is incremented: a stored "4" shows 4 and
        // saves "5" for the next message.
        ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
        editor = sharedPreferences.edit();
        editor.putString("count", String.valueOf(badgeCount+1));
        // commit writes synchronously, so the new count is stored before processing continues.
        editor.commit();
        if (remoteMessage == null)
            return;

        if (remoteMessage.getNotification() != null) {

            Log.e(TAG, "Notification getTitle: " + remoteMessage.getNotification().getTitle());
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            Log.e(TAG, "Notification  : " + new Gson().toJson(remoteMessage.getNotification()));


        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            Log.e(TAG, "From: " + remoteMessage.getFrom());

            try {
                // Starts as the map's string form, so when there is no "message" key the whole map
                // text, shaped like "{k=v, ...}", becomes the message.
                String data = "" + remoteMessage.getData();

                Bundle bundle = new Bundle();


                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                    Log.e("key: " + entry.getKey(), entry.getValue());


                    // Keys are matched ignoring case. alert is an instance field, so a message
                    // without status_code keeps the code from an earlier message on this instance,
                    // or "" if there was none.
                    if (entry.getKey().equalsIgnoreCase("status_code")) {
                        alert = entry.getValue();
                    }

                    if (entry.getKey().equalsIgnoreCase("message")) {
                        data = entry.getValue();
                    }

                    if (entry.getKey().equalsIgnoreCase("productdetail")) {
                        productdetail = ((String) entry.getValue());
                    }

                    if (entry.getKey().equalsIgnoreCase("alert")) {
                        remoteMsg = ((String) entry.getValue());
                    }
                }

                sharedPreferencesesss=SharedPreferencesesss.getInstance(getApplicationContext());


                // Code "8" resets the stored notification count. Every other code adds one and
                // reads "" as 0, so "" becomes "1" and "2" becomes "3".
                if(alert.equals("8")){
                    sharedPreferencesesss.setNotifi_count("");
                }else {
                    count = sharedPreferencesesss.getNotifi_count();
                    if(count.equals("")){
                        count = "0";
                    }
                    badgeCount = Integer.parseInt(count);
                    sharedPreferencesesss.setNotifi_count(String.valueOf(badgeCount + 1));
                }

                // "0" carries plain text, "3" carries a productdetail JSON with ProId, ProductType
                // and message, and any other code carries bid fields as JSON in "message". A
                // message that is not the bid JSON is a chat message (handleNotification).
                if(alert.equals("0")){

                    handleNotification(alert, data);
                }else if(alert.equals("3")){
                    // A missing productdetail, or a missing ProId, ProductType or message key,
                    // throws here; the outer catch logs it and no notification follows.
                    JSONObject jsonObj = new JSONObject(productdetail);
                    ProId = String.valueOf(jsonObj.get("ProId"));
                    product_type = String.valueOf(jsonObj.get("ProductType"));
                    messageshow = String.valueOf(jsonObj.get("message"));

                    sharedPreferencesesss.setNoti_proid(ProId);
                    handleNotification(alert, data, ProId, product_type);
                }
                else {

                    try {
                        // get throws JSONException for any missing key from ProId through
                        // MyBidLimit, so a partial bid payload also falls to the chat path below;
                        // only ProductType may be absent.
                        JSONObject jsonObj = new JSONObject(data);
                        ProId = String.valueOf(jsonObj.get("ProId"));
                        UserId = String.valueOf(jsonObj.get("UserId"));
                        Buy_it_now = String.valueOf(jsonObj.get("buyitnow"));
                        BidAmount = String.valueOf(jsonObj.get("BidAmount"));
                        Mybid = String.valueOf(jsonObj.get("Mybid"));
                        BidEnd = String.valueOf(jsonObj.get("BidEnd"));
                        Step = String.valueOf(jsonObj.get("Step"));
                        MyBidLimit = String.valueOf(jsonObj.get("MyBidLimit"));
                        product_type = jsonObj.optString("ProductType", "");

                        sharedPreferencesesss.setNoti_proid(ProId);
                        // product_type here is read from this message ("" when absent), and
                        // MyBidLimit is read from its field rather than passed
                        // in.
                        handleDataMessage(ProId, UserId, Buy_it_now, BidAmount, Mybid, BidEnd, Step, product_type, alert);

                    } catch (JSONException e) {
                        // Here alert is neither "0" nor "3", so this call takes the chat branch of
                        // handleNotification.
                        handleNotification(alert, data);
                    }

                }


            } catch (Exception e) {
                // Any other failure, such as a non-numeric stored notification count, ends
                // processing of this message with only a log line.
                Log.e(TAG, "Exception message: " + e.getMessage());
            }
        }


    }

    /**
     * Handles code "3" product messages, its only caller. In the foreground it clears the stored
     * product id set just before the call and broadcasts com.CUSTOM_INTENT. In the background,
     * product type "0" opens ProductView_Bid and stores the id and a notification tag for it; any
     * other type opens Main_Activity.
     */
    private void handleNotification(String alert, String message, String proId, String product_type) {

        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

            sharedPreferencesesss.setNoti_proid("");
            Intent pushNotification = new Intent("pushNotification");
            // setAction replaces the action given to the constructor, so receivers must listen for
            // com.CUSTOM_INTENT.
            pushNotification.setAction("com.CUSTOM_INTENT");
            sendBroadcast(pushNotification);

        } else {
            // app is in background, show the notification in notification tray

            sharedPreferencesesss=SharedPreferencesesss.getInstance(getApplicationContext());
            rember_tag = sharedPreferencesesss.getRember_me_tag();
            dev_token = sharedPreferencesesss.getDev_token();
            user_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();

            if (alert.equals("3")) {

                if(product_type.equals("0")){

                    sharedPreferencesesss.setNoti_proid(proId);
                    sharedPreferencesesss.setNoti_tag("1");
                    resultIntent = new Intent(getApplicationContext(), ProductView_Bid.class);
                }else {

                    resultIntent = new Intent(getApplicationContext(), Main_Activity.class);
                }
                if (TextUtils.isEmpty(image)) {
                    // BidAmount and UserId are instance fields last set by a bid message, or "" if
                    // none has arrived on this instance.
                    showNotificationMessage(getApplicationContext(), "CellPoint", message, BidAmount, UserId, resultIntent, alert);

                }

            }

        }


    }


    /**
     * Handles plain code "0" messages and any message whose bid JSON failed to parse. In the
     * foreground it broadcasts like the product overload but leaves the stored product id alone.
     * In the background, codes "0" and "3" open Main_Activity, and every other code is treated as
     * chat, which sets the chat tag and opens familygroup_chat.
     */
    private void handleNotification(String alert, String message) {

        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {


            Intent pushNotification = new Intent("pushNotification");
            pushNotification.setAction("com.CUSTOM_INTENT");
            sendBroadcast(pushNotification);

        } else
        {
            // app is in background, show the notification in notification tray

            sharedPreferencesesss=SharedPreferencesesss.getInstance(getApplicationContext());
            rember_tag = sharedPreferencesesss.getRember_me_tag();
            dev_token = sharedPreferencesesss.getDev_token();
            user_id = sharedPreferencesesss.getUser_Id();
            verify_token = sharedPreferencesesss.getVerfication_token();

            if(alert.equals("0") || alert.equals("3")){

                Intent resultIntent = new Intent(getApplicationContext(), Main_Activity.class);
                if (TextUtils.isEmpty(image)) {
                    showNotificationMessage(getApplicationContext(), "CellPoint", message, BidAmount, UserId, resultIntent, alert);
                }
            }else {

                // The chat tag is stored before the notification is shown, so it is set whether or
                // not the user taps the notification.
                sharedPreferencesesss.setChat_tag("1");
                Intent resultIntent = new Intent(getApplicationContext(), familygroup_chat.class);
                if (TextUtils.isEmpty(image)) {
                    showNotificationMessage(getApplicationContext(), "CellPoint", message, BidAmount, UserId, resultIntent, alert);
                }
            }
        }


    }

    /**
     * Handles parsed bid messages. In the foreground it forwards the bid fields as extras on a
     * com.jalf.FCM.B_CUSTOM_INTENT broadcast. In the background it picks ProductView_Bid or
     * Main_Activity by product type, as the product overload does, and shows a tray entry unless
     * the code is "8".
     */
    private void handleDataMessage(String proId, String UserId, String Buy_it_now, String BidAmount, String Mybid, String BidEnd, String Step, String product_type, String alert) {
        Log.e("hello", "he;lll");

        try {

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("MyCustomIntent");
                Log.e("jon...........",proId);
                Log.e("jon..forground","called");
                pushNotification.putExtra("proId", proId);
                pushNotification.putExtra("BidAmount", BidAmount);
                pushNotification.putExtra("UserId", UserId);
                pushNotification.putExtra("Step", Step);
                pushNotification.putExtra("Buy_it_now", Buy_it_now);
                pushNotification.putExtra("BidEnd", BidEnd);
                pushNotification.putExtra("MyBidLimit", MyBidLimit);
                pushNotification.putExtra("alert", alert);
                pushNotification.setAction("com.jalf.FCM.B_CUSTOM_INTENT");
                sendBroadcast(pushNotification);

            } else {

                sharedPreferencesesss=SharedPreferencesesss.getInstance(getApplicationContext());
                rember_tag = sharedPreferencesesss.getRember_me_tag();
                dev_token = sharedPreferencesesss.getDev_token();
                user_id = sharedPreferencesesss.getUser_Id();
                verify_token = sharedPreferencesesss.getVerfication_token();


                Log.e("rember_me tag", rember_tag);
                Log.e("enter", product_type);

                // product_type is "" when the bid JSON had no ProductType, and that case goes to
                // Main_Activity.
                if(product_type.equals("0")){

                    sharedPreferencesesss.setNoti_proid(proId);
                    sharedPreferencesesss.setNoti_tag("1");
                    resultIntent = new Intent(getApplicationContext(), ProductView_Bid.class);
                }else {

                    resultIntent = new Intent(getApplicationContext(), Main_Activity.class);
                }
                if (TextUtils.isEmpty(image)) {


                        // Code "8" only logs here, matching the reset of the stored count in
                        // onMessageReceived, so it produces no tray entry.
                        if (alert.equals("8")) {

                            Log.e("alert..............", alert);

                        }
                        else {
                            Log.e("noti..............", alert);
                            // The tray text is remoteMsg, taken from the "alert" data key, not the
                            // bid JSON in "message"; it keeps an earlier message's value if this
                            // one had no alert key.
                            showNotificationMessage(getApplicationContext(), "CellPoint", remoteMsg, BidAmount, UserId, resultIntent, alert);

                        }

                }


            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String bidAmount, String userId, Intent intent, String alert) {
        // A new NotificationUtils is built for each notification and stays in the field only until
        // the next one.
        notificationUtils = new NotificationUtils(context);

        // NEW_TASK is required to start an activity from a service context; CLEAR_TASK clears any
        // existing task, so a tap opens the target activity as a fresh root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, bidAmount, userId, intent, alert);
    }


    /**
     * Posts the saved credentials as JSON to the logout endpoint asynchronously. On an HTTP
     * success whose body status is "1", it clears both SharedPreferencesesss and the "top_tag"
     * preferences file; other responses and network failures are only logged.
     */
    private void logout(String user_id, String dev_token,String verify_token) throws JSONException {
        final MediaType Json = MediaType.parse("application/json; charset=utf-8");
        JSONObject reqObj1 = new JSONObject();
        try {

            reqObj1.put("VerifyToken", verify_token);
            reqObj1.put("UserId",user_id);
            reqObj1.put("device_token", dev_token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody req_register = RequestBody.create(Json, String.valueOf(reqObj1));
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Logout_Main_Pojo> call = apiService.logout_user(req_register);
        call.enqueue(new Callback<Logout_Main_Pojo>() {
            @Override
            public void onResponse(Call<Logout_Main_Pojo> call, Response<Logout_Main_Pojo> response) {
                Log.e("signup url", call.request().toString());
                try {

                    if (response.isSuccessful()) {

                        Log.w("responseforget",new Gson().toJson(response));

                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status","status j");
                            try {

                                // sharedPreferencesesss must already be set before the response
                                // arrives; otherwise a NullPointerException here is swallowed and
                                // the "top_tag" file is left as it was.
                                sharedPreferencesesss.clearPreference();
                                SharedPreferences pref = getSharedPreferences("top_tag", 0);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.clear();
                                editor.commit();

                            } catch (NullPointerException e) {
                            }

                        }
                    } else {
                        Log.e("faliure","11111");
                    }


                } catch (Exception e) {
                    Log.e("logout", "Could not read logout response", e);
                }
            }

            @Override
            public void onFailure(Call<Logout_Main_Pojo> call, Throwable t) {
                Log.e("errror", String.valueOf(t));

            }
        });
    }
}
