/*
 * Declares the operations a login model must offer: password and third-party sign-in, sign-up,
 * account and code checks, password change and update checks. Each returns nothing and takes an
 * ApiCallback as its last argument.
 */
package contract;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface ILoginModel extends BaseModel2 {
    void login(String account, String password, String code, String ukey, String deviceId, int type, String registrationId, String channel, ApiCallback callback);

    void register(String phone, String password, String code, String ukey, ApiCallback callback);

    void verifyAccount(String account, String type, ApiCallback callback);

    /**
     * loginType is an int, while the separate type argument is a String.
     */
    void loginThirdParty(String openId, String uuid, String type, String deviceId, int loginType, String registrationId, String channel, ApiCallback callback);

    void changePassword(String phone, String code, String password, ApiCallback callback);

    void sendVerifyCode(String phone, String ukey, String isRegister, ApiCallback callback);

    void checkUpdate(String oldVersion, String pkg, ApiCallback callback);
}
