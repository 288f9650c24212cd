/*
 * Shows a product's manifest as a paged list and lets the user ask for the manifest by email.
 * onCreateView reads the user id and email from shared preferences and the product id from a
 * static field of Product_View_Bid_demo, then calls getmanifest, which posts skip "0" and, on
 * status "1", builds the adapter from three lists and attaches a scroll listener. Each later
 * scroll calls getmanifest2, which posts the current SKIP, appends the returned rows to the same
 * lists and refreshes the adapter. SKIP, isLoading and isLastPage are shared by these callbacks
 * and decide whether another page is fetched. Tapping the filter layout runs Send_email, which
 * posts the product id and email to the CSV endpoint and shows the server's message in a dialog.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Adapter.Manifest_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Manifest_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Manifest_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.PaginationScrollListener;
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

/**
 * A fragment instance keeps its fields when its view is recreated, which is why onCreateView
 * resets the paging fields before the first request.
 */
public class Fragment_Manifest_Demo extends Fragment {

    /**
     * currentPage starts here and is reset to it in onCreateView, but no request sends it; the
     * server offset comes from SKIP.
     */
    private static final int PAGE_START = 1;
    RecyclerView rv_allbids;
    Manifest_Adapter manifest_adapter;
    SharedPreferencesesss sharedPreferencesesss;
    String total, user_id, user_email;
    View view;
    LinearLayoutManager mLayoutManager1;
    RelativeLayout rl_filter;
    /**
     * Set while a follow-up page request is in flight and read by the scroll listener through
     * isLoading(); getmanifest2 clears it after a non-empty page, a status other than "1", or a
     * failed call.
     */
    private boolean isLoading = false;
    /**
     * Set when the first page has fewer than ten BM rows or a later page has none; a later
     * non-empty page sets it back to false.
     */
    private boolean isLastPage = false;
    /**
     * Handed to the scroll listener through getTotalPageCount; nothing in this class changes it.
     */
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;
    /**
     * Number of pages received so far; getmanifest2 sends it as the skip value.
     */
    int SKIP;
    TextView tv_no_data, tv_total_num, tv_total;
    SweetAlertDialog sweetalert;
    List<Manifest_Pojo_Datum> manifestlist = new ArrayList<>();
    String pro_id_meni;
    /**
     * The first response replaces manifestBM, manifestSCCU and Unitarr, and each later page
     * appends to all three, so they grow page by page in step.
     */
    List<String> manifestSCCU = new ArrayList<>();
    List<String> manifestBM = new ArrayList<>();
    List<String> Unitarr = new ArrayList<>();
    List<String> manifestSCCU2 = new ArrayList<>();
    List<String> manifestBM2 = new ArrayList<>();
    String[] unitt_arr;
    String unitt;
    private List<String> unitt1 = new ArrayList<>();




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view =  inflater.inflate(R.layout.fragment_manifest, container, false);

        tv_no_data = (TextView)view.findViewById(R.id.tv_no_data);

        tv_total_num = (TextView)view.findViewById(R.id.tv_total_num);
        tv_total = (TextView)view.findViewById(R.id.tv_total);

        rv_allbids= (RecyclerView)view.findViewById(R.id.rv_allbids);

        rl_filter = (RelativeLayout)view.findViewById(R.id.rl_filter);

        // user_id goes into both manifest requests, user_email only into Send_email.
        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        user_email = sharedPreferencesesss.getEmail();
        user_id = sharedPreferencesesss.getUser_Id();
        // The product id is read once per view creation, so a later change to the activity's
        // static field is not seen until the view is rebuilt.
        pro_id_meni = Product_View_Bid_demo.pro_id_meni;
        // With SKIP back at 0 and both flags false, the request below starts a fresh paging
        // sequence.
        SKIP = 0;
        isLastPage = false;
        isLoading = false;
        currentPage = PAGE_START;


        // getmanifest only declares JSONException; the puts that could throw it are caught inside
        // it.
        try {
            getmanifest();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown here and hidden again in Send_email's onResponse or onFailure.
                Product_View_Bid_demo.Progress_home.setVisibility(View.VISIBLE);
               try {
                    Send_email();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });



