/*
 * Shows a fixed list of 13 song titles in a ListView through ListViewCardAdapter, each paired with
 * the same default picture. It shows a long toast once the list is set up, and the action bar's up
 * arrow finishes the activity.
 */
package com.evvalin.Views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.evvalin.R;

public class ListViewCardClass extends AppCompatActivity {

    /**
     * Titles and Pics are paired by index in the adapter. Both hold 13 entries, and a title added
     * without a matching picture makes the adapter index past the end of Pics at that row.
     */
    String[] Titles = new String[]{"Boom Clap - Charli XCX", "Video Games",
            "21-Guns ", "Bullet for My Valentine - Pretty On the Outside", "Spacebound",
            "No Love", "Love Me Like You Do", "Green Day - Holiday", "Imagine",
            "Maroon 5 - Maps", "Porcupine-tree- the sound of muzak",
            "Summer of 69", "Coldplay - Lost"};

    final int[] Pics = new int[]{R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture, R.drawable.defaultpicture};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_card_class);

        //Set Enable back Arrow in Actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        ListView listView = findViewById(R.id.listView2);

        // The activity is the context both for inflating rows and for Picasso's image loads.
        ListViewCardAdapter listViewClassAdapter = new ListViewCardAdapter(this, Titles, Pics);

        listView.setAdapter(listViewClassAdapter);

        //Toast
        Toast toast = Toast.makeText(getApplicationContext(), "Card Layout is "
                + "created in Xml else is same as custom listview", Toast.LENGTH_LONG);
        toast.show();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            // The home id is the up arrow enabled in onCreate; finish() closes this activity, and
            // the item still goes to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
