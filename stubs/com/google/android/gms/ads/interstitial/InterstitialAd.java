// Stand-in for Google Mobile Ads' interstitial: with no ad server, every load hands back an ad
// for the unit asked for, and showing it only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Calls back before returning in this stub, whereas the SDK delivers the result later.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "shown " + adUnitId);
    }
}
