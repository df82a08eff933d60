/*
 * Shows the registration layout and adds nothing else, using the plain platform Activity as its
 * base.
 */
package com.evvalin.Ui;

import android.app.Activity;
import android.os.Bundle;

import com.evvalin.R;

public class RegisterScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_screen);
    }
}
