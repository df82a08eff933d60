/*
 * Robolectric tests for the device-facing demos. Each test opens its screen through Screens.open
 * by the main-list row its topic sits at, drives it by clicks and typed text, and checks the
 * result in Robolectric's shadows of toasts, notifications, permissions and dialogs. Robolectric
 * resets that shadow state between tests, so latestNotification and the latest toast see only what
 * the current test produced.
 */
package com.evvalin;

import static com.evvalin.TopicScreensTest.idle;
import static com.evvalin.TopicScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.evvalin.Ads.AdsActivity;
import com.evvalin.FireBaseNotification.FireBaseNotification;
import com.evvalin.FireBaseNotification.MessagingService;
import com.evvalin.LocalNotification.LocalNotificationClass;
import com.evvalin.Misc.JsonParsing;
import com.evvalin.Misc.SqliteClass;
import com.evvalin.Permissions.PermissionClass;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test
    public void localNotificationPostsTheTypedText() {
        // Row 9 is the local-notification topic. The first click, with the text field still empty,
        // is expected to toast instead of posting.
        LocalNotificationClass screen = Screens.open(9, LocalNotificationClass.class);
        screen.findViewById(R.id.notification_button).performClick();
        assertEquals("Enter some text first", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.notification_text, "Water the plants");
        screen.findViewById(R.id.notification_button).performClick();
        assertEquals("Water the plants", shadowOf(latestNotification()).getContentText().toString());
    }

    @Test
    public void cameraPermissionResultsToast() {
        PermissionClass screen = Screens.open(11, PermissionClass.class);
        screen.findViewById(R.id.permission_button).performClick();
        // The click is expected to request CAMERA while it is not granted. Results are then fed
        // straight to onRequestPermissionsResult with request code 1, since no system dialog
        // answers under Robolectric.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        String[] camera = {Manifest.permission.CAMERA};
        screen.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast());
        screen.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Camera permission granted", ShadowToast.getTextOfLatestToast());
        // Granting the permission to the application makes the next click find it already held and
        // toast without requesting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.permission_button).performClick();
        assertEquals("Camera permission already granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sqliteRowsAreStoredAndListedAgainOnReopen() {
        SqliteClass screen = Screens.open(16, SqliteClass.class);
        screen.findViewById(R.id.sqlite_add).performClick();
        assertEquals("Enter some text first", ShadowToast.getTextOfLatestToast());
        // The second row holds a quote and a semicolon, so it checks that typed text is stored and
        // read back unchanged.
        for (String row : new String[]{"milk", "it's; DROP TABLE notes"}) {
            type(screen, R.id.sqlite_text, row);
            screen.findViewById(R.id.sqlite_add).performClick();
        }
        // A new SqliteClass, reached again from the main list, must list both rows in insertion
        // order, so the rows outlive the first activity instance.
        ListView list = Screens.open(16, SqliteClass.class).findViewById(R.id.sqlite_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("it's; DROP TABLE notes", list.getAdapter().getItem(1));
    }

    @Test
    public void jsonRowsAreParsedFromTheRawResource() {
        ListView list = Screens.open(14, JsonParsing.class).findViewById(R.id.xml_listview);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 of the three parsed entries shows a name and an address joined by " - ".
        assertEquals("Alan Turing - alan@example.com", list.getAdapter().getItem(1));
    }

    @Test
    public void bannerLoadsAndTheButtonShowsAnInterstitial() {
        AdsActivity ads = Screens.open(10, AdsActivity.class);
        assertEquals("Test Ad", ((TextView) ads.findViewById(R.id.adView)).getText().toString());
        ads.findViewById(R.id.interstitial_button).performClick();
        idle(1);
        // The interstitial is expected as the latest dialog once idle(1) has run after the click.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheScreenWithIt() {
        TextView hint = Screens.open(13, FireBaseNotification.class).findViewById(R.id.details_text);
        assertTrue(hint.getText().toString().startsWith("No push message yet"));

        // The service is called directly with a message titled Sale. The notification it posts
        // carries a content intent whose saved Intent starts FireBaseNotification, which must show
        // title and body on two lines.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage("Sale", "Half price today"));
        Notification notification = latestNotification();
        assertEquals("Sale", shadowOf(notification).getContentTitle().toString());
        FireBaseNotification opened = Robolectric.buildActivity(FireBaseNotification.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Sale\nHalf price today", ((TextView) opened.findViewById(R.id.details_text)).getText().toString());
    }

    private static Notification latestNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, which is the only one in each test that calls this.
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
