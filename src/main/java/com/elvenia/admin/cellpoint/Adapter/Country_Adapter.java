/*
 * Shows country names in a RecyclerView and narrows them with a typed search. The adapter uses the
 * caller's list as the displayed list and copies it into a private list in the constructor. filter
 * clears the displayed list in place and refills it from that copy, then tells RecyclerView to
 * rebind every row.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.Country_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Country_Adapter extends RecyclerView.Adapter<Country_Adapter.MyviewHolder> {

    List<Country_Pojo_Datum> country_list;
    Activity activity;
    /**
     * Unfiltered snapshot taken in the constructor. filter only reads it, so names dropped by one
     * search come back on the next.
     */
    private List<Country_Pojo_Datum> mFilteredList;

    public Country_Adapter(Activity activity, List<Country_Pojo_Datum> country_list) {
        this.activity = activity;
        this.country_list = country_list;
        mFilteredList = new ArrayList<>();
        mFilteredList.addAll(country_list);
    }

    @Override
    @NonNull
    public MyviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_country,viewGroup,false);
        return new MyviewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyviewHolder myviewHolder, int i) {
        myviewHolder.tv_filter_name.setText(country_list.get(i).getName().toString());
    }

    @Override
    public int getItemCount() {
        return country_list.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {

        public TextView tv_filter_name;
        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            tv_filter_name=itemView.findViewById(R.id.tv_filter_name);
        }
    }

    /**
     * Case-insensitive substring search in the default locale. With India, Spain and Peru, "IN"
     * becomes "in" and keeps India and Spain, and an empty string restores all three. Because
     * country_list is the list that was passed in, the caller sees the same change.
     */
    public void filter(String charText)
    {

        charText = charText.toLowerCase(Locale.getDefault());

        country_list.clear();

        if (charText.length() == 0) {

            country_list.addAll(mFilteredList);

        } else {

            for (Country_Pojo_Datum cl : mFilteredList) {

                if (cl.getName().toLowerCase(Locale.getDefault()).contains(charText)){

                    country_list.add(cl);
                }
            }

        }

        notifyDataSetChanged();
    }
}
