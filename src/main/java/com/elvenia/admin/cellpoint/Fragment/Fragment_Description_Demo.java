/*
 * Shows the product description as a list through Adapter_description, taking the text from the
 * static field Product_View_Bid_demo.description. The field is read only once, when the view is
 * created. A null value leaves the RecyclerView with no layout manager or adapter, so nothing is
 * drawn.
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

import com.elvenia.admin.cellpoint.Activities.Product_View_Bid_demo;
import com.elvenia.admin.cellpoint.Adapter.Adapter_description;
import com.elvenia.admin.cellpoint.R;

public class Fragment_Description_Demo extends Fragment {
    View view;
    RecyclerView rv_recycler;
    Adapter_description adapter;
    TextView tv_decription;
    Bundle bundle;
    Intent intent;
    String description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        view = inflater.inflate(R.layout.layout_description, container, false);
        rv_recycler = (RecyclerView)view.findViewById(R.id.rv_recycler);
        try
        {
            // Static field of the host screen, so it must hold the text before this view is
            // created. Changes after that are not shown.
            description = Product_View_Bid_demo.description;
        }catch (NullPointerException e){

        }

        if (description!=null)
        {
            adapter = new Adapter_description(getActivity(),description);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_recycler.setLayoutManager(layoutManager);
            rv_recycler.setAdapter(adapter);
        }
        return view;
    }
}
