/*
 * Shows a paged manifest for one product and lets the user request it by email. When the view is
 * created, the first page is fetched with skip "0", the returned BM, SCCG and unit lists become
 * the fragment's lists, and an adapter is built over them. Each time the list is scrolled to the
 * bottom, the next page is fetched with the current SKIP value and appended to those same list
 * objects. A page with no BM entries ends paging and shows the unit total. A tap on the filter
 * layout posts the product id and the user's email to the download endpoint and reports the result
 * in a dialog.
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

import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Adapter.Manifest_Adapter;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.POJO.Bid_Main_Example;
import com.elvenia.admin.cellpoint.POJO.Manifest_Pojo_Datum;
import com.elvenia.admin.cellpoint.POJO.Manifest_Pojo_Main_Example;
import com.elvenia.admin.cellpoint.R;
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
 * The fragment's lists, the SKIP counter and the isLoading/isLastPage flags are shared between the
 * two fetch callbacks and the scroll listener, so all paging state lives in fields.
 */
public class Fragment_manifest extends Fragment {

    View view;
    RecyclerView rv_allbids;
    RelativeLayout rl_filter;
    LinearLayoutManager mLayoutManager1;
    Manifest_Adapter manifest_adapter ;
    /**
     * pro_id_meni and user_id go into every manifest request; user_email is only sent by
     * Send_email.
     */
    String pro_id_meni,user_email, user_id;
    SharedPreferencesesss sharedPreferencesesss;
    TextView tv_no_data,tv_total_num,tv_total;
    SweetAlertDialog sweetalert;
    String[] unitt_arr;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 5;
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    /**
     * Next page index sent as "skip". It starts at 0 and rises by one after each successful fetch:
     * first page gives 1, then the second gives 2, and so on.
     */
    int SKIP;
    List<Manifest_Pojo_Datum> manifestlist=new ArrayList<>();
    List<String> manifestSCCU=new ArrayList<>();
    List<String> manifestBM=new ArrayList<>();
    List<String> Unitarr=new ArrayList<>();
    List<String> manifestSCCU2=new ArrayList<>();
    List<String> manifestBM2=new ArrayList<>();
    private List<String> unitt1 = new ArrayList<>();
    String total,unitt;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_manifest, container, false);
        tv_no_data=view.findViewById(R.id.tv_no_data);
        tv_total_num=view.findViewById(R.id.tv_total_num);
        tv_total=view.findViewById(R.id.tv_total);
        rv_allbids=view.findViewById(R.id.rv_allbids);
        rl_filter=view.findViewById(R.id.rl_filter);
        sharedPreferencesesss= SharedPreferencesesss.getInstance(getActivity());
        user_email=sharedPreferencesesss.getEmail();
        user_id=sharedPreferencesesss.getUser_Id();
        // The product id is read once from a static field of ProductView_Bid, so that field must
        // be set before this view is created; later changes are not picked up.
        pro_id_meni=ProductView_Bid.pro_id_meni;
        // Starts the first-page request at once; it runs asynchronously, so the adapter does not
        // exist yet when the scroll listener below is attached.
        try {
            getmanifest();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rv_allbids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages only after the first page has built the adapter, because getmanifest2
                // calls notifyDataSetChanged on it. canScrollVertically(1) is false when the
                // bottom is reached. The flag checks stop repeated scroll events from sending
                // duplicate requests.
                if (manifest_adapter != null && !isLoading && !isLastPage && !recyclerView.canScrollVertically(1)) {
                    // Set before the request is sent and cleared in its callbacks, so only one
                    // page request is in flight at a time.
                    isLoading = true;
                    try {
                        getmanifest2();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Send_email();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    //get api data
    private void getmanifest() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject=new JSONObject();
        try {
            // The first page is always requested with skip as the string "0", whatever SKIP
            // currently holds.
            jsonObject.put("ID",pro_id_meni);
            jsonObject.put("UserId",user_id);
            jsonObject.put("skip","0");

            Log.e("myselection", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        final ACProgressFlower dialog=new ACProgressFlower.Builder(getActivity())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .isTextExpandWidth(true)
                .textSize(20)
                .bgAlpha(50)
                .fadeColor(Color.DKGRAY).build();;
        // The progress dialog is shown only for the first page; later pages load without one.
        dialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Manifest_Pojo_Main_Example> call = apiService.manifest(body);
        call.enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                // Dismissed before any checks, so the dialog closes whether the status is "1", an
                // error, or the body fails to parse.
                dialog.dismiss();
                Log.e("product detail url", call.request().toString());
                try {
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        String json = gson.toJson(response);
                        Log.w("response", json);
                        String strresp = response.body().getResult().getStatus().toString();
                        // The server signals success with status "1". Any other value shows the
                        // server's msg in an error dialog.
                        if (strresp.toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                // Only the first datum is read. Its three lists are taken as
                                // parallel columns, and these references replace the fragment's
                                // lists before the adapter is built.
                                manifestBM=response.body().getResult().getData().get(0).getManifestBM();
                                manifestSCCU=response.body().getResult().getData().get(0).getManifestSCCG();
                                 Unitarr=response.body().getResult().getData().get(0).getUnit();

                                Log.e("size...............",""+Unitarr.size());
                                total=response.body().getResult().getData().get(0).getTotal().toString();

                                // An empty list, or a single space as the first entry of either
                                // list, counts as no data. The filter button and totals are hidden
                                // and the no-data text is shown. SKIP stays 0 and manifest_adapter
                                // stays null, so scroll paging never starts.
                                if (manifestSCCU.isEmpty() || manifestSCCU.size() == 0 || manifestSCCU.get(0).equals(" ") || (manifestSCCU == null && manifestBM.isEmpty()) || manifestBM.size() == 0 || manifestBM.get(0).equals(" ") || manifestBM == null) {

                                    rl_filter.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    tv_total.setVisibility(View.GONE);
                                    tv_total_num.setVisibility(View.GONE);
                                }
                                else {
                                    rl_filter.setVisibility(View.VISIBLE);
                                    // Moves to the second page: the next scroll fetch sends skip
                                    // 1.
                                    SKIP=SKIP+1;
                                    rv_allbids.setVisibility(View.VISIBLE);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The adapter is given the same list objects that
                                            // getmanifest2 later appends to. That is why later
                                            // pages are added with addAll rather than by
                                            // reassigning the fields.
                                            manifest_adapter = new Manifest_Adapter(getActivity(), manifestBM, manifestSCCU,Unitarr);
                                            mLayoutManager1 = new LinearLayoutManager(getActivity());
                                            rv_allbids.setLayoutManager(mLayoutManager1);
                                            rv_allbids.setAdapter(manifest_adapter);                                       }
                                    });
                                    // The total after the first page covers only the units loaded
                                    // so far. For example, units ["2", "-", "4"] show 6.
                                    tv_total_num.setText(String.valueOf(unitTotal()));
                                    tv_total_num.setVisibility(View.VISIBLE);
                                    tv_total.setVisibility(View.VISIBLE);
                                }
                            } catch (NullPointerException e) {
                            }

                        } else {
                            sweetalert = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            sweetalert.setTitleText(response.body().getResult().getMsg());
                            sweetalert.show();
                            // The confirm button is looked up only after show(), and is then
                            // restyled with the app's background and text color.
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
                // On a network failure only the dialog is closed; the lists, SKIP and the views
                // stay as they were.
                Log.e("errrorproduc", String.valueOf(t));
                dialog.dismiss();

            }
        });
    }

    /**
     * Sums the unit strings of every page loaded, skipping "-". For example, ["3", "-", "5"] gives
     * 8. Any other non-numeric entry throws NumberFormatException, which the callers' outer catch
     * absorbs, so the totals are never shown.
     */
    private int unitTotal() {
        int totalAmount=0;
        // Reads Unitarr, which holds the units of every page appended so far.
        for(int i =0;i<Unitarr.size();i++){
            if(!Unitarr.get(i).equals("-")){
                totalAmount +=Integer.parseInt(Unitarr.get(i));
            }
        }
        return totalAmount;
    }

    //get api data
    private void getmanifest2() throws JSONException {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("UserId", user_id);
            // Unlike the first request, skip is sent here as the integer SKIP.
            jsonObject.put("skip", SKIP);
            jsonObject.put("ID", pro_id_meni);

            Log.e("myselection2", String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Manifest_Pojo_Main_Example> call = apiService.manifest(body);
        call.enqueue(new Callback<Manifest_Pojo_Main_Example>() {
            @Override
            public void onResponse(Call<Manifest_Pojo_Main_Example> call, Response<Manifest_Pojo_Main_Example> response) {
                Log.e("signin url", call.request().toString());
                // Cleared as soon as any response arrives; the branches below set it again to
                // match the page's outcome.
                isLoading = false;
                try {
                    if (response.isSuccessful()) {

                        String strresp = response.body().getResult().getStatus().toString();
                        if (strresp.toString().equals("1")) {
                            Log.e("status", "status j");
                            try {
                                Log.e("Sucessssss","11111");
                                tv_no_data.setVisibility(View.GONE);
                                // Appends in place to the lists the adapter was built with, then
                                // notifies it, so earlier rows stay and the new ones follow them.
                                Unitarr.addAll(response.body().getResult().getData().get(0).getUnit());
                                manifestBM.addAll(response.body().getResult().getData().get(0).getManifestBM());
                                manifestSCCU.addAll(response.body().getResult().getData().get(0).getManifestSCCG());
                                // SKIP advances even when this page is empty. For example, pages
                                // of 10, 10 and 0 entries send skips 1 and 2, and SKIP ends at 3.
                                SKIP=SKIP+1;
                                Log.e("Size", String.valueOf(manifestBM.size()));
                                manifest_adapter.notifyDataSetChanged();
                                // An empty BM list on this page marks the end. Both flags stay
                                // true, so the scroll guard blocks all further requests, and the
                                // total of every loaded unit is shown.
                                if ((response.body().getResult().getData().get(0).getManifestBM().size() == 0 )) {


                                    isLoading = true;
                                    isLastPage = true;
                                    tv_total_num.setText(String.valueOf(unitTotal()));
                                    tv_total_num.setVisibility(View.VISIBLE);
                                    tv_total.setVisibility(View.VISIBLE);
                                }
                                else {

                                    // More pages may follow, so the running total is hidden until
                                    // the last page arrives.
                                    isLoading = false;
                                    isLastPage = false;
                                    tv_total_num.setVisibility(View.GONE);
                                    tv_total.setVisibility(View.GONE);
                                }

                            } catch (NullPointerException e) {
                            }

                        } else {
                            // A non-"1" status leaves SKIP unchanged, so the next bottom scroll
                            // asks for the same page again.
                            isLoading = false;
                            isLastPage = false;
                            Log.e("faliure","11111");

                        }

                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<Manifest_Pojo_Main_Example> call, Throwable t) {
                Log.e("errror", String.valueOf(t));
                // Only isLoading is cleared. SKIP and isLastPage are unchanged, so scrolling to
                // the bottom again retries the same page.
                isLoading = false;

            }
        });
    }


//send on mail
private void Send_email() throws JSONException {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    JSONObject jsonObject=new JSONObject();
    try {
        // This request carries the product id and the stored email rather than the user id and
        // skip that the manifest requests use.
        jsonObject.put("productId",pro_id_meni);
        jsonObject.put("userEmail",user_email);
        Log.e("myselection", String.valueOf(jsonObject));
    } catch (JSONException e) {
        e.printStackTrace();
    }
    RequestBody body = RequestBody.create(JSON, jsonObject.toString());
    // The fragment's own dialog: Product_View, one of its hosts, has no progress view.
    final ACProgressFlower dialog=new ACProgressFlower.Builder(getActivity())
            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
            .themeColor(Color.WHITE)
            .isTextExpandWidth(true)
            .textSize(20)
            .bgAlpha(50)
            .fadeColor(Color.DKGRAY).build();
    dialog.show();
    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
    // Posts to the downloadcsv endpoint; the response uses the Bid_Main_Example shape, whose text
    // is read through getMessage.
    Call<Bid_Main_Example> call = apiService.downloadcsv(body);
    call.enqueue(new Callback<Bid_Main_Example>() {
        @Override
        public void onResponse(Call<Bid_Main_Example> call, Response<Bid_Main_Example> response) {
            // Dismissed before the body is parsed, so the dialog closes even when parsing throws.
            dialog.dismiss();
            Log.e("product detail url", call.request().toString());
            try {
                if (response.isSuccessful()) {

                    Gson gson = new Gson();
                    String json = gson.toJson(response);
                    Log.w("response", json);
                    String strresp = response.body().getResult().getStatus().toString();
                    // Status "1" shows the server message in a success dialog; any other status
                    // shows it in an error dialog styled the same way.
                    if (strresp.toString().equals("1")) {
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

                    }
                    else {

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
            // On a network failure the dialog is closed and the error is only logged; no message
            // is shown to the user.
            dialog.dismiss();
            Log.e("errrorproduc", String.valueOf(t));

        }
    });
}

}
