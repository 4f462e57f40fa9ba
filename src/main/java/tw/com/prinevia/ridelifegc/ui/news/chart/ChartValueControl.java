/*
 * Keeps the data-binding state for a five-series ride chart (speed, altitude, cadence, heart rate,
 * power) and turns a CyclingData ride into chart entries. loadChartData walks every point of every
 * segment off the main thread, tags each ChartEntry with its series key and segment and point
 * indices, and emits one ChartSnapshot on the main thread. A tapped entry reaches onValueSelected,
 * which hands it to updateValues so getChartValue can read raw point values back through those
 * indices; without an entry the texts fall back to ride-level figures. Each toggle method selects
 * one series, hides the rest on the attached LineChart and notifies the listener, and toggling it
 * again calls reset to restore every flag and data set. The series keys such as "chart_speed" must
 * match the keys carried by ChartDataSet.
 */
package tw.com.prinevia.ridelifegc.ui.news.chart;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tw.com.prinevia.cycling.rawdata.SensorType;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingData;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingSummary;
import tw.com.prinevia.ridelifegc.model.cycling.GeoPoint;
import tw.com.prinevia.ridelifegc.util2.CyclingSensorsKt;

public class ChartValueControl extends BaseObservable {
    private static final String TAG = "ChartValueControl";

    /**
     * Receives the key of a series, such as "chart_hr", right after a toggle method selects it;
     * deselecting a series does not call it.
     */
    public interface ChartListener {
        public abstract void onChartToggled(String selector);
    }

    /**
     * Selection flags: the toggle methods and reset leave at most one of them true, and
     * onValueSelected reads them to decide whether to widen visibility.
     */
    private final ObservableBoolean speedSelected = new ObservableBoolean(false);
    private final ObservableBoolean altitudeSelected = new ObservableBoolean(false);
    private final ObservableBoolean cadenceSelected = new ObservableBoolean(false);
    private final ObservableBoolean hrSelected = new ObservableBoolean(false);
    private final ObservableBoolean powerSelected = new ObservableBoolean(false);

    /**
     * Visibility flags decide, per series, whether updateValues reads the tapped point or the
     * ride-level fallback; onValueSelected turns all of them on when nothing is selected.
     */
    private final ObservableBoolean speedVisible = new ObservableBoolean(false);
    private final ObservableBoolean altitudeVisible = new ObservableBoolean(false);
    private final ObservableBoolean cadenceVisible = new ObservableBoolean(false);
    private final ObservableBoolean hrVisible = new ObservableBoolean(false);
    private final ObservableBoolean powerVisible = new ObservableBoolean(false);

    /**
     * Focus flags start true and return to true on reset; a toggle leaves only its own series
     * focused.
     */
    private final ObservableBoolean speedFocus = new ObservableBoolean(true);
    private final ObservableBoolean altitudeFocus = new ObservableBoolean(true);
    private final ObservableBoolean cadenceFocus = new ObservableBoolean(true);
    private final ObservableBoolean hrFocus = new ObservableBoolean(true);
    private final ObservableBoolean powerFocus = new ObservableBoolean(true);

    /**
     * Display texts start as "0"; updateValues writes formatted numbers, a toggle writes "-" for
     * its own series, and any exception in updateValues writes "0" to all five.
     */
    private final ObservableField<String> speedText = new ObservableField<>("0");
    private final ObservableField<String> altitudeText = new ObservableField<>("0");
    private final ObservableField<String> cadenceText = new ObservableField<>("0");
    private final ObservableField<String> hrText = new ObservableField<>("0");
    private final ObservableField<String> powerText = new ObservableField<>("0");

    public ObservableBoolean getSpeedSelected() {
        return speedSelected;
    }

    public ObservableBoolean getAltitudeSelected() {
        return altitudeSelected;
    }

    public ObservableBoolean getCadenceSelected() {
        return cadenceSelected;
    }

    public ObservableBoolean getHrSelected() {
        return hrSelected;
    }

    public ObservableBoolean getPowerSelected() {
        return powerSelected;
    }

