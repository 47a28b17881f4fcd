/*
 * Runs Screen1 under Robolectric as the launcher would start it, then checks what it shows and
 * does when the orientation sensor reports pitch and roll. The checks cover label text, layout,
 * the sprite's heading, speed and movement, the HTTP requests that reach the Robot, error alerts
 * and event delegation. Before each test a shadow orientation sensor is registered and a fresh
 * screen is opened. The Robot, with its recorded states, is held in a static field and shared by
 * all tests in the class. Sensor events reach the listeners before tilt returns, so label checks
 * follow a tilt directly; sprite motion needs the main looper idled, and robot requests need real
 * waiting.
 */
package valvadex.ai_jopapa2010.Wifi_Robot_Telefono_Sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import robot.Robot;

/** Screen1 launched on Robolectric and tilted through its orientation sensor. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    // The robot stand-in, on a free port of this machine that the HTTP proxy setting points at.
    private static Robot robot;
    private ShadowSensorManager sensors;
    private Sensor orientation;
    private Screen1 screen;

    @Before
    public void launch() throws Exception {
        // Only the first test to run creates the robot; later tests reuse it and its states list,
        // so a test that counts requests must clear the list itself.
        if (robot == null) {
            robot = new Robot(0);
            System.setProperty("http.proxyPort", String.valueOf(robot.port));
        }
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        // The sensor is added before open because the screen's sensor component looks up the
        // default orientation sensor while it is built.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        screen = open();
    }

    /**
     * setup() takes the activity through create, start and resume, so Form.onCreate has already
     * run $define and all components exist when this returns.
     */
    private static Screen1 open() {
        return Robolectric.buildActivity(Screen1.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /**
     * Values are in the order azimuth, pitch, roll, which the sensor component reads from
     * values[0], [1] and [2]. Azimuth is always 0 here.
     */
    private void tilt(float pitch, float roll) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{0, pitch, roll}).build());
    }

    private static TextView view(Label label) {
        return (TextView) label.getView();
    }

    private static String text(Label label) {
        return view(label).getText().toString();
    }

    /**
     * Polls every 20 ms for up to 5000 ms until the robot has recorded count states. It returns
     * the list even on timeout, so the caller's assertion reports the shortfall.
     */
    private static List<String> awaitStates(int count) throws InterruptedException {
        for (int waited = 0; robot.states.size() < count && waited < 5000; waited += 20) {
            Thread.sleep(20);
        }
        return robot.states;
    }

    @Test
    public void launchShowsTitleReadoutCanvasAndCar() {
        assertTrue(screen.getTitle().toString().contains("Wifi Control Robot"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // 0xFFFFFF00 is opaque yellow in ARGB. Below, 0xFF00FFFF is opaque cyan.
        assertEquals(0xFFFFFF00, ((ColorDrawable) screen.HorizontalArrangement1.getView().getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT,
                screen.HorizontalArrangement1.getView().getLayoutParams().width);
        assertEquals("Pitch: ", text(screen.Label1));
        assertEquals("0", text(screen.Label2));
        assertEquals("Roll: ", text(screen.Label4));
        assertEquals("0", text(screen.Label5));
        // getTextSize reports pixels, so this equality relies on a font scale at which 20 sp comes
        // to 20 px.
        assertEquals(20f, view(screen.Label2).getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, view(screen.Label2).getTypeface().getStyle());
        assertEquals(0xFF00FFFF, ((ColorDrawable) screen.Canvas1.getView().getBackground()).getColor());
        int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
        // Percent heights are resolved with integer arithmetic: a screen 470 px tall gives 470 ×
        // 90 / 100 = 423 px.
        assertEquals(screenHeight * 90 / 100, screen.Canvas1.getView().getHeight());
        assertEquals(158, screen.ImageSprite1.X(), 0);
        assertEquals(214, screen.ImageSprite1.Y(), 0);
    }

    @Test
    public void tiltShowsRoundedPitchAndRollInTheirLabels() {
        // 30.4 shows as "30" and -2.6 as "-3", and each label pair reads as one phrase.
        tilt(30.4f, -2.6f);
        assertEquals("Pitch: 30 Roll: -3", text(screen.Label1) + text(screen.Label2) + " " + text(screen.Label4)
                + text(screen.Label5));
        // Halves round to the even neighbour.
        tilt(2.5f, -3.5f);
        assertEquals("2 -4", text(screen.Label2) + " " + text(screen.Label5));
    }

    @Test
    public void spriteHeadsAndMovesWithTheTiltAndStaysOnTheCanvas() {
        tilt(30, 2);
        // For pitch 30 and roll 2 this is atan2(0.5, 0.0349), about 86.0 degrees. The expected
        // speed is 200 × 0.5012, about 100.2.
        double heading = Math.toDegrees(Math.atan2(Math.sin(Math.toRadians(30)), Math.sin(Math.toRadians(2))));
        assertEquals(heading, screen.ImageSprite1.Heading(), 0.01);
        assertEquals(200 * Math.hypot(Math.sin(Math.toRadians(30)), Math.sin(Math.toRadians(2))),
                screen.ImageSprite1.Speed(), 0.01);
        // Roughly three 100 ms moves: each one raises the sprite 200·sin 30° = 100 px, so Y clamps
        // at 0 by the third move, and each adds 200·sin 2° ≈ 7 px to X.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(screen.ImageSprite1.Y() < 214);
        assertTrue(screen.ImageSprite1.X() > 158);
        // atan2(0, sin(-22°)) = atan2(0, -0.375) gives exactly 180, meaning straight left, at a
        // speed of about 75 px per move.
        tilt(0, -22);
        assertEquals(180, screen.ImageSprite1.Heading(), 0.01);
        // About a hundred moves leftward pin X at 0. Y stays at 0 because sin 180° adds only
        // rounding noise, which the lower clamp absorbs.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, screen.ImageSprite1.X(), 0);
        assertEquals(0, screen.ImageSprite1.Y(), 0);
    }

    @Test
    public void companionPathStartsTheCarToo() {
        // Setting runtime.$Stthis$Mnis$Mnthe$Mnrepl$St to true before opening sends Screen1 down
        // its other start-up path. The finally block restores false so later tests open the normal
        // way.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // Reopened because the screen from launch was built with the flag still false.
            screen = open();
            tilt(30, 2);
            assertEquals("30", text(screen.Label2));
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            assertTrue(screen.ImageSprite1.Y() < 214);
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void tiltDrivesTheRobot() throws InterruptedException {
        // Requests that earlier tests sent may still be on their way: let them in first.
        Thread.sleep(300);
        robot.states.clear();
        // Each request letter carries the tilt in whole degrees: pitch 30 gives F30, roll -22
        // gives R22 with the sign dropped. {15,0} and {20,20} must send nothing, and {3,-4} sends
        // S0.
        float[][] readings = {{30, 2}, {-30, 0}, {0, 22}, {0, -22}, {15, 0}, {20, 20}, {3, -4}};
        String[] expected = {"F30", "B30", "L22", "R22", null, null, "S0"};
        for (int i = 0; i < readings.length; i++) {
            tilt(readings[i][0], readings[i][1]);
            // The test waits only where a request is expected, which keeps the order of requests
            // fixed. Readings that should send nothing are covered by the final exact-list check.
            if (expected[i] != null) {
                awaitStates(robot.states.size() + 1);
            }
        }
        // Gives any stray request from the silent readings time to arrive, so the equality would
        // catch it.
        Thread.sleep(200);
        assertEquals(List.of("F30", "B30", "L22", "R22", "S0"), robot.states);
    }

    @Test
    public void processExceptionAlertsWithTheErrorAndEndsTheApplication() {
        // A plain exception gets the fixed title "Runtime Error" with its message as the body.
        screen.processException(new IllegalStateException("no robot"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("no robot", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // With a YailRuntimeError the second constructor argument becomes the alert's title.
        screen.processException(new YailRuntimeError("round cannot take abc", "Bad arguments to round"));
        AlertDialog yailAlert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to round", shadowOf(yailAlert).getTitle().toString());
        yailAlert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click only posts its work, so the looper must run before the activity reports
        // finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventsUnderAnUnboundNameAreDroppedAndAnotherObjectsAreIgnored() {
        // "Ghost" is registered before any symbol of that name is in the form environment, so the
        // next tilt asks the screen to dispatch for a name it cannot resolve.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "OrientationChanged");
        tilt(30, 0);
        // Had the Ghost delegation survived, binding the name now would run this handler.
        AtomicInteger ghostEvents = new AtomicInteger();
        // Binds Ghost to the real sensor, with a handler under the Component$Event name that
        // makeFullEventName builds.
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.OrientationSensor1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$OrientationChanged"), new Procedure() {
            @Override
            public Object apply3(Object azimuth, Object pitch, Object roll) {
                return ghostEvents.incrementAndGet();
            }
        });
        tilt(-30, 0);
        assertEquals(0, ghostEvents.get());
        assertEquals("-30", text(screen.Label2));

        // The name OrientationSensor1 is paired with the Web1 object here. The call reports false
        // and the label keeps -30, showing the component must be the object bound to that name.
        assertFalse(screen.dispatchEvent(screen.Web1, "OrientationSensor1", "OrientationChanged",
                new Object[]{0f, 40f, 0f}));
        assertEquals("-30", text(screen.Label2));
        // A genuine reading still gets through afterwards, so the mismatched call left the
        // registration in place.
        tilt(0, 0);
        assertEquals("0", text(screen.Label2));
    }
}
