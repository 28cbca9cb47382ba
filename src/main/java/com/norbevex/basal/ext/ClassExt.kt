package com.norbevex.basal.ext

import java.lang.reflect.ParameterizedType

/** The first type argument of [obj]'s generic superclass, i.e. the VM of BaseVmDbActivity<VM, DB>. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
