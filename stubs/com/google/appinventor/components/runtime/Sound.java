// Stand-in for the component runtime's Sound, written for this app: only vibration, through the system Vibrator.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import com.google.appinventor.components.runtime.errors.PermissionException;

public class Sound implements Component {
    private final Form form;

    public Sound(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    @SuppressWarnings("deprecation")
    public void Vibrate(int millisecs) {
        if (form.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.VIBRATE);
        }
        ((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millisecs);
    }
}
