/*
 * Robolectric tests for the XML-files screen and the WebViewClass page it opens. The list is
 * reached from MainActivity's xml_files menu entry. The interstitial ad's load is let through by
 * idling the looper, and each of the 13 rows must open a WebView of distinct pre-formatted HTML.
 * Further tests give WebViewClass a position that has no page, and check that leaving either
 * screen clears code mode, a boolean kept in the CODE_CLICKED preferences.
 */
package com.evvalin.XMLCodeClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvalin.MainActivity;
import com.evvalin.R;
import com.evvalin.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class XMLCodeClassTest {

    @Test
    public void eachXmlFileRowShowsItsOwnPageAndTheInterstitialShowsOnceLoaded() {
        MainActivity main = Screens.main();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.xml_files));
        XMLCodeClass list = Screens.next(main, XMLCodeClass.class);
        // The interstitial reports its load through a posted main-thread task, so idle() must run
        // before the ad dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Test Ad", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        Set<String> pages = new HashSet<>();
        // Rows 0 to 12 each open WebViewClass. Collecting the HTML in a set proves that all 13
        // pages differ.
        for (int i = 0; i < 13; i++) {
            Screens.tapRow(list, R.id.xml_listview, i);
            WebView page = Screens.next(list, WebViewClass.class).findViewById(R.id.webviewbottomsheet);
            assertTrue(shadowOf(page).getLastLoadData().data.startsWith("<html><body><pre>"));
            pages.add(shadowOf(page).getLastLoadData().data);
        }
        assertEquals(13, pages.size());
        // One page must show TabLayout XML with the attribute text app:tabGravity="center" left
        // intact.
        assertTrue(pages.toString().contains("app:tabGravity=\"center\""));
    }

    @Test
    public void unknownPositionToastsAndLoadsNothing() {
        // No page exists for position 14, so the screen only shows a toast and the WebView never
        // receives loadData.
        WebViewClass page = Robolectric.buildActivity(WebViewClass.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewClass.class).putExtra("position", 14)).setup().get();
        assertEquals("Internal error Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) page.findViewById(R.id.webviewbottomsheet)).getLastLoadData());
    }

    @Test
    public void leavingTheCodeScreensClearsCodeMode() {
        XMLCodeClass list = Robolectric.buildActivity(XMLCodeClass.class).setup().get();
        WebViewClass page = Robolectric.buildActivity(WebViewClass.class).setup().get();
        // Code mode is set again before each exit because each exit is expected to clear it. Home
        // on the page, back on the page and back on the list are each checked on their own.
        setCodeClicked();
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(Screens.codeClicked(page));
        setCodeClicked();
        page.onBackPressed();
        assertFalse(Screens.codeClicked(page));
        setCodeClicked();
        list.onBackPressed();
        assertFalse(Screens.codeClicked(list));
        // Each of these exits also finishes its activity.
        assertTrue(list.isFinishing() && page.isFinishing());
    }

    /**
     * Writes the preference that the app reads for code mode, the file CODE_CLICKED with the key
     * "boolean", and commits it synchronously.
     */
    private static void setCodeClicked() {
        RuntimeEnvironment.getApplication().getSharedPreferences("CODE_CLICKED", 0).edit().putBoolean("boolean", true).commit();
    }
}
