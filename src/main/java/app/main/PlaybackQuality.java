package app.main;

import n.a.a.b.m.b_2;

/**
 * AppSettings stores constant names, so a renamed constant makes a stored value fail valueOf.
 */
public enum PlaybackQuality {
	NORMAL(b_2.NORMAL),
	HIGH(b_2.HIGH),
	EXTREME(b_2.VERY_HIGH);
	
	public final b_2 priority;

	PlaybackQuality(b_2 priority) {
		this.priority = priority;
	}

	public b_2 getPriority() {
		return priority;
	}
}
