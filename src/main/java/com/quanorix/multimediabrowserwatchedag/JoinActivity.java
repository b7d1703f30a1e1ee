/*
 * Consent screen with three check boxes: the see-plan button stays disabled, and the check mark
 * keeps the second color, until all three boxes are checked. Each box's listener records its own
 * flag and then tests all three, so the order in which boxes are checked does not matter. The
 * seePlan handler opens SeePlanActivity.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class JoinActivity extends AppCompatActivity {

    Button seePlan;
    CheckBox checkBox1;
    CheckBox checkBox2;
    CheckBox checkBox3;
    ImageView checkMark;


    /**
     * These mirror the boxes' states; they start false to match the disabled button and change
     * only through the listeners.
     */
    boolean checked1 = false;
    boolean checked2 = false;
    boolean checked3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);


        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);

        checkMark = findViewById(R.id.checkmark);

        seePlan = findViewById(R.id.button);
        // Stays disabled until a listener sees all three flags true.
        seePlan.setEnabled(false);

        // Example: checking boxes 1 and 2 leaves the button disabled, checking 3 enables it, and
        // unchecking any one disables it again.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked1 = b;
                if (checked1 && checked2 && checked3){
                    checkMark.setBackgroundColor(Color.parseColor("#FF76C27A"));
                    seePlan.setEnabled(true);
                } else {
                    checkMark.setBackgroundColor(Color.parseColor("#C2C2C2"));
                    seePlan.setEnabled(false);

                }
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked2 = b;
                if (checked1 && checked2 && checked3){
                    checkMark.setBackgroundColor(Color.parseColor("#FF76C27A"));
                    seePlan.setEnabled(true);
                } else {
                    checkMark.setBackgroundColor(Color.parseColor("#C2C2C2"));
                    seePlan.setEnabled(false);

                }
            }
        });
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked3 = b;
                if (checked1 && checked2 && checked3){
                    checkMark.setBackgroundColor(Color.parseColor("#FF76C27A"));
                    seePlan.setEnabled(true);
                } else {
                    checkMark.setBackgroundColor(Color.parseColor("#C2C2C2"));
                    seePlan.setEnabled(false);
                }
            }
        });

    }
    /**
     * Opens SeePlanActivity on top of this screen, which stays in the back stack.
     */
    public void seePlan(View v){
        Intent intent = new Intent(getBaseContext(), SeePlanActivity.class);
        startActivity(intent);
    }
}
