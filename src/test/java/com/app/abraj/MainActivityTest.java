/*
 * Clicks each start-screen entry in turn. It checks that nothing starts during the bounce, that
 * the matching screen starts once the animation has run, and that the entry ends back at full
 * scale.
 */
package com.app.abraj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryBouncesThenOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] entries = {R.id.signs_entry, R.id.gems_entry, R.id.letters_entry};
        Class<?>[] screens = {borjtype.class, Gemstone.class, LettersActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // Right after the click only the animation has begun, so no activity may have been
            // started yet.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            // One second of main-looper time runs the 400 ms animation to its end, which fires the
            // end action that starts the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The 0.01 tolerance allows for float rounding in the final animated scale.
            assertEquals(1f, activity.findViewById(entries[i]).getScaleX(), 0.01f);
        }
    }
}
