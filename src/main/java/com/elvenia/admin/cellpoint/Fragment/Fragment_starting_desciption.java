/*
 * Shows the product description held in NewProductView_Bid_demo's static field as a list built by
 * Adapter_description; nothing is shown when that field is null.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.NewProductView_Bid_demo;
import com.elvenia.admin.cellpoint.Adapter.Adapter_description;
import com.elvenia.admin.cellpoint.R;

public class Fragment_starting_desciption extends Fragment {
    View view;
    RecyclerView rv_recycler;
    TextView tv_decription;

    String description;

    Bundle bundle;
    Intent intent;

    Adapter_description adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_description, container, false);

        rv_recycler = view.findViewById(R.id.rv_recycler);

        try {
            // Read once at view creation, so a later change to the static field shows only after
            // the view is recreated.
            description = NewProductView_Bid_demo.description;

        } catch (NullPointerException e) {

        }

        // With a null description the RecyclerView gets no layout manager or adapter and stays
        // empty.
        if (description != null) {
            adapter = new Adapter_description(getActivity(),description);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_recycler.setLayoutManager(layoutManager);
            rv_recycler.setAdapter(adapter);
        }

        return view;
    }
}
