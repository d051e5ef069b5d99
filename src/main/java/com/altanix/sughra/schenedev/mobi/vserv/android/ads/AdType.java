package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

/**
 * Specifies the type of the mobile advertisement
 */
public enum AdType {
    /**
     * INTERSTITIAL has ordinal 0 and OVERLAY 1; reordering changes ordinal().
     */
    INTERSTITIAL, OVERLAY
}
