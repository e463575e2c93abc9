// Stand-in for Google Mobile Ads' InitializationStatus: what MobileAds.initialize
// hands to its listener; carries nothing here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
