/*
 * Robolectric tests for the Views section: the list at main position 1 and the five demos it
 * opens, which are a simple and custom list, a card list, a card recycler, a fragment pager and a
 * grid. Most tests reach a demo through tap(), which opens Views and taps a row, and then through
 * Screens.next with the expected class. Rows are built or bound through Screens helpers and
 * checked by their text or by the toast a tap shows. The last test turns on code mode from
 * MainActivity's row button. In that mode the demo screens load source text into a WebView.
 */
package com.evvalin.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvalin.MainActivity;
import com.evvalin.R;
import com.evvalin.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void viewsListOpensEachViewDemo() {
        Views views = Screens.open(1, Views.class);
        Class[] demos = {ListViewClass.class, ListViewCardClass.class, RecycleViewCardClass.class, FragmentClass.class, GridViewClass.class};
        for (int i = 0; i < demos.length; i++) {
            // Row i's title must match views.Titles[i], the array the activity itself holds,
            // before a tap on that row opens demos[i].
            assertEquals(views.Titles[i], ((TextView) Screens.row(views, R.id.xml_listview, i).findViewById(R.id.views_textView)).getText().toString());
            Screens.tapRow(views, R.id.xml_listview, i);
            Screens.next(views, demos[i]);
        }
    }

    @Test
    public void listViewShowsSimpleAndCustomListsAndARowTapToastsItsTitle() {
        ListViewClass screen = Screens.next(tap(0), ListViewClass.class);
        ListView list = screen.findViewById(R.id.listView_class);
        // The list starts INVISIBLE and is shown by button8. After button9, the adapter's rows
        // carry a views_textView title.
        assertEquals(View.INVISIBLE, list.getVisibility());
        screen.findViewById(R.id.button8).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Video Games", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        screen.findViewById(R.id.button9).performClick();
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("21-Guns ", ((TextView) row.findViewById(R.id.views_textView)).getText().toString());
        // performItemClick gets the built row, its position 2 and its id 2, and runs the list's
        // item listener as a real tap would.
        list.performItemClick(row, 2, 2);
        assertEquals("Playing 21-Guns ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardListsShowTitlesLikesAndGridTapToastsItsTitle() {
        ListViewCardClass cards = Screens.next(tap(1), ListViewCardClass.class);
        // Row 8 is built through Screens.row from the adapter of listView2.
        assertEquals("Imagine", ((TextView) Screens.row(cards, R.id.listView2, 8).findViewById(R.id.listvieewtext)).getText().toString());

        RecycleViewCardClass recycler = Screens.next(tap(2), RecycleViewCardClass.class);
        // Screens.bind gives the holder for position 3 of the card recycler. The likes line there
        // reads "Likes: 3".
        RecyclerView.ViewHolder holder = Screens.bind(recycler.findViewById(R.id.recyclerviewcard), 3);
        assertEquals("Bullet for My Valentine - Pretty On the Outside", ((TextView) holder.itemView.findViewById(R.id.card_title)).getText().toString());
        assertEquals("Likes: 3", ((TextView) holder.itemView.findViewById(R.id.card_likes)).getText().toString());

        GridViewClass grid = Screens.next(tap(4), GridViewClass.class);
        Screens.tapRow(grid, R.id.gridview, 3);
        assertEquals("Spacebound", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fragmentPagerShowsFirstSecondAndThirdFragment() {
        FragmentClass screen = Screens.next(tap(3), FragmentClass.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The adapter reports five pages, but only the first three are checked.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("FirstFragment, Hello Fragment 1", ((TextView) screen.findViewById(R.id.tvFragFirst)).getText().toString());
        // setCurrentItem is followed by idle() so that the fragment work for the new page runs
        // before its views are looked up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView second = screen.findViewById(R.id.tvFragSecond);
        assertEquals("SecondFragment, Hello Fragment 2", second.getText().toString());
        // The second fragment's root, which is the parent of its TextView, has a red background.
        assertEquals(Color.RED, ((ColorDrawable) ((View) second.getParent()).getBackground()).getColor());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ThirdFragment, Hello Fragment 3", ((TextView) screen.findViewById(R.id.tvFragThird)).getText().toString());
    }

    @Test
    public void codeButtonShowsListViewAndFragmentCodeInsteadOfTheDemo() {
        MainActivity main = Screens.main();
        // The button21 of main row 1 opens Views in code mode. The demos opened from it must then
        // load their source into webviewbottomsheet.
        Screens.row(main, R.id.xml_listview, 1).findViewById(R.id.button21).performClick();
        Views views = Screens.next(main, Views.class);
        Screens.tapRow(views, R.id.xml_listview, 0);
        WebView code = Screens.next(views, ListViewClass.class).findViewById(R.id.webviewbottomsheet);
        // The loaded HTML must contain a name from the ListView demo's source,
        // ListViewClassAdapter.
        assertTrue(shadowOf(code).getLastLoadData().data.contains("ListViewClassAdapter"));
        Screens.tapRow(views, R.id.xml_listview, 3);
        code = Screens.next(views, FragmentClass.class).findViewById(R.id.webviewbottomsheet);
        assertTrue(shadowOf(code).getLastLoadData().data.contains("SecondFragment.newInstance"));
    }

    /** Opens the Views list from the main list and taps its row. */
    private static Views tap(int row) {
        Views views = Screens.open(1, Views.class);
        Screens.tapRow(views, R.id.xml_listview, row);
        return views;
    }
}
