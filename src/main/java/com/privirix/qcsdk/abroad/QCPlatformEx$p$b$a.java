/*
 * Message-box callback from QCPlatformEx$p$b; when run, it hands a QCPlatformEx$p$b$a$a built
 * around itself to ActivityUtil.runOnUIThread.
 */
package com.privirix.qcsdk.abroad;

import com.privirix.qcsdk.util.ActivityUtil;

public class QCPlatformEx$p$b$a implements Runnable {
    public final QCPlatformEx$p$b this$2;

    public QCPlatformEx$p$b$a(QCPlatformEx$p$b outer) {
        this.this$2 = outer;
    }

    @Override
    public void run() {
        ActivityUtil.runOnUIThread(new QCPlatformEx$p$b$a$a(this));
    }
}
