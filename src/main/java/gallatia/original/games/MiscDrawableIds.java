package gallatia.original.games;

/**
 * Drawable resource ID kept apart from DrawableIds.
 */
public final class MiscDrawableIds {
    public static final int bargain = 0x7f020031;
}
