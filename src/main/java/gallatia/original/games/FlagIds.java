package gallatia.original.games;

/**
 * The 0x7f0b prefix places this id in its own resource type, apart from the other id classes.
 */
public final class FlagIds {
		public static final int sail=0x7f0b0000;
}
