/*
 * Lists locations in a RecyclerView where one row at a time is shown as chosen, with an optional
 * search. Binding checks the row's image when its id appears in the comma-separated location ids
 * stored in shared preferences. It then sets the row's background and selected flag from
 * selected_position, which is a row index. A tap clears the stored ids and makes the tapped row
 * the selection, and filter keeps that index pointing at the same item after the list changes.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.Location_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Home_Location_Adapter extends RecyclerView.Adapter<Home_Location_Adapter.MyViewHolder> {

    List<Location_Pojo_Datum> filter_list = new ArrayList<>();
    /**
     * Row index of the chosen row. It starts at 0, so the first row shows the checked background
     * until a tap or a search moves it.
     */
    int selected_position;
    String location_id;
    String[] ids;
    List<String> arraylist = new ArrayList<>();
    Activity context;
    SharedPreferencesesss sharedPreferencesesss;
    String pos = "";
    Global_Constants globalConstant;
    private List<Location_Pojo_Datum> mFilteredList;

    public Home_Location_Adapter(Activity context, List<Location_Pojo_Datum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        mFilteredList = new ArrayList<>();
        mFilteredList.addAll(filter_list);
    }

    @Override
    public Home_Location_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter, parent, false);
        return new Home_Location_Adapter.MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Home_Location_Adapter.MyViewHolder holder, final int position) {
        Location_Pojo_Datum filter_Datum = filter_list.get(position);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        location_id = sharedPreferencesesss.getLocation_id();
        // The stored value is comma-separated; for example, "3,7" gives ["3", "7"]. The arraylist
        // is refilled on every bind.
        ids = location_id.split(",");
        arraylist.clear();
        // Clearing the image first stops a reused holder from showing an earlier row's checkbox
        // when this row's id is not stored.
        holder.iv_icon.setImageDrawable(null);
        for (int i = 0; i < ids.length; i++) {
            arraylist.add(ids[i]);
            if (arraylist.get(i).equals(filter_list.get(position).getId().toString())) {
                holder.iv_icon.setVisibility(View.VISIBLE);
                filter_list.get(position).setSelected(true);
                holder.iv_icon.setImageResource(R.drawable.checkbox);
            }

        }

        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());

        // This runs after the stored-id loop and sets the selected flag again, so only
        // selected_position decides the flag. The stored ids affect just the image layer, while
        // this step sets the background.
        if (selected_position == position) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            filter_list.get(position).setSelected(true);
            holder.iv_icon.setBackgroundResource(R.drawable.checkbox);
        } else {
            filter_list.get(position).setSelected(false);
            holder.iv_icon.setBackgroundResource(R.drawable.unchek);
        }

        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // With the stored ids emptied, later binds match no row from preferences, and
                // selected_position becomes the only choice.
                sharedPreferencesesss.setLocation_id("");
                // getAdapterPosition is read at tap time instead of using the bound position, so
                // it reflects where the row is in the list now.
                selected_position = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filter_list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter_name;
        RelativeLayout rl_filter;
        ImageView iv_icon;

        public MyViewHolder(View inflate) {
            super(inflate);
            globalConstant = new Global_Constants();
            iv_icon = inflate.findViewById(R.id.iv_icon);
            tv_filter_name = inflate.findViewById(R.id.tv_filter_name);
            rl_filter = inflate.findViewById(R.id.rl_filter);
            tv_filter_name.setTypeface(globalConstant.Medium(context));
        }
    }

    /**
     * selected_position is a row index, so it is moved to where the selected row lands after the
     * search, or to -1 when the search leaves that row out.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        Location_Pojo_Datum selected = selected_position >= 0 && selected_position < filter_list.size() ? filter_list.get(selected_position) : null;
        filter_list.clear();
        if (charText.length() == 0) {
            filter_list.addAll(mFilteredList);
        } else {
            for (Location_Pojo_Datum wp : mFilteredList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    filter_list.add(wp);
                }
            }
        }
        // Example: with rows A, B, C and C chosen at index 2, searching "c" leaves [C] and moves
        // the index to 0. Searching "a" leaves [A] and sets -1, which matches no row.
        selected_position = filter_list.indexOf(selected);
        notifyDataSetChanged();
    }
}
