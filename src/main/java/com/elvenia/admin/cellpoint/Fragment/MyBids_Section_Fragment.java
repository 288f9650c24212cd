/*
 * Hosts the My Bids and watch-list screens as two tabs, showing one of two content fragments in
 * fm_frame while a ViewPager supplies the tab titles and follows the TabLayout. onCreateView wires
 * the pager, swipe listeners on two layouts and a tab listener; createFragments adds both content
 * fragments to the activity's FragmentManager with the watch list hidden. Each later switch goes
 * through hideShowFragment, with the static fragment field tracking the visible one. Each switch
 * also stores the tab position in SharedPreferencesesss and shows Main_Activity's filter bar only
 * for tab 0.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvenia.admin.cellpoint.Activities.Main_Activity;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.OnSwipeTouchListener;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBids_Section_Fragment extends Fragment {

    private static final int NUM_PAGES = 1;
    public static String price;
    public static String job_id, job_type, company_name, group_id, comapny_address;
    Bundle bundle;
    String type;
    public Fragment watchList_fragment = new MyWatchList_Fragment();
    /**
     * Static fields shared by addHideFragment and hideShowFragment; fragment holds whichever
     * content fragment is currently visible.
     */
    public static Fragment fragment;
    /**
     * Must be assigned in onCreateView before createFragments runs, because both static helpers
     * dereference it.
     */
    public static FragmentManager fragmentManager;
    Fragment frag;
    SharedPreferencesesss sharedPreferenceCreteLink;
    private TabLayout tabLayout;
    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    public Fragment myBids_completed_fragment = new MyBidsCompleted_Fragment();
    FrameLayout fm_frame;
    LinearLayout ll_layout, ll_layoutleft;

    public static MyBids_Section_Fragment newInstance() {
        MyBids_Section_Fragment fragment = new MyBids_Section_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_mybid_section, container, false);
        sharedPreferenceCreteLink = new SharedPreferencesesss(getActivity());

        fm_frame = view.findViewById(R.id.fm_frame);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ll_layout = view.findViewById(R.id.ll_layout);
        ll_layoutleft = view.findViewById(R.id.ll_layoutleft);


        mPager = (ViewPager) view.findViewById(R.id.pager);

        setupViewPager(mPager);
        // With only two pages, a limit of 2 keeps both pager fragments alive.
        mPager.setOffscreenPageLimit(2);
        // Lets pager swipes move the tab indicator in step.
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        fragmentManager = getActivity().getSupportFragmentManager();
        ll_layoutleft.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {

            // Swiping right on the left layout switches to tab 0, doing the same work as selecting
            // tab 0.
            public void onSwipeRight() {

                sharedPreferenceCreteLink.setTab_pos("0");
                Main_Activity.my_rl_filter.setVisibility(View.VISIBLE);

                hideShowFragment(fragment, myBids_completed_fragment);

                fragment = myBids_completed_fragment;
                // Moves the indicator to position 0 so the tab strip matches the fragment now
                // shown.
                tabLayout.setScrollPosition(0, 0f, true);


            }

            public void onSwipeLeft() {
            }

            public void onSwipeTop() {
            }

            public void onSwipeBottom() {
            }


        });

        ll_layout.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {

            public void onSwipeRight() {
            }

            // Swiping left on ll_layout animates it and switches to tab 1 (watch list), hiding the
            // filter bar.
            public void onSwipeLeft() {

                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.right_to_left);
                ll_layout.startAnimation(animation);
                sharedPreferenceCreteLink.setTab_pos("1");
                Main_Activity.my_rl_filter.setVisibility(View.GONE);

                hideShowFragment(fragment, watchList_fragment);

                fragment = watchList_fragment;
                tabLayout.setScrollPosition(1, 0f, true);


            }

            public void onSwipeTop() {
            }

            public void onSwipeBottom() {
            }
        });

        createFragments();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the completed-bids fragment with the filter bar; position 1
                // shows the watch list without it.
                switch (tab.getPosition()) {
                    case 0:

                        sharedPreferenceCreteLink.setTab_pos("0");
                        Main_Activity.my_rl_filter.setVisibility(View.VISIBLE);


                        hideShowFragment(fragment, myBids_completed_fragment);

                        fragment = myBids_completed_fragment;

                        break;

                    case 1:

                        sharedPreferenceCreteLink.setTab_pos("1");
                        Main_Activity.my_rl_filter.setVisibility(View.GONE);


                        hideShowFragment(fragment, watchList_fragment);

                        fragment = watchList_fragment;
                        break;


                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repeats the switch; hiding and then showing the same fragment in one
                // transaction leaves it visible.
                onTabSelected(tab);
            }

        });

        // Tabs are rebuilt from the pager's page titles, so tab order follows the addFragment
        // order in setupViewPager.
        tabLayout.setupWithViewPager(mPager);
        return view;
    }

    private void createFragments() {


        addHideFragment(watchList_fragment);

        // Added visible and recorded as current, so the first hideShowFragment call has a fragment
        // to hide.
        fragmentManager.beginTransaction().add(R.id.fm_frame, myBids_completed_fragment).commit();
        fragment = myBids_completed_fragment;

    }

    /**
     * The fragment is added and hidden in one transaction, so it is never shown before the first
     * switch.
     */
    public static void addHideFragment(Fragment fragment) {

        // This add is not on the back stack, so a Back press does not remove the hidden fragment.
        fragmentManager.beginTransaction().add(R.id.fm_frame, fragment).hide(fragment).commit();
    }

    public static void hideShowFragment(Fragment hide, Fragment show) {
        // Hide and show run in one commit, so the two fragments swap in a single step.
        fragmentManager.beginTransaction().hide(hide).show(show).commit();
    }

    private void setupViewPager(ViewPager mPager) {
        // The pager uses the child fragment manager and its own new fragment instances, separate
        // from the two shown in fm_frame.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MyBidsCompleted_Fragment(), getString(R.string.my_bid));
        adapter.addFragment(new MyWatchList_Fragment(), getString(R.string.watch_list));

        mPager.setAdapter(adapter);
    }


    /**
     * Keeps fragments and titles in parallel lists; addFragment appends to both, so index i gives
     * the page and its title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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


}
