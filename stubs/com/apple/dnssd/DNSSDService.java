// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

/** A running browse, resolve, query or registration; stop ends it. */
public interface DNSSDService {
    void stop();
}
