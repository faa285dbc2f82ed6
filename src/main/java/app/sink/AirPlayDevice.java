package app.sink;

import java.io.IOException;

/**
 * An AirPlay receiver found by AirPlayDiscoverer, keyed by its DNS-SD service name; the device name
 * is its default alias. It holds what the discoverer read from the TXT record and the address. The
 * RAOP client that streams to it comes with the AirPlay issue: until then it never becomes active
 * or ready, drops the audio it is handed and has no volume control.
 */
public class AirPlayDevice extends SpotifySink {
    public final static String SINK_PREFIX = "airplay";

    public boolean encryptionEnabled = false;
    public boolean textMetadata = false;
    public boolean artworkMetadata = false;
    public int port;
    public String address;

    public AirPlayDevice(String serviceName, String deviceName) {
        super(serviceName, deviceName);
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public void setTextMetadata(boolean textMetadata) {
        this.textMetadata = textMetadata;
    }

    public void setArtworkMetadata(boolean artworkMetadata) {
        this.artworkMetadata = artworkMetadata;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean supportsVolume() {
        return false;
    }

    @Override
    public boolean supportsVolume2() {
        return false;
    }

    @Override
    public boolean supportsPlayback() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void writeAudioData(byte[] data) throws IOException {
    }

    @Override
    public void applyVolume(int volume) {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void onRemoteMessage(byte[] data) {
    }

    @Override
    public void onDeviceInfo(String deviceName, String deviceType, String deviceTypeDisplay) {
    }

    @Override
    public String getTypeName() {
        return SINK_PREFIX;
    }

    @Override
    public String getDefaultAlias() {
        return "AirPlay";
    }
}
