/*
 * Builds a new AlertDialog on each tap and sends both of its buttons to one listener. That
 * listener tells the buttons apart by its which argument and reports the choice in a toast. The up
 * arrow closes the screen.
 */
package com.evvalin.Dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.evvalin.R;

/**
 * The button opens an AlertDialog; OK and Cancel each toast which was chosen.
 */
public class DialogClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves both buttons, built on each tap inside the click handler.
                DialogInterface.OnClickListener chosen = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is BUTTON_POSITIVE for OK; any other value, here only
                        // BUTTON_NEGATIVE from Cancel, reads as Cancel. Closing the dialog with
                        // back calls neither button listener, so no toast appears.
                        String button = which == DialogInterface.BUTTON_POSITIVE ? "OK" : "Cancel";
                        Toast.makeText(DialogClass.this, button + " clicked", Toast.LENGTH_SHORT).show();
                    }
                };
                // The builder ties the dialog to this activity, and show() creates and displays it
                // in one step.
                new AlertDialog.Builder(DialogClass.this)
                        .setTitle("Dialog")
                        .setMessage("Choose OK or Cancel")
                        .setPositiveButton("OK", chosen)
                        .setNegativeButton("Cancel", chosen)
                        .show();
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
