/*
 * Robolectric tests of the main screen: every list row must carry its title and open its topic's
 * activity, and a row's code button must also set a shared flag that a pause and resume clear. The
 * options menu must open two screens and toggle night mode. Rows come from Screens.row straight
 * from the list adapter, so no layout pass is needed.
 */
package com.evvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import com.evvalin.Ui.UiActivity;
import com.evvalin.XMLCodeClass.XMLCodeClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Class names under com.evvalin in main-list order. The index of each entry is the row that
     * Screens.open takes in the other tests, such as 9 for LocalNotificationClass.
     */
    static final String[] SCREENS = {"material_design.MaterialDesign", "Views.Views", "Animation.AnimationClass",
            "TabsLayout.TabsLayout", "Social.SocialLogin", "Splash_Screen.SplashScreens", "Selectors.Selectors",
            "Dialog.DialogClass", "Toolbar.ToolbarClass", "LocalNotification.LocalNotificationClass",
            "Ads.AdsActivity", "Permissions.PermissionClass", "Phone_Details.PhoneDetails",
            "FireBaseNotification.FireBaseNotification", "Misc.JsonParsing", "Misc.SendStuff", "Misc.SqliteClass",
            "Misc.VolleyClass", "Intents.Intents"};

    @Test
    public void mainListShowsEachTopicAndItsCardOpensItsScreen() {
        MainActivity main = Screens.main();
        ListView list = main.findViewById(R.id.xml_listview);
        assertEquals(19, list.getAdapter().getCount());
        for (int i = 0; i < SCREENS.length; i++) {
            TextView title = Screens.row(main, R.id.xml_listview, i).findViewById(R.id.title_textview);
            assertEquals(main.Titles[i], title.getText().toString());
            Screens.row(main, R.id.xml_listview, i).findViewById(R.id.card_view_row).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees the activity
            // started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("com.evvalin." + SCREENS[i], started.getComponent().getClassName());
        }
        assertEquals("Intents", main.Titles[18]);
    }

    @Test
    public void codeButtonOpensTheRowsScreenInCodeModeUntilTheListIsBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.row(main, R.id.xml_listview, 1).findViewById(R.id.button21).performClick();
        assertEquals("com.evvalin.Views.Views", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Reads the "boolean" key of the CODE_CLICKED preferences, which the click is expected to
        // set to true.
        assertTrue(Screens.codeClicked(main));

        // The flag must not survive the activity going to the background and back: after pause and
        // resume it reads false again.
        controller.pause().resume();
        assertFalse(Screens.codeClicked(main));
    }

    @Test
    public void menuOpensXmlFilesAndUiDesignsAndNightModeTurnsTheScreenDark() {
        MainActivity main = Screens.main();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.xml_files));
        assertEquals(XMLCodeClass.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.ui_designs));
        assertEquals(UiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(isDark(controller.get()));
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.night_mode));
        // Idling the main looper runs the work the toggle posted before the theme is checked; the
        // second toggle must bring the light theme back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isDark(controller.get()));
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.night_mode));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(isDark(controller.get()));
    }

    private static boolean isDark(Context context) {
        TypedValue light = new TypedValue();
        // resolveAttribute returns false when the theme lacks isLightTheme, which makes isDark
        // false. Otherwise a boolean attribute with data 0 means the theme is not light.
        return context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.isLightTheme, light, true) && light.data == 0;
    }
}
