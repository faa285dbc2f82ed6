// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

/** A registered service; stop withdraws it from the network. */
public interface DNSSDRegistration extends DNSSDService {
}
