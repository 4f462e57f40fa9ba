/*
 * Espresso idling resource that counts work in flight: increment before it starts and decrement
 * when it ends. The app counts as idle only at zero, and the registered callback fires when a
 * decrement reaches zero.
 */
package tw.com.prinevia.ridelifegc.util;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterIdlingResource implements IdlingResource {
    private final AtomicInteger counter = new AtomicInteger(0);
    private final String name;
    /**
     * volatile so a callback registered on one thread is seen by decrements on another.
     */
    private volatile IdlingResource.ResourceCallback callback;

    public CounterIdlingResource(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    public void decrement() {
        // Increments never notify; only a drop to exactly zero does, for example from 1 to 0.
        int newValue = counter.decrementAndGet();
        if (newValue == 0 && callback != null) {
            callback.onTransitionToIdle();
        }
        // The counter stays negative after the throw, so isIdleNow() reports busy from then on.
        if (newValue < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public void increment() {
        counter.getAndIncrement();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback callback) {
        this.callback = callback;
    }
}
