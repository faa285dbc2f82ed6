/*
 * Output codecs. toString returns the MIME type, so displaying a constant shows that MIME string.
 */
package app.main.audio;

public enum  AudioCodec {
	WAV("audio/wav"),
	LPCM("audio/L16;rate=44100;channels=2"),
	MP3("audio/mpeg");
	
	public final String mimeType;
	
	AudioCodec(String mimeType) {
		this.mimeType = mimeType;
	}
	
	public String getMimeType() {
		return mimeType;
	}
	
	@Override
	public String toString() {
		return getMimeType();
	}
}
