package gallatia.original.games;

/**
 * Keys for AdManager's per-network maps; a missing entry reads as false.
 */
public enum AdIdType {
		fackbookId,
		fackbookKey,
		chartBoost,
		adColony,
		inmobi,
		tapjoy,
		mobilecore
}
