package tw.com.prinevia.ridelifegc.util;

import java.util.Calendar;

public class WeekUtil {

    /**
     * Returns the ISO 8601 week number. As a side effect it sets the passed calendar to
     * Monday-first weeks with at least 4 days in the first week.
     */
    public static int getWeekOfYear(Calendar calendar) {

        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // ISO day of week, Monday = 1 ... Sunday = 7
        int dayOfWeek = toIsoDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));

        // ISO 8601 week number derived from the day of year and the weekday
        int week = (dayOfYear - dayOfWeek + 10) / 7;

        // These settings make getActualMaximum(WEEK_OF_YEAR) below count ISO weeks, so it gives 52
        // or 53.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);

        // Week 0 belongs to the last week of the previous year; a week past the
        // year's maximum is week 1 of the next year.
        if (week < 1) {
            // When January 1 is a Friday: (1 - 5 + 10) / 7 = 0, so the week is that of the
            // previous December 31. That call does not recurse again, because a day of year of at
            // least 365 always gives a week of at least 52.
            week = getWeekOfYear(lastDayOfYear(calendar.get(Calendar.YEAR) - 1));
        } else if (week > calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)) {
            // When December 31 is a Monday at day 365: (365 - 1 + 10) / 7 = 53. In a 52-week year
            // that day belongs to week 1.
            week = 1;
        }

        return week;
    }

    private static Calendar lastDayOfYear(int year) {
        // clear() resets every field, so after setting only the year the calendar stands at
        // January 1, 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // rolling January 1 back by one day wraps to the last day of the same year
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return calendar;
    }

    private static int toIsoDayOfWeek(int w) {
        switch (w) {
            case Calendar.SUNDAY:
                return 7;
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            // This is reached only for values outside Calendar's 1-7 weekday range.
            default:
                return 0;
        }
    }
}
