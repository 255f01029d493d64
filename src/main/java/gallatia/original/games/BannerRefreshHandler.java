/*
 * Bound to the looper of the thread that built its owner, it turns message 0x1 from
 * BannerRefreshTask into a new ad request on that thread; other codes are ignored.
 */
package gallatia.original.games;

import android.os.Handler;
import android.os.Message;

class BannerRefreshHandler extends Handler{
	final NativeBannerAd owner;
	
	BannerRefreshHandler(NativeBannerAd owner){
		super();
		this.owner=owner;
	}
	
	@Override
    public void handleMessage(Message msg) {
           switch (msg.what) {
           case 0x1:
        	   owner.requestAd();
                break;
           }
           super.handleMessage(msg);
    }
}
