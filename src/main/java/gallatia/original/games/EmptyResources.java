/*
 * Declares a final class with no members at all.
 */
package gallatia.original.games;

public final class EmptyResources
{
}
