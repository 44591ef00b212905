/*
 * Runs a four-choice quiz screen over the questions of ProsodyQuiz, with a banner ad and an
 * interstitial ad. onCreate binds the views and loads the first question, then attaches the click
 * listeners. loadQuestion fills in the question and choices for questionIndex and then advances
 * it, so after each load the index is one past the question on screen. A choice click compares the
 * button's text with correctAnswer, adds to score on a match, colours that button, plays a sound
 * and locks all four choices until the next load. The next button either loads another question
 * or, once every question has been shown, opens ResultActivity with the score, after the
 * interstitial if one has loaded; back leads to inmarathi in the same way.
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

import app.quiz.ProsodyQuiz;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * State lives in public fields that the anonymous listeners created in onCreate share with
 * loadQuestion and updateScore.
 */
public class MarCH3 extends AppCompatActivity {

    public TextView scoreView, questionView;

    /**
     * nextButton is bound to the view with id choice5; it moves the quiz forward rather than
     * offering an answer.
     */
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4,nextButton;

    /**
     * Supplies question text, choices and correct answers by index to loadQuestion, while the end
     * of the quiz is decided by the static ProsodyQuiz.questions array.
     */
    public ProsodyQuiz quizData = new ProsodyQuiz();

    /**
     * Raised by one per correct choice click and handed to ResultActivity under the key
     * finalScore.
     */
    public int score = 0;
    /**
     * Index of the next question to load, not of the one on screen: loadQuestion reads it and then
     * increments it, so with the first question shown it is 1.
     */
    public int questionIndex = 0;
    /**
     * Answer text for the question on screen, set by loadQuestion and tested against the clicked
     * button's text.
     */
    public String correctAnswer;
    /**
     * Starts at 0 and is never lowered; once it is 1 or more, every lock block in the choice
     * listeners takes its else branch.
     */
    public int answerCount = 0;
    /**
     * Created once in onCreate, started on each correct or wrong click and released in onDestroy.
     */
    public MediaPlayer right, wrong;

    /**
     * The banner comes from the layout, while the interstitial is built in code and its close
     * listener decides which screen comes next.
     */
    public AdView adView;
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow, or they find no views.
        setContentView(R.layout.activity_mar_c_h3);
        // The Mobile Ads SDK is initialized before the first ad request is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        adView = findViewById(R.id.adView);

        adView.loadAd(new AdRequest.Builder().build());

        // The interstitial is requested only once, here; the isLoaded checks at the end of the
        // quiz and on back decide whether it is shown or skipped.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        interstitial.loadAd(new AdRequest.Builder().build());

        // Once the interstitial is closed, go on to the result screen
        interstitial.setAdListener(new AdListener(){
           @Override
            public void onAdClosed(){

              // Opens the result screen with the score, but this listener is replaced in
              // onBackPressed, so after a back press closing the ad goes to inmarathi instead.
              final Intent intent = new Intent(MarCH3.this,ResultActivity.class);
              Bundle bundle = new Bundle();
              bundle.putInt("finalScore", score);
              intent.putExtras(bundle);

              // Finishing takes the quiz off the back stack, so back from the result screen does
              // not return here.
              MarCH3.this.finish();
              MarCH3.this.startActivity(intent);
           }

        });


        scoreView = findViewById(R.id.score);

        questionView = findViewById(R.id.question);

        choiceButton1 = findViewById(R.id.choice1);
        choiceButton2 = findViewById(R.id.choice2);
        choiceButton3 = findViewById(R.id.choice3);
        choiceButton4 = findViewById(R.id.choice4);
        nextButton = findViewById(R.id.choice5);

