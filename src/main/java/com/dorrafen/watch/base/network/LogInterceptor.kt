/*
 * Logs one line per request with method, URL, response code and the milliseconds spent in the rest
 * of the chain; nothing is logged if proceed throws.
 */
package com.dorrafen.watch.base.network

import com.dorrafen.watch.base.log.LogCat
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 记录每个请求的方法、地址、响应码与耗时
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        LogCat.i("${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start}ms)")
        return response
    }
}
