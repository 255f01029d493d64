package gallatia.original.games;

import org.json.JSONObject;

public class ServerUrls {
    private static String mPositionUrl =
    		"http://analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";


    //-------------------------埋点上报相关--------------------------
    public static String getUrlFromParameter(int pAct,JSONObject pData) {
        // pData is joined as-is with no URL encoding, so JSON characters reach the URL raw; test=1
        // is always sent.
        String url = mPositionUrl + "?act=" + pAct + "&data=" + pData.toString() + "&test=1" ;
        return url;
    }
}
