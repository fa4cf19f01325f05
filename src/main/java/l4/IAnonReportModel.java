/*
 * Declares the model calls for an anonymous report about an id, plus an image upload and a form
 * post.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IAnonReportModel extends BaseModel2 {
    void submitAnonReport(long id, String content, String fileIds, ApiCallback callback);

    void uploadImage(String path, ApiCallback callback);

    void submitForm(String path, String content, String key, ApiCallback callback);
}
