/*
 * Runs a four-choice quiz screen that takes its questions, choice sets and answers from QuizData4,
 * keeps a running score and hands the final score to ResultActivity. onCreate sets up a banner and
 * an interstitial ad, binds the views, loads the first question and attaches click handlers. Each
 * choice handler checks its own button's text against correctAnswer, colours that button, plays a
 * sound and locks all four choices. The next button calls loadQuestion until questionIndex reaches
 * the question count, and then opens the results, through the interstitial if one has loaded. The
 * back button leads to inganit, also through the interstitial when one is ready.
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

import app.quiz.QuizData4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MathCH1 extends AppCompatActivity {
    public TextView scoreView;
    public TextView questionView;
    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    public Button nextButton;

    /**
     * Only the choices and correctAnswers arrays are read through this instance, while questions
     * is read statically from QuizData4; loadQuestion expects the rows of all three to line up by
     * index.
     */
    public QuizData4 questionBank = new QuizData4();

    /**
     * Raised by one for each correct click and never lowered; it is the value sent to
     * ResultActivity as "finalScore".
     */
    public int score = 0;
    /**
     * Holds the index of the next question to load rather than the one on screen, because
     * loadQuestion increments it after reading; after the first question is shown it is 1.
     */
    public int questionIndex = 0;
    /**
     * Set by loadQuestion from correctAnswers for the question just shown, and compared with a
     * button's text in each choice handler.
     */
    public String correctAnswer;
    /**
     * Starts at 0 and is never reset, so only the very first answer in the activity's life takes
     * the ==0 branches; every later answer goes straight to the >=1 branches.
     */
    public int attemptCount = 0;
    /**
     * Created after the first loadQuestion call but before any click can reach a handler, and
     * released in onDestroy.
     */
    public MediaPlayer win, wrong;
    public InterstitialAd interstitial;
    public AdView adView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_c_h1);

        // The ads SDK is initialised first so that the banner and interstitial requests below are
        // made against it.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000001");
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Loaded once here and never reloaded, so at most one interstitial shows in this activity,
        // either at the end of the quiz or on back press.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        interstitial.loadAd(new AdRequest.Builder().build());

        // Closing the ad opens ResultActivity with the current score and finishes this screen; the
        // listener set again further down replaces this one with the same behaviour.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent it = new Intent(MathCH1.this, ResultActivity.class);
                Bundle b = new Bundle();
                b.putInt("finalScore", score);
                it.putExtras(b);
                finish();
                startActivity(it);
            }
        });

        // The views must be bound before loadQuestion runs, because it writes text, colours and
        // clickability into all of them.
        scoreView = findViewById(R.id.score);
        questionView = findViewById(R.id.question);
        choiceButton1 = findViewById(R.id.choice1);
        choiceButton2 = findViewById(R.id.choice2);
        choiceButton3 = findViewById(R.id.choice3);
        choiceButton4 = findViewById(R.id.choice4);
        nextButton = findViewById(R.id.choice5);
        this.loadQuestion();

        // If either player were left uninitialised, the first click on a choice would fail in its
        // start call.
        win = MediaPlayer.create(MathCH1.this,  R.raw.right);
        wrong = MediaPlayer.create(MathCH1.this,  R.raw.wrong);
        // The four choice handlers differ only in which button's text is checked and which button
        // is coloured; the locking blocks are the same in each.
        choiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A correct pick raises the score and refreshes its label before the choices are
                // locked.
                if (choiceButton1.getText() == correctAnswer) {
                    score++;
                    MathCH1.this.updateScore();

                    // Traced from attemptCount 0: this block locks choice 1 and raises the count
                    // to 1, so the next three blocks take their else branches and lock choices 2,
                    // 3 and 4. From 1 or more, all four else branches run. Either way, all four
                    // choices end up unclickable until loadQuestion makes them clickable again.
                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    // Only the pressed button turns green; the others keep the yellow that
                    // loadQuestion gave them.
                    choiceButton1.setBackgroundColor(Color.GREEN);
                    win.start();
                    Toast toast = Toast.makeText(MathCH1.this, "Correct", Toast.LENGTH_SHORT);
                    // Pins the toast to the top of the screen, 380 pixels down, so it sits clear
                    // of the choice buttons.
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    // A wrong pick leaves the score as it is, shows the toast, then locks the
                    // choices the same way as a correct pick.
                    Toast toast = Toast.makeText(MathCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    // Only the pressed button turns red; the right answer is not highlighted.
                    choiceButton1.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Same flow as the first handler, checking and colouring choice 2.
        choiceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton2.getText() == correctAnswer) {
                    score++;
                    MathCH1.this.updateScore();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton2.setBackgroundColor(Color.GREEN);
                    win.start();
                    Toast toast = Toast.makeText(MathCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton2.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Same flow as the first handler, checking and colouring choice 3.
        choiceButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton3.getText() == correctAnswer) {
                    score++;
                    MathCH1.this.updateScore();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton3.setBackgroundColor(Color.GREEN);
                    win.start();
                    Toast toast = Toast.makeText(MathCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton3.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // Same flow as the first handler, checking and colouring choice 4.
        choiceButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton4.getText() == correctAnswer) {
                    score++;
                    MathCH1.this.updateScore();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton4.setBackgroundColor(Color.GREEN);
                    win.start();
                    Toast toast = Toast.makeText(MathCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MathCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (attemptCount == 0) {
                        choiceButton1.setClickable(false);
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton2.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton3.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (attemptCount == 0) {
                        choiceButton4.isEnabled();
                        attemptCount++;
                    } else if (attemptCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton4.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });

        // The next button works whether or not a choice was pressed, so a question can be skipped
        // without changing the score.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since questionIndex already counts the questions loaded, equality means the last
                // one is on screen. With 10 questions, loading the tenth leaves questionIndex at
                // 10, and the next press ends the quiz instead of reading index 10.
                if (questionIndex == QuizData4.questions.length) {
                    // When the ad is shown, the jump to the results happens in onAdClosed, not
                    // here.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                    else {
                        // With no ad loaded, the score goes to ResultActivity under the same
                        // "finalScore" key that the ad listener uses.
                        Intent it = new Intent(MathCH1.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", score);
                        it.putExtras(b);

                        finish();
                        startActivity(it);
                    }
                } else {
                    // Loading a new question makes the choices clickable again and resets their
                    // colours, which undoes the lock from the last answer.
                    MathCH1.this.loadQuestion();
                }
            }
        });

        // This is the listener in place when the next button shows the ad, unless onBackPressed
        // has replaced it first.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent it = new Intent(MathCH1.this, ResultActivity.class);
                Bundle b = new Bundle();
                b.putInt("finalScore", score);
                it.putExtras(b);
                finish();
                startActivity(it);
            }
        });
    }

    /**
     * Copies the question at questionIndex and its four choices into the views, resets every
     * button, stores the right answer and then moves the index on. The caller has to check
     * questionIndex against the question count first, as the next handler does, or the array reads
     * go past the end.
     */
    public final void loadQuestion() {
        questionView.setText(QuizData4.questions[questionIndex]);
        choiceButton1.setText(questionBank.choices[questionIndex][0]);
        choiceButton2.setText(questionBank.choices[questionIndex][1]);
        choiceButton3.setText(questionBank.choices[questionIndex][2]);
        choiceButton4.setText(questionBank.choices[questionIndex][3]);
        //Set All Button Color Yello
        choiceButton1.setBackgroundColor(Color.YELLOW);
        choiceButton2.setBackgroundColor(Color.YELLOW);
        choiceButton3.setBackgroundColor(Color.YELLOW);
        choiceButton4.setBackgroundColor(Color.YELLOW);
        // Reset All Button
        choiceButton1.setClickable(true);
        choiceButton2.setClickable(true);
        choiceButton3.setClickable(true);
        choiceButton4.setClickable(true);
        nextButton.setClickable(true);

        // Read before the increment, so it comes from the same row as the text just shown.
        correctAnswer = questionBank.correctAnswers[questionIndex];
        questionIndex++;
    }

    /**
     * Called only from the correct branches, right after score is raised, so the label always
     * matches the score.
     */
    public final void updateScore() {
        scoreView.setText("" + score);
    }

    @Override
    public void onBackPressed() {
        // With an ad ready, leaving goes through the ad; otherwise the screen switches at once.
        if (interstitial.isLoaded()) {
            // after the ad, go back as without it
            interstitial.setAdListener(new AdListener() {
                // This replaces the results listener, so closing this ad opens inganit and not
                // ResultActivity, and the score is dropped.
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MathCH1.this, inganit.class));
                    finish();
                }
            });
            interstitial.show();
        }
        else {
            // Opens inganit and finishes this activity without passing the score.
            startActivity(new Intent(this, inganit.class));
            finish();
        }
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // The players are released after the parent's teardown; they are not used again once the
        // activity is destroyed.
        super.onDestroy();
        win.release();
        wrong.release();
    }
}
