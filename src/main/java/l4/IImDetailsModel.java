/*
 * Declares the model call that loads IM details for a user id.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IImDetailsModel extends BaseModel2 {
    void loadImDetails(long uid, ApiCallback callback);
}
