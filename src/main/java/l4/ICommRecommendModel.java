/*
 * Declares the model calls for recommendations: loading by position or by url and offset, sending
 * content and dismissing a user.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface ICommRecommendModel extends BaseModel2 {
    void loadRecommend(long position, ApiCallback callback);

    void sendRecommend(String content, ApiCallback callback);

    void dislikeRecommend(long toUserId, ApiCallback callback);

    void loadRecommendPage(String url, int offset, ApiCallback callback);
}
