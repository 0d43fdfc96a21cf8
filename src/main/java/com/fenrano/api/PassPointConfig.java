/*
 * Holds a single shared counter, volatile so every thread sees its latest write.
 */
package com.fenrano.api;

public class PassPointConfig {
	
	public static volatile int globalCounter;
}
