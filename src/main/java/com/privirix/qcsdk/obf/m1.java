/*
 * Callback for l2.a, called once with an InetAddress or null.
 */
package com.privirix.qcsdk.obf;

/**
 * Receives the result of a host lookup in l2: the address, or null.
 */
public interface m1 {
    void a(Object result);
}
