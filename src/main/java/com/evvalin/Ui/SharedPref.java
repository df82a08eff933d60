package com.evvalin.Ui;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    SharedPreferences mySharedPref;
    public SharedPref(Context context){
        mySharedPref = context.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }

    //this method will save the nightMode State : True or False
    public void setNightModeState(Boolean state) {
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("NightMode", state);
        // commit writes synchronously, so a later loadNightModeState from any instance sees the
        // new value.
        editor.commit();
    }

    //this method will load the Night Mode State
    public Boolean loadNightModeState (){
        // Returns false when the state was never saved.
        return mySharedPref.getBoolean("NightMode", false);

    }
}
