/*
 * Holds one shared counter named GLOBAL, handed to tests as an Espresso IdlingResource; flush()
 * increments it and reset() decrements it.
 */
package tw.com.prinevia.ridelifegc.util;

import androidx.test.espresso.IdlingResource;

public class LogHolder {
    private static final String globalTag = "GLOBAL";

    private static final CounterIdlingResource logger = new CounterIdlingResource(globalTag);

    public static void reset() {
        logger.decrement();
    }

    public static IdlingResource getLogger() {
        return logger;
    }

    public static void flush(){
        logger.increment();
    }
}
