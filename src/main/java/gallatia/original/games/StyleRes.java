/*
 * Maps style names to fixed int constants. The 26 values fill 2131230720 to 2131230745 once each.
 * Names are in ASCII order, where uppercase letters precede the underscore and lowercase follows
 * it. So MessengerButtonText comes before MessengerButton_Blue, and the com_facebook_ entries come
 * after the Wallet ones.
 */
package gallatia.original.games;

public final class StyleRes {

    /**
     * The MessengerButton family takes 2131230720 to 2131230733, with the base style lowest and
     * the Text styles starting at 2131230727.
     */
    public static final int MessengerButton = 2131230720;
    public static final int MessengerButtonText = 2131230727;
    public static final int MessengerButtonText_Blue = 2131230728;
    public static final int MessengerButtonText_Blue_Large = 2131230729;
    public static final int MessengerButtonText_Blue_Small = 2131230730;
    public static final int MessengerButtonText_White = 2131230731;
    public static final int MessengerButtonText_White_Large = 2131230732;
    public static final int MessengerButtonText_White_Small = 2131230733;
    public static final int MessengerButton_Blue = 2131230721;
    public static final int MessengerButton_Blue_Large = 2131230722;
    public static final int MessengerButton_Blue_Small = 2131230723;
    public static final int MessengerButton_White = 2131230724;
    public static final int MessengerButton_White_Large = 2131230725;
    public static final int MessengerButton_White_Small = 2131230726;
    public static final int Theme_IAPTheme = 2131230741;
    /**
     * The four Wallet styles take 2131230742 to 2131230745; the first three hold values in reverse
     * of their name order.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131230744;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131230743;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131230742;
    public static final int WalletFragmentDefaultStyle = 2131230745;
    public static final int com_facebook_button = 2131230735;
    public static final int com_facebook_button_like = 2131230736;
    public static final int com_facebook_button_send = 2131230739;
    public static final int com_facebook_button_share = 2131230740;
    public static final int com_facebook_loginview_default_style = 2131230737;
    public static final int com_facebook_loginview_silver_style = 2131230738;
    public static final int tooltip_bubble_text = 2131230734;

}