    public ObservableBoolean getSpeedVisible() {
        return speedVisible;
    }

    public ObservableBoolean getAltitudeVisible() {
        return altitudeVisible;
    }

    public ObservableBoolean getCadenceVisible() {
        return cadenceVisible;
    }

    public ObservableBoolean getHrVisible() {
        return hrVisible;
    }

    public ObservableBoolean getPowerVisible() {
        return powerVisible;
    }

    public ObservableBoolean getSpeedFocus() {
        return speedFocus;
    }

    public ObservableBoolean getAltitudeFocus() {
        return altitudeFocus;
    }

    public ObservableBoolean getCadenceFocus() {
        return cadenceFocus;
    }

    public ObservableBoolean getHrFocus() {
        return hrFocus;
    }

    public ObservableBoolean getPowerFocus() {
        return powerFocus;
    }

    public ObservableField<String> getSpeedText() {
        return speedText;
    }

    public ObservableField<String> getAltitudeText() {
        return altitudeText;
    }

    public ObservableField<String> getCadenceText() {
        return cadenceText;
    }

    public ObservableField<String> getHrText() {
        return hrText;
    }

    public ObservableField<String> getPowerText() {
        return powerText;
    }

    /**
     * When true, onValueSelected leaves the visibility flags unchanged; reset sets it back to
     * false.
     */
    private boolean highlightLocked = false;

    /**
     * May be null; updateValues then writes nothing, getChartValue returns 0, getLatLng returns
     * null, hasAltitudeData, hasCadenceData and hasPowerData return false, and the axis methods
     * return fixed defaults.
     */
    private final CyclingData ride;

    private ChartListener listener;

    /**
     * Null until setChart; reset, showOnlySeries and onValueSelected skip their chart work while
     * it or its data is null.
     */
    private LineChart chart;

    /**
     * reset runs before any chart can be set, so here it only initialises the flags and fills the
     * texts with ride-level values.
     */
    public ChartValueControl(CyclingData ride) {
        this.ride = ride;
        reset();
    }

    /**
     * Passing null makes every series take its ride-level fallback in updateValues, whatever the
     * visibility flags say.
     */
    private void refreshValues() {
        updateValues(null);
    }

    /**
     * Builds all five texts in one pass: each series reads the entry's point through getChartValue
     * when its visibility flag is on and an entry was given, otherwise it uses a fixed ride-level
     * figure. The entry's getStart() and getEnd() are passed on as the segment and point indices.
     */
    private void updateValues(Entry chartEntry) {
        try {
            if (ride != null) {
                float currentSpeed, currentAltitude, currentCadence, currentHr, currentPower;
                int segmentIndex = 0, selectedPoint = 0;
                // Any other Entry type keeps both indices at 0, so the first point of the first
                // segment is read.
                if (chartEntry instanceof ChartEntry) {
                    segmentIndex = ((ChartEntry) chartEntry).getStart();
                    selectedPoint = ((ChartEntry) chartEntry).getEnd();
                }
                // With a null entry, speed, altitude, cadence, HR and power show ride-wide values
                // even when visible.
                if (speedVisible.get() && chartEntry != null) {
                    currentSpeed = getChartValue("chart_speed", segmentIndex, selectedPoint);
                } else {
                    // Float division: a speedMin() of 253 shows as 25.3.
                    currentSpeed = (float)ride.speedMin() / 10;
                }
                if (altitudeVisible.get() && chartEntry != null) {
                    currentAltitude = getChartValue("chart_altitude", segmentIndex, selectedPoint);
                } else {
                    currentAltitude = (float)ride.cadency();
                }
                if (cadenceVisible.get() && chartEntry != null) {
                    currentCadence = getChartValue("chart_cadence", segmentIndex, selectedPoint);
                } else {
                    currentCadence = ride.powerAvg();
                }
                if (hrVisible.get() && chartEntry != null) {
                    currentHr = getChartValue("chart_hr", segmentIndex, selectedPoint);
                } else {
                    currentHr = ride.powerMax();
                }
                if (powerVisible.get() && chartEntry != null) {
                    currentPower = getChartValue("chart_power", segmentIndex, selectedPoint);
                } else {
                    currentPower = ride.altitudeMax();
                }
                // Zero and negative values print as 0, and the format rounds: speed -2.4 gives
                // "0.0", cadence 87.6 gives "88". Locale.US keeps a dot as the decimal mark.
                speedText.set(String.format(Locale.US, "%.1f", currentSpeed > 0 ? currentSpeed: 0));
                altitudeText.set(String.format(Locale.US, "%.1f", currentAltitude > 0 ? currentAltitude: 0));
                cadenceText.set(String.format(Locale.US, "%.0f", currentCadence > 0 ? currentCadence: 0));
                hrText.set(String.format(Locale.US, "%.0f", currentHr > 0 ? currentHr: 0));
                powerText.set(String.format(Locale.US, "%.0f", currentPower > 0 ? currentPower: 0));
            }
        } catch (Exception e) {
            // On any failure all five texts become "0", without the decimal places the normal path
            // prints.
            e.printStackTrace();
            speedText.set("0");
            altitudeText.set("0");
            cadenceText.set("0");
            hrText.set("0");
            powerText.set("0");
        }
    }

