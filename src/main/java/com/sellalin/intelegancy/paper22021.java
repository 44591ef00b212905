package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.h;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.k;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

public class paper22021 extends h {

    public AdView adView;
    public k interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper22021);

        a.a.b.a.a_2.Q(this, "ca-app-pub-0000000000000000/0000000001");
        adView = (AdView) findViewById(R.id.adView);
        e adRequest = new e(new e.a_2());
        adView.a(adRequest);
        interstitialAd = new k(this);
        interstitialAd.b(new e(c.a.a.a.a_2.h(interstitialAd, "ca-app-pub-0000000000000000/0000000002")));
        interstitialAd.c(new c_2() {
            @Override
            public void l() {
                Intent intent = new Intent(paper22021.this, english10.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                finish();
                startActivity(intent);
            }
        });
        ((PDFView) findViewById(R.id.pdf)).t("2Paper2021.pdf").a();
    }
    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            Intent intent = new Intent(this, english10.class);
            startActivity(intent);
            finish();
        }
    }

}
