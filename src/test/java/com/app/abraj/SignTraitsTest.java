/*
 * Robolectric checks of the path from the sign list to main_general. They cover the list's size
 * and order, the title and six tab names for the chosen sign, the text on each tab page, and the
 * Up button. openGemini makes a real item click, so borjtype.selectedType is set before
 * main_general is built from the captured Intent.
 */
package com.app.abraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignTraitsTest {

    /** Chooses الجوزاء (index 3) in the sign list and opens the screen that the list starts. */
    private main_general openGemini() {
        borjtype chooser = Robolectric.setupActivity(borjtype.class);
        ListView signs = chooser.findViewById(R.id.signs_list);
        assertEquals(12, signs.getCount());
        // Row 1 is الحمل, which confirms that the list keeps the order of the signs array.
        assertEquals("الحمل", signs.getItemAtPosition(1));
        // performItemClick calls the listener, which sets the static selectedType to 3 and starts
        // main_general. The pages depend on that field, because the captured Intent carries no
        // extra.
        signs.performItemClick(signs.getChildAt(3), 3, 3);
        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(main_general.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started activities without launching them, so the screen must
        // be built from the Intent here.
        return Robolectric.buildActivity(main_general.class, started).setup().get();
    }

    @Test
    public void chosenSignOpensItsTitledTabs() {
        main_general screen = openGemini();
        assertEquals("صفات برج الجوزاء", screen.getTitle().toString());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        String[] titles = {"الصفات العامة", "صفات الطفل", "صفات الرجل", "صفات الانثى",
                "الالوان المناسبة", "الايجابيات والسلبيات"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void eachTabShowsTheChosenSignsText() {
        main_general screen = openGemini();
        ViewPager2 pager = screen.findViewById(R.id.viewpager);
        String[] expected = {"مواليد برج الجوزاء", "طفل الجوزاء", "رجل الجوزاء", "امرأة الجوزاء",
                "كوكب عطارد", "خفة الظل"};
        for (int i = 0; i < expected.length; i++) {
            // false jumps straight to page i without scrolling. Idling the looper then lets
            // ViewPager2 create and attach that page's fragment.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and
            // by default the item id is the position.
            TextView text = screen.getSupportFragmentManager().findFragmentByTag("f" + i)
                    .requireView().findViewById(R.id.colortext);
            // contains, not equals: each page holds a longer text and only one phrase is checked.
            // The full text becomes the failure message.
            assertTrue(text.getText().toString(), text.getText().toString().contains(expected[i]));
        }
    }

    @Test
    public void upClosesTheScreen() {
        // Built without the list, so selectedType keeps whatever value it already holds; Up must
        // close the screen for any sign.
        ActivityController<main_general> controller = Robolectric.buildActivity(main_general.class).setup();
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
    }
}
