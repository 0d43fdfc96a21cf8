package com.fenrano.api;

/**
 * The passenger-side navigation manager a NaviProvider hands out (ProviderRegistry.getNaviManager).
 */
public interface PassengerController {
}
