/*
 * Lists locations in a searchable RecyclerView where a tap picks one location, starting from
 * choices stored in shared preferences. The first field drives binding. While it is 0, rows are
 * marked from the stored location ids; once a search or a tap has happened, a row is checked only
 * when its id equals selected_position. Here selected_position holds an item id, not a row index,
 * so it stays valid when filter changes which rows are shown.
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

public class Location_Adapter extends RecyclerView.Adapter<Location_Adapter.MyViewHolder> {

    List<Location_Pojo_Datum> filter_list = new ArrayList<>();
    /**
     * Item id of the chosen location, compared with getId() in onBindViewHolder.
     */
    int selected_position;
    String location_id;
    String[] ids;
    /**
     * 0 before any search or tap, 1 after filter and 2 after a tap. It never goes back to 0, so
     * the stored ids are used only until the first search or tap.
     */
    int first = 0;
    List<String> arraylist = new ArrayList<>();
    Activity context;
    SharedPreferencesesss sharedPreferencesesss;
    String pos = "";
    Global_Constants globalConstant;
    private List<Location_Pojo_Datum> mFilteredList;

    public Location_Adapter(Activity context, List<Location_Pojo_Datum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        mFilteredList = new ArrayList<>();
        mFilteredList.addAll(filter_list);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
    }

    @Override
    public Location_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Location_Adapter.MyViewHolder holder, final int position) {
        final Location_Pojo_Datum filter_Datum = filter_list.get(position);
        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());
        if (first == 0) {
            // Initial state: preselect from the stored location ids
            location_id = sharedPreferencesesss.getLocation_nameidtemp();
            // An empty stored string leaves no ids to match and keeps selected_position unchanged.
            // A value such as "4,8" sets selected_position to 4, the first id, and a value that
            // splits to nothing, such as ",", sets it to 0.
            if (location_id.equals("")) {
                ids = new String[0];
            } else {
                ids = location_id.split(",");
                if (ids.length == 0) {
                    selected_position = 0;
                } else {
                    selected_position = Integer.parseInt(ids[0]);
                }
            }
            for (int i = 0; i < ids.length; i++) {
                arraylist.add(ids[i]);
                if (arraylist.get(i).equals(filter_list.get(position).getId().toString())) {
                    holder.iv_icon.setVisibility(View.VISIBLE);
                    filter_list.get(position).setSelected(true);
                    holder.iv_icon.setBackgroundResource(R.drawable.checkbox);
                }
            }
        } else {
            // On a match, the flags of every item in the snapshot, shown or hidden, are cleared
            // before this row's item is set.
            if (selected_position == filter_list.get(position).getId()) {
                for (int cnt = 0; cnt < mFilteredList.size(); cnt++) {
                    mFilteredList.get(cnt).setSelected(false);
                }
                holder.iv_icon.setVisibility(View.VISIBLE);
                filter_list.get(position).setSelected(true);
                holder.iv_icon.setBackgroundResource(R.drawable.checkbox);
            } else {
                filter_list.get(position).setSelected(false);
                holder.iv_icon.setBackgroundResource(R.drawable.unchek);
            }
        }


        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                    // Sets first to 2 so the next rebind uses selected_position instead of the
                    // stored ids, then records this item's id. That rebind sets the flag from the
                    // id match, so the toggled value does not last.
                    first = 2;
                    filter_Datum.setSelected(!filter_Datum.isSelected());
                    selected_position = filter_list.get(position).getId();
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the items whose lower-cased name contains the lower-cased text, or all items when the
     * text is empty. Setting first to 1 ends the stored-id phase.
     */
    public void filter(String charText) {
        first = 1;
        charText = charText.toLowerCase(Locale.getDefault());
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
        notifyDataSetChanged();
    }
}
