/*
 * Wraps a DAO block, running it through StatisticsDataBase.suspendSync when invoked.
 */
package com.next.app.statistics.db

class CheckUpdateBlock(val block : suspend LocalCacheDao.() -> Unit) {


    suspend operator fun invoke() {
        StatisticsDataBase.suspendSync(block)
    }
}
