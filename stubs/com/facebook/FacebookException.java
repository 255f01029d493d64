// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

/** The stand-in raises none; a run may make one to call onError itself. */
public class FacebookException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FacebookException(String message) {
		super(message);
	}
}
