/*
 * Displays a PDF bundled in the app's assets under a banner ad and returns the user to english10
 * on exit. An interstitial is requested on creation. Back shows it if loaded, and its close
 * listener then opens english10; otherwise back opens english10 directly.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class paper12018 extends AppCompatActivity {

    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper12018);

        MobileAds.initialize(this, "YOUR_BANNER_AD_UNIT_ID");

        bannerAd = findViewById(R.id.adView);

        bannerAd.loadAd(new AdRequest.Builder().build());





        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "YOUR_INTERSTITIAL_AD_UNIT_ID").build());
        {

            // Sits in a bare block with no condition, so the listener is registered every time,
            // right after the load request.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(paper12018.this, english10.class);
                    // The bundle is new and has no entries, so english10 receives no extra data.
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    // finish only marks this activity to close; the startActivity call on the next
                    // line still launches english10.
                    paper12018.this.finish();
                    startActivity(intent);
                }

            });
        }

        PDFView pdfView = findViewById(R.id.pdf);
        // The asset name must match a file packaged in the assets folder.
        pdfView.fromAsset("1paper2018.pdf").load();
    }
    public void onBackPressed() {
        // super.onBackPressed is not called; both branches end at english10.
        if (interstitialAd.isLoaded() ) {
            interstitialAd.show();

        }
        else {
            startActivity(new Intent(this, english10.class));
            finish();

        }
    }
}
