/*
 * A stand-in for the ad service's banner: the ad service is not rebuilt here. It shows no ad and
 * only records the calls it gets, in order, in calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's AdView extends ViewGroup; this stub is a plain View.
 */
public class AdView extends View {

	public final List<String> calls = new ArrayList<>();

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads the request. */
	public void loadAd(AdRequest request) {
		calls.add("load");
	}

	/** Destroys the banner. */
	public void destroy() {
		calls.add("destroy");
	}

	/** Pauses the banner. */
	public void pause() {
		calls.add("pause");
	}

	/** Resumes the banner. */
	public void resume() {
		calls.add("resume");
	}
}
