package com.base.common.mvp;

/**
 * Base of the MVP models; a model with nothing to release keeps these empty.
 */
public class BaseModel implements BaseModel2 {

    /**
     * Both hooks are empty, so a subclass overrides only what it holds.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onFinish() {
    }
}
