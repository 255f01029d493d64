// Plain stand-in for the Google Mobile Ads (AdMob) SDK, not the real one.
package com.google.android.gms.ads;

/** Banner size, known by name only. */
public final class AdSize {

	public static final AdSize BANNER = new AdSize("BANNER");
	public static final AdSize MEDIUM_RECTANGLE = new AdSize("MEDIUM_RECTANGLE");

	private final String name;

	private AdSize(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
