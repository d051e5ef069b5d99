/*
 * Three ad position constants, START, IN and END, for the ads package.
 */
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

public enum AdPosition {

	START, IN, END
}
