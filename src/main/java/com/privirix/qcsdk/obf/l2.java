/*
 * Resolves a host name with a bounded wait. A worker thread starts a second daemon thread for the
 * blocking lookup and waits on its FutureTask for up to d milliseconds. It then calls the m1
 * callback exactly once, on the worker thread, with the address or null.
 */
package com.privirix.qcsdk.obf;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Host lookup off the UI thread.
 */
public class l2 {
    /**
     * Longest wait for one lookup, in milliseconds.
     */
    public static int d = 2000;

    /**
     * Resolves the host on a worker thread and hands the InetAddress, or null when the host is
     * missing, unknown or not resolved within d milliseconds, to the callback on that thread.
     */
    public static void a(final String host, final m1 callback) {
        // d is read once per call, so changing it affects only lookups started afterwards.
        final int timeout = d;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress address = null;
                // InetAddress answers loopback for a missing host, so that is not looked up.
                if (host != null && !host.isEmpty()) {
                    FutureTask<InetAddress> lookup = new FutureTask<>(new Callable<InetAddress>() {
                        @Override
                        public InetAddress call() throws Exception {
                            return InetAddress.getByName(host);
                        }
                    });
                    // getByName takes no timeout itself, so it runs on its own thread and the
                    // worker stops waiting on it instead.
                    Thread resolver = new Thread(lookup);
                    resolver.setDaemon(true);
                    resolver.start();
                    try {
                        // A timeout, an unknown host (wrapped in ExecutionException) and an
                        // interruption all land in the catch and leave address null. For example,
                        // with d=2000 and no DNS answer, null arrives after about 2000 ms.
                        address = lookup.get(timeout, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                        // Interrupts the resolver; being a daemon, it doesn't hold the process
                        // open if it keeps running.
                        lookup.cancel(true);
                    }
                }
                // Runs on the worker thread, so a callback that touches views has to post to the
                // main looper.
                callback.a(address);
            }
        });
        worker.setDaemon(true);
        worker.start();
    }
}
