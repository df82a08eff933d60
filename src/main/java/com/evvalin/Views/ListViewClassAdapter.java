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

public class ListViewClassAdapter extends ArrayAdapter {

    private Context context;
    private String[] data;
    private int[] pics_path;


    public ListViewClassAdapter(Context context, String[] data, int[] pics_path) {
        super(context, R.layout.list_view_row, data);

        this.context = context;
        this.data = data;
        this.pics_path = pics_path;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = LayoutInflater.from(context).inflate(R.layout.list_view_row, null);
        RowItems holder = new RowItems();


        holder.title = rowView.findViewById(R.id.views_textView);
        holder.album_cover = rowView.findViewById(R.id.imageView4);
        Picasso.with(context).cancelRequest(holder.album_cover);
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
