/*
 * Shows a static layout and opens Activity6 from a click handler; nothing here touches ads or
 * shared state.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Activity5 extends AppCompatActivity{

    ImageView imgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5);

    }
    /**
     * This screen stays in the back stack beneath Activity6.
     */
    public void page6(View v){
        Intent intent = new Intent(getBaseContext(),Activity6.class);
        startActivity(intent);
    }
}
