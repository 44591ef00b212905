/*
 * Runs a four-choice quiz screen fed by QuizData5, with a banner ad and an interstitial ad around
 * it. onCreate binds the views and ads, shows the first question through loadQuestion, then
 * attaches one handler to each choice button and one to the next button. These handlers share
 * score, questionIndex, correctAnswer and answeredCount. A choice press compares the button text
 * with correctAnswer, may add a point, locks all four choices and colors the pressed one. After
 * the last question, the next button opens ResultActivity with the score under "finalScore",
 * showing the interstitial first when one is loaded; back leaves for inganit instead, also after
 * the interstitial if loaded.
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

import app.quiz.QuizData5;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Activity for one quiz round; all state lives in instance fields, so each new instance starts at
 * the first question with a score of zero.
 */
public class MathCH2 extends AppCompatActivity {

    /**
     * Supplies the choices and answers for each question through this instance, while question
     * texts come from the static QuizData5.questions; all three are read at the same
     * questionIndex.
     */
    public QuizData5 quizData = new QuizData5();
    /**
     * Counts correct presses; because every press locks all four choices until the next question
     * loads, each question adds at most one point, so with N questions the final value lies
     * between 0 and N.
     */
    public int score = 0;
    /**
     * Counts questions already shown, including the one on screen: loadQuestion reads the slot at
     * this index and then increments it, so it holds 1 while the first question is displayed and
     * equals the question count once the last question is up.
     */
    public int questionIndex = 0;
    /**
     * Starts at 0 and is raised to 1 by the very first press in the activity, after which no code
     * changes it, so every later lock step takes its second branch.
     */
    public int answeredCount = 0;
    public MediaPlayer rightSound, wrongSound;
    public TextView scoreText, questionText;
    /**
     * Answer for the question on screen, set by loadQuestion from quizData.answers at the same
     * index as the displayed choices.
     */
    public String correctAnswer;
    public Button choice1Button, choice2Button, choice3Button, choice4Button, nextButton;

