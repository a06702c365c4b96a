/*
 * Base for repositories, with one helper that wraps request code into a Flow.
 */
package com.dorrafen.watch.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {
    /**
     * 处理请求结果
     * @param requestBlock 具体的请求
     */
    protected fun <T> request(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        // flowOn moves only the block's emitting work to the IO dispatcher; collection stays on
        // the caller's dispatcher.
        return flow(requestBlock).flowOn(Dispatchers.IO)
    }
}
