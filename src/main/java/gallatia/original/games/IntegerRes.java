/*
 * Holds a single int constant, sail, set to 2131427328.
 */
package gallatia.original.games;

public final class IntegerRes {

    public static final int sail = 2131427328;

}
