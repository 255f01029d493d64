// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

/** Banner size, known by name only. */
public final class AdSize {

	public static final AdSize BANNER_HEIGHT_50 = new AdSize("BANNER_HEIGHT_50");

	private final String name;

	private AdSize(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
