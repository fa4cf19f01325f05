/*
 * Declares the model calls of a profile editor: loading edit data, the user's own and other users'
 * info, tag options and config, uploading an avatar or image, and posting forms or values.
 */
package l4;

import com.base.common.mvp.BaseModel2;

import f4.RequestBuilder;

import m4.ApiCallback;

public interface IEditInfoModel extends BaseModel2 {
    void fetchEditInfo(ApiCallback callback);

    void uploadAvatar(String path, ApiCallback callback);

    void uploadImage(String path, ApiCallback callback);

    void loadSelfInfo(ApiCallback callback);

    void submitForm(String path, String content, String key, ApiCallback callback);

    void submitEdit(String path, String content, String key, ApiCallback callback);

    void fetchUpdateInfo(ApiCallback callback);

    void fetchTagOptions(ApiCallback callback);

    void updateInfo(String value, ApiCallback callback);

    /**
     * This is the only call here that takes a whole RequestBuilder, built by the caller through
     * RequestManager.url, rather than plain values.
     */
    void submitRequest(RequestBuilder builder, ApiCallback callback);

    void loadUserInfo(int userId, ApiCallback callback);

    void loadEditConfig(ApiCallback callback);
}
