/*
 * Runs one multiple-choice quiz screen. It takes questions, four choices per question and answers
 * from a SuffixQuestions instance, shows them one at a time, and scores each tap against the
 * stored answer. onCreate binds the views, loads two ads, shows the first question and sets up
 * five click listeners. loadQuestion and the choice handlers share score, questionIndex,
 * correctAnswer and answerCount. A choice tap scores, colours and locks the choices until Next
 * calls loadQuestion again, and Next on the last question opens ResultActivity with the score,
 * after the interstitial ad when one has loaded. Back opens the inenglish screen, also after the
 * ad when it is ready, and onDestroy releases the two sound players.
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

import app.quiz.SuffixQuestions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EngCH2 extends AppCompatActivity {
    /**
     * Banner ad, bound in onCreate from R.id.adView and sent one load request there.
     */
    public AdView adView;
    /**
     * Full-screen ad, loaded once in onCreate. The Next and Back handlers show it only when
     * isLoaded() is true, and the AdListener set last decides which screen opens after it closes.
     */
    public InterstitialAd interstitialAd;

        /**
         * Source of the question set. loadQuestion reads questions, choices and answers at the
         * same index, so choices needs a row of at least four entries, and answers needs an entry,
         * for each question.
         */
        public SuffixQuestions quiz = new SuffixQuestions();

        // These are the variables for holding
        // the objects, score and answer
        // string respectively.
        public TextView scoreView;
        public TextView questionView;
        public Button choice1Button;
        public Button choice2Button;
        public Button choice3Button;
        public Button choice4Button;
        /**
         * Moves the quiz on instead of answering; the layout id it is found under is R.id.choice5.
         */
        public Button nextButton;
        /**
         * Answer text for the question now on screen. loadQuestion sets it, and every choice
         * handler compares the tapped button's text with it.
         */
        public String correctAnswer;
        /**
         * score counts correct taps and is sent on as finalScore. questionIndex is the index of
         * the next question to load, so it runs one ahead of the question shown. answerCount
         * starts at 0, becomes 1 on the first choice tap and is never reset in this class.
         */
        public int score = 0, questionIndex = 0, answerCount = 0;
        /**
         * Sound players for correct and wrong taps, created in onCreate and released in onDestroy.
         */
        public MediaPlayer right, wrong;

                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The layout must be inflated before any findViewById call below, or those
                    // lookups return null.
                    setContentView(R.layout.activity_eng_c_h2);




                    // create an ad request
                    MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");


                    // The banner can only be found after setContentView, because findViewById
                    // searches the inflated layout.
                    adView = findViewById(R.id.adView);

                    adView.loadAd(new AdRequest.Builder().build());

                    //   Interstitial Ad
                    interstitialAd = new InterstitialAd(this);
                    // The unit id has to be set before loadAd on the next line asks for an ad.
                    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    // The listener set near the end of onCreate replaces this one, because an
                    // InterstitialAd keeps a single listener. onBackPressed replaces it again if
                    // back is pressed while an ad is loaded.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // do anything when ad closes

                            Intent intent = new Intent(EngCH2.this, ResultActivity.class);
                            // The score is copied into the extras under the key finalScore when
                            // the ad closes, so every correct tap made before then is counted.
                            Bundle b = new Bundle();
                            b.putInt("finalScore", score); //Your score
                            intent.putExtras(b);
                            // finish() only schedules the close, so the startActivity call on the
                            // next line still runs from this activity.
                            EngCH2.this.finish();
                            startActivity(intent);

                        }
                    });

                    // All the objects are
                    // linked to their
                    // respective ids
                    // which are in activity_eng_c_h2.xml
                    scoreView = findViewById(R.id.score);
                    questionView = findViewById(R.id.question);
                    choice1Button = findViewById(R.id.choice1);
                    choice2Button = findViewById(R.id.choice2);
                    choice3Button = findViewById(R.id.choice3);
                    choice4Button = findViewById(R.id.choice4);
                    // With every view bound, loadQuestion can safely fill them in.
                    nextButton = findViewById(R.id.choice5);

                    // This method is called
                    // to set the text for
                    // the questions and
                    // options
                    loadQuestion();

                    // The players are created after the first question is shown. The choice
                    // listeners below use them, and no listener can run before onCreate returns.
                    right = MediaPlayer.create(EngCH2.this, R.raw.right);

                    wrong = MediaPlayer.create(EngCH2.this, R.raw.wrong);

                    // This is the OnClick
                    // listener which will
                    // be active when user clicks
                    // on the option 1 button
                    choice1Button.setOnClickListener(new View.OnClickListener() {
                        // Handles a tap on the first choice. The button text is checked against
                        // correctAnswer, and the score, colour, sound and toast all follow from
                        // that one check.
                        @Override
                        public void onClick(View v)
                        {

                            // If the text matches the correct answer
                            if (choice1Button.getText() == correctAnswer) {

                                // The score is incremented by 1 if the user has chosen the correct answer
                                score++;

                                // updateScore must run after score++ so the label shows the new
                                // total. For example, a score of 3 becomes 4 and the label then
                                // reads 4.
                                updateScore();

                                // The four blocks below lock the choices. If answerCount is 0,
                                // this first block disables the first choice and sets answerCount
                                // to 1; otherwise it disables the first choice anyway. From the
                                // second block on, answerCount is therefore at least 1, so each
                                // later block takes its else branch. All four choices end up
                                // non-clickable until loadQuestion makes them clickable again.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }




                                //Set the color to green
                                choice1Button.setBackgroundColor(Color.GREEN);

                                // Plays the correct-answer sound from the player created in
                                // onCreate.
                                right.start();


                                Toast toast = Toast.makeText(EngCH2.this, "Correct", Toast.LENGTH_SHORT);
                                // Places the toast at the top of the screen, shifted down by a y
                                // offset of 380 pixels.
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();


                            }

                            // This is else statement
                            // which will work if the
                            // chosen option is wrong
                            else {
                                Toast toast = Toast.makeText(EngCH2.this, "Wrong", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();

                                // Locks the choices in the same way as the correct branch, so a
                                // wrong tap also ends the question. The score stays as it was, and
                                // the label is not updated.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }

                                // Only the tapped button turns red; the correct choice is not
                                // marked.
                                choice1Button.setBackgroundColor(Color.RED);

                                wrong.start();

                            }

                        }
                    });

                    // This is the OnClick listener which will be active
                    //  when user clicks on the option 2 button
                    choice2Button.setOnClickListener(new View.OnClickListener() {
                        // Handles a tap on the second choice the same way as the first handler.
                        // Only the button whose text is checked and coloured differs.
                        @Override
                        public void onClick(View v) {

                            if (choice2Button.getText() == correctAnswer) {
                                score++;

                                updateScore();

                                // Locks all four choices, as the first handler does, through the
                                // shared answerCount.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }




                                // Green marks this second button as the right answer until the
                                // next loadQuestion sets it back to yellow.
                                choice2Button.setBackgroundColor(Color.GREEN);

                                right.start();

                               Toast toast = Toast.makeText(EngCH2.this, "Correct", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();
                            } else {

                                Toast toast = Toast.makeText(EngCH2.this, "Wrong", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();

                                // A wrong tap on the second choice still locks every choice, so
                                // the user cannot try again on this question.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }

                                // The red stays until Next loads another question.
                                choice2Button.setBackgroundColor(Color.RED);

                                wrong.start();

                            }

                        }
                    });

                    // This is the OnClick listener which will be active when
                    // user clicks on the option 3 button
                    choice3Button.setOnClickListener(new View.OnClickListener() {
                        // Handles a tap on the third choice, with the same check, locking and
                        // feedback as the other choice handlers.
                        @Override
                        public void onClick(View v) {

                            if (choice3Button.getText() == correctAnswer) {
                                score++;

                                updateScore();

                                // Same locking sequence; after the first ever tap, answerCount
                                // stays at 1 and only the else branches run.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }




                                // Marks the third button green on a correct tap.
                                choice3Button.setBackgroundColor(Color.GREEN);

                                right.start();


                                Toast toast = Toast.makeText(EngCH2.this, "Correct", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();
                            } else {
                                Toast toast = Toast.makeText(EngCH2.this, "Wrong", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();

                                // A wrong third choice locks all four choices, as in the other
                                // handlers.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }

                                // Marks only the third button red on a wrong tap.
                                choice3Button.setBackgroundColor(Color.RED);

                                wrong.start();

                            }

                        }
                    });

                    // This is the OnClick listener which will be active when user
                    // clicks on the option 4 button
                    choice4Button.setOnClickListener(new View.OnClickListener() {
                        // Handles a tap on the fourth choice, the last of the four near-identical
                        // handlers. A change to scoring or locking has to be made in all four.
                        @Override
                        public void onClick(View v) {
                            if (choice4Button.getText() == correctAnswer) {
                                score++;

                                updateScore();

                                // Locks all four choices so the question can be scored at most
                                // once.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }



                                // Marks the fourth button green on a correct tap.
                                choice4Button.setBackgroundColor(Color.GREEN);

                                right.start();

                                Toast toast = Toast.makeText(EngCH2.this, "Correct", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();

                            } else {
                                Toast toast = Toast.makeText(EngCH2.this, "Wrong", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.TOP, 0, 380);
                                toast.show();

                                // A wrong fourth choice locks every choice, as the other handlers
                                // do.
                                if (answerCount==0)
                                {

                                    choice1Button.setClickable(false);
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice1Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice2Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice2Button.setClickable(false);
                                }


                                if (answerCount==0)
                                {

                                    choice3Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice3Button.setClickable(false);
                                }

                                if (answerCount==0)
                                {

                                    choice4Button.isEnabled();
                                    answerCount++;
                                }
                                else if (answerCount>=1)
                                {
                                    choice4Button.setClickable(false);
                                }

                                // Marks only the fourth button red on a wrong tap.
                                choice4Button.setBackgroundColor(Color.RED);

                                wrong.start();

                            }
                        }
                    });

                    // This is the OnClick listener which will be active when user
                    // clicks on the next button
                    nextButton.setOnClickListener(new Button.OnClickListener() {
                        // Ends the quiz or shows the next question. loadQuestion increments
                        // questionIndex after showing a question, so questionIndex equals
                        // questions.length only once the last question is on screen. With 10
                        // questions, the tenth load leaves it at 10, and the next press leaves the
                        // screen instead of reading past the arrays. Next works whether or not a
                        // choice was tapped, and skipping a question leaves the score unchanged.
                        @Override
                        public void onClick(View view) {

                            // checks if the length of the questions is equal to the incremented value
                            if (questionIndex == quiz.questions.length) {

                                //Check whether the interstitial ad has finished loading, to prevent showing a black screen
                                if (interstitialAd.isLoaded()) {
                                    // Show the ad if it's ready
                                    interstitialAd.show();
                                } else {


                                    // With no loaded ad, the result screen opens at once with the
                                    // same finalScore extra the ad listener would send.
                                    Intent intent = new Intent(EngCH2.this, ResultActivity.class);
                                    Bundle b = new Bundle();
                                    b.putInt("finalScore", score); //Your score
                                    intent.putExtras(b);
                                    // finish() only schedules the close, so startActivity below
                                    // still runs and this quiz screen is not kept on the back
                                    // stack.
                                    finish();
                                    startActivity(intent);
                                }


                            }

                            // else the questionView and
                            // the options will be
                            // loaded using loadQuestion
                            else {
                                // Besides the new text, this resets the colours, restores
                                // clickability and sets the next correctAnswer.
                                loadQuestion();
                            }
                        }
                    });

                    // Replaces the listener set earlier in onCreate with one that does the same,
                    // so closing the ad still opens ResultActivity with the current score.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // do anything when ad closes

                            Intent intent = new Intent(EngCH2.this, ResultActivity.class);
                            Bundle b = new Bundle();
                            b.putInt("finalScore", score); //Your score
                            intent.putExtras(b);
                            finish();
                            startActivity(intent);

                        }
                    });
                }

                // The setText function sets the
                // text of the TextView to
                // the string which as passed
                // to it, similarly is
                // done for the Button
                public final void loadQuestion() {
                    // Reads entry questionIndex of every array. The call in onCreate needs
                    // questions to be non-empty, and each choices row needs at least four entries;
                    // otherwise an ArrayIndexOutOfBoundsException is thrown.
                    questionView.setText(quiz.questions[questionIndex]);
                    choice1Button.setText(quiz.choices[questionIndex][0]);
                    choice2Button.setText(quiz.choices[questionIndex][1]);
                    choice3Button.setText(quiz.choices[questionIndex][2]);
                    choice4Button.setText(quiz.choices[questionIndex][3]);

                    //Set all the colors to yellow everytime when user moves to the next one
                    choice1Button.setBackgroundColor(Color.YELLOW);
                    // Resetting all four colours clears the green or red left by the last answer,
                    // whichever button it was on.
                    choice2Button.setBackgroundColor(Color.YELLOW);
                    choice3Button.setBackgroundColor(Color.YELLOW);
                    choice4Button.setBackgroundColor(Color.YELLOW);


                    //Make all the buttons clickable again for the new question
                    choice1Button.setClickable(true);
                    choice2Button.setClickable(true);
                    choice3Button.setClickable(true);
                    choice4Button.setClickable(true);
                    // No code in this class makes nextButton non-clickable, so this call leaves it
                    // as it already was.
                    nextButton.setClickable(true);

                    // This is the string variable
                    // which is passed to check the
                    // answer
                    correctAnswer = quiz.answers[questionIndex];

                    // The index is advanced so the
                    // next button loads the next
                    // question and its options
                    questionIndex++;
                }


    /**
     * Opens the inenglish screen instead of the default back behaviour. When the ad is loaded, it
     * first swaps in a listener that opens inenglish when the ad closes. After that, the
     * result-screen listener from onCreate no longer applies. The listener is set before show() so
     * that it is in place when the ad closes.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            // Show the ad if it's ready
            // after the ad, go back as without it
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The score is not passed on this path; the quiz progress is dropped with the
                    // finished activity.
                    startActivity(new Intent(EngCH2.this, inenglish.class));
                    finish();
                }
            });
            // Shown only after isLoaded() returned true, so the screen changes only when the ad
            // closes.
            interstitialAd.show();
        } else {
            // With no ready ad, the same screen opens immediately, so back never returns to
            // whatever activity lies below this one.
            Intent intent=new Intent(EngCH2.this, inenglish.class);
            startActivity(intent);
            finish();
        }
    }

                // This function is used to
                // update the final score to
                // the scoreView
                public final void updateScore() {
                    // Prepending an empty string turns the int into text. setText with an int
                    // would be read as a string resource id, not as the number.
                    scoreView.setText("" + score);
                }

    // release the sounds when the screen is closed
    @Override
    public void onDestroy() {
        // The base class is torn down first, then both players are released; they must not be used
        // after this.
        super.onDestroy();
        // Releasing frees the native media resources held since MediaPlayer.create in onCreate.
        right.release();
        wrong.release();
    }
}
