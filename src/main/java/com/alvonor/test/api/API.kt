/*
 * Builds one Retrofit implementation of API against Constant.apiUrl, with Gson for bodies and an
 * OkHttp client using 30-second connect, read and write timeouts. The instance is created on first
 * access and shared through api and get().
 */
package com.alvonor.test.api

import com.alvonor.test.constant.Constant
import com.alvonor.test.util.LogUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络基础设置
 */
interface API {

    companion object {
        /**
         * Built once on first access; the default lazy mode is synchronized, so concurrent first
         * callers get the same instance.
         */
        val api: API by lazy {
            Retrofit.Builder()
                .baseUrl(Constant.apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build().create(API::class.java)
        }
        fun get(): API {
            return api
        }

        private fun getOkHttpClient(): OkHttpClient {
//      OKHttpClient生成器
            return OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .build()
        }
        /**
         * Writes message at error level under the tag RetrofitLog.
         */
        private fun logRetrofitMessage(message: String){
            LogUtil.e("RetrofitLog", "retrofitBack = $message")
        }
    }
}
