// Stand-in for the component runtime's visible components (not served): a component shown by an
// Android view. Lengths: pixels when positive, -1 automatic, -2 fill parent, -10xx xx percent
// of the screen.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    protected View view;

    public View getView() {
        return view;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Width(int width) {
        view.getLayoutParams().width = length(width, true);
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = length(height, false);
        view.requestLayout();
    }

    private int length(int length, boolean across) {
        if (length <= -1000) {
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            return (-length - 1000) * (across ? screen.widthPixels : screen.heightPixels) / 100;
        }
        return length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
    }
}
