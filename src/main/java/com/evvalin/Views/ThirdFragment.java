/*
 * Shows a message from its arguments in the third_frag layout. newInstance puts the text under
 * "msg" before the fragment is attached, and onCreateView reads the same key. If the fragment is
 * built another way, getArguments() is null and the read throws.
 */
package com.evvalin.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.R;

public class ThirdFragment extends Fragment {
    public static ThirdFragment newInstance(String msg) {
        ThirdFragment third = new ThirdFragment();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        third.setArguments(args);
        return third;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.third_frag, container, false);
        TextView tvLabel = view.findViewById(R.id.tvFragThird);
        String msg = getArguments().getString("msg");
        tvLabel.setText(msg);
        return view;
    }

}
