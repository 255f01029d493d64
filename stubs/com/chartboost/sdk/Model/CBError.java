// Plain stand-in for the Chartboost SDK, not the real one (see README).
package com.chartboost.sdk.Model;

/**
 * Plain stand-in for Chartboost's error types, not the real one. The stand-in never fails, so
 * the kinds hold no values.
 */
public class CBError {
	public enum CBImpressionError {
	}

	public enum CBClickError {
	}
}
