/*
 * Runnable whose one effect is a failed-share report: sendShareCallback with null, reached through
 * the outer instances' mCallback.
 */
package com.privirix.qcsdk.abroad;

/**
 * Posted to the UI thread after the host lookup message box: the share is reported as failed.
 */
public class QCPlatformEx$p$b$a$a implements Runnable {
    public final QCPlatformEx$p$b$a this$3;

    public QCPlatformEx$p$b$a$a(QCPlatformEx$p$b$a outer) {
        this.this$3 = outer;
    }

    @Override
    public void run() {
        this.this$3.this$2.this$1.this$0.mCallback.sendShareCallback(null);
    }
}
