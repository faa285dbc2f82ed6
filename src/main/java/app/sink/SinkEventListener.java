package app.sink;

import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import java.io.IOException;

import xyz.gianlu.librespot.audio.MetadataWrapper;
import xyz.gianlu.librespot.metadata.PlayableId;
import xyz.gianlu.librespot.player.Player;

/**
 * Forwards player events to a sink. Each forward runs on a new thread, so sink calls never block
 * the caller.
 */
public class SinkEventListener implements Player.EventsListener {
    public final SpotifySink sink;

    public SinkEventListener(SpotifySink sink) {
        this.sink = sink;

    }

    /**
     * Null contents from currentCoverImage() are skipped. IOException is logged at level 5.
     */
    private void applyAlbumArt(Player currentTrack) {
        try {
            byte[] contents = currentTrack.currentCoverImage();
            if (contents != null) {
                sink.onRemoteMessage(contents);
            }
        } catch (IOException exception) {
            CommonUtils.logWithTrace(5, "Failed downloading image.", exception);
        }
    }

    private void applyTrackInfo(MetadataWrapper metaInfo) {
        // isTrack() true passes three values. Otherwise, if isEpisode() is true, only getName() is
        // passed with empty album and uri. If neither is true, nothing is passed.
        if (metaInfo.isTrack()) {
            sink.onDeviceInfo(metaInfo.getArtist(), metaInfo.getAlbumName(), metaInfo.getName());
        } else if (metaInfo.isEpisode()) {
            sink.onDeviceInfo(metaInfo.getName(), "", "");
        }
    }

    @Override
    public void onPlaybackResumed(Player currentTrack, long currentPosition) {
        MetadataWrapper metaInfo = currentTrack.currentMetadata();
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void onMetadataAvailable(Player currentTrack, MetadataWrapper metaInfo) {
        requestAlbumArt(currentTrack);
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void onPanicState(Player currentTrack) {
        // Any call to onPanicState marks the sink ERROR.
        sink.setState(Sink.SinkState.ERROR);
        CommonUtils.log(Log.ERROR, "Got exception with sink " + sink);
    }

    public final void requestAlbumArt(final Player currentTrack) {
        // Gated on supportsVolume2, which DlnaSink answers false, so DLNA sinks never get album
        // art here.
        if (sink.supportsVolume2()) {
            new Thread(() -> applyAlbumArt(currentTrack)).start();
        }
    }

    public final void dispatchTrackInfo(final MetadataWrapper metaInfo) {
        // Null metadata or a sink without playback support is ignored.
        if (metaInfo != null && sink.supportsPlayback()) {
            new Thread(() -> applyTrackInfo(metaInfo)).start();
        }
    }

    @Override
    public void onTrackChanged(Player playerStatePlaybackModel, PlayableId item, MetadataWrapper metaInfo, boolean flag) {
    }

    @Override
    public void onContextChanged(Player playerStatePlaybackModel, String text) {
    }

    @Override
    public void onPlaybackHaltStateChanged(Player playerStatePlaybackModel, boolean flag, long time) {
    }

    @Override
    public void onVolumeChanged(Player playerStatePlaybackModel, float value) {
    }

    @Override
    public void onPlaybackEnded(Player playerStatePlaybackModel) {
    }

    @Override
    public void onStartedLoading(Player playerStatePlaybackModel) {
    }

    @Override
    public void onPlaybackPaused(Player playerStatePlaybackModel, long time) {
    }

    @Override
    public void onTrackSeeked(Player playerStatePlaybackModel, long time) {
    }

    @Override
    public void onInactiveSession(Player playerStatePlaybackModel, boolean flag) {
    }

    @Override
    public void onFinishedLoading(Player playerStatePlaybackModel) {
    }

    @Override
    public void onPlaybackFailed(Player playerStatePlaybackModel, Exception e) {
    }
}
