/*
 * Shows a screen titled "Toolbar" whose action bar is the layout's own Toolbar, with an up arrow
 * that finishes the activity.
 */
package com.evvalin.Toolbar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvalin.R;

/**
 * Runs without a theme action bar: its own Toolbar is set as the support action bar.
 */
public class ToolbarClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        // getSupportActionBar returns this Toolbar only after this call, so the title and up-arrow
        // lines below must come after it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Toolbar");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
