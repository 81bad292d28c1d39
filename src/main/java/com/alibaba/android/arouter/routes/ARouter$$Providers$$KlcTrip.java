/*
 * Maps one service interface name to its implementing class, so the service can be found by type
 * rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import com.britevan.trip.service.JsonServiceImpl;

import java.util.Map;

/**
 * The KlcTrip module's IProvider services: the SerializationService behind the object extras.
 */
public class ARouter$$Providers$$KlcTrip implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/KlcTrip/json" matches the key in ARouter$$Group$$KlcTrip, so a lookup by path or
    // by this interface name both reach JsonServiceImpl.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/KlcTrip/json", "KlcTrip", null, -1, -2147483648));
  }
}
