// Stand-in for the component runtime's Label (not served): a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    public Label(ComponentContainer container) {
        view = new TextView(container.$form());
        container.$add(this);
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }

    public void FontSize(float size) {
        ((TextView) view).setTextSize(size);
    }

    /**
     * This stub resets the font to Android's default family, while the runtime's Label keeps its
     * chosen typeface when bold changes.
     */
    public void FontBold(boolean bold) {
        ((TextView) view).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
