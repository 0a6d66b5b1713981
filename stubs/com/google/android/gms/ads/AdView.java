/*
 * A stand-in for the ad service's banner: the ad service is not rebuilt here. It shows no ad and
 * only records the last call it got in state.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public String state = "new";

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads the request. */
	public void a(d request) {
		state = "loaded";
	}

	/** Destroys the banner. */
	public void a() {
		state = "destroyed";
	}

	/** Pauses the banner. */
	public void b() {
		state = "paused";
	}

	/** Resumes the banner. */
	public void c() {
		state = "resumed";
	}
}
