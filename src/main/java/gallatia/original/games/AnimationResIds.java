package gallatia.original.games;

/**
 * Android animation resource ids; the values must match the generated resource table.
 */
public final class AnimationResIds {
	public static final int in1=0x7f040000;
	public static final int in2=0x7f040001;
	public static final int in3=0x7f040002;
	public static final int in4=0x7f040003;
	public static final int in5=0x7f040004;
	public static final int out=0x7f040005;
}
