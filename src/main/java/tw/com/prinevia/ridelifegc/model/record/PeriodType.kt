/*
 * String constants naming the year, month and career periods.
 */
package tw.com.prinevia.ridelifegc.model.record

object PeriodType {
    const val YEAR_PERIOD: String = "YEAR"

    const val MONTH_PERIOD: String = "MONTH"

    const val CAREER_PERIOD: String = "CAREER"
}
