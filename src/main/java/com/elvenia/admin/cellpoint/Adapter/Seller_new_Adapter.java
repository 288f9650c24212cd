/*
 * Shows a checkable, searchable list of Seller_Pojo_Datum rows in which the ID-0 entry is an "all"
 * option that excludes single picks. Choices are recorded in temp_selected_cat_list_new and
 * temp_selected_cat_all, and no names are kept. filter rewrites the caller's list held in
 * filter_list from the full snapshot in mFilteredList. Clicks update the shared item flags, the
 * checkbox image and the static lists.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.Seller_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Seller_new_Adapter extends RecyclerView.Adapter<Seller_new_Adapter.MyViewHolder> {
    Activity context;
    /**
     * Copy of the starting rows made in the constructor. Its entries are the same objects as
     * filter_list's, so flags set here show in the visible rows.
     */
    private List<Seller_Pojo_Datum> mFilteredList;
    List<Seller_Pojo_Datum> filter_list = new ArrayList<>();
    /**
     * Static, so chosen IDs (as strings) persist across instances; the list is emptied whenever
     * the all entry is tapped.
     */
    public static List<String> temp_selected_cat_list_new = new ArrayList<>();
    public static List<String> temp_selected_cat_all = new ArrayList<>();
    List<String> arraylist = new ArrayList<>();
    List<String> arraylist_new = new ArrayList<>();
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;
    String location_id, location_id_new;
    int selected_position;
    String[] ids, ids_new;
    /**
     * first is 1 during a non-empty search and 0 otherwise.
     */
    int first = 0, _position;

    public Seller_new_Adapter(Activity context, List<Seller_Pojo_Datum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        this.mFilteredList=new ArrayList<>();
        mFilteredList.addAll(filter_list);
    }

    @NonNull
    @Override
    public Seller_new_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, @NonNull int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_filter, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final Seller_new_Adapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Seller_Pojo_Datum mainModel = filter_list.get(position);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this.context);
        // Reads the stored category id on each bind.
        location_id = sharedPreferencesesss.getCategory_id();
        // Both branches set the image, so a rebound holder shows this item's state rather than the
        // previous one.
        if (filter_list.get(position).isSelected() == true) {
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
                // ID 0 is the "all" entry
                if(filter_list.get(position).getID() == 0){
                    if(first==1)
                    {
                        // Clears every item's flag across the whole list, including items the
                        // search hides, before the all toggle is applied.
                        for (int x = 0; x < mFilteredList.size(); x++) {
                            if (mFilteredList.get(0).getID() == 0) {
                                mFilteredList.get(x).setSelected(false);
                            } else {
                                mFilteredList.get(x).setSelected(false);
                            }
                        }

                    }else {
                        for (int x = 0; x < mFilteredList.size(); x++) {
                            mFilteredList.get(x).setSelected(false);
                        }
                    }

                    temp_selected_cat_list_new.clear();
                    // Toggles "0" in temp_selected_cat_all: a first tap stores it and checks the
                    // box, and a second tap removes it and unchecks the box.
                    if (temp_selected_cat_all.contains(filter_list.get(position).getID().toString())) {
                        temp_selected_cat_all.remove(filter_list.get(position).getID().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    } else {
                        filter_list.get(position).setSelected(true);
                        temp_selected_cat_all.add(filter_list.get(position).getID().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    }
                    // Full rebind so all cleared boxes redraw at once.
                    notifyDataSetChanged();
                } else {
                    // A single pick always cancels the all choice.
                    temp_selected_cat_all.clear();

                    // Adds the ID if it is absent and checks the row, or removes it and unchecks
                    // the row, so repeated taps alternate.
                    if (!temp_selected_cat_list_new.contains(filter_list.get(position).getID().toString())) {
                        filter_list.get(position).setSelected(true);
                        temp_selected_cat_list_new.add(filter_list.get(position).getID().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    } else {
                        temp_selected_cat_list_new.remove(filter_list.get(position).getID().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    }

                    // If the full list holds an ID-0 entry, its first item is unchecked and
                    // visible row 0 is rebound.
                    for (int x = 0; x < mFilteredList.size(); x++) {
                        if (mFilteredList.get(x).getID() == 0) {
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


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    /**
     * Case-insensitive substring search in the default locale over the full list; e.g. "pho" keeps
     * "Phones" and "iPhone". An empty string restores all rows and sets first back to 0.
     */
    public void filter(String charText) {
        first=1;
        charText = charText.toLowerCase(Locale.getDefault());
        filter_list.clear();
        if (charText.length() == 0) {
            filter_list.addAll(mFilteredList);
            first=0;
        } else {
            for (Seller_Pojo_Datum wp : mFilteredList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    filter_list.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        public TextView tv_filter_name;
        RelativeLayout rl_filter;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            globalConstant=new Global_Constants();
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_filter_name = itemView.findViewById(R.id.tv_filter_name);
            rl_filter=itemView.findViewById(R.id.rl_filter);
            tv_filter_name.setTypeface(globalConstant.Medium(context));


        }
    }
}
