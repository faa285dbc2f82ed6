/*
 * Finds AirPlay receivers on the local network through DNS-SD and turns each one into an
 * AirPlayDevice registered with SinkManager. startSearch opens a browse for "_raop._tcp". Each
 * serviceFound either re-adds a known sink or starts a resolve. serviceResolved maps the full name
 * back to the short name and gets the host's address from addressCache or from a record query, and
 * handleResolved reads the TXT record into the sink. serviceNames and addressCache carry state
 * between these asynchronous callbacks and are emptied by clearCaches.
 */
package discovery;

import android.util.Log;

import com.apple.dnssd.BrowseListener;
import com.apple.dnssd.DNSSD;
import com.apple.dnssd.DNSSDService;
import com.apple.dnssd.QueryListener;
import com.apple.dnssd.ResolveListener;
import com.apple.dnssd.TXTRecord;

import app.sink.AirPlayDevice;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.util.CommonUtils;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AirPlayDiscoverer extends BaseDiscoverer implements BrowseListener,
        ResolveListener
{
    /**
     * Handle of the running browse; stopSearch stops it and sets it back to null, so a second stop
     * does nothing.
     */
    public volatile DNSSDService browseService = null;
    /**
     * Maps the full DNS-SD name to the short service name; filled in serviceFound because
     * serviceResolved receives only the full name.
     */
    public Map<String, String> serviceNames = new ConcurrentHashMap<>();
    /**
     * Keyed by the interface index written in front of the host name: index 3 and "host.local"
     * give "3host.local", so the same host seen on another interface is queried again.
     */
    public Map<String, InetAddress> addressCache = new ConcurrentHashMap<>();




    @Override
    public String getProtocolName()
    {
        return "airplay";
    }


    @Override
    public Class<? extends Sink> getDeviceClass()
    {
        return AirPlayDevice.class;
    }


    @Override
    public void clearCaches()
    {
        serviceNames.clear();
        addressCache.clear();
    }


    @Override
    public void startSearch()
    {
        try
        {
            // Each found service calls back into serviceFound on this object; a failure to start
            // is logged here and not thrown, so restartDiscovery's own catch does not see it.
            browseService = DNSSD.browse("_raop._tcp", this);
        }

        catch(Throwable err)
        {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to browse for mdns-devices due to exception!", err);
        }
    }


    @Override
    public void stopSearch(boolean shutdown)
    {
        if(browseService != null)
        {
            browseService.stop();
            browseService = null;
        }
    }



    // DNSSDService listener
    @Override
    public void operationFailed(DNSSDService service, int err)
    {
        CommonUtils.log(Log.ERROR, "Failed to browse for mdns-devices due to error: " + err);
    }


    @Override
    public void serviceFound(DNSSDService browser, int flags, int ifIndex, String serviceName,
            String regType, String domain)
    {
        // A sink already held under this service name is added again without a new resolve, so its
        // address and TXT-derived settings stay as they were.
        AirPlayDevice sink = (AirPlayDevice) SinkManager.getSink(serviceName);

        if(sink != null)
            SinkManager.addSink(sink);

        else
            try
            {
                String fullName = DNSSD.constructFullName(serviceName, regType, domain);
                // Stored before resolve is called so the name is already present when
                // serviceResolved runs.
                serviceNames.put(fullName, serviceName);
                DNSSD.resolve(flags, ifIndex, serviceName, regType, domain, this);
            }

            catch(Exception err)
            {
                CommonUtils.logWithTrace(Log.ERROR, "Failed to resolve service " + serviceName + " due to exception!", err);
            }
    }


    @Override
    public void serviceLost(DNSSDService browser, int flags, int ifIndex, String serviceName,
            String regType, String domain)
    {
    }



    @Override
    public void serviceResolved(DNSSDService resolver, int flags, final int ifIndex,
            final String fullName, final String hostName, final int port,
            final TXTRecord txtRecord)
    {
        try
        {
            // Stopped first so the resolve ends after this one answer; if stopping fails, that is
            // logged and the result is still handled.
            resolver.stop();
        }

        catch(Exception err)
        {
            CommonUtils.logWithTrace(Log.ERROR, "Failed to stop resolver due to exception!", err);
        }

        final String serviceName = serviceNames.get(fullName);

        if(serviceName != null)
        {
            // On a cache hit the address query is skipped and the sink is built at once.
            InetAddress addr = addressCache.get(ifIndex + hostName);

            if(addr != null)
            {
                CommonUtils.log(Log.DEBUG, "Resolved " + hostName + " by cache!");

                if(!handleResolved(serviceName, addr, port, txtRecord))
                    CommonUtils.log(Log.ERROR, "Failed to resolve sevice " + fullName);
            }

            else
                try
                {

                    // Asks for a record of hostName on the same interface; the listener keeps
                    // serviceName, port and txtRecord from this call and turns the answer's raw
                    // bytes into the address.
                    DNSSD.queryRecord(0, ifIndex, hostName,
                            1,
                            1,
                            new QueryListener()
                            {
                                @Override
                                public void queryAnswered(final DNSSDService query, int flags,
                                        int ifIndex, String recordName, final int rrtype,
                                        final int rrclass, byte[] rdata, int ttl)
                                {
                                    try
                                    {
                                        // Stopped on the first answer so that only this answer is
                                        // used.
                                        query.stop();
                                    }

                                    catch(Exception err)
                                    {
                                        CommonUtils.logWithTrace(Log.ERROR, "Failed to stop query due to exception!", err);
                                    }

                                    try
                                    {
                                        // getByAddress accepts only 4 or 16 bytes; any other
                                        // length throws, is logged below, and leaves the cache
                                        // unchanged.
                                        InetAddress addr = InetAddress.getByAddress(rdata);
                                        addressCache.put(ifIndex + hostName, addr);

                                        if(!handleResolved(serviceName, addr, port, txtRecord))
                                            CommonUtils.log(Log.ERROR,
                                                    "Failed to resolve sevice " + fullName);
                                    }

                                    catch(Exception err)
                                    {
                                        CommonUtils.logWithTrace(Log.ERROR, "Failed to query service " + fullName + " due to exception!", err);
                                    }
                                }


                                @Override
                                public void operationFailed(DNSSDService service, int errorCode)
                                {
                                    CommonUtils.log(Log.ERROR, "Failed to query service " + fullName + " due to error: "
                                            + errorCode);

                                    try
                                    {
                                        service.stop();
                                    }

                                    catch(Exception err)
                                    {
                                        CommonUtils.logWithTrace(Log.ERROR, "Failed to stop query due to exception!", err);
                                    }
                                }
                            });
                }

                catch(Exception err)
                {
                    CommonUtils.logWithTrace(Log.ERROR, "Failed to query service " + fullName + " due to exception!", err);
                }
        }

        else
            CommonUtils.log(Log.ERROR, "Can't find serviceName for " + fullName + "!");
    }



    /**
     * Returns true only when the name holds an '@' and addr is not null; in that case the sink is
     * updated from the TXT record and given to SinkManager.
     */
    public final boolean handleResolved(String serviceName, InetAddress addr, int port, TXTRecord txtRecord)
    {
        // The part after the first '@' is the display name: "AB12@Living Room" gives "Living
        // Room", "a@b@c" gives "b@c", and a name without '@' is rejected.
        String[] deviceInfo = serviceName.split("@", 2);

        if(deviceInfo.length == 2)
        {
            String deviceName = deviceInfo[1];

            if(addr != null)
            {
                AirPlayDevice sink = (AirPlayDevice) SinkManager.getSink(serviceName);

                if(sink == null)
                    sink = new AirPlayDevice(serviceName, deviceName);

                // Boolean.valueOf yields true only for "true" in any letter case; every other
                // value, including null, gives false.
                sink.setPasswordRequired(Boolean.valueOf(txtRecord.getValueAsString("pw")));

                // This step only ever sets paired to true, so a sink taken from SinkManager keeps
                // its earlier value when a key is missing or the model does not qualify.
                if(txtRecord.contains("am")
                        && txtRecord.contains("pk"))
                {
                    String airplayModel = txtRecord.getValueAsString("am").toLowerCase();

                    // After lowercasing, "AppleTV5,3" qualifies, while "AppleTV3,2" and
                    // "AppleTV2,1" do not.
                    if(airplayModel.contains("appletv")
                            && !airplayModel.contains("appletv3")
                            && !airplayModel.contains("appletv2"))
                        sink.setPaired(true);
                }

                String encryptionTypes = txtRecord.getValueAsString("et");

                // With "et" = "0,1" encryption is on; with "0" or no "et" key it is off.
                sink.setEncryptionEnabled(encryptionTypes != null && encryptionTypes.contains("1"));


                // Both flags are left untouched when "md" is missing; "0,1,2" turns both on and
                // "2" turns both off.
                String metadataTypes = txtRecord.getValueAsString("md");

                if(metadataTypes != null)
                    sink.setTextMetadata(metadataTypes.contains("0"));

                if(metadataTypes != null)
                    sink.setArtworkMetadata(metadataTypes.contains("1"));

                sink.setPort(port);
                sink.setAddress(addr.getHostAddress());

                SinkManager.addSink(sink);

                return true;
            }

            CommonUtils.log(Log.ERROR, "Device doesn't have any address!");
        }

        else
            CommonUtils.log(Log.ERROR, "Name cannot be parsed: " + serviceName);

        // Reached only on failure; both callers just log a failed resolve.
        return false;
    }
}
