package gallatia.original.games;

/**
 * This class declares no members, so referring to it brings in no ids.
 */
public final class PlaceholderIds {
}
