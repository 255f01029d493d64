/*
 * Fires on the Timer's background thread at each refresh tick and posts message 0x1 to the owner's
 * handler, so the request itself runs on the handler's thread.
 */
package gallatia.original.games;

import android.os.Message;

import java.util.TimerTask;

class BannerRefreshTask extends TimerTask {
	
	final NativeBannerAd owner;
	
	BannerRefreshTask(NativeBannerAd owner){
		super();
		this.owner=owner;
	}
	
	@Override
    public void run() {
		GameUtils.log_v(NativeBannerAd.TAG, "timeclick");
           Message message = new Message();
           message.what = 0x1;
           owner.handler.sendMessage(message);
    }           
}
