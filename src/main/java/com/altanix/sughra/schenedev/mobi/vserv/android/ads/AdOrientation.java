/*
 * Two ad orientation constants, PORTRAIT and LANDSCAPE, for the ads package.
 */
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

public enum AdOrientation {

    PORTRAIT, LANDSCAPE
}
