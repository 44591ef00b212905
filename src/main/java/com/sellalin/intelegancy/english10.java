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
    public Button sankButton;
    public Button skriyaButton;
    public Button mapanButton;
    public Button mapan2Button;
    public Button mapan3Button;
    public Button mapan4Button;
    public Button mapan5Button;
    public Button nondButton;
    public Button nond1Button;
    public Button nond2Button;
    public AdView adView;
public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english10);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/2222222222").build());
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
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView=findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());

        sankButton = findViewById((R.id.btn_sank));
        sankButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12017.class));
                finish();
            }
        });
        skriyaButton = findViewById((R.id.btn_skriya));
        skriyaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22017.class));
                finish();
            }
        });
        mapanButton = findViewById((R.id.btn_mapan));
        mapanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12018.class));
                finish();
            }
        });
        mapan2Button = findViewById((R.id.btn_mapan2));
        mapan2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22018.class));
                finish();
            }
        });
        mapan3Button = findViewById((R.id.btn_mapan3));
        mapan3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12019.class));
                finish();
            }
        });
        mapan4Button = findViewById((R.id.btn_mapan4));
        mapan4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22019.class));
                finish();
            }
        });
        mapan5Button = findViewById((R.id.btn_mapan5));
        mapan5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12020.class));
                finish();
            }
        });
        nondButton = findViewById((R.id.btn_nond));
        nondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper22020.class));
                finish();
            }
        });
        nond1Button = findViewById((R.id.btn_nond1));
        nond1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(english10.this, paper12021.class));
                finish();
            }
        });
        nond2Button = findViewById((R.id.btn_nond2));
        nond2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(english10.this, paper22021.class));
                finish();
            }
        });
    }
    @Override
    public void onBackPressed (){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            startActivity(new Intent(english10.this, secondmain.class));
            finish();

        }
    }}
