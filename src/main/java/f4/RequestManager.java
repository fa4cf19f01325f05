package f4;

/**
 * Entry point of the MVP models' requests: url(...) starts a new RequestBuilder.
 */
public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param url relative to MyApplication.getBaseUrl(), or an absolute http(s) url
     */
    public RequestBuilder url(String url) {
        // Each call gives a new builder, so parameters set for one request never carry over into
        // the next.
        return new RequestBuilder(url);
    }
}
