/*
 * Shows a three-page swipeable welcome sequence and, as soon as it is created, records in the
 * "MyPref" preferences that the sequence has been seen. The flag is written before the pager is
 * set up, so it is stored even if the user leaves on the first page. The pager adapter builds a
 * new fragment for each position it is asked for.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvenia.admin.cellpoint.Fragment.Welcome_Fragment_Three;
import com.elvenia.admin.cellpoint.Fragment.Welcome_Fragment_one;
import com.elvenia.admin.cellpoint.Fragment.Welcome_Fragment_two;
import com.elvenia.admin.cellpoint.R;

/**
 * First-run pages. Stores "tag" = "1" in "MyPref", so Splash skips them next time.
 */
public class Welcome_Pages extends AppCompatActivity {
    ViewPager vp_welcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_pages);
        // Mode 0 is MODE_PRIVATE, and commit() writes synchronously, so the flag is on disk before
        // the pages appear.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", 0).edit();
        editor.putString("tag", "1");
        editor.commit();
        vp_welcome = findViewById(R.id.vp_welcome);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and
        // neighbouring pages are held at STARTED.
        vp_welcome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new Welcome_Fragment_one();
                } else if (position == 1) {
                    return new Welcome_Fragment_two();
                }
                // Position 2, and any other index the pager asks for, falls through to the third
                // page.
                return new Welcome_Fragment_Three();
            }

            @Override
            public int getCount() {
                // Must match the branches in getItem, which cover indices 0, 1 and 2.
                return 3;
            }
        });
    }
}
