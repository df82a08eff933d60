/*
 * Builds one pager page from the shared viewfragment layout. onCreateView inflates it, wires the
 * card and its button to the same private handler, and sets placeholder text on the label. Either
 * click only shows a long toast through getContext(), and no state is kept between clicks.
 */
package com.evvalin.Ui.CustomViewPager_Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evvalin.R;

public class FeelFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false: the view is returned unattached so the fragment manager can add
        // it to the container itself.
        View v = inflater.inflate(R.layout.viewfragment, container, false);

        // Both ids must exist in viewfragment; otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        CardView cardView = v.findViewById(R.id.cardViewview);
        Button button = v.findViewById(R.id.viewbutton);

        //On Click Listeners on CardView
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenActivity();

            }
        });

        //On Click Listeners on CardView Button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenActivity();


            }


        });

        //UI Presentation
        TextView textView = v.findViewById(R.id.textView);
        textView.setText("TextView......");


        return v;
    }


    //OpenActivity---Just replace Activity on onClick in Fragment
    private void OpenActivity() {

        Toast.makeText(getContext(), "Clickedd",
                Toast.LENGTH_LONG).show();

    }

}
