package com.sellalin.intelegancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.b.k.h;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.k;
import app.quiz.QuizData4;

import com.google.android.gms.ads.AdView;

public class ResultActivity extends h {

    //Widgets
    public TextView gradeView;
    public TextView outOfView;
    public Button retryButton;

    public AdView adView;
    public k interstitialAd;
    @Override
    public void onBackPressed (){
        if (interstitialAd.a()){
            interstitialAd.f();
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

        a.a.b.a.a_2.Q(this, "ca-app-pub-0000000000000000/1111111111");
        adView=findViewById(R.id.adView);
        e adRequest = new e(new e.a_2());
        adView.a(adRequest);
        interstitialAd = new k(this);
        e adRequest1 = new e(c.a.a.a.a_2.h(interstitialAd, "ca-app-pub-0000000000000000/2222222222"));
        interstitialAd.b(adRequest1);


        gradeView = findViewById(R.id.grade);
        outOfView = findViewById(R.id.outOf);
        retryButton = findViewById(R.id.retry);


        //Get the extras from the intent
        int finalScore = getIntent().getExtras().getInt("finalScore");
        outOfView.setText("You scored " + finalScore + " out of " + QuizData4.questions.length);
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
                if(interstitialAd.a()){
                    interstitialAd.f();}
                else{
                startActivity(new Intent(ResultActivity.this, MainActivity.class));
                finish();}
            }
        });
        interstitialAd.c(new c_2() {
            @Override
            public void l() {

                startActivity(new Intent(ResultActivity.this, MainActivity.class));
                finish();
            }
        });
    }

}
