package tw.com.prinevia.ridelifegc.api

import com.google.gson.annotations.Expose

/**
 * The reply envelope of every JSON API call. Every Gson here skips fields without @Expose, so each
 * field carries it.
 */
class GlobalJson<T>(
    @Expose val isSuccess: Boolean,
    @Expose val message: String,
    @Expose val errCode: String,
    @Expose val retVal: T
)
