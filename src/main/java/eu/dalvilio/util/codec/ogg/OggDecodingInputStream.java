package eu.dalvilio.util.codec.ogg;

import app.audio.stream.SeekableInputStream;

import com.jcraft.jogg.Packet;
import com.jcraft.jogg.Page;
import com.jcraft.jogg.StreamState;
import com.jcraft.jogg.SyncState;
import com.jcraft.jorbis.Block;
import com.jcraft.jorbis.Comment;
import com.jcraft.jorbis.DspState;
import com.jcraft.jorbis.Info;

import java.io.EOFException;
import java.io.IOException;

/**
 * Decodes an Ogg Vorbis stream with jorbis into 16-bit little-endian stereo PCM (mono input is
 * written to both channels). The headers are read on the first read or seek.
 */
public class OggDecodingInputStream {

    /**
     * The decoding library. Not a constant, so reading it initializes the class.
     */
    public static String library = "jorbis";

    private static final int CHUNK = 4096;

    private final SeekableInputStream in;
    private final byte[] chunk = new byte[CHUNK];

    private final SyncState oy = new SyncState();
    private final StreamState os = new StreamState();
    private final Page og = new Page();
    private final Packet op = new Packet();
    private final Info vi = new Info();
    private final Comment vc = new Comment();
    private final DspState vd = new DspState();
    private final Block vb = new Block(vd);
    private final float[][][] pcmInfo = new float[1][][];
    private int[] pcmIndex;

    private boolean initialized;
    /**
     * Set by a seek until a decoded packet with a granule position tells where the output stands.
     */
    private boolean seeking;
    /**
     * Sample position of the next sample handed out.
     */
    private long samplePos;
    private long seekTarget;
    private long skip;

    public OggDecodingInputStream(SeekableInputStream in) {
        this.in = in;
    }

    private boolean fill() throws IOException {
        int n = in.read(chunk);
        if (n == -1) {
            return false;
        }
        int index = oy.buffer(n);
        System.arraycopy(chunk, 0, oy.data, index, n);
        oy.wrote(n);
        return true;
    }

    private void nextPage() throws IOException {
        int r;
        while ((r = oy.pageout(og)) != 1) {
            if (r == 0 && !fill()) {
                throw new EOFException("Unexpected end of Ogg stream");
            }
        }
    }

    private void readHeaders() throws IOException {
        nextPage();
        os.init(og.serialno());
        os.pagein(og);
        vi.init();
        vc.init();
        int headers = 0;
        while (headers < 3) {
            int r = os.packetout(op);
            if (r == 1) {
                if (vi.synthesis_headerin(vc, op) < 0) {
                    throw new IOException("Not a Vorbis stream");
                }
                headers++;
            } else if (r == 0) {
                nextPage();
                os.pagein(og);
            }
        }
        vd.synthesis_init(vi);
        vb.init(vd);
        pcmIndex = new int[vi.channels];
        initialized = true;
    }

    public synchronized int read(byte[] b) throws IOException {
        if (!initialized) {
            readHeaders();
        }
        while (true) {
            int samples = vd.synthesis_pcmout(pcmInfo, pcmIndex);
            if (samples > 0) {
                if (seeking) {
                    vd.synthesis_read(samples);
                    continue;
                }
                if (skip > 0) {
                    int n = (int) Math.min(samples, skip);
                    vd.synthesis_read(n);
                    skip -= n;
                    samplePos += n;
                    continue;
                }
                int n = Math.min(samples, b.length / 4);
                float[][] pcm = pcmInfo[0];
                int o = 0;
                for (int i = 0; i < n; i++) {
                    for (int c = 0; c < 2; c++) {
                        int ch = Math.min(c, vi.channels - 1);
                        int v = (int) (pcm[ch][pcmIndex[ch] + i] * 32767f);
                        if (v > 32767) {
                            v = 32767;
                        } else if (v < -32768) {
                            v = -32768;
                        }
                        b[o++] = (byte) v;
                        b[o++] = (byte) (v >> 8);
                    }
                }
                vd.synthesis_read(n);
                samplePos += n;
                return o;
            }
            int r = os.packetout(op);
            if (r == 1) {
                if (vb.synthesis(op) == 0) {
                    vd.synthesis_blockin(vb);
                    if (seeking && op.granulepos != -1) {
                        // The output decoded so far ends at this packet's granule position;
                        // samples from there up to the seek target are dropped.
                        samplePos = op.granulepos - vd.synthesis_pcmout(pcmInfo, pcmIndex);
                        skip = Math.max(0, seekTarget - samplePos);
                        seeking = false;
                    }
                }
            } else if (r == 0) {
                int p = oy.pageout(og);
                if (p == 1) {
                    os.pagein(og);
                } else if (p == 0 && !fill()) {
                    return -1;
                }
            }
        }
    }

    /**
     * Granule position of the first page that has one at or after the byte offset, or -1 at the
     * end of the stream.
     */
    private long granuleAt(long offset) throws IOException {
        in.seek(offset);
        oy.reset();
        while (true) {
            int r = oy.pageout(og);
            if (r == 1 && og.granulepos() != -1) {
                return og.granulepos();
            }
            if (r == 0 && !fill()) {
                return -1;
            }
        }
    }

    /**
     * Bisects the byte range on page granule positions, then decodes on from there.
     */
    public synchronized void seekMs(int ms) throws IOException {
        if (!initialized) {
            readHeaders();
        }
        long target = (long) ms * vi.rate / 1000;
        long lo = 0;
        long hi = in.getLength();
        while (hi - lo > CHUNK * 4) {
            long mid = (lo + hi) / 2;
            long granule = granuleAt(mid);
            if (granule != -1 && granule < target) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        in.seek(lo);
        oy.reset();
        os.reset();
        vd.synthesis_init(vi);
        vb.init(vd);
        seekTarget = target;
        // From the start of the stream the position is known; elsewhere the first packet with a
        // granule position tells it.
        seeking = lo > 0;
        samplePos = 0;
        skip = target;
    }

    public synchronized long tellMs() {
        if (!initialized) {
            return 0;
        }
        return (seeking ? seekTarget : samplePos + skip) * 1000 / vi.rate;
    }

    public void close() {
        in.close();
    }
}