        return view;
    }
    /**
     * Loads the first page: posts ID, UserId and skip "0", shows a spinner until the reply and, on
     * success, creates the adapter and the scroll listener that loads later pages.
     */
    private void getmanifest() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ID", pro_id_meni);
            jsonObject.put("UserId", user_id);
            // The first page always sends skip as the string "0" whatever SKIP holds; getmanifest2
            // sends SKIP as a number.
            jsonObject.put("skip",  "0");
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        // The spinner is used only for the first load; getmanifest2 shows none.
        final ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity())
                .direction(100)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();

        ApiClient.getClient().create(ApiInterface.class)
                .manifest(body).enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                // Dismissed before the body is read, so the spinner closes even when parsing
                // throws and the catch below swallows it.
                dialog.dismiss();
                Log.e("product detail url",call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        // Only status "1" counts as success; any other status shows the server's
                        // msg in an error dialog.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                              // Only the first element of data is read. If data or one of its
                              // lists is missing, the NullPointerException is caught below and the
                              // views are left as they were.
                              manifestBM =  response.body().getResult().getData().get(0).getManifestBM();
                               manifestSCCU =  response.body().getResult().getData().get(0).getManifestSCCG();
                                Unitarr =  response.body().getResult().getData().get(0).getUnit();

                                // total is kept as a string; an empty string or "0" counts as
                                // having no total.
                                total =  response.body().getResult().getData().get(0).getTotal().toString();
                                // The list is shown only when both the SCCG and BM lists are
                                // non-empty and their first entry is not a single space; otherwise
                                // the else branch hides the filter and shows the no-data text.
                                if (!manifestSCCU.isEmpty() && manifestSCCU.size() != 0 && !manifestSCCU.get(0).equals(" ") && (manifestSCCU != null || !manifestBM.isEmpty()) && manifestBM.size() != 0 && !manifestBM.get(0).equals(" ") && manifestBM!=null ) {

                                    // With total "0" the count views are hidden; otherwise the
                                    // count text is filled in, and whether it is shown is decided
                                    // by the page-size check below.
                                    if (total.equals("")||total.equalsIgnoreCase("0")) {
                                        tv_no_data.setVisibility(View.VISIBLE);

                                        tv_total.setVisibility(View.GONE);
                                        tv_total_num.setVisibility(View.GONE);

                                    } else {

                                        tv_total_num.setText(total);

                                    }
                                    tv_no_data.setVisibility(View.GONE);

                                   rl_filter.setVisibility(View.VISIBLE);
                                    rv_allbids.setVisibility(View.VISIBLE);

                                    // The adapter and layout manager are created on the UI thread
                                    // and receive the same list objects that getmanifest2 later
                                    // appends to.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            manifest_adapter = new Manifest_Adapter(getActivity(),manifestBM,manifestSCCU, Unitarr);
                                            mLayoutManager1 = new LinearLayoutManager(getActivity());
                                            rv_allbids.setLayoutManager(mLayoutManager1);
                                            rv_allbids.setAdapter(manifest_adapter);

                                        }
                                    });



                                    // SKIP counts the pages received, starting from the 0 set
                                    // in onCreateView. After the first page it is 1, so the first
                                    // scroll request sends skip 1, the next one 2, and so on.
                                    SKIP = SKIP + 1;

                                    // A first page with fewer than ten BM rows is taken as the
                                    // whole manifest: isLastPage is set so scrolling loads nothing
                                    // more, and the total views are shown. For example, 7 rows
                                    // ends paging, while exactly 10 leaves it open.
                                    if (manifestBM.size() == 0) {

                                        isLastPage = true;
                                        tv_total_num.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.VISIBLE);


                                    }else if(manifestBM.size()<10){

                                        tv_total_num.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.VISIBLE);
                                        isLastPage = true;


                                    }



                                    // Attached only after a successful first page with data. The
                                    // listener uses mLayoutManager1, which is assigned in the
                                    // runnable above, and reads the fragment's own flags through
                                    // the overrides below.
                                    rv_allbids.addOnScrollListener(new PaginationScrollListener(mLayoutManager1) {

                                        @Override
                                        protected void loadMoreItems() {
                                            // If the request fails, onFailure resets isLoading so
                                            // a later scroll can request the page again.
                                            isLoading = true;
                                            // Advanced once per request but never sent to the
                                            // server.
                                            currentPage+=1;

                                            try {
                                                getmanifest2();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        @Override
                                        public int getTotalPageCount() {
                                            return TOTAL_PAGES;
                                        }
                                        @Override
                                        public boolean isLastPage() {
                                            return isLastPage;
                                        }
                                        @Override
                                        public boolean isLoading() {
                                            return isLoading;
                                        }
                                    });


                                }

                                else {
                                    // Empty or blank manifest: the filter layout is hidden, so no
                                    // email request can be started for this product.
                                    rl_filter.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);

                                    tv_total.setVisibility(View.GONE);
                                    tv_total_num.setVisibility(View.GONE);
                                }


                            }catch (NullPointerException e)
                            {

                            }



                        } else {
                            // The confirm button is restyled after show(), once the dialog's
                            // layout has been inflated.
                            sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMsg());
                            sweetalert.show();
                            Button btn = (Button)sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));




                        }
                    }
                }catch (Exception e)
                {

                }
            }
            // On failure only the spinner is dismissed; no adapter or scroll listener is set up,
            // so no further pages are requested.
            @Override
            public void onFailure(Call<Manifest_Pojo_Main_Example> call, Throwable t) {
                Log.e("errrorproduc", String.valueOf(t));
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads one more page: posts the current SKIP with the same ID and UserId, appends the rows to
     * the shown lists and updates the paging flags. It shows no spinner and reports errors only in
     * the log.
     */
    private void getmanifest2() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", user_id);
            jsonObject.put("skip",  SKIP);
            jsonObject.put("ID", pro_id_meni);
            Log.e("myselection2", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));


        ApiClient.getClient().create(ApiInterface.class)
                .manifest(body).enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                Log.e("signin url",call.request().toString());

                try {
                    if (response.isSuccessful()) {
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);

                                // All three lists are appended before SKIP advances; if a
                                // NullPointerException is caught below, SKIP keeps its value.
                                Unitarr.addAll(response.body().getResult().getData().get(0).getUnit());
                                manifestBM.addAll(response.body().getResult().getData().get(0).getManifestBM());
                                manifestSCCU.addAll(response.body().getResult().getData().get(0).getManifestSCCG());

                                SKIP = SKIP + 1;


                                Log.e("Size",String.valueOf(manifestBM.size()));

                                // Redraws the adapter, which was built from these same list
                                // objects.
                                manifest_adapter.notifyDataSetChanged();


                                 // The empty check uses the page just received, not the combined
                                 // list. An empty page leaves both flags true, so nothing more is
                                 // requested; any non-empty page, even a short one, clears them
                                 // and allows another request.
                                 if (response.body().getResult().getData().get(0).getManifestBM().size() == 0) {
                                    isLoading = true;
                                    isLastPage = true;
                                     tv_total_num.setVisibility(View.VISIBLE);
                                     tv_total.setVisibility(View.VISIBLE);

                                } else {
                                    isLoading = false;
                                    isLastPage = false;
                                     tv_total_num.setVisibility(View.GONE);
                                     tv_total.setVisibility(View.GONE);
                                }


                            }catch (NullPointerException e)
                            {

                            }
                        } else {
                            // A status other than "1" clears both flags without advancing SKIP, so
                            // the next scroll asks for the same offset again.
                            isLoading = false;
                            isLastPage = false;
                            Log.e("faliure", "11111");
                        }
                    }
                }catch (Exception e)
                {

                }
            }
            @Override
            public void onFailure(Call<Manifest_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
                isLoading = false;
            }
        });
    }


    /**
     * Asks the server to send the product's manifest to the user's email: posts productId and
     * userEmail to the downloadcsv endpoint and shows the returned message in a success or error
     * dialog. It is called from the filter click, which has already shown the activity's progress
     * view.
     */
    private void Send_email() throws JSONException {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", pro_id_meni);
            jsonObject.put("userEmail", user_email);
            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        ApiClient.getClient().create(ApiInterface.class)
                .downloadcsv(body).enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                // Hidden first on every response, before the body is read, and again in onFailure,
                // so the progress view goes away whichever way the call ends.
                Product_View_Bid_demo.Progress_home.setVisibility(View.GONE);
                Log.e("product detail url",call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");
                            try {

                                // This response type carries its text in message, read through
                                // getMessage, unlike the manifest response's msg.
                                sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.show();
                                Button btn = (Button)sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                            }catch (NullPointerException e)
                            {

                            }

                        } else {
                            // Any status other than "1" shows the same message field in an error
                            // dialog whose button is styled like the success one.
                            sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMessage());
                            sweetalert.show();
                            Button btn = (Button)sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }catch (Exception e)
                {

                }
            }

            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                // A failure is only logged; the user sees no dialog, only the progress view going
                // away.
                Product_View_Bid_demo.Progress_home.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));

            }
        });

    }
}
