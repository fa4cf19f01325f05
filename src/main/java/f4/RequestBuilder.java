/*
 * Builds and sends one HTTP call to the backend with OkHttp. Callers chain param, body,
 * showLoading and the two callbacks, then call execute, which sends a POST when a raw body was set
 * and a GET otherwise. resolve makes a relative url absolute against the application's base url
 * and adds params as a query where needed. send shows loading on the top BaseActivity, enqueues
 * the call, reads the envelope on OkHttp's thread and posts the result to the main thread, hiding
 * the loading before each callback. All builder state is read while send builds the call, so later
 * changes to the builder do not affect a call already sent.
 */
package f4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alsavik.app.mvp.application.MyApplication;
import com.base.common.base.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import g4.ErrorCallback;
import g4.SuccessCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stack.ActivityStack;

/**
 * One request to the app's backend. The answer is the JSON envelope {"code":..,"msg":..,"data":..}:
 * code 200 hands the data on as text, any other code goes to onError(code, msg), and a transport
 * failure or an unreadable answer to onError(-1, message). Callbacks run on the main thread.
 */
public class RequestBuilder {
    /**
     * Compared with the envelope's "code" field, not with the HTTP status.
     */
    private static final int CODE_SUCCESS = 200;
    /**
     * Used for every local failure: an invalid url, a transport or read IOException, or an answer
     * that is not an envelope. A server code of -1 looks the same to the callback.
     */
    private static final int CODE_FAILURE = -1;
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    private final String url;
    /**
     * Insertion order is kept, so the query or form follows the order of param calls; a repeated
     * key replaces the value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Non-null switches execute to POST, and even an empty string counts as a body.
     */
    private String body;
    private boolean showLoading = true;
    private SuccessCallback successCallback;
    private ErrorCallback errorCallback;

    /**
     * Package-private, so only code in package f4 creates builders.
     */
    RequestBuilder(String url) {
        this.url = url;
    }

