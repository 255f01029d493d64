/*
 * Networks that GameData can assign to an ad position; DelayedAdShowTask dispatches on each one.
 */
package gallatia.original.games;

public enum AdNetwork {

	cb, 
	am, 
	ac, 
	zt, 
	fb, 
	inmobi, 
	mobileCore
}
