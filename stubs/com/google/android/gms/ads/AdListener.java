// Plain stand-in for the mobile ads service's banner listener.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
