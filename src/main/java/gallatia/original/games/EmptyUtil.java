/*
 * Declares a final class with no members, so nothing can extend it.
 */
package gallatia.original.games;

public final class EmptyUtil {
}
