/*
 * Gets an activity-scoped ViewModel whose class is read from the type arguments of the activity's
 * generic superclass.
 */
package com.ralrotia.baselib.ext

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 统一获取ViewModel
 *
 * @param VM 需要加载的viewModel的泛型
 * @param position 泛型参数集合的下标位置
 */
fun <VM : ViewModel> ComponentActivity.createViewModel(position: Int): VM {
    // Position counts only type arguments that are plain classes; a superclass without type
    // arguments fails the cast, and an out-of-range position throws.
    val jClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.filterIsInstance<Class<Any>>()[position]
    return ViewModelProvider(this).get(jClass as Class<VM>)
}
