/*
 * Shows the activity_payment layout and adds no behavior of its own.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvenia.admin.cellpoint.R;

public class Payment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);


    }
}
