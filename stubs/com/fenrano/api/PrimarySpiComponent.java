/* Stands in for the map SDK's service-loader library (not served on Maven Central): its first component. */
package com.fenrano.api;

/** The component the service registry lists first under SpiComponent. */
public class PrimarySpiComponent implements SpiComponent {
}
