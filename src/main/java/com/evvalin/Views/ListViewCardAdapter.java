/*
 * Binds a title array and a parallel array of drawable ids to listviewclasscard_row views in a
 * ListView. Each getView call inflates a new row and loads the row's drawable into its image
 * through Picasso. It then sets the text from the ArrayAdapter's item at that position.
 */
package com.evvalin.Views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalin.R;
import com.squareup.picasso.Picasso;

public class ListViewCardAdapter extends ArrayAdapter {

    private Context context;
    private String[] data;
    private int[] pics_path;


    public ListViewCardAdapter(Context context, String[] data, int[] pics_path) {
        super(context, R.layout.listviewclasscard_row, data);

        this.context = context;
        this.data = data;
        this.pics_path = pics_path;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = LayoutInflater.from(context).inflate(R.layout.listviewclasscard_row, null);
        RowItems holder = new RowItems();


        holder.title = rowView.findViewById(R.id.listvieewtext);
        holder.album_cover = rowView.findViewById(R.id.listviewimage);
        Picasso.with(context).cancelRequest(holder.album_cover);
        // pics_path is indexed by the same position as the titles, and the row count comes from
        // data. So pics_path needs at least as many entries as data, or this line throws.
        Picasso.with(context).load(pics_path[position]).into(holder.album_cover);
        rowView.setTag(holder);


        String title = (String) getItem(position);

        holder.title.setText(title);


        return rowView;
    }

    public class RowItems {
        private TextView title;
        private ImageView album_cover;

    }
}
