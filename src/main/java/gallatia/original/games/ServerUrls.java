package gallatia.original.games;

import android.net.Uri;

import org.json.JSONObject;

public class ServerUrls {
    private static String mPositionUrl =
    		"http://analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";


    //-------------------------埋点上报相关--------------------------
    public static String getUrlFromParameter(int pAct,JSONObject pData) {
        // pData is URL-encoded, so JSON characters reach the server whole; test=1 is always sent.
        String url = mPositionUrl + "?act=" + pAct + "&data=" + Uri.encode(pData.toString()) + "&test=1" ;
        return url;
    }
}
