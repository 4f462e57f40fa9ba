/*
 * A singleton that requests GPS updates, keeps the newest location and replays it to one callback
 * every second from a timer thread. Locations arrive through the listener, which stores each one
 * and resets a tick counter. Each timer tick, when both a location and a callback exist, passes
 * the stored location to the callback. From the fifth tick without a new reading, or as soon as
 * the provider drops out, the stored location is swapped for a trimmed copy. init must run before
 * getInstance, which otherwise returns null, and start and stop toggle the request flag.
 */
package tw.com.prinevia.ridelifegc.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import androidx.annotation.Keep;
import androidx.annotation.RequiresPermission;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action1;

@Keep
public class GPSUtils {
	private String mProvider = LocationManager.GPS_PROVIDER;
	private LocationManager mManager;
	/**
	 * A cancelled Timer cannot be scheduled again, so stop replaces it with a new one for the next
	 * start.
	 */
	private Timer mGpsTimer = new Timer();
	private Location mLocation;

	private AtomicBoolean isRequest = new AtomicBoolean(false);
	private AtomicInteger mResponseCount = new AtomicInteger(0);

	private static GPSUtils mInstance;

	private GPSUtils(Context mContext) {
		mManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
	}

	public static void init(Context mContext){
		// Keeps the application context, so the singleton does not hold on to an activity.
		mInstance = new GPSUtils(mContext.getApplicationContext());
	}

	public static GPSUtils getInstance(){
		return mInstance;
	}

	public boolean isEnabled(){
		return mManager != null && mManager.isProviderEnabled(mProvider);
	}

	@RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
	public void start(){
		try {
			// Asks for updates at most every 1000 ms and only after 5 m of movement, while the
			// timer ticks every second regardless. If this call throws, the timer is not scheduled
			// and the request flag stays false.
			mManager.requestLocationUpdates(mProvider, 1000, 5, mListener);
			mGpsTimer.schedule(gpsTask(), 0, TimeUnit.SECONDS.toMillis(1));
			isRequest.set(true);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void stop(){
		// stop drops the callback, so after a restart setOnLocationUpdate must be called again
		// before ticks deliver anything.
		onLocationUpdate = null;
		if(mManager!=null){
			mManager.removeUpdates(mListener);
		}
		if(mGpsTimer!=null){
			mGpsTimer.cancel();
			mGpsTimer = new Timer();
		}
		isRequest.set(false);
	}

	public boolean isRequest(){
		return isRequest.get();
	}

	private void removeField(){
		// Builds a new Location holding only provider, accuracy, time and coordinates. Everything
		// else the reading carried, such as speed, bearing, altitude and extras, is dropped.
		Location tempLo = new Location(mProvider);
		tempLo.setAccuracy(mLocation.getAccuracy());
		tempLo.setTime(mLocation.getTime());
		tempLo.setLatitude(mLocation.getLatitude());
		tempLo.setLongitude(mLocation.getLongitude());
		mLocation = tempLo;
	}

	@RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
	public Location getLastLocation(){
		try {
			// Returns whatever the GPS provider reports, including null. The network provider is
			// consulted only when this call throws.
			return mManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}catch(Exception e){e.printStackTrace();}
		try {
			return mManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}catch(Exception e){e.printStackTrace();}
		return null;
	}

	@RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
	public LatLng getCovertLastLocation(){
		CoordinateConverter converter= new CoordinateConverter().from(CoordinateConverter.CoordType.GPS);
		try {
			Location mLocation = mManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			// Here a missing GPS location makes getLatitude throw, which is caught, so this method
			// does fall back to the network provider. Both attempts convert raw GPS coordinates
			// into the map SDK's coordinate system, and the method returns null if neither
			// provider yields a location.
			converter.coord(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
			return converter.convert();
		}catch(Exception e){e.printStackTrace();}
		try {
			Location mLocation = mManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			converter.coord(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
			return converter.convert();
		}catch(Exception e){e.printStackTrace();}
		return null;
	}

	private TimerTask gpsTask(){
		return new TimerTask() {
			@Override
			public void run() {
				// Synchronised with onLocationChanged, so a tick never sees a new location before
				// its counter has been reset.
				synchronized (GPSUtils.this) {
					if(mLocation!=null&&onLocationUpdate!=null) {
						onLocationUpdate.call(mLocation);
						// The counter restarts at 0 with each new reading. Ticks with counts 0 to
						// 3 deliver the reading as received. The fifth tick, at count 4, delivers
						// it and then trims it, so the trimmed copy is delivered from the sixth
						// tick on.
						if(mResponseCount.get()>3){
							removeField();
						}
						mResponseCount.set(mResponseCount.get()+1);
					}
				}
			}
		};
	}

	public void setOnLocationUpdate(Action1<Location> onLocationUpdate) {
		this.onLocationUpdate = onLocationUpdate;
	}

	private Action1<Location> onLocationUpdate;

	private LocationListener mListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			if(location!=null) {
				synchronized (GPSUtils.this) {
					mLocation = location;
					mResponseCount.set(0);
				}
			}
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			// When the tracked provider reports any status other than AVAILABLE, the stored
			// location is trimmed at once instead of waiting for the tick count.
			if(mLocation!=null&&provider.equals(mProvider)&&status!=LocationProvider.AVAILABLE){
				removeField();
			}
		}

		@Override
		public void onProviderEnabled(String provider) {}

		@Override
		public void onProviderDisabled(String provider) {
			if(mLocation!=null&&provider.equals(mProvider)) {
				removeField();
			}
		}
	};

}
