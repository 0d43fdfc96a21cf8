/*
 * Keeps the navigation providers keyed by an integer id and hands out their managers. Every lookup
 * first runs init, which forces two wrapper classes to load by name, and then picks a provider:
 * the default lookup uses NaviUtil.naviMode, while the fallback prefers id 2. When the preferred
 * id is missing, the first entry in HashMap iteration order is used, and a null result means
 * nothing is registered.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProviderRegistry {

	/**
	 * Shared static map; a second registration under the same id replaces the first.
	 */
	private static final Map<Integer, NaviProvider> providers = new HashMap<>(2);

	public static PassengerController getNaviManager(Context context) {
		NaviProvider naviProvider = getDefaultProvider();
		if (naviProvider != null) {
			return naviProvider.getNaviManager(context);
		}
		return null;
	}

	public static NaviApi getRouteManager(Context context) {
		NaviProvider naviProvider = getDefaultProvider();
		if (naviProvider != null) {
			return naviProvider.getRouteManager(context);
		}
		return null;
	}

	public static NaviController getVoiceManager(Context context) {
		NaviProvider naviProvider = getDefaultProvider();
		if (naviProvider != null) {
			return naviProvider.getVoiceManager(context);
		}
		return null;
	}

	public static RouteSearcher getSecondaryManager(Context context) {
		NaviProvider naviProvider = getFallbackProvider();
		if (naviProvider != null) {
			return naviProvider.getSecondaryManager(context);
		}
		return null;
	}

    /**
     * Example: with only id 1 registered and naviMode set to 2, the lookup misses, so the first
     * entry is taken and naviMode is set to 1. Later calls then find that provider directly.
     */
    public static NaviProvider getDefaultProvider() {
        init();
        NaviProvider naviProvider = providers.get(NaviUtil.naviMode);
        if (naviProvider == null) {
            Set<Map.Entry<Integer, NaviProvider>> entrySet = providers.entrySet();
            Iterator<Map.Entry<Integer, NaviProvider>> iterator = entrySet.iterator();
            if (entrySet.size() == 0 || iterator == null) {
                naviProvider = null;
            } else {
                Map.Entry<Integer, NaviProvider> next = iterator.next();
                NaviUtil.naviMode = next.getKey();
                naviProvider = next.getValue();
            }
        }

        return naviProvider;
    }

    /**
     * Unlike getDefaultProvider, choosing another entry here leaves NaviUtil.naviMode unchanged.
     */
    private static NaviProvider getFallbackProvider() {
        init();
        NaviProvider naviProvider = providers.get(2);
        if (naviProvider == null) {
            Set<Map.Entry<Integer, NaviProvider>> entrySet = providers.entrySet();
            Iterator<Map.Entry<Integer, NaviProvider>> iterator = entrySet.iterator();

            if (entrySet.size() == 0 || iterator == null) {
                naviProvider = null;
            } else {
                naviProvider = iterator.next().getValue();
            }
        }

        return naviProvider;
    }


	public static void registerProvider(int providerId, NaviProvider provider) {
		providers.put(providerId, provider);
	}

	/**
	 * Class.forName initializes the class and runs its static initializers once; a class that is
	 * already initialized is not run again. A load failure is only printed, which leaves the map
	 * as it was.
	 */
	private static void loadClassQuietly(String className) {
		try {
			Class.forName(className);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void init() {
		loadClassQuietly("com.didi.hawiinav.outer.navigation.NavigationWrapper_V2");
		loadClassQuietly("com.didi.hawiinav.outer.navigation.NaviWrapper");
	}

    public static MapViewCallback requestRoute(NaviRoute routeRequest) {
        NaviProvider provider = getDefaultProvider();
        if (provider != null) {
            return provider.requestRoute(routeRequest);
        }

        return null;
    }
}
