/*
 * Binds a list of Tag_Pojo_Datum rows into R.layout.layout_category items and highlights one of
 * them as the current tag. Each bind picks the highlight from the "tag_top" string in the
 * "top_tag" preferences. When that string is empty, the row at selected_position is shown bold and
 * black; otherwise the row whose ID equals the saved string is. A tap records the tapped position
 * and redraws every row, so the highlight follows taps only while no tag is saved. Each bind also
 * writes the chosen state back into the row's selected flag.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.POJO.Tag_Pojo_Datum;
import com.elvenia.admin.cellpoint.R;
import com.elvenia.admin.cellpoint.utils.Global_Constants;
import com.elvenia.admin.cellpoint.utils.SharedPreferencesesss;

import java.util.ArrayList;
import java.util.List;

public class Top_recyler_category extends RecyclerView.Adapter<Top_recyler_category.MyViewHolder> {

    List<Tag_Pojo_Datum> filter_list=new ArrayList<>();

    Activity context;

    Global_Constants globalConstant;

    SharedPreferencesesss sharedPreferencesesss;

    String taggggggg, ids[];

    /**
     * Defaults to 0, so with no saved tag the first row is highlighted until a row is tapped.
     */
    int selected_position;

    String pos = "";

    List<String> arraylist = new ArrayList<>();

    SharedPreferences sharedPreferences;

    SharedPreferences.Editor edit_user;

    public Top_recyler_category(Activity context, List<Tag_Pojo_Datum> filter_list)
    {

        this.context=context;

        this.filter_list=filter_list;

        globalConstant=new Global_Constants();

        // Opened once here but read again on every bind, so a tag saved elsewhere shows on the
        // next redraw.
        sharedPreferences = context.getSharedPreferences("top_tag",Context.MODE_PRIVATE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final Tag_Pojo_Datum filter_Datum = filter_list.get(position);

        try {

            // A row with a null name keeps its slot in the list but hides its label.
            if (filter_list.get(position).getName() == null) {
                holder.tv_filter_name.setVisibility(View.GONE);
            } else {
                holder.tv_filter_name.setVisibility(View.VISIBLE);
                holder.tv_filter_name.setText(filter_list.get(position).getName().toString());
            }
        }catch (NullPointerException e)
        {

        }

        // Read again for each row; a missing key yields the empty string, which sends the row to
        // the position-based branch below.
        taggggggg = sharedPreferences.getString("tag_top","");

        if(taggggggg.equals(""))
        {

            // With no saved tag and selected_position 2, row 2 gets black bold text and selected
            // true, while every other row gets the light colour, the light typeface and selected
            // false.
            if (position == selected_position) {
                holder.tv_filter_name.setTextColor(ContextCompat.getColor(context,R.color.black));
                holder.tv_filter_name.setTypeface(globalConstant.Bold(context));
                filter_list.get(position).setSelected(true);
            } else {
                filter_list.get(position).setSelected(false);
                holder.tv_filter_name.setTextColor(ContextCompat.getColor(context,R.color.text_light));
                holder.tv_filter_name.setTypeface(globalConstant.Light(context));
            }

        }else if(taggggggg.equals(filter_list.get(position).getID().toString()))
        {

            holder.tv_filter_name.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.tv_filter_name.setTypeface(globalConstant.Bold(context));
            filter_list.get(position).setSelected(true);
        }
        else {
            filter_list.get(position).setSelected(false);
            holder.tv_filter_name.setTextColor(ContextCompat.getColor(context,R.color.text_light));
            holder.tv_filter_name.setTypeface(globalConstant.Light(context));
        }

        holder.rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This flip does not last, because the redraw below runs every bind again and each
                // bind sets the flag from the highlight rule.
                filter_Datum.setSelected(!filter_Datum.isSelected());


                // The position is read at click time, so it reflects moves since the bind; during
                // a pending layout it can be RecyclerView.NO_POSITION (-1), which matches no row.
                // notifyDataSetChanged then rebinds every row, clearing the old highlight.
                selected_position = holder.getAdapterPosition();

                pos = String.valueOf(selected_position);

                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {

        return filter_list.size();
    }

    /**
     * Holds the row container that takes the tap and the label that shows the name and highlight.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_filter_name;
        ImageView iv_icon;
        RelativeLayout rl_filter;


        public MyViewHolder(View view) {
            super(view);

            globalConstant = new Global_Constants();

            rl_filter = (RelativeLayout) view.findViewById(R.id.rl_filter);

            tv_filter_name = (TextView) view.findViewById(R.id.tv_filter_name);

        }

    }

}
