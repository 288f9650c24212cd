/*
 * Logs the user out on the server when the app's interface is hidden while the screen stays on.
 * onTrimMemory checks the trim level and the screen state and reads the saved remember-me tag and
 * credentials from SharedPreferencesesss. For the tag values "1" or "" it calls logout, which
 * posts the credentials as JSON through Retrofit and clears the saved preferences once the server
 * reports status "1". The request runs asynchronously, so the preferences are cleared later in a
 * callback, not inside onTrimMemory.
 */
package com.elvenia.admin.cellpoint.Notifications;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.Log;

import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Logout_Main_Pojo;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Memory_Bios implements ComponentCallbacks2 {
    Context context;

    /**
     * Static and public; set to true on each hidden-UI event while the screen is on, and never set
     * back to false in this class.
     */
    public static boolean Tag;

    String rember_tag="";

    SharedPreferencesesss sharedPreferencesesss;

    String user_id = "", dev_token = "";
    String verify_token;

    String count_badge;

    String count;

    @Override
    public void onTrimMemory(int level) {
        // The app's UI was hidden while the screen is still on
        if (level == TRIM_MEMORY_UI_HIDDEN) {

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isScreenOn();

            // A hidden UI with the screen off is skipped, so hiding the UI by turning the screen
            // off does not trigger a logout.
            if (isScreenOn) {
                Tag = true;

                sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
                rember_tag = sharedPreferencesesss.getRember_me_tag();
                dev_token = sharedPreferencesesss.getDev_token();
                user_id = sharedPreferencesesss.getUser_Id();
                verify_token = sharedPreferencesesss.getVerfication_token();

                Log.e("rember_me tag", rember_tag);
                // Tag "1" and an empty tag both log out; any other stored value, for example "0",
                // leaves the session in place.
                if (rember_tag.equalsIgnoreCase("1")) {
                    Log.e("enter","huya");
                    try {
                        logout(user_id, dev_token,verify_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (rember_tag.equalsIgnoreCase("")) {
                    Log.e("enter","huya");
                    try {
                        logout(user_id, dev_token,verify_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    private void logout(String user_id, String dev_token,String verify_token) throws JSONException {
        final MediaType Json = MediaType.parse("application/json; charset=utf-8");
        JSONObject reqObj1 = new JSONObject();
        try {

            reqObj1.put("VerifyToken", verify_token);
            reqObj1.put("UserId",user_id);
            reqObj1.put("device_token", dev_token);

        } catch (JSONException e) {
            // A failed put is only printed, and the partly filled object is still sent below.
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

                        // Only status "1" in the body clears the preferences; a null body or
                        // result throws and is logged by the catch below.
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status","status j");
                            try {

                                sharedPreferencesesss.clearPreference();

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

    /**
     * Empty because ComponentCallbacks2 requires these methods; only trim events are acted on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
