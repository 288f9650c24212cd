/*
 * Shows the image strings passed in the "mylist" extra as a horizontal list that snaps one item at
 * a time like a pager. The list starts at index "positi", which is 0 when absent, and tapping the
 * rotate view closes the screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.elvenia.admin.cellpoint.Adapter.ScreenShot_Adapter;
import com.elvenia.admin.cellpoint.R;

import java.util.ArrayList;
import java.util.List;

public class Screen_Shot_Slider extends AppCompatActivity {
    RecyclerView recycler_view1;
    ImageView rotate;
    ScreenShot_Adapter screenShot_adapter;
    String[] image;
    private TextView[] dots;
    private LinearLayout ll_dots;
    private ViewPager vp_slider;
    private List<String> Image1 = new ArrayList<>();
    Intent intent;
    int positi;
    int page_position = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen__shot__slider);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        recycler_view1 = (RecyclerView)findViewById(R.id.recycler_view1);

        rotate = (ImageView)findViewById(R.id.rotate);

        intent= getIntent();
        // The extra must be present, because a null list fails at size() in the loop below.
        ArrayList <String>mylist=(ArrayList <String>) getIntent().getSerializableExtra("mylist");

        positi = intent.getIntExtra("positi",0);


        // Appends the whole list once per element, so a list of 3 strings leaves 9 entries in
        // Image1; the adapter gets mylist itself.
        for (int i = 0; i < mylist.size(); i++) {
            Image1.addAll(mylist);
        }

        screenShot_adapter = new ScreenShot_Adapter(Screen_Shot_Slider.this, mylist);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Screen_Shot_Slider.this, LinearLayoutManager.HORIZONTAL,false);
        recycler_view1.setLayoutManager(mLayoutManager);
        recycler_view1.setAdapter(screenShot_adapter);
        // Starts on the item the caller chose; for example, positi 2 shows the third image.
        recycler_view1.smoothScrollToPosition(positi);

        // PagerSnapHelper makes each fling or drag settle on a single centred item.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler_view1);
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });




    }
}
