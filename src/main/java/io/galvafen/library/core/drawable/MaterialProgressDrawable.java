/*
 * Animates by rescheduling one Runnable through the drawable's callback. Each frame advances the
 * arc's start angle, and each full turn moves to the next scheme colour. start() and stop() toggle
 * the running flag that the frame checks, and draw() paints the circle and a 270-degree arc from
 * the current angle.
 */
package io.galvafen.library.core.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

/**
 * Spinning arc progress indicator, drawn over a background circle; the arc colour cycles through
 * the colour scheme once per turn. The parent view is taken for the support library's signature
 * and not used.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {

    private static final long FRAME_DELAY = 16;
    /**
     * 8 degrees every 16 ms gives 45 frames per turn, about 720 ms, so the colour changes roughly
     * that often.
     */
    private static final float DEGREES_PER_FRAME = 8f;

    private final float density;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[]{Color.BLACK};
    private int colorIndex;
    private float rotation;
    private boolean running;
    private int alpha = 255;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            rotation += DEGREES_PER_FRAME;
            // With 8-degree steps the angle reaches exactly 360 and wraps to 0, and the colour
            // index cycles modulo the scheme length.
            if (rotation >= 360f) {
                rotation -= 360f;
                colorIndex = (colorIndex + 1) % colors.length;
            }
            invalidateSelf();
            // Scheduling goes through the drawable's Callback, usually the host view; with no
            // callback set, no further frame is posted.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    };

    public MaterialProgressDrawable(Context context, View parent) {
        this.density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * density);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setColorSchemeColors(int... colors) {
        // Null or empty input is ignored, so colors always holds at least one entry and the modulo
        // in the frame never divides by zero.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            this.colorIndex = 0;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (40 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (40 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        canvas.drawCircle(cx, cy, size / 2f, backgroundPaint);
        // The arc sits two stroke widths inside the circle's edge: for an 80 px square at density
        // 2, inset = 12 and r = 28.
        float inset = arcPaint.getStrokeWidth() * 2;
        float r = size / 2f - inset;
        // Bounds too small to leave a positive radius get only the background circle.
        if (r <= 0) {
            return;
        }
        arcPaint.setColor(colors[colorIndex]);
        // setColor also sets alpha from the colour, so the stored alpha is applied afterwards; the
        // background paint keeps its own alpha.
        arcPaint.setAlpha(alpha);
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), rotation, 270f, false, arcPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Keeps a second start() from queueing a second frame chain, which would double the speed.
        if (running) {
            return;
        }
        running = true;
        scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
        rotation = 0;
        colorIndex = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
