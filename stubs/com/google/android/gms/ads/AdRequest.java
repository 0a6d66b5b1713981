/*
 * A stand-in for the ad service's request: the ad service is not rebuilt here.
 * new AdRequest.Builder().build() gives the ad request, which carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * Unlike the SDK's Builder, this one offers no setters such as addKeyword.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
