/*
 * A view that takes its width from the parent and sets its own height to a card's proportions,
 * then outlines its bounds in a white stroke whose width scales with screen density.
 */
package com.bridevan.mobile.crm.ui.snap.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame a business card is lined up in over the preview; the snap is cropped to it. It keeps
 * a card's shape, 3.5 by 2, across its width.
 */
public class CameraOverlayView extends View {

    /**
     * 3.5 / 2 = 1.75, so a width of 700 px gives a height of 400 px.
     */
    private static final float CARD_ASPECT_RATIO = 3.5f / 2f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp; at density 2.0 that is 6 px.
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. The cast truncates, so 701 / 1.75 = 400.57 becomes 400.
        setMeasuredDimension(width, (int) (width / CARD_ASPECT_RATIO));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on the rectangle's edge. Insetting by half the stroke keeps its
        // outer half from being clipped at the view's bounds.
        float inset = framePaint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
    }
}
