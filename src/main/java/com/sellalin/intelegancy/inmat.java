/*
 * Presents a menu of three buttons under a banner ad; each one launches BudCH1, BudCH2 or BudCH3
 * and finishes this menu. An interstitial ad starts loading in onCreate, and its close listener
 * sends the user to secondmain. On back, a loaded interstitial is shown and the exit waits for
 * onAdClosed; if the ad is not ready, back opens secondmain immediately. Each exit path starts the
 * next activity and then finishes this one.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.MobileAds;

public class inmat extends AppCompatActivity {



    /**
     * Loaded during onCreate and tested in onBackPressed; as show happens only after onCreate
     * returns, the listener that leaves this screen is already attached.
     */
    public InterstitialAd interstitialAd;

    public Button aakalanButton;
    public Button vargikaranButton;
    public Button ssambdhButton;

    public AdView bannerAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inmat);
        interstitialAd = new InterstitialAd(inmat.this);
        // The InterstitialAds helper supplies the builder for this ad and a unit id; the request
        // completes asynchronously, so a back press right after launch may see isLoaded return
        // false.
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "YOUR_INTERSTITIAL_AD_UNIT_ID").build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent intent2 = new Intent(inmat.this, secondmain.class);
                startActivity(intent2);

                inmat.this.finish();
            }

        });

        AdView mAdView;
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // activity_inmat must contain a view with id adView, or findViewById returns null and
        // loadAd throws.
        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(new AdRequest.Builder().build());


        aakalanButton = findViewById(R.id.btn_aakalan);

        aakalanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(inmat.this, BudCH1.class);
                startActivity(intent);
                // Finishing removes this menu from the back stack; the vargikaran and ssambdh
                // buttons follow the same order.
                inmat.this. finish();


            }
        });

        vargikaranButton = findViewById(R.id.btn_vargikaran);


        vargikaranButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(inmat.this, BudCH2.class);
                startActivity(intent);
                inmat.this. finish();


            }
        });

        ssambdhButton = findViewById(R.id.btn_ssambdh);


        ssambdhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(inmat.this, BudCH3.class);
                startActivity(intent);
                inmat.this. finish();


            }
        });

    }
    @Override
    public void onBackPressed() {
        // The default back action is replaced, since super.onBackPressed is never called; the exit
        // goes through the ad or straight to secondmain.
        if (interstitialAd.isLoaded() ) {
            interstitialAd.show();

        }
        else {
            startActivity(new Intent(this, secondmain.class));
            finish();

        }
    }
}
