/*
 * Shows the social login layout on an AppCompat activity and adds no logic of its own.
 */
package com.evvalin.Ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvalin.R;

public class SocialLogin_AdvanceClass extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login__advance_class);
    }
}
