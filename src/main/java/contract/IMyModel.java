/*
 * Declares user-info and settings loads, each taking an ApiCallback.
 */
package contract;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IMyModel extends BaseModel2 {
    void loadUserInfo(ApiCallback callback);

    void loadSettings(ApiCallback callback);
}
