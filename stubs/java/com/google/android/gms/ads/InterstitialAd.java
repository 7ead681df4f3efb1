// Stand-in for Google Mobile Ads' InterstitialAd, used because the real ads SDK can't be had here.
// No ad ever loads and nothing is dialled: isLoaded() is false, show() does nothing, and once a
// load was requested the listener (also one set after loadAd) hears onAdFailedToLoad(3), no fill,
// posted on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loadRequested;
    private boolean failureReported;

    public InterstitialAd(Context context) {
        // The context is not needed: nothing is loaded.
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        if (loadRequested) {
            postNoFill();
        }
    }

    public void loadAd(AdRequest request) {
        loadRequested = true;
        failureReported = false;
        postNoFill();
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing loaded, nothing to show.
    }

    /** Reports no fill once per load, to whichever listener is set when the main Looper runs it. */
    private void postNoFill() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null && !failureReported) {
                    failureReported = true;
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
