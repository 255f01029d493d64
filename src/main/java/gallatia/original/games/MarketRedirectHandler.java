package gallatia.original.games;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Stops redirect-following at the first Location header that mentions "market" and hands that URL
 * on for install tracking.
 */
class MarketRedirectHandler extends DefaultRedirectHandler {
	
	final RedirectResolveTask owner;
	
	MarketRedirectHandler(RedirectResolveTask owner){
		super();
		this.owner=owner;
	}
	@Override
    public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
          Header locationHeader=response.getLastHeader("location");
          if (locationHeader!=null) {
              String redirectLocation=locationHeader.getValue();
              	GameUtils.log_v("tao", "redirectLocation:"+redirectLocation);
              	// Returning false here leaves the market URL unfollowed, so the client never tries
              	// to open a scheme it cannot fetch.
              	if(redirectLocation.contains("market")){
              		AdManager.handleRedirectLocation(redirectLocation);
                  return false;
              	}
          }
          // Any other response is left to the parent check, so a final one without a Location is
          // returned rather than followed.
          return super.isRedirectRequested(response,context);
    }
}
