/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no
 * real ads. An ad request; it carries nothing.
 */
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
