/*
 * Stand-in for the Arrow library's Preconditions (not served by any registry here): the one
 * check that the use cases call.
 */
package com.fernandocejas.arrow.checks;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
