/*
 * Reads the two string extras that MessagingService puts on its notification intent and writes
 * them into the single text view. When the screen opens without them, it shows a hint instead.
 */
package com.evvalin.FireBaseNotification;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.evvalin.R;

/**
 * Shows the title and body of the push message it was opened with, else a hint.
 */
public class FireBaseNotification extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title = getIntent().getStringExtra("title");
        // The hint appears only when both extras are missing. If just one is present, the other
        // prints as the text null; for example, title Hi with no body shows Hi, then null.
        String body = getIntent().getStringExtra("body");
        ((TextView) findViewById(R.id.details_text)).setText(title == null && body == null
                ? "No push message yet: a message sent to this app shows here when its notification is tapped."
                : title + "\n" + body);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
