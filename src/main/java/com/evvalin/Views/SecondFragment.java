/*
 * Creates a pager page that shows a message passed in through its arguments Bundle, on a red
 * background. newInstance stores the text under "msg" and onCreateView reads it back. So the
 * fragment must be made through newInstance; otherwise getArguments() returns null and the read
 * throws.
 */
package com.evvalin.Views;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.R;

public class SecondFragment extends Fragment {
    // newInstance constructor for creating fragment with arguments
    public static SecondFragment newInstance(String msg) {
        SecondFragment second = new SecondFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        second.setArguments(args);
        return second;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.second_frag, container, false);
        TextView tvLabel = view.findViewById(R.id.tvFragSecond);
        String msg = getArguments().getString("msg");
        tvLabel.setText(msg);
        view.setBackgroundColor(Color.RED);
        return view;
    }

}
