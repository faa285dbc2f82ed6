// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

import java.io.IOException;
import java.net.InetAddress;

import javax.jmdns.JmDNS;

/**
 * The embedded responder: init starts it on its own thread, exit ends it. It is a jmdns instance
 * bound to the IPv4 address the system property "hify.interface" names, else to
 * InetAddress.getLocalHost(). DNSSD calls made while it starts wait for it.
 */
public class DNSSDEmbedded {
    public interface Listener {
        void onStart();

        void onEnd();

        void onError();
    }

    public static volatile Listener listener;

    private static JmDNS jmdns;
    private static boolean starting;
    private static boolean exitRequested;

    public static synchronized void init(Listener l) {
        listener = l;
        starting = true;
        exitRequested = false;
        new Thread(DNSSDEmbedded::run, "DNSSDEmbedded").start();
    }

    /** Asks the running responder to end; does nothing when none runs. */
    public static synchronized void exit() {
        exitRequested = true;
        DNSSDEmbedded.class.notifyAll();
    }

    private static void run() {
        JmDNS dns = null;
        try {
            String address = System.getProperty("hify.interface");
            // "Android" is the host name the responder announces (Android.local.).
            dns = JmDNS.create(address != null ? InetAddress.getByName(address) : InetAddress.getLocalHost(), "Android");
        } catch (IOException e) {
            e.printStackTrace();
        }
        synchronized (DNSSDEmbedded.class) {
            jmdns = dns;
            starting = false;
            DNSSDEmbedded.class.notifyAll();
        }
        Listener l = listener;
        if (dns == null) {
            if (l != null)
                l.onError();
            return;
        }
        if (l != null)
            l.onStart();
        synchronized (DNSSDEmbedded.class) {
            while (!exitRequested)
                try {
                    DNSSDEmbedded.class.wait();
                } catch (InterruptedException e) {
                    break;
                }
            jmdns = null;
        }
        try {
            dns.close();
        } catch (IOException ignored) {
        }
        l = listener;
        if (l != null)
            l.onEnd();
    }

    /** The running responder; kDNSServiceErr_ServiceNotRunning when there is none. */
    static synchronized JmDNS jmdns() throws DNSSDException {
        try {
            while (starting)
                DNSSDEmbedded.class.wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (jmdns == null)
            throw new DNSSDException(-65563);
        return jmdns;
    }
}
