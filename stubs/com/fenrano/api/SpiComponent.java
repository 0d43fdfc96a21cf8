/* Stands in for the map SDK's service-loader library (not served on Maven Central): the component service type. */
package com.fenrano.api;

/** A component the service registry lists under this type; callers use no member of it. */
public interface SpiComponent {
}
