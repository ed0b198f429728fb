/*
 * Runs on the UI thread when the QCPlatformEx$p callback gets a null result. It opens a
 * dark-themed message box with the localized share host lookup text on that callback's activity.
 * It passes false and a QCPlatformEx$p$b$a as the box's callback.
 */
package com.privirix.qcsdk.abroad;

import android.app.AlertDialog;

import com.privirix.qcsdk.util.ActivityUtil;

public class QCPlatformEx$p$b implements Runnable {
    public final QCPlatformEx$p this$1;

    public QCPlatformEx$p$b(QCPlatformEx$p outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        // Shows the share host lookup message box on the callback's activity
        ActivityUtil.openMsgBox(ActivityUtil.getLocalizedString(R.string.qc_sdk_android_share_host_lookup, "qc_sdk_android_share_host_lookup"), AlertDialog.THEME_DEVICE_DEFAULT_DARK, false, this.this$1.val$a, new QCPlatformEx$p$b$a(this));
    }
}
