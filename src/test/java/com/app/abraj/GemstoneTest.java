/*
 * Robolectric checks of the Gemstone screen's 60-cell grid and its Up button. It also checks the
 * banner that both Gemstone and main_general place in ad_view_container.
 */
package com.app.abraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GemstoneTest {

    /**
     * Casts without a check, so an id naming a missing view or a view that is not a TextView fails
     * with NullPointerException or ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void gridPairsEachStoneWithItsDescription() {
        // setup() takes the activity through create, start, resume and visible, so the grid is
        // attached and laid out.
        ActivityController<Gemstone> controller = Robolectric.buildActivity(Gemstone.class).setup();
        GridView grid = controller.get().findViewById(R.id.gem_grid);
        assertEquals(60, grid.getCount());
        // Asking the adapter directly with a null convertView builds each row fresh, so the cell
        // at 59 can be checked even when it lies off screen.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("العقيق الأحمر", text(first, R.id.gem_text1));
        // Only the start of each description is compared, so a longer text may change without
        // breaking the test.
        assertTrue(text(first, R.id.gem_text2).startsWith("يحمي من الحسد"));
        View last = grid.getAdapter().getView(59, null, grid);
        assertEquals("الياقوت الأبيض", text(last, R.id.gem_text1));
        assertTrue(text(last, R.id.gem_text2).startsWith("للأمن من الغرق"));
        // Up arrives as the android.R.id.home menu item, and the screen must finish itself on it.
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachScreenShowsALoadedBannerAsWideAsTheScreen() {
        for (Class<? extends Activity> screen : java.util.List.of(Gemstone.class, main_general.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            FrameLayout container = activity.findViewById(R.id.ad_view_container);
            assertEquals(1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            // The banner must span the full pixel width. The AdView measures as AdSize width times
            // density, so on a 320-pixel display at density 1.0 the screen must ask for 320 dp.
            assertEquals(activity.getResources().getDisplayMetrics().widthPixels, banner.getWidth());
            // A positive height shows that loadAd was called, because before it the view measures
            // 0 by 0.
            assertTrue(banner.getHeight() > 0);
        }
    }
}
