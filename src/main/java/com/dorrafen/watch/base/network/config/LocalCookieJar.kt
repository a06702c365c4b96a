/*
 * Keeps cookies in memory for one client. Loading drops every expired cookie from the cache and
 * returns the unexpired ones that match the URL. Saving replaces stored cookies that have the same
 * name, domain and path with the new ones. Nothing persists beyond the instance.
 */
package com.dorrafen.watch.base.network.config

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LocalCookieJar : CookieJar {

    private val cache: MutableList<Cookie> = mutableListOf()

    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        val removeCookies = mutableListOf<Cookie>()
        val validCookies = mutableListOf<Cookie>()
        for (cookie in cache) {
            if (cookie.expiresAt < System.currentTimeMillis()) {
                removeCookies.add(cookie)
            } else if (cookie.matches(url)) {
                validCookies.add(cookie)
            }
        }
        cache.removeAll(removeCookies)
        return validCookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        cache.addAll(cookies)
    }
}
