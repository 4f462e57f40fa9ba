package tw.com.prinevia.ridelifegc.utils;

/**
 * Hands on one value, such as the id of the friend a list row stands for.
 */
public interface BikeCallback<T> {
    void call(T value);
}
