/*
 * Callback pair: one receives conversion data as a string map, the other an error text.
 */
package gallatia.original.games;

import java.util.Map;

public interface ConversionDataListener {
    void onConversionDataLoaded(Map<String, String> conversionData);

    void onConversionFailure(String errorMessage);
}
