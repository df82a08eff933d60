/*
 * Turns an array of titles and a matching array of image resource ids into list rows, each a card
 * with a picture, a title and a button. getView inflates a new row for every position, loads the
 * image with Picasso and sets two click handlers. The button passes its position and title to the
 * CustomButtonListener set through setCustomButtonListner. The card itself starts one of nineteen
 * fixed activities chosen by position, so the caller's title order must follow the switch cases or
 * a row opens another screen.
 */
package com.evvalin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalin.Ads.AdsActivity;
import com.evvalin.Animation.AnimationClass;
import com.evvalin.Dialog.DialogClass;
import com.evvalin.FireBaseNotification.FireBaseNotification;
import com.evvalin.Intents.Intents;
import com.evvalin.LocalNotification.LocalNotificationClass;
import com.evvalin.Misc.JsonParsing;
import com.evvalin.Misc.SendStuff;
import com.evvalin.Misc.SqliteClass;
import com.evvalin.Misc.VolleyClass;
import com.evvalin.Permissions.PermissionClass;
import com.evvalin.Phone_Details.PhoneDetails;
import com.evvalin.Selectors.Selectors;
import com.evvalin.Social.SocialLogin;
import com.evvalin.Splash_Screen.SplashScreens;
import com.evvalin.TabsLayout.TabsLayout;
import com.evvalin.Toolbar.ToolbarClass;
import com.evvalin.Views.Views;
import com.evvalin.material_design.MaterialDesign;
import com.squareup.picasso.Picasso;

public class CustomMainListAdapter extends ArrayAdapter<String> {

   /**
    * Row titles; the same array goes to ArrayAdapter, so its length sets the row count and
    * getItem(position) returns titles_name[position].
    */
   private String[] titles_name;
    Context context;

    /**
     * Drawable resource ids indexed by row position; it needs at least as many entries as
     * titles_name, since getView indexes it with every position the adapter shows.
     */
    private int[] pics_path;

    /**
     * Until this is called, button taps do nothing, because the click handler checks customListner
     * for null first.
     */
    public void setCustomButtonListner(CustomButtonListener listener) {
        this.customListner = listener;
    }

    CustomButtonListener customListner;


    /**
     * Gets the tapped row's position and its title, for example position 2 with titles_name[2].
     */
    public interface CustomButtonListener {
        public void onButtonClickListner(int position, String value);
    }




    /**
     * The titles go to the superclass together with the mainlist_row layout, which is how getItem
     * and the row count work.
     */
    public CustomMainListAdapter(Context context, String[] titles_name, int[] pic) {
        super(context, R.layout.mainlist_row, titles_name);
        this.titles_name = titles_name;
        this.context = context;
        this.pics_path = pic;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused; the SuppressLint
        // annotation turns off the lint check that flags this.
        View myView = LayoutInflater.from(context).inflate(R.layout.mainlist_row, null);
        Details details = new Details();
        details.title = myView.findViewById(R.id.title_textview);
        details.cardView = myView.findViewById(R.id.card_view_row);
       details.imageView=myView.findViewById(R.id.imageView);
         details.button=myView.findViewById(R.id.button21);
        // Cancels any Picasso request still bound to this ImageView before starting the load for
        // this position's picture.
        Picasso.with(context).cancelRequest(details.imageView);
        Picasso.with(context).load(pics_path[position]).into(details.imageView);
        myView.setTag(details);
        // Kept final so both click handlers below can capture the title along with position.
        final String name=getItem(position);
        details.title.setText(name);


        details.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener has been set.
                if (customListner != null) {
                    customListner.onButtonClickListner(position, name);
                }
            }
        });
        // Each row opens the demo screen for its position
        details.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 through 18 each start one activity; a larger position matches no
                // case and the tap does nothing.
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(context, com.evvalin.material_design.MaterialDesign.class);
                        context.startActivity(intent);
                    }
                    break;

                    case 1: {

                        Intent intent = new Intent(context, com.evvalin.Views.Views.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 2: {
                        Intent intent = new Intent(context, AnimationClass.class);
                        context.startActivity(intent);
                    }
                    break;

                    case 3: {
                        Intent intent = new Intent(context, TabsLayout.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 4: {
                        Intent intent = new Intent(context, SocialLogin.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 5: {
                        Intent intent = new Intent(context, SplashScreens.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 6: {
                        Intent intent = new Intent(context, Selectors.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 7: {
                        Intent intent = new Intent(context, DialogClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 8: {
                        Intent intent = new Intent(context, ToolbarClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 9: {
                        Intent intent = new Intent(context, LocalNotificationClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 10: {
                        Intent intent = new Intent(context, AdsActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 11: {
                        Intent intent = new Intent(context, PermissionClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 12: {
                        Intent intent = new Intent(context, PhoneDetails.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 13: {
                        Intent intent = new Intent(context, FireBaseNotification.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 14: {
                        Intent intent = new Intent(context, JsonParsing.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 15: {
                        Intent intent = new Intent(context, SendStuff.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 16: {
                        Intent intent = new Intent(context, SqliteClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 17: {
                        Intent intent = new Intent(context, VolleyClass.class);
                        context.startActivity(intent);
                    }
                    break;
                    case 18: {
                        Intent intent = new Intent(context,Intents.class);
                        context.startActivity(intent);
                    }
                    break;

                }
            }


        });
        return myView;
    }

    /**
     * Holds the row's child views and is attached to the row with setTag.
     */
    public class Details {
      private ImageView imageView;
    private TextView title;
        Button button;
        private TextView code;
        CardView cardView;
    }

}
