/*
 * Timed placeholder screen: it requests an interstitial ad, covers the wait with a spinner and a
 * non-cancelable dialog, and after four seconds replaces itself with NoItemsFound. The ad listener
 * only closes the spinner and shows the ad; the handler-posted task does the navigation, and
 * onDestroy cancels it if the activity goes first.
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

public class SeriesActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    /**
     * Built on the main thread with the activity, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);

        //interstitial
        mInterstitialAd = new InterstitialAd(this);
        // Uses the interstitial id from the first settings entry; an empty settings list gives
        // none.
        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        ProgressDialog dialog = new ProgressDialog(SeriesActivity.this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();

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
        // Cannot be dismissed by the user; hideDialog in the delayed task closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading ...");
        showDialog();

        // Fires 4000 ms later regardless of ad state; dismiss covers the case where no ad callback
        // has closed the spinner yet.
        handler.postDelayed(() -> {
            dialog.dismiss();
            hideDialog();
            startActivity(new Intent(getBaseContext(), NoItemsFound.class));
            finish();
        }, 4000);
    }

    /**
     * Swallows back presses so the timed handoff cannot be skipped.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Removes the pending handoff so NoItemsFound is not started from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void notFound(View view) {
        startActivity(new Intent(getBaseContext(),NoItemsFound.class));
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
