/*
 * Runs for each incoming push message. It copies the message's notification title and body into an
 * intent aimed at FireBaseNotification and wraps that intent in a PendingIntent. It then hands
 * everything to LocalNotificationClass.post, so push notifications use the same channel and
 * builder as the local demo.
 */
package com.evvalin.FireBaseNotification;

import android.app.PendingIntent;
import android.content.Intent;

import com.evvalin.LocalNotification.LocalNotificationClass;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns each received push message into a notification that opens FireBaseNotification with its
 * title and body.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification message = remoteMessage.getNotification();
        // NEW_TASK is needed because the activity is started from a service context, not from an
        // activity.
        Intent intent = new Intent(this, FireBaseNotification.class)
                .putExtra("title", message.getTitle())
                .putExtra("body", message.getBody())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so tapping any push notification opens the latest title and body.
        PendingIntent open = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Id 2 differs from the local demo's 1, so a push replaces only the previous push
        // notification.
        LocalNotificationClass.post(this, 2, message.getTitle(), message.getBody(), open);
    }
}
