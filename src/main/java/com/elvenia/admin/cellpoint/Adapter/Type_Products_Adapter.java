/*
 * Shows a checklist of Multi_Select_Pojo names in R.layout.layout_mkulti_selection rows, each with
 * a checked or unchecked icon. On a row's first bind, its checked state is seeded from the
 * comma-separated string returned by SharedPreferencesesss.getType_pro(). The row is then recorded
 * in seeded_list, so later binds leave its state alone. The adapter keeps a reference to the
 * caller's list rather than a copy, so taps that flip a row's flag show up in the caller's list. A
 * tap also sets MyAccount.TAg_val to "14" and makes MyAccount.rl_pro visible.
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
import java.util.List;

public class Type_Products_Adapter extends RecyclerView.Adapter<Type_Products_Adapter.MyViewHolder> {

    int first=0;

    List<Multi_Select_Pojo> filter_list=new ArrayList<>();

    Activity context;

    Global_Constants globalConstant;

    SharedPreferencesesss sharedPreferencesesss;

    String saved_types,ids[];

    List<String> arraylist = new ArrayList<>();
    /**
     * Rows whose saved state has already been applied; it is checked with contains, so membership
     * follows Multi_Select_Pojo's equals.
     */
    private final List<Multi_Select_Pojo> seeded_list = new ArrayList<>();

    private List<Seller_Pojo_Datum> mFilteredList;

    public Type_Products_Adapter(Activity context, List<Multi_Select_Pojo> filter_list)
    {

        this.context=context;

        this.filter_list=filter_list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mkulti_selection, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final Multi_Select_Pojo filter_Datum = filter_list.get(position);

        sharedPreferencesesss=SharedPreferencesesss.getInstance(context);

        saved_types=sharedPreferencesesss.getType_pro();

        // Names must match exactly. A saved "Phones,Tablets" checks the rows named Phones and
        // Tablets, but "Phones, Tablets" splits into " Tablets" with a leading space, which leaves
        // a row named Tablets unchecked.
        ids=saved_types.split(",");

        arraylist.clear();

        boolean seeded = seeded_list.contains(filter_Datum);
        for (int i = 0; i < ids.length; i++)
        {

            // arraylist is a field that is cleared on every bind, so it holds only the current
            // setting's entries.
            arraylist.add(ids[i]);

            // Only a row's first bind takes the saved setting; later binds keep the user's taps.
            if(!seeded && arraylist.get(i).equals(filter_list.get(position).getName()))
            {
                // Seeding only ever sets the flag to true. A row already selected in the list
                // passed in stays selected even when its name is missing from the setting.
                filter_list.get(position).setSelected(true);
            }

        }
        if (!seeded) seeded_list.add(filter_Datum);

        holder.iv_icon.setVisibility(View.VISIBLE);
        // The icon is set from the flag on every bind because holders are recycled; without this,
        // a reused holder would keep the previous row's icon.
        holder.iv_icon.setImageResource(filter_Datum.isSelected() ? R.drawable.checkbok : R.drawable.uncheckbok);

        holder.tv_filter_name.setText(filter_list.get(position).getName().toString());

        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                MyAccount.TAg_val = "";

                if(MyAccount.TAg_val.equals("1") || MyAccount.TAg_val.equals("12") || MyAccount.TAg_val.equals("6") || MyAccount.TAg_val.equals("13") || MyAccount.TAg_val.equals("7") || MyAccount.TAg_val.equals("8") || MyAccount.TAg_val.equals("2") || MyAccount.TAg_val.equals("3") || MyAccount.TAg_val.equals("4") || MyAccount.TAg_val.equals("5") || MyAccount.TAg_val.equals("11") || MyAccount.TAg_val.equals("10"))
                {

                }else {
                    MyAccount.TAg_val="14";

                    MyAccount.rl_pro.setVisibility(View.VISIBLE);

                    // Only this holder's icon is redrawn, with no adapter notification. No other
                    // row's display depends on this flag.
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
        RelativeLayout rl_filter;
        ImageView iv_icon;

        public MyViewHolder(View view) {
            super(view);

            // Assigns the adapter's own field, so each new holder replaces it with a fresh
            // instance.
            globalConstant = new Global_Constants();

            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);

            tv_filter_name = (TextView) view.findViewById(R.id.tv_filter_name);

            rl_filter = (RelativeLayout) view.findViewById(R.id.rl_filter);

            // Uses the enclosing adapter's context. The typeface is applied once when the holder
            // is created, not on every bind.
            tv_filter_name.setTypeface(globalConstant.Medium(context));

        }

    }

}
