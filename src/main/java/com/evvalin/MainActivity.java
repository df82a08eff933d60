/*
 * Builds the topic list from Titles, with one shared placeholder picture, and hands it to
 * CustomMainListAdapter; this activity then listens for each row's Code button. Two flags live in
 * shared preferences. The night-mode state picks the theme before the activity is created, and the
 * menu flips it and recreates the screen. The CODE_CLICKED flag is cleared on every resume and set
 * just before a Code tap opens a topic.
 */
package com.evvalin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.evvalin.Ui.SharedPref;
import com.evvalin.Ui.UiActivity;
import com.evvalin.XMLCodeClass.XMLCodeClass;

import java.util.Arrays;

/**
 * The launcher: one row per demo topic. Titles follow the cases of CustomMainListAdapter's switch.
 */
public class MainActivity extends AppCompatActivity implements CustomMainListAdapter.CustomButtonListener {

    /**
     * Row positions in the list follow the order of this array.
     */
    String[] Titles = {"Material Design", "Views", "Animation", "Tabs Layout", "Social Login",
            "Splash Screens", "Selectors", "Dialog", "Toolbar", "Local Notification", "Ads",
            "Permissions", "Phone Details", "Firebase Notification", "Json Parsing", "Send Stuff",
            "Sqlite", "Volley", "Intents"};

    private ListView listView;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        // setTheme must run before super.onCreate and setContentView, or the views are inflated
        // with the default theme.
        if (sharedPref.loadNightModeState()) {
            setTheme(R.style.DarkTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmlcode_class);

        // One entry per title, all the same drawable, so both arrays given to the adapter have the
        // same length.
        int[] pics = new int[Titles.length];
        Arrays.fill(pics, R.drawable.defaultpicture);
        CustomMainListAdapter adapter = new CustomMainListAdapter(this, Titles, pics);
        adapter.setCustomButtonListner(this);
        listView = findViewById(R.id.xml_listview);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag whenever the list comes back to the front, so a later tap on a card
        // opens the plain screen.
        setCodeClicked(false);
    }

    /**
     * The Code button opens the same screen as the row's card, with CODE_CLICKED set so screens
     * that have a code page show it.
     */
    @Override
    public void onButtonClickListner(int position, String value) {
        setCodeClicked(true);
        // Asks the adapter for the row at this position and clicks its card, reusing the card's
        // own navigation; the flag is written first so the opened screen can read it.
        listView.getAdapter().getView(position, null, listView).findViewById(R.id.card_view_row).performClick();
    }

    private void setCodeClicked(boolean clicked) {
        // Kept in its own preferences file under the key boolean; apply updates memory at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = getSharedPreferences("CODE_CLICKED", MODE_PRIVATE).edit();
        editor.putBoolean("boolean", clicked);
        editor.apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The check mark mirrors the stored state each time the menu is built.
        menu.findItem(R.id.night_mode).setChecked(sharedPref.loadNightModeState());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.xml_files:
                startActivity(new Intent(this, XMLCodeClass.class));
                return true;
            case R.id.ui_designs:
                startActivity(new Intent(this, UiActivity.class));
                return true;
            case R.id.night_mode:
                // Flips the stored flag, then recreate() runs onCreate again, which applies the
                // theme for the new state.
                sharedPref.setNightModeState(!sharedPref.loadNightModeState());
                recreate();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
