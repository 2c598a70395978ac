// Stand-in for the ad service's AdListener (no ad service here): only what MainActivity calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
