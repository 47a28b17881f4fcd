// Stand-in for the component runtime's ImageSprite (not served): a picture on a Canvas that,
// once initialized, moves every Interval (100 ms) Speed pixels along Heading (degrees, 0 right,
// 90 up), staying inside the canvas.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component {
    private static final int INTERVAL = 100;
    private final View canvas;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private Bitmap picture;
    private int width;
    private int height;
    private double x;
    private double y;
    private boolean rotates = true;
    private double heading;
    private float speed;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas.getView();
        canvas.sprites.add(this);
    }

    /**
     * Loads only from the app's assets, unlike the runtime's ImageSprite, which also accepts file
     * paths and URLs.
     */
    public void Picture(String asset) {
        try (InputStream in = canvas.getContext().getAssets().open(asset)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("ImageSprite", "no picture " + asset, e);
        }
        canvas.invalidate();
    }

    /**
     * Used as given, unlike the runtime's ImageSprite, where an automatic width of -1 follows the
     * picture's width.
     */
    public void Width(int width) {
        this.width = width;
        canvas.invalidate();
    }

    public void Height(int height) {
        this.height = height;
        canvas.invalidate();
    }

    public void X(double x) {
        this.x = x;
        canvas.invalidate();
    }

    public double X() {
        return x;
    }

    public void Y(double y) {
        this.y = y;
        canvas.invalidate();
    }

    public double Y() {
        return y;
    }

    public void Rotates(boolean rotates) {
        this.rotates = rotates;
        canvas.invalidate();
    }

    public void Heading(double heading) {
        this.heading = heading;
        canvas.invalidate();
    }

    public double Heading() {
        return heading;
    }

    public void Speed(float speed) {
        this.speed = speed;
    }

    public float Speed() {
        return speed;
    }

    public void Initialize() {
        timer.postDelayed(this::move, INTERVAL);
    }

    private void move() {
        double radians = Math.toRadians(heading);
        x = Math.max(0, Math.min(x + speed * Math.cos(radians), canvas.getWidth() - width));
        y = Math.max(0, Math.min(y - speed * Math.sin(radians), canvas.getHeight() - height));
        canvas.invalidate();
        timer.postDelayed(this::move, INTERVAL);
    }

    void draw(android.graphics.Canvas drawing) {
        if (picture != null) {
            drawing.save();
            if (rotates) {
                drawing.rotate((float) -heading, (float) x + width / 2f, (float) y + height / 2f);
            }
            drawing.drawBitmap(picture, null, new RectF((float) x, (float) y, (float) x + width, (float) y + height),
                    null);
            drawing.restore();
        }
    }
}
