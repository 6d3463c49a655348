/*
 * Sends create-profile analytics events through an EventReporter fetched from ServiceRegistry on
 * first use. Each method builds a string map in which booleans become "1" or "0". Every method
 * passes false as the last argument of reportEventWithStringMap.
 */
package com.next.feature.account.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry

object CreateProfileStatReporter {
    /**
     * Lookup waits until the first report; LazyThreadSafetyMode.NONE adds no synchronization, so
     * concurrent first calls may run the initializer more than once.
     */
    val reporter: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.require<EventReporter>()
    }

    /**
     * AI角色选择
     */
    fun reportProfileAiCharacter(
        isRemake: Boolean,
        skip: Boolean? = null,
        index: Int? = null,
        isSuccess:Boolean
    ) {
        // A skip of true sends only is_skip=1; remake, success and module_idx are
        // then left out.
        reporter.reportEventWithStringMap(
            "creat_profile_aicharacter", buildMap {
                //跳过
                if (skip == true) {
                    put("is_skip", "1")
                } else {
                    // Reached when skip is null or false.
                    if (isRemake) {
                        put("is_remake", "1")
                    } else {
                        put("is_remake", "0")
                    }
                    put("is_success", if (isSuccess) "1" else "0")
                    // For example, isRemake=true, isSuccess=false, index=2 yields is_remake=1,
                    // is_success=0, module_idx=2.
                    if (index!=null) {
                        put("module_idx", index.toString())
                    }
                }
            }, false)
    }

    /**
     * 结果页
     */
    fun reportResult(failureMsg: String? = null,isSuccess:Boolean) {
        reporter.reportEventWithStringMap("creat_profile_result", buildMap {
            put("is_success", if (isSuccess) "1" else "0")
            // A message passed along with success is dropped, e.g. reportResult("x", true) sends
            // only is_success=1; reportPhotoUpload and reportGenderVerification follow the same
            // rule.
            if (!isSuccess&&failureMsg!=null) {
                put("failure_message", failureMsg)
            }
        }, false)
    }

    /**
     * 照片上传埋点
     */
    fun reportPhotoUpload(failureMsg: String? = null,isSuccess:Boolean) {
        reporter.reportEventWithStringMap("creat_profile_upload_photo", buildMap {
            put("is_success", if (isSuccess) "1" else "0")
            if (!isSuccess&&failureMsg!=null) {
                put("failure_message", failureMsg)
            }
        }, false)
    }

    /**
     * 性别验证埋点
     */
    fun reportGenderVerification(failureMsg: String? = null,isSuccess:Boolean) {
        reporter.reportEventWithStringMap("creat_profile_gender_verification", buildMap {
            put("is_success", if (isSuccess) "1" else "0")
            if (!isSuccess&&failureMsg!=null) {
                put("failure_message", failureMsg)
            }
        }, false)
    }

    /**
     * AI形象创建: needTime for accounts that wait (non-VIP), inSale when a photo was bought,
     * goodId the photo's type, createProfile when the user goes on to the profile instead.
     */
    fun reportCreateProfile(needTime: Boolean, inSale: Boolean, goodId: Int = 0, createProfile: Boolean = false) {
        reporter.reportEventWithStringMap("creat_profile_create", buildMap {
            put("need_time", if (needTime) "1" else "0")
            put("in_sale", if (inSale) "1" else "0")
            // goodId defaults to 0, so calls that omit it still send good_id=0.
            put("good_id", goodId.toString())
            put("create_profile", if (createProfile) "1" else "0")
        }, false)
    }
}
