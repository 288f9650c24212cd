/*
 * Shows a scrolling list of images, one row per string in the given list, each loaded by Picasso
 * into the row's ImageView. Rows inflate layout_screenshots, the holder finds the ImageView once,
 * and binding decides between using the string as the image source and using the bundled nopic
 * drawable.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ScreenShot_Adapter extends RecyclerView.Adapter<ScreenShot_Adapter.MyViewHolder> {
    Activity activity;
    List<String> image_arraylist;
    ZoomControls simpleZoomControls;
    private LayoutInflater layoutInflater;
    public ScreenShot_Adapter(Activity activity, List<String> image_arraylist) {
        this.activity=activity;
        this.image_arraylist=image_arraylist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_screenshots, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A null or empty string falls back to the nopic drawable, so a list like ["url", ""]
        // shows the image and then the placeholder, and getItemCount still counts both entries.
        if (image_arraylist.get(i) != null && !image_arraylist.get(i).equals("")) {
            Picasso.with(activity.getApplicationContext()).load(image_arraylist.get(i)).into(myViewHolder.im_slider);
        } else {
            Picasso.with(activity.getApplicationContext()).load(R.drawable.nopic).into(myViewHolder.im_slider);
        }
    }

    @Override
    public int getItemCount() {
        return image_arraylist.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView im_slider;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so each bind only has to swap the image.
            im_slider=(ImageView)itemView.findViewById(R.id.im_slider);

        }
    }
}
