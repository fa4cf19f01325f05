/*
 * Receives a string map on success, or a code and a message on error.
 */
package m4;

import java.util.Map;

public interface MapCallback {
    void onSuccess(Map<String, String> map);

    void onError(int code, String msg);
}
