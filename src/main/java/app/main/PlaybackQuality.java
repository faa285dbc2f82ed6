/*
 * Maps each user-facing quality level to a librespot AudioQuality. EXTREME maps to VERY_HIGH.
 */
package app.main;

import xyz.gianlu.librespot.audio.decoders.AudioQuality;

public enum PlaybackQuality {
	NORMAL(AudioQuality.NORMAL),
	HIGH(AudioQuality.HIGH),
	EXTREME(AudioQuality.VERY_HIGH);
	
	public final AudioQuality audioQuality;

	PlaybackQuality(AudioQuality audioQuality) {
		this.audioQuality = audioQuality;
	}

	public AudioQuality getAudioQuality() {
		return audioQuality;
	}
}
