/*
 * Replaces the URLSpans in a TextView's text with a subclass that draws links without underlines.
 */
package app.main;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public class LinkUnderlineRemover {
	@SuppressLint("ParcelCreator")
	public static class NoUnderlineUrlSpan extends URLSpan {
		public NoUnderlineUrlSpan(String url) {
			super(url);
		}

		@Override
		public void updateDrawState(TextPaint drawState) {
			// super applies the usual link styling first, then only the underline is turned off.
			super.updateDrawState(drawState);
			drawState.setUnderlineText(false);
		}
	}

	public static void stripUrlUnderlines(TextView textView) {
		// The cast requires the view to hold Spannable text and throws ClassCastException
		// otherwise.
		Spannable text = (Spannable) textView.getText();

		for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			text.removeSpan(span);
			span = new NoUnderlineUrlSpan(span.getURL());
			// Each replacement keeps the original URL and range. setText then makes the view
			// redraw with the new spans.
			text.setSpan(span, start, end, 0);
		}

		textView.setText(text);
	}
}
