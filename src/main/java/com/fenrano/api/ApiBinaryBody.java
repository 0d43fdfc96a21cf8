package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The entity content of the web request is a binary data
 */@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiBinaryBody {

    /**
     * The request headers of the web request.
     *
     * @return The request headers of the web request.
     */
    String[] headers() default {};

    /**
     * The content-Type of the web request entity.
     *
     * @return The content-Type of the web request entity.
     */
    String contentType() default "application/octet-stream";
}
