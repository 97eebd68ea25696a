/*
 * Plays the game as a player would, both as a JUnit test that reads commands from standard input
 * and as the driver GameTest uses. start sets up the billing bind and an accelerometer in
 * Robolectric and builds MainGame; run turns one command into touch, sensor, key or lifecycle
 * calls, idles the main looper and returns notice. notice reports only what is new since its last
 * call by keeping positions in the log and toast records, and screen prints the engine's scene
 * tree. main runs the play test through JUnitCore and exits with 0 on success and 1 otherwise.
 */
package com.dev.ashoshi.mastersword;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.vending.billing.InAppBillingService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game on a 480 x 800 screen and plays it from commands on standard input, one a line:
 * down X Y, up X Y, tap X Y, accel X Y Z, wait MS, back, pause, resume, screen. After each it
 * prints what a player would notice.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {
    /**
     * Matches the bind intent IabHelper builds, so start and the refused-bind test in GameTest aim
     * at the same service.
     */
    static final Intent BILLING_BIND = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
    /**
     * Only log lines with these tags reach notice; all others are skipped.
     */
    private static final List<String> TAGS = Arrays.asList("Audio", "StartApp", "Mint", "AppIndex", "In-app Billing", "AndEngine");

    ActivityController<MainGame> controller;
    MainGame game;
    /**
     * Positions in ShadowLog's list and the toast count already reported, so each notice prints
     * only new items.
     */
    private int logsSeen;
    private int toastsSeen;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Play.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        start(new InAppBillingService(RuntimeEnvironment.getApplication()));
        System.out.print(notice());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until end of input, printing each command's notice before reading the next line.
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(run(line.trim()));
        }
        // Stopping before destroy lets the last notice print whatever pausing and stopping logged.
        controller.pause().stop();
        System.out.print(notice());
        // MainGame.onDestroy ends the process.
        controller.destroy();
    }

    /** Does the device's part, the store's billing service and an accelerometer, then starts the game. */
    MainGame start(IBinder billingService) {
        Application application = RuntimeEnvironment.getApplication();
        // Any bind to BILLING_BIND now connects to billingService, so IabHelper's
        // onServiceConnected receives this binder.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(BILLING_BIND,
                new ComponentName("com.android.vending", "InAppBillingService"), billingService);
        // Registers an accelerometer, so the game finds one to listen to and accel has a sensor to
        // send from.
        shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Robolectric's setup runs create, start, post-create, resume and visible in order.
        controller = Robolectric.buildActivity(MainGame.class).setup();
        return game = controller.get();
    }

    String run(String command) throws Exception {
        // Example: "accel 0 0 60" gives four words; a blank line matches the empty case and does
        // nothing.
        String[] word = command.split("\\s+");
        switch (word[0]) {
            case "down":
                touch(MotionEvent.ACTION_DOWN, word);
                break;
            case "up":
                touch(MotionEvent.ACTION_UP, word);
                break;
            case "tap":
                // Down and up go out with the same time stamp and no wait between them.
                touch(MotionEvent.ACTION_DOWN, word);
                touch(MotionEvent.ACTION_UP, word);
                break;
            case "accel":
                float[] values = {Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3])};
                SensorManager sensorManager = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
                shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(values)
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                break;
            case "wait":
                pass(Long.parseLong(word[1]));
                break;
            case "back":
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                break;
            case "pause":
                // Leaves the activity stopped; resume restarts it and gives the window focus,
                // which GameTest relies on to see the navigation bar hidden again.
                controller.pause().stop();
                break;
            case "resume":
                controller.restart().resume().windowFocusChanged(true);
                break;
            case "screen":
                // Returns without idling the looper, so it shows the scene as the last command
                // left it.
                return screen() + notice();
            case "":
                break;
            default:
                return "unknown command: " + command + "\n";
        }
        // Runs whatever the command posted to the main thread before reporting.
        shadowOf(Looper.getMainLooper()).idle();
        return notice();
    }

    private void touch(int action, String[] word) {
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(word[1]), Float.parseFloat(word[2]), 0));
    }

    /** Lets time pass, in real time and on the main looper's clock together. */
    void pass(long millis) throws InterruptedException {
        for (long step; millis > 0; millis -= step) {
            // Steps of at most 10 ms: 25 ms passes as 10, 10 and 5, sleeping for each so threads
            // on the real clock move with the looper's clock.
            step = Math.min(10, millis);
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** The engine's scene, its child scene and the camera's HUD, an entity a line. */
    String screen() {
        Engine engine = ResourcesManager.getInstance().engine;
        StringBuilder out = new StringBuilder();
        describe(out, "scene: ", engine.getScene());
        describe(out, "child scene: ", engine.getScene().getChildScene());
        describe(out, "HUD: ", engine.getCamera().getHUD());
        return out.toString();
    }

    private void describe(StringBuilder out, String indent, Entity entity) {
        if (entity != null) {
            out.append(indent).append(entity).append('\n');
            for (int i = 0; i < entity.getChildCount(); i++) {
                // Non-space characters become spaces, keeping the label's width: children of
                // "scene: " are indented by 2 + 7 = 9 spaces, grandchildren by 11.
                describe(out, "  " + indent.replaceAll("\\S", " "), entity.getChildByIndex(i));
            }
        }
    }

    /** What the stand-ins logged, the toasts shown and the activities started since the last call. */
    String notice() {
        StringBuilder out = new StringBuilder();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            if (TAGS.contains(logs.get(logsSeen).tag)) {
                out.append(logs.get(logsSeen).tag).append(": ").append(logs.get(logsSeen).msg).append('\n');
            }
        }
        // Only the latest toast is printed, so two toasts between calls show as one line.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        Application application = RuntimeEnvironment.getApplication();
        // Each started intent is taken off Robolectric's queue, so it is reported once.
        for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
            out.append("started: ").append(intent.toUri(0)).append('\n');
        }
        return out.toString();
    }
}
