package com.altanix.sughra.schenedev;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
