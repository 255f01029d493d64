/*
 * Declares no constants, so it provides only an empty namespace.
 */
package gallatia.original.games;

public final class RawRes {

}
