/*
 * Presenter base that pairs a model with a view and ties both to the view's lifecycle when the
 * view is a LifecycleOwner. Rx subscriptions are collected through addDisposable and cleared when
 * the presenter is finished or detached. detach also destroys the model and drops every reference.
 */
package com.base.common.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import utils.Preconditions;

public class BasePresenter<M extends BaseModel2, V extends BaseView> implements LifecycleObserver {

    public BasePresenter(M model, V view) {
        Preconditions.checkNotNull(model, "%s cannot be null", BaseModel2.class.getName());
        Preconditions.checkNotNull(view, "%s cannot be null", BaseView.class.getName());
        this.model = model;
        this.view = view;
        bindLifecycle();
    }

    /**
     * With this constructor, model and view are still null, so bindLifecycle registers nothing; it
     * must be called again after a LifecycleOwner view is assigned.
     */
    public BasePresenter() {
        bindLifecycle();
    }

    public M model;

    public V view;

    public CompositeDisposable disposables;

    public void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void bindLifecycle() {
        if (view != null && view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (model != null && model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
            }
        }
    }

    public void detach() {
        // After detach, addDisposable starts a fresh CompositeDisposable because disposables is
        // set to null.
        clearDisposables();

        if (model != null)
            model.onDestroy();

        model = null;
        view = null;
        disposables = null;
    }

    public void clearDisposables() {
        if (disposables != null)
            disposables.clear();
    }

    public void finishPresenter() {
        if (model != null)
            model.onFinish();

        // Clearing leaves the CompositeDisposable usable, so later addDisposable calls keep
        // working.
        clearDisposables();
    }

    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
