/*
 * Shows a screen with a banner ad, and a handler that opens a fixed web address through an
 * ACTION_VIEW intent so the system picks the app to show it; the back key replaces this screen
 * with secondmain.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.MobileAds;

public class form extends AppCompatActivity {



    public AdView bannerAd;

    /**
     * Takes a View so the layout can wire it as a click handler; the view argument itself is never
     * read.
     */
    public void AbS(View view)
    {
        String url = "https://survey.example/form";

        Uri uri = Uri.parse(url);

        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        AdView mAdView;
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Requires activity_form to contain a view with id adView; if it is absent, findViewById
        // returns null and loadAd throws.
        bannerAd = findViewById(R.id.adView);

        bannerAd.loadAd(new AdRequest.Builder().build());

    }
    @Override
    public void onBackPressed() {

            // super.onBackPressed is not called; secondmain is started instead, and this activity
            // is finished so it leaves the back stack.
            startActivity(new Intent(this, secondmain.class));
            finish();

    }
}
