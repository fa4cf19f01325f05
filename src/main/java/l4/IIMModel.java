/*
 * Declares the model calls for instant messaging: loading chat details, sessions and config,
 * sending text and gifts, querying NIM messages, and reading a user's profile.
 */
package l4;

import android.app.Activity;

import com.base.common.mvp.BaseModel2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.Map;

import io.reactivex.Single;

import m4.ApiCallback;
import m4.ListCallback;
import m4.MapCallback;

public interface IIMModel extends BaseModel2 {
    void loadImDetail(String userId, ApiCallback callback);

    void loadSession(ApiCallback callback);

    void sendText(String content, ApiCallback callback);

    /**
     * Results come to the ListCallback as a list of NIM messages, or as an onError call that
     * carries no details.
     */
    void queryMessages(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean isLocalQuery, ListCallback callback);

    void loadImConfig(ApiCallback callback);

    void sendGift(Activity activity, String toUserId, int giftId, int num, ApiCallback callback);

    /**
     * The call both returns a Single of the profile map and takes a MapCallback, so a caller can
     * use either.
     */
    Single<Map<String, String>> queryUserProfile(String userId, MapCallback callback);
}
