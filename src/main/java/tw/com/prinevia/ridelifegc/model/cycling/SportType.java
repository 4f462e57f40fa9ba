/*
 * Maps the cycling sport codes 1 to 3 onto name strings.
 */
package tw.com.prinevia.ridelifegc.model.cycling;

public final class SportType {

    public static final byte INDOOR_CYCLING = 1;

    public static final byte OUTDOOR_CYCLING = 2;

    public static final byte BIKE_TRAINER_CYCLING = 3;

    public static final String[] sportNames = {"IndoorCycling", "OutdoorCycling", "BikeTrainerCycling"};

    private SportType() {
    }

    /**
     * Codes start at 1: 1 gives IndoorCycling and 3 gives BikeTrainerCycling. Any code outside 1
     * to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static String nameOf(int type) {
        return sportNames[type - 1];
    }
}
