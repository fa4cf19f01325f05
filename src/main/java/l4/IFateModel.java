/*
 * Declares the model calls that load and refresh the fate list.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IFateModel extends BaseModel2 {
    void loadFateList(ApiCallback callback);

    void refreshFate(ApiCallback callback);
}
