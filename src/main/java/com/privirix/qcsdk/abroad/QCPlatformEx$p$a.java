/*
 * Runnable that opens a system chooser wrapping an ACTION_SEND of the share link in val$b on the
 * activity val$a, then reports val$b itself to the SDK callback.
 */
package com.privirix.qcsdk.abroad;

import android.content.Intent;

/**
 * Posted to the UI thread when the host was found: opens the system share sheet with the link.
 */
public class QCPlatformEx$p$a implements Runnable {
    public final QCPlatformEx$p this$1;

    public QCPlatformEx$p$a(QCPlatformEx$p outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.this$1.val$b.optString(QCPubConst.KeyName_ShareLink));
        // A null title leaves the chooser's heading to the system. The callback follows as soon as
        // the sheet is requested, not after the user picks a target.
        this.this$1.val$a.startActivity(Intent.createChooser(intent, null));
        this.this$1.this$0.mCallback.sendShareCallback(this.this$1.val$b);
    }
}
