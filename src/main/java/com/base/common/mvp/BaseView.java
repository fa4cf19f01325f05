package com.base.common.mvp;

import androidx.fragment.app.FragmentActivity;

/**
 * BaseActivity implements this, and its getContext returns the activity itself.
 */
public interface BaseView {
    /**
     * 关闭所有弹窗
     */
    void dismissAllPopups();


    /**
     * toast
     *
     * @param msg String
     */
    void showToast(String msg);

    /**
     * getContext
     *
     * @return Activity.this
     */
    FragmentActivity getContext();
}
