/*
 * Turns two parallel arrays, titles and drawable ids, into grid_row views for an AdapterView, with
 * one row per title. getView reuses a recycled view when one is given and otherwise inflates
 * grid_row. It then fills that view's label and image for the position.
 */
package com.evvalin.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalin.R;

public class ImageAdapter extends BaseAdapter {

    private final String[] Titles;
    private Context context;
    ImageView imageView;
    private int[] pics;


    public ImageAdapter(Context context, String[] Titles, int[] pics) {
        this.context = context;
        this.Titles = Titles;
        this.pics = pics;

    }


    @Override
    public int getCount() {
        // The count comes from Titles alone, so pics needs at least as many entries or getView
        // throws for the later positions.
        return Titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating only when convertView is null lets scrolled-off rows be reused; every reused
        // row is fully rewritten below, so no stale title or image remains.
        if (convertView == null) {

            // inflate the grid_row layout
            convertView = inflater.inflate(R.layout.grid_row, null);

        }

        // set value into textview
        TextView textView = convertView
                .findViewById(R.id.grid_item_label);
        textView.setText(Titles[position]);

        // set image for this position
        imageView = convertView
                .findViewById(R.id.grid_item_image);
        imageView.setImageResource(pics[position]);

        return convertView;


    }
}
