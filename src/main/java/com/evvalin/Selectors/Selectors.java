/*
 * Only inflates its layout and enables the up arrow. The button states come entirely from the
 * drawable set in the layout, so no code handles the buttons.
 */
package com.evvalin.Selectors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.evvalin.R;

/**
 * Buttons whose background is R.drawable.selector: pressed, disabled and normal differ in colour.
 */
public class Selectors extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectors);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The up arrow finishes this screen, returning to the screen that started it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
