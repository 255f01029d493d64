// Plain stand-in for the Facebook SDK, not the real one.
package com.facebook.share;

public interface Sharer {

	/** A done share: the id of the post made. */
	class Result {

		private final String postId;

		public Result(String postId) {
			this.postId = postId;
		}

		@Override
		public String toString() {
			return "{Result postId:" + postId + "}";
		}
	}
}
