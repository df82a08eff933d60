/*
 * Fills a RecyclerView with repository cards. onCreateViewHolder inflates github_row, and
 * onBindViewHolder copies the name and description at the position into the holder's two views. It
 * also sets a click listener that opens the link at that position with an ACTION_VIEW intent, so
 * the system picks the app that shows the URI.
 */
package com.evvalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.R;

import java.util.ArrayList;

/**
 * One card per repository with its name and description; tapping a card opens its link. The three
 * lists are read by the same position, and a null name list shows no rows.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> name, link, desc;

    public CardAdapter(Context context, ArrayList<String> name, ArrayList<String> link, ArrayList<String> desc) {
        this.context = context;
        this.name = name;
        this.link = link;
        this.desc = desc;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.github_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(name.get(position));
        holder.desc.setText(desc.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.get(position))));
            }
        });
    }

    @Override
    public int getItemCount() {
        // link and desc are not checked here, so when name is non-null both must hold at least
        // name.size() entries.
        return name == null ? 0 : name.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, desc;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.repo_name);
            desc = view.findViewById(R.id.repo_desc);
        }
    }
}
