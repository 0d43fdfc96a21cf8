package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an API method whose arguments are sent as query parameters; headers defaults to none.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiQuery {

    /**
     * The request headers of the web request.
     *
     * @return The request headers of the web request.
     */
    String[] headers() default {};
}
