// Stand-in for Apple's DNS-SD Java API (com.apple.dnssd), handing on to jmdns.
package com.apple.dnssd;

import java.io.IOException;
import java.net.Inet4Address;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Browse, resolve, query and register over the responder DNSSDEmbedded runs. Only the domain
 * "local." exists; listeners are called on jmdns's threads or on a thread of their own.
 */
public abstract class DNSSD {
    /** IPv4 addresses of each host name a resolve reported, which queryRecord answers. */
    private static final Map<String, Inet4Address[]> hostAddresses = new ConcurrentHashMap<>();

    public static DNSSDService browse(String regType, final BrowseListener listener) throws DNSSDException {
        final JmDNS jmdns = DNSSDEmbedded.jmdns();
        final String type = type(regType, null);
        final String shortType = dot(regType);
        class Browser implements DNSSDService, ServiceListener {
            @Override
            public void serviceAdded(ServiceEvent event) {
                listener.serviceFound(this, 0, 0, event.getName(), shortType, "local.");
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
                listener.serviceLost(this, 0, 0, event.getName(), shortType, "local.");
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
            }

            @Override
            public void stop() {
                jmdns.removeServiceListener(type, this);
            }
        }
        Browser browser = new Browser();
        jmdns.addServiceListener(type, browser);
        return browser;
    }

    /**
     * Reports host, port and TXT record each time jmdns resolves the service, until stopped. jmdns
     * already reports a service whose TXT record has not come yet, with an empty one in its place,
     * and one whose host has only its IPv6 address yet; only reports with a non-empty TXT record
     * and an IPv4 address (which queryRecord answers) are passed on.
     */
    public static DNSSDService resolve(int flags, final int ifIndex, final String serviceName, String regType,
            String domain, final ResolveListener listener) throws DNSSDException {
        final JmDNS jmdns = DNSSDEmbedded.jmdns();
        final String type = type(regType, domain);
        final String fullName = constructFullName(serviceName, regType, domain(domain));
        class Resolver implements DNSSDService, ServiceListener {
            volatile boolean stopped;

            @Override
            public void serviceAdded(ServiceEvent event) {
            }

            @Override
            public void serviceRemoved(ServiceEvent event) {
            }

            @Override
            public void serviceResolved(ServiceEvent event) {
                ServiceInfo info = event.getInfo();
                if (!stopped && info.getName().equalsIgnoreCase(serviceName) && info.getTextBytes().length > 1
                        && info.getInet4Addresses().length > 0) {
                    hostAddresses.put(info.getServer(), info.getInet4Addresses());
                    listener.serviceResolved(this, 0, ifIndex, fullName, info.getServer(), info.getPort(),
                            new TXTRecord(info.getTextBytes()));
                }
            }

            @Override
            public void stop() {
                stopped = true;
                jmdns.removeServiceListener(type, this);
            }
        }
        Resolver resolver = new Resolver();
        jmdns.addServiceListener(type, resolver);
        jmdns.requestServiceInfo(type, serviceName);
        return resolver;
    }

    /**
     * Only A records (rrtype 1, class IN) of hosts a resolve reported: each IPv4 address jmdns
     * found for the host is one answer. Any other record gives kDNSServiceErr_Unsupported, and an
     * unknown host kDNSServiceErr_NoSuchRecord through operationFailed.
     */
    public static DNSSDService queryRecord(int flags, final int ifIndex, final String serviceName, final int rrtype,
            final int rrclass, final QueryListener listener) throws DNSSDException {
        DNSSDEmbedded.jmdns();
        if (rrtype != 1 || rrclass != 1)
            throw new DNSSDException(-65544);
        class Query implements DNSSDService, Runnable {
            volatile boolean stopped;

            @Override
            public void run() {
                Inet4Address[] addresses = hostAddresses.get(serviceName);
                if (addresses == null || addresses.length == 0)
                    listener.operationFailed(this, -65554);
                else
                    for (int i = 0; i < addresses.length && !stopped; i++)
                        // 120 s is the mDNS TTL of host records (RFC 6762).
                        listener.queryAnswered(this, 0, ifIndex, serviceName, rrtype, rrclass,
                                addresses[i].getAddress(), 120);
            }

            @Override
            public void stop() {
                stopped = true;
            }
        }
        Query query = new Query();
        new Thread(query, "DNSSD query").start();
        return query;
    }

    /**
     * Publishes the service on this host (host is always null for the callers). jmdns probes and
     * announces it on its own threads; serviceRegistered reports the name jmdns settled on, which
     * differs after a name conflict.
     */
    public static DNSSDRegistration register(int flags, int ifIndex, String serviceName, final String regType,
            final String domain, String host, int port, TXTRecord txtRecord, final RegisterListener listener)
            throws DNSSDException {
        final JmDNS jmdns = DNSSDEmbedded.jmdns();
        final ServiceInfo info = ServiceInfo.create(type(regType, domain), serviceName, port, 0, 0,
                txtRecord.getRawBytes());
        try {
            jmdns.registerService(info);
        } catch (IOException e) {
            throw new DNSSDException(-65537);
        }
        final DNSSDRegistration registration = () -> jmdns.unregisterService(info);
        new Thread(() -> listener.serviceRegistered(registration, 0, info.getName(), dot(regType), domain(domain)),
                "DNSSD register").start();
        return registration;
    }

    /** "name.regtype.domain." with dots and backslashes in the name escaped, and characters up to space as \DDD. */
    public static String constructFullName(String serviceName, String regType, String domain) throws DNSSDException {
        StringBuilder fullName = new StringBuilder();
        for (char c : serviceName.toCharArray()) {
            if (c <= ' ') {
                fullName.append(String.format("\\%03d", (int) c));
                continue;
            }
            if (c == '.' || c == '\\')
                fullName.append('\\');
            fullName.append(c);
        }
        return fullName.append('.').append(dot(regType)).append(dot(domain)).toString();
    }

    private static String dot(String name) {
        return name.endsWith(".") ? name : name + ".";
    }

    private static String domain(String domain) {
        return domain == null || domain.isEmpty() ? "local." : dot(domain);
    }

    private static String type(String regType, String domain) {
        return dot(regType) + domain(domain);
    }
}
