/*
 * Binds card rows for a RecyclerView. onCreateViewHolder inflates recycleview_card_row, and the
 * ViewHolder looks up its three views once, so onBindViewHolder only copies the title, likes text
 * and picture id at the position into them.
 */
package com.evvalin.Views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalin.R;

/**
 * Card rows with a picture, a title and its likes; the three arrays are read by the same position.
 */
public class RecyclerViewCardAdapter extends RecyclerView.Adapter<RecyclerViewCardAdapter.ViewHolder> {

    private Context context;
    private String[] titles;
    private String[] likes;
    /**
     * Drawable resource ids, passed to setImageResource when a row is bound.
     */
    private int[] pics;

    public RecyclerViewCardAdapter(Context context, String[] titles, String[] likes, int[] pics) {
        this.context = context;
        this.titles = titles;
        this.likes = likes;
        this.pics = pics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycleview_card_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.likes.setText(likes[position]);
        holder.picture.setImageResource(pics[position]);
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone, so likes and pics must hold at least as many
        // entries; with three titles but two pics, binding position 2 throws
        // ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView title, likes;

        ViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.card_picture);
            title = view.findViewById(R.id.card_title);
            likes = view.findViewById(R.id.card_likes);
        }
    }
}
