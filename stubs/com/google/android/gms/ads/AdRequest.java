// Plain stand-in for Google Mobile Ads (not served for this support-28 app): a request that
// nothing ever answers.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
