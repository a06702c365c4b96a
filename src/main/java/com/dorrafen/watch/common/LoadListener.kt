package com.dorrafen.watch.common

/**
 * 列表加载监听器
 */
interface LoadListener {

    /**
     * 加载列表数据
     *
     * @param action 动作编码（默认）|（请求刷新）|（加载更多）
     * @param page 页码
     * @param limit 每页条数
     */
    fun loadListData(action: Int, page: Int, limit: Int)

    /**
     * ACTION_REFRESH must stay 1 because refresh passes it as the page number.
     */
    companion object {

        /**
         * 默认
         */
        const val ACTION_DEFAULT = 3

        /**
         * 刷新
         */
        const val ACTION_REFRESH = 1

        /**
         * 加载更多
         */
        const val ACTION_MORE = 2
    }

}
