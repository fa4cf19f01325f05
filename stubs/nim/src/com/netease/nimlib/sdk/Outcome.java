// Stand-in for the NetEase IM SDK (not served by any registry): in-memory, called members only.
package com.netease.nimlib.sdk;

// The outcome of a call, computed when the call is made and handed over on setCallback.
final class Outcome<T> implements InvocationFuture<T> {
    static final int PARAMETER_ERROR = 414;

    private final T result;
    private final int failureCode;

    private Outcome(T result, int failureCode) {
        this.result = result;
        this.failureCode = failureCode;
    }

    static <T> Outcome<T> success(T result) {
        return new Outcome<>(result, 0);
    }

    static <T> Outcome<T> failure(int code) {
        return new Outcome<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (failureCode == 0) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(failureCode);
        }
    }
}
