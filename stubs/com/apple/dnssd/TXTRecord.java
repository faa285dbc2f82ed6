// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A TXT record: "key=value" strings, keys matched without regard to case. */
public class TXTRecord {
    private final List<byte[]> entries = new ArrayList<>();

    public TXTRecord() {
    }

    /** Reads the wire form: each string preceded by its length byte. */
    public TXTRecord(byte[] initBytes) {
        for (int i = 0; i < initBytes.length; i += 1 + (initBytes[i] & 0xff))
            if (initBytes[i] != 0)
                entries.add(Arrays.copyOfRange(initBytes, i + 1, i + 1 + (initBytes[i] & 0xff)));
    }

    /** Replaces the entry of the same key in place, or appends a new one. */
    public void set(String key, String value) {
        byte[] entry = (key + "=" + value).getBytes(StandardCharsets.UTF_8);
        int i = indexOf(key);
        if (i < 0)
            entries.add(entry);
        else
            entries.set(i, entry);
    }

    public boolean contains(String key) {
        return indexOf(key) >= 0;
    }

    /** Null when the key is missing or has no value. */
    public String getValueAsString(String key) {
        int i = indexOf(key);
        if (i < 0)
            return null;
        byte[] entry = entries.get(i);
        int eq = separator(entry);
        return eq < entry.length ? new String(entry, eq + 1, entry.length - eq - 1, StandardCharsets.UTF_8) : null;
    }

    public byte[] getRawBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] entry : entries) {
            out.write(entry.length);
            out.write(entry, 0, entry.length);
        }
        return out.toByteArray();
    }

    private int indexOf(String key) {
        for (int i = 0; i < entries.size(); i++) {
            byte[] entry = entries.get(i);
            if (new String(entry, 0, separator(entry), StandardCharsets.UTF_8).equalsIgnoreCase(key))
                return i;
        }
        return -1;
    }

    /** Index of the first '=', or the length when there is none. */
    private static int separator(byte[] entry) {
        int eq = 0;
        while (eq < entry.length && entry[eq] != '=')
            eq++;
        return eq;
    }
}
