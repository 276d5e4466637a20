// Stand-in for the component runtime's Clock, written for this app: a timer on the main looper raising Timer until its form is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (form.isDestroyed()) {
                return;
            }
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
            handler.postDelayed(this, interval);
        }
    };

    public Clock(Form form) {
        this.form = form;
        handler.postDelayed(tick, interval);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval);
    }
}
