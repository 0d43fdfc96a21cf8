/*
 * Answers the native library's toggle queries: a byte key is looked up through TrackerFacade and
 * wrapped in an ApolloToggleImpl.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.ApolloCallBack;
import com.didi.hawiinav.swig.ApolloToggle;

public class ApolloCallBackImpl extends ApolloCallBack {

	public long getNativePtr() {
		return ApolloCallBack.getCPtr(this);
	}

	@Override
	public ApolloToggle getToggle(byte[] keyBytes) {
		if (keyBytes == null) {
			return null;
		}

		// The key is decoded with the platform default charset.
		String key = new String(keyBytes);
		Experiment exp = TrackerFacade.getExperiment(key);
		ApolloToggle toggle = new ApolloToggleImpl(exp);

		return toggle;
	}

}
