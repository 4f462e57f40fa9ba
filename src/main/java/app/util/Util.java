/*
 * Empty final class whose private constructor blocks instantiation from other classes.
 */
package app.util;

public final class Util {
    private Util() {
    }
}
