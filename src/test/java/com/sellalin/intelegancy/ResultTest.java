/*
 * Opens ResultActivity directly with a finalScore extra, then checks the text it shows and where
 * retry leads. The grade cases sit on both edges of each band: 18 to 20, 14 to 17, 10 to 13 and 0
 * to 9.
 */
package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen: the score out of 20, its grade, and retry. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    private static ResultActivity result(int finalScore) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        return UI.open(ResultActivity.class, intent.putExtra("finalScore", finalScore));
    }

    @Test
    public void gradesOnEachSideOfEachBand() {
        // Score and expected grade alternate, so the loop reads them two at a time.
        Object[] scoresAndGrades = {20, "Outstanding", 18, "Outstanding", 17, "Good Work", 14, "Good Work",
                13, "Good Effort", 10, "Good Effort", 9, "Review notes", 0, "Review notes"};
        for (int i = 0; i < scoresAndGrades.length; i += 2) {
            ResultActivity screen = result((Integer) scoresAndGrades[i]);
            assertEquals("You scored " + scoresAndGrades[i] + " out of 20",
                    ((TextView) screen.findViewById(R.id.outOf)).getText().toString());
            assertEquals(scoresAndGrades[i + 1], ((TextView) screen.findViewById(R.id.grade)).getText().toString());
        }
    }

    @Test
    public void retryStartsAgain() {
        ResultActivity screen = result(12);
        screen.findViewById(R.id.retry).performClick();
        // Retry starts over from MainActivity.
        UI.next(screen, MainActivity.class);
    }
}
