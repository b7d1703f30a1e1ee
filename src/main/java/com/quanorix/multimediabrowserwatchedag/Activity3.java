/*
 * Shows a screen that loads a full-screen interstitial ad on entry behind a spinner dialog, and
 * has a click handler that opens JoinActivity. The ad unit id comes from the shared setting
 * holder. The ad listener closes the spinner in both outcomes and shows the ad only when loading
 * succeeds.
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

public class Activity3 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);

        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // The spinner is a local, so only the ad callbacks below can close it; until one of them
        // runs, it covers the screen.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        // Each outcome cancels the spinner, but only a successful load shows the ad, so a failed
        // load leaves the user on this screen with no ad.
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
    }

    /**
     * Has the public (View) signature that a layout onClick handler needs; JoinActivity opens on
     * top, and this screen is not finished.
     */
    public void page4(View v){
        Intent intent = new Intent(getBaseContext(), JoinActivity.class);
        startActivity(intent);
    }

    /**
     * Only defers to the default back behaviour, which finishes this screen.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
