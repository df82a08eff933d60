/*
 * Robolectric tests for the UI design screens and the GitHub repository list. Rows of the design
 * list, which is reached from MainActivity's options menu, are tapped, and each must start its
 * expected activity. The quiz is played through all ten questions: RIGHT gives the answer for each
 * question, CARDS turns an option number into a card, and nextQuestion advances the fake clock
 * after each answer. The recycler screens are checked by binding single rows through Screens.bind.
 */
package com.evvalin.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvalin.GithubActivity;
import com.evvalin.MainActivity;
import com.evvalin.R;
import com.evvalin.Screens;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UiTest {

    /**
     * Option n's card is CARDS[n - 1], so option 2 is thirdcard.
     */
    static final int[] CARDS = {R.id.secondcard, R.id.thirdcard, R.id.fourthcard, R.id.fifthcard};
    /**
     * The right option number for each question, in order. Question 1's 2 matches the thirdcard
     * click below, and question 2's 3 matches fourthcard turning green after a wrong pick.
     */
    static final int[] RIGHT = {2, 3, 1, 4, 3, 4, 4, 2, 3, 2};

    @Test
    public void uiListOpensEachDesign() {
        MainActivity main = Screens.main();
        // Calls the menu handler directly, with an item that carries only the ui_designs id.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.ui_designs));
        UiActivity list = Screens.next(main, UiActivity.class);
        Class[] designs = {QuizActivity.class, RegisterScreen.class, SocialLogin_AdvanceClass.class, RecycleView_ads.class};
        for (int i = 0; i < designs.length; i++) {
            // Row i must start designs[i], checked in list order on the same list screen.
            Screens.tapRow(list, R.id.xml_listview, i);
            Screens.next(list, designs[i]);
        }
    }

    @Test
    public void quizScoresRightAnswersColoursCardsAndShowsTheEndScore() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals("Demo Question Number: 1 ", text(quiz, R.id.quest_tv));
        assertEquals("Right Option", text(quiz, R.id.option2_tv));

        quiz.findViewById(R.id.thirdcard).performClick();
        assertEquals(quiz.getResources().getColor(R.color.correct_green), colour(quiz, R.id.thirdcard));
        assertEquals("+10 Points", ShadowToast.getTextOfLatestToast());
        // Once an answer is taken, secondcard is disabled, so the same question cannot be answered
        // again.
        assertFalse(quiz.findViewById(R.id.secondcard).isEnabled());
        nextQuestion();
        assertEquals("Demo Question Number: 2 ", text(quiz, R.id.quest_tv));

        quiz.findViewById(R.id.secondcard).performClick();
        assertEquals(quiz.getResources().getColor(R.color.wrond_color), colour(quiz, R.id.secondcard));
        assertEquals(quiz.getResources().getColor(R.color.correct_green), colour(quiz, R.id.fourthcard));
        nextQuestion();
        // Questions 3 to 10 are answered right. With question 1 right and question 2 wrong, that
        // is 9 right answers at 10 points each, which gives 90.
        for (int q = 2; q < RIGHT.length; q++) {
            quiz.findViewById(CARDS[RIGHT[q] - 1]).performClick();
            nextQuestion();
        }
        assertEquals("Good Score:  90", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recyclerWithAdsShowsNamedRowsAndBannerRows() {
        RecycleView_ads screen = Robolectric.buildActivity(RecycleView_ads.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler_view);
        // The 13 items mix named rows and banner rows. Position 0 binds a named row and position 1
        // binds an AdView, whose text becomes "Test Ad" once loaded.
        assertEquals(13, recycler.getAdapter().getItemCount());
        assertEquals("0 - Item Number", ((TextView) Screens.bind(recycler, 0).itemView.findViewById(R.id.ui_textview)).getText().toString());
        View ad = Screens.bind(recycler, 1).itemView;
        assertTrue(ad instanceof AdView);
        assertEquals("Test Ad", ((TextView) ad).getText().toString());
    }

    @Test
    public void githubListShowsOneCardPerRepositoryAndATapOpensItsLink() {
        // Repositories arrive as three parallel string lists keyed name, link and desc, where
        // index 1 is the second repository on each list. The empty description still counts as a
        // row, as the item count of 2 shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GithubActivity.class)
                .putStringArrayListExtra("name", new ArrayList<>(Arrays.asList("one", "two")))
                .putStringArrayListExtra("link", new ArrayList<>(Arrays.asList("https://example.com/one", "https://example.com/two")))
                .putStringArrayListExtra("desc", new ArrayList<>(Arrays.asList("first", "")));
        GithubActivity github = Robolectric.buildActivity(GithubActivity.class, intent).setup().get();
        RecyclerView recycler = github.findViewById(R.id.github_recycle);
        assertEquals(2, recycler.getAdapter().getItemCount());
        View card = Screens.bind(recycler, 1).itemView;
        assertEquals("two", ((TextView) card.findViewById(R.id.repo_name)).getText().toString());
        // Tapping a card starts ACTION_VIEW on that repository's link.
        card.performClick();
        Intent open = shadowOf(github).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/two", open.getDataString());

        // When no extras are given, the list is empty; the activity does not fail.
        GithubActivity empty = Robolectric.buildActivity(GithubActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.github_recycle)).getAdapter().getItemCount());
    }

    /**
     * 1500 ms of fake time is enough for the quiz's delayed move to the next question, or to the
     * end score after the tenth answer.
     */
    private static void nextQuestion() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Reads the card's background as a plain colour. It is called only after an answer, when the
     * card is expected to hold a ColorDrawable.
     */
    private static int colour(QuizActivity quiz, int id) {
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }
}
