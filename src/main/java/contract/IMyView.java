/*
 * Declares view callbacks taking user info and settings as strings, without success flags.
 */
package contract;

import com.base.common.mvp.BaseView;

public interface IMyView extends BaseView {
    void onUserInfo(String data);

    void onSettings(String data);
}
