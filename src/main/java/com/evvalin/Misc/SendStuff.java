/*
 * Trims the typed text and stops with a toast when it is empty. Otherwise it wraps the text in a
 * plain-text ACTION_SEND intent and shows it through a chooser, so the user picks the receiving
 * app each time. The up arrow closes the screen.
 */
package com.evvalin.Misc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evvalin.R;

/**
 * Shares the typed text through the system's ACTION_SEND chooser.
 */
public class SendStuff extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_stuff);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final EditText editText = findViewById(R.id.send_text);
        findViewById(R.id.send_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(SendStuff.this, "Enter some text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                // The text/plain type is what lets text-sharing apps list themselves as targets.
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser shows the picker even when a default app exists for sending text,
                // titled Send via.
                startActivity(Intent.createChooser(send, "Send via"));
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
