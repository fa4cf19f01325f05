/*
 * Callbacks BasePresenter makes on its model: onDestroy from detach, onFinish from
 * finishPresenter.
 */
package com.base.common.mvp;

public interface BaseModel2 {

    void onDestroy();

    void onFinish();

}
