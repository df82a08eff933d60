/*
 * Besides the up arrow, which finishes the activity, the screen's only behaviour is the button
 * listener, which shows a long Snackbar from the tapped view.
 */
package com.evvalin.material_design;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.evvalin.R;

/**
 * A FloatingActionButton in a CoordinatorLayout; a tap shows a Snackbar.
 */
public class MaterialDesign extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_design);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snackbar.make walks up from the tapped view to find a parent to show in; inside
                // a CoordinatorLayout this lets the floating button move up while the bar is
                // visible.
                Snackbar.make(view, "Hello from the Snackbar", Snackbar.LENGTH_LONG).show();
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
