/*
 * Shows 13 titles, like counts and pictures in a RecyclerView. onCreate sets a LinearLayoutManager
 * and a RecyclerViewCardAdapter built from the three parallel arrays, then shows a long toast. The
 * action bar's up arrow finishes the activity.
 */
package com.evvalin.Views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import com.evvalin.R;

public class RecycleViewCardClass extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * Typed as the base RecyclerView classes and assigned only in onCreate.
     */
    RecyclerView.Adapter recyclerViewAdapter;
    RecyclerView.LayoutManager recylerViewLayoutManager;
    String[] Titles = new String[]{"Boom Clap - Charli XCX", "Video Games",
            "21-Guns ", "Bullet for My Valentine - Pretty On the Outside", "Spacebound",
            "No Love", "Love Me Like You Do", "Green Day - Holiday", "Imagine",
            "Maroon 5 - Maps", "Porcupine-tree- the sound of muzak",
            "Summer of 69", "Coldplay - Lost"};

    /**
     * Titles, Likes and Pics each hold 13 entries and are passed to the adapter together.
     */
    String[] Likes = new String[]{"Likes: 23", "Likes: 33",
            "Likes: 34 ", "Likes: 3", "Likes: 24",
            "Likes: 03", "Likes: 76", "Likes: 53", "Likes: 60",
            "Likes: 12", "Likes: 75",
            "Likes: 90", "Likes: 73"};

    /**
     * Edit this array together with Titles and Likes so all three keep the same length.
     */
    final int[] Pics = new int[]{R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture, R.drawable.defaultpicture};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_view_card_class);

        //Set Enable back Arrow in Actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        recyclerView =  findViewById(R.id.recyclerviewcard);


        // A RecyclerView shows no items without a layout manager. LinearLayoutManager built with
        // only a context stacks the rows vertically.
        recylerViewLayoutManager = new LinearLayoutManager(this);


        recyclerView.setLayoutManager(recylerViewLayoutManager);


        // The three arrays go in as they stand; the adapter receives them in the order titles,
        // likes, pictures.
        recyclerViewAdapter = new RecyclerViewCardAdapter(this, Titles, Likes, Pics);


        recyclerView.setAdapter(recyclerViewAdapter);


        Toast toast = Toast.makeText(getApplicationContext(), "Card Layout is "
                + "created in Xml else is same as custom recycleview", Toast.LENGTH_LONG);
        toast.show();



    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            // finish() ends the activity for the up arrow; the superclass still receives every
            // item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
