/*
 * Wires one button to a view-property animation on the image, and closes the screen on the up
 * arrow.
 */
package com.evvalin.Animation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.evvalin.R;

/**
 * The button turns the image a full turn in one second.
 */
public class AnimationClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Declared final so the anonymous click listener can capture it.
        final View image = findViewById(R.id.anim_image);
        findViewById(R.id.anim_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rotationBy adds to the current rotation, so each tap turns the image a further
                // 360 degrees; the animator starts by itself on the next frame, with no start()
                // call.
                image.animate().rotationBy(360).setDuration(1000);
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
