/*
 * Runs a four-choice vocabulary quiz screen with a banner ad and an interstitial ad, ending on a
 * results screen that receives the final score. onCreate binds the views, shows the first
 * question, loads two sound effects and wires one click handler for each choice plus a next
 * button. Each choice handler checks its button text against correctAnswer, updates the score,
 * colours the clicked button, plays a sound and locks all four choices. showQuestion fills the
 * views from the question bank at questionIndex and then advances that index, which the next
 * handler uses to decide when the quiz is over. Leaving, by finishing or by the back key, goes
 * through the interstitial when it is loaded and otherwise navigates directly.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.VocabularyQuestions;

public class EngCH1 extends AppCompatActivity {
    public TextView questionView;
    public TextView scoreView;
    public Button choice1Button;
    public Button choice2Button;
    public Button choice3Button;
    public Button choice4Button;
    public Button nextButton;
    /**
     * Questions are read through the class (VocabularyQuestions.questions), while choices and
     * correctAnswers are read through this instance; all three are indexed by the same question
     * index, and each choices row must hold at least four entries.
     */
    public VocabularyQuestions quizData = new VocabularyQuestions();
    /**
     * Set by showQuestion to the answer for the question on screen; each choice handler checks its
     * own button text against it.
     */
    public String correctAnswer;
    /**
     * Raised by one for each correct click and passed to ResultActivity as the "finalScore" extra.
     */
    public int score = 0;
    /**
     * Index of the next question to show, not of the one on screen: after showQuestion displays
     * question 0 this holds 1.
     */
    public int questionIndex = 0;

    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Starts at 0 and showQuestion never resets it; as traced in the first choice handler, it
     * reaches 1 on the first answer click and stays there.
     */
    public int answerCount = 0;
    /**
     * Created in onCreate and released in onDestroy; each choice click plays one of them.
     */
    public MediaPlayer right, wrong;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eng_c_h1);

        // The SDK is initialized with the app ID before either ad below requests content.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // One interstitial is created and loaded here for the whole screen; both the results path
        // and the back key show this same instance.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // show the result screen with the final score
        interstitialAd.setAdListener(new AdListener() {
            // This listener is replaced by the one set at the end of onCreate, which does the same
            // thing, because setAdListener keeps only the latest listener.
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(EngCH1.this,ResultActivity.class);
                Bundle extras = new Bundle();
                extras.putInt("finalScore", score);
                intent.putExtras(extras);
                // finish() removes this quiz from the back stack, so pressing back on the results
                // screen does not return here; startActivity still works after it because the
                // activity is only destroyed later.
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
        // The next button is bound to the choice5 view id.
        nextButton = findViewById(R.id.choice5);

        // Must run after the views above are bound; it shows question 0 and leaves questionIndex
        // at 1.
        showQuestion();

        // making sound
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);

        // setting button1
        choice1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is checked against correctAnswer with ==; on a match the score
                // rises by one and the label is refreshed at once.
                if (choice1Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    // Trace of answerCount: on the first answer click of the screen it is 0, so
                    // this block locks choice 1 and sets it to 1, and the three blocks below then
                    // take their else branches and lock choices 2 to 4. On every later click it is
                    // already 1, so each else branch runs. Either way all four choices end up
                    // unclickable until showQuestion re-enables them.
                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Green marks the clicked choice as right; showQuestion resets every choice to
                    // yellow.
                    choice1Button.setBackgroundColor(Color.GREEN);

                    // Sound
                    right.start();

                    Toast toast = Toast.makeText(EngCH1.this, "Correct", Toast.LENGTH_SHORT);
                    // The toast is placed at the top, shifted 380 pixels down from that edge.
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                }
                else {

                    // A wrong answer leaves the score unchanged but locks the choices in the same
                    // way as a right one.
                    Toast toast = Toast.makeText(EngCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Red marks the clicked choice as wrong; the correct choice is not
                    // highlighted.
                    choice1Button.setBackgroundColor(Color.RED);

                    wrong.start();

                }
            }
        });

        // setting Button2
        choice2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first choice handler, for the second button: check text, score,
                // lock all four choices, colour and sound.
                if (choice2Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Only the clicked button is coloured; the other three keep the yellow set by
                    // showQuestion.
                    choice2Button.setBackgroundColor(Color.GREEN);

                    // Sound
                    right.start();

                    Toast toast = Toast.makeText(EngCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(EngCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    choice2Button.setBackgroundColor(Color.RED);

                    wrong.start();

                }
            }
        });

        // setting Button3
        choice3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first choice handler, for the third button.
                if (choice3Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Green for a right answer on the third choice.
                    choice3Button.setBackgroundColor(Color.GREEN);

                    // Sound
                    right.start();

                    Toast toast = Toast.makeText(EngCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(EngCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Red for a wrong answer on the third choice.
                    choice3Button.setBackgroundColor(Color.RED);

                    wrong.start();

                }
            }
        });

        // setting Button4
        choice4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first choice handler, for the fourth button.
                if (choice4Button.getText() == correctAnswer) {
                    score++;
                    updateScore();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Green for a right answer on the fourth choice.
                    choice4Button.setBackgroundColor(Color.GREEN);

                    // Sound
                    right.start();

                    Toast toast = Toast.makeText(EngCH1.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                }
                else {
                    Toast toast = Toast.makeText(EngCH1.this, "Wrong", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                    if (answerCount == 0) {
                        choice1Button.setClickable(false);
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice1Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice2Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice2Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice3Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice3Button.setClickable(false);
                    }

                    if (answerCount == 0) {
                        choice4Button.isEnabled();
                        answerCount++;
                    } else if (answerCount >= 1) {
                        choice4Button.setClickable(false);
                    }
                    // Red for a wrong answer on the fourth choice.
                    choice4Button.setBackgroundColor(Color.RED);

                    wrong.start();
                }
            }
        });

        // next question, or the result screen after the last one
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because questionIndex already points past the question on screen, equality with
                // the length means the last question is showing. Example: with 10 questions,
                // showing index 9 sets questionIndex to 10, so the next click ends the quiz
                // instead of reading questions[10].
                if (questionIndex == VocabularyQuestions.questions.length) {
                    // When the ad is ready, the results screen is opened from onAdClosed after it
                    // is dismissed; otherwise the same intent is built and started here directly.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(EngCH1.this,ResultActivity.class);
                        Bundle extras = new Bundle();
                        extras.putInt("finalScore", score);
                        intent.putExtras(extras);
                        finish();
                        startActivity(intent);
                    }
                }else
                showQuestion();
            }
        });

        // Replaces the earlier listener and stays in effect until onBackPressed swaps in its own,
        // so closing the ad normally leads to the results screen with the current score.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(EngCH1.this,ResultActivity.class);
                Bundle extras = new Bundle();
                extras.putInt("finalScore", score);
                intent.putExtras(extras);
                finish();
                startActivity(intent);
            }
        });
    }

    // To display the quiz in screen
    public final void showQuestion() {

        // setting question type and question set
        questionView.setText(VocabularyQuestions.questions[questionIndex]);
        // Column 0 to 3 of the choices row maps to buttons 1 to 4 in order.
        choice1Button.setText(quizData.choices[questionIndex][0]);
        choice2Button.setText(quizData.choices[questionIndex][1]);
        choice3Button.setText(quizData.choices[questionIndex][2]);
        choice4Button.setText(quizData.choices[questionIndex][3]);
        // Resets the colours and clickability left by the previous answer, since every choice
        // handler locks all four buttons and colours one of them.
        choice1Button.setBackgroundColor(Color.YELLOW);
        choice2Button.setBackgroundColor(Color.YELLOW);
        choice3Button.setBackgroundColor(Color.YELLOW);
        choice4Button.setBackgroundColor(Color.YELLOW);
        choice1Button.setClickable(true);
        choice2Button.setClickable(true);
        choice3Button.setClickable(true);
        choice4Button.setClickable(true);
        nextButton.setClickable(true);
        // Read before the increment below so the stored answer belongs to the question just
        // displayed.
        correctAnswer = quizData.correctAnswers[questionIndex];
        // Incremented last, after every array read for this question; the next handler compares
        // the new value with the question count.
        questionIndex++;
    }

    // Show the ad if it is ready, otherwise return to the previous page
    @Override
    public void onBackPressed() {
        // With the ad ready, the listener is replaced so that closing it opens the inenglish
        // screen instead of the results screen.
        if (interstitialAd.isLoaded()) {
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The quiz is finished after starting inenglish, so it is not kept on the back
                    // stack.
                    startActivity(new Intent(EngCH1.this, inenglish.class));
                    finish();
                }
            });
            interstitialAd.show();
        } else {
            // Without a loaded ad, navigation happens at once with the same start-then-finish
            // order.
            Intent i = new Intent(EngCH1.this, inenglish.class);
            startActivity(i);
            finish();
        }
    }

    // To update the score after getting ans
    public final void updateScore() {
        // The int is turned into a String first, because TextView.setText(int) would treat the
        // number as a string resource id.
        scoreView.setText("" + score);
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the players' native resources; neither player can be used after this.
        right.release();
        wrong.release();
    }
}
