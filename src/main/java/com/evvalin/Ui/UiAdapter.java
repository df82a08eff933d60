/*
 * Fills list rows from an array of strings: each row is inflated from the ui_row layout, and the
 * string for its position goes into the row's text view.
 */
package com.evvalin.Ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvalin.R;

public class UiAdapter extends ArrayAdapter<String> {

    Context context;
    String[] titles_name;

    /**
     * Holder that keeps the row's text view, stored as the row's tag so a reused row skips the
     * findViewById lookup.
     */
    public class RowItems{

        private TextView title;
    }

    public UiAdapter(Context context, String[] titles_name) {
        super(context, R.layout.ui_row, titles_name);

        this.titles_name = titles_name;
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowItems viewholder = null;
        // A null convertView means there is no row to reuse, so a new one is inflated and given a
        // holder. Otherwise the holder saved in the row's tag is read back.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.ui_row, null);

            viewholder = new RowItems();
            viewholder.title = convertView.findViewById(R.id.ui_textview);

            convertView.setTag(viewholder);
        }else{
            viewholder = (RowItems) convertView.getTag();

        }
        viewholder.title.setText(getItem(position));

        return convertView;
    }
}
