/*
 * Fetches home screen data and call status through the model and forwards each outcome to the view
 * with a success flag, putting error text in place of data on failure. It also runs a once-a-day
 * check for VIP users. That check keeps its state through SpUtil under a single key rather than in
 * a field, so it does not depend on which presenter instance runs it.
 */
package com.alsavik.app.mvp.presenter;

import com.base.common.mvp.BasePresenter;
import com.alsavik.app.mvp.application.MyApplication;
import com.alsavik.app.mvp.bean.CallDialBean;
import com.alsavik.app.mvp.model.MainModel;

import contract.IMainModel;
import contract.IMainView;

import m4.ApiCallback;

import datetime.DateUtil;

public class MainPresenter extends BasePresenter<IMainModel, IMainView>
{

    public MainPresenter(IMainView view)
    {
        super(new MainModel(), view);
    }


    /**
     * 获取主页数据
     */
    public void loadMainData()
    {
        model.loadMainData(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onMainDataResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onMainDataResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 查询通话状态
     */
    public void queryCallStatus(CallDialBean callDialBean)
    {
        // The call id is read through getData().getCall(), so the bean must have both parts set.
        // The same bean object is returned to the view alongside the result.
        model.queryCallStatus(callDialBean.getData().getCall().getId(), new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onCallStatusResult(true, data, callDialBean);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onCallStatusResult(false, errMsg, callDialBean);
                }
            }
        });
    }

    public void checkVipSign()
    {
        // Holds the time of the last check that reached the view, in the milliseconds written by
        // System.currentTimeMillis.
        long lastCheckTime = utils.SpUtil.getLong("main_vip_sign_check_time");
        //判断是否今日首次检查
        if (!DateUtil.getInstance().isToday(lastCheckTime))
        {
            //判断是否开通了VIP
            if (MyApplication.getUserInfo().isVip() && view != null)
            {
                // The time is stored only when the view is notified. A non-VIP user or a null view
                // leaves the old value, so the check runs again on the next call. Example: the
                // stored time is from yesterday and the user is VIP, so the time becomes now, and
                // a second call today finds isToday true and stops.
                utils.SpUtil.putLong("main_vip_sign_check_time", System.currentTimeMillis());
                view.onVipSignCheck();
            }
        }
    }

}
