package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.Activities.ProductView_Bid;
import com.elvenia.admin.cellpoint.Api.ApiClient;
import com.elvenia.admin.cellpoint.Api.ApiInterface;
import com.elvenia.admin.cellpoint.Fragment.MyBids_Section_Fragment;
import com.elvenia.admin.cellpoint.Fragment.MyWatchList_Fragment;
import com.elvenia.admin.cellpoint.POJO.Login_Pojo_Datum;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J16, J17: My Bids tab (status filter) and the watch list. */
public class MyBidsTest extends AppTest {

    static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    /** Stores a signed-in user as Login_Screen does on status 1. */
    static Login_Pojo_Datum logIn(Context c, String email, String password) throws Exception {
        Login_Pojo_Datum d = api().login(json("{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}")).execute().body().getResult().getData().get(0);
        SharedPreferencesesss p = SharedPreferencesesss.getInstance(c);
        p.setUser_Id(d.getId().toString());
        p.setFirst_name(d.getFirstName().toString());
        p.setEmail(d.getEmail().toString());
        p.setVerfication_token(d.getVerifyToken().toString());
        p.setName(d.getUserName().toString());
        p.setLast_name(d.getLastName().toString());
        p.setCompany_name(d.getCompanyName().toString());
        p.setAddress(d.getAddress().toString());
        p.setCity(d.getCity().toString());
        p.setState(d.getState().toString());
        p.setCountry(d.getCountry().toString());
        p.setMobile(d.getMobileNumber().toString());
        p.setZipcode(d.getZipcode().toString());
        p.setType_pro(d.getTypeProducts().toString());
        p.setType_pro_un(d.getTypeUnsellect().toString());
        p.setBrand(d.getBrandProduct().toString());
        p.setBrand_un(d.getBrandUnsellect().toString());
        p.setNature(d.getProductNature().toString());
        p.setNature_un(d.getProductnatureUnsellect().toString());
        return d;
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> rows(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            r.add(((TextView) v.findViewById(R.id.tv_titele_home)).getText() + " " + ((TextView) v.findViewById(R.id.tv_bid_now)).getText());
        }
        return r;
    }

    static void filter(int choice) {
        Main_Activity.my_rl_filter.performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(choice).performClick();
        d.findViewById(R.id.tv_apply).performClick();
    }

    @Test
    public void myBidsListsAndFilters() throws Exception {
        Login_Pojo_Datum u = logIn(app, "buyer@example.com", "Buyer123");
        for (String bid : new String[]{"101\",\"MyBidLimit\":\"150", "102\",\"MyBidLimit\":\"200"})
            api().Bid(json("{\"UserId\":\"1\",\"VerifyToken\":\"" + u.getVerifyToken() + "\",\"ProId\":\"" + bid + "\"}")).execute();
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tabLayout)).getTabAt(1).select();
        RecyclerView rv = ((MyBids_Section_Fragment) Main_Activity.fragment).myBids_completed_fragment.getView().findViewById(R.id.rv_allbids);
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(List.of("iPhone 12 64GB Grade A Highest", "Galaxy S21 128GB Grade B Outbid", "iPhone XR 64GB Grade B Won"), rows(rv));
        filter(R.id.rl_filter_win);
        waitFor(() -> rows(rv).size() == 1);
        assertEquals(List.of("iPhone XR 64GB Grade B Won"), rows(rv));
        filter(R.id.rl_filter_outbid);
        waitFor(() -> rows(rv).size() == 1 && rows(rv).get(0).startsWith("Galaxy"));
        filter(R.id.rl_filter_lost);
        waitFor(() -> rows(rv).isEmpty());
    }

    @Test
    public void watchListAddAndRemoveFromLotDetail() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        MyWatchList_Fragment.hit_api = false;
        ProductView_Bid lot = Robolectric.buildActivity(ProductView_Bid.class, new Intent(app, ProductView_Bid.class)
                .putExtra("Pro_name", "iPhone 12 64GB Grade A").putExtra("Product_id", "101")).setup().get();
        waitFor(() -> lot.findViewById(R.id.rl_bottt).getVisibility() == View.VISIBLE);
        lot.findViewById(R.id.refress).performClick();
        waitFor(() -> MyWatchList_Fragment.hit_api);

        ActivityController<Main_Activity> mc = Robolectric.buildActivity(Main_Activity.class).setup();
        ((TabLayout) mc.get().findViewById(R.id.home_tabLayout)).getTabAt(1).select();
        MyBids_Section_Fragment section = (MyBids_Section_Fragment) Main_Activity.fragment;
        ((TabLayout) section.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView rv = section.watchList_fragment.getView().findViewById(R.id.rv_allbids);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        assertEquals("iPhone 12 64GB Grade A", ((TextView) row.findViewById(R.id.tv_titele_home)).getText().toString());

        row.findViewById(R.id.rl_text).performClick();
        ProductView_Bid again = next(ProductView_Bid.class);
        waitFor(() -> again.findViewById(R.id.refress2).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.refress2).performClick();
        waitFor(() -> MyWatchList_Fragment.hit_api);
        mc.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }
}
