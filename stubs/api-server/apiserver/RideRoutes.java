// Stand-in server, rides: the app's ride upload (v3/cycling, the record file its serializer writes),
// a bike computer's FIT upload (v3/cycling/upload/fit, read with the Garmin FIT SDK), the latest
// ride and the record file of a ride. Other areas read the stored rides through rides(accountId)
// and hang onto onStored to act on each new ride.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Binary;
import apiserver.ApiServer.Call;

import com.garmin.fit.Decode;
import com.garmin.fit.MesgBroadcaster;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.RecordMesgListener;
import com.garmin.fit.SessionMesg;
import com.garmin.fit.SessionMesgListener;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import tw.com.prinevia.ridelifegc.model.cycling.CyclingData;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingSummary;
import tw.com.prinevia.ridelifegc.model.cycling.GeoPoint;

import static apiserver.ApiServer.E_MISSING_FIELD;

final class RideRoutes {

    static final String E_NO_RIDE = "E0206";
    /** A record file (the app's or a FIT file) that cannot be read. */
    static final String E_BAD_FILE = "E2001";

    /** One stored ride with what the server computed from its file. */
    static final class Ride {
        final String id;
        final String accountId;
        /** Start and end, epoch milliseconds. */
        long startTime;
        long endTime;
        /** Riding time without pauses and the whole time, seconds. */
        long duration;
        long totalDuration;
        /** Metres, km/h, metres climbed and descended, kcal, beats and turns a minute. */
        double distance;
        double averageSpeed;
        double maxSpeed;
        double climb;
        double descent;
        double calories;
        int maxHeartRate;
        int maxCadence;
        /** 2 outdoor, 3 indoor; dataSource "" (the app), "bike_computer" or "trainer". */
        byte sportType;
        String dataSource = "";
        String brand = "";
        /** Points as {latitude, longitude, altitude (or NaN), epoch seconds}. */
        final List<double[]> track = new ArrayList<>();
        /** The record file as the app sent it (null for a FIT upload). */
        byte[] bin;
        /** Set by the areas that hang onto onStored: the ride's post and the honours it earned. */
        String postId = "";
        final List<Map<String, Object>> medals = new ArrayList<>();

