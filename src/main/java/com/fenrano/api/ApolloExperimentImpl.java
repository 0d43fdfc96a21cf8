/*
 * Exposes an ExperimentParams source to native code as typed parameter lookups keyed by byte
 * strings, falling back to the caller's default.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.ApolloExperiment;

public class ApolloExperimentImpl extends ApolloExperiment {
	private ExperimentParams provider = null;

	public ApolloExperimentImpl(ExperimentParams experimentProvider) {
		this.provider = experimentProvider;
	}

	/**
	 * Returns null rather than defaultValue when the key or provider is missing; the typed
	 * overloads turn that null back into the default.
	 */
	public <T> T getValue(byte[] key, T defaultValue) {
		if (key == null || this.provider == null) {
			return null;
		}

		String keyStr = new String(key);
		T val = provider.getParam(keyStr, defaultValue);
		return val;
	}

	@Override
	public int getParam(byte[] key, int defaultValue) {
		Integer val = this.getValue(key, defaultValue);
		return val == null ? defaultValue : val;
	}

	@Override
	public float getParam(byte[] key, float defaultValue) {
		Float val = this.getValue(key, defaultValue);
		return val == null ? defaultValue : val;
	}
}
