/*
 * Robolectric checks of the navigation screens: the home menu secondmain, the link pages and the
 * paper list english10. Screens are opened through UI, so each one apart from MainActivity and
 * video must also hold a banner AdView. Navigation is checked by reading the intent each activity
 * started, and a target runs only where UI.openFrom opens it.
 */
package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The home menu, the links and the question papers. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void homeMenuOpensEachScreenAndBackLeadsBack() {
        // buttons and screens are parallel arrays: the i-th button must start the i-th screen.
        int[] buttons = {R.id.btn_abs, R.id.btn_que, R.id.btn_marathi, R.id.btn_english, R.id.btn_ganit,
                R.id.btn_mat, R.id.btn_vdo, R.id.btn_smp};
        Class<?>[] screens = {syallbus.class, english10.class, inmarathi.class, inenglish.class, inganit.class,
                inmat.class, video.class, form.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home menu is built for each button, since next consumes the started intent.
            Activity opened = UI.openFrom(UI.open(secondmain.class), buttons[i], screens[i]);
            // Back on each screen must explicitly start secondmain again, not only finish.
            opened.onBackPressed();
            UI.next(opened, secondmain.class);
        }
        secondmain home = UI.open(secondmain.class);
        // Back on the home menu starts MainActivity.
        home.onBackPressed();
        UI.next(home, MainActivity.class);
    }

    @Test
    public void linkButtonsOpenTheirPages() {
        assertLinks(UI.open(syallbus.class),
                "Exam pattern", "http://www.mscepune.in/SchollerShip_Exam_Pattern.aspx",
                "Syllabus", "http://www.mscepune.in/scholarship_syllabus.aspx",
                "Interim result 2020", "https://puppss.mscescholarshipexam.in/InterimResult_Feb20",
                "Exam 2020", "https://puppss.mscescholarshipexam.in/PUPNPSS2020",
                "School login", "https://www.mscepuppss.in/LoginPage.aspx");
        assertLinks(UI.open(video.class),
                "Playlist", "https://www.youtube.com/playlist?list=PLQ1Jor6nE5C36h-e_sPhObIxVYX9_TdBn",
                "Video 1", "https://youtu.be/GFVSl97I0Mg",
                "Video 2", "https://youtu.be/nptdow_-vqM",
                "Video 3", "https://youtu.be/vSB_CwADLhg",
                "Video 4", "https://youtu.be/TSV81s9iNg0",
                "Video 5", "https://youtu.be/R_gwSxz5BEY",
                "Video 6", "https://youtu.be/JOqX3EbFQGs",
                "Video 7", "https://youtu.be/ySd0mOckCqI",
                "Video 8", "https://youtu.be/001bZRP73Hg");
        assertLinks(UI.open(form.class), "Open the form", "https://survey.example/form");
    }

    /**
     * Labels and URLs alternate. Each label finds a button by its visible text, and its click must
     * start an ACTION_VIEW intent whose data string equals the URL exactly.
     */
    private static void assertLinks(Activity screen, String... labelsAndUrls) {
        for (int i = 0; i < labelsAndUrls.length; i += 2) {
            UI.click(screen, labelsAndUrls[i]);
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(labelsAndUrls[i + 1], view.getDataString());
        }
    }

    @Test
    public void eachPaperButtonOpensItsPaper() {
        int[] buttons = {R.id.btn_sank, R.id.btn_skriya, R.id.btn_mapan, R.id.btn_mapan2, R.id.btn_mapan3,
                R.id.btn_mapan4, R.id.btn_mapan5, R.id.btn_nond, R.id.btn_nond1, R.id.btn_nond2};
        Class<?>[] papers = {paper12017.class, paper22017.class, paper12018.class, paper22018.class,
                paper12019.class, paper22019.class, paper12020.class, paper22020.class, paper12021.class,
                paper22021.class};
        // Each asset name pairs with the button and paper at the same index. Names are compared
        // exactly, including letter case.
        String[] assets = {"1paper2017.pdf", "2paper2017.pdf", "1paper2018.pdf", "2paper2018.pdf",
                "1paper2019.pdf", "2paper2019.pdf", "1paper2020.pdf", "2paper2020.pdf", "1paper2021.pdf",
                "2Paper2021.pdf"};
        // With the executor set to Runnable::run, the background task runs on the test thread, so
        // the cached file exists by the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the viewer decodes in an AsyncTask
        for (int i = 0; i < buttons.length; i++) {
            Activity opened = UI.openFrom(UI.open(english10.class), buttons[i], papers[i]);
            // The viewer copies the asset it is handed into the cache dir before it renders it.
            assertTrue(assets[i], new File(opened.getCacheDir(), assets[i] + "-pdfview.pdf").isFile());
            // Back from a paper must start english10 again.
            opened.onBackPressed();
            UI.next(opened, english10.class);
        }
    }
}
