/*
 * Registers one shared ApolloCallBackImpl with the native navigation library by passing it the
 * callback's native pointer.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.swig_hawiinav_didi;

public class ApolloManager {
	public static ApolloCallBackImpl apolloCallBack = new ApolloCallBackImpl();

	public static void setApolloImpToNav() {
		swig_hawiinav_didi.SetApolloCallBack(apolloCallBack.getNativePtr());
	}
}
