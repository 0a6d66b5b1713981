/*
 * A stand-in for the ad service's request builder: the ad service is not rebuilt here.
 * new d().a() gives the ad request, which carries nothing.
 */
package com.google.android.gms.ads;

public class d {

	public d a() {
		return this;
	}
}
