package gallatia.original.games;

public final class StyleResourcesExtra
{
	public static final int Theme_IAPTheme = 2131230741;
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131230744;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131230743;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131230742;
    public static final int WalletFragmentDefaultStyle = 2131230745;
}
