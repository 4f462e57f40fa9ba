/*
 * Mapper used by BikingHistoryRepository that casts each history entry to BikingHistoryYear,
 * through one shared instance. Anything else throws ClassCastException.
 */
package tw.com.prinevia.ridelifegc.ui.history;

import io.reactivex.functions.Function;

import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear;

public final class HistoryYearMapper implements Function {
    public static final HistoryYearMapper INSTANCE = new HistoryYearMapper();

    private HistoryYearMapper() {
    }

    @Override
    public final Object apply(Object object) throws Exception {
        return (BikingHistoryYear) object;
    }
}
