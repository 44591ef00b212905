/*
 * Holds twenty multiple-choice items as three parallel arrays: question text, a row of four option
 * strings, and the expected option text. The three are linked only by array index, so a reader
 * takes index i from each to build one item. The question array is static, while the options and
 * answers belong to an instance, so a caller needs an object of this class to read them.
 */
package app.quiz;

public class AbbreviationQuestions {
    /**
     * Each entry carries its own printed label, so entry 0 reads Q.1 and entry 19 reads Q.20.
     * Moving an entry leaves its label out of step with its position.
     */
    public static String questions[] = {
            "Q.1)Chosse the correct options to complete the following  slogans.'small family'.....",
            "Q.2)Save water...................... ",
            "Q.3)Save earth......................",
            "Q.4)Well begun is...................... ",
            "Q.5)Good food......................",
            "Q.6)No gain without.....................",
            "Q.7)Choose the correct word form options.'2'-.........",
            "Q.8) AM-......................",
            "Q.9) CU-......................",
            "Q.10) NC-......................",
            "Q.11) Gr8-......................",
            "Q.12) PLZ-......................",
            "Q.13) GM-......................",
            "Q.14) C-......................",
            "Q.15) Y-......................",
            "Q.16) PM-......................",
            "Q.17) TNX-......................",
            "Q.18) B4N-......................",
            "Q.19) F2F-......................",
            "Q.20) you are welcome-................",
    };
    /**
     * Row i holds the four options for question i. The row count must stay equal to the question
     * count, and nothing here checks that.
     */
    public String choices [][]={

            {"happy family", "dull family" ,"bad family","normal family"},
            {"to save family", "to save money" ,"to save life","to save beauty"},
            {"save nature", "save money" ,"save food","save animal"},
            {"full done", "well start" ,"half done","finish done"},
            {"good life", "good eat" ,"good smell","tasty food"},
            {"pen", "grain" ,"pain","rain"},
            {"too", "two" ,"to","toe"},
            {"anti meridiem", "aim" ,"ant","amity"},
            {"control", "see" ,"unit","see you"},
            {"no comment", "non cremy layer" ,"not allow","no"},
            {"growth", "great" ,"grain","eight"},
            {"pledge", "pleasure" ,"perfect","please"},
            {"good maker", "good morning" ,"good day","good"},
            {"see", "shy" ,"said","sell"},
            {"yalk", "why" ,"yeild","ywellow"},
            {"post meridiem", "postal" ,"postmaster","master"},
            {"teacher", "tailor" ,"tractor","thank you"},
            {"bye now", "bye" ,"bye for now","back to work"},
            {"face to face", "facing" ,"two face","too face"},
            {"URW", "YAW" ,"UN","YW"},


    };
    /**
     * The answer is stored as the option's exact text rather than as a column number, because its
     * column varies. Entry 0, happy family, is column 0 of row 0, while entry 3, half done, is
     * column 2 of row 3.
     */
    public String correctAnswers[]={"happy family","to save life", "save nature", "half done", "good life", "pain", "two", "anti meridiem", "see you", "no comment", "great", "please", "good morning", "see", "why", "post meridiem", "thank you", "bye for now", "face to face", "YW"}
    ;
}
