/*
 * Shows one manifest row per entry of three parallel string lists from the caller: brand, model
 * and units, all read at the same position. The row count comes from the brand list, so the model
 * and unit lists need at least as many entries. The unit list is read on every bind.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.R;

import java.util.ArrayList;
import java.util.List;

public class Manifest_Adapter extends RecyclerView.Adapter<Manifest_Adapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    private List<String> brand1 = new ArrayList<>();
    private List<String> modell1 = new ArrayList<>();
    private List<String> grade1 = new ArrayList<>();
    private List<String> storage1 = new ArrayList<>();
    private List<String> carrier1 = new ArrayList<>();
    private List<String> colorr1 = new ArrayList<>();
    private List<String> unitt1 = new ArrayList<>();

    private List<String> grade3 = new ArrayList<>();
    private List<String> storage3 = new ArrayList<>();
    private List<String> carrier3 = new ArrayList<>();
    private List<String> colorr3 = new ArrayList<>();
    private List<String> unitt3 = new ArrayList<>();

    Context activity;
    String brand, brand2;
    String modell, modell2;
    String grade, grade2;
    String storage, storage2;
    String carrier, carrier2;
    String colorr, colorr2;
    String unitt, unitt2;
    String total, total2;
    ZoomControls simpleZoomControls;
    String image_arraylist;

    public Manifest_Adapter(Context activity, List<String> brand1, List<String> modell1, List<String> unitt1) {
        this.activity = activity;
        // The caller's lists are kept as passed, not copied, so changes the caller makes to them
        // appear once RecyclerView rebinds.
        this.brand1 = brand1;
        this.modell1 = modell1;
        this.unitt1 = unitt1;
    }

    @Override
    public Manifest_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_manifest, parent, false);
        return new Manifest_Adapter.MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Manifest_Adapter.MyViewHolder holder, final int position) {

        if (brand1.size() != 0) {
            brand = brand1.get(position);
            if (brand.contains(",")) {
                brand = brand.replace(",", " ");
            }
            holder.tv_filter_name.setText(brand);
        }
        if (modell1.size() != 0) {
            modell = modell1.get(position);
            // The model is shown in parentheses with inner spaces, so "X1" becomes "( X1 )".
            holder.tv_price.setText("( " + modell + " )");
        }
        // Units are shown only when a real value is present
        if (!unitt1.get(position).equals("") && !unitt1.get(position).equals("-") && !unitt1.get(position).equals("0")) {
            holder.tv_time.setVisibility(View.VISIBLE);
            // Each bind that shows a unit appends it to unitt3, so the list grows as rows are
            // rebound while scrolling.
            unitt3.add(unitt1.get(position));
            holder.tv_time.setText(unitt1.get(position));
        } else {
            unitt = "";
            holder.tv_time.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return brand1.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View vi;
        TextView tv_filter_name, tv_price, tv_price1, tv_price2, tv_price3, tv_price4, tv_price5, tv_time;

        public MyViewHolder(View inflate) {
            super(inflate);
            tv_filter_name = inflate.findViewById(R.id.tv_filter_name);
            // After super, itemView is the same view as inflate, so this lookup searches the
            // inflated row layout like the other lookups.
            vi = itemView.findViewById(R.id.vi);
            tv_price = inflate.findViewById(R.id.tv_price);
            tv_price1 = inflate.findViewById(R.id.tv_price1);
            tv_price2 = inflate.findViewById(R.id.tv_price2);
            tv_price4 = inflate.findViewById(R.id.tv_price4);
            tv_price5 = inflate.findViewById(R.id.tv_price5);
            tv_price3 = inflate.findViewById(R.id.tv_price3);
            tv_time = inflate.findViewById(R.id.tv_time);
        }
    }
}
