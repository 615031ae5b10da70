package com.normero.lib.thirdutils.map.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the device heading (degrees clockwise from north, 0-360) from the orientation sensor.
 * start registers with the SensorManager and stop unregisters; both are safe to repeat. A device
 * without the sensor reports nothing.
 */
public class OrientationListener implements SensorEventListener {

    /**
     * Changes smaller than this many degrees are not reported, so the location marker does not
     * jitter.
     */
    private static final float MIN_CHANGE = 1.0f;

    private final SensorManager mSensorManager;
    private Sensor mSensor;
    private boolean mStarted;
    private float mLastX = Float.NaN;
    private OnOrientationListener mOnOrientationListener;

    public OrientationListener(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.mOnOrientationListener = onOrientationListener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        if (mStarted || mSensorManager == null) {
            return;
        }
        if (mSensor == null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (mSensor != null) {
            mStarted = mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (mStarted) {
            mSensorManager.unregisterListener(this);
            mStarted = false;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        float x = event.values[0];
        if (Float.isNaN(mLastX) || Math.abs(x - mLastX) >= MIN_CHANGE) {
            mLastX = x;
            if (mOnOrientationListener != null) {
                mOnOrientationListener.onOrientationChanged(x);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
