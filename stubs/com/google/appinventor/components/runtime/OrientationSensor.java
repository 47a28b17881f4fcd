// Stand-in for the component runtime's OrientationSensor (not served): it listens to the
// device's orientation sensor, keeps each reading and fires OrientationChanged with it.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component, SensorEventListener {
    private float azimuth;
    private float pitch;
    private float roll;

    @SuppressWarnings("deprecation")
    public OrientationSensor(ComponentContainer container) {
        SensorManager sensors = (SensorManager) container.$form().getSystemService(Context.SENSOR_SERVICE);
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        azimuth = event.values[0];
        pitch = event.values[1];
        roll = event.values[2];
        EventDispatcher.dispatchEvent(this, "OrientationChanged", azimuth, pitch, roll);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public float Pitch() {
        return pitch;
    }

    public float Roll() {
        return roll;
    }

    // The way a ball would roll, in degrees: left side up 0, top down 90.
    public float Angle() {
        return (float) Math.toDegrees(Math.atan2(Math.sin(Math.toRadians(pitch)), Math.sin(Math.toRadians(roll))));
    }

    // How far the device is tilted, from 0 (flat) to 1.
    public float Magnitude() {
        double across = Math.sin(Math.toRadians(roll));
        double along = Math.sin(Math.toRadians(pitch));
        return (float) Math.min(1, Math.sqrt(across * across + along * along));
    }
}
