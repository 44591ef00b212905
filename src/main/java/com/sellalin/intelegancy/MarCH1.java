/*
 * Runs one quiz screen: it shows a question and four choice buttons from QuizData2, scores taps on
 * the choices, and steps through the question list until a results screen opens with the score.
 * loadQuestion writes the current question's text, choices and answer into the views and fields,
 * then advances questionIndex, so the index names the next question to show. Each choice listener
 * checks its own text against correctAnswer, updates the score and colours, and locks all four
 * choices. The next button either loads another question or, once the list is used up, goes to
 * ResultActivity, through an interstitial ad when one has loaded. The score travels to that screen
 * as the int extra finalScore.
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

import app.quiz.QuizData2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Activity whose quiz state lives in instance fields, read and written by the anonymous click
 * listeners, the ad listener and loadQuestion, all on the UI thread.
 */
public class MarCH1 extends AppCompatActivity {

    /**
     * Shows the running score as plain digits, written only by updateScore.
     */
    public TextView scoreText;
    public TextView questionText;

    public Button choice1Button;
    public Button choice2Button;
    public Button choice3Button;
    public Button choice4Button;
    public Button nextButton;

    /**
     * Supplies the choices and answers rows through this instance, while the question texts are
     * read from the static QuizData2.questions array.
     */
    public QuizData2 quizData = new QuizData2();

    /**
     * Answer text for the question on screen, set by loadQuestion and compared against the tapped
     * button's text.
     */
    public String correctAnswer;
    /**
     * Count of correct taps so far, passed on as finalScore; it only grows.
     */
    public int score = 0;
    /**
     * Index of the next question to load, not of the one shown: after onCreate shows question 0 it
     * is already 1.
     */
    public int questionIndex = 0;
    /**
     * Starts at 0 and becomes 1 on the first answer of the session; nothing here sets it back, so
     * every later tap takes the else branches below.
     */
    public int answeredCount = 0;
    /**
     * Short sounds for a right and a wrong pick, created in onCreate and released in onDestroy.
     */
    public MediaPlayer right, wrong;

