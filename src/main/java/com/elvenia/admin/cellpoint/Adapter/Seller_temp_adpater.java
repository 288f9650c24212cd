/*
 * Shows market place logos in a list, one card per MarketPlacesDatum, loading each logo URL
 * through Picasso into the row's ImageView. The third row (index 2) is drawn at double size by
 * scaling its ImageView by 2 on both axes.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.MarketPlacesDatum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Seller_temp_adpater extends RecyclerView.Adapter<Seller_temp_adpater.MyViewHolder> {
    Activity context;
    /**
     * Holds the caller's list by reference, so the adapter reads the caller's entries directly on
     * every bind.
     */
    List<MarketPlacesDatum> filter_list = new ArrayList<>();
    SharedPreferencesesss sharedPreferencesesss;

    public Seller_temp_adpater(Activity context, List<MarketPlacesDatum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        this.sharedPreferencesesss = SharedPreferencesesss.getInstance(this.context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_temp_seller, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        String id_ = filter_list.get(i).getID().toString();
        Log.e("image...............", filter_list.get(i).getLogo());
        Picasso.with(context).load(filter_list.get(i).getLogo()).into(myViewHolder.iv_image);
        // Only index 2 gets scale 2. Because getItemViewType returns the position, that holder is
        // reused only for position 2, and other rows keep the default scale of 1.
        if(i==2)
        {
            Log.e("position", ""+i);
            myViewHolder.iv_image.setScaleX (2);
            myViewHolder.iv_image.setScaleY(2);
        }
    }





    @Override
    public int getItemCount() {
        return filter_list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so RecyclerView never hands a holder bound at one index to
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        CardView welcome_card_view;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            welcome_card_view = (CardView) itemView.findViewById(R.id.welcome_card_view);
        }
    }
}
