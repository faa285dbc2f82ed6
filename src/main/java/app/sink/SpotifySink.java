/*
 * Connects a sink to Spotify through the librespot library. It builds a Session from credentials
 * and a Player whose audio goes to RealtimeAudioOutput, with this sink passed as the output's
 * parameter. Credentials come from memory, as a blob or a password, or from a per-sink file in the
 * app data directory that the session writes; setCredentials deletes that file on every call.
 * login and reconnect replace the credentials and call restartSink, which runs connect and then
 * republishes over NSD. Subclasses provide audio writing and the display of track info and album
 * art.
 */
package app.sink;

import android.util.Log;

import com.spotify.connectstate.Connect;

import app.main.AppSettings;
import app.rate.AppRater;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.util.CommonUtils;
import eu.dalvilio.util.Sha1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import xyz.gianlu.librespot.audio.decoders.Decoders;
import xyz.gianlu.librespot.audio.format.SuperAudioFormat;
import xyz.gianlu.librespot.core.Session;
import xyz.gianlu.librespot.core.TimeProvider;
import xyz.gianlu.librespot.mercury.MercuryClient;
import xyz.gianlu.librespot.player.Player;
import xyz.gianlu.librespot.player.PlayerConfiguration;

public abstract class SpotifySink extends Sink {
    static {
        // 注册 Vorbis 和 MP3 的解码器
        Decoders.removeDecoders(SuperAudioFormat.VORBIS);
        Decoders.removeDecoders(SuperAudioFormat.MP3);
        // The library's own decoders for both formats are removed just above, so from class load
        // on these codec classes handle Vorbis and MP3 for every Player.
        Decoders.registerDecoder(SuperAudioFormat.VORBIS, OggVorbisCodec.class);
        Decoders.registerDecoder(SuperAudioFormat.MP3, Mp3Codec.class);
    }

    public final String deviceId;
    public Credentials credentials;
    public Session spotifySession;
    public Player player;

    public final File credentialsFile;

    public SpotifySink(String sinkId, String defaultAlias) {
        super(sinkId, defaultAlias);
        // SHA-1 hex of the alias, default alias and device name, fixed at construction, so
        // renaming the sink later does not change it.
        deviceId = Sha1.encodeAsHex((this.getAlias() + this.getDefaultAlias() + CommonUtils.getDeviceName()).getBytes(Charset.defaultCharset()));
        // One credentials file per sink, named from the id with non-alphanumerics stripped: the id
        // "a:b-1" gives "credentials-ab1".
        credentialsFile = new File(HiFyApplication.getAppContext().getApplicationInfo().dataDir,
                "credentials-" + sinkId.replaceAll("[^A-Za-z0-9]", ""));
    }

    @Override
    public void login(String userName, String password) {
        CommonUtils.log(Log.INFO, "Starting login via userName & password..");
        Credentials newCredentials = new Credentials(userName, password);
        // Makes the following connect show a toast with the outcome of this login.
        forceLogin = true;
        reconnect(newCredentials);
    }

    @Override
    public void connect() {
        // With neither credentials in memory nor a stored file there is nothing to log in with, so
        // no session is made.
        if (credentials == null && !this.credentialsFile.exists()) {
            CommonUtils.log(Log.DEBUG, "No credentials available, not creating session!");
            return;
        }
        // Closes any previous player and session first, so only one of each exists at a time.
        closeSession();
        try {
            CommonUtils.log(Log.INFO, "Publishing '" + this.getName() + "' at Spotify..");
            try {
                // 创建会话配置
                Session.Configuration.Builder confBuilder = new Session.Configuration.Builder();
                confBuilder.setCacheEnabled(false);
                confBuilder.setCacheDir(HiFyApplication.getAppContext().getCacheDir());
                // The session saves credentials into credentialsFile, and sessionBuilder.stored()
                // reads them back on later connects.
                confBuilder.setStoreCredentials(true);
                confBuilder.setTimeSynchronizationMethod(TimeProvider.Method.PING);
                confBuilder.setDoCacheCleanUp(true);
                confBuilder.setStoredCredentialsFile(this.credentialsFile);
                Session.Configuration conf = confBuilder.build();

                // 创建会话
                Session.Builder sessionBuilder = new Session.Builder(conf);
                sessionBuilder.setDeviceType(Connect.DeviceType.SPEAKER);
                sessionBuilder.setDeviceName(this.getName());
                sessionBuilder.setDeviceId(this.getDeviceId());
                // Credentials in memory take precedence over the file, and a blob over a password.
                if (this.credentials != null) {
                    if (this.credentials.getBlob() != null) // 使用用户名 + 凭据登录
                    {
                        sessionBuilder.blob(this.credentials.getUsername(), this.credentials.getBlob());
                    } else // 使用用户名 + 密码登录
                    {
                        sessionBuilder.userPass(this.credentials.getUsername(), this.credentials.getPassword());
                    }
                } else {
                    sessionBuilder.stored();
                }
                this.spotifySession = sessionBuilder.create();

                // 创建播放器配置
                PlayerConfiguration.Builder playerConfigBuilder = new PlayerConfiguration.Builder();
                playerConfigBuilder.setAutoplayEnabled(AppSettings.isAutoplayEnabled());
                // Converts seconds to milliseconds: 3 becomes 3000.
                playerConfigBuilder.setCrossfadeDuration(AppSettings.getCrossfadeDurationSeconds() * 1000);
                playerConfigBuilder.setEnableNormalisation(false);
                // Maps the stored 0-100 volume onto 0-65536: the default 50 becomes 32768.
                playerConfigBuilder.setInitialVolume((int) (this.getVolume() / 100.0f * 65536.0f));
                playerConfigBuilder.setLogAvailableMixers(false);
                playerConfigBuilder.setMixerSearchKeywords(new String[]{this.getSinkId()});
                playerConfigBuilder.setNormalisationPregain(0f);
                playerConfigBuilder.setOutput(PlayerConfiguration.AudioOutput.CUSTOM);
                playerConfigBuilder.setOutputClass(RealtimeAudioOutput.class.getName());
                // Passes this sink to the output class so that the output instance can reach it.
                playerConfigBuilder.setOutputClassParams(new SpotifySink[]{this});
                playerConfigBuilder.setPreferredQuality(AppSettings.getPlaybackQuality().getAudioQuality());
                playerConfigBuilder.setPreloadEnabled(true);
                playerConfigBuilder.setReleaseLineDelay(Integer.MAX_VALUE);
                playerConfigBuilder.setVolumeSteps(30);
                PlayerConfiguration playerConfig = playerConfigBuilder.build();

                // 创建播放器
                this.player = new Player(playerConfig, this.spotifySession);
                // The listener gets this sink so player events can update it.
                this.player.addEventsListener(new SinkEventListener(this));
                CommonUtils.log(Log.INFO, "Successfully published '" + this.getName() + "' at Spotify!");
                this.notifyLoginSuccess();
            } catch (IllegalArgumentException e) {
                CommonUtils.logWithTrace(Log.INFO, "Got Exception while creating session, removing previous credentials!", e);
                // Clears the credentials and their file, so later connects return early until new
                // ones are given.
                this.setCredentials(null);
            }
            // Broadcast after success and also after the session failure above, so listeners are
            // told either way.
            this.notifyStateChanged();
        } catch (IOException | GeneralSecurityException | MercuryClient.MercuryException ex) {
            CommonUtils.logWithTrace(Log.ERROR, "Got Exception while creating session!", ex);
            // restartSink, connect's caller, republishes over NSD after this.
        } catch (Session.SpotifyAuthenticationException ex) {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to authenticate at Spotify!", ex);
            // Clears the credentials as above, then shows the failure toast if the login was
            // forced.
            this.setCredentials(null);
            this.notifyLoginFailure(ex.getMessage());
        }
    }

