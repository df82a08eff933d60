/*
 * Chooses between two screens using a stored flag. When the boolean under key "boolean" in the
 * CODE_CLICKED preferences is true, it loads the raw fragment resource into a WebView as HTML.
 * Otherwise it shows a ViewPager fed by message fragments. The flag is read once in onCreate, so a
 * change takes effect only when the activity is created again. In both modes the up arrow finishes
 * the activity.
 */
package com.evvalin.Views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evvalin.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FragmentClass extends AppCompatActivity {

    Boolean restoredValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Get Bool from Share Pref.
        SharedPreferences preferences = getSharedPreferences("CODE_CLICKED", MODE_PRIVATE);
        // A missing key reads as false, which shows the pager rather than the
        // code view.
        restoredValue = preferences.getBoolean("boolean", false);


        if (restoredValue) {
            setContentView(R.layout.bottomsheet_codelayout);

            //Set Enable back Arrow in Actionbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Fragment");

            //Webview to show code
            WebView code = findViewById(R.id.webviewbottomsheet);
            String text = readTextFromResource(R.raw.fragment);
            code.loadData(text, "text/html", "utf-8");
            WebSettings webSettings = code.getSettings();
            // Lowers the zoom by 15 points from its current value; for example, the default 100
            // percent becomes 85.
            webSettings.setTextZoom(webSettings.getTextZoom() - 15);
        } else {


            setContentView(R.layout.activity_fragment_class);

            //Set Enable back Arrow in Actionbar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            ViewPager viewPager = findViewById(R.id.viewPager);
            // The adapter creates each page through getItem when the pager first needs it, and the
            // activity's support fragment manager holds those fragments.
            viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        }


    }

    //Use Fragment Manager
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Five pages. Positions 0, 1 and 2 give the first, second and third fragments.
            // Positions 3 and 4 fall to getItem's default, so both repeat SecondFragment with the
            // same message.
            return 5;
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {

                case 0:
                    return FirstFragment.newInstance("FirstFragment, Hello Fragment 1");
                case 1:
                    return SecondFragment.newInstance("SecondFragment, Hello Fragment 2");
                case 2:
                    return ThirdFragment.newInstance("ThirdFragment, Hello Fragment 3");
                default:
                    return SecondFragment.newInstance("SecondFragment, Hello Fragment 2");

            }
        }


    }

    //Read String from Raw---For Web View.......WebView will show code
    private String readTextFromResource(int rawID) {

        // Reads the whole raw resource one byte at a time until read() returns -1, then decodes
        // the bytes with the platform default charset through toString(). On an IOException the
        // trace is printed and the bytes read so far are returned, which can be an empty string.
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

        // Only the up arrow is handled here; every item, including it, still goes to the
        // superclass, whose result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
