/*
 * Caches one wrapper per preferences file name in a companion map guarded by @Synchronized, so
 * each name yields the same object and its private-mode SharedPreferences are fetched once.
 */
package net.obveza.safety.mvp.utils

import android.content.Context
import android.content.SharedPreferences

import net.obveza.safety.MyApplication

/**
 * SharedPreferences file by name, e.g. SPUtils.getInstance("showState").
 */
class SPUtils private constructor(name: String) {

    private val sp: SharedPreferences =
            MyApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The stored flag, false when absent.
     */
    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    companion object {
        private val instances = HashMap<String, SPUtils>()

        @Synchronized
        fun getInstance(name: String): SPUtils = instances.getOrPut(name) { SPUtils(name) }
    }
}
