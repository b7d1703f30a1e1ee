package com.quanorix.multimediabrowserwatchedag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.quanorix.multimediabrowserwatchedag.models.main;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen. It starts the ads SDK, fetches the ad settings, then fills the progress bar over
 * DELAY_TIME ms before opening Home.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Length of the progress animation in milliseconds; 5000 gives 5 seconds, counted from when
     * the settings request finishes.
     */
    public static int DELAY_TIME = 5000;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /**
         * Initialize the mobile ads SDK
         */
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d(TAG, "onInitializationComplete.");

            }
        });
        progressBar = findViewById(R.id.progressBar);
        /**
         * load the ad settings from the given url
         * and store them in setting.adsSettings
         */
        loadAdsSettings("http://ads-config.example/admob_test/main");

    }
    /**
     * Success, bad JSON and network error all end in startProgress(), so the splash always moves
     * on. Only success adds an entry to setting.adsSettings, which later screens read with get(0).
     * Each call appends, so index 0 keeps the first result.
     */
    public void loadAdsSettings(String url){

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // All four keys must be present. Any missing key throws before the
                            // add, so nothing is stored.
                            String appId = jsonObject.getString("admob_app_id");
                            String banner = jsonObject.getString("admob_banner");
                            String interstitial = jsonObject.getString("admob_inter");
                            String admob_native = jsonObject.getString("admob_native");

                            main ads = new main(appId,banner,interstitial,admob_native);
                            setting.adsSettings.add(ads);
                            Log.d("ads",setting.adsSettings.get(0).getAdmob_inter());
                            startProgress();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            startProgress();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                startProgress();
            }
        });



        // Queue request
        Volley.newRequestQueue(this).add(request);
    }
    /**
     * Animates progress from 0 to the bar's max over DELAY_TIME. With a max of 100, the bar moves
     * 0 to 100 over 5 seconds.
     */
    private void startProgress(){
        // this is for the loading screen
        ValueAnimator animator = ValueAnimator.ofInt(0, progressBar.getMax()); //0 is min progress, the bar's max is max progress
        animator.setDuration(DELAY_TIME);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressBar.setProgress((int)valueAnimator.getAnimatedValue());
            }
        });

        /**
         * creat listenar for the animiator and then when it
         * ends it will run new intent
         */
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Intent intent = new Intent(getBaseContext(),Home.class);
                startActivity(intent);
                // finish() removes the splash, so back from Home does not return here.
                finish();
            }
        });
        animator.start();
    }
}
