/*
 * Resolves the app's launcher intent to confirm that MainActivity is the entry point. It then
 * launches MainActivity with that intent, clicks Start and follows the started intent into
 * secondmain.
 */
package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: what a user sees on launching the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheHomeMenu() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        UI.click(main, "Start");
        Intent next = UI.next(main, secondmain.class);
        // Start must finish MainActivity as well as open the home menu.
        assertTrue(main.isFinishing());
        // Opening secondmain with the captured intent checks that it sets up and shows its banner.
        UI.open(secondmain.class, next);
    }
}
