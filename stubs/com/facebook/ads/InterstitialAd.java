/*
 * Stand-in for the ad service's interstitial (the ad SDK is not rebuilt here). It uses no network:
 * loadAd reports the ad as loaded, and show reports it displayed and then dismissed, as no ad
 * screen exists here.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
