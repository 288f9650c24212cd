package com.elvenia.admin.cellpoint.Activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

public class ProductView_Bid extends AppCompatActivity implements View.OnClickListener {
    /**
     * Being static, this field is shared by every instance, and each init() overwrites it with the
     * progress bar of the activity that ran last.
     */
    public static ProgressBar Progress_home;

    RelativeLayout rel_grey,iv_back,rl_et_tx,rel_addtowatchlist_red;

    ScrollView scroll;


    String getSeller_tem_image2= "";
    SharedPreferencesesss sharedPreferencesesss;
    LinearLayout rl_bottt;
    FrameLayout frame;



    RoundCornerProgressBar progressBar;
    ImageView iv_seller2,refress2,refress;

    RelativeLayout rl_mark, rl_main_bid,
            rel_green1, rel_myhighestbid, rel_commision, rel_shiping,  rel_addtowatchlist, rel_green2, rel_green, rl_Tablayout, rel_bid3;


    ShimmerFrameLayout
            shimmer_detail;
    RelativeLayout shimmer;
    ImageView im_slider;

    ImageView iv_dollar, im_info1, im_bidsmall1, im_bidnow1;
    TextView tv_alertdialog,tv_manifest,tv_d_commision, et_myhighestbid, tv_product_title1, tv_boldtext1, tv_time1, tv_remaining1, tv_berphone1, ed_increment, tv_text, highestbid1, tv_description, tv_history,
            tv_highestamount, tv_highestbid, tv_highestbid_amount, tv_increment, tv_bidnow1, tv_myhighestbid1, tv_cancel, tv_confirm, tv_qr, tv_location6,tv_dshiping;
    ViewPager vp_slider;
    LinearLayout ll_dots;
    EditText et_mybid;

    TextView tv_bid_cat_name;


