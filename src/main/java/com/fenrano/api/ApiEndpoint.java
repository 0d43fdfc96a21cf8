package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an API method; path defaults to empty and headers to none.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiEndpoint {

    /**
     * The request path of the web request
     *
     * @return The request path of the web request
     */
    String path() default "";

    /**
     * The request headers of the web request
     *
     * @return The request headers of the web request
     */
    String[] headers() default {};
}