    /**
     * String.valueOf turns a null value into the text "null"; param("page", 2) stores "2".
     */
    public RequestBuilder param(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * A raw x-www-form-urlencoded body such as "callId=5", sent as given.
     */
    public RequestBuilder body(String formBody) {
        this.body = formBody;
        return this;
    }

    public RequestBuilder showLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public RequestBuilder onSuccess(SuccessCallback callback) {
        this.successCallback = callback;
        return this;
    }

    public RequestBuilder onError(ErrorCallback callback) {
        this.errorCallback = callback;
        return this;
    }

    /**
     * Returns the same instance without checking anything; it only ends a chain.
     */
    public RequestBuilder build() {
        return this;
    }

    /**
     * POST when a body was given, else GET.
     */
    public void execute() {
        if (body != null) {
            post();
        } else {
            get();
        }
    }

    public void get() {
        // A GET always carries the params as query parameters.
        HttpUrl httpUrl = resolve(true);
        if (httpUrl != null) {
            send(new Request.Builder().url(httpUrl).get().build());
        }
    }

    public void post() {
        // With a raw body the params (if any) go into the query instead, so none is lost.
        HttpUrl httpUrl = resolve(body != null);
        if (httpUrl == null) {
            return;
        }
        // With a raw body the params already went into the query; without one they form the body,
        // and the url gets no query.
        RequestBody requestBody;
        if (body != null) {
            requestBody = RequestBody.create(FORM, body);
        } else {
            // If post is called directly with no body and no params, an empty form is sent.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            requestBody = form.build();
        }
        send(new Request.Builder().url(httpUrl).post(requestBody).build());
    }

    /**
     * The full url, with the params as its query when withQuery; null (after reporting the error)
     * when it is not a valid url.
     */
    private HttpUrl resolve(boolean withQuery) {
        // A null url is treated as empty, which leaves the base url alone.
        String full = url == null ? "" : url;
        if (!full.startsWith("http://") && !full.startsWith("https://")) {
            String base = MyApplication.getBaseUrl();
            while (full.startsWith("/")) {
                full = full.substring(1);
            }
            full = base + full;
        }
        HttpUrl parsed = HttpUrl.parse(full);
        if (parsed == null) {
            // Loading is not shown yet, so null is passed; the request is never sent.
            Handler main = new Handler(Looper.getMainLooper());
            deliverError(main, null, errorCallback, CODE_FAILURE, "invalid url: " + full);
            return null;
        }
        if (!withQuery || params.isEmpty()) {
            return parsed;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter percent-encodes names and values.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    private void send(Request request) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Callbacks are captured now, so a later onSuccess or onError on this builder does not
        // change the call in flight.
        final SuccessCallback success = successCallback;
        final ErrorCallback error = errorCallback;
        final BaseActivity<?> loading = loadingScreen();
        if (loading != null) {
            // Shown at once on the main thread, or posted there from any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                BaseActivity.onLoadingShow(loading);
            } else {
                main.post(() -> BaseActivity.onLoadingShow(loading));
            }
        }
        // enqueue runs the call on OkHttp's threads, so both Callback methods run off the main
        // thread and reach callbacks only through main.post.
        MyApplication.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, loading, error, CODE_FAILURE, messageOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // try-with-resources closes the body; string() reads it fully, and a missing body
                // counts as "".
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliverError(main, loading, error, CODE_FAILURE, messageOf(e));
                    return;
                }
                JsonObject envelope;
                int code;
                try {
                    // Syntax errors, a non-object root and a missing "code" field (get returns
                    // null) all throw RuntimeExceptions that land in the catch below.
                    envelope = new JsonParser().parse(text).getAsJsonObject();
                    code = envelope.get("code").getAsInt();
                } catch (RuntimeException e) {
                    // A non-2xx reply that still holds a valid envelope is judged by its code;
                    // only an unreadable one reports the status. Example: a 502 with an HTML page
                    // gives "HTTP 502 " plus the reason phrase.
                    String reason = response.isSuccessful() ? "unreadable answer: " + messageOf(e)
                            : "HTTP " + response.code() + " " + response.message();
                    deliverError(main, loading, error, CODE_FAILURE, reason);
                    return;
                }
                if (code == CODE_SUCCESS) {
                    deliverSuccess(main, loading, success, textOf(envelope.get("data")));
                } else {
                    deliverError(main, loading, error, code, textOf(envelope.get("msg")));
                }
            }
        });
    }

    /**
     * The current BaseActivity screen when this request shows loading, else null.
     */
    private BaseActivity<?> loadingScreen() {
        // With loading off, nothing is shown or hidden for this call.
        if (!showLoading) {
            return null;
        }
        Activity top = ActivityStack.top();
        // Loading appears only when the top activity is a BaseActivity.
        return top instanceof BaseActivity ? (BaseActivity<?>) top : null;
    }

    private static void deliverSuccess(Handler main, BaseActivity<?> loading, SuccessCallback callback, String data) {
        main.post(() -> {
            // Loading is hidden before the callback runs; a null callback just drops the result.
            hideLoading(loading);
            if (callback != null) {
                callback.onSuccess(data);
            }
        });
    }

    private static void deliverError(Handler main, BaseActivity<?> loading, ErrorCallback callback, int code, String msg) {
        main.post(() -> {
            hideLoading(loading);
            if (callback != null) {
                callback.onError(code, msg);
            }
        });
    }

    private static void hideLoading(BaseActivity<?> loading) {
        // A screen destroyed while the call ran is not touched.
        if (loading != null && !loading.isDestroyed()) {
            BaseActivity.onLoadingHide(loading);
        }
    }

    /**
     * A JSON string as its plain value, an object or array as its JSON text, missing or null as ""
     * (never null: RxJava callers reject null).
     */
    private static String textOf(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // A primitive gives its plain value, so 5 gives "5" and true gives "true"; a nested object
        // keeps its JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static String messageOf(Exception e) {
        // Falls back to the class name when there is no message, for example
        // "SocketTimeoutException".
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}