        Ride(String id, String accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    private final ApiServer server;
    private final Map<String, List<Ride>> ridesByAccount = new LinkedHashMap<>();
    private final Map<String, Ride> ridesById = new LinkedHashMap<>();
    /** Called in order for each ride once it is stored, before the upload is answered. */
    final List<Consumer<Ride>> onStored = new ArrayList<>();

    RideRoutes(ApiServer server) {
        this.server = server;
        server.route("POST", "v3/cycling", true, this::upload);
        server.route("POST", "v3/cycling/upload/fit", true, this::uploadFit);
        server.route("GET", "v2/cycling/latest/bin", true, this::latest);
        server.route("GET", "v1.1/cycling/([^/]+)/bin", true, this::bin);
    }

    /** The account's rides, oldest first. */
    List<Ride> rides(String accountId) {
        return Collections.unmodifiableList(ridesByAccount.getOrDefault(accountId, new ArrayList<>()));
    }

    Ride ride(String id) {
        return ridesById.get(id);
    }

    private Object upload(Call call) throws ApiError {
        byte[] file = call.files.get("file");
        if (file == null) throw new ApiError(E_MISSING_FIELD, "file is required.");
        Ride ride = new Ride(server.token(), call.user.id());
        try {
            readRecordFile(ride, file);
        } catch (RuntimeException e) {
            throw new ApiError(E_BAD_FILE, "The record file cannot be read.");
        }
        ride.bin = file;
        store(ride);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", ride.id);
        reply.put("post_id", ride.postId);
        reply.put("medals", ride.medals);
        return reply;
    }

    private Object uploadFit(Call call) throws ApiError {
        byte[] file = call.files.get("fitData");
        if (file == null) throw new ApiError(E_MISSING_FIELD, "fitData is required.");
        Ride ride = new Ride(server.token(), call.user.id());
        ride.dataSource = call.fields.getOrDefault("device", "");
        ride.brand = call.fields.getOrDefault("brand", "");
        if (!readFit(ride, file)) throw new ApiError(E_BAD_FILE, "The FIT file cannot be read.");
        store(ride);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", ride.id);
        return reply;
    }

    private Object latest(Call call) throws ApiError {
        List<Ride> rides = ridesByAccount.get(call.user.id());
        if (rides == null || rides.isEmpty()) throw new ApiError(E_NO_RIDE, "No ride yet.");
        Ride ride = rides.get(rides.size() - 1);
        Map<String, Object> latest = new LinkedHashMap<>();
        latest.put("cycling_id", ride.id);
        latest.put("brand", ride.brand);
        latest.put("device", ride.dataSource);
        latest.put("sport_type", ride.sportType);
        return latest;
    }

    private Object bin(Call call) throws ApiError {
        Ride ride = ridesById.get(call.path.group(1));
        // others read the ride of a public post
        PostRoutes.Post post = ride == null ? null : server.posts.postOfRide(ride.id);
        if (ride == null || ride.bin == null || !(ride.accountId.equals(call.user.id()) || post != null && post.isPublic())) {
            throw new ApiError(E_NO_RIDE, "No such ride.");
        }
        return new Binary("application/octet-stream", ride.bin);
    }

    private void store(Ride ride) {
        ride.averageSpeed = ride.duration > 0 ? ride.distance / ride.duration * 3.6 : 0;
        ridesByAccount.computeIfAbsent(ride.accountId, id -> new ArrayList<>()).add(ride);
        ridesById.put(ride.id, ride);
        for (Consumer<Ride> listener : onStored) listener.accept(ride);
    }

    /**
     * The app's record file is a CyclingData flat buffer whose slots hold, in order, the record's
     * start and end (s), total time (s), total distance (m), calories, speeds (km/h x 10), …, climb
     * and descent, laps, sensors, sport time (s), …, sport distance (m), …, and the sport type.
     */
    private static void readRecordFile(Ride ride, byte[] file) {
        CyclingData data = CyclingData.getRootAsCyclingData(ByteBuffer.wrap(file));
        ride.startTime = data.startAt() * 1000;
        ride.endTime = data.endAt() * 1000;
        ride.totalDuration = data.dataSource();
        ride.duration = data.lostAtSummary();
        ride.distance = data.rpmAvg();
        ride.calories = data.totalMileageReset();
        ride.maxSpeed = data.speedMax() / 10.0;
        ride.climb = data.cadency();
        ride.descent = data.torque();
        ride.maxCadence = data.speedAvg();
        ride.maxHeartRate = data.calorie();
        ride.sportType = data.isActive();
        for (int lap = 0; lap < data.structsLength(); lap++) {
            CyclingSummary summary = data.structs(lap);
            for (int i = 0; i < summary.segmentsLength(); i++) {
                GeoPoint point = summary.segments(i);
                if (point.latitude() == -999.0 || point.longitude() == -999.0) continue;
                ride.track.add(new double[]{point.latitude(), point.longitude(),
                        point.altitude() == -9999.0 ? Double.NaN : point.altitude(), point.timestamp()});
            }
        }
    }

    /** A FIT activity: its session gives the totals, its records the track (semicircles to degrees). */
    private static boolean readFit(Ride ride, byte[] file) {
        Decode decode = new Decode();
        MesgBroadcaster broadcaster = new MesgBroadcaster(decode);
        double degrees = 180.0 / Math.pow(2, 31);
        broadcaster.addListener((SessionMesgListener) (SessionMesg session) -> {
            ride.startTime = session.getStartTime().getDate().getTime();
            ride.totalDuration = Math.round(orZero(session.getTotalElapsedTime()));
            ride.endTime = ride.startTime + ride.totalDuration * 1000;
            ride.duration = Math.round(orZero(session.getTotalTimerTime()));
            ride.distance = orZero(session.getTotalDistance());
            ride.maxSpeed = orZero(session.getEnhancedMaxSpeed() != null ? session.getEnhancedMaxSpeed() : session.getMaxSpeed()) * 3.6;
            ride.climb = session.getTotalAscent() == null ? 0 : session.getTotalAscent();
            ride.descent = session.getTotalDescent() == null ? 0 : session.getTotalDescent();
            ride.calories = session.getTotalCalories() == null ? 0 : session.getTotalCalories();
            ride.maxHeartRate = session.getMaxHeartRate() == null ? 0 : session.getMaxHeartRate();
            ride.maxCadence = session.getMaxCadence() == null ? 0 : session.getMaxCadence();
            ride.sportType = 2;
        });
        broadcaster.addListener((RecordMesgListener) (RecordMesg record) -> {
            if (record.getPositionLat() == null || record.getPositionLong() == null) return;
            Float altitude = record.getEnhancedAltitude() != null ? record.getEnhancedAltitude() : record.getAltitude();
            ride.track.add(new double[]{record.getPositionLat() * degrees, record.getPositionLong() * degrees,
                    altitude == null ? Double.NaN : altitude, record.getTimestamp().getDate().getTime() / 1000});
        });
        try {
            return decode.read(new ByteArrayInputStream(file), broadcaster) && ride.startTime > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static double orZero(Float value) {
        return value == null ? 0 : value;
    }
}
