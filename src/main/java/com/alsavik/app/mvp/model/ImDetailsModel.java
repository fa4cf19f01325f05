/*
 * Fetches Im details for uid by handing uid and the callback straight to Api.fetchImDetails,
 * adding nothing of its own.
 */
package com.alsavik.app.mvp.model;

import com.base.common.mvp.BaseModel;

import l4.IImDetailsModel;

import m4.ApiCallback;

import n4.Api;

public class ImDetailsModel extends BaseModel implements IImDetailsModel {
    public ImDetailsModel(){
        super();
    }

    @Override
    public void loadImDetails(long uid, ApiCallback callback) {
        Api.fetchImDetails(uid,callback);
    }
}
