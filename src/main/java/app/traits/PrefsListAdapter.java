/*
 * Binds strings of the form name!@##@!value to rows showing the two halves, storing them in the
 * preferences file PREFS_USERDATAL under the consecutive keys "0", "1" and so on. Deletion works
 * on the static HomeFragment.items, rewrites the file from it, then notifies HomeFragment.adapter
 * and rebuilds HomeFragment.keys.
 */
package app.traits;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.abraj.R;
import com.app.abraj.ui.home.HomeFragment;

import java.util.ArrayList;

public class PrefsListAdapter extends BaseAdapter {
	
/** Adapter for the list of saved entries ("key!@##@!value").
 * Each row has a delete button that removes the entry
 * from the stored preferences and refreshes the list. */

	private static LayoutInflater inflater = null;
	private SharedPreferences.Editor prefedit;
	ArrayList<String> items;
	Context context;
	
	public PrefsListAdapter(FragmentActivity activity, ArrayList<String> list) {
		items = list;
		context = activity;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

    static void refreshKeys() {
        extractKeys();
    }

    private static void extractKeys() {
		HomeFragment.keys.clear();
		for (int i = 0; i < HomeFragment.items.size(); i++) {
			// Keeps the text before the first separator, so "Leo!@##@!5" gives "Leo"; an entry
			// without a separator is kept whole.
			HomeFragment.keys.add(HomeFragment.items.get(i).split("!@##@!")[0]);
		}
	}

	private void loadEntries() {
		HomeFragment.items.clear();
		SharedPreferences prefs = context.getSharedPreferences("PREFS_USERDATAL", Context.MODE_PRIVATE);
		// Reads keys "0" to n−1, where n is the number of entries in the file, so it relies on the
		// keys staying contiguous; a missing key reads as "0".
		for (int i = 0; i < prefs.getAll().size(); i++)
			HomeFragment.items.add(prefs.getString(String.valueOf(i),String.valueOf(0)));
	}
	

	private void saveEntries() {
		SharedPreferences prefs = context.getSharedPreferences("PREFS_USERDATAL",Context.MODE_PRIVATE);
		prefedit = prefs.edit();
		prefedit.clear().apply();

		// Writes the list back under fresh indexes, so removing index 1 of three entries leaves
		// the keys "0" and "1"; apply updates the in-memory values at once, which lets loadEntries
		// read them straight after.
		for (int i = 0; i < HomeFragment.items.size(); i++) {
			prefedit.putString(String.valueOf(i), HomeFragment.items.get(i)).apply();
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	public class ViewHolder {
		TextView charText, valueText;
		ImageView deleteImage;
	} 
	
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder = new ViewHolder();
		if (view == null)
			view = inflater.inflate(R.layout.program_list, parent, false);
		holder.charText = view.findViewById(R.id.char_text);
		holder.valueText = view.findViewById(R.id.value_text);
		holder.deleteImage = view.findViewById(R.id.delete_image);
		
		// split drops trailing empty strings, so an entry with nothing after the separator, or
		// with no separator, yields one element and index 1 throws ArrayIndexOutOfBoundsException.
		String[] splittedValues = items.get(position).split("!@##@!");
		holder.charText.setText(splittedValues[0]);
		holder.valueText.setText(splittedValues[1]);
		holder.deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is the index captured when the row was bound; the list is reloaded
				// first so that this index refers to the stored order.
				loadEntries();
				HomeFragment.items.remove(position);
				saveEntries();
				loadEntries();
				HomeFragment.adapter.notifyDataSetChanged();
				refreshKeys();
			}
		});
		return view;
	}


	
}
