/*
 * Shows one raw text resource as HTML in a web view, chosen by the integer "position" extra of the
 * launching intent. onCreate maps the values 1 to 13 each to a fixed raw resource, reads it whole
 * into a string through readTextFromResource, loads it into the same web view and shrinks the text
 * zoom. Any other value, including the default of 100 when the extra is absent, shows an error
 * toast and leaves the view empty. Leaving through the up button or back writes false under
 * "boolean" in the "CODE_CLICKED" preferences before finishing.
 */
package com.evvalin.XMLCodeClass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.evvalin.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WebViewClass extends AppCompatActivity{

    WebView webview;
    WebSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_class);



        // getSupportActionBar is used without a null check, so the activity's theme has to provide
        // an action bar or these calls throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("XML Code");




        Intent intent = getIntent();
        // 100 is returned when the extra is missing; it matches no case below, so it falls into
        // the default branch.
        int position = intent.getIntExtra("position", 100);

        Log.e("postitin",""+position);

        // Each case repeats the same four steps with a different raw resource; the caller numbers
        // rows from 1 here, so a new entry needs both a case here and a matching value sent by
        // XMLCodeClass.
        switch (position){

            case 1:
                webview = findViewById(R.id.webviewbottomsheet);
                // The resource text is handed to the web view as HTML with utf-8 as its declared
                // encoding, without any escaping here.
                webview.loadData(readTextFromResource(R.raw.tabslayoutfixed), "text/html", "utf-8");
                settings = webview.getSettings();
                // Text zoom is a percentage, so lowering it by 15 turns the default of 100 into 85
                // for this web view.
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 2:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.tabslayoutcentre), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 3:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.tabslayoutscroll), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;


            case 4:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.tabslayouttexticon), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 5:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.tabslayoutonlyicon), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 6:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.viewslistview), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 7:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.viewsgridview), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 8:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.viewviewpager), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;


            case 9:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.viewrecycle), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 10:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.materialfab), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 11:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.materialparallax), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 12:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.materialbottonsheet), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;

            case 13:
                webview = findViewById(R.id.webviewbottomsheet);
                webview.loadData(readTextFromResource(R.raw.materialbottonnavi), "text/html", "utf-8");
                settings = webview.getSettings();
                settings.setTextZoom(settings.getTextZoom() - 15);
                break;


            default:
                // Reached for any position outside 1 to 13; nothing is loaded and the activity
                // stays open.
                Toast.makeText(getApplicationContext(),"Internal error Please try again.",Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Copies the raw resource byte by byte into memory and converts it with the platform's default
     * charset; on an IOException the stack trace is printed and whatever was read so far is
     * returned, possibly an empty string.
     */
    private String readTextFromResource(int resourceID) {
        InputStream raw = getResources().openRawResource(resourceID);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int i;
        try {
            i = raw.read();
            // read returns -1 only at end of stream, which ends the loop; every other value is a
            // single byte from 0 to 255.
            while (i != -1) {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toString();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action-bar home (up) item is handled; every item, home included, is still
        // passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {

            // apply queues the write and returns at once, so the false value is saved in the
            // background while the activity finishes.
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

        // Same preference write as the up button, so both ways out of this screen leave the flag
        // false.
        SharedPreferences sp=getSharedPreferences("CODE_CLICKED",MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("boolean", false);
        editor.apply();

        this.finish();
        super.onBackPressed();
    }

}
