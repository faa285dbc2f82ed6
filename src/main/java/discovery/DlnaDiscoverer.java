/*
 * Finds UPnP MediaRenderer devices through a bound UPnP service and keeps a DlnaSink in
 * SinkManager for each one that has an AVTransport service. The static block binds the service,
 * and serviceConnection's callbacks then send the restart broadcast, so DiscoveryReceiver restarts
 * discovery once the service is up or gone. startSearch enables the router, registers this object
 * as a registry listener, replays devices already known and sends a search; the remoteDevice
 * callbacks then add and remove sinks. Each method that uses the service reads the static field
 * once and synchronizes on that object.
 */
package discovery;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.sink.DlnaSink;
import app.sink.Sink;
import app.sink.SinkManager;

import eu.dalvilio.HiFyApplication;
import eu.dalvilio.services.UPnPService;
import eu.dalvilio.util.CommonUtils;

import org.fourthline.cling.android.AndroidUpnpService;
import org.jupnp.model.message.header.UDADeviceTypeHeader;
import org.jupnp.model.message.header.UpnpHeader;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.registry.Registry;
import org.jupnp.registry.RegistryListener;
import org.jupnp.transport.RouterException;

public final class DlnaDiscoverer extends BaseDiscoverer implements RegistryListener
{
    /**
     * Set and cleared by serviceConnection; null until the bind completes, and each user checks
     * for null.
     */
    public static volatile AndroidUpnpService upnpService;
    /**
     * Used as the search target; its type name is what isMediaRenderer compares against.
     */
    public static final DeviceType mediaRendererType = new UDADeviceType("MediaRenderer", 1);


    public static AndroidUpnpService getUpnpService()
    {
        return upnpService;
    }




    public static ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            upnpService = (AndroidUpnpService) service;
            CommonUtils.log(Log.DEBUG, "Connected to UPnP-service!");

