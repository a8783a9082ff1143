/*
 * Inflates the shared colors layout and fills its one text view with the entry of signTexts() at
 * borjtype.selectedType, so each subclass supplies only its twelve texts.
 */
package app.traits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.abraj.R;
import com.app.abraj.borjtype;

/**
 * Shows one fixed text per sign, chosen by the shared selected sign index, as ColorsFragment does.
 */
abstract class SignTextFragment extends Fragment {

	/**
	 * One text per sign: 12 entries in the order of borjtype's signs, 0 (الحوت) to 11 (الدلو).
	 */
	abstract String[] signTexts();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_colors, container, false);
		TextView textView = v.findViewById(R.id.colortext);
		// The index is read once, when the view is built, and it needs at least 12 entries in the
		// array; a shorter array throws ArrayIndexOutOfBoundsException for the later signs.
		textView.setText(signTexts()[borjtype.selectedType]);
		textView.setTextIsSelectable(true);
		return v;
	}
}
