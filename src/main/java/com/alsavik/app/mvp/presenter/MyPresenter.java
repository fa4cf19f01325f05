/*
 * Requests the user's profile and settings through the model and passes the raw response string to
 * the view. Both error callbacks are empty, so on failure the view gets no call and no flag.
 */
package com.alsavik.app.mvp.presenter;

import com.base.common.mvp.BasePresenter;
import com.alsavik.app.mvp.model.MyModel;

import contract.IMyModel;
import contract.IMyView;

import m4.ApiCallback;

public class MyPresenter extends BasePresenter<IMyModel, IMyView>
{

    public MyPresenter(IMyView view)
    {
        super(new MyModel(), view);
    }

    /**
     * 获取个人信息
     */
    public void loadUserInfo()
    {
        model.loadUserInfo(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onUserInfo(data);
                }
            }

            // Unlike the success branch, this one neither checks nor calls the view, so errCode
            // and errMsg are discarded.
            @Override
            public void onError(int errCode, String errMsg)
            {

            }
        });
    }

    /**
     * 获取设置
     */
    public void loadSettings()
    {
        model.loadSettings(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onSettings(data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {

            }
        });
    }
}
