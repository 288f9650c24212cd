/*
 * Loads a product's manifest as a paged list and lets the user request it by email. onCreateView
 * reads the user's email and id from shared preferences and the product id from a static field of
 * NewProductView_Bid_demo, then calls getmanifest. getmanifest fetches the first page into three
 * lists (manifestBM, manifestSCCU, Unitarr), builds Manifest_Adapter over them and attaches a
 * PaginationScrollListener. That listener calls getmanifest2, which fetches the page at SKIP,
 * appends it to the same list fields and calls notifyDataSetChanged. SKIP, isLoading and
 * isLastPage are shared by both requests and decide when more pages load. Tapping rl_filter shows
 * the activity's spinner and calls Send_email, which posts the product id and email to the CSV
 * endpoint and shows the reply in an alert.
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

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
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

public class Fragment_starting_Manifest extends Fragment {
    View view;

    RelativeLayout rl_filter;


    TextView tv_no_data;
    TextView tv_total_num, tv_total;

    RecyclerView rv_allbids;
    Manifest_Adapter manifest_adapter;

    String user_email, user_id;
    SharedPreferencesesss sharedPreferencesesss;

    /**
     * Page counter sent as "skip" by getmanifest2. It starts at 0, and the first load sends the
     * literal "0" and then raises it to 1, so the first scroll load asks for skip 1. Each later
     * successful page adds one more.
     */
    int SKIP;
    String total, pro_id_meni;
    SweetAlertDialog sweetalert;

    private static final int PAGE_START = 1;
    /**
     * The scroll listener's isLoading() and isLastPage() return these two flags. Both load paths
     * set them to decide whether scrolling may fetch again.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Reported to the scroll listener as a fixed total of 5 pages.
     */
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;

    LinearLayoutManager mLayoutManager1;

    List<Manifest_Pojo_Datum> manifestlist = new ArrayList<>();
    /**
     * manifestBM, manifestSCCU and Unitarr are filled in step. The first load replaces them with
     * the response's lists, and later pages append to them in the same order. Manifest_Adapter is
     * given these three fields.
     */
    List<String> manifestSCCU = new ArrayList<>();
    List<String> manifestBM = new ArrayList<>();
    List<String> Unitarr = new ArrayList<>();

    List<String> manifestSCCU2 = new ArrayList<>();
    List<String> manifestBM2 = new ArrayList<>();
    String unitt;
    String[] unitt_arr;
    private List<String> unitt1 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_manifest, container, false);

        tv_no_data = view.findViewById(R.id.tv_no_data);
        tv_total_num = view.findViewById(R.id.tv_total_num);
        tv_total = view.findViewById(R.id.tv_total);
        rv_allbids = view.findViewById(R.id.rv_allbids);

        rl_filter = view.findViewById(R.id.rl_filter);


        sharedPreferencesesss = SharedPreferencesesss.getInstance(getActivity());
        user_email = sharedPreferencesesss.getEmail();
        user_id = sharedPreferencesesss.getUser_Id();
        // The product id is read once here from the activity's static field. It must be set before
        // this view is created, and it is used for every manifest and email request made by this
        // fragment.
        pro_id_meni = NewProductView_Bid_demo.pro_id_meni;

        try {
            // Runs on every onCreateView, so recreating the view reloads the first page from skip
            // "0".
            getmanifest();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's spinner is shown here, and Send_email's callbacks hide it again
                // on reply or failure.
                NewProductView_Bid_demo.Progress_home.setVisibility(View.VISIBLE);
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
     * Posts ID, UserId and skip "0" as JSON. A blocking progress dialog stays up until the reply
     * or failure arrives.
     */
    private void getmanifest() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("ID", pro_id_meni);
            jsonObject.put("UserId", user_id);
            // skip goes out as the string "0" here, while getmanifest2 sends SKIP as a number.
            jsonObject.put("skip", "0");

            Log.e("myselection", jsonObject + "");


        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, jsonObject + "");


        final ACProgressFlower dialog = new ACProgressFlower.Builder(getActivity())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Manifest_Pojo_Main_Example> call = apiService.manifest(body);
        call.enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                // The dialog is dismissed before any parsing. It therefore closes even when an
                // exception below is swallowed by the outer catch.
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));

                        // Only a status whose string form is "1" counts as success. Any other
                        // status shows the server's msg in an error alert.
                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            try {

                                // Only the first entry of data is read. The list fields are
                                // reassigned to the response's lists, and the adapter built below
                                // is given them.
                                manifestBM = response.body().getResult().getData().get(0).getManifestBM();
                                manifestSCCU = response.body().getResult().getData().get(0).getManifestSCCG();
                                Unitarr = response.body().getResult().getData().get(0).getUnit();
                                total = response.body().getResult().getData().get(0).getTotal().toString();

                                // Because && binds tighter than ||, this is true when either list
                                // is empty or starts with a single-space entry. In that case the
                                // email trigger and totals are hidden and the no-data text is
                                // shown. isEmpty is tested before get(0), so an empty list never
                                // reaches get(0).
                                if (manifestSCCU.isEmpty() || manifestSCCU.size() == 0 || manifestSCCU.get(0).equals(" ") || manifestSCCU == null &&
                                        manifestBM.isEmpty() || manifestBM.size() == 0 || manifestBM.get(0).equals(" ") || manifestBM == null) {

                                    rl_filter.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    tv_total.setVisibility(View.GONE);
                                    tv_total_num.setVisibility(View.GONE);

                                } else {

                                    // An empty total or "0" hides the total views. Any other value
                                    // is written into tv_total_num, whose visibility is set by the
                                    // page-size check below.
                                    if (total.equals("") || total.equalsIgnoreCase("0")) {

                                        tv_no_data.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.GONE);
                                        tv_total_num.setVisibility(View.GONE);

                                    } else {
                                        tv_total_num.setText(total);

                                    }

                                    tv_no_data.setVisibility(View.GONE);
                                    rl_filter.setVisibility(View.VISIBLE);

                                    rv_allbids.setVisibility(View.VISIBLE);

                                    // Retrofit delivers this callback on the main thread, so
                                    // runOnUiThread runs the block at once. mLayoutManager1 is
                                    // therefore set before the scroll listener below is built with
                                    // it.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            manifest_adapter = new Manifest_Adapter(getActivity(), manifestBM, manifestSCCU, Unitarr);
                                            mLayoutManager1 = new LinearLayoutManager(getActivity());
                                            rv_allbids.setLayoutManager(mLayoutManager1);
                                            rv_allbids.setAdapter(manifest_adapter);

                                        }
                                    });

                                    // After the first page SKIP is 1, so the next request asks for
                                    // the second page.
                                    SKIP = SKIP + 1;

                                    // A first page with fewer than 10 BM entries is taken as the
                                    // whole manifest: paging stops and the totals are shown. For
                                    // example, 7 entries set isLastPage, while 10 entries leave
                                    // paging open.
                                    if (manifestBM.size() == 0) {
                                        isLastPage = true;
                                        tv_total_num.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.VISIBLE);
                                    } else if (manifestBM.size() < 10) {
                                        tv_total_num.setVisibility(View.VISIBLE);
                                        tv_total.setVisibility(View.VISIBLE);
                                        isLastPage = true;
                                    }

                                    // A new listener is added on every successful first load. It
                                    // asks for more only while isLoading is false and isLastPage
                                    // is false.
                                    rv_allbids.addOnScrollListener(new PaginationScrollListener(mLayoutManager1) {
                                        @Override
                                        protected void loadMoreItems() {
                                            // isLoading is set before the request so no second
                                            // page is requested until getmanifest2's callbacks
                                            // clear it.
                                            isLoading = true;
                                            currentPage += 1;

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
                            } catch (NullPointerException e) {

                            }


                        } else {
                            // The confirm button is looked up after show(), once the dialog's
                            // layout exists, and is then restyled.
                            sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMsg());
                            sweetalert.show();

                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public void onFailure(Call<Manifest_Pojo_Main_Example> call, Throwable t) {
                // On network failure only the dialog closes. No message is shown, and no list or
                // scroll listener is set up.
                Log.e("errrorproduc", String.valueOf(t));
                dialog.dismiss();
            }
        });

    }


    /**
     * Fetches the page at the current SKIP with no progress dialog. It appends the page to the
     * shared lists and updates the paging flags from the page's size.
     */
    private void getmanifest2() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserId", user_id);
            jsonObject.put("skip", SKIP);
            jsonObject.put("ID", pro_id_meni);


            Log.e("myselection2", jsonObject + "");


        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, jsonObject + "");


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Manifest_Pojo_Main_Example> call = apiService.manifest(body);
        call.enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                Log.e("signin url", call.request().toString());

                try {
                    if (response.isSuccessful()) {


                        if (response.body().getResult().getStatus().toString().equals("1")) {
                            Log.e("status", "status j");

                            try {

                                Log.e("Sucessssss", "11111");
                                tv_no_data.setVisibility(View.GONE);

                                // Appending to the existing list objects keeps the positions
                                // already on screen. notifyDataSetChanged below then redraws the
                                // adapter.
                                Unitarr.addAll(response.body().getResult().getData().get(0).getUnit());
                                manifestBM.addAll(response.body().getResult().getData().get(0).getManifestBM());
                                manifestSCCU.addAll(response.body().getResult().getData().get(0).getManifestSCCG());

                                // SKIP rises only after a page with status "1" arrives. After a
                                // failure or other status, the next scroll asks for the same skip
                                // again.
                                SKIP = SKIP + 1;
                                Log.e("Size", String.valueOf(manifestBM.size()));
                                manifest_adapter.notifyDataSetChanged();

                                // An empty page ends paging: both flags stay true, so the listener
                                // stops, and the totals appear. A non-empty page clears both flags
                                // and hides the totals again. For example, a page of 4 keeps
                                // paging open, and the next request, returning 0 entries, ends it.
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


                            } catch (NullPointerException e) {

                            }


                        } else {

                            // A status other than "1" clears both flags, so the next scroll
                            // retries the same SKIP.
                            isLoading = false;
                            isLastPage = false;

                            Log.e("faliure", "11111");

                        }
                    } else {
                        // A non-2xx reply clears only isLoading, leaving isLastPage as it was.
                        isLoading = false;
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public void onFailure(Call<Manifest_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
                // Clearing isLoading lets the next scroll retry the same SKIP.
                isLoading = false;
            }
        });

    }


    /**
     * Posts productId and userEmail to the CSV endpoint. The reply's message is shown in a success
     * alert when status is "1" and in an error alert otherwise.
     */
    private void Send_email() throws JSONException {

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", pro_id_meni);
            jsonObject.put("userEmail", user_email);

            Log.e("myselection", jsonObject + "");


        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, jsonObject + "");


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Bid_Main_Example> call = apiService.downloadcsv(body);
        call.enqueue(new Callback<Bid_Main_Example>() {
            @Override
            public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
                // The lot screen may have closed, and released its spinner, before the reply.
                if (NewProductView_Bid_demo.Progress_home != null)
                    NewProductView_Bid_demo.Progress_home.setVisibility(View.GONE);
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Log.w("response", new Gson().toJson(response));

                        // Both branches show getMessage, not the getMsg that getmanifest uses, and
                        // both restyle the confirm button after show().
                        if (response.body().getResult().getStatus().toString().equals("1")) {

                            Log.e("status", "status j");

                            try {

                                sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                                sweetalert.setTitleText(response.body().getResult().getMessage());
                                sweetalert.show();

                                Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                                btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                                btn.setTextColor(getResources().getColor(R.color.colorPrimary));

                            } catch (NullPointerException e) {

                            }


                        } else {
                            sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMessage());
                            sweetalert.show();

                            Button btn = (Button) sweetalert.findViewById(R.id.confirm_button);
                            btn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.purple_back));
                            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                } catch (Exception e) {
                }
            }


            @Override
            public void onFailure(Call<Bid_Main_Example> call, Throwable t) {
                if (NewProductView_Bid_demo.Progress_home != null)
                    NewProductView_Bid_demo.Progress_home.setVisibility(View.GONE);
                Log.e("errrorproduc", String.valueOf(t));
            }
        });

    }
}
