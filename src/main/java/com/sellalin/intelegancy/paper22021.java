/*
 * Shows a bundled PDF asset in a PDFView under a banner ad, and loads an interstitial that is
 * shown only on back press. When back is pressed, a ready interstitial is shown and its onAdClosed
 * callback does the navigation; otherwise onBackPressed navigates directly. Both paths end this
 * activity and start english10.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class paper22021 extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper22021);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000001");
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/0000000002").build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This is reached only when the interstitial shown by onBackPressed is dismissed,
                // so it completes the ad branch of leaving this screen.
                Intent intent = new Intent(paper22021.this, english10.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                finish();
                startActivity(intent);
            }
        });
        ((PDFView) findViewById(R.id.pdf)).fromAsset("2Paper2021.pdf").load();
    }
    @Override
    public void onBackPressed() {
        // interstitialAd is assigned in onCreate. If its load has not finished or has failed, this
        // is false and the else branch returns the user without showing an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, english10.class);
            startActivity(intent);
            finish();
        }
    }

}
