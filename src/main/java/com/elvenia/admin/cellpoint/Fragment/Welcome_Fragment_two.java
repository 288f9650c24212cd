/*
 * Builds a welcome page from its own layout, which carries only the disclaimer. onCreateView finds
 * the disclaimer label and text views and sets their text before it returns the inflated view.
 */
package com.elvenia.admin.cellpoint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvenia.admin.cellpoint.R;

public class Welcome_Fragment_two extends Fragment {

    View view;

    TextView  tv_disclamer, tv_disclamer1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.layout_welcome_two, container, false);
        tv_disclamer = view.findViewById(R.id.tv_disclamer);
        tv_disclamer1 = view.findViewById(R.id.tv_disclamer1);
        // The same heading and wording appear in Welcome_Fragment_one, so a change to one should
        // be copied to the other.
        tv_disclamer1.setText("Disclaimer");
        tv_disclamer.setText("As per our terms and conditions, all parts and devices sold are sold as-is.  No warranty is provided or implied and use of parts may invalidate your warranty.");

        return view;
    }


}
