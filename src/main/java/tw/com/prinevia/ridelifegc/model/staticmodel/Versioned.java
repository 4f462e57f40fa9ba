package tw.com.prinevia.ridelifegc.model.staticmodel;

/**
 * Interface to provide commonly used methods of versioned classes.
 */
@Deprecated
public interface Versioned {
    /**
     * @return version of the data.
     */
    long getVersion();
}
