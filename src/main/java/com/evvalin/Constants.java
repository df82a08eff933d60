package com.evvalin;

/**
 * Compile-time constants are inlined into callers, so classes using them need recompiling after a
 * change.
 */
public class Constants {
    // Login credentials: enter your own values here
    public static final String CLIENT_ID="YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET="YOUR_CLIENT_SECRET";
    public static final String maps_key = "YOUR_MAPS_API_KEY"; // paste your google maps key here
    public static final String CALLBACK_URL="redirect uri here";

}
