/*
 * Wires the three start-screen entries to the sign chooser, the gemstone screen and
 * LettersActivity, each through bindEntry's shrink-and-spring animation.
 */
package com.app.abraj;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: one entry each for the signs, the gemstones and the letter values.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bindEntry(R.id.signs_entry, borjtype.class);
        bindEntry(R.id.gems_entry, Gemstone.class);
        bindEntry(R.id.letters_entry, LettersActivity.class);
    }

    /**
     * Tapping an entry bounces it back to full size, then opens its screen.
     */
    private void bindEntry(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(entry -> {
            // Dropping to 80% at once gives the animation something to spring back from.
            entry.setScaleX(0.8f);
            entry.setScaleY(0.8f);
            // The screen starts only in the end action, about 400 ms after the tap, so nothing is
            // started while the bounce runs.
            entry.animate().scaleX(1f).scaleY(1f).setDuration(400)
                    .setInterpolator(new DampedCosineInterpolator(0.2, 20))
                    .withEndAction(() -> startActivity(new Intent(this, screen)));
        });
    }
}
