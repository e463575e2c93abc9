// Stand-in for Google Mobile Ads' AdMobAdapter: only used as the key
// (AdMobAdapter.class) for network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
