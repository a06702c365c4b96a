/*
 * Creates a ViewBinding from the type arguments of a class's generic superclasses.
 */
package com.dorrafen.watch.base.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingReflex {
    /**
     * 沿父类查找第一个 ViewBinding 泛型参数，调用它的静态 inflate(LayoutInflater)
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        // Starts at aClass and climbs the superclasses. Type arguments that are type variables
        // rather than classes are passed over, and a chain with no binding type ends in
        // IllegalArgumentException.
        var clazz: Class<*>? = aClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        // For a superclass parameterized with ActivityMainBinding, this calls
                        // ActivityMainBinding.inflate(from) statically, with no parent.
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, from) as V
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on $aClass")
    }
}
