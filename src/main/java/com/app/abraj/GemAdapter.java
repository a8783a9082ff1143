/*
 * Feeds a list or grid with one row per index of two parallel string arrays, inflating gem_adapter
 * and writing the name and the value at that index into the row's two text views.
 */
package com.app.abraj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GemAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    private final String[] values;

    /**
     * The inflater is static, so each new adapter replaces the one that every instance uses.
     */
    private static LayoutInflater inflater = null;

    GemAdapter(Gemstone context, String[] names, String[] values) {
        this.names = names;
        this.values = values;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows names only, so values needs at least as many entries or getView throws
        // on the extra rows.
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View rowView, ViewGroup viewGroup) {

        // A new holder is built on each call and never stored on the row, so recycled rows repeat
        // both findViewById lookups.
        ViewHolder holder = new ViewHolder();

        if (rowView == null) {
            rowView = inflater.inflate(R.layout.gem_adapter,viewGroup,false);
        }

        holder.nameText = rowView.findViewById(R.id.gem_text1);
        holder.valueText = rowView.findViewById(R.id.gem_text2);

        holder.nameText.setText(names[i]);
        holder.valueText.setText(values[i]);
        return rowView;
    }

    public static class ViewHolder {
        TextView nameText;
        TextView valueText;
    }
}
