/*
 * Checks the static data of twelve quiz classes with plain JUnit and no Android runtime. For each
 * class, the question, choice and answer arrays must each hold 20 entries. Each question needs
 * four distinct choices, and its answer must be the very same String object as one of them. The
 * single test hands each class's arrays to check. Questions are read statically, while choices and
 * answers come from fresh instances.
 */
package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.HashSet;

import org.junit.Test;

/** Every quiz's data: 20 questions, four different choices each, and an answer that is one of them. */
public class QuizDataTest {
    @Test
    public void everyQuestionHasFourChoicesAndOneOfThemIsTheAnswer() {
        check("VocabularyQuestions", VocabularyQuestions.questions, new VocabularyQuestions().choices,
                new VocabularyQuestions().correctAnswers);
        check("SuffixQuestions", SuffixQuestions.questions, new SuffixQuestions().choices, new SuffixQuestions().answers);
        check("AbbreviationQuestions", AbbreviationQuestions.questions, new AbbreviationQuestions().choices,
                new AbbreviationQuestions().correctAnswers);
        check("QuizData2", QuizData2.questions, new QuizData2().choices, new QuizData2().answers);
        check("QuizData3", QuizData3.questions, new QuizData3().choices, new QuizData3().correctAnswers);
        check("ProsodyQuiz", ProsodyQuiz.questions, new ProsodyQuiz().choices, new ProsodyQuiz().correctAnswers);
        check("QuizData4", QuizData4.questions, new QuizData4().choices, new QuizData4().correctAnswers);
        check("QuizData5", QuizData5.questions, new QuizData5().choices, new QuizData5().answers);
        check("QuestionBank", QuestionBank.questions, new QuestionBank().options, new QuestionBank().answers);
        check("QuizData", QuizData.questions, new QuizData().choices, new QuizData().answers);
        check("QuestionLibrary", QuestionLibrary.questions, new QuestionLibrary().choices,
                new QuestionLibrary().correctAnswers);
        // This one is fully qualified because app.quiz.QuestionBank is already imported under the
        // same simple name.
        check("data.QuestionBank", app.quiz.data.QuestionBank.questions, new app.quiz.data.QuestionBank().choices,
                new app.quiz.data.QuestionBank().correctAnswers);
    }

    /**
     * Every assertion message starts with the class name and a 1-based question number, so a
     * failure points at one entry.
     */
    private static void check(String name, String[] questions, String[][] choices, String[] answers) {
        assertEquals(name, 20, questions.length);
        assertEquals(name, 20, choices.length);
        assertEquals(name, 20, answers.length);
        for (int i = 0; i < 20; i++) {
            String where = name + " question " + (i + 1);
            // The set collapses repeats, so this fails when two choices are equal or when there
            // are not exactly four distinct values.
            assertEquals(where, 4, new HashSet<>(Arrays.asList(choices[i])).size());
            // The screens compare the button's text with the answer by identity.
            String answer = answers[i];
            // Equal but distinct String objects fail this == test. Identical string literals are
            // interned by Java into one object and pass.
            assertTrue(where, Arrays.stream(choices[i]).anyMatch(choice -> choice == answer));
        }
    }
}
