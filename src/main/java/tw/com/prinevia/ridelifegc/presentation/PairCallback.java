/*
 * Callback contract receiving two values at once, of types T and E.
 */
package tw.com.prinevia.ridelifegc.presentation;

public interface PairCallback<T, E> {
    void accept(T t, E e);
}
