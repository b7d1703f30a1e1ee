/*
 * Hub screen that loads a banner ad and an interstitial, shows a spinner until the interstitial
 * loads or fails, and offers three click handlers that open the movie, series and download
 * screens. Back does not return to the earlier screens: it starts Menu in a fresh task, which
 * clears the sign-up and intro screens behind it.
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

public class Activity6 extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_6);

        // The banner has its own request. Only the interstitial reads setting.adsSettings, and an
        // empty list gives it no ad unit id.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        // A separate request object for the interstitial; the banner's request has already been
        // passed to its own load.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        // Only the interstitial drives the spinner; the banner loads on its own and never closes
        // it.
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
     * Each handler stacks a new screen on top of this one, so back from that screen returns here.
     */
    public void movies(View v){
        Intent intent = new Intent(getBaseContext(),MoviesActivity.class);
        startActivity(intent);
    }
    public void tvshows(View v){
        Intent intent = new Intent(getBaseContext(),SeriesActivity.class);
        startActivity(intent);
    }
    public void downloads(View v){
        Intent intent = new Intent(getBaseContext(),DownloadActivity.class);
        startActivity(intent);
    }

    /**
     * super is not called, so the default finish does not run; with NEW_TASK and CLEAR_TASK, Menu
     * replaces the whole task, this screen included.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(getBaseContext(),Menu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // To clean up all activities
        startActivity(intent);
    }

}
