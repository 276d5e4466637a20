// Stand-in for the component runtime's Form, written for this app: an Activity whose content is a vertical LinearLayout of components.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    LinearLayout layout;
    private int accentColor;
    private boolean actionBar;
    private String appName;
    private String closeScreenAnimation;
    private String icon;
    private boolean showListsAsJson;
    private String sizing;
    private String theme;

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * When no PermissionDenied handler takes the event, the library's Form raises ErrorOccurred;
     * this stub opens a runtime error alert itself instead.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied (" + functionName + ").",
                    "Permission Denied", "End Application");
        }
    }

    // Adds a component's view to the layout, wrapping its content until sized.
    void add(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Pixels; -2 fills the parent, -1000-p is p% of the screen, other negatives wrap.
    void size(View view, int size, boolean width) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int pixels = size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : size <= -1000 ? (-size - 1000) * (width ? metrics.widthPixels : metrics.heightPixels) / 100
                : size < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }

    // The asset as a bitmap, or null when there is none.
    Bitmap loadAsset(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try (InputStream in = getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public void AccentColor(int color) {
        accentColor = color;
    }

    /**
     * Only stored here; the library's Form shows or hides the action bar.
     */
    public void ActionBar(boolean enabled) {
        actionBar = enabled;
    }

    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
    }

    public void AppName(String name) {
        appName = name;
    }

    public void BackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void BackgroundImage(String name) {
        Bitmap bitmap = loadAsset(name);
        if (bitmap != null) {
            layout.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    public void CloseScreenAnimation(String animation) {
        closeScreenAnimation = animation;
    }

    public void Icon(String name) {
        icon = name;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String value) {
        sizing = value;
    }

    public void Theme(String value) {
        theme = value;
    }

    public void Title(String title) {
        setTitle(title);
    }
}
