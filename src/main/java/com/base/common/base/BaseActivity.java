/*
 * Abstract activity base that runs a fixed setup sequence for subclasses and later tears it down.
 * attachBaseContext and onCreate switch to the language index stored under languageKey when it
 * differs from languageIndex. onCreate then builds the view, creates the presenter, registers with
 * EventBus, styles the status bar and calls the subclass hooks in order, then adds the activity to
 * ActivityStack. finish and onDestroy undo this: the presenter is finished, then detached and
 * dropped, EventBus is unregistered and the activity leaves the stack. View models passed to
 * observeViewModels drive the shared loadingDialog through loadingObserver.
 */
package com.base.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.base.common.mvp.BasePresenter;
import com.base.common.mvp.BaseView;
import com.base.common.util.event.Event;
import com.example.common.base.mvvm.BaseVM;
import com.gyf.immersionbar.ImmersionBar;

import dialog.LoadingDialog;
import language.LanguageConfig;
import language.LanguageContext;
import language.LanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import res.Colors;
import stack.ActivityStack;
import utils.KeyboardUtil;
import utils.ResUtil;
import utils.SpUtil;
import utils.UiUtil;

public abstract class BaseActivity<P extends BasePresenter<?, ?>> extends AppCompatActivity implements BaseView {

    /**
     * Static, so it is shared by every activity subclass; dispatchTouchEvent refreshes it on each
     * touch event, whether or not the keyboard logic runs.
     */
    public static long lastTouchTime = System.currentTimeMillis(); // 上次触摸时间
    public P presenter;
    public String languageKey = LanguageConfig.SP_KEY;
    public int languageIndex = LanguageConfig.DEFAULT_INDEX;
    public boolean enabled = true;
    /**
     * 为true时，按下时不再自动收起键盘
     */
    public boolean touchDisabled;
    /**
     * One instance serves every view model given to observeViewModels, so any of them can show or
     * hide the same loadingDialog.
     */
    public final Observer<Integer> loadingObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            // 1：显示加载框，其它：隐藏加载框
            if (state == BaseVM.SHOW_PROGRESS_DIALOG)
                onLoadingShow(BaseActivity.this);
            else
                onLoadingHide(BaseActivity.this);
        }
    };
    public LoadingDialog loadingDialog;

    public static void onLoadingShow(BaseActivity activity) {
        activity.showLoading();
    }

    public static void onLoadingHide(BaseActivity activity) {
        activity.dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 开启某个activity
     */
    public void openActivity(Class<?> activityClass) {
        openActivityWithExtras(activityClass, null);
    }

    /**
     * 开启某个activity，并接受类传值
     */
    public void openActivityWithExtras(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Override to return false to keep the activity off EventBus; onDestroy also checks
     * isRegistered before unregistering. The receiverEvent method below gives every subclass a
     * subscriber method, which EventBus register requires.
     */
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate. When the stored index equals the default, the base context is used
        // as is. Otherwise it is wrapped for the stored index, and any exception from wrapping
        // falls back to the plain context so the activity still starts.
        int storedIndex = newBase != null ? SpUtil.readInt(newBase, languageKey, languageIndex) : SpUtil.getInt(languageKey, languageIndex);
        if (storedIndex == languageIndex) {
            super.attachBaseContext(newBase);
        } else {
            try {
                super.attachBaseContext(LanguageContext.wrap(newBase, storedIndex));
            } catch (Exception e) {
                e.printStackTrace();
                super.attachBaseContext(newBase);
            }
        }
    }

    @Override
    public void showToast(String text) {
        UiUtil.showToast(this, text);
    }

    /**
     * 全局触摸，按下时自动收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        lastTouchTime = System.currentTimeMillis();
        // Down events hide the keyboard when KeyboardUtil reports it should be hidden for the
        // focused view, then take the normal path. Other events go straight to the window and
        // reach onTouchEvent only if no view consumed them.
        if (!isTouchDisabled()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (KeyboardUtil.shouldHideKeyboard(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                }
                return super.dispatchTouchEvent(ev);
            }
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Popups are closed and the presenter's model is told to finish before the activity
        // finishes; detaching waits for onDestroy.
        dismissAllPopups();
        if (presenter != null)
            presenter.finishPresenter();
        super.finish();
    }

    public void observeViewModels(BaseVM... vm) {
        for (BaseVM baseVM : vm) {
            baseVM.getMProgressDialogLiveData().observe(this, loadingObserver);
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseActivity<?> getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored language is applied before super.onCreate and before any view is created. The
        // order below matters: the presenter exists before initView, initListeners and initData
        // run, and EventBus is registered before they can trigger events.
        int storedIndex = SpUtil.getInt(languageKey, languageIndex);
        if (storedIndex != languageIndex) {
            LanguageUtil.applyLanguage(getContext(), storedIndex);
        }
        super.onCreate(savedInstanceState);
        View view = createView();
        if (view != null) {
            setContentView(view);
        }
        presenter = createPresenter();
        // 注册到事件主线
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initStatusBar();
        initView(savedInstanceState);
        // Listeners
        initListeners();
        initData(savedInstanceState);
        ActivityStack.add(this, getClass());
        //不允许截屏时禁止截屏和录屏
        if (!isSnapshotAllowed()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the presenter is detached and nulled here, so getPresenter
        // returns null after destruction.
        dismissLoading();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        }
        UiUtil.release();
        ActivityStack.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onResume();
    }

    public P getPresenter() {
        return presenter;
    }

    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(Colors.bg_ordinary)
                .statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true)
                .init();
    }

    public abstract P createPresenter();

    public abstract View createView();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * event监听，子类实现
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(Event<?> event) {
    }

    public void initListeners() {

    }

    public boolean isSnapshotAllowed() {
        return BaseApplication.isAllowSnapshot();
    }

    public boolean isTouchDisabled() {
        return touchDisabled;
    }

    @Override
    public void dismissAllPopups() {
        UiUtil.dismissAllPopups();
    }

    public void setTouchDisabled(boolean disabled) {
        this.touchDisabled = disabled;
    }

    public void hideKeyboard() {
        UiUtil.hideKeyboard(this);
    }

    public void showToastRes(int resId) {
        UiUtil.showToast(this, ResUtil.getString(getContext(), resId));
    }

    /**
     * The dialog is created on first use and reused afterwards; dismissLoading does nothing before
     * that.
     */
    public final void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }
}
