/*
 * Sign-up screen: on entry it loads an interstitial ad behind a spinner, and it colors a
 * check-mark view by whether the email and password fields currently pass their checks. On submit
 * it runs the checks again and shows a toast for each failed one. When both pass, a simulated
 * registration shows a non-cancelable progress dialog for three seconds and then opens Activity5.
 * The two text watchers and page5 write the same isValidEmail and isValidPassword fields, so
 * whichever ran last decides their values.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Activity4 extends AppCompatActivity {

    /**
     * Registration progress dialog, made non-cancelable at the end of onCreate, so it closes only
     * through hideDialog.
     */
    private ProgressDialog pDialog;
    EditText email;
    EditText password;
    ImageView checkMark;
    private InterstitialAd mInterstitialAd;


    /**
     * Only isValidPassword has an explicit initializer, but both start false as fields, and each
     * check overwrites them.
     */
    boolean isValidEmail,isValidPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);

        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // Spinner for the ad load; as a local, it can only be closed by the ad callbacks.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        mInterstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                dialog.cancel();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                dialog.cancel();
            }
        });

        password = findViewById(R.id.password);
        email = findViewById(R.id.email);
        checkMark = findViewById(R.id.checkmark);



        // Each password edit re-runs both checks and reads the email field directly, so the check
        // mark reflects both fields whichever one changed.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Pattern pattern;
                Matcher matcher;
                final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
                pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
                matcher = pattern.matcher(email.getText().toString());

                isValidEmail = matcher.matches();

                    // A password counts as valid at four or more characters: length 3 fails,
                    // length 4 passes.
                    if(password.getText().length() >3){
                        isValidPassword = true;
                    } else {
                        isValidPassword = false;
                    }

                // The check mark takes the first color only when both checks pass; otherwise it
                // takes the second.
                if (isValidEmail && isValidPassword){
                    checkMark.setBackgroundColor(Color.parseColor("#FF76C27A"));
                } else {
                    checkMark.setBackgroundColor(Color.parseColor("#C2C2C2"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirrors the password watcher, so typing in the email field updates the same check mark.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Pattern pattern;
                Matcher matcher;
                final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
                pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
                matcher = pattern.matcher(email.getText().toString());

                isValidEmail = matcher.matches();

                if(password.getText().length() >3){
                    isValidPassword = true;
                } else {
                    isValidPassword = false;
                }

                if (isValidEmail && isValidPassword){
                    checkMark.setBackgroundColor(Color.parseColor("#FF76C27A"));
                } else {
                    checkMark.setBackgroundColor(Color.parseColor("#C2C2C2"));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only created here; its message is set and it is shown in registerUser.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);

    }

    /**
     * Submit handler with the public (View) signature a layout onClick needs. Unlike the watchers,
     * it shows a toast for each failed check, so both toasts can appear at once, and it registers
     * only when both checks pass.
     */
    public void page5(View v){

        // These locals shadow the fields of the same names and look the views up again.
        EditText password = findViewById(R.id.password);
        EditText email = findViewById(R.id.email);

        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email.getText().toString());

        if(matcher.matches()){
            isValidEmail = true;
        } else {
            Toast.makeText(this, "Invalid email address", Toast.LENGTH_SHORT).show();
            isValidEmail = false;
        }
        if(password.getText().length() >3){
            isValidPassword = true;
        } else {
            Toast.makeText(this, "Enter Strong Password ", Toast.LENGTH_SHORT).show();
            isValidPassword = false;
        }

        if (isValidEmail && isValidPassword){
            registerUser();
        }
    }

    /**
     * Repeated calls reuse the one dialog because showDialog checks isShowing, but each call posts
     * its own delayed runnable.
     */
    private void registerUser(){

        pDialog.setMessage("Registering ...");
        showDialog();

        // Simulated registration: wait, then continue to the next screen
        Handler handler = new Handler();
        // After 3000 ms it dismisses the dialog, shows a toast and opens Activity5. This screen is
        // not finished, so it stays in the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                Toast.makeText(getApplicationContext(), "Account successfully registered.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getBaseContext(),Activity5.class);
                startActivity(intent);
            }
        }, 3000);
    }

    /**
     * Checks isShowing first so show is not called on a dialog that is already up.
     */
    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Checks isShowing first so dismiss runs only on a visible dialog.
     */
    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
