/*
 * Receives a failed request's numeric code and its message.
 */
package g4;

public interface ErrorCallback {
    void onError(int code, String msg);
}
