// Stand-in for Cling's Android layer (org.fourthline.cling.android), which no registry serves:
// the binder interface of AndroidUpnpServiceImpl, handing on to jupnp.
package org.fourthline.cling.android;

import org.jupnp.UpnpService;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.registry.Registry;

public interface AndroidUpnpService {
    UpnpService get();

    Registry getRegistry();

    ControlPoint getControlPoint();
}
