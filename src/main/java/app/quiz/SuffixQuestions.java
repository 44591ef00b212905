/*
 * Stores twenty suffix and odd-word quiz items as parallel arrays of question text, four-option
 * rows and expected answers, matched by index. The question array is static, while the option rows
 * and answers are instance fields, so those two are read through an object. No method checks that
 * the three arrays stay the same length or that each answer appears in its row.
 */
package app.quiz;

public class SuffixQuestions {
    /**
     * Two kinds of prompt share this array: some ask which word lacks a given suffix, others ask
     * for the odd word out. The expected answer comes from the same index in the other two arrays.
     */
    public static String questions[] = {
            "Q.1) Choose the word that does not end with suffix'-er'?",
            "Q.2) Find the odd word from the set of words given below.",
            "Q.3) Choose the word that does not end with suffix'-ly'?",
            "Q.4) Choose the word that does not end with suffix'-al'?",
            "Q.5) Find the odd word from the set of words given below.",
            "Q.6) Choose the word that does not end with suffix'-log'?",
            "Q.7) Find the odd word from the set of words given below.",
            "Q.8) Choose the word that does not end with suffix'-ship'?",
            "Q.9) Find the odd word from the set of words given below.",
            "Q.10) Choose the word that end with suffix'-en'?",
            "Q.11) Choose the word that does not end with suffix'-en'?",
            "Q.12) Find the odd word from the set of words given below.",
            "Q.13) Choose the word that end with suffix'-ion'?",
            "Q.14) Choose the word that does not end with suffix'-ful'?",
            "Q.15) Find the odd word from the set of words given below.",
            "Q.16) Choose the word that end with suffix'-ly'?",
            "Q.17) Choose the word that does not end with suffix'-ist'?",
            "Q.18) Find the odd word from the set of words given below.",
            "Q.19) Find the odd word from the set of words given below.",
            "Q.20) Choose the word that does not end with suffix'-ive'?",
    };
    /**
     * Row i offers the candidates for question i, and the expected pick is usually the word that
     * breaks the pattern. In row 0, for example, doctor is the only word not ending in -er.
     */
    public String choices [][]={

            {"worker", "teacher" ,"doctor","painter"},
            {"Tree", "Shurb" ,"Bushes","Animal"},
            {"happily", "badly" ,"happy","nicely"},
            {"refusal", "rebuttal" ,"recital","dull"},
            {"happily", "badly" ,"happy","nicely"},
            {"catlog", "long" ,"monolog","dailog"},
            {"night", "light" ,"shine","bright"},
            {"fellowship", "ownership" ,"sheep","kineship"},
            {"worker", "teacher" ,"doctor","painter"},
            {"golden", "take" ,"made","done"},
            {"become", "lighten" ,"awaken","given"},
            {"sharp", "clever" ,"genious","dull"},
            {"taken", "shotern" ,"long","action"},
            {"meaningful", "careful" ,"dobtful","regional"},
            {"action", "direction" ,"election","director"},
            {"happy", "ugly" ,"joy","dull"},
            {"chemist", "pharmasist" ,"drougist","transport"},
            {"catlog", "long" ,"monolog","dailog"},
            {"careless", "fearness" ,"useless","sleepless"},
            {"attractive", "creative" ,"concave","decisive"},


    };
    /**
     * Each entry matches one option of the same-index row exactly, including capitals, as with
     * Animal in row 1. The column varies: doctor is column 2 of row 0, and Animal is column 3 of
     * row 1. Renaming an option means updating its answer here character for character.
     */
    public String answers[]={"doctor","Animal","happy","dull","happy","long","night","sheep","doctor","golden","become","dull","action","regional","director","ugly","transport","long","fearness","concave"}
;
}
