/*
 * Lists guides read from a bundled JSON asset and opens GuideDetails for the tapped one, passing
 * its title, image name and text as extras. parseJSON runs first in onCreate and fills guidesList
 * before the adapter is built around that same list, so the list is complete when the view first
 * binds. An interstitial ad loads behind a spinner, as on the other screens.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quanorix.multimediabrowserwatchedag.adapters.GuidesListAdapter;
import com.quanorix.multimediabrowserwatchedag.models.Guide;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuidesList extends AppCompatActivity {

    ListView guidesListView;

    /**
     * Filled only by parseJSON; the adapter and the click handler read this same list, so
     * positions in the view map straight to indexes here.
     */
    List<Guide> guidesList = new ArrayList<>();
    GuidesListAdapter adapter;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides_list);

        // Must run before the adapter is built; a parse failure leaves the list empty or partly
        // filled, and the screen shows whatever was read.
        parseJSON();

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID

        mInterstitialAd.setAdUnitId(setting.getAdmob_inter());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        adapter = new GuidesListAdapter(getBaseContext(), guidesList);
        guidesListView = findViewById(R.id.guides_list_view);
        guidesListView.setAdapter(adapter);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("");
        dialog.setMessage("Loading. Please wait...");
        dialog.setIndeterminate(true);
        dialog.show();
        // The tapped position i indexes guidesList directly, which holds because the adapter was
        // given this same list.
        guidesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(getBaseContext(), GuideDetails.class);
                intent.putExtra("GUIDE_TITLE", guidesList.get(i).getTitle());
                intent.putExtra("GUIDE_IMAGE", guidesList.get(i).getImageName());
                intent.putExtra("GUIDE_TEXT", guidesList.get(i).getText());

                startActivity(intent);
            }
        });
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
     * Reads json/guides.json in one pass: available() sizes the buffer, a single read fills it,
     * and the bytes are decoded as UTF-8.
     */
    public void parseJSON(){
        try {
            // read json data
            InputStream in = getAssets().open("json/guides.json");
            int size = in.available();
            byte[] buffer = new byte[size];

            in.read(buffer);
            in.close();

            String json = new String(buffer, "UTF-8");


            try {
                // Expects a top-level array of objects, each with guide_title, guide_picture and
                // guide_text. getString throws on a missing key, which ends the loop but keeps the
                // guides already added. Example: if the third object lacks guide_text, two guides
                // are shown.
                JSONArray jsonArray = new JSONArray(json);
                for(int i=0; i<jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String guideTitle = jsonObject.getString("guide_title");
                    String guideImage = jsonObject.getString("guide_picture");
                    String guideText = jsonObject.getString("guide_text");

                    // The constructor takes title, then text, then image name, which is not the
                    // order the keys are read in.
                    Guide guide = new Guide(guideTitle, guideText, guideImage);
                    guidesList.add(guide);


                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            // A missing asset is only logged, which leaves the list empty.
            Log.i("JSON", "File not found");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
