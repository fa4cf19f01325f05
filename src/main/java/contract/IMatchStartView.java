/*
 * Receives match info and match start results, each as a success flag plus a string.
 */
package contract;

import com.base.common.mvp.BaseView;

public interface IMatchStartView extends BaseView {
    void onMatchInfoResult(boolean success, String data);

    void onMatchStartResult(boolean success, String data);
}
