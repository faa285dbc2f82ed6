package app.main;

import xyz.gianlu.librespot.audio.decoders.AudioQuality;

/**
 * AppSettings stores constant names, so a renamed constant makes a stored value fail valueOf.
 */
public enum PlaybackQuality {
	NORMAL(AudioQuality.NORMAL),
	HIGH(AudioQuality.HIGH),
	EXTREME(AudioQuality.VERY_HIGH);
	
	public final AudioQuality priority;

	PlaybackQuality(AudioQuality priority) {
		this.priority = priority;
	}

	public AudioQuality getPriority() {
		return priority;
	}
}
