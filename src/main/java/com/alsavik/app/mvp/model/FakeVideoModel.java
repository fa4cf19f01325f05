/*
 * Adds nothing to BaseModel; its constructor only calls the superclass constructor.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

public class FakeVideoModel extends BaseModel {
    public FakeVideoModel(){
        super();
    }
}
