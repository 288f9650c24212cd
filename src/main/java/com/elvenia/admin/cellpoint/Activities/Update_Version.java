package com.elvenia.admin.cellpoint.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvenia.admin.cellpoint.R;

/**
 * Opened after updateterms accepts the new terms version; the button returns to Main_Activity,
 * which started it.
 */
public class Update_Version extends AppCompatActivity {
    TextView tv_continue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_version);
        tv_continue = findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
