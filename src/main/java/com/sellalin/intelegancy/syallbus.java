/*
 * Shows a screen of link handlers that each pass a fixed web address to openUrl, together with a
 * banner and an interstitial ad. None of the View-taking handlers is called from code here, so
 * each runs only if the layout binds it as a click handler. Back press returns to secondmain,
 * through the interstitial's close callback when an ad is ready and directly otherwise.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class syallbus extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syallbus);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/0000000002").build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This runs only after the interstitial shown in onBackPressed is dismissed, so
                // this callback is what carries the ad branch back to secondmain.
                Intent intent = new Intent(syallbus.this, secondmain.class);
                startActivity(intent);
                finish();
            }
        });
        AdView adBanner = new AdView(this);
        adBanner.setAdSize(AdSize.BANNER);
        adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Each of these handlers only picks a fixed address and hands it to openUrl. The View argument
     * goes unused but gives the public void method(View) signature that XML onClick binding looks
     * for.
     */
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

    /**
     * Parses the address into a Uri and starts an ACTION_VIEW intent so the system chooses an app
     * to show it. If no app can handle it, startActivity throws ActivityNotFoundException, which
     * is not caught here. The activity is not finished, so returning from the browser lands here
     * again.
     */
    public final void openUrl(String url) {
        Uri webUri = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
        startActivity(webIntent);
    }

    @Override
    public void onBackPressed() {
        // This relies on interstitialAd from onCreate. If the ad is ready, navigation waits for
        // onAdClosed; otherwise secondmain starts now and this screen finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, secondmain.class);
            startActivity(intent);
            finish();
        }
    }

}
