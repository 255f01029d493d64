/*
 * Runs on the UI thread after a fetch has stored app data, and calls cacheCurApp.
 */
package gallatia.original.games;

class CacheAppRunnable implements Runnable
{
	final FetchAppDataRunnable owner;

	CacheAppRunnable(FetchAppDataRunnable fetchRunnable)
	{
		this.owner = fetchRunnable;
	}

	public void run()
	{
		PopularizeAd.cacheCurApp();
	}
}
