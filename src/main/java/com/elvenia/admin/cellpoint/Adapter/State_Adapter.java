/*
 * Lists state names in rows and narrows them by a search string. country_list is the caller's own
 * list and is rewritten by filter. mFilteredList keeps a full copy, taken at construction, to
 * search from and to restore.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.State_Pojo_example;
import com.elvenia.admin.cellpoint.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class State_Adapter extends RecyclerView.Adapter<State_Adapter.MyviewHolder> {
    Activity activity;
    List<State_Pojo_example> country_list;
    private List<State_Pojo_example> mFilteredList;

    public State_Adapter(Activity activity, List<State_Pojo_example> country_list) {
        this.activity = activity;
        this.country_list = country_list;
        // Snapshot of the starting rows; items added to the caller's list later are not in it, so
        // a search cannot find them and the next filter call drops them.
        this.mFilteredList=new ArrayList<>();
        mFilteredList.addAll(country_list);
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, @NonNull int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_country, viewGroup, false);
        return new MyviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, final int position) {
        holder.tv_filter_name.setText(country_list.get(position).getName().toString());

    }

    @Override
    public int getItemCount() {
        return country_list.size();
    }

    /**
     * Lowercases the text in the default locale and keeps the names that contain it, e.g. "kar"
     * keeps "Karnataka". An empty string puts every original state back, and then all rows are
     * rebound.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        country_list.clear();
        if (charText.length() == 0) {
            country_list.addAll(mFilteredList);
        } else {
            for (State_Pojo_example wp : mFilteredList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    country_list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter_name;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            tv_filter_name = itemView.findViewById(R.id.tv_filter_name);
        }
    }
}
