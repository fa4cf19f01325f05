/*
 * Sends two model requests, one for match information and one to start matching, and forwards each
 * result to its own view method with a success flag. On failure the error text is passed in the
 * data position and the error code is dropped. The inherited view field is tested first, so
 * nothing is delivered while it is null.
 */
package com.alsavik.app.mvp.presenter;

import com.base.common.mvp.BasePresenter;
import com.alsavik.app.mvp.model.MatchStartModel;

import contract.IMatchStartModel;
import contract.IMatchStartView;

import m4.ApiCallback;

public class MatchStartPresenter extends BasePresenter<IMatchStartModel, IMatchStartView>
{

    public MatchStartPresenter(IMatchStartView view)
    {
        super(new MatchStartModel(), view);
    }

    /**
     * 查询比赛信息
     */
    public void loadMatchInfo()
    {
        // Reports through onMatchInfoResult, kept apart from onMatchStartResult, so the view can
        // tell the results of the two requests apart.
        model.loadMatchInfo(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onMatchInfoResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onMatchInfoResult(false, errMsg);
                }
            }
        });
    }

    /**
     * 开始匹配
     */
    public void loadMatchStart()
    {
        model.loadMatchStart(new ApiCallback()
        {
            @Override
            public void onSuccess(String data)
            {
                if (view != null)
                {
                    view.onMatchStartResult(true, data);
                }
            }

            @Override
            public void onError(int errCode, String errMsg)
            {
                if (view != null)
                {
                    view.onMatchStartResult(false, errMsg);
                }
            }
        });
    }


}
