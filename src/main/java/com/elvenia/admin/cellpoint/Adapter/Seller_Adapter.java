/*
 * Shows a checkable, searchable list of sellers in which the entry with ID 0 is an "all" choice
 * that excludes individual picks. The visible rows come from filter_list, which is the caller's
 * own list and is rewritten by filter. mFilteredList keeps the full set of the same item objects
 * for searching and for clearing selections. A row click updates the item's selected flag, swaps
 * the checkbox image and records the choice in static lists that stay readable after the adapter
 * is gone.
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

public class Seller_Adapter extends RecyclerView.Adapter<Seller_Adapter.MyViewHolder> {
    Activity context;
    /**
     * Full, unfiltered snapshot taken in the constructor. It holds the same item objects as
     * filter_list, so a selected flag set through either list is seen in both.
     */
    private List<Seller_Pojo_Datum> mFilteredList;
    List<Seller_Pojo_Datum> filter_list = new ArrayList<>();
    /**
     * Static, so the picked seller IDs (as strings) are shared by every instance and outlive this
     * adapter. It is kept in step with temp_selected_seller_list_name, which holds the matching
     * names.
     */
    public static List<String> temp_selected_seller_list_new = new ArrayList<>();
    public static List<String> temp_selected_seller_list_name = new ArrayList<>();
    /**
     * Holds "0" while the all entry is checked and is emptied as soon as any single seller is
     * picked.
     */
    public static List<String> temp_selected_seler_all = new ArrayList<>();
    List<String> arraylist = new ArrayList<>();
    List<String> arraylist_ = new ArrayList<>();
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;
    String location_id, location_id_new;
    int selected_position;
    String[] ids, ids_new;
    int first = 0;
    public Seller_Adapter(Activity context, List<Seller_Pojo_Datum> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
        this.mFilteredList=new ArrayList<>();
        mFilteredList.addAll(filter_list);
    }

    @NonNull
    @Override
    public Seller_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, @NonNull int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_filter, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    private boolean checkExistance(List<String> al, String location_id) {
        for (String string : al) {
            if (string.trim().contains(location_id)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final Seller_Adapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Seller_Pojo_Datum mainModel = filter_list.get(position);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(this.context);
        location_id = sharedPreferencesesss.getSeller_id();
        location_id_new=sharedPreferencesesss.getSeller_id_new();
         // Splits the stored id strings on commas, e.g. "3,7" becomes {"3","7"}; this runs again
         // on every bind.
         ids = location_id.split(",");
         ids_new = location_id_new.split(",");
        // The checkbox mirrors the item's selected flag, and both branches set the image so a
        // rebound holder never keeps a stale checkbox.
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
        // The handler captures position at bind time, so on click it acts on whatever item sits at
        // that index of filter_list.
        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // ID 0 is the "all sellers" entry
                if(filter_list.get(position).getID() == 0){
                    // Either branch clears the selection of every seller in the full list,
                    // including sellers hidden by the current search.
                    if(first==1)
                    {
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

                    // Picking all drops every single-seller choice and then toggles "0" in the all
                    // list: the first tap checks it and a second tap unchecks it.
                    temp_selected_seller_list_new.clear();
                    temp_selected_seller_list_name.clear();
                    if (temp_selected_seler_all.contains(filter_list.get(position).getID().toString())) {
                        temp_selected_seler_all.remove(filter_list.get(position).getID().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    } else {
                        filter_list.get(position).setSelected(true);
                        temp_selected_seler_all.add(filter_list.get(position).getID().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    }
                    notifyDataSetChanged();
                } else {
                    // Any single pick cancels the all choice.
                    temp_selected_seler_all.clear();

                    // Toggles this seller: an absent ID is added together with its name, and a
                    // present one is removed. List.remove(Object) drops only the first equal name,
                    // so sellers with duplicate names leave the other copies in place.
                    if (!temp_selected_seller_list_new.contains(filter_list.get(position).getID().toString())) {
                        filter_list.get(position).setSelected(true);
                        temp_selected_seller_list_new.add(filter_list.get(position).getID().toString());
                        temp_selected_seller_list_name.add(filter_list.get(position).getName().toString());
                        holder.iv_icon.setImageResource(R.drawable.checkbox);
                    } else {
                        temp_selected_seller_list_new.remove(filter_list.get(position).getID().toString());
                        temp_selected_seller_list_name.remove(filter_list.get(position).getName().toString());
                        filter_list.get(position).setSelected(false);
                        holder.iv_icon.setImageResource(R.drawable.unchek);
                    }

                    // When an ID-0 entry exists anywhere in the full list, this unchecks the first
                    // full-list item and rebinds visible row 0.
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
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    /**
     * Rebuilds filter_list from the full list by case-insensitive substring match in the default
     * locale. For example, "AB" becomes "ab", which keeps "Cab Store" and drops "Delta". An empty
     * string restores every seller and resets first to 0.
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
            // Each holder creates a new Global_Constants in the adapter-wide field and applies its
            // Medium typeface to the name.
            globalConstant=new Global_Constants();
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_filter_name = itemView.findViewById(R.id.tv_filter_name);
            rl_filter=itemView.findViewById(R.id.rl_filter);
            tv_filter_name.setTypeface(globalConstant.Medium(context));


        }
    }
}
