package gallatia.original.games;

// Finishes the enclosing activity if loading the ad page times out.
class TimeoutFinishTask implements Runnable
{
	final GifWebActivity owner;

	TimeoutFinishTask(GifWebActivity activity)
	{
		this.owner = activity;
	}

	/**
	 * Records the show time and notifies listeners before closing, the same steps onBackPressed
	 * takes.
	 */
	public void run()
	{
		this.owner.putOnCreateShowTime();
		this.owner.finish();
	}
}
