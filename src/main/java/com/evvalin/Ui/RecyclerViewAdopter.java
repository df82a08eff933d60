/*
 * Backs a mixed list: each MyListModel's viewType picks the row kind. onCreateViewHolder builds
 * either an AdView or an inflated ui_row, and onBindViewHolder fills only the text rows from the
 * same list.
 */
package com.evvalin.Ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Shows a named row for view type 1 and a banner ad row for view type 2.
 */
public class RecyclerViewAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MyListModel> list;

    public RecyclerViewAdopter(Context context, List<MyListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 falls through to the ui_row layout. The ad is requested once, when
        // the holder is created, so a recycled ad holder keeps its loaded ad and binding does
        // nothing to it.
        if (viewType == 2) {
            AdView adView = new AdView(context);
            adView.loadAd(new AdRequest.Builder().build());
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(adView) {
            };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.ui_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((TextView) holder.itemView.findViewById(R.id.ui_textview)).setText(list.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
