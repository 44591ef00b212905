/*
 * Acts as a menu in which each button opens one other activity and then finishes this one, so the
 * menu is not left beneath the chosen screen. A banner and an interstitial ad are loaded in
 * onCreate. A back press shows the interstitial if it is ready, and either its close callback or
 * the direct branch returns to MainActivity. The button fields and interstitialAd are filled in
 * onCreate and read later by the listeners and onBackPressed.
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
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class secondmain extends AppCompatActivity {
    /**
     * Each button is looked up by id in onCreate. If the layout lacks an id, findViewById returns
     * null and the following setOnClickListener call throws.
     */
    public Button sampleButton;
    public Button absButton, queButton, englishButton, matButton, ganitButton, marathiButton, videoButton;
    public InterstitialAd interstitialAd;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondmain);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/0000000002").build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This fires only after the interstitial shown in onBackPressed is closed, so it
                // finishes the ad branch of going back to MainActivity.
                Intent intent = new Intent(secondmain.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AdView adBanner = new AdView(this);
        adBanner.setAdSize(AdSize.BANNER);
        adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        // The completion callback is empty, so nothing in this method waits for the SDK to finish
        // starting before the ad loads run.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // The banner comes from the layout and gets a plain request with no extra targeting.
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());



            absButton = findViewById(R.id.btn_abs);

            absButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every button handler below follows this pattern: start the target, then
                    // finish. Screens that lead back here, such as syallbus and video, start a new
                    // secondmain themselves instead of relying on the back stack.
                    Intent intent = new Intent(secondmain.this, syallbus.class);
                    startActivity(intent);
                    finish();
                }
            });


        queButton = findViewById(R.id.btn_que);

        queButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens english10, the same screen that the paper viewers return to.
                Intent intent = new Intent(secondmain.this, english10.class);
                startActivity(intent);
                finish();
            }
        });








        marathiButton = findViewById(R.id.btn_marathi);

        marathiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inmarathi.class);
                startActivity(intent);
                finish();
            }
        });

        englishButton = findViewById(R.id.btn_english);

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inenglish.class);
                startActivity(intent);
                finish();
            }
        });

        ganitButton = findViewById(R.id.btn_ganit);

        ganitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inganit.class);
                startActivity(intent);
                finish();
            }
        });

        matButton = findViewById(R.id.btn_mat);

        matButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inmat.class);
                startActivity(intent);
                finish();
            }
        });




        videoButton = findViewById(R.id.btn_vdo);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, video.class);
                startActivity(intent);
                finish();
            }
        });
        sampleButton = findViewById(R.id.btn_smp);

        sampleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sample button opens the form activity with no extras.
                Intent intent = new Intent(secondmain.this, form.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A ready ad is shown and the move to MainActivity waits for onAdClosed; otherwise the
        // user moves to MainActivity at once and this menu finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
