/*
 * Runs one multiple-choice quiz screen over the questions held by a QuizData3 instance, keeping
 * the score, the next question index and the current correct answer as shared fields. showQuestion
 * fills the question view and four choice buttons for the current index, then moves the index
 * forward. Each choice button scores and colours only itself, but locks all four. The next button
 * either shows the following question or, once every question has been shown, passes the score to
 * ResultActivity, through an interstitial ad when one is loaded. The back button leaves for the
 * inmarathi screen, also through the ad when loaded.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.quiz.QuizData3;

/**
 * The quiz state lives in public fields that the anonymous listeners created in onCreate read and
 * change directly, so every click handler sees the same score, index and answer.
 */
public class MarCH2 extends AppCompatActivity {

    /**
     * Source of the question texts, the four choices per question, and the correct answer; its
     * questions array length decides when the quiz ends.
     */
    public QuizData3 quizData = new QuizData3();

    public TextView scoreView;
    public TextView questionView;
    public Button choice1Button, choice2Button, choice3Button, choice4Button,nextButton;

    /**
     * Set by showQuestion for the question now on screen, and compared against the clicked
     * button's text by all four choice handlers.
     */
    public String correctAnswer;

    /**
     * Raised by one for each correct click; since the choice buttons are locked after the first
     * click, at most one point is added per question.
     */
    public int score = 0;
    /**
     * Index of the next question to show, not of the one on screen: showQuestion reads it and then
     * adds one, so after question 0 is shown it holds 1.
     */
    public int questionIndex = 0;
    // zero until the first answer is given; from then on an answer makes the choice buttons unclickable
    public int answerCount = 0;
    /**
     * Short sound clips played on a correct or wrong answer; they are released in onDestroy.
     */
    public MediaPlayer right_sound, wrong_sound;

