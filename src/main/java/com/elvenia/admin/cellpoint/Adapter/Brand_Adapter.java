/*
 * Shows a multi-select list of names with a check icon on each row. The selected flag on each item
 * in the shared list holds the choice. On an item's first bind, the comma-separated brand string
 * saved in shared preferences pre-selects the item if its name matches. seeded_list records which
 * items have already had that step, so later binds do not repeat it. Tapping a row flips the
 * item's flag, redraws its icon and makes MyAccount.rl_rands visible.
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

import com.elvenia.admin.cellpoint.Fragment.MyAccount;
import com.elvenia.admin.cellpoint.POJO.Multi_Select_Pojo;
import com.elvenia.admin.cellpoint.POJO.Seller_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;

public class Brand_Adapter   extends RecyclerView.Adapter<Brand_Adapter.MyViewHolder> {
    private List<Seller_Pojo_Datum> mFilteredList;
    List<Multi_Select_Pojo> filter_list = new ArrayList<>();
    List<String> arraylist = new ArrayList<>();
    Activity context;
    Global_Constants globalConstant;
    SharedPreferencesesss sharedPreferencesesss;
    int first=0;


    String saved_brands;
    String[] ids;
    /**
     * Holds the items that have already been seeded from preferences. contains() relies on the
     * item class's equals, so that equals decides whether an item counts as already seeded.
     */
    private final List<Multi_Select_Pojo> seeded_list = new ArrayList<>();

    public Brand_Adapter(Activity context,List<Multi_Select_Pojo> filter_list) {
        this.context = context;
        this.filter_list = filter_list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mkulti_selection, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
       final Multi_Select_Pojo filter_Datum = filter_list.get(position);

        sharedPreferencesesss = SharedPreferencesesss.getInstance(context);
        saved_brands = sharedPreferencesesss.getBrand();
        // The saved string is split on commas with no trimming, so a name matches only when it
        // equals a piece exactly. For example, A,B selects items named A and B, but A, B would not
        // match B because of the leading space.
        ids = saved_brands.split(",");
        // arraylist is rebuilt on every bind, so index i in the loop below lines up with ids[i].
        arraylist.clear();

        boolean seeded = seeded_list.contains(filter_Datum);
        for (int i = 0; i < ids.length; i++) {
            arraylist.add(ids[i]);

            if (!seeded && arraylist.get(i).equals(filter_list.get(position).getName())) {
                // The first bind of a row sets it to selected when a saved name matches. It never
                // clears the flag.
                filter_list.get(position).setSelected(true);
            }
        }
        // The item is marked as seeded only after the loop. From then on the saved string cannot
        // re-select the item, so a later un-tick holds across rebinds.
        if (!seeded) seeded_list.add(filter_Datum);

        holder.iv_icon.setVisibility(View.VISIBLE);
        // The icon is set from the flag on every bind because a recycled holder still shows the
        // previous row's image.
        holder.iv_icon.setImageResource(filter_Datum.isSelected() ? R.drawable.checkbok : R.drawable.uncheckbok);

        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());
        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                MyAccount.TAg_val = "";
                if (MyAccount.TAg_val.equals("1")) { }
                else if (MyAccount.TAg_val.equals("12")) { }
                else if (MyAccount.TAg_val.equals("6")) { }
                else if (MyAccount.TAg_val.equals("2")) { }
                else if (MyAccount.TAg_val.equals("14")) { }
                else if (MyAccount.TAg_val.equals("7")) { }
                else if (MyAccount.TAg_val.equals("3")) { }
                else if (MyAccount.TAg_val.equals("8")) { }
                else if (MyAccount.TAg_val.equals("4")) { }
                else if (MyAccount.TAg_val.equals("5")) { }
                else if (MyAccount.TAg_val.equals("11")) { }
                else if (MyAccount.TAg_val.equals("10")) { }

                else {
                    MyAccount.TAg_val = "13";
                    MyAccount.rl_rands.setVisibility(View.VISIBLE);
                    // Toggling the item's own flag keeps the choice with the data, so it survives
                    // recycling. No notify call is made, so the icon is redrawn here directly.
                    filter_Datum.setSelected(!filter_Datum.isSelected());
                    holder.iv_icon.setImageResource(filter_Datum.isSelected() ? R.drawable.checkbok : R.drawable.uncheckbok);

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
        ImageView iv_icon;
        RelativeLayout rl_filter;

        public MyViewHolder(View itemView) {
            super(itemView);
            globalConstant = new Global_Constants();
            iv_icon = itemView.findViewById(R.id.iv_icon);

            tv_filter_name = itemView.findViewById(R.id.tv_filter_name);
            rl_filter = itemView.findViewById(R.id.rl_filter);

            // The typeface is applied once per holder rather than on each bind, since it is the
            // same for every row.
            tv_filter_name.setTypeface(globalConstant.Medium(context));
        }
    }
}
