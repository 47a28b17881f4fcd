// Stand-in for the component runtime's Canvas (not served): a drawing area that draws the
// sprites on it.
package com.google.appinventor.components.runtime;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends AndroidViewComponent {
    final List<ImageSprite> sprites = new ArrayList<>();

    public Canvas(ComponentContainer container) {
        view = new View(container.$form()) {
            @Override
            protected void onDraw(android.graphics.Canvas drawing) {
                for (ImageSprite sprite : sprites) {
                    sprite.draw(drawing);
                }
            }
        };
        container.$add(this);
    }
}
