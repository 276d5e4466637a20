package valvadex.ai_j_wielgorska.graKret;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Starts Screen1 under Robolectric and plays it from typed lines: "tap X Y", "mole", "reset" and
 * "wait MS". After each line it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    public static void main(String[] args) {
        // Robolectric leaves a non-daemon thread behind, so the exit is explicit.
        Result result = JUnitCore.runClasses(Play.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Screen1 form = start().get();
        ViewGroup layout = layout(form);
        ShadowVibrator vibrator = shadowOf(form.getSystemService(Vibrator.class));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            double[] numbers;
            try {
                numbers = Arrays.stream(words, 1, words.length).mapToDouble(Double::parseDouble).toArray();
            } catch (NumberFormatException e) {
                numbers = new double[0];
            }
            if (words[0].equals("tap") && numbers.length == 2) {
                tap(layout, (float) numbers[0], (float) numbers[1]);
            } else if (words[0].equals("mole")) {
                tapMole(form, layout);
            } else if (words[0].equals("reset")) {
                layout.getChildAt(2).performClick();
            } else if (words[0].equals("wait") && numbers.length == 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) numbers[0]));
            } else {
                System.out.println("lines: tap X Y | mole | reset | wait MS");
                continue;
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.printf("label: %s%nmole at: %.0f,%.0f%n", ((TextView) layout.getChildAt(1)).getText(), form.Mole.X(), form.Mole.Y());
            if (vibrator.isVibrating()) {
                System.out.println("vibrating: " + vibrator.getMilliseconds() + " ms");
            }
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (alert != null && alert.isShowing()) {
                System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
            }
        }
    }

    static ActivityController<Screen1> start() {
        // Android grants the manifest's VIBRATE at install; under Robolectric the start does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        return Robolectric.buildActivity(Screen1.class).setup();
    }

    // The form's layout: the canvas, the label and the reset button, in that order.
    static ViewGroup layout(Screen1 form) {
        return (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void tapMole(Screen1 form, ViewGroup layout) {
        tap(layout, (float) form.Mole.X() + form.Mole.Width() / 2f, (float) form.Mole.Y() + form.Mole.Height() / 2f);
    }

    // A tap at X, Y in the canvas's coordinates, handed to the layout so that it picks the view there.
    static void tap(ViewGroup layout, float x, float y) {
        long now = SystemClock.uptimeMillis();
        x += layout.getChildAt(0).getLeft();
        y += layout.getChildAt(0).getTop();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
