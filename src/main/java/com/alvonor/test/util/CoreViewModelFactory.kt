/*
 * Builds view models by reflection. It prefers a constructor that takes only a Context and falls
 * back to the no-argument constructor otherwise.
 */
package com.alvonor.test.util

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Arrays

/**
 * Factory for ViewModels
 */
class CoreViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // Scans only public constructors and matches one whose sole parameter is Context, so a
            // constructor with more parameters is skipped.
            modelClass.constructors.forEach { constructor ->
                if (Arrays.equals(arrayOf<Class<*>>(Context::class.java), constructor.parameterTypes)) {
                    return constructor.newInstance(context) as T
                }
            }

            // Used when no Context constructor is found, so it needs an accessible no-argument
            // constructor. InstantiationException and IllegalAccessException are wrapped below,
            // and any other exception propagates unchanged.
            return modelClass.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
