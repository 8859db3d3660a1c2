/*
 * Draws the scan overlay and defines the square that MessageHandler crops camera frames to.
 * getFramingRect computes the square from the current view size, and onDraw paints the mask, the
 * corner marks and the scan line, then schedules another draw of the square alone, so the line
 * keeps moving for as long as the view is drawn.
 */
package com.calrovel.camerascanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框: laid over the camera preview, it darkens everything outside a centered square, marks
 * the square's corners and runs a scan line down it. Codes are read inside this square.
 */
public final class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF01994B;
    /**
     * Delay between redraws of the scan line: 16 ms, about 60 frames a second.
     */
    private static final long ANIMATION_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp; the corner marks, the line's thickness and its step are given in dp and
     * scaled by this.
     */
    private final float density;
    /**
     * One Rect reused on every call, so the returned object changes when the method runs again;
     * callers should not keep it.
     */
    private final Rect frame = new Rect();
    private int laserTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The scan square in this view's coordinates, or null before the view is laid out.
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        // The side is two thirds of the shorter edge: a 1080 x 1920 view gives side 720, left 180
        // and top 600.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four strips cover everything outside the square: the full width above and below it, and
        // the two sides beside it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Four corner marks.
        paint.setColor(FRAME_COLOR);
        // Each corner mark is two bars, 20 dp long and 4 dp thick, that meet at the corner.
        int len = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        // The scan line moves down the square and starts again at the top.
        if (laserTop < frame.top || laserTop >= frame.bottom - thick) {
            laserTop = frame.top;
        } else {
            laserTop += (int) (3 * density);
        }
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + density * 2, paint);

        // Only the square is redrawn each time; the mask and corners stay the same between frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
