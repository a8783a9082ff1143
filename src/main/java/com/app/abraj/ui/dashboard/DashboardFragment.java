/*
 * Adds up the values of the letters in a typed text, using the character-to-value pairs kept in
 * HomeFragment.items as "key!@##@!value" strings. Those pairs are split into the parallel lists
 * keys and values each time the view is created. The button then sums the values of known
 * characters and lists each unknown one once. For example, with a=3 and b=5, the input "ab a?"
 * gives 11 and the missing list "? ".
 */
package com.app.abraj.ui.dashboard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.abraj.R;
import com.app.abraj.ui.home.HomeFragment;

import java.util.ArrayList;

public class DashboardFragment extends Fragment {

    ArrayList<String> keys = new ArrayList<>();
    ArrayList<String> values = new ArrayList<>();

    /**
     * Index 0 of the split is the key and index 1 is the value, so an entry without the separator
     * makes index 1 throw.
     */
    public void loadKeysAndValues(){
        for(int i = 0 ; i < HomeFragment.items.size() ; i++ ){
            keys.add(HomeFragment.items.get(i).split("!@##@!")[0]);
            values.add(HomeFragment.items.get(i).split("!@##@!")[1]);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,

            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        final TextView textView = root.findViewById(R.id.text_dashboard);

        // The lists outlive the view, so they are cleared before each reload, or every recreation
        // would append a second copy.
        keys.clear();
        values.clear();
        loadKeysAndValues();

        EditText inputText = root.findViewById(R.id.input_text);

        TextView sumResult = root.findViewById(R.id.sum_result);

        TextView noValue = root.findViewById(R.id.no_value);

        Button calculateButton = root.findViewById(R.id.button_calculate_special);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String inText = inputText.getText().toString();
                // Empty or whitespace-only input shows a toast and leaves the previous result
                // unchanged.
                if(inText.trim().equals("")){
                    Toast toast = Toast.makeText(getActivity(),
                            "الرجاء النص او الكلمة",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }

                int sum = 0 ;
                ArrayList<String> missingLetters = new ArrayList<>();
                for(char letter : inputText.getText().toString().toCharArray()){
                    // The first matching key wins, and a stored value that is not an integer makes
                    // parseInt throw.
                    if(keys.contains(String.valueOf(letter)))
                        sum =  sum + Integer.parseInt(values.get(keys.indexOf(String.valueOf(letter))));
                    else{
                        // Spaces and newlines are skipped, and any other unknown character, tabs
                        // included, is recorded only the first time it appears.
                        if(!String.valueOf(letter).equals(" ") && !missingLetters.contains(String.valueOf(letter)) && !String.valueOf(letter).equals("\n")) missingLetters.add(String.valueOf(letter));
                    }
                }

                sumResult.setText(String.valueOf(sum));
                String missingText = "" ;
                // Unknown characters are joined with a trailing space each, and an empty list
                // clears the label.
                for(int i = 0 ; i < missingLetters.size() ; i++){
                    missingText = missingText + missingLetters.get(i) + " ";
                }
                noValue.setText(missingText);
            }
        });

        return root;
    }
}
