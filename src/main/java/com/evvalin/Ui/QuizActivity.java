/*
 * Runs a ten-question multiple-choice quiz whose content sits in parallel lists, one entry per
 * question in each list, with the number of the right option stored as text. onCreate starts
 * loading a full-screen ad, finds the views and wires the four option cards, then calls
 * getQuizData to fill the lists and show question 0. A tap on a card compares the card's number
 * with the answer for the current index and goes through markCorrect or markWrong, which colour
 * the cards and lock them. After 1.5 seconds next_ques moves counter on and shows the next
 * question, or shows a score toast once counter reaches the list size. counter and correct_score
 * are the state that all of these handlers share.
 */
package com.evvalin.Ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvalin.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class QuizActivity extends AppCompatActivity {
    /**
     * Question texts. Index i here lines up with index i in o1 to o4 and in ro, so all six lists
     * must always grow together and stay the same length.
     */
    private ArrayList<String> question=new ArrayList<String>();
    private ArrayList<String> o1=new ArrayList<String>();
    private ArrayList<String> o2=new ArrayList<String>();
    private ArrayList<String> o3=new ArrayList<String>();
    private ArrayList<String> o4=new ArrayList<String>();
    /**
     * Number of the right option for each question, held as a string and trimmed and parsed on
     * every check. Text that is not a number makes Integer.valueOf throw, and a number outside 1
     * to 4 matches no card, so every tap is marked wrong and no card turns green.
     */
    private ArrayList<String> ro=new ArrayList<String>();
    /**
     * Index of the question on screen. After the last answer it equals question.size(), and the
     * click guards use that to ignore any further taps.
     */
    int counter=0;
    /**
     * Count of right answers. The final toast shows ten times this value, which matches the "+10
     * Points" shown for each correct tap.
     */
    int correct_score=0;
    /**
     * The four tappable option cards. Their listeners treat them as options 1, 2, 3 and 4 in that
     * order.
     */
    RelativeLayout first,second,third,fourth;
    private ProgressBar progressBar;
    TextView questiontv, option1, option2, option3, option4;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // getSupportActionBar returns null when the theme has no action bar, and the empty catch
        // lets the screen open either way.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen));
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad as soon as it finishes loading, so the ad can appear over a
        // question that is already on screen.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        questiontv=findViewById(R.id.quest_tv);
        option1=findViewById(R.id.option1_tv);
        option2=findViewById(R.id.option2_tv);
        option3=findViewById(R.id.option3tv);
        option4=findViewById(R.id.option4tv);
        // Lets a long question scroll inside its text view instead of being cut off.
        questiontv.setMovementMethod(new ScrollingMovementMethod());


        first=findViewById(R.id.secondcard);
        second=findViewById(R.id.thirdcard);
        third=findViewById(R.id.fourthcard);
        fourth=findViewById(R.id.fifthcard);
        progressBar=findViewById(R.id.progressBar2);

        // Each card's handler compares its own option number with ro at counter. The size guard
        // stops taps after the last question, when counter would be out of range. Example: on
        // question 1, ro holds "2", so a tap on this card goes to markWrong(1).
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(question.size()>counter) {
                    if (1 == Integer.valueOf(ro.get(counter).trim())) {
                        markCorrect(1);
                        vibrateForCorrect();
                        correct_score++;
                    } else {
                        markWrong(1);
                        vibrateForWrong();
                    }
                }
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the current index and the whole question list on every tap of cards 2 to 4.
                Log.e("before inc",counter+"   quiz"+question.toString());
                if(question.size()>counter) {
                    if (2 == Integer.valueOf(ro.get(counter).trim())) {
                        markCorrect(2);
                        vibrateForCorrect();
                        correct_score++;
                    } else {
                        markWrong(2);
                        vibrateForWrong();
                    }
                }
            }
        });
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("before inc",counter+"   quiz"+question.toString());

                if(question.size()>counter) {
                    if (3 == Integer.valueOf(ro.get(counter).trim())) {
                        markCorrect(3);
                        vibrateForCorrect();
                        correct_score++;
                    } else {
                        markWrong(3);
                        vibrateForWrong();
                    }
                }
            }
        });
        fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("before inc",counter+"   quiz"+question.toString());

                if(question.size()>counter) {
                    if (4 == Integer.valueOf(ro.get(counter).trim())) {
                        markCorrect(4);
                        vibrateForCorrect();
                        correct_score++;
                    } else {
                        vibrateForWrong();
                        markWrong(4);
                    }
                }
            }
        });
        // Must come after the views are found, because it writes the first question into them and
        // hides the progress bar.
        getQuizData();
    }

    /**
     * Does nothing unless the ad has finished loading.
     */
    private void showInterstitial() {
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }

    /**
     * All four cards are locked first, so a second tap during the 1.5-second pause cannot add to
     * the score twice or skip a question.
     */
    private void markCorrect(int option) {
        first.setClickable(false);
        first.setEnabled(false);
        second.setClickable(false);
        second.setEnabled(false);
        third.setClickable(false);
        third.setEnabled(false);
        fourth.setClickable(false);
        fourth.setEnabled(false);
        switch (option){
            case 1:
                first.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 2:
                second.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 3:
                third.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 4:
                fourth.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
        }
        // The toast matches the ten points per right answer used in the final score.
        Toast.makeText(this,"+10 Points",Toast.LENGTH_LONG).show();
        // The Handler is created on the main thread, so run executes on the UI thread after 1500
        // ms. The delay keeps the green highlight visible before next_ques replaces it and the
        // cards are unlocked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                next_ques();
                first.setClickable(true);
                first.setEnabled(true);
                second.setClickable(true);
                second.setEnabled(true);
                third.setClickable(true);
                third.setEnabled(true);
                fourth.setClickable(true);
                fourth.setEnabled(true);
            }
        },1500);
    }

    /**
     * Paints the tapped card red and then the right card green, so the player sees both answers.
     * Example: if ro is "3" and card 1 is tapped, card 1 ends up red and card 3 green. Unlike
     * markCorrect, it shows no toast and does not change the score.
     */
    private void markWrong(int option) {
        first.setClickable(false);
        first.setEnabled(false);
        second.setClickable(false);
        second.setEnabled(false);
        third.setClickable(false);
        third.setEnabled(false);
        fourth.setClickable(false);
        fourth.setEnabled(false);
        switch (option){
            case 1:
                first.setBackgroundColor(getResources().getColor(R.color.wrond_color));
                break;
            case 2:
                second.setBackgroundColor(getResources().getColor(R.color.wrond_color));
                break;
            case 3:
                third.setBackgroundColor(getResources().getColor(R.color.wrond_color));
                break;
            case 4:
                fourth.setBackgroundColor(getResources().getColor(R.color.wrond_color));
                break;
        }
        // Reads the answer for the same counter the click handler checked. counter only changes
        // later, inside the delayed run.
        switch (Integer.valueOf(ro.get(counter).trim())){
            case 1:
                first.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 2:
                second.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 3:
                third.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
            case 4:
                fourth.setBackgroundColor(getResources().getColor(R.color.correct_green));
                break;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                next_ques();
                first.setClickable(true);
                first.setEnabled(true);
                second.setClickable(true);
                second.setEnabled(true);
                third.setClickable(true);
                third.setEnabled(true);
                fourth.setClickable(true);
                fourth.setEnabled(true);
            }
        },1500);
    }

    /**
     * Called only from the delayed runnables in markCorrect and markWrong, after the colours have
     * been shown.
     */
    private void next_ques() {
        counter=counter+1;
        // With ten questions, answering the tenth moves counter from 9 to 10, so the score toast
        // appears. Seven right answers give 70. The cards keep their colours and no text is set,
        // because index 10 would be out of range.
        if(counter==question.size()){
            Toast.makeText(this,"Good Score: "+" "+(correct_score*10),Toast.LENGTH_SHORT).show();
        }
        else {
            // setBackground exists only from API 16 (Jelly Bean), so older devices use the
            // deprecated setBackgroundDrawable. Restoring the selector drawable on each card
            // removes the red and green left by the last answer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                first.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
                //noinspection deprecation
                second.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
                //noinspection deprecation
                third.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
                //noinspection deprecation
                fourth.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));

            } else {
                first.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
                second.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
                third.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
                fourth.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
            }
            // Fills the views from the parallel lists at the new index.
            questiontv.setText(question.get(counter));
            option1.setText(o1.get(counter));
            option2.setText(o2.get(counter));
            option3.setText(o3.get(counter));
            option4.setText(o4.get(counter));
        }
    }

    /**
     * Fills the parallel lists with fixed demo content, then shows question 0 and hides the
     * progress bar.
     */
    private void getQuizData() {

        // Each question adds one entry to question, o1..o4 and ro (number of the right option)
        question.add ("Demo Question Number: 1 ");
        o1.add("Option 1");
        o2.add("Right Option");
        o3.add("Option 3");
        o4.add("Option 4");
        ro.add("2");

        question.add ("Demo Question Number: 2 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Right Option");
        o4.add("Option 4");
        ro.add("3");

        question.add ("Demo Question Number: 3 ");
        o1.add("Right Option");
        o2.add("Option 2");
        o3.add("Option 3");
        o4.add("Option 4");
        ro.add("1");

        question.add ("Demo Question Number: 4 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Option 3");
        o4.add("Right Option");
        ro.add("4");

        question.add ("Demo Question Number: 5 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Right Option");
        o4.add("Option 4");
        ro.add("3");

        question.add ("Demo Question Number: 6 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Option 3");
        o4.add("Right Option");
        ro.add("4");

        question.add ("Demo Question Number: 7 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Option 3");
        o4.add("Right Option");
        ro.add("4");

        question.add ("Demo Question Number: 8 ");
        o1.add("Option 1");
        o2.add("Right Option");
        o3.add("Option 3");
        o4.add("Option 4");
        ro.add("2");

        question.add ("Demo Question Number: 9 ");
        o1.add("Option 1");
        o2.add("Option 2");
        o3.add("Right Option");
        o4.add("Option 4");
        ro.add("3");

        question.add ("Demo Question Number: 10 ");
        o1.add("Option 1");
        o2.add("Right Option");
        o3.add("Option 3");
        o4.add("Option 4");
        ro.add("2");

        // Gives the cards the same starting background that next_ques restores before each later
        // question.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            first.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
            //noinspection deprecation
            second.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
            //noinspection deprecation
            third.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));
            //noinspection deprecation
            fourth.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.selector));

        } else {
            first.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
            second.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
            third.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
            fourth.setBackground(ContextCompat.getDrawable(this,R.drawable.selector));
        }
        // counter is still 0 here, so the first question in the lists is the one shown.
        questiontv.setText(question.get(counter));
        option1.setText(o1.get(counter));
        option2.setText(o2.get(counter));
        option3.setText(o3.get(counter));
        option4.setText(o4.get(counter));
        // The progress bar stays visible until the first question is on screen.
        progressBar.setVisibility(View.INVISIBLE);
    }

    private void vibrateForCorrect() {
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 400 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists only from API 26 (O). Older releases use the deprecated
            // vibrate call that takes only a duration.
            v.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(400);
        }

    }

    /**
     * Identical to vibrateForCorrect, so right and wrong answers feel the same.
     */
    private void vibrateForWrong() {
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 400 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the same API 26 split as vibrateForCorrect.
            v.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(400);
        }

    }

}
