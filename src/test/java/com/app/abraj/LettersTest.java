/*
 * Robolectric checks of LettersActivity. They cover the add form on HomeFragment with its
 * validation toasts, the letter grid and its delete button, storage in the PREFS_USERDATAL
 * preferences, and the text sum on DashboardFragment. Every helper works through the views by id,
 * as a user would.
 */
package com.app.abraj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts from its own freshly
     * resumed activity.
     */
    private final ActivityController<LettersActivity> controller =
            Robolectric.buildActivity(LettersActivity.class).setup();

    /**
     * Fills both fields and presses the add button, so every entry, rejected or not, goes through
     * the screen's own checks.
     */
    private static void add(Activity screen, String letter, String value) {
        ((TextView) screen.findViewById(R.id.special_char)).setText(letter);
        ((TextView) screen.findViewById(R.id.special_value)).setText(value);
        screen.findViewById(R.id.add_char_value).performClick();
    }

    private static GridView rows(Activity screen) {
        return screen.findViewById(R.id.special_grid);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static SharedPreferences stored(Activity screen) {
        // Opens the same file, by the same name and mode, that the screen saves to. The asserts
        // below show it holds one key per row, numbered from "0".
        return screen.getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE);
    }

    @Test
    public void addedLettersAreListedAndKeptAcrossRestart() {
        add(controller.get(), "ا", "1");
        add(controller.get(), "ب", "2");
        assertEquals(2, rows(controller.get()).getCount());
        // recreate() destroys and rebuilds the activity, so the second count can come only from
        // storage and not from the old adapter.
        controller.recreate();
        GridView grid = rows(controller.get());
        assertEquals(2, grid.getCount());
        // Row 1 is the second letter added, which shows that storage keeps the order of entry.
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("ب", text(row, R.id.char_text));
        assertEquals("2", text(row, R.id.value_text));
    }

    @Test
    public void emptyOrRepeatedLetterShowsItsToastAndAddsNothing() {
        LettersActivity screen = controller.get();
        add(screen, "ا", "1");
        // Each case gives a letter, a value and the expected toast: a blank letter, then a blank
        // value, then the letter already added. A single space counts as empty.
        String[][] cases = {{" ", "5", "الرجاء ادخل الحرف!"}, {"ب", " ", "الرجاء ادخل القيمة!"},
                {"ا", "3", "هذا الحرف موجود مسبقا"}};
        for (String[] attempt : cases) {
            add(screen, attempt[0], attempt[1]);
            // getTextOfLatestToast returns the newest toast, so each attempt must raise its own
            // toast for this to pass.
            assertEquals(attempt[2], ShadowToast.getTextOfLatestToast());
            assertEquals(1, rows(screen).getCount());
        }
        // Storage must also hold only the one accepted letter.
        assertEquals(1, stored(screen).getAll().size());
    }

    @Test
    public void deletingARowRemovesItFromListAndStorage() {
        LettersActivity screen = controller.get();
        add(screen, "ا", "1");
        add(screen, "ب", "2");
        add(screen, "ج", "3");
        GridView grid = rows(screen);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_image).performClick();
        assertEquals(2, grid.getCount());
        assertEquals(2, stored(screen).getAll().size());
        // After deleting row 0 of three, the remaining rows sit under keys 0 and 1 with no gap.
        // Each is stored as the letter, the separator !@##@! and then the value.
        assertEquals("ب!@##@!2", stored(screen).getString("0", null));
        assertEquals("ج!@##@!3", stored(screen).getString("1", null));
        // the deleted letter is free to be added again
        add(screen, "ا", "4");
        // The same grid object is checked, so its count follows the adapter after the deletion and
        // the re-add.
        assertEquals(3, grid.getCount());
    }

    @Test
    public void sumAddsEachLettersValueAndListsLettersWithoutOne() {
        LettersActivity screen = controller.get();
        add(screen, "ا", "1");
        add(screen, "ب", "2");
        ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        TextView input = screen.findViewById(R.id.input_text);
        View calculate = screen.findViewById(R.id.button_calculate_special);
        input.setText(" ");
        calculate.performClick();
        assertEquals("الرجاء النص او الكلمة", ShadowToast.getTextOfLatestToast());
        // Traced: ا=1, ب=2 and ا=1 give 4. ج has no stored value, so it is listed with a trailing
        // space, and the space between the words adds nothing.
        input.setText("ابا ج");
        calculate.performClick();
        assertEquals("4", ((TextView) screen.findViewById(R.id.sum_result)).getText().toString());
        assertEquals("ج ", ((TextView) screen.findViewById(R.id.no_value)).getText().toString());
    }
}
