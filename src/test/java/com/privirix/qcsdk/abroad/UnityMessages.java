/*
 * JUnit rule that swaps System.out for an in-memory stream around each test and restores it
 * afterwards; text() reads what was printed and clear() empties it.
 */
package com.privirix.qcsdk.abroad;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/**
 * Collects the lines that the UnityPlayer stand-in prints while a test runs.
 */
public class UnityMessages extends ExternalResource {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        // Autoflush pushes each println into the buffer at once. Since System.out is global,
        // output from any thread is captured.
        System.setOut(new PrintStream(out, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    public String text() {
        // println ends lines with the platform separator, so "\r\n" is folded to "\n" to match the
        // expected strings.
        return out.toString().replace("\r\n", "\n");
    }

    public void clear() {
        out.reset();
    }
}
