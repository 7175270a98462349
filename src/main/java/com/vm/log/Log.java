/*
 * Prints each message to standard output after its tag and a colon.
 */
package com.vm.log;

public final class Log {

    private Log() {
    }

    public static void write(final String tag, final String message) {
        System.out.println(tag + ": " + message);
    }
}
