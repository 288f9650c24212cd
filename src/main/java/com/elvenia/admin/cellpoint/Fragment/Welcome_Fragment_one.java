/*
 * Builds a welcome page from the activity_welcom layout, also used by Welcome_Fragment_Three. It
 * fills the heading and detail with the create-account strings and adds the disclaimer label and
 * text. Every view is found and set in onCreateView before the view is returned, so the page needs
 * no later setup.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvenia.admin.cellpoint.R;

public class Welcome_Fragment_one extends Fragment {
    View view;

    ImageView iv_create;
    TextView tv_detail,tv_get, tv_disclamer, tv_disclamer1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_welcom, container, false);
        iv_create=view.findViewById(R.id.iv_create);
        tv_disclamer = view.findViewById(R.id.tv_disclamer);
        tv_disclamer1 = view.findViewById(R.id.tv_disclamer1);
        tv_detail=view.findViewById(R.id.tv_detail);
        tv_get=view.findViewById(R.id.tv_get);
        tv_get.setText(getString(R.string.create_account));
        tv_detail.setText(getString(R.string.create_account_detail));
        // These labels are literal strings rather than string resources, so they are not localized
        // with the rest of the page.
        tv_disclamer1.setText("Disclaimer");
        tv_disclamer.setText("As per our terms and conditions, all parts and devices sold are sold as-is.  No warranty is provided or implied and use of parts may invalidate your warranty.");
        return view;
    }

}