    public AdView adView;
    /**
     * Loaded once in onCreate; its listener is replaced in onBackPressed, so after a back press
     * the ad's close leads to inmarathi, not to the results.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_c_h2);


        MobileAds.initialize(this, "YOUR_ADMOB_ID");
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "YOUR_INTERSTITIAL_AD_UNIT_ID").build());
        // This listener is used when the ad is shown from the next button at the end of the quiz,
        // so closing the ad completes that same hand-off to the results.
        interstitialAd.setAdListener(new AdListener() {
            // after the interstitial, go to the results
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MarCH2.this, ResultActivity.class);
                Bundle b = new Bundle();
                // ResultActivity receives the score under the key "finalScore"; both this path and
                // the no-ad path in the next button use the same key.
                b.putInt("finalScore", score);
                i.putExtras(b);
                finish();
                startActivity(i);
            }
        });
        scoreView    = findViewById(R.id.score);
        questionView = findViewById(R.id.question);
        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);
        choice3Button = findViewById(R.id.choice3);
        choice4Button = findViewById(R.id.choice4);
        // The button with id choice5 acts as the next-question button, not as a fifth choice.
        nextButton    = findViewById(R.id.choice5);

        // Needs all view fields found first, since it writes into every one of them; it shows
        // question 0 and leaves questionIndex at 1.
        showQuestion();

        right_sound = MediaPlayer.create(MarCH2.this, R.raw.right);
        wrong_sound = MediaPlayer.create(MarCH2.this, R.raw.wrong);

        // Each of the four choice handlers follows the same pattern and differs only in which
        // button it scores and colours: check the answer, update the score on a hit, lock the
        // choices, colour the clicked button, play a sound and show a toast.
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(choice1Button.getText()==correctAnswer){
                    score++;

                    updateScore();
                    // Trace of these four blocks with answerCount at 0: the first block locks
                    // choice 1 and sets the count to 1, so the three later blocks all take their
                    // else branch and lock choices 2 to 4; with the count at 1 or more every block
                    // takes its else branch. Either way, all four choice buttons end up
                    // unclickable.
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }

                    // Only the clicked button changes colour; the other three keep the yellow set
                    // by showQuestion until the next question.
                    choice1Button.setBackgroundColor(Color.GREEN);
                    right_sound.start();
                    Toast t =Toast.makeText(MarCH2.this,"Correct",Toast.LENGTH_SHORT);
                    // The toast is anchored to the top of the screen and pushed 380 pixels down.
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                }
                else{
                    Toast t =Toast.makeText(MarCH2.this,"Wrong",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                    // A wrong answer locks the choices the same way as a right one, so a second
                    // guess on the same question is not possible.
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }
                    // Red marks the wrong pick; the correct button is not highlighted, so the user
                    // only sees which choice was wrong.
                    choice1Button.setBackgroundColor(Color.RED);
                    wrong_sound.start();
                }

            }

        });
        // Same flow as the first choice handler, applied to the second button.
        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(choice2Button.getText()==correctAnswer){
                    score++;

                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }

                    choice2Button.setBackgroundColor(Color.GREEN);
                    right_sound.start();
                    Toast t =Toast.makeText(MarCH2.this,"Correct",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                }
                else{
                    Toast t =Toast.makeText(MarCH2.this,"Wrong",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }
                    choice2Button.setBackgroundColor(Color.RED);
                    wrong_sound.start();
                }

            }

        });
        // Same flow as the first choice handler, applied to the third button.
        choice3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(choice3Button.getText()==correctAnswer){
                    score++;

                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }

                    choice3Button.setBackgroundColor(Color.GREEN);
                    right_sound.start();
                    Toast t =Toast.makeText(MarCH2.this,"Correct",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                }
                else{
                    Toast t =Toast.makeText(MarCH2.this,"Wrong",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }
                    choice3Button.setBackgroundColor(Color.RED);
                    wrong_sound.start();
                }

            }

        });
        // Same flow as the first choice handler, applied to the fourth button.
        choice4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(choice4Button.getText()==correctAnswer){
                    score++;

                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }

                    choice4Button.setBackgroundColor(Color.GREEN);
                    right_sound.start();
                    Toast t =Toast.makeText(MarCH2.this,"Correct",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                }
                else{
                    Toast t =Toast.makeText(MarCH2.this,"Wrong",Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.TOP,0,380);

                    t.show();
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice1Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice2Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice3Button.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount += 1;
                    } else if (answerCount>=1){
                        choice4Button.setClickable(false);
                    }
                    choice4Button.setBackgroundColor(Color.RED);
                    wrong_sound.start();
                }

            }

        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because questionIndex already points past the question on screen, equality with
                // the array length means the last question is showing; for example with 10
                // questions, after question 9 is shown the index is 10 and the next click ends the
                // quiz.
                if(questionIndex==quizData.questions.length){
                    // If the interstitial has not finished loading, the ad is skipped and the
                    // results screen opens at once with the same extras.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent i = new Intent(MarCH2.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", score);
                        i.putExtras(b);
                        finish();
                        startActivity(i);
                    }

                }
                else {
                    // Moves to the next question whether or not the current one was answered, so
                    // skipped questions simply add no score.
                    showQuestion(); }

            }

        });

    }


    /**
     * Must run with questionIndex inside the questions array; the next button's end check keeps it
     * from being called once the index reaches the array length.
     */
    public final void showQuestion() {

        // Choices are read by position 0 to 3 for the current index and placed on buttons 1 to 4
        // in that order.
        questionView.setText(quizData.getQuestion(questionIndex));
        choice1Button.setText(quizData.getChoice(questionIndex, 0));
        choice2Button.setText(quizData.getChoice(questionIndex, 1));
        choice3Button.setText(quizData.getChoice(questionIndex, 2));
        choice4Button.setText(quizData.getChoice(questionIndex,3));
        // Resets the colours left by the previous answer, since the handlers only paint the
        // clicked button green or red.
        choice1Button.setBackgroundColor(Color.YELLOW);
        choice2Button.setBackgroundColor(Color.YELLOW);
        choice3Button.setBackgroundColor(Color.YELLOW);
        choice4Button.setBackgroundColor(Color.YELLOW);
        // Undoes the lock applied by the choice handlers so the new question can be answered.
        choice1Button.setClickable(true);
        choice2Button.setClickable(true);
        choice3Button.setClickable(true);
        choice4Button.setClickable(true);
        nextButton.setClickable(true);
        // The correct answer is read before the index moves on, so it belongs to the question just
        // displayed.
        correctAnswer=quizData.getCorrectAnswer(questionIndex);
        questionIndex=questionIndex+1;


    }

    @Override
    public void onBackPressed() {
        // With an ad ready, leaving is deferred until the ad closes; otherwise the user goes
        // straight to inmarathi and this screen finishes.
        if (interstitialAd.isLoaded()) {
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MarCH2.this, inmarathi.class));
                    finish();
                }
            });
            interstitialAd.show();
        } else {
            Intent i = new Intent(MarCH2.this, inmarathi.class);
            startActivity(i);
            finish();

        }
    }

    public final void updateScore(){

        // The int is turned into a string first; passing a bare int to setText would be taken as a
        // string resource id.
        scoreView.setText(""+score);

    }


    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both players are released here because they are created once in onCreate and kept for
        // the whole life of the screen.
        right_sound.release();
        wrong_sound.release();
    }
}
