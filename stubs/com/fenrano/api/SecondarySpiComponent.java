/* Stands in for the map SDK's service-loader library (not served on Maven Central): its second component. */
package com.fenrano.api;

/** The component the service registry lists second under SpiComponent. */
public class SecondarySpiComponent implements SpiComponent {
}
