package gallatia.original.games;

public enum AdSource {
	/**
	 * Chartboost 广告。
	 */
	cb,

	/**
	 * Admob 广告。
	 */
	am,
	
	
	ac,
	
	
	zt,
	
	
	fb;
}