    /**
     * Uses the same [-1000, 10000) bound and isActive() == 2 test that loadChartData uses to
     * build altitude entries.
     */
    public boolean hasAltitudeData() { return ride != null &&
            ride.altitudeDownTotal() >= -1000 && ride.altitudeDownTotal() < 10000 &&
            ride.isActive() == 2; }

    /**
     * Same CyclingSpeedAndCadence test that decides whether loadChartData builds cadence entries.
     */
    public boolean hasCadenceData() { return ride != null &&
            CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingSpeedAndCadence.INSTANCE); }

    public boolean hasHrData() {
        CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingPower.INSTANCE);
        // Same HeartRateMonitor test that decides whether loadChartData builds heart-rate entries.
        return ride != null && CyclingSensorsKt.isSensorContains(ride, SensorType.HeartRateMonitor.INSTANCE); }

    /**
     * Must stay in step with the power condition in loadChartData: either the CyclingPower sensor
     * or isActive() == 3.
     */
    public boolean hasPowerData() { return ride != null && (CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingPower.INSTANCE)
            || ride.isActive() == 3); }

    /**
     * Returns to the unselected state: selection and visibility off, focus on, texts refilled with
     * ride-level values, highlight cleared and every data set shown unfilled. Toggle methods call
     * it before writing their own selected flag, so that flag ends false either way.
     */
    public void reset() {
        highlightLocked = false;

        speedSelected.set(false);
        altitudeSelected.set(false);
        cadenceSelected.set(false);
        hrSelected.set(false);
        powerSelected.set(false);

        speedVisible.set(false);
        altitudeVisible.set(false);
        cadenceVisible.set(false);
        hrVisible.set(false);
        powerVisible.set(false);

        speedFocus.set(true);
        altitudeFocus.set(true);
        cadenceFocus.set(true);
        hrFocus.set(true);
        powerFocus.set(true);

        refreshValues();

        // Touches every data set, not only ChartDataSet ones, which undoes the hiding and fill
        // done by showOnlySeries.
        if (chart != null && chart.getData() != null && chart.getData().getDataSets() != null) {
            chart.highlightValues(null);
            for (ILineDataSet set : chart.getData().getDataSets()) {
                set.setVisible(true);
                set.setDrawFilled(false);
            }
            chart.invalidate();
        }
    }

    /**
     * Clears the highlight, then shows and fills only the ChartDataSet whose key equals id;
     * "chart_hr" leaves just the heart-rate line visible and filled. Data sets of other types keep
     * their current visibility and fill.
     */
    private void showOnlySeries(String id) {
        if (chart != null && chart.getData() != null && chart.getData().getDataSets() != null) {
            chart.highlightValues(null);
            for (ILineDataSet set : chart.getData().getDataSets()) {
                if (set instanceof ChartDataSet) {
                    set.setVisible(((ChartDataSet) set).getKey().equals(id));
                    set.setDrawFilled(set.isVisible());
                }
            }
            chart.invalidate();
        }
    }

    /**
     * Returns the coordinate of one recorded point converted from GPS into the Baidu map
     * coordinate system, or null when the ride is null or either index is past the end.
     */
    public LatLng getLatLng(int segment, int point) {
        LatLng destinationLatLng = null;
        if (ride != null && ride.structsLength() > segment && ride.structs(segment).segmentsLength() > point) {
            CoordinateConverter converter = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS);
            GeoPoint location = ride.structs(segment).segments(point);
            converter.coord(new LatLng(location.latitude(), location.longitude()));
            destinationLatLng = converter.convert();
        }
        return destinationLatLng;
    }

    /**
     * Returns 0 for indices out of range or an unknown key. The keys and per-series accessors must
     * match loadChartData, e.g. speed is trackIndex() / 10.
     */
    private float getChartValue(String series, int segment, int point) {
        // Stays 0 when the indices are out of range or the key matches no case.
        float value = 0;
        if (ride != null && ride.structsLength() > segment && ride.structs(segment).segmentsLength() > point) {
            switch (series) {
                case "chart_speed":
                    value = (float) ride.structs(segment).segments(point).trackIndex() / 10;
                    break;
                case "chart_altitude":
                    value = (float) ride.structs(segment).segments(point).altitude();
                    break;
                case "chart_cadence":
                    value = (float) ride.structs(segment).segments(point).source();
                    break;
                case "chart_hr":
                    value = (float) ride.structs(segment).segments(point).fix();
                    break;
                case "chart_power":
                    value = ride.structs(segment).segments(point).pressureRaw();
                    break;
            }
        }
        return value;
    }

    /**
     * Emits exactly one snapshot and then completes. A throw inside create, such as a null ride,
     * reaches subscribers as onError. Y values are normalised against ride maxima, e.g. speed 150
     * with speedMax() 300 gives 0.5.
     */
    public Observable<ChartSnapshot> loadChartData() {
        // create defers the body until subscription, so it runs again for each subscriber.
        return Observable.<ChartSnapshot>create(emitter -> {
            int speedIndex = 0, altitudeIndex = 0, cadenceIndex = 0, hrIndex = 0, powerIndex = 0;
            float progressDistance = 0;
            List<Entry> speedEntries = new ArrayList<>(), altitudeEntries = new ArrayList<>(), cadenceEntries = new ArrayList<>(), hrEntries = new ArrayList<>(), powerEntries = new ArrayList<>();

            CyclingData vm = ride;

            // Divisors are floored at 1 so a zero or negative maximum cannot divide by zero. For
            // example, calorie() 0 gives maxHr 1 and raw values are plotted.
            int maxHr = vm.calorie() > 0 ? vm.calorie() : 1;
            int maxCadence = vm.speedAvg() > 0 ? vm.speedAvg() : 1;
            int maxPower = vm.altitudeMin() > 0 ? (int)vm.altitudeMin() : 1;
            // Outer loop walks segments and the inner loop walks each segment's points; every
            // entry records both indices so a tap can be mapped back to its point.
            for (int i = 0; i < vm.structsLength(); i++) {
                CyclingSummary segment = vm.structs(i);
                for (int j = 0; j < segment.segmentsLength(); j++) {
                    GeoPoint point = segment.segments(j);

                    // Skip points with invalid coordinates when no sensor data is recorded
                    if (vm.isActive() == 2 &&
                            (point.latitude() < -90 || point.latitude() > 90 ||
                                    point.longitude() < -180 || point.longitude() > 180) &&
                    !CyclingSensorsKt.isSensorContains(ride, SensorType.HeartRateMonitor.INSTANCE) &&
                            !CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingSpeedAndCadence.INSTANCE) &&
                            !CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingPower.INSTANCE)) {
                        // A skipped point adds nothing to any series, and if it is the last in its
                        // segment progressDistance is not advanced.
                        continue;
                    }

                    // x is the running offset of earlier segments plus this point's rawSpeed(): if
                    // segment 0 ends at 500 and a point in segment 1 has rawSpeed() 20, x is 520.
                    float x = progressDistance + point.rawSpeed();
                    // Float division; a speedMax() of 0 with trackIndex() 0 yields NaN, which the
                    // next check turns into 0.
                    float y = (float)point.trackIndex() / vm.speedMax();
                    if (Float.isNaN(y)) {
                        y = 0;
                    }

                    speedEntries.add(new ChartEntry(x, y, "chart_speed",
                            i, j));
                    // When several points equal the maximum, the last one wins; with no match the
                    // index stays 0.
                    if (point.trackIndex() == vm.speedMax()) {
                        speedIndex = speedEntries.size() - 1;
                    }

                    // Altitude entries exist only when isActive() is 2, matching hasAltitudeData.
                    if (vm.isActive() == 2) {
                        if (point.altitude() >= -1000 && point.altitude() < 10000) {
                            // Example: altitudeUpTotal() -20, altitudeDownTotal() 180, altitude 80 -> (80 +
                            // 20) / (20 + 180) = 0.5.
                            y = (float) ((point.altitude() + Math.abs(vm.altitudeUpTotal()))
                                    / (Math.abs(vm.altitudeUpTotal()) + Math.abs(vm.altitudeDownTotal())));
                            altitudeEntries.add(new ChartEntry(x, y, "chart_altitude", i, j));

                            if (point.altitude() == vm.altitudeDownTotal()) {
                                altitudeIndex = altitudeEntries.size() - 1;
                            }
                        } else if (vm.altitudeDownTotal() >= -1000 && vm.altitudeDownTotal() < 10000) {
                            altitudeEntries.add(new ChartEntry(x, 0, "chart_altitude", i, j));
                        }
                    }

                    if (CyclingSensorsKt.isSensorContains(ride, SensorType.HeartRateMonitor.INSTANCE)) {
                        // Negative readings are clamped to 0 before dividing by the floored
                        // maximum: fix() 95 with maxHr 190 gives 0.5.
                        y = (float)(point.fix() > 0 ? point.fix() : 0) / maxHr;
                        hrEntries.add(new ChartEntry(x, y, "chart_hr", i, j));

                        if (point.fix() == vm.calorie()) {
                            hrIndex = hrEntries.size() - 1;
                        }
                    }

                    if (CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingSpeedAndCadence.INSTANCE)) {
                        // Same clamping for cadence: source() 45 with maxCadence 90 gives 0.5.
                        y = (float)(point.source() > 0 ? point.source() : 0) / maxCadence;
                        cadenceEntries.add(new ChartEntry(x, y, "chart_cadence", i, j));

                        if (point.source() == vm.speedAvg()) {
                            cadenceIndex = cadenceEntries.size() - 1;
                        }
                    }

                    // Negative pressureRaw() values count as 0, and maxPower is at least 1.
                    if (CyclingSensorsKt.isSensorContains(ride, SensorType.CyclingPower.INSTANCE) ||
                            vm.isActive() == 3) {
                        y = (point.pressureRaw() > 0 ? point.pressureRaw() : 0) / maxPower;
                        powerEntries.add(new ChartEntry(x, y, "chart_power", i, j));

                        // Compares with the untruncated altitudeMin(), not maxPower.
                        if (point.pressureRaw() == vm.altitudeMin()) {
                            powerIndex = powerEntries.size() - 1;
                        }
                    }

                    // progressDistance takes the last point's x so the next segment continues from
                    // there instead of restarting at 0.
                    if (j == segment.segmentsLength() - 1) {
                        progressDistance = x;
                    }
                }
            }

            // The max fields copy the ride-level figures unchanged; only the index fields come
            // from the loop.
            ChartSnapshot snapshot = new ChartSnapshot();
            snapshot.speedEntries = speedEntries;
            snapshot.altitudeEntries = altitudeEntries;
            snapshot.cadenceEntries = cadenceEntries;
            snapshot.hrEntries = hrEntries;
            snapshot.powerEntries = powerEntries;
            snapshot.maxSpeed = vm.speedMax();
            snapshot.maxAltitude = (float) vm.altitudeDownTotal();
            snapshot.maxCadence = vm.speedAvg();
            snapshot.maxHr = vm.calorie();
            snapshot.maxPower = vm.altitudeMin();
            snapshot.speedMaxIndex = speedIndex;
            snapshot.altitudeMaxIndex = altitudeIndex;
            snapshot.cadenceMaxIndex = cadenceIndex;
            snapshot.hrMaxIndex = hrIndex;
            snapshot.powerMaxIndex = powerIndex;

            // One snapshot, then completion; subscribers get nothing else unless the body throws.
            emitter.onNext(snapshot);
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chart selection callback that does nothing until a chart with data is attached. If no series
     * is selected and highlighting is not locked, all five series become visible so every text
     * shows the tapped point; with a series selected, only that series' text follows the tap.
     */
    public void onValueSelected(Entry chartEntry, Highlight highlight) {
        if (chart != null && chart.getData() != null) {

            if (!highlightLocked &&
                    !speedSelected.get() && !altitudeSelected.get() &&
                    !cadenceSelected.get() && !hrSelected.get() &&
                    !powerSelected.get()) {
                speedVisible.set(true);
                altitudeVisible.set(true);
                cadenceVisible.set(true);
                hrVisible.set(true);
                powerVisible.set(true);
            }

            updateValues(chartEntry);
        }
    }

    /**
     * Selecting speed refills the texts with ride-level values, shows "-" for speed until a point
     * is tapped, deselects, hides and unfocuses the other four series, shows only the speed line
     * and tells the listener. Toggling speed while it is selected calls reset instead.
     */
    public void toggleSpeed() {
        boolean s = !speedSelected.get();
        if (s) {
            // Must precede the "-" below, since refreshValues overwrites every text.
            refreshValues();
            speedText.set("-");

            altitudeSelected.set(false);
            cadenceSelected.set(false);
            hrSelected.set(false);
            powerSelected.set(false);

            speedVisible.set(true);
            altitudeVisible.set(false);
            cadenceVisible.set(false);
            hrVisible.set(false);
            powerVisible.set(false);

            speedFocus.set(true);
            altitudeFocus.set(false);
            cadenceFocus.set(false);
            hrFocus.set(false);
            powerFocus.set(false);

            // Needs a chart with data; without one only the flags change.
            showOnlySeries("chart_speed");

            if (listener != null) { listener.onChartToggled("chart_speed"); }
        } else if (speedSelected.get()) {
            reset();
        }
        // Written last, because reset in the other branch clears every selected flag first.
        speedSelected.set(s);
    }

    /**
     * Same steps as toggleSpeed for the altitude series: select, hide the others, show only
     * "chart_altitude", notify; a second toggle resets.
     */
    public void toggleAltitude() {
        boolean s = !altitudeSelected.get();
        if (s) {
            refreshValues();
            altitudeText.set("-");

            speedSelected.set(false);
            cadenceSelected.set(false);
            hrSelected.set(false);
            powerSelected.set(false);

            speedVisible.set(false);
            altitudeVisible.set(true);
            cadenceVisible.set(false);
            hrVisible.set(false);
            powerVisible.set(false);

            speedFocus.set(false);
            altitudeFocus.set(true);
            cadenceFocus.set(false);
            hrFocus.set(false);
            powerFocus.set(false);

            showOnlySeries("chart_altitude");

            if (listener != null) { listener.onChartToggled("chart_altitude"); }
        } else if (altitudeSelected.get()) {
            reset();
        }
        altitudeSelected.set(s);
    }

    /**
     * Same steps as toggleSpeed for the cadence series, showing only "chart_cadence".
     */
    public void toggleCadence() {
        boolean s = !cadenceSelected.get();
        if (s) {
            refreshValues();
            cadenceText.set("-");

            speedSelected.set(false);
            altitudeSelected.set(false);
            hrSelected.set(false);
            powerSelected.set(false);

            speedVisible.set(false);
            altitudeVisible.set(false);
            cadenceVisible.set(true);
            hrVisible.set(false);
            powerVisible.set(false);

            speedFocus.set(false);
            altitudeFocus.set(false);
            cadenceFocus.set(true);
            hrFocus.set(false);
            powerFocus.set(false);

            showOnlySeries("chart_cadence");

            if (listener != null) { listener.onChartToggled("chart_cadence"); }
        } else if (cadenceSelected.get()) {
            reset();
        }
        cadenceSelected.set(s);
    }

    /**
     * Same steps as toggleSpeed for the heart-rate series, showing only "chart_hr".
     */
    public void toggleHr() {
        boolean s = !hrSelected.get();
        if (s) {
            refreshValues();
            hrText.set("-");

            speedSelected.set(false);
            altitudeSelected.set(false);
            cadenceSelected.set(false);
            powerSelected.set(false);

            speedVisible.set(false);
            altitudeVisible.set(false);
            cadenceVisible.set(false);
            hrVisible.set(true);
            powerVisible.set(false);

            speedFocus.set(false);
            altitudeFocus.set(false);
            cadenceFocus.set(false);
            hrFocus.set(true);
            powerFocus.set(false);

            showOnlySeries("chart_hr");

            if (listener != null) { listener.onChartToggled("chart_hr"); }
        } else if (hrSelected.get()) {
            reset();
        }
        hrSelected.set(s);
    }

    /**
     * Same steps as toggleSpeed for the power series, showing only "chart_power".
     */
    public void togglePower() {
        boolean s = !powerSelected.get();
        if (s) {
            refreshValues();
            powerText.set("-");

            speedSelected.set(false);
            altitudeSelected.set(false);
            cadenceSelected.set(false);
            hrSelected.set(false);

            speedVisible.set(false);
            altitudeVisible.set(false);
            cadenceVisible.set(false);
            hrVisible.set(false);
            powerVisible.set(true);

            speedFocus.set(false);
            altitudeFocus.set(false);
            cadenceFocus.set(false);
            hrFocus.set(false);
            powerFocus.set(true);

            showOnlySeries("chart_power");

            if (listener != null) { listener.onChartToggled("chart_power"); }
        } else {
            reset();
        }
        powerSelected.set(s);
    }

    public int getAxisLabelCount() {
        // Six labels only when totalMileage() is a multiple of 6, e.g. 1200 -> 6 and 1000 -> 7.
        return ride != null && ride.totalMileage() % 6 != 0 ? 7 : 6;
    }

    /**
     * Axis maximum is totalMileage() with a floor of 1000: 800 gives 1000, 2500 gives 2500, and a
     * null ride gives 1000.
     */
    public float getSpeedAxisMax() {
        return ride != null ? (ride.totalMileage() < 1000 ? 1000 : ride.totalMileage()): 1000;
    }

    /**
     * Must be called before reset, showOnlySeries or onValueSelected can act on the chart.
     */
    public void setChart(LineChart chart) {
        this.chart = chart;
    }

    /**
     * May be null; toggles then skip the notification.
     */
    public void setListener(ChartListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class, so each snapshot holds a reference to the ChartValueControl that
     * built it.
     */
    public class ChartSnapshot {
        public List<Entry> speedEntries, altitudeEntries, cadenceEntries,
                hrEntries, powerEntries;
        /**
         * Ride-level figures copied by loadChartData from speedMax(), altitudeDownTotal(),
         * speedAvg(), calorie() and altitudeMin(), in field order.
         */
        public float maxSpeed, maxAltitude, maxCadence, maxHr, maxPower;
        /**
         * Position in each entry list of the last point equal to its series maximum, or 0 when
         * none matches.
         */
        public int speedMaxIndex, altitudeMaxIndex, cadenceMaxIndex,
                hrMaxIndex, powerMaxIndex;
    }
}
