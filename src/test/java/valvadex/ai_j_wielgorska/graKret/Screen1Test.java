/*
 * Checks Screen1 end to end under Robolectric. Before each test a fresh form is started with
 * Play.start and its layout is fetched with Play.layout. Taps go through Play's helpers so that
 * they reach the canvas, sprite and button the way real touches do. Time moves forward by idling
 * the main looper, which runs the clock's ticks. The checks read the score label, the mole's
 * position, the shadow vibrator and the latest alert, and call the form's environment and dispatch
 * methods directly to change its state.
 */
package valvadex.ai_j_wielgorska.graKret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Set anew by open before every test.
     */
    ActivityController<Screen1> screen;
    Screen1 form;
    ViewGroup layout;

    @Before
    public void open() {
        // Play.start grants VIBRATE and runs the activity through setup, so onCreate has built the
        // components before any test body runs.
        screen = Play.start();
        form = screen.get();
        layout = Play.layout(form);
    }

    @Test
    public void opensWithItsComponents() {
        assertEquals("Mole", form.getTitle().toString());
        assertEquals("....................", label());
        assertEquals("reset", ((TextView) layout.getChildAt(2)).getText().toString());
        assertEquals(300, form.MojaKanwa.Width());
        assertEquals(300, form.MojaKanwa.Height());
        // A delta of 0 makes these exact checks of the mole's start position.
        assertEquals(110, form.Mole.X(), 0);
        assertEquals(112, form.Mole.Y(), 0);
        // After setup the static Screen1.Screen1 refers to this very form.
        assertSame(form, Screen1.Screen1);
    }

    @Test
    public void clockMovesMoleWithinCanvas() {
        // Passes only if a clock tick falls within the first 500 ms and moves the mole off
        // 110,112.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(form.Mole.X() == 110 && form.Mole.Y() == 112);
        for (int tick = 0; tick < 20; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The upper bounds are 300 minus the picture's size, so the whole picture stays inside
            // the 300 by 300 canvas; for example, a 60-pixel-wide mole keeps X within 0 to 240.
            assertTrue(form.Mole.X() >= 0 && form.Mole.X() <= 300 - form.Mole.Width());
            assertTrue(form.Mole.Y() >= 0 && form.Mole.Y() <= 300 - form.Mole.Height());
        }
    }

    @Test
    public void turningKeepsScoreAndClosingStopsClock() {
        hitMole();
        // The +land qualifier turns the device to landscape. configurationChange recreates the
        // activity unless the activity handles the change itself, and assertSame shows that the
        // same form survived with its score.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        assertSame(form, screen.get());
        assertEquals("score   1      efficiency   100.00%", label());
        // After destroy the clock's tick sees isDestroyed and stops rescheduling, so a further
        // second of looper time must leave the mole where it was.
        screen.pause().stop().destroy();
        double x = form.Mole.X();
        double y = form.Mole.Y();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(x == form.Mole.X() && y == form.Mole.Y());
    }

    @Test
    public void hitCountsVibratesAndMovesMole() {
        hitMole();
        assertEquals("score   1      efficiency   100.00%", label());
        // A hit asks the vibrator for 100 ms.
        assertEquals(100, shadowOf(form.getSystemService(Vibrator.class)).getMilliseconds());
        assertFalse(form.Mole.X() == 110 && form.Mole.Y() == 112);
    }

    @Test
    public void missCountsTryAndRateRoundsHalfUp() {
        missMole();
        // Worked numbers: 0 of 1 try gives 0.00%, 1 of 2 gives 50.00%, and 2 of 3 gives 66.666…%,
        // shown with two decimals as 66.67%.
        assertEquals("score   0      efficiency   0.00%", label());
        hitMole();
        assertEquals("score   1      efficiency   50.00%", label());
        hitMole();
        assertEquals("score   2      efficiency   66.67%", label());
    }

    @Test
    public void resetZeroesBothCounts() {
        hitMole();
        missMole();
        layout.getChildAt(2).performClick();
        // After reset the label shows 0% with no decimals, while a miss from zero recomputes it as
        // 0.00%. So reset writes its text without the two-decimal formatting.
        assertEquals("score   0      efficiency   0%", label());
        missMole();
        assertEquals("score   0      efficiency   0.00%", label());
    }

    @Test
    public void handlerErrorsShowAlert() {
        // Binding g$score2 to a string makes the next miss fail in +. The form catches the
        // handler's error and shows it as an alert whose button ends the application.
        form.addToGlobalVarEnvironment(misc.string$To$Symbol("g$score2"), "many");
        missMole();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Restores a numeric g$score2, then denies VIBRATE so that the hit's vibration raises a
        // permission error whose alert message names the permission.
        form.addToGlobalVarEnvironment(misc.string$To$Symbol("g$score2"), Screen1.score2Zero());
        shadowOf(form.getApplication()).denyPermissions(Manifest.permission.VIBRATE);
        hitMole();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(Manifest.permission.VIBRATE));
    }

    @Test
    public void eventsReachOnlyKnownComponents() {
        List<Object> calls = new ArrayList<>();
        // Records each call's arguments so the test can see which handlers ran and with what.
        Procedure record = new Procedure() {
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                return null;
            }
        };
        // A known name from another component is not its event.
        assertFalse(form.dispatchEvent(form.Noise, "reset", "Click", new Object[0]));
        // The unchanged label shows that reset's Click handler did not run.
        assertEquals("....................", label());
        // An unknown name answers false and is dropped, so it gets no later event.
        EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
        assertFalse(form.dispatchEvent(form.reset, "Ghost", "Click", new Object[0]));
        // These bindings come after Ghost was dropped, and the single recorded call below shows
        // that Ghost$Click never runs.
        form.addToFormEnvironment(misc.string$To$Symbol("Ghost"), form.reset);
        form.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), record);
        // The generic handler takes the component and whether a handler had it.
        form.addToFormEnvironment(misc.string$To$Symbol("any$Button$Click"), record);
        layout.getChildAt(2).performClick();
        // Exactly one call arrives, from the generic handler, and the 0% label shows that reset's
        // own Click handler ran as well.
        assertEquals(Arrays.asList(Arrays.asList(form.reset, Boolean.FALSE)), calls);
        assertEquals("score   0      efficiency   0%", label());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        SimpleSymbol a = misc.string$To$Symbol("a");
        // Symbols are interned, so assertSame checks that the joined name ab comes back as the
        // very same symbol.
        assertSame(misc.string$To$Symbol("ab"), Screen1.symbolAppend(new Object[]{a, misc.string$To$Symbol("b")}));
        // Every element must be a symbol; a plain string makes the cast fail.
        assertThrows(ClassCastException.class, () -> Screen1.symbolAppend(new Object[]{a, "b"}));
    }

    String label() {
        return ((TextView) layout.getChildAt(1)).getText().toString();
    }

    void hitMole() {
        Play.tapMole(form, layout);
    }

    void missMole() {
        // Taps the far end of each axis from the mole. With the start position 110,112 both values
        // are below 120, so the tap lands at 290,290.
        Play.tap(layout, form.Mole.X() < 120 ? 290 : 5, form.Mole.Y() < 120 ? 290 : 5);
    }
}
