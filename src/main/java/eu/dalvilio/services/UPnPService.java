/*
 * Sets upnpService to an anonymous jUPnP UpnpServiceImpl built from createConfiguration, without
 * the base class's own onCreate, and wraps the inherited shutdown in log lines.
 */
package eu.dalvilio.services;

import android.util.Log;

import eu.dalvilio.util.CommonUtils;

import org.jupnp.UpnpServiceImpl;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class UPnPService extends AndroidUpnpServiceImpl {

    @Override
    public void onCreate() {

        this.upnpService = new UpnpServiceImpl(createConfiguration()) {};
    }

    @Override
    public void onDestroy() {

        CommonUtils.log(Log.INFO, "Stopping UPnPService..");

        super.onDestroy();

        CommonUtils.log(Log.INFO, "Stopped UPnPService!");
    }
}
