/*
 * Callback contract that receives one value of type T and returns nothing.
 */
package tw.com.prinevia.ridelifegc.presentation;

public interface ValueCallback<T> {
    void accept(T value);
}