    public AdView adView;
    /**
     * Shown only when leaving the quiz, either by the next button after the last question or by
     * back; what happens when it closes depends on whichever listener was set last.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look the views up in this layout.
        setContentView(R.layout.activity_math_c_h2);

        //Initialize Mobile Ads
        MobileAds.initialize(MathCH2.this,
                "YOUR_ADMOB_ID");

        //Load the banner ad
        adView = findViewById(R.id.adView);
        // The banner loads on its own and is not referenced again by the quiz logic.
        adView.loadAd(new AdRequest.Builder().build());

        //Load the Interstitial ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Loaded once per activity; no further loadAd call appears, and the next and back handlers
        // only show it when isLoaded reports true.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //Add the interstitial listener
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Bundles the score as it stands when the ad closes under "finalScore" for
                // ResultActivity, and finishes this screen so it is no longer on the back stack.
                Intent i = new Intent(MathCH2.this, ResultActivity.class);
                Bundle b = new Bundle();
                b.putInt("finalScore", score);
                i.putExtras(b);
                finish();
                startActivity(i);
            }
        });

        //link score, question and buttons so that can refer and change them
        scoreText = findViewById(R.id.score);
        // These lookups must run before loadQuestion below, which writes the question and choice
        // texts into these views; the fifth button, with id choice5, serves as the next-question
        // button.
        questionText = findViewById(R.id.question);
        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);
        choice3Button = findViewById(R.id.choice3);
        choice4Button = findViewById(R.id.choice4);
        nextButton = findViewById(R.id.choice5);

        // Shows the first question, sets correctAnswer for the choice handlers, and advances
        // questionIndex to 1.
        loadQuestion();

        //link the music file to the respond of the button
        rightSound = MediaPlayer.create(this, R.raw.right);
        // Each player is created once here, started again on every matching press, and released in
        // onDestroy.
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        // The four choice handlers differ only in which button's text is checked and which button
        // is colored.
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check answer is right or wrong, update scoreboard if answer is correct
                CharSequence activeAnswer1 = choice1Button.getText();

                // On a match the point is added and the score view refreshed right away; both
                // branches then lock the same four buttons, so the outcomes differ only in color,
                // sound and toast text.
                if (activeAnswer1 == correctAnswer) {
                    score++;
                    updateScore();
                    //lock the choices (the first check ever made also counts up)
                    if (answeredCount == 0) {
                        // Trace of the lock steps: on the first press in the activity
                        // answeredCount is 0, so this step locks choice 1 and sets it to 1; the
                        // next three steps then see 1 and lock choices 2 to 4. On every later
                        // press all four steps take their second branch, so all four choices
                        // always end up unclickable until loadQuestion unlocks them.
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Only the pressed button changes color; the other three keep the yellow set
                    // by loadQuestion.
                    choice1Button.setBackgroundColor(Color.GREEN);
                    rightSound.start();

                    Toast toast = Toast.makeText(MathCH2.this, "Correct", Toast.LENGTH_SHORT);
                    // Anchors the toast to the top of the screen with a vertical offset of 380
                    // pixels; the wrong-answer toasts use the same placement.
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Red marks the pick; score and its text view stay unchanged on this path.
                    choice1Button.setBackgroundColor(Color.RED);
                    wrongSound.start();
                }
            }
        });

        //check answer is right or wrong, update scoreboard if answer is correct
        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence activeAnswer2 = choice2Button.getText();
                // Same check and lock sequence as the first choice, applied to the second button's
                // text.
                if (activeAnswer2 == correctAnswer) {
                    score++;
                    updateScore();
                    //lock the choices (the first check ever made also counts up)
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice2Button.setBackgroundColor(Color.GREEN);
                    rightSound.start();

                    Toast toast = Toast.makeText(MathCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice2Button.setBackgroundColor(Color.RED);
                    wrongSound.start();
                }
            }
        });

        //check answer is right or wrong, update scoreboard if answer is correct
        choice3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence activeAnswer3 = choice3Button.getText();

                // Same check and lock sequence, applied to the third button's text.
                if (activeAnswer3 == correctAnswer) {
                    score++;
                    updateScore();

                    //lock the choices (the first check ever made also counts up)
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice3Button.setBackgroundColor(Color.GREEN);
                    rightSound.start();
                    Toast toast = Toast.makeText(MathCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice3Button.setBackgroundColor(Color.RED);
                    wrongSound.start();
                }
            }
        });

        //check answer is right or wrong, update scoreboard if answer is correct
        choice4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence activeAnswer4 = choice4Button.getText();
                // Same check and lock sequence, applied to the fourth button's text.
                if (activeAnswer4 == correctAnswer) {
                    score++;
                    updateScore();

                    //lock the choices (the first check ever made also counts up)
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice4Button.setBackgroundColor(Color.GREEN);
                    rightSound.start();
                    Toast toast = Toast.makeText(MathCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answeredCount == 0) {
                        choice1Button.setClickable(false);
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice2Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice3Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (answeredCount == 0) {
                        choice4Button.isEnabled();
                        answeredCount++;
                    } else if (answeredCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice4Button.setBackgroundColor(Color.RED);
                    wrongSound.start();
                }
            }
        });

        //let user go to next question
        nextButton.setOnClickListener(new View.OnClickListener() {
            // The next button works whether or not a choice was pressed, so a question can be
            // passed over with no point added.
            @Override
            public void onClick(View v) {
                // Because questionIndex already counts the question on screen, equality means the
                // last question is showing: with 5 questions, pressing next while the fifth is up
                // finds questionIndex 5 and ends the quiz instead of reading past the arrays.
                if (questionIndex == QuizData5.questions.length) {
                    //Check if interstitial ad is loaded
                    if (interstitialAd.isLoaded()) {
                        // ResultActivity is then opened by the onAdClosed listener rather than
                        // here.
                        interstitialAd.show();
                    } else {
                        // With no loaded ad, the same score hand-off as in onAdClosed runs
                        // directly.
                        Intent i = new Intent(MathCH2.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", score);
                        i.putExtras(b);
                        finish();
                        startActivity(i);
                    }
                } else {
                    // Loading resets colors and clickability, so the locks from the previous press
                    // do not carry over.
                    loadQuestion();
                }
            }
        });
        //Add the interstitial listener
        interstitialAd.setAdListener(new AdListener() {

            // Setting this listener replaces the identical one set earlier in onCreate; it stays
            // in effect unless onBackPressed installs its own.
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MathCH2.this, ResultActivity.class);
                Bundle b = new Bundle();
                b.putInt("finalScore", score);
                i.putExtras(b);
                finish();
                startActivity(i);
            }
        });

    }

    //setup question
    public final void loadQuestion() {
        // Requires questionIndex to be below the question count: onCreate calls this with 0 and
        // the next button checks for equality before calling; each choices row is read at
        // positions 0 to 3, so it needs at least four entries.
        questionText.setText(QuizData5.questions[questionIndex]);
        choice1Button.setText(quizData.choices[questionIndex][0]);
        choice2Button.setText(quizData.choices[questionIndex][1]);
        choice3Button.setText(quizData.choices[questionIndex][2]);
        choice4Button.setText(quizData.choices[questionIndex][3]);

        //set button color into original by each user answer a question
        choice1Button.setBackgroundColor(Color.YELLOW);
        // Yellow is the neutral state that the green and red marks of a previous press are reset
        // to.
        choice2Button.setBackgroundColor(Color.YELLOW);
        choice3Button.setBackgroundColor(Color.YELLOW);
        choice4Button.setBackgroundColor(Color.YELLOW);

        //allow user to select choice
        choice1Button.setClickable(true);
        // Unlocks the choices that the previous press locked, so the new question can be answered.
        choice2Button.setClickable(true);
        choice3Button.setClickable(true);
        choice4Button.setClickable(true);
        nextButton.setClickable(true);

        // Read before the increment below, so the answer and the displayed choices come from the
        // same index.
        correctAnswer = quizData.answers[questionIndex];
        // From here on questionIndex points one past the question on screen, which is what the
        // next button's end check relies on.
        questionIndex++;
    }

    //continue to the next page if ad activity is not ready
    @Override
    public void onBackPressed() {
        //Check if interstitial ad is loaded
        if (interstitialAd.isLoaded()) {
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                // Replaces the results listener, so closing an ad shown from back opens inganit
                // rather than ResultActivity, and no score is passed on.
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MathCH2.this, inganit.class));
                    finish();
                }
            });
            // The screen switch happens in the listener above once the ad is closed, not right
            // after this call.
            interstitialAd.show();
        } else {
            // Leaves for inganit and finishes this screen; the current score and progress are not
            // passed along.
            Intent nextQuestion2 = new Intent(MathCH2.this, inganit.class);
            startActivity(nextQuestion2);
            this.finish();
        }
    }

    public final void updateScore() {
        // Concatenating with "" produces a string; passing the int itself to setText would be
        // treated as a string resource id.
        scoreText.setText("" + score);
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // The superclass call comes first, and the players are then freed as the activity goes
        // away.
        super.onDestroy();
        // Frees both players created in onCreate; they cannot be started again after this.
        rightSound.release();
        wrongSound.release();
    }
}
