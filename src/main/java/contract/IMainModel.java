/*
 * Declares main-data loading and call-status queries by long id, both taking an ApiCallback.
 */
package contract;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IMainModel extends BaseModel2 {
    void loadMainData(ApiCallback callback);

    void queryCallStatus(long callId, ApiCallback callback);
}
