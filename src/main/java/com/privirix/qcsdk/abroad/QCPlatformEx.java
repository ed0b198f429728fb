/*
 * Entry object of the SDK. Construction stores the application context in ActivityUtil and keeps
 * the callback. sendShare starts an l2 host lookup, and its result goes to a QCPlatformEx$p built
 * from this object, the activity and the params.
 */
package com.privirix.qcsdk.abroad;

import android.app.Activity;
import android.net.Uri;

import com.privirix.qcsdk.obf.l2;
import com.privirix.qcsdk.util.ActivityUtil;

import org.json.JSONObject;

/**
 * The SDK object that the game creates. Results are reported to the callback it is given.
 */
public class QCPlatformEx {
    final QCSDKCallback mCallback;

    public QCPlatformEx(Activity activity, QCSDKCallback callback) {
        ActivityUtil.setAppContext(activity);
        this.mCallback = callback;
    }

    /**
     * Shares the link under KeyName_ShareLink once its host is found; the result goes to
     * sendShareCallback.
     */
    public void sendShare(Activity activity, JSONObject params) {
        // A link without a scheme, such as "invite-code-7", has a null host, which l2 reports as
        // null without a lookup.
        l2.a(Uri.parse(params.optString(QCPubConst.KeyName_ShareLink)).getHost(), new QCPlatformEx$p(this, activity, params));
    }
}
