/*
 * Shows each item of a list as a row with its name and a checkbox icon, marking items that appear
 * in a saved comma-separated nature string. The saved string is matched only the first time each
 * position is bound; after that, each item's own selected flag decides the icon. Tapping a row
 * flips that flag, redraws the icon, sets MyAccount.TAg_val to "12" and shows MyAccount.rl_natu.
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

import com.elvenia.admin.cellpoint.Fragment.MyAccount;
import com.elvenia.admin.cellpoint.POJO.Multi_Select_Pojo;
import com.elvenia.admin.cellpoint.POJO.Seller_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Nature_Adapter  extends RecyclerView.Adapter<Nature_Adapter.MyViewHolder> {

    private List<Seller_Pojo_Datum> mFilteredList;
    List<Multi_Select_Pojo> filter_list=new ArrayList<>();

    SharedPreferencesesss sharedPreferencesesss;
    Activity context;
    Global_Constants globalConstant;
    String saved_natures;
    String[] ids;
    List<String> arraylist=new ArrayList<>();
    int first=0;
    /**
     * Positions already matched against the saved natures, so a rebind cannot re-check an item the
     * user has since unchecked.
     */
    private Set<Integer> preselected=new HashSet<>();

    public Nature_Adapter(Activity context, List<Multi_Select_Pojo> filter_list) {
        this.context = context;

        this.filter_list = filter_list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout view you made for our Recycler View Items
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mkulti_selection, parent, false);
        return new Nature_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click listener below captures this item, so a tap updates the same object that later
        // binds read.
        final Multi_Select_Pojo filter_Datum = filter_list.get(position);
        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        saved_natures=sharedPreferencesesss.getNature();
        // For example, a saved value of "Retail,Wholesale" gives ids ["Retail","Wholesale"], and
        // an item named "Retail" becomes selected.
        ids=saved_natures.split(",");
        arraylist.clear();
        for (int i=0;i<ids.length;i++) {
            arraylist.add(ids[i]);

            // Exact, case-sensitive comparison with the item name; the preselected check limits
            // this to the first bind of the position.
            if (!preselected.contains(position) && arraylist.get(i).equals(filter_list.get(position).getName()))
            {
                filter_list.get(position).setSelected(true);
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(R.drawable.checkbok);

            }
        }
        // Recorded after the loop so that every saved id is compared on the first bind.
        preselected.add(position);
        // The icon is always reset from the model, because a recycled holder may still show the
        // previous row's state.
        holder.iv_icon.setImageResource(filter_list.get(position).isSelected()
                ? R.drawable.checkbok
                : R.drawable.uncheckbok);
        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());

        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // Because the field is cleared just before the check, none of the listed values
                // match and the else branch runs on every tap.
                MyAccount.TAg_val="";
                if  ( MyAccount.TAg_val.equals("1") || MyAccount.TAg_val.equals("13") || MyAccount.TAg_val.equals("6") || MyAccount.TAg_val.equals("14") || MyAccount.TAg_val.equals("7") || MyAccount.TAg_val.equals("8") ||
                        MyAccount.TAg_val.equals("2") || MyAccount.TAg_val.equals("3") || MyAccount.TAg_val.equals("4") || MyAccount.TAg_val.equals("5") || MyAccount.TAg_val.equals("11") || MyAccount.TAg_val.equals("10"))
                {

                }
    else {
                    MyAccount.TAg_val="12";
                    MyAccount.rl_natu.setVisibility(View.VISIBLE);
                    // Changes only the model and this holder's icon; no notify call is made, so
                    // other rows are not redrawn.
                    filter_Datum.setSelected(!filter_Datum.isSelected());
                    holder.iv_icon .setImageResource(filter_Datum.isSelected()
                            ? R.drawable.checkbok
                            : R.drawable.uncheckbok);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return filter_list.size();
    }


    /**
     * Looks up the row views once per holder so that binding only updates them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter_name;
        RelativeLayout rl_filter;
        ImageView iv_icon;
        public MyViewHolder(View view) {
            super(view);
            // Sets the adapter-wide field, which is then used to apply the medium typeface to the
            // name.
            globalConstant = new Global_Constants();
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_filter_name = view.findViewById(R.id.tv_filter_name);
            rl_filter = (RelativeLayout) view.findViewById(R.id.rl_filter);
            tv_filter_name.setTypeface(globalConstant.Medium(context));



        }
    }
}
