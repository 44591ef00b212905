package com.sellalin.intelegancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.robolectric.Robolectric;

/** Test helpers: open a screen as the app does, click what a user sees, read where it leads. */
final class UI {
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // MainActivity and video carry no banner; every other screen must have an AdView with the
        // id adView.
        if (screen != MainActivity.class && screen != video.class) {
            assertTrue("banner", activity.findViewById(R.id.adView) instanceof AdView);
        }
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Clicks a menu's button and opens the screen that it leads to. */
    static Activity openFrom(Activity menu, int button, Class<?> screen) {
        menu.findViewById(button).performClick();
        // asSubclass throws ClassCastException if screen is not an Activity.
        return open(screen.asSubclass(Activity.class), next(menu, screen.asSubclass(Activity.class)));
    }

    /** Clicks the button that shows this text. */
    static void click(Activity activity, String text) {
        Button button = find(activity.getWindow().getDecorView(), text);
        assertNotNull("button " + text, button);
        button.performClick();
    }

    /**
     * Depth first in child order, so the first matching button wins; null if none matches.
     */
    private static Button find(View view, String text) {
        // contentEquals compares characters, since getText gives a CharSequence that need not be a
        // String.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen that the activity started last, checked and returned. */
    static Intent next(Activity activity, Class<? extends Activity> expected) {
        // The shadow removes the intent it returns, so a second call does not see the same start
        // again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), intent);
        // An implicit intent has no component, so this throws; only explicit starts pass.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
