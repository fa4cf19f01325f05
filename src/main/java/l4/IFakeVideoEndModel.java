/*
 * Declares the model calls that verify a Play Billing purchase, load fake video info and end a
 * fake video by call id.
 */
package l4;

import com.android.billingclient.api.Purchase;
import com.base.common.mvp.BaseModel2;

import m4.ApiCallback;

public interface IFakeVideoEndModel extends BaseModel2 {
    void verifyPurchase(Purchase purchase, ApiCallback callback);

    void loadFakeVideoInfo(ApiCallback callback);

    void endFakeVideo(long callId, ApiCallback callback);
}
