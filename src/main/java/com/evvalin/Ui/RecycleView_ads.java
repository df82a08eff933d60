/*
 * Shows a vertical list of ten numbered items with three extra entries of a second view type
 * placed among them, and hands the list to RecyclerViewAdopter for display. Pressing the up arrow
 * in the action bar stores a false flag in shared preferences and closes the screen.
 */
package com.evvalin.Ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvalin.R;

import java.util.ArrayList;
import java.util.List;

public class RecycleView_ads extends AppCompatActivity {
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<MyListModel> mList;
    private Context mContext;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_view_ads);

        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mRecyclerView = findViewById(R.id.recycler_view);
        mList = new ArrayList<>();



        for (int i = 0; i < 10; i++) {
            MyListModel model = new MyListModel();
            // Names run from "0 - Item Number" to "9 - Item Number". The view type 2 entries added
            // later get no name.
            model.setName(i + " - Item Number");
            model.setViewType(1);
            mList.add(model);
        }

        // Each insert shifts the later entries down by one. After all three inserts the 13 entries
        // are item 0, type 2, items 1 to 3, type 2, items 4 to 6, type 2, items 7 to 9.
        MyListModel model = new MyListModel();
        model.setViewType(2);
        mList.add(1, model);

        MyListModel model1 =new MyListModel();
        model1.setViewType(2);
        mList.add(5,model1);

        MyListModel model2 = new MyListModel();
        model2.setViewType(2);
        mList.add(9,model2);


        // set the layout and adapter to recycler view
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new RecyclerViewAdopter(this, mList);
        mRecyclerView.setAdapter(mAdapter);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
                // The up arrow enabled in onCreate reports clicks under android.R.id.home. This
                // case writes false under "boolean" in the "CODE_CLICKED" preferences, and apply
                // saves it in the background before the activity finishes. It is the only case, so
                // control then reaches the super call.
                case android.R.id.home: {
                    SharedPreferences sharedPreferences = getSharedPreferences("CODE_CLICKED", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("boolean", false);
                    editor.apply();
                    finish();
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
