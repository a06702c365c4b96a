/*
 * Retrofit service interface that RecordRepository builds; it declares no endpoint methods.
 */
package com.dorrafen.watch.record

interface RecordApi {

}
