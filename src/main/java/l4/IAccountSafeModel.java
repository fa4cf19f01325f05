/*
 * Declares the model calls that load account safety data and bind a token.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IAccountSafeModel extends BaseModel2 {
    void loadAccountSafe(ApiCallback callback);

    void bindToken(String token, ApiCallback callback);
}
