/*
 * Builds a welcome page from the activity_welcom layout, which Welcome_Fragment_one also uses:
 * init binds the views and shows the alert label and get-started button, then setData fills the
 * alert image and detail text. init must run first because setData writes to iv_create and
 * tv_detail, which init assigns. Tapping the get-started label leaves the welcome pages for the
 * login screen.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elvenia.admin.cellpoint.Activities.Login_Screen;
import com.elvenia.admin.cellpoint.R;

public class Welcome_Fragment_Three extends Fragment {

    View view;

    ImageView iv_create;
    TextView tv_detail, tv_get, tv_getStart ,tv_detail_alert;

    Intent intent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_welcom, container, false);
        init();
        setData();

        return view;
    }

    public void init(){

        tv_detail_alert = view.findViewById(R.id.tv_detail_alert);
        tv_detail_alert.setVisibility(View.VISIBLE);
        iv_create = view.findViewById(R.id.iv_create);
        tv_getStart = view.findViewById(R.id.tv_getStart);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_get = view.findViewById(R.id.tv_get);
        tv_get.setText(getString(R.string.Alerts));

        // Cleared here and filled by setData, which runs right after init.
        tv_detail.setText("");

        tv_getStart.setVisibility(View.VISIBLE);
        tv_getStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(getActivity(), Login_Screen.class);
                startActivity(intent);
                // Finishing the host activity drops the welcome pages from the back stack, so Back
                // from login does not return here. The transition override comes after
                // startActivity and finish so the slide animation applies to this switch.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

    }

    public void setData(){
        iv_create.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tutorialnotification));
        tv_detail.setText(getString(R.string.Alerts_detail));

    }

}
