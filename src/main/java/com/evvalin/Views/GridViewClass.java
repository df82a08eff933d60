/*
 * Shows the song titles in a GridView, each cell with the same default picture, and toasts a
 * cell's title when it is tapped. The up arrow closes the screen.
 */
package com.evvalin.Views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.evvalin.R;

import java.util.Arrays;

public class GridViewClass extends AppCompatActivity {

    String[] Titles = {"Boom Clap", "Video Games", "21-Guns", "Spacebound", "No Love", "Imagine"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view_class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One picture id per title keeps the two arrays that ImageAdapter receives the same
        // length; for the six titles that is six copies of defaultpicture.
        int[] pics = new int[Titles.length];
        Arrays.fill(pics, R.drawable.defaultpicture);
        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new ImageAdapter(this, Titles, pics));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes Titles directly, since the grid's cells come from that
                // array.
                Toast.makeText(GridViewClass.this, Titles[position], Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
