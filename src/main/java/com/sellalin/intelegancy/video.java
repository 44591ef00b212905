/*
 * Lists video links, with each public handler passing a fixed address to openUrl, which starts a
 * view intent so another app plays it. Only an interstitial ad is loaded here; no banner is set
 * up. On back press, a ready interstitial is shown and its close callback opens secondmain; if
 * none is ready, secondmain opens directly.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class video extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/0000000002").build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This is reached only by dismissing the interstitial that onBackPressed shows.
                Intent intent = new Intent(video.this, secondmain.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * TaS opens a playlist, and PaT1 through PaT8 each open a single video. Nothing here calls
     * them, so they must be bound from the layout.
     */
    public void TaS(View view) {

        String url = "https://www.youtube.com/playlist?list=PLQ1Jor6nE5C36h-e_sPhObIxVYX9_TdBn";
        openUrl(url);
    }

    public void PaT1(View view) {

        String url = "https://youtu.be/GFVSl97I0Mg";
        openUrl(url);
    }
    public void PaT2(View view) {

        String url = "https://youtu.be/nptdow_-vqM";
        openUrl(url);
    }
    public void PaT3(View view) {

        String url = "https://youtu.be/vSB_CwADLhg";
        openUrl(url);
    }
    public void PaT4(View view) {

        String url = "https://youtu.be/TSV81s9iNg0";
        openUrl(url);
    }
    public void PaT5(View view) {

        String url = "https://youtu.be/R_gwSxz5BEY";
        openUrl(url);
    }
    public void PaT6(View view) {

        String url = "https://youtu.be/JOqX3EbFQGs";
        openUrl(url);
    }
    public void PaT7(View view) {

        String url = "https://youtu.be/ySd0mOckCqI";
        openUrl(url);
    }
    public void PaT8(View view) {

        String url = "https://youtu.be/001bZRP73Hg";
        openUrl(url);
    }

    /**
     * Wraps the parsed address in an ACTION_VIEW intent and starts it without finishing this
     * activity, so the user returns here afterwards. If no installed app accepts the intent,
     * startActivity throws.
     */
    public final void openUrl(String url) {
        Uri webUri = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
        startActivity(webIntent);
    }

    @Override
    public void onBackPressed() {
        // interstitialAd is assigned in onCreate. If the ad is not ready, the user goes straight
        // to secondmain and the ad is skipped.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, secondmain.class);
            startActivity(intent);
            finish();
        }
    }

}
