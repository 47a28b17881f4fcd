/*
 * Runs a scripted session. The orientation sensor is added before the launch so the screen's
 * sensor component finds it. Each reading is then fired in the order given, followed by one second
 * of looper time and a 300 ms real pause, and a status line is printed. The screen is never closed
 * during the run.
 */
package valvadex.ai_jopapa2010.Wifi_Robot_Telefono_Sprite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Starts the app on Robolectric as Android would, with an orientation sensor: it opens Screen1
 * from the launcher and sends each reading of -Dtilt="pitch,roll;pitch,roll;..." as a sensor
 * event, printing what the screen shows after each. Left out of the test run; the README starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        Screen1 screen = Robolectric.buildActivity(Screen1.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show(screen, "opened");
        // With no -Dtilt the split yields one empty entry, which the blank check skips, so only
        // the "opened" line prints. Whitespace-only entries between semicolons are skipped the
        // same way.
        for (String reading : System.getProperty("tilt", "").split(";")) {
            if (!reading.isBlank()) {
                // Float.parseFloat ignores surrounding whitespace, so "30, 2" works, and fields
                // after the second are ignored. A reading without a comma throws
                // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException,
                // which ends the run.
                String[] pitchRoll = reading.split(",");
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                        .setValues(new float[]{0, Float.parseFloat(pitchRoll[0]), Float.parseFloat(pitchRoll[1])})
                        .build());
                // Advances the main looper by one second, about ten sprite moves at the 100 ms
                // interval.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Real time, because idling the looper does not wait for work on other threads.
                Thread.sleep(300);
                show(screen, "pitch,roll " + reading);
            }
        }
    }

    private static void show(Screen1 screen, String after) {
        // Each label pair prints side by side, such as "Pitch: 30", and sprite values print with
        // one decimal place.
        System.out.printf("%s: %s | %s%s | %s%s | sprite X %.1f Y %.1f Heading %.1f Speed %.1f%n", after,
                screen.getTitle(), text(screen.Label1), text(screen.Label2), text(screen.Label4), text(screen.Label5),
                screen.ImageSprite1.X(), screen.ImageSprite1.Y(), screen.ImageSprite1.Heading(),
                screen.ImageSprite1.Speed());
    }

    private static CharSequence text(com.google.appinventor.components.runtime.Label label) {
        return ((TextView) label.getView()).getText();
    }
}
