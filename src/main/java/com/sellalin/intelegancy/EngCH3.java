/*
 * Runs a four-choice abbreviation quiz screen with a banner ad, an interstitial ad, a running
 * score and sounds for right and wrong taps. onCreate wires the views, shows the first question,
 * loads the sounds and attaches the click listeners. showNextQuestion fills the question and
 * buttons from AbbreviationQuestions and advances questionIndex, which the Next button compares
 * against the question count to decide when the quiz ends. The score field is shared by the answer
 * handlers, updateScoreView and the two result paths, which pass it to ResultActivity either after
 * the interstitial closes or directly when no ad is loaded. Back leaves for the inenglish screen,
 * after an ad if one is ready.
 */
package com.sellalin.intelegancy;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.AbbreviationQuestions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The answer listeners, showNextQuestion and the ad callbacks all read and write the same fields
 * declared here, so any change to one field's meaning affects every handler below.
 */
public class EngCH3 extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * scoreView only changes through updateScoreView, so it keeps its layout text until the first
     * correct answer.
     */
    public TextView scoreView;
    public TextView questionView;
    public Button choice1;
    public Button choice2;
    public Button choice3;
    public Button choice4;
    public Button nextButton;
    /**
     * Text of the right choice for the question on screen; set by showNextQuestion and compared
     * with the tapped button's text by each answer listener.
     */
    public String correctAnswer;

    /**
     * choices and correctAnswers are read from this instance while questions is read through the
     * class, all indexed by the same questionIndex, so choices and correctAnswers need at least as
     * many rows as questions and each choices row needs four entries.
     */
    public AbbreviationQuestions quizData = new AbbreviationQuestions();

    /**
     * Count of correct taps, shown by updateScoreView and sent as the finalScore extra; nothing in
     * this class lowers it.
     */
    public int score = 0;
    /**
     * Index of the question to show next, not the one on screen: showNextQuestion reads it and
     * then increments it, so once the first question appears it is 1, and when it equals
     * questions.length the last question is on screen.
     */
    public int questionIndex = 0;
    /**
     * Starts at 0 and is raised to 1 by the first answer tap in this activity; nothing in this
     * class sets it back to 0.
     */
    public int answerCount = 0;
    /**
     * Sound clips for right and wrong taps, created in onCreate and released in onDestroy.
     */
    public MediaPlayer right, wrong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below, including adView and choice5, or
        // findViewById returns null and the calls on those views throw.
        setContentView(R.layout.activity_eng_c_h3);

        // ADS
        MobileAds.initialize(this, "YOUR_AD_UNIT_ID");
        adView = findViewById(R.id.adView);
        // The banner is requested once per creation of this screen.
        adView.loadAd(new AdRequest.Builder().build());
        // ADS end

        //AD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Loading now gives the interstitial time to be ready when the last Next tap or a Back
        // press checks isLoaded; there is one load per creation of this screen.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the ad opens ResultActivity with the score; the same listener is set again at
        // the end of onCreate and is replaced by onBackPressed when Back shows the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(EngCH3.this,ResultActivity.class);

                Bundle bundle = new Bundle();
                // score is read when the ad closes, not when this listener is created, so the
                // bundle holds every point earned.
                bundle.putInt("finalScore",score);
                intent.putExtras(bundle);

                // Finishing the quiz screen takes it off the back stack, so Back on the result
                // screen does not reopen the quiz.
                finish();
                startActivity(intent);
            }
        });

        // Find views
        scoreView = findViewById(R.id.score);
        // Views must be found before showNextQuestion runs just below, because it writes into
        // questionView and the four choice buttons.
        questionView = findViewById(R.id.question);
        choice1 = findViewById(R.id.choice1);
        choice2 = findViewById(R.id.choice2);
        choice3 = findViewById(R.id.choice3);
        choice4 = findViewById(R.id.choice4);
        // The button with id choice5 acts as Next, not as a fifth answer.
        nextButton = findViewById(R.id.choice5);

        // Show first question
        showNextQuestion();

        // Sound set
        right = MediaPlayer.create(this, R.raw.right);
        // The players are created after the first question is shown, but before any tap can reach
        // a listener, since taps are only handled after onCreate returns.
        wrong = MediaPlayer.create(this, R.raw.wrong);

        // Answer buttons
        // Choice button1
        choice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap scores only when this button's text matches correctAnswer; either way all
                // four choices are then made non-clickable and this button turns green or red
                // until showNextQuestion resets them to yellow.
                if(choice1.getText() == correctAnswer){
                    // The score display is refreshed at once, before the buttons are locked.
                    score++;
                    updateScoreView();
                    // On the first answer of the activity answerCount is 0, so choice1 is locked
                    // here and the count becomes 1; the next three checks then see 1 and lock
                    // choice2 to choice4, so every path ends with all four buttons non-clickable.
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    // Only the tapped button is colored.
                    choice1.setBackgroundColor(Color.GREEN);

                    // Toast
                    right.start();
                    Toast toast = Toast.makeText(EngCH3.this,"Correct", Toast.LENGTH_SHORT);
                    // The toast is anchored to the top of the screen and moved 380 pixels down
                    // from it.
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                }else{
                    // Toast
                    Toast toast = Toast.makeText(EngCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                    // Locks the buttons in the same sequence as the correct path, so a wrong tap
                    // also ends the turn and the player can only move on with Next.
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    choice1.setBackgroundColor(Color.RED);
                    // The wrong sound plays after the toast and color change, while the right
                    // sound in the other branch plays before its toast.
                    wrong.start();
                }
            }
        });

        // Choice button2
        choice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as choice1's handler with choice2 as the scored and colored button;
                // the lock sequence still covers all four buttons in the same order.
                if(choice2.getText() == correctAnswer){
                    score++;
                    updateScoreView();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    choice2.setBackgroundColor(Color.GREEN);

                    // Toast
                    right.start();
                    Toast toast = Toast.makeText(EngCH3.this,"Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                }else{
                    // Toast
                    Toast toast = Toast.makeText(EngCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    // After a wrong tap nothing marks which choice was right.
                    choice2.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Choice button3
        choice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the other handlers for choice3; score rises by at most one per question,
                // since the first tap on any choice locks all four until Next.
                if(choice3.getText() == correctAnswer){
                    score++;
                    updateScoreView();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    choice3.setBackgroundColor(Color.GREEN);

                    // Toast
                    right.start();
                    Toast toast = Toast.makeText(EngCH3.this,"Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                }else{
                    // Toast
                    Toast toast = Toast.makeText(EngCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    choice3.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Choice button4
        choice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors choice1's handler for choice4, with the same lock sequence over all four
                // buttons.
                if(choice4.getText() == correctAnswer){
                    score++;
                    updateScoreView();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    choice4.setBackgroundColor(Color.GREEN);

                    // Toast
                    right.start();
                    Toast toast = Toast.makeText(EngCH3.this,"Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                }else{
                    // Toast
                    Toast toast = Toast.makeText(EngCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP,0,380);
                    toast.show();
                    if(answerCount == 0){
                        choice1.setClickable(false);
                        answerCount++;
                    }else if(answerCount>=1){
                        choice1.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice2.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice2.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice3.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice3.setClickable(false);
                    }
                    if(answerCount == 0){
                        choice4.isEnabled();
                        answerCount++;
                    }else if(answerCount>=1){
                        choice4.setClickable(false);
                    }
                    // Red stays on this button until Next calls showNextQuestion, which repaints
                    // all four yellow.
                    choice4.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the last question show the ad, or go straight to the result
                if(questionIndex == AbbreviationQuestions.questions.length){
                    // questionIndex equals questions.length only once the last question is on
                    // screen, because showNextQuestion increments after reading; with 3 questions
                    // the third call leaves it at 3, so this tap ends the quiz instead of reading
                    // past the arrays. If the ad is still loading, it is skipped and results open
                    // at once.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }else{
                        // Builds the same finalScore bundle as the ad-closed path, so the result
                        // screen gets the score either way.
                        Intent intent = new Intent(EngCH3.this,ResultActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore",score);
                        intent.putExtras(bundle);

                        finish();
                        startActivity(intent);
                    }
                }else{
                    // Next works whether or not the current question was answered, and a skipped
                    // question adds nothing to score.
                    showNextQuestion();
                }
            }
        });
        // Replaces the listener set earlier with one that behaves the same way, so closing the ad
        // after the last question still opens ResultActivity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Intent intent = new Intent(EngCH3.this,ResultActivity.class);

                Bundle bundle = new Bundle();
                bundle.putInt("finalScore",score);
                intent.putExtras(bundle);

                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the question at questionIndex and its four choices, resets the buttons to yellow and
     * clickable, stores the correct answer, then advances the index; with questionIndex already at
     * questions.length it would index past the arrays, which the Next handler checks for first.
     */
    public final void showNextQuestion(){
        questionView.setText(AbbreviationQuestions.questions[questionIndex]);
        choice1.setText(quizData.choices[questionIndex][0]);
        choice2.setText(quizData.choices[questionIndex][1]);
        choice3.setText(quizData.choices[questionIndex][2]);
        choice4.setText(quizData.choices[questionIndex][3]);

        choice1.setBackgroundColor(Color.YELLOW);
        choice2.setBackgroundColor(Color.YELLOW);
        choice3.setBackgroundColor(Color.YELLOW);
        choice4.setBackgroundColor(Color.YELLOW);

        // Re-enabling is needed because every answer tap leaves all four choices non-clickable.
        choice1.setClickable(true);
        choice2.setClickable(true);
        choice3.setClickable(true);
        choice4.setClickable(true);
        nextButton.setClickable(true);

        // correctAnswer comes from the same row as the choices just shown, before the index moves
        // on.
        correctAnswer = quizData.correctAnswers[questionIndex];
        // From here on questionIndex equals the number of questions shown so far.
        ++questionIndex;
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready, Back shows it first and leaves only when it closes;
        // swapping the listener means that closing the ad goes to inenglish, not to
        // ResultActivity.
        if(interstitialAd.isLoaded()){
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The next screen starts before finish here, the reverse of the result path;
                    // both orders take this activity off the back stack.
                    startActivity(new Intent(EngCH3.this, inenglish.class));
                    finish();
                }
            });
            interstitialAd.show();
        }else{
            // With no ad loaded Back leaves at once, and the score is not passed on.
            startActivity(new Intent(EngCH3.this,inenglish.class));
            finish();
        }
    }

    public final void updateScoreView(){
        // Called by each answer handler right after score rises, so the view always shows the
        // latest count.
        scoreView.setText(String.valueOf(score));
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the players' native resources, so they cannot be started again after
        // this point.
        right.release();
        wrong.release();
    }
}
