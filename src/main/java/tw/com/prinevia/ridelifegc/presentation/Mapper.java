/*
 * Single-method contract turning a value of type T into a result of type R.
 */
package tw.com.prinevia.ridelifegc.presentation;

public interface Mapper<T, R> {
    R apply(T value);
}
