/*
 * Receives a list of NIM messages, or an error that carries no details.
 */
package m4;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface ListCallback {
    void onSuccess(List<IMMessage> list);

    void onError();
}
