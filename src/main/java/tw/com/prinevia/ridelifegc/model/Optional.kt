package tw.com.prinevia.ridelifegc.model

/* Value wrapper is used to wrap null as a value */
data class Optional<T> (
    val value: T?
)
