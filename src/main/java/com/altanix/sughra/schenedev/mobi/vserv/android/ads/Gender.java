/*
 * Two gender constants, MALE and FEMALE, declared in the ads package.
 */
package com.altanix.sughra.schenedev.mobi.vserv.android.ads;

public enum Gender {

	MALE, FEMALE
}
