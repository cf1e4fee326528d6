/*
 * Callback that receives a request's URL, status code, any IOException, body bytes and headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int statusCode, IOException error, byte[] responseBody, Map headers);
}
