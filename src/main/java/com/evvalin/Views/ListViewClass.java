/*
 * Reads the flag under key "boolean" in the CODE_CLICKED preferences once in onCreate. When it is
 * true, the raw listview resource is loaded into a WebView; otherwise a ListView demo with two
 * buttons is shown. One button installs a plain ArrayAdapter over the titles. The other installs
 * ListViewClassAdapter with titles and pictures, plus an item click listener that toasts the
 * chosen title. Both handlers share the listView field and the Titles and Pics arrays, and each
 * click replaces whatever adapter the list held before.
 */
package com.evvalin.Views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.evvalin.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ListViewClass extends AppCompatActivity {

    private ListView listView;
    private Button SimpleListView;
    private Button CustomListView;
    private Button Multi_selectListView;
    private Boolean restoredValue;

    String[] Titles = new String[]{"Boom Clap - Charli XCX", "Video Games",
            "21-Guns ", "Bullet for My Valentine - Pretty On the Outside", "Spacebound",
            "No Love", "Love Me Like You Do", "Green Day - Holiday", "Imagine",
            "Maroon 5 - Maps", "Porcupine-tree- the sound of muzak",
            "Summer of 69", "Coldplay - Lost"};

    /**
     * Same length as Titles, 13, because ListViewClassAdapter indexes both by row position.
     */
    final int[] Pics = new int[]{R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture,
            R.drawable.defaultpicture, R.drawable.defaultpicture, R.drawable.defaultpicture};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //Get Bool from Share Pref.
        SharedPreferences preferences = getSharedPreferences("CODE_CLICKED", MODE_PRIVATE);
        // A missing key reads as false, which shows the list demo rather than
        // the code view.
        restoredValue = preferences.getBoolean("boolean", false);


        if (restoredValue) {
            setContentView(R.layout.bottomsheet_codelayout);

            //Set Enable back Arrow in Actionbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("ListView");

//Webview to show code
            WebView code = findViewById(R.id.webviewbottomsheet);
            String text = readTextFromResource(R.raw.listview);
            code.loadData(text, "text/html", "utf-8");
            WebSettings webSettings = code.getSettings();
            // Drops the text zoom by 15 points from its current value, for example 100 to 85.
            webSettings.setTextZoom(webSettings.getTextZoom() - 15);

        } else {
            setContentView(R.layout.activity_list_view_class);

            //Set Enable back Arrow in Actionbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("ListView");


            listView = findViewById(R.id.listView_class);

            SimpleListView = findViewById(R.id.button8);
            SimpleListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes the list visible, whatever its visibility in the layout, before the
                    // new adapter is attached.
                    listView.setVisibility(View.VISIBLE);

                    //Simple ArrayAdapter use list_row
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(ListViewClass.this, R.layout.list_row, Titles);
                    // An ArrayAdapter given only a resource id needs list_row to be a single
                    // TextView, which it fills with each title's toString(). A new adapter over
                    // the 13 titles is built on every click.
                    listView.setAdapter(arrayAdapter);


                }
            });

            CustomListView = findViewById(R.id.button9);
            CustomListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listView.setVisibility(View.VISIBLE);


                    // A new adapter is made on every click and pairs Titles[i] with Pics[i] for
                    // each row.
                    ListViewClassAdapter listViewClassAdapter = new ListViewClassAdapter(ListViewClass.this, Titles, Pics);

                    listView.setAdapter(listViewClassAdapter);

                    //Click listeners on List Items in List
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // i is the clicked row's position, and it matches the Titles index
                            // because both adapters show the titles in array order. setAdapter
                            // leaves this listener in place, so after the plain adapter is
                            // installed its rows also toast when clicked.
                            Toast.makeText(ListViewClass.this,
                                    "Playing " + Titles[i],
                                    Toast.LENGTH_LONG).show();
                        }
                    });

                }
            });


        }


    }

    //Read String from Raw---For Web View.......WebView will show code
    private String readTextFromResource(int rawID) {

        // Reads the raw resource byte by byte until read() returns -1, then decodes the collected
        // bytes with the default charset. On an IOException it prints the trace and returns what
        // was read up to then.
        InputStream inputStream = getResources().openRawResource(rawID);

        ByteArrayOutputStream byteArrayOutputStream
                = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Only the up arrow finishes the activity; all items still go to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