    public AdView adView;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_c_h1);

        // Starts the Mobile Ads SDK before any ad is requested, so the banner and interstitial
        // loads below follow it.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        adView = findViewById(R.id.adView);
        // Requests a banner with a default request; failure only leaves the banner empty and does
        // not affect the quiz.
        adView.loadAd(new AdRequest.Builder().build());

        // The interstitial is created and its load is started at once, so it has the whole quiz
        // time to finish loading before the last question or a back press checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        // Returns the request builder for the interstitial ad
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY").build());
        // Closing the ad leads to the results screen, so the ad stands in front of that move
        // instead of replacing it.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Same hand-off as the next button and back press use: a Bundle with the int
                // finalScore, read by ResultActivity.
                Intent intent = new Intent(MarCH1.this, ResultActivity.class);

                Bundle b1 = new Bundle();
                b1.putInt("finalScore", score); //Your score
                intent.putExtras(b1); //Put your score to your next Intent


                // finish() removes this quiz from the back stack, so returning from the results
                // screen does not land on a used-up quiz.
                finish();
                startActivity(intent);
            }
        });

        scoreText = findViewById(R.id.score);
        questionText = findViewById(R.id.question);

        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);
        choice3Button = findViewById(R.id.choice3);
        choice4Button = findViewById(R.id.choice4);

        // The button with id choice5 serves as the next-question control, not as a fifth answer.
        nextButton = findViewById(R.id.choice5);

        // Fills the views for question 0 and moves questionIndex to 1; it must run after all
        // buttons are found, since it writes to each of them.
        loadQuestion();

        // Players are created after loadQuestion but before any click listener can run, so right
        // and wrong are set by the time a tap plays them.
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);

        // Each of the four choice listeners has the same shape and differs only in the button it
        // checks and colours.
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button's text is checked against correctAnswer to pick the Correct
                // branch or the Wrong branch.
                if (choice1Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    // Traced from answeredCount 0: the first block locks choice1 and raises the
                    // count to 1, so the next three blocks take their else branches and lock
                    // choices 2 to 4; from 1 upward all four else branches run, so either way all
                    // four choices end up unclickable.
                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    // Green marks the tapped right answer; loadQuestion resets every choice to
                    // yellow.
                    choice1Button.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast toast = Toast.makeText(MarCH1.this, "Correct" ,

                            Toast.LENGTH_SHORT);

                    // Places the toast near the top of the screen, 380 pixels down, so it does not
                    // cover the answer buttons.
                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(MarCH1.this, "Wrong" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();

                    // Same lock-out sequence as in the correct branch: by the end all four choices
                    // are unclickable, and the score is left unchanged.
                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    // Only the tapped button turns red; the right answer is not shown.
                    choice1Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Mirrors the choice1 listener for the second button: same check, same lock-out of all
        // four choices, green or red on this button.
        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice2Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice2Button.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast toast = Toast.makeText(MarCH1.this, "Correct" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(MarCH1.this, "Wrong" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice2Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Mirrors the choice1 listener for the third button.
        choice3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice3Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }


                    choice3Button.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast toast = Toast.makeText(MarCH1.this, "Correct" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(MarCH1.this, "Wrong" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice3Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Mirrors the choice1 listener for the fourth button.
        choice4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choice4Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice4Button.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast toast = Toast.makeText(MarCH1.this, "Correct" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(MarCH1.this, "Wrong" ,

                            Toast.LENGTH_SHORT);

                    toast.setGravity(Gravity.TOP, 0, 380);

                    toast.show();

                    if(answeredCount == 0){
                        choice1Button.setClickable(false);
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice2Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice3Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if(answeredCount == 0){
                        choice4Button.isEnabled();
                        answeredCount++;
                    }
                    else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice4Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Advances the quiz; tapping it does not require an answer first, so a question can be
        // skipped with no score change.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because loadQuestion has already advanced the index, equality with the question
                // count means the last question is on screen; for example, with three questions
                // the third load leaves the index at 3, and the next tap ends the quiz.
                if(questionIndex == QuizData2.questions.length) {

                    // A loaded ad is shown and the move to results waits for its onAdClosed; with
                    // no ad ready, the results screen opens at once.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
                    else {
                        // Same score hand-off as in onAdClosed, for the case where no ad can be
                        // shown.
                        Intent intent = new Intent(MarCH1.this, ResultActivity.class);

                        Bundle b1 = new Bundle();
                        b1.putInt("finalScore", score); //Your score
                        intent.putExtras(b1); //Put your score to your next Intent


                        finish();
                        startActivity(intent);
                    }

                }
                else {
                    // Loads the question at questionIndex and unlocks the choices again.
                    loadQuestion();
                }
            }
        });

        // Sets the close handler again with the same body, so closing the ad leads to
        // ResultActivity with the current score.
        interstitialAd.setAdListener(new AdListener () {

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MarCH1.this, ResultActivity.class);

                Bundle b1 = new Bundle();
                b1.putInt("finalScore", score); //Your score
                intent.putExtras(b1); //Put your score to your next Intent


                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Copies row questionIndex of the question, choices and answer data into the screen and
     * fields, then advances the index; the caller must make sure the index is still in range,
     * which the next button's length check does.
     */
    public final void loadQuestion() {
        // Choice column k goes to button k+1, so each row of choices must hold at least four
        // entries.
        questionText.setText(QuizData2.questions[questionIndex]);
        choice1Button.setText(quizData.choices[questionIndex][0]);
        choice2Button.setText(quizData.choices[questionIndex][1]);
        choice3Button.setText(quizData.choices[questionIndex][2]);
        choice4Button.setText(quizData.choices[questionIndex][3]);

        // Clears the green or red left by the last answer on every button, not just the one that
        // was tapped.
        choice1Button.setBackgroundColor(Color.YELLOW);
        choice2Button.setBackgroundColor(Color.YELLOW);
        choice3Button.setBackgroundColor(Color.YELLOW);
        choice4Button.setBackgroundColor(Color.YELLOW);

        choice1Button.setClickable(true);
        choice2Button.setClickable(true);
        choice3Button.setClickable(true);
        choice4Button.setClickable(true);

        nextButton.setClickable(true);


        // The answer is read before the index moves, so it matches the question just displayed.
        correctAnswer = quizData.answers[questionIndex];

        // Incremented last so every read above uses the same row.
        questionIndex++;
    }

    /**
     * Back ends the quiz early instead of leaving it, sending the current score to the results
     * screen, through the interstitial when one is loaded.
     */
    @Override
    public void onBackPressed() {

        // When the ad is shown, the results screen opens from its onAdClosed handler, not here.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {

            // Passes the score with putExtra instead of a Bundle, under the same finalScore key,
            // so ResultActivity reads it the same way.
            Intent YesIntent = new Intent(MarCH1.this, ResultActivity.class);
            YesIntent.putExtra("finalScore", score);
            startActivity(YesIntent);
            finish();

        }
    }

    /**
     * Writes the score as text; concatenating with an empty string turns the int into its decimal
     * digits.
     */
    public final void updateScore() {
        scoreText.setText("" + score);
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // Both players are released after the activity is torn down; right and wrong are not used
        // again after this point.
        super.onDestroy();
        right.release();
        wrong.release();
    }
}
