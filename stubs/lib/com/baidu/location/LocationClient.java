/*
 * Stand-in for the Baidu location SDK's LocationClient. There is no positioning service: the
 * position comes from system properties, read at each fix:
 *   location.lat, location.lng   position in degrees (both needed; without them there is no fix
 *                                and no listener is called),
 *   location.radius              accuracy in metres (optional),
 *   location.district, location.street, location.streetNumber   address, reported only when the
 *                                option asks for it (optional).
 * After start() and requestLocation() the registered listeners get the fix on the main thread,
 * and again every scanSpan ms (scanSpan >= 1000) until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static final String TAG = "LocationClient";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean warned;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            report();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    private final Runnable once = new Runnable() {
        @Override
        public void run() {
            if (started) {
                report();
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
        handler.removeCallbacks(once);
    }

    /** One more fix, if the client is started. */
    public void requestLocation() {
        if (started) {
            handler.post(once);
        }
    }

    private void report() {
        BDLocation location = readLocation();
        if (location == null) {
            if (!warned) {
                warned = true;
                Log.w(TAG, "no location fix: system properties location.lat and location.lng are not set to numbers");
            }
            return;
        }
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation readLocation() {
        Double lat = number("location.lat");
        Double lng = number("location.lng");
        if (lat == null || lng == null) {
            return null;
        }
        Double radius = number("location.radius");
        boolean address = option.isNeedAddress;
        return new BDLocation(lat, lng, radius == null ? 0f : radius.floatValue(),
                option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                address ? System.getProperty("location.district") : null,
                address ? System.getProperty("location.street") : null,
                address ? System.getProperty("location.streetNumber") : null);
    }

    private static Double number(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
