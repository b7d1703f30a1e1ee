/*
 * Shows one guide: a banner ad plus the title, text and image name that GuidesList passes as the
 * GUIDE_TITLE, GUIDE_TEXT and GUIDE_IMAGE extras. The image is read from the app's assets under
 * images/.
 */
package com.quanorix.multimediabrowserwatchedag;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class GuideDetails extends AppCompatActivity {

    ImageView guideImageView;
    TextView guideTextView;
    TextView guideTitleView;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        guideImageView = findViewById(R.id.guide_image);
        guideTextView = findViewById(R.id.guide_text);
        guideTitleView = findViewById(R.id.guide_title);

        // A missing extra comes back as null: the text views then show nothing, and a null image
        // name becomes the asset path images/null.
        String guideImage = getIntent().getStringExtra("GUIDE_IMAGE");
        String guideTitle = getIntent().getStringExtra("GUIDE_TITLE");
        String guideText = getIntent().getStringExtra("GUIDE_TEXT");

        guideTitleView.setText(guideTitle);
        guideTextView.setText(guideText);
        // A missing asset raises IOException, which is only logged, so the image stays empty and
        // the title and text still show.
        try {
            guideImageView.setImageBitmap(BitmapFactory.decodeStream(getAssets().open("images/" + guideImage)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
