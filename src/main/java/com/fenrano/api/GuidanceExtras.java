/*
 * Empty holder type with no fields or methods; GuidanceSnapshot creates one as its extras.
 */
package com.fenrano.api;

public class GuidanceExtras {
}
