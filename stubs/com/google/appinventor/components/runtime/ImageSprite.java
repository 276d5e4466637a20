// Stand-in for the component runtime's ImageSprite, written for this app: a picture drawn by its canvas at X, Y.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;

public class ImageSprite implements Component {
    private final Canvas canvas;
    Bitmap bitmap;
    private int interval;
    private double x;
    private double y;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return canvas.form;
    }

    /**
     * Only stored here; the library's sprite uses it as the period of its movement timer.
     */
    public void Interval(int interval) {
        this.interval = interval;
    }

    public void Picture(String name) {
        bitmap = canvas.form.loadAsset(name);
        canvas.view.invalidate();
    }

    public int Width() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int Height() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public void X(double x) {
        this.x = x;
        canvas.view.invalidate();
    }

    public double X() {
        return x;
    }

    public void Y(double y) {
        this.y = y;
        canvas.view.invalidate();
    }

    public double Y() {
        return y;
    }
}
