// Stand-in for the AdMob SDK's ad request (the SDK is not served here): it carries nothing.
package com.google.ads;

public class AdRequest {
}
