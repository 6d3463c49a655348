/*
 * Closes the statistics database if open, then clears its cached singleton instance.
 */
package com.next.app.statistics.db

class CloseBlock {

    suspend operator fun invoke() {
        StatisticsDataBase.getInstance()?.apply {
            if (this.isOpen) {
                this.close()
            }
        }
        StatisticsDataBase.instance = null
    }
}
