/*
 * Shows activity_home and starts Activity3 or GuidesList from the handlers page3 and guides,
 * passing no extras. Menu subclasses it unchanged, so both screens behave alike.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's menu, opened after the splash: page3 starts the steps at Activity3, guides opens
 * GuidesList.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * Must stay public and take a single View so that a layout's onClick attribute can reach it by
     * name.
     */
    public void page3(View v){
        Intent intent = new Intent(getBaseContext(), Activity3.class);
        startActivity(intent);
    }

    public void guides(View v){
        Intent intent = new Intent(getBaseContext(), GuidesList.class);
        startActivity(intent);
    }
}
