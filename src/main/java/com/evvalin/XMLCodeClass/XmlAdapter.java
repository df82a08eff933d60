/*
 * Supplies rows for the XMLCodeClass list, each showing one title string in a text view, and keeps
 * that text view in a holder stored in the row's tag so recycled rows skip the lookup.
 */
package com.evvalin.XMLCodeClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvalin.R;

public class XmlAdapter extends ArrayAdapter<String> {


    Context context;
    String[] titles_name;

    public XmlAdapter(Context con, String[] name) {
        super(con, R.layout.mainlist_row, name);
        context = con;
        titles_name = name;
    }

    public View getView(int row, View view, ViewGroup parent) {

        RowItems localRowItems;
        if (view == null) {

            // The layout inflated here must contain a TextView with id textView, or the holder's
            // title stays null and setText below throws.
            view = LayoutInflater.from(context).inflate(R.layout.material_design_row, null);
            localRowItems = new RowItems();
            localRowItems.title = view
                    .findViewById(R.id.textView);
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
