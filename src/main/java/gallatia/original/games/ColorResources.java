/*
 * Holds only public static final int constants for colour resources; as compile-time constants
 * their values are inlined into any code that reads them.
 */
package gallatia.original.games;

public final class ColorResources
{
	public static final int meanwhile = 2131296270;
    public static final int distant = 2131296271;
    public static final int good = 2131296272;
    public static final int produce = 2131296273;
    public static final int rule = 2131296274;
    public static final int plan = 2131296275;
    public static final int wash = 2131296276;
    public static final int weigh = 2131296277;
    public static final int anybody = 2131296278;
    public static final int stroke = 2131296279;
    public static final int pin = 2131296280;
    public static final int trip = 2131296281;
    public static final int advance = 2131296282;
    public static final int safety = 2131296283;
    public static final int defend = 2131296284;
    public static final int single = 2131296285;
    public static final int division = 2131296286;
    public static final int help = 2131296287;
    public static final int saddle = 2131296288;
    public static final int repair = 2131296289;
    public static final int treasure = 2131296290;
    public static final int number = 2131296291;
    /**
     * Sign-in button text colours in a dark and a light variant, named like the drawables of the
     * same names in DrawableResources.
     */
    public static final int common_signin_btn_text_dark = 2131296292;
    public static final int common_signin_btn_text_light = 2131296293;
    public static final int study = 2131296294;
    public static final int dot = 2131296295;
    /**
     * Declared last, yet its value is one below meanwhile, the lowest value in the run above.
     */
    public static final int hot = 2131296269;
}
