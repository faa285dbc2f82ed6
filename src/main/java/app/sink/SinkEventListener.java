package app.sink;

import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import java.io.IOException;

import n.a.a.b.h_2;
import n.a.a.i.f_2;
import n.a.a.j.x;

/**
 * Forwards player events to a sink. Each forward runs on a new thread, so sink calls never block
 * the caller.
 */
public class SinkEventListener implements x.e_2 {
    public final SpotifySink sink;

    public SinkEventListener(SpotifySink sink) {
        this.sink = sink;

    }

    /**
     * Null contents from K() are skipped. IOException is logged at level 5.
     */
    private void applyAlbumArt(x currentTrack) {
        try {
            byte[] contents = currentTrack.K();
            if (contents != null) {
                sink.onRemoteMessage(contents);
            }
        } catch (IOException exception) {
            CommonUtils.logWithTrace(5, "Failed downloading image.", exception);
        }
    }

    private void applyTrackInfo(h_2 metaInfo) {
        // g() true passes three values. Otherwise, if f() is true, only e() is passed with empty
        // album and uri. If neither is true, nothing is passed.
        if (metaInfo.g()) {
            sink.onDeviceInfo(metaInfo.c(), metaInfo.b(), metaInfo.e());
        } else if (metaInfo.f()) {
            sink.onDeviceInfo(metaInfo.e(), "", "");
        }
    }

    @Override
    public void a(x currentTrack, long currentPosition) {
        h_2 metaInfo = currentTrack.L();
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void g(x currentTrack, h_2 metaInfo) {
        requestAlbumArt(currentTrack);
        dispatchTrackInfo(metaInfo);
    }

    @Override
    public void m(x currentTrack) {
        // Any call to m marks the sink ERROR.
        sink.setState(Sink.SinkState.ERROR);
        CommonUtils.log(Log.ERROR, "Got exception with sink " + sink);
    }

    public final void requestAlbumArt(final x currentTrack) {
        // Gated on supportsVolume2, which DlnaSink answers false, so DLNA sinks never get album
        // art here.
        if (sink.supportsVolume2()) {
            new Thread(() -> applyAlbumArt(currentTrack)).start();
        }
    }

    public final void dispatchTrackInfo(final h_2 metaInfo) {
        // Null metadata or a sink without playback support is ignored.
        if (metaInfo != null && sink.supportsPlayback()) {
            new Thread(() -> applyTrackInfo(metaInfo)).start();
        }
    }

    @Override
    public void b(x playerStatePlaybackModel, f_2 item, h_2 metaInfo, boolean flag) {
    }

    @Override
    public void c(x playerStatePlaybackModel, String text) {
    }

    @Override
    public void d(x playerStatePlaybackModel, boolean flag, long time) {
    }

    @Override
    public void e(x playerStatePlaybackModel, float value) {
    }

    @Override
    public void f(x playerStatePlaybackModel) {
    }

    @Override
    public void h(x playerStatePlaybackModel) {
    }

    @Override
    public void i(x playerStatePlaybackModel, long time) {
    }

    @Override
    public void j(x playerStatePlaybackModel, long time) {
    }

    @Override
    public void k(x playerStatePlaybackModel, boolean flag) {
    }

    @Override
    public void l(x playerStatePlaybackModel) {
    }
}
