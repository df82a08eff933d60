/*
 * Both buttons share open(), which trims the text field and refuses empty input with a toast.
 * Otherwise it builds an implicit intent from an action and a URI made by putting a prefix before
 * the text. The up arrow closes the screen.
 */
package com.evvalin.Intents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evvalin.R;

/**
 * Opens the typed address in a browser (ACTION_VIEW) or the typed number in the dialer
 * (ACTION_DIAL).
 */
public class Intents extends AppCompatActivity {

    /**
     * Set in onCreate and read by open() on every tap.
     */
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intents);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        editText = findViewById(R.id.intent_text);
        findViewById(R.id.open_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(Intent.ACTION_VIEW, "");
            }
        });
        findViewById(R.id.dial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tel: prefix turns 5551234 into tel:5551234, which the dialer opens with the
                // number filled in but not yet called.
                open(Intent.ACTION_DIAL, "tel:");
            }
        });
    }

    private void open(String action, String scheme) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Enter an address or a number first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.parse does no validation, so any non-empty text reaches the intent as typed.
        startActivity(new Intent(action, Uri.parse(scheme + text)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
