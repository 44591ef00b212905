/*
 * Parameterized Robolectric test that runs once per chapter quiz. Each row gives the quiz screen,
 * the chapter menu that opens it, that menu's button id and the quiz's answer array. Each test
 * opens the menu through UI, clicks the button and opens the quiz with the intent it started. It
 * then drives the choice1 to choice4 buttons, the score view and choice5, which advances. The
 * answer array is read by question index, so its order must match the order in which the quiz
 * shows its questions.
 */
package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.AbbreviationQuestions;
import app.quiz.ProsodyQuiz;
import app.quiz.QuestionBank;
import app.quiz.QuizData;
import app.quiz.QuizData2;
import app.quiz.QuizData3;
import app.quiz.QuizData4;
import app.quiz.QuizData5;
import app.quiz.SuffixQuestions;
import app.quiz.VocabularyQuestions;
import app.quiz.data.QuestionLibrary;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each chapter quiz, opened from its menu, run to the result screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizTest {
    /**
     * The {0} pattern labels each run with the quiz class in test reports.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> quizzes() {
        return Arrays.asList(new Object[][]{
                {EngCH1.class, inenglish.class, R.id.btn_voc, new VocabularyQuestions().correctAnswers},
                {EngCH2.class, inenglish.class, R.id.btn_ls, new SuffixQuestions().answers},
                {EngCH3.class, inenglish.class, R.id.btn_grm, new AbbreviationQuestions().correctAnswers},
                {MarCH1.class, inmarathi.class, R.id.btn_aak, new QuizData2().answers},
                {MarCH2.class, inmarathi.class, R.id.btn_shbd, new QuizData3().correctAnswers},
                {MarCH3.class, inmarathi.class, R.id.btn_vyak, new ProsodyQuiz().correctAnswers},
                {MathCH1.class, inganit.class, R.id.btn_sank, new QuizData4().correctAnswers},
                {MathCH2.class, inganit.class, R.id.btn_skriya, new QuizData5().answers},
                {MathCH3.class, inganit.class, R.id.btn_mapan, new QuestionBank().answers},
                {BudCH1.class, inmat.class, R.id.btn_aakalan, new QuizData().answers},
                {BudCH2.class, inmat.class, R.id.btn_vargikaran, new QuestionLibrary().correctAnswers},
                {BudCH3.class, inmat.class, R.id.btn_ssambdh, new app.quiz.data.QuestionBank().correctAnswers},
        });
    }

    private final Class<? extends Activity> quiz;
    private final Class<? extends Activity> menu;
    private final int menuButton;
    private final String[] answers;

    public QuizTest(Class<? extends Activity> quiz, Class<? extends Activity> menu, int menuButton, String[] answers) {
        this.quiz = quiz;
        this.menu = menu;
        this.menuButton = menuButton;
        this.answers = answers;
    }

    @Before
    public void registerSounds() {
        // Gives every media source a fake entry with 100 ms duration and no preparation delay, so
        // the screens' sound playback can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Right answers on even questions, wrong ones (each time on another button) on odd ones; an answer locks the choices. */
    @Test
    public void rightAnswersScoreAndTheLastNextShowsTheResult() {
        Activity screen = UI.openFrom(UI.open(menu), menuButton, quiz);
        int[] ids = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};
        int score = 0;
        for (int q = 0; q < answers.length; q++) {
            int right = -1;
            for (int c = 0; c < 4; c++) {
                // The button is matched by text content, not identity. If two buttons matched, the
                // last would win, but QuizDataTest requires the four choices to be distinct.
                if (answers[q].contentEquals(((Button) screen.findViewById(ids[c])).getText())) {
                    right = c;
                }
            }
            assertNotEquals("question " + (q + 1) + " shows its answer", -1, right);
            // Even questions get the right button. On odd ones the offset 1 + q % 3 is 1, 2 or 3,
            // never a multiple of 4, so the button is always wrong and it moves: q=1 gives
            // right+2, q=3 gives right+1 and q=5 gives right+3, all mod 4.
            Button chosen = screen.findViewById(ids[q % 2 == 0 ? right : (right + 1 + q % 3) % 4]);
            chosen.performClick();
            for (int id : ids) {
                assertFalse("question " + (q + 1) + " takes one answer", screen.findViewById(id).isClickable());
            }
            // Only even questions score, so 20 questions end at 10, the final score checked after
            // the loop.
            score += q % 2 == 0 ? 1 : 0;
            assertEquals(q % 2 == 0 ? Color.GREEN : Color.RED, ((ColorDrawable) chosen.getBackground()).getColor());
            assertEquals("" + score, ((TextView) screen.findViewById(R.id.score)).getText().toString());
            // choice5 moves on to the next question; after the last one it starts the result
            // screen instead.
            screen.findViewById(R.id.choice5).performClick();
        }
        Intent result = UI.next(screen, ResultActivity.class);
        assertEquals(10, result.getIntExtra("finalScore", -1));
        // The quiz finishes itself as it hands over to the result screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backLeadsToTheChapterMenu() {
        Activity screen = UI.openFrom(UI.open(menu), menuButton, quiz);
        screen.findViewById(R.id.choice1).performClick();
        // Back is pressed after one answer has been given.
        screen.onBackPressed();
        // MarCH1 alone goes from back to the result screen, carrying the score so far: 1 if
        // choice1 held the answer, otherwise 0. Every other quiz returns to its chapter menu.
        if (quiz == MarCH1.class) {
            int score = answers[0].contentEquals(((Button) screen.findViewById(R.id.choice1)).getText()) ? 1 : 0;
            assertEquals(score, UI.next(screen, ResultActivity.class).getIntExtra("finalScore", -1));
        } else {
            UI.next(screen, menu);
        }
    }
}
