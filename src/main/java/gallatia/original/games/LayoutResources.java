package gallatia.original.games;

public final class LayoutResources
{
	public static final int sail = 2131427328;
}
