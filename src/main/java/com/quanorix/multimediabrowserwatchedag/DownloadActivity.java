/*
 * Shows an interstitial ad behind a spinner on entry, and its click handler opens the download
 * address held in a string resource with whatever app handles web links. The ad and spinner steps
 * match the other ad screens: success cancels the spinner and shows the ad, and failure only
 * cancels it.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DownloadActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // The spinner stays up until one of the two ad callbacks cancels it.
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
    }
    /**
     * Builds an implicit VIEW intent with the BROWSABLE category; startActivity throws
     * ActivityNotFoundException if no installed app can handle that URI.
     */
    public void page9(View v){

        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse(getResources().getString(R.string.download_url)));
        startActivity(i);
    }
}
