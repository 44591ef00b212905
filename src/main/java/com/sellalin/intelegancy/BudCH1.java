/*
 * Runs a four-choice quiz on one screen, with a banner ad and an interstitial ad. onCreate loads
 * both ads, binds the views, shows the first question and wires a click listener to each button.
 * loadQuestion fills the question and choices from QuizData at questionIndex and then advances
 * that index, so the index points at the next question to load. A choice click compares the button
 * text with correctAnswer, adds to score on a match, plays a sound, colors the button and makes
 * all four choices unclickable until Next loads another question. A Next press after the last
 * question hands the score to ResultActivity, through the interstitial's close listener when an ad
 * is loaded.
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

import app.quiz.QuizData;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class BudCH1 extends AppCompatActivity {

    /**
     * Source of the question data; only its questions, choices and answers arrays are read here,
     * all indexed by questionIndex.
     */
    public QuizData quizData = new QuizData();

    public TextView scoreView;
    public TextView questionView;
    public Button choice1Button;
    public Button choice2Button;
    public Button choice3Button;
    public Button choice4Button;
    public Button nextButton;
    /**
     * Answer text for the question on screen, set by loadQuestion from the answers array at the
     * same index as the question text.
     */
    public String correctAnswer;
    /**
     * Count of correct clicks, shown by updateScore and passed to ResultActivity under the key
     * finalScore.
     */
    public int score = 0;
    /**
     * Index of the next question to load, not of the one shown: loadQuestion reads at this index
     * and then increments it.
     */
    public int questionIndex = 0;
    /**
     * Starts at 0 and is only ever increased, never reset between questions; it steers which
     * branch each locking block in the choice listeners takes.
     */
    public int disabledCount = 0;
    /**
     * Sounds for a correct and a wrong answer, created in onCreate and released in onDestroy.
     */
    public MediaPlayer right, wrong;
    public AdView adView;
    /**
     * Full-screen ad shown before leaving the quiz, either at the end or on back press; whichever
     * close listener is set last decides where the app goes after it.
     */
    public InterstitialAd interstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bud_c_h1);


        // Initialises the Mobile Ads SDK before any ad on this screen is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000001");

        adView = findViewById(R.id.adView);

        // Requests a banner with a request built without extra options.
        adView.loadAd(new AdRequest.Builder().build());


        // returns the request builder for the newly created interstitial
        interstitial = new InterstitialAd(this);
        interstitial.loadAd(InterstitialAds.requestBuilder(interstitial, "ca-app-pub-0000000000000000/0000000002").build());


        // After the interstitial is dismissed, forwards the final score to ResultActivity in the
        // intent extras.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(BudCH1.this, ResultActivity.class);
                Bundle problemBundle = new Bundle();
                problemBundle.putInt("finalScore", score);
                intent.putExtras(problemBundle);
                // finish() runs before startActivity, so this screen leaves the back stack and
                // Back on the result screen does not return to the quiz.
                finish();
                startActivity(intent);
            }
        });
        scoreView = findViewById(R.id.score);
        questionView = findViewById(R.id.question);
        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);
        choice3Button = findViewById(R.id.choice3);
        choice4Button = findViewById(R.id.choice4);
        // The button with id choice5 acts as Next, not as a fifth answer.
        nextButton = findViewById(R.id.choice5);

        // The first question is loaded only after every view is bound, since loadQuestion writes
        // to all of them; afterwards questionIndex is 1.
        loadQuestion();
        // The players are created before any click can reach the listeners that call start() on
        // them.
        right = MediaPlayer.create(BudCH1.this, R.raw.right);
        wrong = MediaPlayer.create(BudCH1.this, R.raw.wrong);
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choice1Button.getText() == correctAnswer) {
                    score++;
                    updateScore();
                    // On the first answer of the session disabledCount is 0, so this block makes
                    // choice 1 unclickable and raises the count to 1; the three blocks below then
                    // take their else branches and do the same for choices 2 to 4. On every later
                    // answer the count is already at least 1, so all four else branches run.
                    // Either way one click leaves all four choices unclickable until loadQuestion
                    // restores them.
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    // Green marks the pressed button; loadQuestion resets all four buttons to
                    // yellow.
                    choice1Button.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH1.this, "Correct", Toast.LENGTH_SHORT);
                    // The toast is anchored to the top of the screen and shifted 380 pixels down.
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice1Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first choice listener, with the comparison and coloring applied
                // to choice 2.
                if (choice2Button.getText() == correctAnswer) {
                    score++;
                    updateScore();
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice2Button.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast toast = Toast.makeText(BudCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice2Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        choice3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first choice listener, with the comparison and coloring applied
                // to choice 3.
                if (choice3Button.getText() == correctAnswer) {
                    score++;
                    updateScore();
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice3Button.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice3Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        choice4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first choice listener, with the comparison and coloring applied
                // to choice 4.
                if (choice4Button.getText() == correctAnswer) {
                    score++;
                    updateScore();
                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice4Button.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast toast = Toast.makeText(BudCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(BudCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (disabledCount == 0) {
                        choice1Button.setClickable(false);
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice1Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice2Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice2Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice3Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice3Button.setClickable(false);
                    }
                    if (disabledCount == 0) {
                        choice4Button.isEnabled();
                        disabledCount++;
                    } else if (disabledCount >= 1) {
                        choice4Button.setClickable(false);
                    }

                    choice4Button.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loadQuestion has already advanced the index, so equality here means the last
                // question is on screen; with 10 questions, loading the tenth sets questionIndex
                // to 10, and the next press ends the quiz instead of reading past the arrays.
                if (questionIndex == quizData.questions.length) {
                    // When the ad is ready, leaving waits for its close listener; otherwise the
                    // same score handoff happens at once.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Intent intent = new Intent(BudCH1.this, ResultActivity.class);
                        Bundle problemBundle = new Bundle();
                        problemBundle.putInt("finalScore", score);
                        intent.putExtras(problemBundle);
                        finish();
                        startActivity(intent);
                    }
                } else {
                    // Loads the next question, which also re-enables and recolors the choices;
                    // pressing Next before answering moves on without scoring the current
                    // question.
                    loadQuestion();
                }
            }
        });
        // The close listener is set again once all buttons are wired, with the same score handoff;
        // onBackPressed may later replace it.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(BudCH1.this, ResultActivity.class);
                Bundle problemBundle = new Bundle();
                problemBundle.putInt("finalScore", score);
                intent.putExtras(problemBundle);
                finish();
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the question at questionIndex with its four choices, resets colors and clickability,
     * stores the answer and advances the index. It needs questionIndex below questions.length and
     * at least four entries in that row of choices, or the array reads throw.
     */
    public final void loadQuestion() {
        questionView.setText(quizData.questions[questionIndex]);
        choice1Button.setText(quizData.choices[questionIndex][0]);
        choice2Button.setText(quizData.choices[questionIndex][1]);
        choice3Button.setText(quizData.choices[questionIndex][2]);
        choice4Button.setText(quizData.choices[questionIndex][3]);

        choice1Button.setBackgroundColor(Color.YELLOW);
        choice2Button.setBackgroundColor(Color.YELLOW);
        choice3Button.setBackgroundColor(Color.YELLOW);
        choice4Button.setBackgroundColor(Color.YELLOW);

        // Undoes the lock set by the choice listeners so the new question can be answered; Next is
        // set clickable as well.
        choice1Button.setClickable(true);
        choice2Button.setClickable(true);
        choice3Button.setClickable(true);
        choice4Button.setClickable(true);
        nextButton.setClickable(true);

        // Read before the increment so the answer belongs to the question just shown.
        correctAnswer = quizData.answers[questionIndex];
        questionIndex++;
    }

    /**
     * setText gets a String built from the int; passing score as a bare int would select the
     * setText overload that takes a string resource id.
     */
    public final void updateScore() {
        scoreView.setText("" + score);
    }

    /**
     * Back always leaves for the inmat activity, showing the interstitial first when one is
     * loaded; the score is not passed on.
     */
    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded()) {
            // after the ad, go back as without it
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(BudCH1.this, inmat.class));
                    finish();
                }
            });
            // Shown only after the new listener is set, so closing this ad opens inmat rather than
            // ResultActivity.
            interstitial.show();
        } else {
            startActivity(new Intent(this, inmat.class));
            // As in the ad path, this screen is finished, so Back from inmat does not return to
            // the quiz.
            finish();
        }
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees both players created in onCreate; no click listener can use them after this point.
        right.release();
        wrong.release();
    }
}
