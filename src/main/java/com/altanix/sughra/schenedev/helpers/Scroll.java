/*
 * Works as a scrollable canvas. setOnDrawListener gives the drawing callback and the content size,
 * and onMeasure fits the view to that size within the parent's limits. onTouchEvent turns finger
 * drags into a translation kept in matrix, and onDraw applies that matrix before handing the
 * canvas to the listener. The listener must be set before the view is first drawn, because onDraw
 * calls it directly.
 */
package com.altanix.sughra.schenedev.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture of a given size that the listener draws; a finger drag scrolls it, never past
 * the picture's edges.
 */
public class Scroll extends View {

	public interface OnDrawListener {
		void onDraw(Canvas canvas, Matrix matrix);
	}

	private OnDrawListener listener;
	private int contentWidth, contentHeight;
	private final Matrix matrix = new Matrix();
	private float offsetX, offsetY, lastX, lastY;

	public Scroll(Context context) {
		super(context);
	}

	public void setOnDrawListener(OnDrawListener listener, int width, int height) {
		this.listener = listener;
		contentWidth = width;
		contentHeight = height;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec),
				resolveSize(contentHeight, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Saving and restoring keeps the translation from reaching anything drawn on this canvas
		// after the listener.
		canvas.save();
		canvas.concat(matrix);
		listener.onDraw(canvas, matrix);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Moving the finger from x 200 to 170 adds 30 to offsetX. If the picture is narrower than
		// the view, the upper bound is negative and max pins the offset at 0, so there is no
		// scrolling.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// The offsets stay between 0 and the part of the picture that does not fit.
			offsetX = Math.max(0, Math.min(offsetX + lastX - event.getX(), contentWidth - getWidth()));
			offsetY = Math.max(0, Math.min(offsetY + lastY - event.getY(), contentHeight - getHeight()));
			matrix.setTranslate(-offsetX, -offsetY);
			invalidate();
		}
		// This runs for every action, including ACTION_DOWN, so the first move is measured from
		// where the finger landed.
		lastX = event.getX();
		lastY = event.getY();
		// Returning true keeps the gesture here, so the following move events reach this view.
		return true;
	}
}
