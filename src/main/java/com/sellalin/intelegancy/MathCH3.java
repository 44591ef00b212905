/*
 * Runs a four-choice quiz from QuestionBank, with a banner ad on screen and an interstitial
 * preloaded for the end of the quiz. loadQuestion fills the question and the four buttons from the
 * row at questionIndex, stores that row's correct text in answer and moves the index on. Each
 * choice handler compares its button text with answer, adds a point on a match, colours the tapped
 * button, plays a sound and locks all four choices. The next button either loads the following row
 * or, once the index reaches the question count, sends score to ResultActivity, going through the
 * interstitial first when it has loaded. Back leaves for inganit, and onDestroy frees the two
 * sound players.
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
import app.quiz.QuestionBank;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MathCH3 extends AppCompatActivity {

    //Widgets
    public TextView scoreView;
    public TextView questionView;
    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button choiceButton4;
    /**
     * Bound to the fifth choice view; it is never coloured or scored, it only moves to the next
     * question or ends the quiz.
     */
    public Button nextButton;

    //Questions Bank Object
    public QuestionBank questionBank = new QuestionBank();

    //Initialize Global Varibales
    public int score = 0;
    /**
     * Index of the next row to load, not of the one on screen: loadQuestion reads row
     * questionIndex and then increments it, so while row 0 is shown this already holds 1.
     */
    public int questionIndex = 0;

    public String answer; //Correct Answer of the Question
    public AdView adView;
  /**
   * Loaded once in onCreate; which screen follows its close depends on the listener installed
   * last, in onCreate or in onBackPressed.
   */
  public InterstitialAd interstitialAd;
    /**
     * loadQuestion never resets this, so from the second question onward every choice handler
     * takes the >= 1 branches.
     */
    public int answerCount = 0; //Set after the first answer; from then on choices are locked
    /**
     * Each correct or wrong tap starts the matching clip; onDestroy releases both.
     */
    public MediaPlayer right, wrong;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_c_h3);
        // The ad SDK is initialised before the banner and interstitial requests below are made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/1111111111");
        adView=findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        // Loading starts now so that, by the time the last question is answered, isLoaded() can
        // already be true and the ad can be shown on the final next press.
        interstitialAd.loadAd(InterstitialAds.requestBuilder(interstitialAd, "ca-app-pub-0000000000000000/2222222222").build());
        // This listener is replaced by the matching one set at the end of onCreate, and
        // onBackPressed can replace it again with one that goes to inganit instead of the results.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MathCH3.this, ResultActivity.class);
                Bundle b = new Bundle();
                // ResultActivity reads the score under this same "finalScore" key, so the two
                // strings must stay equal.
                b.putInt("finalScore", score);
                i.putExtras(b);

                // finish() only marks this activity to close, so the result activity still starts
                // on the next line and the quiz is not left on the back stack.
                finish();
                startActivity(i);
            }
        });
        scoreView = findViewById(R.id.score);
        questionView = findViewById(R.id.question);
        choiceButton1 = findViewById(R.id.choice1);
        choiceButton2 = findViewById(R.id.choice2);
        choiceButton3 = findViewById(R.id.choice3);
        choiceButton4 = findViewById(R.id.choice4);
        // The fifth choice view in the layout serves as the next button.
        nextButton = findViewById(R.id.choice5);

        // Must run after all the views above are bound, since it writes to every one of them; it
        // shows row 0 and leaves questionIndex at 1.
        loadQuestion();
        right = MediaPlayer.create(MathCH3.this, R.raw.right);
        wrong = MediaPlayer.create(MathCH3.this, R.raw.wrong);

        // Handles a tap on choice 1; the handlers for choices 2 to 4 repeat this flow with their
        // own button. On a match score rises by one and the display is refreshed before the
        // choices are locked.
        choiceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton1.getText() == answer) {
                    score++;
                    updateScore();
                    // Trace of these four blocks: with answerCount at 0 on the first question,
                    // this block disables choice 1 and sets the count to 1, so the next three take
                    // their else branch and disable choices 2 to 4. With the count already at 1 or
                    // more, all four take the else branch. Either way all four choices end up
                    // unclickable, so one question can add at most one point.
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    // Green stays on this button until loadQuestion sets all four back to yellow.
                    choiceButton1.setBackgroundColor(Color.GREEN);
                    right.start();
                    Toast button1 = Toast.makeText(MathCH3.this, "Correct", Toast.LENGTH_SHORT);
                    // Gravity.TOP with a y offset of 380 pixels places the toast near the top of
                    // the screen instead of in its default bottom position.
                    button1.setGravity(Gravity.TOP, 0, 380);
                    button1.show();

                } else {
                    // A wrong tap shows the toast first, then locks the choices in the same way as
                    // a correct one.
                    Toast button1 = Toast.makeText(MathCH3.this, "Wrong", Toast.LENGTH_SHORT);
                    button1.setGravity(Gravity.TOP, 0, 380);
                    button1.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    } else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    } else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    } else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    } else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    // Only the tapped button turns red; the correct choice is not highlighted.
                    choiceButton1.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });
        // Same flow as choice 1, checking and colouring choice 2.
        choiceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton2.getText() == answer) {
                    score++;
                    updateScore();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    // Only the tapped button changes colour, although the steps above lock all
                    // four.
                    choiceButton2.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast button2 = Toast.makeText(MathCH3.this,"Correct", Toast.LENGTH_SHORT);
                    button2.setGravity(Gravity.TOP,0,380);
                    button2.show();

                }
                else {
                    Toast button2 = Toast.makeText(MathCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    button2.setGravity(Gravity.TOP,0,380);
                    button2.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }

                    choiceButton2.setBackgroundColor(Color.RED);
                    wrong.start();
                }

            }
        });
        // Same flow as choice 1, checking and colouring choice 3.
        choiceButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton3.getText() == answer) {
                    score++;
                    updateScore();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton3.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast button3 = Toast.makeText(MathCH3.this,"Correct", Toast.LENGTH_SHORT);
                    button3.setGravity(Gravity.TOP,0,380);
                    button3.show();
                }
                else {
                    Toast button3 = Toast.makeText(MathCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    button3.setGravity(Gravity.TOP,0,380);
                    button3.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton3.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });
        // Same flow as choice 1, checking and colouring choice 4.
        choiceButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceButton4.getText() == answer) {
                    score++;
                    updateScore();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton4.setBackgroundColor(Color.GREEN);
                    right.start();

                    Toast button4 = Toast.makeText(MathCH3.this,"Correct", Toast.LENGTH_SHORT);
                    button4.setGravity(Gravity.TOP,0,380);
                    button4.show();
                }
                else {
                    Toast button4 = Toast.makeText(MathCH3.this,"Wrong", Toast.LENGTH_SHORT);
                    button4.setGravity(Gravity.TOP,0,380);
                    button4.show();
                    if (answerCount == 0) {
                        choiceButton1.setClickable(false);
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton1.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton2.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton2.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton3.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton3.setClickable(false);
                    }
                    if (answerCount == 0) {
                        choiceButton4.isEnabled();
                        answerCount = answerCount + 1;
                    }
                    else if (answerCount >= 1) {
                        choiceButton4.setClickable(false);
                    }
                    choiceButton4.setBackgroundColor(Color.RED);
                    wrong.start();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because loadQuestion increments after reading, questionIndex equals
                // questions.length only once the last row is on screen. With 20 questions, showing
                // row 19 leaves the index at 20, so this press ends the quiz instead of reading a
                // row past the end.
                if(questionIndex == QuestionBank.questions.length) {
                    // When the ad is ready, the move to ResultActivity happens in onAdClosed;
                    // otherwise the same intent is built right here.
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
                    else {
                    // Game is Over
                        Intent i = new Intent(MathCH3.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("finalScore", score);
                        i.putExtras(b);

                  finish();
                        startActivity(i);
                    }
                }
                else {
                    // Nothing checks that a choice was tapped, so a question can be skipped with
                    // no point given.
                    loadQuestion();
                }
            }
        });
        // Replaces the listener set near the top of onCreate with one that does the same thing; it
        // stays in force unless onBackPressed installs its own.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(MathCH3.this, ResultActivity.class);
                Bundle b = new Bundle();
                b.putInt("finalScore", score);
                i.putExtras(b);
                finish();
                startActivity(i);
            }
        });
    }
    /**
     * Shows row questionIndex of the bank: the question text, options 0 to 3 on the four buttons,
     * yellow backgrounds and clickable choices, then stores the row's answer and advances the
     * index. The caller must keep questionIndex below questions.length, which the next handler
     * checks, and each options row must hold at least four entries.
     */
    public final void  loadQuestion (){
        questionView.setText(questionBank.questions[questionIndex]);
        choiceButton1.setText(questionBank.options[questionIndex][0]);
        choiceButton2.setText(questionBank.options[questionIndex][1]);
        choiceButton3.setText(questionBank.options[questionIndex][2]);
        choiceButton4.setText(questionBank.options[questionIndex][3]);
        // Clears the green or red left by the previous answer.
        choiceButton1.setBackgroundColor(Color.YELLOW);
        choiceButton2.setBackgroundColor(Color.YELLOW);
        choiceButton3.setBackgroundColor(Color.YELLOW);
        choiceButton4.setBackgroundColor(Color.YELLOW);
        // Undoes the lock the choice handlers applied; since answerCount is not reset, this is
        // what lets the new question take an answer.
        choiceButton1.setClickable(true);
        choiceButton2.setClickable(true);
        choiceButton3.setClickable(true);
        choiceButton4.setClickable(true);

        nextButton.setClickable(true);
        // Read before the increment so that answer belongs to the row just shown.
        answer = questionBank.answers[questionIndex];
        questionIndex++;
    }
    @Override
    public void onBackPressed (){
        // Back goes to inganit, not to the previous screen. When the ad is ready, the results
        // listener is swapped out first so that closing the ad goes to inganit; the swap lasts for
        // the rest of this activity's life.
        if (interstitialAd.isLoaded()){
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(MathCH3.this, inganit.class));
                    finish();
                }
            });
            interstitialAd.show();
        }
        else {
            startActivity(new Intent(MathCH3.this, inganit.class));
            finish();

        }
    }

    public final void updateScore(){
        // Joining the int to an empty string turns it into text; passing the int straight to
        // setText would make it be read as a string resource id.
        scoreView.setText("" + score);
    }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the players cannot be started again, so this belongs in onDestroy and not
        // in a callback such as onPause that more taps can follow.
        right.release();
        wrong.release();
    }
}
