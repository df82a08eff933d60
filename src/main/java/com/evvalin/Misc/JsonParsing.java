/*
 * Reads the whole raw resource into one string and parses it as a JSON array. Each object's name
 * and email become one text row, and the rows are bound to the shared list layout. A read or parse
 * failure shows a toast with the message and still binds the rows gathered before it.
 */
package com.evvalin.Misc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.evvalin.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Parses the JSON array in R.raw.people and lists one row per object.
 */
public class JsonParsing extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmlcode_class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList<String> rows = new ArrayList<>();
        // try-with-resources closes the raw stream on a normal exit and on an exception alike.
        try (InputStream in = getResources().openRawResource(R.raw.people)) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // stream as one token.
            JSONArray people = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < people.length(); i++) {
                JSONObject person = people.getJSONObject(i);
                // getString throws JSONException when a key is missing, which ends the loop; if
                // the third object has no email, only the first two rows are shown.
                rows.add(person.getString("name") + " - " + person.getString("email"));
            }
        } catch (IOException | JSONException e) {
            Toast.makeText(this, "Could not read the JSON: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        ((ListView) findViewById(R.id.xml_listview)).setAdapter(new ArrayAdapter<>(this, R.layout.list_row, rows));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
