/*
 * Robolectric tests that play the game through Play's text commands (taps, shakes, waits) and
 * check what Play reports: log lines, toasts, started activities and the scene tree. Each test
 * launches the activity with either an InAppBillingService or OwnedStore behind the billing bind,
 * then inspects the output of play.run and play.screen. ResourcesManager and SceneManager are
 * singletons that outlive a test, so freshSingletons resets two ResourcesManager fields first, and
 * a second launch in one test sees what the first left behind. The tests after the jobs pin down
 * lower rules: voice clip choice, charge timing and combo reset.
 */
package com.dev.ashoshi.mastersword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The jobs, each as a player does it, through the launcher's commands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameTest {
    /**
     * One driver for the whole test; each start replaces its controller and game but keeps its
     * counters of logs and toasts already reported.
     */
    final Play play = new Play();
    /**
     * Counts shakes across the test so that every shake is stronger than any before it.
     */
    int shakes;

    /** A store whose no-ads item is owned already: every buy intent answers 7. */
    static class OwnedStore extends IInAppBillingService.Stub {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // 0 lets setup succeed, so the helper keeps the bound service and later asks it for
            // buy intents.
            return 0;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 7);
            return bundle;
        }
    }

    @Before
    public void freshSingletons() {
        // The process ends with the game; here the singletons outlive each test.
        ResourcesManager.getInstance().state = 0;
        // Cleared so that a purchase answer kept by an earlier test's store does not carry into
        // this one.
        ResourcesManager.getInstance().responsePurchase = 0;
    }

    String launch(IInAppBillingService.Stub store) throws Exception {
        // A null store picks InAppBillingService, which answers 0 to every buy request.
        play.start(store == null ? new InAppBillingService(RuntimeEnvironment.getApplication()) : store);
        // The wait lets the splash give way to the game scene; start-up output and wait output are
        // returned together so tests can look for launch logs.
        return play.notice() + play.run("wait 2100");
    }

    /** One shake, harder than the last, so that each passes the filter's threshold. */
    String swings(int count) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Example: the third shake of a test sends z = 60; the 310 ms wait after each keeps
            // swings apart.
            out.append(play.run("accel 0 0 " + (20 * ++shakes))).append(play.run("wait 310"));
        }
        return out.toString();
    }

    @Test
    public void launchShowsSplashThenGameAndInstructionsOnce() throws Exception {
        // Started without the wait, so the splash can be seen before the game scene replaces it.
        play.start(new InAppBillingService(RuntimeEnvironment.getApplication()));
        assertTrue(play.screen().contains("SplashScene at (0, 0)"));
        assertTrue(play.screen().contains("picture gfx/splash_logo.png"));
        String out = play.notice() + play.run("wait 2100");
        assertTrue(out.contains("StartApp: init YOUR_STARTAPP_APP_ID, return ads on"));
        assertTrue(out.contains("Mint: session started (Staging)"));
        assertTrue(out.contains("AppIndex: start"));
        String screen = play.screen();
        assertTrue(screen.startsWith("scene: GameScene"));
        assertTrue(screen.contains("picture gfx/kid.png") && screen.contains("picture gfx/adult.png"));
        assertTrue(screen.contains("child scene: MenuScene at (240, 770)"));
        assertTrue(screen.contains("HUD: HUD"));
        assertTrue(screen.contains("AnimatedSprite"));
        // createGameScene unloads the splash resources once the game scene is shown.
        assertNull(ResourcesManager.getInstance().splash_region);
        // createGameScene registers the game scene itself as the accelerometer listener.
        assertTrue(sensorListeners().contains(SceneManager.getInstance().getCurrentScene()));
        play.run("wait 3000");
        // Three seconds on, the animated sprite is gone; a second launch in the same test, with no
        // reset between, never shows it.
        assertFalse(play.screen().contains("AnimatedSprite"));

        launch(null);
        assertFalse(play.screen().contains("AnimatedSprite"));
    }

    @Test
    public void tappedSwordSlidesInAndTheOtherOut() throws Exception {
        launch(null);
        play.run("tap 50 400");
        // After the 300 ms slide the chosen sword is full colour and the other greyed to 0.70, and
        // the particle system follows the chosen side.
        play.run("wait 300");
        String screen = play.screen();
        assertTrue(screen.contains("Sprite at (160, 400) colour (1.00, 1.00, 1.00) alpha 1.00 scale 1.00 picture gfx/kid.png"));
        assertTrue(screen.contains("Sprite at (640, 400) colour (0.70, 0.70, 0.70) alpha 1.00 scale 1.00 picture gfx/adult.png"));
        assertTrue(screen.contains("SpriteParticleSystem at (-50, 100)"));

        play.run("tap 460 400");
        play.run("wait 300");
        screen = play.screen();
        assertTrue(screen.contains("Sprite at (320, 400) colour (1.00, 1.00, 1.00) alpha 1.00 scale 1.00 picture gfx/adult.png"));
        assertTrue(screen.contains("Sprite at (-160, 400) colour (0.70, 0.70, 0.70) alpha 1.00 scale 1.00 picture gfx/kid.png"));
        assertTrue(screen.contains("SpriteParticleSystem at (530, 100)"));
        assertFalse(screen.contains("SpriteParticleSystem at (-50, 100)"));
    }

    @Test
    public void shakeSwingsTheChosenSwordAndCountsTheCombo() throws Exception {
        launch(null);
        // With no sword chosen yet, a shake plays no sound.
        assertFalse(swings(1).contains("Audio"));

        play.run("tap 460 400");
        String out = swings(4);
        // Splitting on the clip name gives one more piece than occurrences: four plays give five
        // pieces.
        assertEquals(4, out.split("Audio: play vfx/adult_link/attack_A").length - 1);
        assertTrue(play.screen().contains("text \"4\\ncombo\""));
    }

    @Test
    public void heldSwordChargesAndReleasesASpinAttack() throws Exception {
        launch(null);
        play.run("tap 50 400");
        play.run("wait 300");
        play.run("down 160 400");
        // After 1.5 s held the charge sound begins, and a shake during the charge plays no kid
        // voice.
        String out = play.run("wait 1500") + swings(1);
        assertTrue(out.contains("Audio: play vfx/spin_attack/sword_charge_begin.ogg"));
        assertFalse(out.contains("kid_link"));
        out = play.run("up 160 400") + play.run("wait 100");
        assertTrue(out.contains("Audio: play vfx/spin_attack/spin_magic1.ogg"));
        // The spin is followed by one of two shout clips, the same K5 or K6 that LinkVoice picks
        // for a shout.
        assertTrue(out.matches("(?s).*attack_K[56]\\.ogg.*"));
    }

    @Test
    public void twentyNinthSwingShowsAnInterstitialUnlessAdsAreRemoved() throws Exception {
        launch(null);
        play.run("tap 50 400");
        // Swings 1 to 28 show no ad and the 29th does; after relaunching with OwnedStore the
        // answer 7 turns ads off, so 29 swings show none.
        assertFalse(swings(28).contains("interstitial"));
        assertTrue(swings(1).contains("StartApp: interstitial shown"));

        assertTrue(launch(new OwnedStore()).contains("return ads off"));
        play.run("tap 50 400");
        assertFalse(swings(29).contains("interstitial"));
    }

    @Test
    public void aboutCoversTheSceneUntilAFingerLifts() throws Exception {
        launch(null);
        play.run("tap 50 400");
        // The tap at (195, 30) opens the about pop-up as a child scene, and shakes under it play
        // nothing.
        play.run("tap 195 30");
        assertTrue(play.screen().contains("child scene: CameraScene"));
        assertTrue(play.screen().contains("picture gfx/menu/pop_up.png"));
        assertFalse(swings(1).contains("Audio"));

        play.run("down 400 600");
        assertTrue(play.screen().contains("child scene: CameraScene"));
        // Only lifting the finger closes the pop-up; after that, swings and the rate button work
        // again.
        play.run("up 400 600");
        assertTrue(play.screen().contains("child scene: MenuScene"));
        assertTrue(swings(1).contains("Audio"));
        assertTrue(play.run("tap 240 30").contains("started: market://"));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() throws Exception {
        launch(null);
        // Robolectric records the market intent as started even though no activity handles it.
        assertTrue(play.run("tap 240 30").contains("started: market://details?id=com.dev.ashoshi.mastersword"));

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dev.ashoshi.mastersword"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, the unresolvable market intent fails to start, so the game
        // falls back to the web page, which the browser registered above resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(play.run("tap 240 30").contains("started: http://play.google.com/store/apps/details?id=com.dev.ashoshi.mastersword"));
    }

    @Test
    public void noAdsStartsThePurchaseOrSaysWhyNot() throws Exception {
        launch(null);
        String out = play.run("tap 299 30");
        // The buy intent from InAppBillingService shows up as a started activity; toUri writes its
        // String extra sku as S.sku.
        assertTrue(out.contains("action=com.android.vending.billing.PURCHASE"));
        assertTrue(out.contains("S.sku=license_no_ads"));

        launch(new OwnedStore());
        // OwnedStore's answer 7 makes the tap show the already-purchased toast instead of opening
        // the store.
        assertTrue(play.run("tap 299 30").contains("toast: " + play.game.getText(R.string.already_purchased)));

        // With the bind refused, bindService returns false, setup fails, and the same tap shows
        // the helper error toast.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(Play.BILLING_BIND.getAction());
        launch(null);
        assertTrue(play.run("tap 299 30").contains("toast: " + play.game.getText(R.string.error_helper)));
    }

    @Test
    public void pauseLetsGoOfTheAccelerometerAndResumeTakesItBack() throws Exception {
        launch(null);
        Object gameScene = SceneManager.getInstance().getCurrentScene();
        play.run("pause");
        assertFalse(sensorListeners().contains(gameScene));
        View decor = play.game.getWindow().getDecorView();
        // Cleared first, so the check after resume proves that resuming hides the navigation bar
        // again.
        decor.setSystemUiVisibility(0);
        play.run("resume");
        assertTrue(sensorListeners().contains(gameScene));
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    // The rules the jobs rest on.

    @Test
    public void linkVoiceNeverRepeatsShoutsAfterTwoAndKeepsQuietWhilePlaying() throws Exception {
        Music[] clips = new Music[6];
        // The base path is prefixed to each asset name, giving clips K1 to K6 at indexes 0 to 5.
        MusicFactory.setAssetBasePath("vfx/kid_link/");
        for (int i = 0; i < clips.length; i++) {
            clips[i] = MusicFactory.createMusicFromAsset(null, RuntimeEnvironment.getApplication(), "attack_K" + (i + 1) + ".ogg");
        }
        LinkVoice voice = new LinkVoice(clips);
        int previous = -1;
        for (int i = 0; i < 9; i++) {
            // Example: turns i = 2, 5 and 8 play a shout at index 4 or 5; the other turns play an
            // index below 4, never the one just played.
            play.pass(310);
            assertTrue(voice.attack());
            int played = 0;
            // Finds the index of the clip now playing.
            while (!clips[played].isPlaying()) {
                played++;
            }
            assertNotEquals(previous, played);
            assertEquals(i % 3 == 2, played >= 4);
            previous = played;
        }
        // Right after the ninth attack, while its clip still plays, attack refuses and returns
        // false.
        assertFalse(voice.attack());
        // The clip is over, but the last call came less than 100 ms ago.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(310));
        assertFalse(voice.attack());
    }

    @Test
    public void spinMagicDependsOnHowLongTheSwordIsHeld() throws Exception {
        launch(null);
        play.run("tap 50 400");
        play.run("wait 300");
        play.run("down 160 400");
        String out = play.run("wait 500") + play.run("up 160 400") + play.run("wait 1500");
        // A 0.5 s hold is too short to charge, so release plays no sound at all.
        assertFalse(out.contains("Audio"));

        play.run("down 160 400");
        out = play.run("wait 4000") + play.run("up 160 400") + play.run("wait 100");
        assertTrue(out.contains("Audio: play vfx/spin_attack/sword_charge_loop.ogg"));
        assertTrue(out.contains("Audio: stop vfx/spin_attack/sword_charge_loop.ogg"));
        // A 4 s hold reaches the charge loop, and release stops it and plays spin_magic2 rather
        // than the spin_magic1 a 1.5 s hold gives.
        assertTrue(out.contains("Audio: play vfx/spin_attack/spin_magic2.ogg"));

        // A tap let go before the charge's worker starts is no charge, whatever the last hold was.
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
        // The executor drops every task, so the charge worker never runs before the tap lifts.
        out = play.run("wait 1500") + play.run("tap 160 400") + play.run("wait 1500");
        assertFalse(out.contains("spin_magic"));
    }

    @Test
    public void comboResetsFiveSecondsAfterTheLastHit() throws Exception {
        launch(null);
        play.run("tap 50 400");
        swings(3);
        // 5.2 s idle passes the 5 s reset, so the next swing counts one and shows no combo text;
        // three more make 4.
        play.run("wait 5200");
        swings(1);
        assertFalse(play.screen().contains("combo"));
        swings(3);
        assertTrue(play.screen().contains("text \"4\\ncombo\""));
        play.run("wait 5200");
        // After the second reset, four swings count up to 4 again.
        swings(4);
        assertTrue(play.screen().contains("text \"4\\ncombo\""));
    }

    java.util.List<?> sensorListeners() {
        // Robolectric's sensor manager shadow lists the registered listeners, which shows whether
        // the game scene holds the accelerometer.
        return shadowOf((SensorManager) play.game.getSystemService(Context.SENSOR_SERVICE)).getListeners();
    }
}
