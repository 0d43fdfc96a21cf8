/*
 * Wraps a Java primitive Class as a Kotlin reflection primitive type that reports no annotations
 * and is never marked deprecated.
 */
package com.fenrano.api

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class ReflectedJavaClass(protected override val reflectType: Class<*>) : ReflectedJavaType(), kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType {
    override val type: PrimitiveType?
        get() {
            // The Class name, such as "int", is looked up in JvmPrimitiveType; void maps to null.
            return if (reflectType == Void.TYPE) null else JvmPrimitiveType.get(reflectType.name).getPrimitiveType()
        }

    override val isDeprecatedInJavaDoc = false

    override val annotations: Collection<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation> = emptyList()
}
