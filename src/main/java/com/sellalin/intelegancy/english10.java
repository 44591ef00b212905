/*
 * Menu screen listing ten past papers as buttons; each button starts its own activity and closes
 * this one. A banner from the layout is loaded and an interstitial is preloaded, and the
 * interstitial is shown only on back. Both closing that ad and pressing back when no ad is ready
 * lead to secondmain.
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

public class english10 extends AppCompatActivity {
    public Button paper12017Button;
    public Button paper22017Button;
    public Button paper12018Button;
    public Button paper22018Button;
    public Button paper12019Button;
    public Button paper22019Button;
    public Button paper12020Button;
    public Button paper22020Button;
    public Button paper12021Button;
    public Button paper22021Button;
    /**
     * Bound to the banner in the layout; onCreate also declares a local adView of the same name.
     */
    public AdView adView;
public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english10);
        interstitialAd = new InterstitialAd(this);
        // Loading starts now so the ad may be ready by the time back is pressed.
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/2222222222").build());
        // This is the only listener this screen installs, so closing the ad always leads to
        // secondmain.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(english10.this, secondmain.class));
                finish();

            }
        });
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // The callback is empty, so nothing waits for initialisation to finish before the banner
        // request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The this. prefix is needed because the local adView declared above has the same name.
        this.adView=findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());

        // Each paper button starts its activity and then calls finish(), so this menu is not left
        // on the back stack under the paper.
        paper12017Button = findViewById(R.id.btn_sank);
        paper12017Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12017.class));
                finish();
            }
        });
        // The view ids do not follow the paper names; which activity opens is decided only by the
        // intent in each listener.
        paper22017Button = findViewById(R.id.btn_skriya);
        paper22017Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22017.class));
                finish();
            }
        });
        paper12018Button = findViewById(R.id.btn_mapan);
        paper12018Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12018.class));
                finish();
            }
        });
        paper22018Button = findViewById(R.id.btn_mapan2);
        paper22018Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22018.class));
                finish();
            }
        });
        paper12019Button = findViewById(R.id.btn_mapan3);
        paper12019Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12019.class));
                finish();
            }
        });
        paper22019Button = findViewById(R.id.btn_mapan4);
        paper22019Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22019.class));
                finish();
            }
        });
        paper12020Button = findViewById(R.id.btn_mapan5);
        paper12020Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12020.class));
                finish();
            }
        });
        paper22020Button = findViewById(R.id.btn_nond);
        paper22020Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22020.class));
                finish();
            }
        });
        // Same pattern as the buttons above; the id and the target class must be changed together.
        paper12021Button = findViewById(R.id.btn_nond1);
        paper12021Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12021.class));
                finish();
            }
        });
        paper22021Button = findViewById(R.id.btn_nond2);
        paper22021Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Last of the ten buttons; it behaves like the others.
                startActivity(new Intent(english10.this, paper22021.class));
                finish();
            }
        });
    }
    @Override
    public void onBackPressed (){
        // When the ad is ready, showing it moves the switch to secondmain into onAdClosed;
        // otherwise the switch happens here.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            startActivity(new Intent(english10.this, secondmain.class));
            finish();

        }
    }}
