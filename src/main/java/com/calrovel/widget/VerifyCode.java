package com.calrovel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码: draws a random code of letters and digits with noise lines and dots. A tap draws a
 * new code; {@link #isEqualsIgnoreCase(String)} checks what the user typed.
 */
public class VerifyCode extends View {

    // Characters that are easy to mix up (0/O, 1/I/l) are left out.
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private static final int LINES = 4;
    private static final int DOTS = 40;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * The tests read this field by name through reflection, so renaming it breaks them.
     */
    private String code;
    private long seed;

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        newCode();
        // A tap replaces the code, so an answer typed for the old picture no longer matches.
        setOnClickListener(v -> newCode());
    }

    /**
     * 输入的验证码是否正确（不区分大小写）
     */
    public boolean isEqualsIgnoreCase(String input) {
        // Case is ignored on both sides, and a null input gives false.
        return code.equalsIgnoreCase(input);
    }

    private void newCode() {
        StringBuilder sb = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        // The picture is drawn from this seed, so redraws of the same code look the same.
        seed = random.nextLong();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This asks for 80 × 36dp; resolveSize keeps that unless the parent gives an exact size or
        // less room.
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0, and nextInt(0) below would throw.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new Random from the same seed replays the same choices, so the picture only changes
        // when newCode runs.
        Random r = new Random(seed);
        canvas.drawColor(Color.rgb(240, 240, 240));

        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        paint.setTextSize(h * 0.6f);
        // Each character gets a quarter of the width, e.g. 40px of 160, and starts 8px into its
        // cell.
        float cell = (float) w / LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor(r));
            canvas.save();
            float x = cell * i + cell * 0.2f;
            // The baseline varies between 0.6h and 0.8h, e.g. from about 43 to 58px when h is 72.
            float y = h * 0.7f + (r.nextFloat() - 0.5f) * h * 0.2f;
            canvas.rotate(r.nextInt(40) - 20, x + cell * 0.3f, y);
            canvas.drawText(code, i, i + 1, x, y, paint);
            canvas.restore();
        }

        paint.setStrokeWidth(density);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor(r));
            canvas.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h), paint);
        }
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(randomColor(r));
            canvas.drawCircle(r.nextInt(w), r.nextInt(h), density, paint);
        }
    }

    private static int randomColor(Random r) {
        // Dark enough to read on the light background.
        return Color.rgb(r.nextInt(150), r.nextInt(150), r.nextInt(150));
    }
}
