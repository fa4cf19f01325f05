package m4;

/**
 * The one callback of the MVP models and presenters: the answer's data on success, or the
 * server's code and message (-1 for a transport failure) on error.
 */
public interface ApiCallback {
    /**
     * data is the answer as a string, and parsing it is up to the receiver.
     */
    void onSuccess(String data);

    void onError(int code, String msg);
}
