/*
 * Lists city names and narrows them with a case-insensitive substring search. The constructor
 * copies the given list into mFilteredList as the full source. filter() then rebuilds the
 * displayed list in place from that copy and redraws it.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.City_Pojo_Exaple;
import com.elvenia.admin.cellpoint.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class City_Adapter extends RecyclerView.Adapter<City_Adapter.MyviewHolder> {
    Activity activity;
    List<City_Pojo_Exaple> country_list;
    private List<City_Pojo_Exaple> mFilteredList;


    public City_Adapter(Activity activity, List<City_Pojo_Exaple> country_list) {
        this.activity = activity;
        // country_list is the caller's own list object, so when filter() clears and refills it,
        // the caller sees the same contents.
        this.country_list = country_list;

        mFilteredList = new ArrayList<>();
        // The copy is taken only once. Items added to the caller's list later are not in
        // mFilteredList, so they drop out after the next filter call.
        mFilteredList.addAll(country_list);
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_country, parent, false);
        return new MyviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        holder.tv_filter_name.setText(country_list.get(position).getName().toString());
    }

    @Override
    public int getItemCount() {
        return country_list.size();
    }


    public class MyviewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter_name;

        public MyviewHolder(View itemView) {
            super(itemView);
            tv_filter_name = (TextView) itemView.findViewById(R.id.tv_filter_name);
        }
    }

    public void   filter(String query) {
        // Both the query and each name are lowercased with the default locale, so a query of PAR
        // matches any name containing par. An empty query restores every item.
        query = query.toLowerCase(Locale.getDefault());
        country_list.clear();
        if (query.length() == 0) {
            country_list.addAll(mFilteredList);
        } else {
            for (City_Pojo_Exaple wp : mFilteredList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    country_list.add(wp);
                }
            }
        }
        // All rows are redrawn because filtering can change the list at any position.
        notifyDataSetChanged();
    }
}
