/*
 * Feeds a ViewPager one page per image string, inflating product_slider_items for each page and
 * loading the image through Picasso. Tapping an image opens Screen_Shot_Slider with the whole list
 * and the tapped index. Pages are added in instantiateItem and removed in destroyItem, and the
 * page view itself serves as the key object.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elvenia.admin.cellpoint.Activities.Screen_Shot_Slider;
import com.elvenia.admin.cellpoint.R;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {
    Activity activity;
    private LayoutInflater layoutInflater;
    List<String> image_arraylist;

    public SliderPagerAdapter(Activity activity, List<String> image_arraylist) {
        this.activity=activity;
        this.image_arraylist=image_arraylist;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.product_slider_items, container, false);
        ImageView im_slider_icon=(ImageView)view.findViewById(R.id.im_slider);
        // Null or empty strings show nopic. Other strings are trimmed and loaded with nopic as the
        // placeholder, then fitted within 6000x2000 keeping proportions and only ever shrunk. For
        // example, an 8000x2000 image scales by min(0.75, 1) to 6000x1500, while a 3000x1000 image
        // stays as is.
        if (image_arraylist.get(position) != null && !image_arraylist.get(position).equals("")) {
            Log.e("image...............", image_arraylist.get(position));
            Picasso.with(activity.getApplicationContext()).load(image_arraylist.get(position).trim()).placeholder(R.drawable.nopic)
                    .resize(6000, 2000).onlyScaleDown()
                    .centerInside()
                    .into(im_slider_icon);

        } else {
            Picasso.with(activity.getApplicationContext()).load(R.drawable.nopic).into(im_slider_icon);
            Log.e("if...............", "null");
        }

        im_slider_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, Screen_Shot_Slider.class);
                // The cast requires the constructor's list to be Serializable, as ArrayList is;
                // the receiver reads the list as "mylist" and the index as "positi".
                i.putExtra("mylist", (Serializable) image_arraylist);
                i.putExtra("positi", position);
                activity.startActivity(i);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return image_arraylist.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Matches because instantiateItem returns the inflated view itself as the page's key.
        return view==o;
    }

}
