package com.sellalin.intelegancy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b.b.k.h;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.f;
import c.c.b.a.a.k;

import com.google.android.gms.ads.AdView;

public class syallbus extends h {
    public AdView adView;
    public k interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syallbus);

        interstitialAd = new k(this);
        interstitialAd.b(new e(c.a.a.a.a_2.h(interstitialAd, "ca-app-pub-0000000000000000/0000000002")));
        interstitialAd.c(new c_2() {
            @Override
            public void l() {
                Intent intent = new Intent(syallbus.this, MainActivity.class);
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
    }


    public void MyTech(View view) {

        String url = "http://www.mscepune.in/SchollerShip_Exam_Pattern.aspx";
        openUrl(url);
    }
    public void MyWeb(View view) {

        String url = "http://www.mscepune.in/scholarship_syllabus.aspx";
        openUrl(url);
    }

    public void SuWeb(View view) {

        String url = "https://puppss.mscescholarshipexam.in/InterimResult_Feb20";
        openUrl(url);
    }


    public void RuWeb(View view) {

        String url = "https://puppss.mscescholarshipexam.in/PUPNPSS2020";
        openUrl(url);
    }
    public void Mylog(View view) {

        String url = "https://www.mscepuppss.in/LoginPage.aspx";
        openUrl(url);
    }

    public final void openUrl(String url) {
        Uri webUri = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
        startActivity(webIntent);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            Intent intent = new Intent(this, secondmain.class);
            startActivity(intent);
            finish();
        }
    }

}
