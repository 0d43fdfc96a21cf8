/*
 * Names the presenter class for a view type, and keeps it at runtime so reflection can read it
 * from the annotated class.
 */
package com.bralevex.arch.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPresenter {
    /**
     * @return {@link BasePresenter}
     */
    Class<? extends BasePresenter<? extends MvpLoadingView>> presenter();
}
