/*
 * Shows one block of text in a RecyclerView: the adapter always reports a single row and binds the
 * whole string given to the constructor into that row's TextView. The TextView scrolls on its own,
 * and a touch on it asks the parent list to stop intercepting touch events, so a drag scrolls the
 * text rather than the list.
 */
package com.elvenia.admin.cellpoint.Adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.R;

public class Adapter_description extends RecyclerView.Adapter<Adapter_description.MyViewHolder> {
    String image_arraylist;
    Context activity;
    private LayoutInflater layoutInflater;
    ZoomControls simpleZoomControls;

    public Adapter_description(Context activity, String image_arraylist){
        this.activity = activity;
        this.image_arraylist = image_arraylist;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapt_text, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // Position is not used: the only row always gets the constructor string.
        holder.tv_text.setText(image_arraylist);

        holder.tv_text.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Telling the parent not to intercept lets this TextView keep the drag gesture.
                // Returning false leaves the event unconsumed, so the TextView's normal handling
                // and the scrolling movement method set below still receive it.
                holder.tv_text.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        holder.tv_text.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView tv_text;

        public MyViewHolder(View itemView) {
            super(itemView);


            tv_text = itemView.findViewById(R.id.tv_text);

        }
    }
}
