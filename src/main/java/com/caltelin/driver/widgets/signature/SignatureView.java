/*
 * Gathers the finger's positions into one Path and draws it with a black, round-capped stroke. The
 * same path and paint draw both on screen and into the exported bitmap, so the exported image
 * matches what the customer saw. The empty flag records whether a stroke has begun, and clear
 * resets it together with the path.
 */
package com.caltelin.driver.widgets.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The pad the customer signs on: strokes follow the finger; the result is read as a bitmap. */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean empty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 4 dp in pixels, so at density 2.0 the stroke is 8 px wide.
        paint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new subpath, so separate strokes are not joined by a
                // line. A single tap with no movement already marks the pad as signed.
                path.moveTo(event.getX(), event.getY());
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are left unhandled and cause no redraw.
                return false;
        }
        // invalidate leads to onDraw, which repaints the grown path.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** True until the first stroke, and again after clear(). */
    public boolean isEmpty() {
        return empty;
    }

    public void clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    /** The strokes on a white background, at the view's size. */
    public Bitmap getSignatureBitmap() {
        // createBitmap throws on a zero width or height. Before layout the view is 0×0, and the
        // max turns that case into a 1×1 white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A fresh ARGB_8888 bitmap is transparent, so the white fill gives the strokes a solid
        // background.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
