/*
 * Shows the score passed in the finalScore extra as a count out of QuizData4's question total,
 * together with a grade band, a banner ad and a preloaded interstitial. Retry goes to MainActivity
 * and back goes to secondmain. Each of these goes through the interstitial when it has loaded, and
 * the onward move is then made in onAdClosed.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.quiz.QuizData4;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultActivity extends AppCompatActivity {

    //Widgets
    public TextView gradeView;
    public TextView outOfView;
    public Button retryButton;

    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed (){
        // With the ad ready, the listener set in onCreate is replaced first, so closing the ad
        // leads to secondmain rather than MainActivity.
        if (interstitialAd.isLoaded()){
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(ResultActivity.this, secondmain.class));
                    finish();
                }
            });
            interstitialAd.show();
        }
        else {
            startActivity(new Intent(ResultActivity.this, secondmain.class));
            finish();

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/1111111111");
        adView=findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/2222222222").build());


        gradeView = findViewById(R.id.grade);
        outOfView = findViewById(R.id.outOf);
        retryButton = findViewById(R.id.retry);


        //Get the extras from the intent
        int finalScore = getIntent().getExtras().getInt("finalScore");
        // The total comes from QuizData4; for example, a score of 12 against a 20-entry array
        // reads "You scored 12 out of 20".
        outOfView.setText("You scored " + finalScore + " out of " + QuizData4.questions.length);
        // Bands are tested from the top down, and each score gets the first one it meets: 18 or
        // more, 14 to 17, 10 to 13, below 10. A score of 15 fails the first test and passes the
        // second, so it gets Good Work.
        if (finalScore >= 18) {
            gradeView.setText("Outstanding");
        }
        else if (finalScore >= 14) {
            gradeView.setText("Good Work");
        }
        else if (finalScore >= 10) {
            gradeView.setText("Good Effort");
        }
        else {
            gradeView.setText("Review notes");
        }

        //Set Button listener
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the ad ready, the move to MainActivity waits for onAdClosed below.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();}
                else{
                startActivity(new Intent(ResultActivity.this, MainActivity.class));
                finish();}
            }
        });
        // Closing the ad shown by retry leads to MainActivity, unless onBackPressed has already
        // swapped this listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(new Intent(ResultActivity.this, MainActivity.class));
                finish();
            }
        });
    }

}
