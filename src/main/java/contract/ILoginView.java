package contract;

import com.base.common.mvp.BaseView;

/**
 * Result callbacks for the login screen. Each puts the success flag before any payload.
 */
public interface ILoginView extends BaseView {
    /**
     * data is the error message on failure; app and userId are null for a third-party login.
     */
    void onLoginResult(boolean success, String data, String app, String userId);

    void onRegisterResult(boolean success, String data);

    void onActionResult(boolean success);

    /**
     * On failure, data is the text to report, as with onLoginResult.
     */
    void onChangePasswordResult(boolean success, String data);
}
