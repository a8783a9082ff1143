/*
 * Fills signs_list from the signs string array. On a tap it stores the row position in the static
 * selectedType and then starts main_general. The Intent carries no extra, so screens read the
 * field instead, as SignTextFragment does.
 */
package com.app.abraj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign chooser: lists the 12 signs and opens main_general for the one tapped.
 */
public class borjtype extends AppCompatActivity {

    /**
     * The chosen sign, 0 (الحوت) to 11 (الدلو), in the order of the signs array.
     */
    public static int selectedType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borjtype);
        ListView signsList = findViewById(R.id.signs_list);
        signsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.signs)));
        signsList.setOnItemClickListener((parent, view, position, id) -> {
            // The list position serves as the sign index, which holds only while the signs array
            // keeps its order. The value stays set across activities but returns to 0 when the
            // process starts over.
            selectedType = position;
            startActivity(new Intent(this, main_general.class));
        });
    }
}
