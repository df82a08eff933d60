/*
 * Supplies list rows that each show one string from the given array in a single text view, reusing
 * a recycled row and the text-view holder cached in its tag when the list passes one back.
 */
package com.evvalin.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvalin.R;

public class ViewsListAdapter extends ArrayAdapter<String> {


    Context context;
    String[] titles_name;

    public ViewsListAdapter(Context con, String[] name) {
        super(con, R.layout.views_row, name);
        context = con;
        titles_name = name;
    }

    public View getView(int row, View view, ViewGroup parent) {

        RowItems localRowItems;
        // Only a fresh row is inflated and searched for its text view; a recycled view already
        // carries its holder in the tag, so that lookup is skipped.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.views_row, null);
            localRowItems = new RowItems();
            localRowItems.title = view
                    .findViewById(R.id.views_textView);
            view.setTag(localRowItems);
        } else {
            localRowItems = (RowItems) view.getTag();

        }
        localRowItems.title.setText(getItem(row));
        return view;
    }

    public class RowItems {
        private TextView title;


        public RowItems() {
        }
    }

}
