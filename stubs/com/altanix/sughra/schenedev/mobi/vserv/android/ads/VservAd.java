// Stand-in for the Vserv ad SDK's ad type (the SDK is not served here): AdLoadCallback uses the
// type alone.
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

public class VservAd {
}
