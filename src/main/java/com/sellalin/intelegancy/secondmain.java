package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import b.b.k.h;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.f;
import c.c.b.a.a.k;

import com.google.android.gms.ads.AdView;

public class secondmain extends h {
    public Button sampleButton;
    public Button absButton, queButton, englishButton, matButton, ganitButton, marathiButton, videoButton;
    public k interstitialAd;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondmain);

        interstitialAd = new k(this);
        interstitialAd.b(new e(c.a.a.a.a_2.h(interstitialAd, "ca-app-pub-0000000000000000/0000000002")));
        interstitialAd.c(new c_2() {
            @Override
            public void l() {
                Intent intent = new Intent(secondmain.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AdView adBanner = new AdView(this);
        adBanner.setAdSize(f.f);
        adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        a.a.b.a.a_2.P(this, new c.c.b.a.a.x.c_2() {
            @Override
            public void a(c.c.b.a.a.x.b_2 initializationStatus) {

            }
        });


        adView = (AdView) findViewById(R.id.adView);
        e adRequest = new e(new e.a_2());
        adView.a(adRequest);



            absButton = (Button) findViewById(R.id.btn_abs);

            absButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(secondmain.this, syallbus.class);
                    startActivity(intent);
                    finish();
                }
            });


        queButton = (Button) findViewById(R.id.btn_que);

        queButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, english10.class);
                startActivity(intent);
                finish();
            }
        });








        marathiButton = (Button) findViewById(R.id.btn_marathi);

        marathiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inmarathi.class);
                startActivity(intent);
                finish();
            }
        });

        englishButton = (Button) findViewById(R.id.btn_english);

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inenglish.class);
                startActivity(intent);
                finish();
            }
        });

        ganitButton = (Button) findViewById(R.id.btn_ganit);

        ganitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inganit.class);
                startActivity(intent);
                finish();
            }
        });

        matButton = (Button) findViewById(R.id.btn_mat);

        matButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, inmat.class);
                startActivity(intent);
                finish();
            }
        });




        videoButton = (Button) findViewById(R.id.btn_vdo);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, video.class);
                startActivity(intent);
                finish();
            }
        });
        sampleButton = (Button) findViewById(R.id.btn_smp);

        sampleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(secondmain.this, form.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
