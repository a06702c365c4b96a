/*
 * Builds Retrofit service proxies and caches one Retrofit per base URL in two SparseArrays that
 * share keys. Each URL first passes through an optional system-property override. A cached
 * Retrofit is reused unless the token key has changed; otherwise a new one is built on a fresh
 * OkHttpClient. That client has fixed timeouts, its own cookie jar, no redirect following, and a
 * network interceptor that adds JSON and bearer headers.
 */
package com.dorrafen.watch.base.network

import android.util.SparseArray
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.base.network.config.LocalCookieJar
import com.dorrafen.watch.base.utils.SpUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("UNCHECKED_CAST")
class RetrofitFactory private constructor() {
    companion object {

        val instance by lazy {
            RetrofitFactory()
        }

        /**
         * 设置后（如 "http://127.0.0.1:8080"），各服务基础地址的协议、主机与端口都换成它，路径保留。
         */
        const val API_BASE_PROPERTY = "watch.api.base"

        private const val CONNECT_TIMEOUT = 60L
        private const val READ_TIMEOUT = 60L
        private const val WRITE_TIMEOUT = 10L
        /**
         * Shared by all clients: the common interceptor reads it on each request, so changing it
         * also affects Retrofits that are already cached.
         */
        private var TOKEN_KEY: String? = null
        /**
         * Parallel to retrofits: both arrays always get the same key and are removed at the same
         * index, so an index found in one is valid in the other.
         */
        private val urls = SparseArray<String>()
        private val retrofits = SparseArray<Retrofit>()
    }

    fun <Service> createService(clazz: Class<Service>, baseUrl: String, token_key: String? = null): Service {
        val baseUrl = apiBase(baseUrl)
        // SparseArray.indexOfValue compares with == rather than equals, and gives -1 when no
        // stored URL matches.
        val index = urls.indexOfValue(baseUrl)
        val retrofit = if (TOKEN_KEY != token_key) {
            if (index >= 0) {
                urls.removeAt(index)
                retrofits.removeAt(index)
            }
            TOKEN_KEY = token_key
            getRetrofit(baseUrl, newClient())
        } else {
            if (index >= 0) {
                retrofits.valueAt(index)
            } else {
                getRetrofit(baseUrl, newClient())
            }
        }
        return retrofit.create(clazz)
    }

    private fun apiBase(baseUrl: String): String {
        val base = System.getProperty(API_BASE_PROPERTY)?.toHttpUrlOrNull() ?: return baseUrl
        return baseUrl.toHttpUrl().newBuilder().scheme(base.scheme).host(base.host).port(base.port).build().toString()
    }

    private fun getRetrofit(baseUrl: String, newClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(newClient)
        builder.addConverterFactory(GsonConverterFactory.create())
        val retrofit = builder.build()
        // SparseArray keeps its keys sorted, so the last key is the largest; keys 0 and 2 give 3,
        // an empty array gives 0, and append always lands at the end.
        val index = if (urls.size() == 0) 0 else urls.keyAt(urls.size() - 1) + 1
        urls.append(index, baseUrl)
        retrofits.append(index, retrofit)
        return retrofit
    }

    private fun newClient(headers: Map<String, String>? = null): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        client.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        client.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        client.retryOnConnectionFailure(true)
        client.followRedirects(false)
        client.cookieJar(LocalCookieJar())
        // With a header map, addNetworkInterceptor returns the builder, which is never null, so
        // only the map's headers are added; without a map the common interceptor is added instead.
        if (headers == null || client.addNetworkInterceptor {
            val builder = it.request().newBuilder()
            for (entry in headers.entries) {
                builder.addHeader(entry.key, entry.value)
            }
            it.proceed(builder.build())
        } == null
        ) {
            client.addNetworkInterceptor(initCommonInterceptor())
        }
        client.addInterceptor(LogInterceptor())

        return client.build()
    }

    private fun initLoggingIntercept(): Interceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            try {
                LogCat.i(replacer(message))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    /**
     * Escapes each % not followed by two hex digits to %25, and each + to %2B, before
     * URL-decoding, so both survive: a+b%zz stays a+b%zz while a%20b becomes a b. If an exception
     * occurs, the text as escaped so far is returned.
     */
    fun replacer(outBuffer: String): String {
        var response = outBuffer
        try {
            val pattern = "%(?![0-9a-fA-F]{2})"
            response = response.replace(pattern.toRegex(), "%25")
            response = response.replace("\\+".toRegex(), "%2B")
            response = URLDecoder.decode(response, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

    private fun initCommonInterceptor(): Interceptor {
        return Interceptor { chain ->
            var request: Request = chain.request()
            val builder: Request.Builder = request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "UTF-8")
            builder.addHeader(
                "Authorization",
                "Bearer ${TOKEN_KEY?.let { SpUtils.getString(it, "") }}"
            )
            request = builder.build()
            chain.proceed(request)
        }
    }

    private fun initCookieIntercept(): Interceptor {
        return Interceptor { chain ->
            chain.proceed(chain.request())
        }
    }
}
