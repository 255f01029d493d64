// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook;

/**
 * Only GET here; the real enum also has POST and DELETE.
 */
public enum HttpMethod {
	GET
}
