/*
 * One NotesDb helper serves the whole life of the activity. onCreate fills the list once, the add
 * button inserts the trimmed text and refreshes the list, and onDestroy closes the helper.
 * showRows reads every row again in id order and replaces the adapter, so the list matches the
 * table after each insert.
 */
package com.evvalin.Misc;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.evvalin.R;

import java.util.ArrayList;

/**
 * Stores typed rows in an SQLite table and lists every stored row.
 */
public class SqliteClass extends AppCompatActivity {

    /**
     * Created in onCreate and closed in onDestroy; the helper opens the database file only on the
     * first get...Database call.
     */
    private NotesDb db;
    private EditText editText;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqlite);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        db = new NotesDb(this);
        editText = findViewById(R.id.sqlite_text);
        listView = findViewById(R.id.sqlite_list);
        findViewById(R.id.sqlite_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(SqliteClass.this, "Enter some text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A bound parameter, so text with quotes, such as it's, is stored as typed without
                // breaking the SQL.
                db.getWritableDatabase().execSQL("INSERT INTO notes (text) VALUES (?)", new Object[]{text});
                // Cleared only after the insert returns; if execSQL throws, the typed text stays
                // in the field.
                editText.setText("");
                showRows();
            }
        });
        showRows();
    }

    private void showRows() {
        ArrayList<String> rows = new ArrayList<>();
        // ORDER BY id gives insertion order, since AUTOINCREMENT ids only grow.
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT text FROM notes ORDER BY id", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0));
        }
        // Closed once the rows are copied, because the adapter holds plain strings, not the
        // cursor.
        cursor.close();
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.list_row, rows));
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

    /**
     * Opens notes.db in the app's private database folder, creating it on first use.
     */
    static class NotesDb extends SQLiteOpenHelper {
        NotesDb(Context context) {
            // Version 1: onCreate runs only when notes.db does not exist yet; raising the number
            // would call onUpgrade, which changes nothing.
            super(context, "notes.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // INTEGER PRIMARY KEY makes id the rowid; AUTOINCREMENT stops the ids of deleted rows
            // from being reused.
            db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
