package com.evvalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Opens screens the way a user reaches them: from the main list, or from the screen before.
 */
public final class Screens {

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view the list's adapter makes for a position. */
    public static View row(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a ListView row as a user would. */
    public static void tapRow(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        list.performItemClick(row(activity, listId, position), position, position);
    }

    /** Taps the main list's card at row and starts the screen it opened. */
    public static <T extends Activity> T open(int row, Class<T> screen) {
        MainActivity main = main();
        row(main, R.id.xml_listview, row).findViewById(R.id.card_view_row).performClick();
        return next(main, screen);
    }

    /** Starts the screen that from opened last, after checking it is of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until done answers true, for up to ten seconds. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A holder of the recycler's adapter, bound to position. */
    public static RecyclerView.ViewHolder bind(RecyclerView recycler, int position) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    public static boolean codeClicked(Context context) {
        return context.getSharedPreferences("CODE_CLICKED", Context.MODE_PRIVATE).getBoolean("boolean", false);
    }
}
