/*
 * Declares two match model loads, info and start, each taking an ApiCallback.
 */
package contract;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IMatchStartModel extends BaseModel2 {
    void loadMatchInfo(ApiCallback callback);

    void loadMatchStart(ApiCallback callback);
}
