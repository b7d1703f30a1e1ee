/*
 * Shows a timed loading screen that also tries to display an interstitial ad, then hands off to
 * NoItemsFound. onCreate starts the ad load, opens a spinner that the ad listener closes, opens a
 * second non-cancelable dialog, and schedules the handoff four seconds later; onDestroy drops that
 * pending handoff.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MoviesActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);

        //interstitial
        mInterstitialAd = new InterstitialAd(this);
        // Reads the first entry of setting.adsSettings; an empty list gives no ad unit id.
        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ProgressDialog dialog = new ProgressDialog(MoviesActivity.this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

        // Either callback closes the spinner; if neither fires within four seconds, the delayed
        // task closes it instead.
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

        pDialog = new ProgressDialog(this);
        // Non-cancelable, so only hideDialog in the delayed task removes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading ...");
        showDialog();

        // Runs 4000 ms after onCreate whether or not the ad appeared; finish keeps this screen out
        // of the back stack.
        handler.postDelayed(() -> {
            dialog.dismiss();
            hideDialog();
            startActivity(new Intent(getBaseContext(), NoItemsFound.class));
            finish();
        }, 4000);
    }

    /**
     * Empty, so the back key does nothing during the wait.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Null matches every pending message, so the handoff cannot fire after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void notFound(View view) {
        startActivity(new Intent(getBaseContext(), NoItemsFound.class));
    }

    private ProgressDialog pDialog;

    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

}
