// Stand-in for the component runtime's RuntimeErrorAlert, written for this app: an AlertDialog whose one button ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class RuntimeErrorAlert {
    public static void alert(Object context, String message, String title, String buttonText) {
        new AlertDialog.Builder((Context) context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> ((Activity) context).finish())
                .show();
    }
}
