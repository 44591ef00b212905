/*
 * Keeps twenty synonym and antonym items as parallel arrays of prompts, four-option rows and
 * answer strings, all aligned by position. A user of the class reads question i from the static
 * array and the matching row and answer from an instance. Adding an item means appending to all
 * three arrays at the same index.
 */
package app.quiz;

public class VocabularyQuestions {
    /**
     * A prompt asks either for an opposite or for a synonym. Which option counts as right
     * therefore depends on the wording at that index, not on any rule shared across the array.
     */
    public static String questions[] = {
            "Q.1) Choose the correct opposite of the word 'welcome'",
            "Q.2) Choose the correct synonyms of the word 'beautiful'",
            "Q.3) Choose the correct opposite of the word 'correct'",
            "Q.4)Choose the correct synonyms of the word 'amazing'",
            "Q.5) Choose the correct opposite of the word 'healthy'",
            "Q.6)Choose the correct synonyms of the word 'answer'",
            "Q.7)Choose the correct synonyms of the word 'dark'",
            "Q.8) Choose the correct opposite of the word 'weak'",
            "Q.9)Choose the correct opposite of the word 'cohensive'",
            "Q.10) Choose the correct opposite of the word 'ugly'",
            "Q.11)Choose the correct opposite of the word 'growth'",
            "Q.12)Choose the correct synonyms of the word 'loyal'",
            "Q.13) Choose the correct opposite of the word 'tall'",
            "Q.14)Choose the correct synonyms of the word 'go'",
            "Q.15)Choose the correct synonyms of the word 'abolish'",
            "Q.16)Choose the correct synonyms of the word 'funny'",
            "Q.17) Choose the correct opposite of the word 'heavy'",
            "Q.18)Choose the correct opposite of the word 'new'",
            "Q.19)Choose the correct synonyms of the word 'abate'",
            "Q.20)Choose the correct synonyms of the word 'keep'",
    };
    /**
     * Each row keeps four choices in the same order as the question list. The correct one sits in
     * no fixed column, so changing the order of a row does not require changing its answer.
     */
    public String choices [][]={

            {"kind", "farewell", "cheerful","good bye"},
            {"ugly" ,"lovely", "nice","worst"},
            {"right", "wrong" ,"done","crime"},
            {"credible" ,"believable", "unbelievable","nice"},
            {"unhealthy" ,"health", "bad","dull"},
            {"question" ,"respond", "letter","paper"},
            {"night" ,"light", "murky","shadow"},
            {"timid" ,"fear", "large","strong"},
            {"clever" ,"brilliant", "sharp","loose"},
            {"worst" ,"normal", "beautiful","handsome"},
            {"proper" ,"gain", "weight","perfect"},
            {"devoted" ,"cruel", "clever","smart"},
            {"small" ,"short", "long","large"},
            {"depart" ,"went", "come","start"},
            {"establish" ,"setup", "comply","abrogate"},
            {"happy" ,"humorous", "joy","content"},
            {"height" ,"light", "weight","lite"},
            {"novel" ,"old", "modern","recent"},
            {"aggravate" ,"moderate", "aggresion","clam"},
            {"proper" ,"sustain", "slowly","care"},

    };


    /**
     * Entry i is the text of the right option for question i, wherever it sits in the row.
     * Farewell is column 1 of row 0, unbelievable is column 2 of row 3, and light is column 1 of
     * row 16.
     */
    public String correctAnswers[]={"farewell", "lovely", "wrong", "unbelievable", "unhealthy", "respond", "murky", "strong", "loose","beautiful", "gain","devoted", "short", "depart", "abrogate", "humorous", "light", "old", "moderate","sustain"}
    ;
}
