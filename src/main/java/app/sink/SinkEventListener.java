/*
 * Forwards player events to one sink. New metadata triggers album-art and track-info delivery,
 * resumed playback sends the current track info again, and a panic puts the sink into the error
 * state. Each delivery runs on a new thread and only when the sink reports support for it, so the
 * player's callback returns without waiting for the sink. All other player events are ignored.
 */
package app.sink;

import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import java.io.IOException;

import xyz.gianlu.librespot.audio.MetadataWrapper;
import xyz.gianlu.librespot.metadata.PlayableId;
import xyz.gianlu.librespot.player.Player;

public class SinkEventListener implements Player.EventsListener {
    public final SpotifySink sink;

    public SinkEventListener(SpotifySink sink) {
        this.sink = sink;

    }

    /**
     * Null contents from currentCoverImage() are skipped. IOException is logged as a warning.
     */
    private void applyAlbumArt(Player player) {
        try {
            byte[] contents = player.currentCoverImage();
            if (contents != null) {
                sink.onAlbumArt(contents);
            }
        } catch (IOException exception) {
            CommonUtils.logWithTrace(Log.WARN, "Failed downloading image.", exception);
        }
    }

    private void applyTrackInfo(MetadataWrapper metaInfo) {
        // isTrack() true passes three values. Otherwise, if isEpisode() is true, only getName() is
        // passed with empty album and title. If neither is true, nothing is passed.
        if (metaInfo.isTrack()) {
            sink.onTrackInfo(metaInfo.getArtist(), metaInfo.getAlbumName(), metaInfo.getName());
        } else if (metaInfo.isEpisode()) {
            sink.onTrackInfo(metaInfo.getName(), "", "");
        }
    }

    @Override
    public void onPlaybackResumed(Player player, long currentPosition) {
        // A null result is skipped by dispatchTrackInfo.
        MetadataWrapper metaInfo = player.currentMetadata();
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void onMetadataAvailable(Player player, MetadataWrapper metaInfo) {
        // Album art and track info are requested independently, and each checks its own support
        // flag.
        requestAlbumArt(player);
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void onPanicState(Player player) {
        // Any call to onPanicState marks the sink ERROR.
        sink.setState(Sink.SinkState.ERROR);
        CommonUtils.log(Log.ERROR, "Got exception with sink " + sink);
    }

    public final void requestAlbumArt(final Player player) {
        // Gated on supportsAlbumArt, which DlnaSink answers false, so DLNA sinks never get album
        // art here.
        if (sink.supportsAlbumArt()) {
            // Each request gets a fresh thread, so nothing orders album-art delivery against
            // track-info delivery.
            new Thread(() -> applyAlbumArt(player)).start();
        }
    }

    public final void dispatchTrackInfo(final MetadataWrapper metaInfo) {
        // For DlnaSink, supportsTrackInfo returns its running field.
        if (metaInfo != null && sink.supportsTrackInfo()) {
            new Thread(() -> applyTrackInfo(metaInfo)).start();
        }
    }

    @Override
    public void onTrackChanged(Player player, PlayableId item, MetadataWrapper metaInfo, boolean flag) {
    }

    @Override
    public void onContextChanged(Player player, String text) {
    }

    @Override
    public void onPlaybackHaltStateChanged(Player player, boolean flag, long time) {
    }

    @Override
    public void onVolumeChanged(Player player, float value) {
    }

    @Override
    public void onPlaybackEnded(Player player) {
    }

    @Override
    public void onStartedLoading(Player player) {
    }

    @Override
    public void onPlaybackPaused(Player player, long time) {
    }

    @Override
    public void onTrackSeeked(Player player, long time) {
    }

    @Override
    public void onInactiveSession(Player player, boolean flag) {
    }

    @Override
    public void onFinishedLoading(Player player) {
    }

    @Override
    public void onPlaybackFailed(Player player, Exception e) {
    }
}
