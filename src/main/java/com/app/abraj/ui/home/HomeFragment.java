/*
 * Lets the user define character-to-value pairs, shows them in a grid and keeps them in the
 * "PREFS_USERDATAL" preferences under keys "0", "1", … as "char!@##@!value" strings. The static
 * items list is shared by the grid adapter and DashboardFragment. The static keys list mirrors the
 * characters in items so that duplicates can be refused. onCreateView loads the stored pairs, and
 * each accepted addition updates the grid, rewrites storage and rebuilds keys.
 */
package com.app.abraj.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.abraj.R;

import app.traits.PrefsListAdapter;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    @SuppressLint("StaticFieldLeak")
    public static PrefsListAdapter adapter ;

    public static ArrayList<String> items = new ArrayList<>();

    SharedPreferences.Editor editor;

    public static ArrayList<String> keys = new ArrayList<>();

    GridView gridView;


    /**
     * Rebuilds keys from scratch, so it must run after any change to items or the duplicate check
     * sees stale data.
     */
    public void refreshKeys(){
        keys.clear();
        for (int i = 0 ; i < items.size() ; i++) {
            String[] splitValues = items.get(i).split("!@##@!");
            keys.add(splitValues[0]);
        }
    }

    public void loadItems() {
        // items is static and outlives the view, so it is emptied before each load to avoid
        // duplicates.
        if (!items.isEmpty()) items.clear();
        SharedPreferences sp = requireContext().getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE);
        // Reading indices 0 to size−1 depends on the stored keys being contiguous, which saveItems
        // keeps by rewriting everything, and a missing index yields "0".
        for (int i = 0; i < sp.getAll().size(); i++) {
            items.add(sp.getString(String.valueOf(i), String.valueOf(0)));
        }
    }

    public void saveItems() {
        // Everything is cleared and rewritten from index 0, so removals or reorders in items still
        // leave contiguous keys.
        editor.clear().apply();
        for (int i = 0; i < items.size(); i++) {
            editor.putString(String.valueOf(i), items.get(i));
            editor.apply();
        }
    }


    @SuppressLint("CommitPrefEdits")
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = root.findViewById(R.id.text_home);

        TextView specialChar = root.findViewById(R.id.special_char);

        TextView specialValue = root.findViewById(R.id.special_value);

        // The editor is created only here, so saveItems must not be called before onCreateView
        // runs.
        editor = getActivity().getSharedPreferences("PREFS_USERDATAL",Context.MODE_PRIVATE).edit();

        loadItems();
        refreshKeys();

        gridView = root.findViewById(R.id.special_grid);

        // The adapter gets the same list object, so adding to items and calling
        // notifyDataSetChanged is enough to refresh the grid.
        adapter = new PrefsListAdapter(getActivity(),items);
        gridView.setAdapter(adapter);

        Button btn = root.findViewById(R.id.add_char_value);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String specialChar_text = specialChar.getText().toString();

                if(specialChar_text.trim().equals("")){
                    Toast toast = Toast.makeText(getActivity(),
                            "الرجاء ادخل الحرف!",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                String specialValue_text = specialValue.getText().toString();
                if(specialValue_text.trim().equals("")){
                    Toast toast = Toast.makeText(getActivity(),
                            "الرجاء ادخل القيمة!",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The comparison is exact and untrimmed, so "a" and "a " count as different keys.
                if(!keys.contains(specialChar_text)){
                    items.add(specialChar_text + "!@##@!" + specialValue_text);
                    adapter.notifyDataSetChanged();
                    saveItems();
                    // Keys are refreshed after saving so the next click refuses the character just
                    // added.
                    refreshKeys();
                    specialChar.setText("");
                    specialValue.setText("");
                }else{
                    Toast toast = Toast.makeText(getActivity(),
                            "هذا الحرف موجود مسبقا",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        return root;
    }


}
