// Stand-in for Cling's Android layer (org.fourthline.cling.android), which no registry serves:
// an Android Service holding a jupnp UpnpService, handing on to jupnp. Its configuration keeps
// jupnp to the one IPv4 address the system property "hify.interface" names (jupnp's defaults
// when it is not set).
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.annotation.Annotation;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.registry.Registry;
import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.spi.NetworkAddressFactory;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected Binder binder = new Binder();

    /**
     * jupnp's default configuration, without its check against Android runtimes. With
     * "hify.interface" set, only that address (and so only its interface) is used.
     */
    protected UpnpServiceConfiguration createConfiguration() {
        return new DefaultUpnpServiceConfiguration(0, 0, false) {
            @Override
            protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort, int multicastResponsePort) {
                return new NetworkAddressFactoryImpl(streamListenPort, multicastResponsePort) {
                    @Override
                    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
                        // Read here: the factory's constructor already calls this.
                        String only = System.getProperty("hify.interface");
                        return super.isUsableAddress(networkInterface, address)
                                && (only == null || only.equals(address.getHostAddress()));
                    }
                };
            }
        };
    }

    /**
     * jupnp's UpnpServiceImpl does nothing until startup() (Cling's constructor started it), so
     * the service is started when it is bound; like Cling's, without jupnp's initial search.
     */
    @Override
    public IBinder onBind(Intent intent) {
        ((UpnpServiceImpl) upnpService).activate(new UpnpServiceImpl.Config() {
            @Override
            public boolean initialSearchEnabled() {
                return false;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return UpnpServiceImpl.Config.class;
            }
        });
        return binder;
    }

    @Override
    public void onDestroy() {
        upnpService.shutdown();
        super.onDestroy();
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {
        @Override
        public UpnpService get() {
            return upnpService;
        }

        @Override
        public Registry getRegistry() {
            return upnpService.getRegistry();
        }

        @Override
        public ControlPoint getControlPoint() {
            return upnpService.getControlPoint();
        }
    }
}
