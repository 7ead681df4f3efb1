// Stand-in for Google Mobile Ads' AdRequest, used because the real ads SDK can't be had here.
// It carries nothing: no ad is ever requested from a network.
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code for "no fill": the request went through but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