        // The first question and correctAnswer are in place before any listener exists, and
        // questionIndex is 1 afterwards.
        loadQuestion();
        // Each sound is reused for every click rather than recreated per answer.
        right = MediaPlayer.create(this, R.raw.right);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        // Each choice listener follows the same steps: a match test against correctAnswer, a score
        // and scoreView update on a match, a lock of all four choices, a colour, a sound and a
        // toast placed 380 pixels below the top.
        choiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A match adds one to score and refreshes scoreView before the buttons are locked.
                if (choiceButton1.getText() == correctAnswer) {

                    score++;

                    updateScore();

                    // The four if/else blocks together leave all four choices unclickable whatever
                    // answerCount holds: with 0, the first block locks button 1 and raises the
                    // count to 1, so blocks two to four take their else branch; with 1 or more,
                    // all four take it.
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


                    // Only the clicked button is coloured, and the other three keep the yellow set
                    // by loadQuestion.
                    choiceButton1.setBackgroundColor(Color.GREEN);

                    right.start();
                    Toast toast = Toast.makeText(MarCH3.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();

                } else {
                    // A wrong pick changes neither score nor scoreView; the choices are still
                    // locked so the question cannot be retried.
                    Toast toast = Toast.makeText(MarCH3.this, "Wrong", Toast.LENGTH_SHORT);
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

                    // Red marks only the wrong pick, and the correct choice is not highlighted.
                    choiceButton1.setBackgroundColor(Color.RED);

                    wrong.start();
                }
            }

        });

        // Same flow for the second choice; only the button tested and coloured differs.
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
                    Toast toast = Toast.makeText(MarCH3.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MarCH3.this, "Wrong", Toast.LENGTH_SHORT);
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

        // Same flow for the third choice, testing and colouring choiceButton3.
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
                    Toast toast = Toast.makeText(MarCH3.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MarCH3.this, "Wrong", Toast.LENGTH_SHORT);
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

        // Same flow for the fourth choice, testing and colouring choiceButton4.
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
                    Toast toast = Toast.makeText(MarCH3.this, "Correct", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 380);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(MarCH3.this, "Wrong", Toast.LENGTH_SHORT);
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

        // Works whether or not a choice was made, so a question can be skipped and scores nothing.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because loadQuestion increments after loading, the index equals the question
                // count only once the last question is on screen; with ten questions, loading
                // index 9 leaves it at 10, and the next click ends the quiz instead of loading.
                if(questionIndex == ProsodyQuiz.questions.length) {
                    // With an ad ready, the result screen is opened by the onAdClosed listener
                    // after the ad closes; otherwise the same intent is built and started here
                    // directly.
                    if(interstitial.isLoaded()){
                        interstitial.show();
                    }
                    else{
                        Intent intent = new Intent(MarCH3.this,ResultActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putInt("finalScore", score);
                        intent.putExtras(bundle);

                        MarCH3.this.finish();
                        MarCH3.this.startActivity(intent);
                    }

                }
                else
                    loadQuestion();
            }
        });
    }

    /**
     * Resets the four choices to yellow and clickable, undoing the lock and colour left by the
     * previous answer, and expects getChoice to give four choices for each question.
     */
    public final void loadQuestion() {
        questionView.setText(quizData.getQuestion(questionIndex));
        choiceButton1.setText(quizData.getChoice(questionIndex, 0));
        choiceButton2.setText(quizData.getChoice(questionIndex, 1));
        choiceButton3.setText(quizData.getChoice(questionIndex, 2));
        choiceButton4.setText(quizData.getChoice(questionIndex, 3));

        choiceButton1.setBackgroundColor(Color.YELLOW);
        choiceButton2.setBackgroundColor(Color.YELLOW);
        choiceButton3.setBackgroundColor(Color.YELLOW);
        choiceButton4.setBackgroundColor(Color.YELLOW);

        choiceButton1.setClickable(true);
        choiceButton2.setClickable(true);
        choiceButton3.setClickable(true);
        choiceButton4.setClickable(true);

        nextButton.setClickable(true);

        // correctAnswer is read before the increment, so it belongs to the question just shown.
        correctAnswer = quizData.getCorrectAnswer(questionIndex);

        // From here on, questionIndex equals the number of questions loaded so far.
        questionIndex++;
    }

    public final void updateScore() {
        // Concatenating with an empty string turns the int into text, since setText given an int
        // would treat it as a resource id.
        scoreView.setText("" + score);
    }

    @Override
    public void onBackPressed() {
        // Back skips the result screen and goes to inmarathi, showing the interstitial first when
        // it has loaded.
        if(interstitial.isLoaded()){
            // after the ad, go back as without it
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MarCH3.this, inmarathi.class));
                    finish();
                }
            });
            interstitial.show();
        }
        else{
            Intent i = new Intent(MarCH3.this, inmarathi.class);
            startActivity(i);
            finish();
        }
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // The players belong to this activity and are not used once it is destroyed.
        super.onDestroy();
        right.release();
        wrong.release();
    }
}
