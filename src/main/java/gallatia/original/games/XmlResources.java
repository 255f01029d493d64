package gallatia.original.games;

public final class XmlResources
{
	public static final int gtm_analytics = 2131034112;
}
