/*
 * The button checks the typed text and passes it to the static post helper, which MessagingService
 * also calls. post makes sure the channel exists, builds an auto-cancelling notification and posts
 * it under an id chosen by the caller. A later call with the same id replaces the earlier
 * notification.
 */
package com.evvalin.LocalNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evvalin.R;

/**
 * Posts a notification with the typed text.
 */
public class LocalNotificationClass extends AppCompatActivity {

    /**
     * One channel id for every notification sent through post, so local and push notifications
     * share a channel.
     */
    static final String CHANNEL_ID = "demo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_notification);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final EditText editText = findViewById(R.id.notification_text);
        findViewById(R.id.notification_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so that text made only of spaces counts as empty.
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(LocalNotificationClass.this, "Enter some text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Id 1 makes each new local post replace the previous one; passing null leaves the
                // notification with no tap action.
                post(LocalNotificationClass.this, 1, "Local Notification", text, null);
            }
        });
    }

    /**
     * Posts a notification under the given id; a tap on it sends contentIntent, if any. From API 26
     * notifications need a channel, which is created on first use.
     */
    public static void post(Context context, int id, String title, String text, PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26 (O); on older devices the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset it, so this runs on every
            // post instead of tracking first use.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Demo", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.defaultpicture)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Notifying with an id that is already showing replaces that notification in place.
        manager.notify(id, builder.build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
