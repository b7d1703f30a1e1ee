/*
 * Result screen that tries to show an interstitial ad behind a spinner and loads a banner into the
 * layout's adView. The spinner closes when the ad listener reports a load or a failure. Two click
 * handlers leave the screen by starting a fresh task rooted at Activity6 or Menu.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class NoItemsFound extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_items_found);

        //interstitial
        mInterstitialAd = new InterstitialAd(this);
        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ProgressDialog dialog = new ProgressDialog(NoItemsFound.this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        // Only these callbacks close the spinner; this screen has no timer that dismisses it.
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

        //ADS BANNER
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The flags clear the whole current task before Activity6 starts, so back cannot return here
     * or to earlier screens; the View parameter fits a layout onClick handler.
     */
    public void returnTo(View view) {
        Intent intent=new Intent(getBaseContext(),Activity6.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Same task clearing as returnTo, but rooted at Menu.
     */
    public void home(View view) {
        Intent intent=new Intent(getBaseContext(),Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
