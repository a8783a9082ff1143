/*
 * Swaps fragments in letters_container from the bottom navigation bar. The dashboard item gives a
 * new DashboardFragment and every other item gives a new HomeFragment. A fresh start opens on
 * HomeFragment.
 */
package com.app.abraj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.abraj.ui.dashboard.DashboardFragment;
import com.app.abraj.ui.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the letter values (HomeFragment) and the text sum (DashboardFragment) under a bottom
 * navigation bar. Each selection builds its fragment afresh.
 */
public class LettersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(item -> {
            show(item.getItemId() == R.id.navigation_dashboard ? new DashboardFragment() : new HomeFragment());
            return true;
        });
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // held, and showing one here would swap a restored DashboardFragment back to HomeFragment.
        if (savedInstanceState == null)
            show(new HomeFragment());
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one is shown at a time.
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // undoing a tab switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.letters_container, fragment).commit();
    }
}
