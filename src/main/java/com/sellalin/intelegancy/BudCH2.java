/*
 * Runs one quiz screen: it fills a question and four choice buttons from QuestionLibrary, scores
 * taps against the stored correct answer, and opens ResultActivity with the final score once every
 * question has been shown. onCreate wires the views, the banner and interstitial ads, the sounds
 * and the click listeners, then calls loadQuestion once so a question is on screen before any tap.
 * The listeners share state through fields: score, questionIndex, correctAnswer and answerCount. A
 * tap on any choice makes all four choices non-clickable until the next button calls loadQuestion,
 * which unlocks them and advances questionIndex. Leaving by the next button or the back key shows
 * the interstitial first when it has loaded, and its close callback then does the navigation.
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

import app.quiz.data.QuestionLibrary;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Single activity that owns the whole question loop, so the score lives only in this instance and
 * reaches ResultActivity only as the "finalScore" extra.
 */
public class BudCH2 extends AppCompatActivity {

    /**
     * Instance used for the choices and correct answers; the question texts are read from the
     * static QuestionLibrary.questions array instead.
     */
    public QuestionLibrary questionLibrary = new QuestionLibrary();

    public TextView scoreView;
    public TextView questionView;
    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    public Button nextButton;

    /**
     * Answer text for the question on screen, set by loadQuestion before questionIndex moves on,
     * and read by the four choice listeners.
     */
    public String correctAnswer;

    /**
     * Number of correct taps so far; it is only ever incremented, and the same value is sent to
     * ResultActivity.
     */
    public int score = 0;
    public AdView adView;
    // The index of the current question in the questions array
    public int questionIndex = 0;

    /**
     * Shown just before leaving the screen; whichever AdListener was set last decides where the
     * user goes when it closes.
     */
    public InterstitialAd interstitialAd;


