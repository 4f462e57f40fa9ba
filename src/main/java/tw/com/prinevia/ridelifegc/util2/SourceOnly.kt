package tw.com.prinevia.ridelifegc.util2

import kotlin.annotation.AnnotationRetention

/**
 * 只要存在Source level的標註
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnly
