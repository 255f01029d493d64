// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

/** A load error. The stand-in never fails a load; a run may make one to call onError itself. */
public class AdError {

	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String toString() {
		return errorCode + ": " + errorMessage;
	}
}
