// Stand-in for what the component runtime's Label and Button share, written for this app: a TextView in the form's layout.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

abstract class TextComponent<V extends TextView> implements Component {
    final Form form;
    final V view;

    TextComponent(Form form, V view) {
        this.form = form;
        this.view = view;
        form.add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }

    public void Width(int width) {
        form.size(view, width, true);
    }
}
