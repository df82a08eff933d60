package com.evvalin.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.R;

public class FirstFragment extends Fragment {

    // newInstance constructor for creating fragment with arguments
    public static FirstFragment newInstance(String msg) {
        FirstFragment fragmentFirst = new FirstFragment();
        Bundle args = new Bundle();
        // Kept in the arguments Bundle under "msg", so it is still there when the system recreates
        // the fragment.
        args.putString("msg", msg);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    // Inflate the layout and show the message passed in the arguments
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_frag, container, false);
        // Setup any handles to view objects here
        TextView tvLabel = view.findViewById(R.id.tvFragFirst);
        // Needs creation through newInstance; otherwise getArguments() is null and this throws.
        String msg = getArguments().getString("msg");
        tvLabel.setText(msg);
        return view;
    }
}
