/*
 * Declares the model calls that check a chat with a user by type and load or delete a call record.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IConversationModel extends BaseModel2 {
    void checkChat(long userId, int type, ApiCallback callback);

    void loadCallDetail(long callId, ApiCallback callback);

    void deleteCallRecord(long callId, ApiCallback callback);
}
