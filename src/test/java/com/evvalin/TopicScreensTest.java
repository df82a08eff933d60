/*
 * Robolectric tests for the single-topic demo screens. Each test opens its screen through
 * Screens.open with a row position and the class expected to start. It then drives the screen with
 * clicks and by moving the main looper's fake clock forward with idle(), so that posted and
 * delayed work runs: the snackbar, the animation, the splash delay and the dialog clicks. Results
 * are read from the views, from ShadowToast's latest toast and from the shadow activity's next
 * started intent. type() fills an EditText before a button reads it.
 */
package com.evvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvalin.Animation.AnimationClass;
import com.evvalin.Dialog.DialogClass;
import com.evvalin.Intents.Intents;
import com.evvalin.Misc.SendStuff;
import com.evvalin.Phone_Details.PhoneDetails;
import com.evvalin.Selectors.Selectors;
import com.evvalin.Splash_Screen.SplashScreens;
import com.evvalin.TabsLayout.TabsLayout;
import com.evvalin.Toolbar.ToolbarClass;
import com.evvalin.Ui.RegisterScreen;
import com.evvalin.material_design.MaterialDesign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @Test
    public void fabShowsSnackbarAndButtonTurnsTheImageAFullTurn() {
        // Position 0 is expected to start MaterialDesign. The 100 ms idle lets the snackbar shown
        // by the fab attach its text view before the lookup by the design library's snackbar_text
        // id.
        MaterialDesign material = Screens.open(0, MaterialDesign.class);
        material.findViewById(R.id.fab).performClick();
        idle(100);
        assertEquals("Hello from the Snackbar", ((TextView) material.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());

        AnimationClass animation = Screens.open(2, AnimationClass.class);
        animation.findViewById(R.id.anim_button).performClick();
        // 1100 ms of fake time lets the rotation animation run to its end. The test expects that
        // end to be 360 degrees, within 0.01.
        idle(1100);
        assertEquals(360f, animation.findViewById(R.id.anim_image).getRotation(), 0.01f);
    }

    @Test
    public void tabsShowFourFragmentsWhoseButtonToasts() {
        TabsLayout tabs = Screens.open(3, TabsLayout.class);
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        // Tabs are indexed from zero, so index 3 is the fourth tab, the one titled "View".
        assertEquals(4, tabLayout.getTabCount());
        assertEquals("View", tabLayout.getTabAt(3).getText().toString());
        tabs.findViewById(R.id.viewbutton).performClick();
        assertEquals("Clickedd", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashHasNoActionBarAndHandsOnToRegisterAfterTwoSeconds() {
        SplashScreens splash = Screens.open(5, SplashScreens.class);
        // A null support action bar shows that the splash uses a theme without one.
        assertNull(splash.getSupportActionBar());
        // The hand-off must not have happened by 1900 ms of fake time, but must have happened by
        // 2100 ms. These two checks bracket a two-second delay.
        idle(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        // Screens.next is given the splash and RegisterScreen as the expected next screen. The
        // splash must also finish itself, so Back does not return to it.
        Screens.next(splash, RegisterScreen.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void selectorColoursDifferForPressedDisabledAndNormal() {
        // The Selectors layout is reached as the first child of the content frame. Child 0 is
        // taken as the button with the normal selector and child 2 as the disabled one.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) Screens.open(6, Selectors.class).findViewById(android.R.id.content)).getChildAt(0);
        View normal = buttons.getChildAt(0), disabled = buttons.getChildAt(2);
        int normalColour = colour(normal.getBackground());
        // Pressing changes the drawable state, so getCurrent() in colour() now returns the pressed
        // item of the state list.
        normal.setPressed(true);
        assertNotEquals(normalColour, colour(normal.getBackground()));
        assertTrue(!disabled.isEnabled());
        assertNotEquals(normalColour, colour(disabled.getBackground()));
        // The normal button is still pressed here, so this compares the pressed colour with the
        // disabled colour.
        assertNotEquals(colour(normal.getBackground()), colour(disabled.getBackground()));
    }

    @Test
    public void dialogButtonsToastWhichWasChosen() {
        DialogClass screen = Screens.open(7, DialogClass.class);
        String[] chosen = {"OK clicked", "Cancel clicked"};
        // chosen[i] pairs with buttons[i]: the positive button expects "OK clicked" and the
        // negative one "Cancel clicked".
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            // The dialog is opened again on each pass because a click on an AlertDialog button
            // dismisses it.
            screen.findViewById(R.id.dialog_button).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            // AlertDialog delivers a button click as a main-thread message, so the looper must run
            // before the toast is read.
            idle(1);
            assertEquals(chosen[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void toolbarIsTheActionBarAndPhoneDetailsShowBuildValues() {
        ToolbarClass toolbar = Screens.open(8, ToolbarClass.class);
        assertEquals("Toolbar", ((Toolbar) toolbar.findViewById(R.id.toolbar)).getTitle().toString());

        String details = ((TextView) Screens.open(12, PhoneDetails.class).findViewById(R.id.details_text)).getText().toString();
        // The expected values are the same Build constants that Robolectric sets, so the check
        // holds for any configured SDK level.
        assertTrue(details.contains("Model: " + Build.MODEL) && details.contains("SDK level: " + Build.VERSION.SDK_INT));
    }

    @Test
    public void sendAndIntentButtonsStartTheirIntentsWithTheTypedText() {
        // The first click, with the field still empty, must only toast. The second click, after
        // typing, starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent with the typed
        // text.
        SendStuff send = Screens.open(15, SendStuff.class);
        send.findViewById(R.id.send_button).performClick();
        assertEquals("Enter some text first", ShadowToast.getTextOfLatestToast());
        type(send, R.id.send_text, "hello");
        send.findViewById(R.id.send_button).performClick();
        Intent chooser = shadowOf(send).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("hello", shared.getStringExtra(Intent.EXTRA_TEXT));

        Intents intents = Screens.open(18, Intents.class);
        intents.findViewById(R.id.dial).performClick();
        assertEquals("Enter an address or a number first", ShadowToast.getTextOfLatestToast());
        // One EditText feeds both buttons. A web address is sent to ACTION_VIEW as it is, while a
        // number is dialled as a tel: URI, so 12345 becomes tel:12345.
        type(intents, R.id.intent_text, "https://example.com");
        intents.findViewById(R.id.open_web).performClick();
        Intent web = shadowOf(intents).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com", web.getDataString());
        type(intents, R.id.intent_text, "12345");
        intents.findViewById(R.id.dial).performClick();
        Intent dial = shadowOf(intents).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    /**
     * setText replaces whatever the field held, so calls made one after another do not add up.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Moves Robolectric's main-looper clock forward by millis and runs every task that falls due
     * up to that point.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getCurrent() picks the state list's item for the view's present state. The cast fails unless
     * that item is a plain colour.
     */
    private static int colour(Drawable background) {
        return ((ColorDrawable) background.getCurrent()).getColor();
    }
}
