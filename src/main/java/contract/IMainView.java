/*
 * Declares view callbacks for main-data and call-status results with success flags, plus a VIP
 * sign check.
 */
package contract;

import com.alsavik.app.mvp.bean.CallDialBean;
import com.base.common.mvp.BaseView;

public interface IMainView extends BaseView {
    void onMainDataResult(boolean success, String data);

    void onCallStatusResult(boolean success, String data, CallDialBean callDialBean);

    void onVipSignCheck();
}
