/*
 * An m1 callback that holds a QCPlatformEx, an Activity and a JSONObject captured when it is
 * built. a(result) first sets the static l2.d to 3500. It then posts one of two runnables to the
 * UI thread: QCPlatformEx$p$a for a non-null result, or QCPlatformEx$p$b for null, which opens a
 * message box on the held activity.
 */
package com.privirix.qcsdk.abroad;

import android.app.Activity;

import com.privirix.qcsdk.obf.l2;
import com.privirix.qcsdk.obf.m1;
import com.privirix.qcsdk.util.ActivityUtil;

import org.json.JSONObject;

public class QCPlatformEx$p implements m1 {
    public final QCPlatformEx this$0;
    public final Activity val$a;
    public final JSONObject val$b;

    public QCPlatformEx$p(QCPlatformEx platform, Activity activity, JSONObject params) {
        this.this$0 = platform;
        this.val$a = activity;
        this.val$b = params;
    }

    @Override
    public void a(Object result) {
        // Set before the null check, so l2.d changes on both the success and the null path.
        l2.d = 3500;
        if (result != null) {
            ActivityUtil.runOnUIThread(new QCPlatformEx$p$a(this));
        } else {
            ActivityUtil.runOnUIThread(new QCPlatformEx$p$b(this));
        }
    }
}