    /**
     * Starts at 0 and is never reset. The first answer in the session moves it to 1, and it stays
     * at 1 after that, so after the first tap every later tap takes the else-if branches.
     */
    public int answerCount = 0;
    /**
     * Short sound players created once in onCreate and reused for every answer; onDestroy releases
     * both.
     */
    public MediaPlayer right, wrong;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bud_c_h2);

        // The ad SDK is initialised before any ad view or request below is used.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

        // Banner at the bottom of the layout; one request is made here and nothing reloads it
        // later.
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        interstitialAd = new InterstitialAd(this);
        // The interstitial is requested at start-up so it has time to load before the last
        // question is passed or the back key is pressed; the request comes from the
        // InterstitialAds helper with the ad unit id.
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ").build());

        // When the interstitial closes after the last question, the score is packed as
        // "finalScore" and the quiz screen is finished, so the back key from the results does not
        // return to a quiz that has run out of questions.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(BudCH2.this, ResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("finalScore", score);
                intent.putExtras(bundle);
                finish();
                startActivity(intent);

            }
        });

        // All view lookups must happen before loadQuestion, because it writes into these views
        // straight away.
        scoreView = findViewById(R.id.score);
        questionView = findViewById(R.id.question);
        choiceButton1 = findViewById(R.id.choice1);
        choiceButton2 = findViewById(R.id.choice2);
        choiceButton3 = findViewById(R.id.choice3);
        choiceButton4 = findViewById(R.id.choice4);
        nextButton = findViewById(R.id.choice5);

        // Loads the question at index 0 and leaves questionIndex at 1.
        loadQuestion();

        // The players are created after the first loadQuestion but before any listener is
        // attached, so they exist before a tap can reach right.start() or wrong.start().
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);

        choiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A match adds one point and redraws the score; either branch then locks the
                // choices and colours only the tapped button.
                if (choiceButton1.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    // Trace for the first answer in the session: answerCount is 0, so choice 1 is
                    // made non-clickable and answerCount becomes 1; the next three checks then see
                    // 1 and make choices 2, 3 and 4 non-clickable. On any later answer all four
                    // else-if branches run, so in every case all four choices end up
                    // non-clickable.
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    // Green marks the tapped button as correct; loadQuestion resets every choice
                    // to yellow for the next question.
                    choiceButton1.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH2.this, "Correct", Toast.LENGTH_SHORT);
                    // Places the toast near the top of the screen, offset 380 pixels down, so it
                    // does not cover the choice buttons.
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    // The same locking sequence as the correct branch, so a wrong tap also
                    // prevents a second try on this question.
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }


                    choiceButton1.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Same logic as choice 1, applied to the second button: the score changes only on a match,
        // all four choices are locked, and only this button is coloured.
        choiceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton2.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton2.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton2.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });


        // Same logic for the third button; any change to the locking or scoring here must be
        // repeated in the other three choice listeners.
        choiceButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton3.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton3.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton3.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Same logic for the fourth button, the last of the four near-identical choice listeners.
        choiceButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton4.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton4.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH2.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH2.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton4.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });


        // The next button works whether or not the current question was answered, so skipping a
        // question simply scores nothing for it.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because loadQuestion increments questionIndex after reading from it, the index
                // equals the array length once the last question is on screen. For example, with
                // 10 questions, onCreate leaves the index at 1, nine taps load indexes 1 to 9 and
                // raise it to 10, and the tenth tap ends the quiz instead of reading past the
                // array.
                if (questionIndex == QuestionLibrary.questions.length) {
                    // If the ad is ready, navigation waits for the onAdClosed callback; otherwise
                    // the results screen opens at once with the same extra.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Proceed to the next layout.
                        Intent intent = new Intent(BudCH2.this, ResultActivity.class);
                        // The bundle key "finalScore" must match what ResultActivity reads.
                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", score);
                        intent.putExtras(bundle);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    // Moves to the next question and unlocks the four choices.
                    loadQuestion();
                }
            }
        });

        // Sets a listener with the same behaviour as the one set earlier in this method, so
        // closing the interstitial still leads to the results screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(BudCH2.this, ResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("finalScore", score);
                intent.putExtras(bundle);
                finish();
                startActivity(intent);

            }
        });

    }

    // Proceeds loads the correct layout for the next question
    public final void loadQuestion() {
        // Reads the entry at questionIndex, so the caller must ensure questionIndex is below the
        // number of questions. Each choices row must hold at least four entries, one per button.
        questionView.setText(QuestionLibrary.questions[questionIndex]);
        choiceButton1.setText(questionLibrary.choices[questionIndex][0]);
        choiceButton2.setText(questionLibrary.choices[questionIndex][1]);
        choiceButton3.setText(questionLibrary.choices[questionIndex][2]);
        choiceButton4.setText(questionLibrary.choices[questionIndex][3]);

        // Clears the green or red left by the last answer.
        choiceButton1.setBackgroundColor(Color.YELLOW);
        choiceButton2.setBackgroundColor(Color.YELLOW);
        choiceButton3.setBackgroundColor(Color.YELLOW);
        choiceButton4.setBackgroundColor(Color.YELLOW);

        // Undoes the lock applied by the choice listeners, so each new question accepts exactly
        // one answer tap.
        choiceButton1.setClickable(true);
        choiceButton2.setClickable(true);
        choiceButton3.setClickable(true);
        choiceButton4.setClickable(true);
        nextButton.setClickable(true);

        // The answer is stored before the increment so it belongs to the question just displayed;
        // after this line questionIndex points at the next question to load.
        correctAnswer = questionLibrary.correctAnswers[questionIndex];
        questionIndex++;
    }


    // Updates the score
    public final void updateScore() {
        // Concatenating with "" turns the int into text; passing an int directly to setText would
        // be treated as a string resource id.
        scoreView.setText("" + score);

    }

    /**
     * The back key leaves the quiz for inmat without visiting the results screen, so the score
     * reached so far is not passed on.
     */
    @Override
    public void onBackPressed() {

        // Replaces the results-bound listener, so closing the ad shown here goes to inmat rather
        // than ResultActivity; the activity then finishes, so the earlier listener is not needed
        // again.
        if (interstitialAd.isLoaded()) {
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The new screen is started before finish, so the quiz closes and the back key
                    // from inmat does not return to it.
                    startActivity(new Intent(BudCH2.this, inmat.class));
                    finish();
                }
            });
            interstitialAd.show();
        } else{

            // With no loaded ad, the user goes to inmat straight away.
            Intent i = new Intent(BudCH2.this, inmat.class);
            startActivity(i);
            finish();
        }
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // Frees both sound players because they are held for the whole life of the screen; no
        // sound can play after this.
        super.onDestroy();
        right.release();
        wrong.release();
    }
}
