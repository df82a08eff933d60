/*
 * Menu screen for the UI design demos: Titles feeds UiAdapter for the ListView rows, and a tap
 * starts the activity class at the tapped position. The up arrow finishes the screen.
 */
package com.evvalin.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvalin.R;

/**
 * Lists the UI design demos; each row opens the screen at the same index of Screens.
 */
public class UiActivity extends AppCompatActivity {

    String[] Titles = {"Quiz", "Register Screen", "Social Login", "RecyclerView with Ads"};
    /**
     * Runs parallel to Titles, so both must keep the same order and length; the click handler
     * indexes Screens with the row position of a list built from Titles.
     */
    Class<?>[] Screens = {QuizActivity.class, RegisterScreen.class, SocialLogin_AdvanceClass.class, RecycleView_ads.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_xmlcode_class layout, which supplies the xml_listview list.
        setContentView(R.layout.activity_xmlcode_class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.xml_listview);
        listView.setAdapter(new UiAdapter(this, Titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(UiActivity.this, Screens[position]));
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
