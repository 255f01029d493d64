/*
 * Holds one int constant, gtm_analytics, set to 2131034112.
 */
package gallatia.original.games;

public final class XmlRes {

    public static final int gtm_analytics = 2131034112;

}
