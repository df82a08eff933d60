/*
 * Builds one four-line string from the static Build fields and writes it into the text view.
 * Nothing is requested at runtime, so no permission is involved.
 */
package com.evvalin.Phone_Details;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.evvalin.R;

/**
 * Shows the device's manufacturer, model, Android version and SDK level.
 */
public class PhoneDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_text, the same layout FireBaseNotification fills, which holds the
        // details_text view.
        setContentView(R.layout.activity_text);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.details_text)).setText("Manufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nSDK level: " + Build.VERSION.SDK_INT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
