/*
 * Lists thirteen titles and opens WebViewClass for the tapped one, passing the row index plus one
 * as the "position" extra, so row 0 sends 1 and row 12 sends 13. onCreate also builds an
 * interstitial ad, starts loading it, and shows it as soon as loading finishes. Up and back both
 * write false under "boolean" in the "CODE_CLICKED" preferences and finish, as WebViewClass does.
 */
package com.evvalin.XMLCodeClass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvalin.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class XMLCodeClass extends AppCompatActivity {




    /**
     * Order matters: a title's index is its row position, and the click switch below turns that
     * index into the value WebViewClass maps to a raw resource, so reordering or inserting titles
     * means changing the switch and WebViewClass's cases together.
     */
    String[] Titles = {
            "TabsLayout-Fixed",
            "TabsLayout-Centre",
            "TabsLayout-Scroll",
            "TabsLayout-Text & icon",
            "TabsLayout-Only Icon",
            "Views - Listview ",
            "Views - GridView",
            "Views-ViewPager",
            "Views- Recycleview",
            "Material- FAB",
            "Material - Parallex",
            "Material - Bottom Sheet",
            "Material - Bottom Navigation",
    };



    private ListView listview;
    XmlAdapter adapter;

    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmlcode_class);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Xml Files");




        // Rows are drawn by XmlAdapter, one per entry in Titles, in array order.
        listview = findViewById(R.id.xml_listview);
        adapter = new XmlAdapter(this, Titles);
        listview.setAdapter(adapter);



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



                // Positions 0 to 12 each start WebViewClass with position plus one; with no
                // default case, a tap on any other position does nothing.
                switch (position){

                    case 0:
                        Intent intentCodetabsfixed  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        // Row 0, "TabsLayout-Fixed", sends 1, which WebViewClass maps to its first
                        // case.
                        intentCodetabsfixed.putExtra("position",1);
                        startActivity(intentCodetabsfixed);
                        break;

                    case 1:
                        Intent intentCodetabscentre  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodetabscentre.putExtra("position",2);
                        startActivity(intentCodetabscentre);
                        break;

                    case 2:
                        Intent intentCodetabsscroll  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodetabsscroll.putExtra("position",3);
                        startActivity(intentCodetabsscroll);
                        break;


                    case 3:
                        Intent intentCodetabstext  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodetabstext.putExtra("position",4);
                        startActivity(intentCodetabstext);
                        break;

                    case 4:
                        Intent intentCodetabsicon  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodetabsicon.putExtra("position",5);
                        startActivity(intentCodetabsicon);
                        break;



                    case 5:
                        Intent intentCodeviewslistview  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodeviewslistview.putExtra("position",6);
                        startActivity(intentCodeviewslistview);
                        break;

                    case 6:
                        Intent intentCodeviewsgridview  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodeviewsgridview.putExtra("position",7);
                        startActivity(intentCodeviewsgridview);
                        break;

                    case 7:
                        Intent intentCodeviewsviewpager  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodeviewsviewpager.putExtra("position",8);
                        startActivity(intentCodeviewsviewpager);
                        break;


                    case 8:
                        Intent intentCodeviewsrecycle  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodeviewsrecycle.putExtra("position",9);
                        startActivity(intentCodeviewsrecycle);
                        break;

                    case 9:
                        Intent intentCodematerialFAB  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodematerialFAB.putExtra("position",10);
                        startActivity(intentCodematerialFAB);
                        break;

                    case 10:
                        Intent intentCodematerialparallex  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodematerialparallex.putExtra("position",11);
                        startActivity(intentCodematerialparallex);
                        break;

                    case 11:
                        Intent intentCodesheet  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodesheet.putExtra("position",12);
                        startActivity(intentCodesheet);
                        break;

                    case 12:
                        Intent intentCodenavi  = new Intent(XMLCodeClass.this, WebViewClass.class);
                        intentCodenavi.putExtra("position",13);
                        startActivity(intentCodenavi);
                        break;

                }

            }

        });




        // The ad unit id is read from the full_screen string resource; the ad object is tied to
        // this activity as its context.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen));

        // create ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);

        // set the ad listener
        mInterstitialAd.setAdListener(new AdListener() {
            // Showing from onAdLoaded puts the ad over the list as soon as it is ready, with no
            // user action needed.
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

        });



    }

    // display your ad
    private void showInterstitial() {
        // show is only called once isLoaded reports a ready ad; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up) item is handled; every item still reaches the superclass, including
        // home after finish has been called.
        if (item.getItemId() == android.R.id.home) {

            // apply saves false under "boolean" in the background, the same write WebViewClass
            // makes when it is left.
            SharedPreferences sp=getSharedPreferences("CODE_CLICKED",MODE_PRIVATE);

            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("boolean", false);
            editor.apply();

            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        // Same preference write as the up button, so leaving this list either way leaves the flag
        // false.
        SharedPreferences sp=getSharedPreferences("CODE_CLICKED",MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("boolean", false);
        editor.apply();

        this.finish();
        super.onBackPressed();
    }


}