            // Sent as a broadcast rather than a direct call, so every discoverer's restart runs
            // through DiscoveryReceiver and that discoverer's executor.
            HiFyApplication.getAppContext()
                    .sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY"));
        }

        @Override
        public void onServiceDisconnected(ComponentName className)
        {
            upnpService = null;
            CommonUtils.log(Log.DEBUG, "Disonnected from UPnP-service!");

            HiFyApplication.getAppContext()
                    .sendBroadcast(new Intent("eu.dalvilio.BROADCAST_ACTION_RESTART_DISCOVERY"));
        }
    };


    /**
     * Acts only while the registry is not paused, so a second call after a pause returns at once.
     * With force it shuts the registry down and disables the router; without force the router is
     * disabled only when no local devices are registered.
     */
    public static void shutdownUpnp(boolean force)
    {
        // Read once: onServiceDisconnected may null the field while this runs.
        final AndroidUpnpService upnpService = getUpnpService();
        if(upnpService != null)
            synchronized(upnpService)
            {
                if(!upnpService.getRegistry().isPaused())
                {
                    CommonUtils.log(Log.DEBUG, "Pausing registry..");
                    upnpService.getRegistry().pause();
                    CommonUtils.log(Log.DEBUG, "Registry paused!");

                    if(force)
                    {
                        CommonUtils.log(Log.DEBUG, "Shutting down registry..");
                        upnpService.getRegistry().shutdown();
                        CommonUtils.log(Log.DEBUG, "Registry shutdown!");
                    }

                    if(force || upnpService.getRegistry().getLocalDevices().size() == 0)
                    {
                        try
                        {
                            CommonUtils.log(Log.DEBUG, "Disabling router..");
                            upnpService.get().getRouter().disable();
                            CommonUtils.log(Log.DEBUG, "Router disabled!");
                        }

                        catch(Exception err)
                        {
                            // Disabling is retried once; a second failure is only logged.
                            CommonUtils.logWithTrace(Log.ERROR, "Exception while disabling router, trying again..", err);

                            try
                            {
                                upnpService.get().getRouter().disable();
                                CommonUtils.log(Log.DEBUG, "Router disabled!");
                            }

                            catch(Exception err2)
                            {
                                CommonUtils.logWithTrace(Log.ERROR, "Exception while disabling router!", err2);
                            }
                        }
                    }
                }
            }
    }

    static
    {
        // Runs when the class is initialized, after the static fields above, so serviceConnection
        // already exists when it is passed here.
        HiFyApplication.getAppContext().bindService(
                new Intent(HiFyApplication.getAppContext(), UPnPService.class),
                serviceConnection,
                Context.BIND_AUTO_CREATE);
    }


    @Override
    public void clearCaches()
    {
        super.clearCaches();

        // Read once: onServiceDisconnected may null the field while this runs.
        final AndroidUpnpService upnpService = getUpnpService();
        if(upnpService != null)
            synchronized(upnpService)
            {
                // Renderers, and devices holding one, are removed from the registry, so the replay
                // in startSearch does not bring them back.
                for(RemoteDevice device : upnpService.getRegistry().getRemoteDevices())
                    if(isMediaRenderer(device) || hasEmbeddedRenderer(device))
                        upnpService.getRegistry().removeDevice(device);
            }
    }


    @Override
    public String getProtocolName()
    {
        return "dlna";
    }

    
    @Override
    public Class<? extends Sink> getDeviceClass()
    {
        return DlnaSink.class;
    }


    @Override
    public void startSearch()
    {
        // Read once: onServiceDisconnected may null the field while this runs.
        final AndroidUpnpService upnpService = getUpnpService();
        if(upnpService != null)
            synchronized(upnpService)
            {
                // The condition is checked before each attempt, so an already enabled router costs
                // no attempt. A failed enable waits 100 ms, so 50 failures sleep 49 times, about
                // 4.9 s. An exception during an attempt counts as one attempt and is logged.
                try
                {
                    // Up to 50 attempts to enable the router
                    for(int count = 0; !upnpService.get().getRouter().isEnabled() && count < 50; )
                    {
                        try
                        {
                            ++count;
                            CommonUtils.log(Log.DEBUG, "Enabling router..");
                            upnpService.get().getRouter().enable();

                            if(!upnpService.get().getRouter().isEnabled())
                            {
                                CommonUtils.log(Log.DEBUG, "Failed to enable router!");

                                if(count < 50)
                                {
                                    CommonUtils.log(Log.DEBUG, "Trying again after a catnap..");
                                    Thread.sleep(100);
                                }
                            }

                            else
                                CommonUtils.log(Log.DEBUG, "Router enabled!");
                        }

                        catch(Exception err)
                        {
                            CommonUtils.logWithTrace(Log.ERROR, "Exception while enabling router!", err);
                        }
                    }
                }

                catch(RouterException err)
                {
                    // Catches a RouterException thrown by isEnabled in the loop condition, which
                    // ends the attempts.
                    CommonUtils.logWithTrace(Log.ERROR, "Exception while enabling router!", err);
                }

                Registry registry = upnpService.getRegistry();

                // Added before the replay and the search, so devices found by the search reach
                // remoteDeviceAdded.
                registry.addListener(this);

                if(registry.isPaused())
                    registry.resume();

                CommonUtils.log(Log.DEBUG, "Registry is " + (registry.isPaused() ? "paused" : "running"));

                // Devices the registry already holds are passed through remoteDeviceAdded, so
                // their sinks exist without waiting for the search.
                for(RemoteDevice device : registry.getRemoteDevices())
                    remoteDeviceAdded(registry, device);

                upnpService.getControlPoint().search(createSearchHeader());
            }
    }


    @Override
    public void stopSearch(boolean shutdown)
    {
        // Read once: onServiceDisconnected may null the field while this runs.
        final AndroidUpnpService upnpService = getUpnpService();
        if(upnpService != null)
            synchronized(upnpService)
            {
                upnpService.getRegistry().removeListener(this);

                // The UPnP stack is paused only when no other listener remains; shutdown is passed
                // on as force.
                if(upnpService.getRegistry().getListeners().size() == 0)
                    shutdownUpnp(shutdown);
            }
    }




    public void registerDevice(Device device)
    {
        // Devices without AVTransport are logged and skipped, so no sink is created for them.
        if(device.findService(DlnaSink.AV_TRANSPORT_SERVICE) != null)
        {
            // The UDN identifier is the sink key, and an existing sink is reused instead of being
            // replaced.
            Sink dlna = SinkManager.getSink(device.getIdentity().getUdn().getIdentifierString());

            if(dlna == null)
                dlna = new DlnaSink(device.getIdentity().getUdn().getIdentifierString(), device);

            SinkManager.addSink(dlna);
        }

        else
            CommonUtils.log(Log.ERROR,
                    "Cannot retrieve AVTransport on '" + device.getDisplayString() + "'! "
                            + "Ignoring device!");
    }


    public void unregisterDevice(Device device)
    {
        // Uses the same key as registerDevice.
        String id = device.getIdentity().getUdn().getIdentifierString();

        if(SinkManager.getSink(id) != null)
            SinkManager.removeSink(id, false);
    }




    public UpnpHeader createSearchHeader()
    {
        return new UDADeviceTypeHeader(mediaRendererType);
    }


    public final boolean hasEmbeddedRenderer(Device device)
    {
        // Looks only one level down, so a renderer nested inside another embedded device is not
        // found.
        if(device.hasEmbeddedDevices())
            for(Device embedded : device.getEmbeddedDevices())
                if(isMediaRenderer(embedded))
                    return true;

        return false;
    }


    public boolean isMediaRenderer(Device device)
    {
        // Only the type names are compared, so "MediaRenderer" matches at any version.
        return mediaRendererType.getType().equals(device.getType().getType());
    }




    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device)
    {
        // A root that is a renderer is registered by itself, and its embedded devices are not
        // visited. Otherwise each embedded device is passed back through this method, which
        // registers the renderers among them.
        if(isMediaRenderer(device))
            registerDevice(device);

        else if(hasEmbeddedRenderer(device))
            for(RemoteDevice embedded : device.getEmbeddedDevices())
                remoteDeviceAdded(registry, embedded);
    }


    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device)
    {
        // Mirrors remoteDeviceAdded, so each sink made there is unregistered along the same path.
        if(isMediaRenderer(device))
            unregisterDevice(device);

        else if(hasEmbeddedRenderer(device))
            for(RemoteDevice embedded : device.getEmbeddedDevices())
                remoteDeviceRemoved(registry, embedded);
    }


    @Override
    public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice remoteDevice)
    {
    }


    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice remoteDevice,
            Exception ex)
    {
    }


    @Override
    public void remoteDeviceUpdated(Registry registry, RemoteDevice device)
    {
    }


    @Override
    public void localDeviceAdded(Registry registry, LocalDevice device)
    {
    }


    @Override
    public void localDeviceRemoved(Registry registry, LocalDevice device)
    {
    }


    @Override
    public void beforeShutdown(Registry registry)
    {
    }


    @Override
    public void afterShutdown()
    {
    }
}