    /**
     * The two lists stay in step because addFragment is their only writer, so index i in both
     * names the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        @Override
        public Fragment getItem(int position) {
            // A position at or past getCount() throws IndexOutOfBoundsException, and the same
            // holds for getPageTitle.
            return mFragmentList.get(position);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Lint's cast check is suppressed for every findViewById below, so a field whose type does not
     * match its layout view fails only at run time, with a ClassCastException.
     */
    @SuppressLint("WrongViewCast")
    private void init() {



        progressBar = findViewById(R.id.progress_bar);



        rel_addtowatchlist_red = findViewById(R.id.rel_addtowatchlist_red);

        rel_addtowatchlist = findViewById(R.id.rel_addtowatchlist);

        rel_bid3 = findViewById(R.id.rel_bid3);

        rel_commision = findViewById(R.id.rel_commision);
        tv_d_commision = findViewById(R.id.tv_d_commision);
        rel_grey = findViewById(R.id.rel_grey);
        scroll = findViewById(R.id.scroll);
        tv_dshiping = findViewById(R.id.tv_dshiping);
        rel_shiping = findViewById(R.id.rel_shiping);
        rl_bottt = findViewById(R.id.rl_bottt);


        rl_mark = findViewById(R.id.rl_mark);
        rl_mark.setVisibility(View.VISIBLE);


        shimmer_detail = findViewById(R.id.shimmer_detail);
        shimmer = findViewById(R.id.shimmer);

       tv_alertdialog= findViewById(R.id.tv_alertdialog);

        iv_seller2 = findViewById(R.id.iv_seller2);

        refress = findViewById(R.id.refress);
        // refress shows the add icon and refress2 the remove icon; both are wired to onClick
        // below.
        refress.setImageResource(R.drawable.addwatchlist);

        refress2 = findViewById(R.id.refress2);
        refress2.setImageResource(R.drawable.removefromwatchlist);


        tv_location6 = findViewById(R.id.tv_location6);

        // sharedPreferencesesss must already be assigned when init() runs, since it is read here
        // and again below.
        sharedPreferencesesss.getLocation_name();
        sharedPreferencesesss.getAdd();

        rl_et_tx = findViewById(R.id.rl_et_tx);


        et_mybid = findViewById(R.id.et_mybid);


         rel_green2 = findViewById(R.id.rel_green2);

        rel_green = findViewById(R.id.rel_green);


        frame = findViewById(R.id.frame);


        tv_manifest = findViewById(R.id.tv_manifest);

        tv_description = findViewById(R.id.tv_description);


        tv_history =  findViewById(R.id.tv_history);

        Progress_home = findViewById(R.id.Progress_home);

        iv_dollar = findViewById(R.id.iv_dollar);


        rl_Tablayout =  findViewById(R.id.rl_Tablayout);


        tv_bid_cat_name = findViewById(R.id.tv_bid_cat_name);



         rel_myhighestbid =  findViewById(R.id.rel_myhighestbid);

        rl_main_bid = findViewById(R.id.rl_main_bid);

         rel_green1 =  findViewById(R.id.rel_green1);


        // The field is bound to R.id.tv_title, not to an id matching its own name.
        tv_product_title1 =  findViewById(R.id.tv_title);

        tv_boldtext1 =  findViewById(R.id.tv_boldtext1);

        tv_time1 =  findViewById(R.id.tv_time1);

        tv_remaining1 =  findViewById(R.id.tv_remaining1);

        tv_berphone1 =  findViewById(R.id.tv_berphone1);

        ed_increment =  findViewById(R.id.ed_increment);

        tv_text =  findViewById(R.id.tv_text);


        highestbid1 =  findViewById(R.id.highestbid1);

        tv_highestbid_amount =  findViewById(R.id.tv_highestbid_amount);

        tv_bidnow1 =  findViewById(R.id.tv_bidnow1);

        tv_highestamount =  findViewById(R.id.tv_highestamount);

        tv_highestbid =  findViewById(R.id.tv_highestbid);

        tv_increment =  findViewById(R.id.tv_increment);

        et_myhighestbid =  findViewById(R.id.et_myhighestbid);

        tv_myhighestbid1 =  findViewById(R.id.tv_myhighestbid1);

        tv_cancel =  findViewById(R.id.tv_cancel);

        tv_confirm =  findViewById(R.id.tv_confirm);

        tv_qr =  findViewById(R.id.tv_qr);

        iv_back =  findViewById(R.id.iv_back_coupon);

        im_info1 =  findViewById(R.id.im_info1);

        im_bidsmall1 =  findViewById(R.id.im_bidsmall1);

        im_bidnow1 =  findViewById(R.id.im_bidnow1);


        im_slider = findViewById(R.id.im_slider);

        vp_slider = findViewById(R.id.vp_slider);

        ll_dots =  findViewById(R.id.ll_dots);

        iv_back = findViewById(R.id.iv_back_coupon);
        // Every listener set below is this activity, so onClick must tell the views apart by their
        // ids.
        iv_back.setOnClickListener(this);

        rel_green1.setOnClickListener(this);

        rel_myhighestbid.setOnClickListener(this);
        et_myhighestbid.setOnClickListener(this);



        rel_green.setOnClickListener(this);


        rl_mark.setOnClickListener(this);
        tv_history.setOnClickListener(this);
        tv_description.setOnClickListener(this);
        tv_manifest.setOnClickListener(this);
        refress.setOnClickListener(this);
        refress2.setOnClickListener(this);


        getSeller_tem_image2 = sharedPreferencesesss.getSeller_tem_image();

        // getSeller_tem_image2 must not be null or this throws. An empty value skips loading, so
        // iv_seller2 keeps whatever image the layout gave it.
        if (!getSeller_tem_image2.equals("")) {
            Picasso.with(ProductView_Bid.this).load(getSeller_tem_image2).into(iv_seller2);
        }
        // Seller image type 3 is stretched vertically and given a fixed width
        if (sharedPreferencesesss.getSeller_tem_image_id()==3){
            // Scaling changes only how the view is drawn, about its pivot; its measured height and
            // the space it takes in the layout stay the same.
            iv_seller2.setScaleY(2f);
            // Layout params take raw pixels, not dp, so 460 gives a different physical width on
            // each screen density.
            iv_seller2.getLayoutParams().width=460;
        }


    }

    /**
     * Only the "History" page is added, and any adapter the pager already had is replaced.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapterr = new ViewPagerAdapter(getSupportFragmentManager());
        adapterr.addFragment(new Bidding_History(), "History");
        viewPager.setAdapter(adapterr);
    }
}
