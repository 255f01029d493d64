/*
 * Requests a URL with a client that uses MarketRedirectHandler. Redirects are followed until one
 * whose Location contains "market", which goes to AdManager.handleRedirectLocation instead of
 * being followed. The call blocks on the network, so the task belongs off the UI thread.
 */
package gallatia.original.games;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class RedirectResolveTask implements Runnable {
    private final String orgUrl;
    
    RedirectResolveTask(String url){
        this.orgUrl = url;
    }

    @Override
    public void run() {
        DefaultHttpClient httpclient=new DefaultHttpClient();
        try {
              httpclient.setRedirectHandler(new MarketRedirectHandler(this));
              HttpContext localContext = new BasicHttpContext();

              HttpGet httpget=new HttpGet(orgUrl);
              GameUtils.log_v("tao", "点击chartboot_OrgUrl:"+orgUrl);
              // The response body is never read; only the redirects it passes through matter, and
              // the shutdown below releases the connection.
              httpclient.execute(httpget,localContext);
        } catch (Exception e) {
            // Errors are printed and dropped; a location already passed to AdManager stays passed.
            e.printStackTrace();
        } finally {
            // Runs on both success and failure and closes the client's connections, so no task
            // leaves any open.
            httpclient.getConnectionManager().shutdown();
        }
    }
}
