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

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Screen1 form = start();
        ViewGroup layout = layout(form);
        ShadowVibrator vibrator = shadowOf(form.getSystemService(Vibrator.class));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("tap")) {
                tap(layout, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("mole")) {
                tapMole(form, layout);
            } else if (words[0].equals("reset")) {
                layout.getChildAt(2).performClick();
            } else if (words[0].equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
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

    static Screen1 start() {
        // Android grants the manifest's VIBRATE at install; under Robolectric the start does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    // The form's layout: the canvas, the label and the reset button, in that order.
    static ViewGroup layout(Screen1 form) {
        return (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void tapMole(Screen1 form, ViewGroup layout) {
        tap(layout, (float) form.Mole.X() + form.Mole.Width() / 2f, (float) form.Mole.Y() + form.Mole.Height() / 2f);
    }

    static void tap(ViewGroup layout, float x, float y) {
        long now = SystemClock.uptimeMillis();
        layout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
