/*
 * Screen that requests an interstitial ad on opening, keeps a spinner up until the ad either loads
 * and is shown or fails, and offers page4 to move on to Activity4.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SeePlanActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_plan);

        //interstitial
        mInterstitialAd = new InterstitialAd(this);
        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ProgressDialog dialog = new ProgressDialog(SeePlanActivity.this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        // Only these callbacks close the spinner; unlike the timed screens, nothing else here
        // dismisses it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                dialog.cancel();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                dialog.cancel();
            }

        });

    }
    /**
     * Starts Activity4 without calling finish, which leaves this activity in the back stack.
     */
    public void page4(View view) {
        startActivity(new Intent(getBaseContext(),Activity4.class));
    }
}
