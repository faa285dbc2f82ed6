// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

public interface BaseListener {
    void operationFailed(DNSSDService service, int errorCode);
}
