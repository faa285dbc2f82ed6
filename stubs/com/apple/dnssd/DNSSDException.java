// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

/** Carries a DNS-SD error code (kDNSServiceErr_*). */
public class DNSSDException extends Exception {
    public DNSSDException(int errorCode) {
        super("DNS-SD error " + errorCode);
    }
}
