package app.audio.stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream with a known length that can be repositioned. Positions and lengths are in
 * bytes.
 */
public abstract class SeekableInputStream extends InputStream {

    public abstract long getLength() throws IOException;

    public abstract void seek(long position) throws IOException;

    public abstract long getPosition();

    @Override
    public abstract void close();
}
