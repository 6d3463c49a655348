/*
 * Static helpers that read an annotation from an object's runtime class and run a block on the
 * main dispatcher after a delay.
 */
package com.next.app.frame.base.ext

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ExtUtils {
    @JvmStatic
    fun findAnnotation(suspend: Any, obj: KClass<out Annotation>): Annotation? {
        // Searches the object's runtime class, not the KClass argument, and returns null when that
        // annotation is absent.
        return suspend.javaClass.getAnnotation(obj.java)
    }
    
    /**
     * 延迟后在主线程中执行
     * @param time 延迟时间(unit)
     * @param unit 延迟时间单位
     * @param block 执行的任务
     */
    @JvmStatic
    fun runOnTargetThread(
        time: Long,
        unit: TimeUnit,
        block: () -> Unit
    ) {


        // Launches in GlobalScope and does not return the Job, so nothing here ties the block to a
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            // delay suspends rather than blocks the main thread; for example, time 2 with SECONDS
            // waits 2000 ms.
            val delayInTime = unit.toMillis(time)
            
            delay(delayInTime)
            block.invoke()
        }


    }

}
