// Stand-in for the component runtime's Canvas, written for this app: a View in the form's layout drawing its background and sprites.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
    final Form form;
    final View view;
    final List<ImageSprite> sprites = new ArrayList<>();
    private Bitmap background;
    private int width = -1;
    private int height = -1;

    public Canvas(Form form) {
        this.form = form;
        view = new View(form) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                paint(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }
        };
        form.add(view);
    }

    private void paint(android.graphics.Canvas canvas) {
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, view.getWidth(), view.getHeight()), null);
        }
        for (ImageSprite sprite : sprites) {
            if (sprite.bitmap != null) {
                canvas.drawBitmap(sprite.bitmap, (float) sprite.X(), (float) sprite.Y(), null);
            }
        }
    }

    private boolean touch(MotionEvent event) {
        // Only the up action counts here. The library's Canvas also raises TouchDown, TouchUp and
        // Dragged, and skips Touched after a drag.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean touchedAnySprite = false;
            for (ImageSprite sprite : new ArrayList<>(sprites)) {
                if (x >= sprite.X() && x <= sprite.X() + sprite.Width() && y >= sprite.Y() && y <= sprite.Y() + sprite.Height()) {
                    touchedAnySprite = true;
                    EventDispatcher.dispatchEvent(sprite, "Touched", x, y);
                }
            }
            EventDispatcher.dispatchEvent(this, "Touched", x, y, touchedAnySprite);
        }
        return true;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundImage(String name) {
        background = form.loadAsset(name);
        view.invalidate();
    }

    public void Width(int width) {
        this.width = width;
        form.size(view, width, true);
    }

    public int Width() {
        return width;
    }

    public void Height(int height) {
        this.height = height;
        form.size(view, height, false);
    }

    public int Height() {
        return height;
    }
}
