// Stand-in for the component runtime's Button, written for this app: an android.widget.Button in the form's layout raising Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

public class Button extends TextComponent<android.widget.Button> {
    public Button(Form form) {
        super(form, new android.widget.Button(form));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void FontItalic(boolean italic) {
        view.setTypeface(null, italic ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
