/*
 * Shows filter categories with checkbox icons and records which ones the user picks. Selection is
 * kept in two places: the selected flag on each item object, and two static lists of id strings
 * shared by every instance. One list is for the entry with ID 0 and the other for individual
 * categories. A tap updates both and rebinds, while binding only reads the item flag to choose the
 * icon. filter rebuilds the shown list from the snapshot, and because both lists hold the same
 * objects, a flag set through one shows through the other.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.Filter_category_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilterList_Adapter extends RecyclerView.Adapter<FilterList_Adapter.MyViewHolder> {

    List<Filter_category_Pojo_Datum> filter_list = new ArrayList<>();
    int selected_position;
    String location_id, location_id_new;
    String[] ids, ids_new;
    List<String> arraylist = new ArrayList<>();
    List<String> arraylist_new = new ArrayList<>();
    Activity context;
    SharedPreferencesesss sharedPreferencesesss;
    /**
     * Set to 1 by a non-empty search and back to 0 when the search text is empty.
     */
    int first = 0;
    int _position;
    Global_Constants globalConstant;
    /**
     * Ids, as strings, of individually picked categories. Emptied whenever the ID 0 entry is
     * tapped.
     */
    public static List<String> temp_selected_cat_list_new = new ArrayList<>();
    /**
     * Holds "0" while the ID 0 entry is picked, and is emptied whenever any other entry is tapped.
     * After any tap, at most one of the two static lists is non-empty.
     */
    public static List<String> temp_selected_cat_all = new ArrayList<>();
    private List<Filter_category_Pojo_Datum> mFilteredList;

    public FilterList_Adapter(Activity context, List<Filter_category_Pojo_Datum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        mFilteredList = new ArrayList<>();
        mFilteredList.addAll(filter_list);
    }

    @Override
    public FilterList_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FilterList_Adapter.MyViewHolder holder, final int position) {
        final Filter_category_Pojo_Datum filter_Datum = filter_list.get(position);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        location_id = sharedPreferencesesss.getCategory_id();
        // The icon follows the item's own flag, so a pick made while the row was scrolled off or
        // filtered out still shows when the row is bound again.
        if (filter_list.get(position).isSelected()) {
            filter_list.get(position).setSelected(true);
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_icon.setImageResource(R.drawable.checkbox);
        } else {
            filter_list.get(position).setSelected(false);
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_icon.setImageResource(R.drawable.unchek);
        }

        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());

        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ID 0 is the "all categories" entry; selecting it clears the individual selections
                if (filter_list.get(position).getID() == 0) {

                    // Both branches unselect every item in the snapshot, including rows hidden by
                    // the current search.
                    if (first == 1) {
                        for (int cnt = 0; cnt < mFilteredList.size(); cnt++) {

                            if (mFilteredList.get(0).getID() == 0) {
                                mFilteredList.get(cnt).setSelected(false);
                            } else {
                                mFilteredList.get(cnt).setSelected(false);
                            }
                        }
                    } else {
                        for (int cnt = 0; cnt < mFilteredList.size(); cnt++) {
                            mFilteredList.get(cnt).setSelected(false);
                        }
                    }
                    temp_selected_cat_list_new.clear();
                    // Example with entries 0, 5 and 9: tapping 0 unselects all, empties the
                    // individual list, adds "0" and checks entry 0. Tapping 0 again removes "0"
                    // and leaves nothing picked.
                    if (temp_selected_cat_all.contains(filter_list.get(position).getID().toString())) {
                        temp_selected_cat_all.remove(filter_list.get(position).getID().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    } else {
                        filter_list.get(position).setSelected(true);
                        temp_selected_cat_all.add(filter_list.get(position).getID().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    }
                    notifyDataSetChanged();
                } else {

                    // Tapping 5 empties the ID 0 list and toggles "5" in the individual list, so
                    // picking a single category drops the catch-all choice.
                    temp_selected_cat_all.clear();
                    if (temp_selected_cat_list_new.contains(filter_list.get(position).getID().toString())) {
                        temp_selected_cat_list_new.remove(filter_list.get(position).getID().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    } else {
                        filter_list.get(position).setSelected(true);
                        temp_selected_cat_list_new.add(filter_list.get(position).getID().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    }

                    // When the snapshot contains an ID 0 entry, the item at index 0 of the
                    // snapshot is unselected and row 0 is redrawn. This clears the catch-all
                    // checkbox when that entry sits first.
                    for (int cnt = 0; cnt < mFilteredList.size(); cnt++) {
                        if (mFilteredList.get(cnt).getID() == 0) {
                            mFilteredList.get(0).setSelected(false);
                            notifyItemChanged(0);
                        }
                    }
                }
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
     * Sets first to 1 for non-empty text and to 0 for empty text, then keeps the items whose
     * lower-cased name contains the lower-cased text. Selected flags and the static id lists are
     * left unchanged.
     */
    public void filter(String charText) {
        first = 1;
        charText = charText.toLowerCase(Locale.getDefault());
        filter_list.clear();
        if (charText.length() == 0) {
            filter_list.addAll(mFilteredList);
            first = 0;
        } else {
            for (Filter_category_Pojo_Datum wp : mFilteredList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    filter_list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