    @Override
    public void closeSession() {
        CommonUtils.log(Log.INFO, "Closing current player..");
        // The player is closed before the session it uses.
        if (this.player != null) {
            try {
                this.player.close();
            } catch (Exception ignore) {
            }

            try {
                CommonUtils.log(Log.INFO, "Having a catnap..");
                // A short pause between closing the player and closing the session; an interrupt
                // just ends it early.
                Thread.sleep(500);
            } catch (InterruptedException ignore) {
            }
            // Nulling the fields makes isConnected false, and a repeated call then only logs.
            this.player = null;
            CommonUtils.log(Log.INFO, "Current player closed!");
        } else {
            CommonUtils.log(Log.INFO, "No player active!");
        }
        CommonUtils.log(Log.INFO, "Closing current session..");
        if (this.spotifySession != null) {
            try {
                this.spotifySession.close();
            } catch (Exception ignored) {
            }
            this.spotifySession = null;
            CommonUtils.log(Log.INFO, "Current session closed!");
        } else {
            CommonUtils.log(Log.INFO, "No session active!");
        }
    }

    public boolean setActive(boolean active) {

        if (active) {
            CommonUtils.log(Log.INFO, "Activating sink " + this.getAlias());
            // isActive is checked only after the state change, and its result becomes the return
            // value.
            this.setState(Sink.SinkState.CONNECTED);
            if (!this.isActive()) {
                return false;
            }
        } else {
            CommonUtils.log(Log.INFO, "Stopping sink " + this.getAlias());
            // The state goes to DISCONNECTED before disconnect runs; unless CommonUtils.isTrial()
            // is true, each stop then counts as a rating launch.
            this.setState(Sink.SinkState.DISCONNECTED);
            this.disconnect();
            CommonUtils.log(Log.INFO, "Stopped sink " + this.getAlias());
            if (!CommonUtils.isTrial()) {
                AppRater.checkLaunch(HiFyApplication.getAppContext());
            }
        }
        return true;
    }

    public abstract boolean supportsAlbumArt();

    public abstract boolean supportsTrackInfo();

    public abstract boolean isReady();

    public abstract void writeAudioData(byte[] data) throws IOException, InterruptedException;

    public abstract void onAlbumArt(byte[] image);

    public abstract void onTrackInfo(String artist, String album, String title);

    public final void setCredentials(Credentials val) {
        // Deletes the stored file on every call, even when new credentials are given, so connect
        // uses the ones in memory.
        this.credentialsFile.delete();
        this.credentials = val;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String getConnectId() {
        // The session username while a valid session exists, otherwise null.
        return this.isConnected() ? this.spotifySession.username() : null;
    }

    @Override
    public String getActiveUser() {
        // The connect id, empty whenever there is no open session.
        String user = this.getConnectId();
        return user != null ? user : "";
    }

    @Override
    public boolean isConnected() {
        // Needs both a session object and a session that is still valid.
        return this.spotifySession != null && this.spotifySession.isValid();
    }

    @Override
    public void reconnect(Credentials credentials) {
        if (this.isConnected()) {
            // When already connected as the same user this only logs; the credentials are replaced
            // and the sink restarted in every case.
            if (this.spotifySession.apWelcome().getCanonicalUsername().equals(credentials.getUsername())) {
                CommonUtils.log(Log.WARN, "Device is already connected for user, recreating session!");
            }
        }
        this.setCredentials(credentials);
        this.restartSink();
    }
}
