/*
 * Turns a standard SeekBar vertical. Measuring and size changes swap width and height, drawing
 * rotates the canvas, and touches map the finger's Y position to progress, with the top at the
 * maximum. The listener is kept in its own field and never passed to the base class, so only this
 * onTouchEvent notifies it.
 */
package com.ixvarex.mp3downloadomega;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

	private SeekBar.OnSeekBarChangeListener seekBarListener;
	@Override
	public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener)
	{
	    this.seekBarListener = listener;
	}
	
	public VerticalSeekBar(Context context) {
		super(context);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Passes height as width so the base class lays the track out along the view's vertical
		// length.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
	    // Measures with swapped specs, then swaps the result back so the view takes its vertical
	    // footprint.
	    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
	    // After the -90 degree rotation the content lies above the origin; translating by -height
	    // moves it back into the view's bounds.
	    c.rotate(-90);
	    c.translate(-getHeight(), 0);

	    super.onDraw(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    if (!isEnabled()) {
	        return false;
	    }

	    switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            if (seekBarListener != null) {
	                seekBarListener.onStartTrackingTouch(this);
	            }
	            break;

	        case MotionEvent.ACTION_MOVE:
	            // Inverts Y so the top is the maximum: with max 100, height 400 and y 100,
	            // progress = 100 - 25 = 75. A touch outside the view gives a value below 0 or
	            // above max, which the listener receives unclamped.
	            int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
	            this.setProgress(progress);
	            // Re-runs the swapped size pass so that the base class recomputes its
	            // size-dependent drawing after the progress change.
	            onSizeChanged(getWidth(), getHeight(), 0, 0);
	            if (seekBarListener != null) {
	                seekBarListener.onProgressChanged(this, progress, true);
	            }
	            break;

	        case MotionEvent.ACTION_UP:
	            setSelected(false);
	            setPressed(false);
	            if (seekBarListener != null) {
	                seekBarListener.onStopTrackingTouch(this);
	            }
	            break;

	        case MotionEvent.ACTION_CANCEL:
	            break;
	    }
	    // Consumes every event while enabled, and ACTION_CANCEL sends the listener no
	    // stop-tracking call.
	    return true;
	}
}
