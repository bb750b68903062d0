/*
 * Runtime-retained annotation for request classes; through @Inherited, a subclass without its own
 * RequestConfig uses its superclass's.
 */
package com.elvitor.framework.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a request class: its path on the server, and where a loading view goes while it runs
 * (by id, or by resource name when the id is not given).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RequestConfig {

    String path() default "";

    /**
     * -1, the default, means no id was given; loading uses the same marker.
     */
    int container() default -1;

    int loading() default -1;

    String containerResName() default "";

    String loadingResName() default "";
}
