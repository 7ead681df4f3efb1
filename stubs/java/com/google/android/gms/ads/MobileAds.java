// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), used because the real
// ads SDK can't be had here. Initialisation does nothing; nothing is dialled.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // No ads SDK to start.
    }
}
