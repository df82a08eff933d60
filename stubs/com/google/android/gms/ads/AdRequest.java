// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad server exists here, so a request
// carries nothing. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
