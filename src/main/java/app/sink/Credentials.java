/*
 * Holds login data for a sink: a username with either a password or a binary blob, depending on
 * the constructor used, while the other field stays null. SpotifySink.connect uses the blob first
 * when it is set.
 */
package app.sink;

import java.io.Serializable;

public class Credentials implements Serializable {
    public String username;
    public String password;
    public byte[] blob;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public Credentials(String username, byte[] blob) {
        this.username = username;
        this.blob = blob;
    }

    public String getUsername() {
        return this.username;
    }

    public byte[] getBlob() {
        return this.blob;
    }

    public String getPassword() {
        return this.password;
    }
}
