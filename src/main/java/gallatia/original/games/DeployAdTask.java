/*
 * Runs AdManager.showDeployAd; AdInitTask posts this task once ad setup has finished.
 */
package gallatia.original.games;

class DeployAdTask implements Runnable{
	final AdInitTask owner;
	DeployAdTask(AdInitTask owner){
		this.owner=owner;
	}
	
	@Override
	public void run() {
		AdManager.showDeployAd();
	}
}
