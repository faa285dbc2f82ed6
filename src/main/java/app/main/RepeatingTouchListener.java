/*
 * Touch listener that clicks once on press and then repeats the click while the press is held. It
 * posts `repeater` on a Handler created with the listener, on the thread that constructs it. For
 * example, with initialDelay 400 and repeatInterval 100, clicks fire at 0, 400, 500, 600 ms and so
 * on until release.
 */
package app.main;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class RepeatingTouchListener implements View.OnTouchListener {
	public Handler handler = new Handler();
	public int initialDelay;
	public final int repeatInterval;
	public final View.OnClickListener listener;
	public View pressedView;

	public Runnable repeater = new Runnable() {
		@Override
		public void run() {
			// The runnable reschedules itself before calling the listener, so repeating continues
			// until it is removed on UP or CANCEL.
			handler.postDelayed(this, repeatInterval);
			listener.onClick(pressedView);
		}
	};

	public RepeatingTouchListener(int initialDelay, int repeatInterval, View.OnClickListener listener) {
		if (listener == null)
			throw new IllegalArgumentException("null runnable");
		if (initialDelay < 0 || repeatInterval < 0)
			throw new IllegalArgumentException("negative interval");

		this.initialDelay = initialDelay;
		this.repeatInterval = repeatInterval;
		this.listener = listener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch(motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Removing the pending repeater first stops a second DOWN from starting a parallel
				// repeat chain.
				handler.removeCallbacks(repeater);
				handler.postDelayed(repeater, initialDelay);
				pressedView = view;
				listener.onClick(view);
				
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handler.removeCallbacks(repeater);
				pressedView = null;
				return true;
		}

		// Other actions, such as ACTION_MOVE, are not consumed and leave any repeat running.
		return false;
	}
}
