// Stand-in for the AMap location SDK (com.amap.api.location; the served jar reaches amap.com, so no fix arrives under the host): the fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
