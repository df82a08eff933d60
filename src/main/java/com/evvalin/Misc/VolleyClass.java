/*
 * Keeps one Volley request queue for the screen and queues a GET for the trimmed address on each
 * tap. Volley runs the request off the main thread. It then calls one of the two listeners back on
 * the main thread, which writes either the body or an error summary into the result view.
 */
package com.evvalin.Misc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evvalin.R;

/**
 * Sends a Volley GET to the typed URL and shows the response text, or the error.
 */
public class VolleyClass extends AppCompatActivity {

    /**
     * One queue per activity, created in onCreate; Volley.newRequestQueue starts the queue's own
     * worker threads.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volley);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        queue = Volley.newRequestQueue(this);
        final EditText url = findViewById(R.id.volley_url);
        final TextView result = findViewById(R.id.volley_result);
        findViewById(R.id.volley_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String address = url.getText().toString().trim();
                if (address.isEmpty()) {
                    Toast.makeText(VolleyClass.this, "Enter a URL first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A placeholder until a listener replaces it; tapping again before an answer
                // queues a second request, and whichever answer arrives last stays on screen.
                result.setText("Loading…");
                queue.add(new StringRequest(Request.Method.GET, address, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The whole body as text, decoded by StringRequest with the charset named
                        // in the response headers.
                        result.setText(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // networkResponse is set when the server answered, so a 404 shows Error:
                        // HTTP 404. It is null when no response came back, such as with no
                        // connection or a timeout, and then the error's own toString is shown.
                        result.setText("Error: " + (error.networkResponse != null
                                ? "HTTP " + error.networkResponse.statusCode : error.toString()));
                    }
                }));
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
