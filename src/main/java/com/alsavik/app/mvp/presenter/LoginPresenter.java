/*
 * Turns a login screen's account actions into model calls and passes each outcome back to the
 * view. The actions are password login, third-party login, registration, account check,
 * verification code, password change and update check. Each method builds an ApiCallback whose
 * success and error branches call one view method with a true or false flag. The inherited view
 * field is tested before each call, so no result is delivered while it is null. Error codes are
 * dropped everywhere, and where a message is forwarded the error text takes the place of the
 * success data.
 */
package com.alsavik.app.mvp.presenter;

import com.base.common.mvp.BasePresenter;
import com.alsavik.app.mvp.application.MyApplication;
import com.alsavik.app.mvp.model.LoginModel;

import contract.ILoginModel;
import contract.ILoginView;

import m4.ApiCallback;

public class LoginPresenter extends BasePresenter<ILoginModel, ILoginView>
{

    /**
     * Creates its own LoginModel, so the only input is the view that will receive results.
     */
    public LoginPresenter(ILoginView view)
    {
        super(new LoginModel(), view);
    }

    /**
     * 登录
     */
    public void login(String account, String password, String code, String ukey, String app, String userId)
    {
        // Besides the caller's credentials, the model also gets the device id, the fixed value 1,
        // the registration id and the application's channel, all read from MyApplication at call
        // time. The app and userId arguments are not sent to the model; the callbacks capture them
        // and hand them back to the view unchanged with the result.
        model.login(account, password, code, ukey, MyApplication.getDeviceId(), 1, MyApplication.getRegistrationId(), MyApplication.getInstance().getChannel(), new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onLoginResult(true, data, app, userId);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    // On failure errMsg goes into the same slot that success uses for data, so the
                    // view must read the flag to know which one it got; errCode is not passed on.
                    view.onLoginResult(false, errMsg, app, userId);
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(String phone, String password, String code, String ukey)
    {
        // Registration reports through onRegisterResult in the same way: response data on success,
        // error text on failure.
        model.register(phone, password, code, ukey, new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onRegisterResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onRegisterResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 账号校验
     */
    public void verifyAccount(String account, String type)
    {
        // Only the success flag reaches the view; the response body and the error text are both
        // discarded.
        model.verifyAccount(account, type, new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onActionResult(true);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onActionResult(false);
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void loginThirdParty(String openId, String uuid, String type)
    {
        // Sends the same device id, fixed 1, registration id and channel as a password login and
        // reports through the same onLoginResult, but passes null for app and userId, so the view
        // must accept nulls there.
        model.loginThirdParty(openId, uuid, type, MyApplication.getDeviceId(), 1, MyApplication.getRegistrationId(), MyApplication.getInstance().getChannel(), new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onLoginResult(true, data, null, null);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onLoginResult(false, errMsg, null, null);
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String phone, String code, String password)
    {
        // As with register, the view gets the data or the error text together with the flag.
        model.changePassword(phone, code, password, new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onChangePasswordResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onChangePasswordResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone, String ukey, String isRegister)
    {
        // Shares onActionResult with verifyAccount and checkUpdate, so a view that starts more
        // than one of these cannot tell from the callback alone which call finished.
        model.sendVerifyCode(phone, ukey, isRegister, new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onActionResult(true);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onActionResult(false);
                }
            }
        });

    }

    /**
     * 检查版本更新
     */
    public void checkUpdate(String oldVersion, String pkg)
    {
        // Any update data that comes back is not forwarded; the view only learns whether the
        // request succeeded.
        model.checkUpdate(oldVersion, pkg, new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onActionResult(true);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onActionResult(false);
                }
            }
        });
    }
}
