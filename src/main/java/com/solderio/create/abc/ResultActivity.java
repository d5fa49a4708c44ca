/*
 * Shows the predicted result, then loads an interstitial ad. onCreate reads the static gender that
 * SelectPhotoActivity stores when start is pressed, picks a matching drawable and label, then
 * builds the ad, requests it and attaches a listener.
 */
package com.solderio.create.abc;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Where a prediction ends: shows a boy or a girl for the gender chosen on SelectPhotoActivity.
 */
public class ResultActivity extends android.support.v7.app.AppCompatActivity {
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ImageView resultImage = (ImageView) findViewById(R.id.resultImage);
        TextView resultText = (TextView) findViewById(R.id.resultText);
        // Only 1 and 2 are handled; any other value leaves the layout's own image and text in
        // place.
        if (SelectPhotoActivity.gender == 1) {
            resultImage.setImageResource(R.drawable.boy);
            resultText.setText("Boy");
        } else if (SelectPhotoActivity.gender == 2) {
            resultImage.setImageResource(R.drawable.girl);
            resultText.setText("Girl");
        }

        // The ad unit id comes from the string resource full, and the listener is attached after
        // loadAd has been called.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ResultAdListener(this));
    }
}
