/*
 * Receives a successful request's answer data as a string.
 */
package g4;

public interface SuccessCallback {
    void onSuccess(String data);
}
