package gallatia.original.games;

/**
 * XML resource ids.
 */

public final class XmlIds {
		/**
		 * The 0x7f05 prefix marks this as the only entry of the XML resource type.
		 */
		public static final int gtm_analytics=0x7f050000;
}
