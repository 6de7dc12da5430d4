/*
 * Fetches a school's currency info (package and free-period expiry) through SchoolApi. It logs the
 * sid and hands the call to BaseRepo's request in the caller's scope, which delivers the result to
 * the callback.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.http.api.SchoolApi
import kotlinx.coroutines.CoroutineScope

/**
 * School endpoints: school lists, authentication and settings.
 */
class SchoolRepository(private val api: SchoolApi) : BaseRepo() {

    /**
     * 学校货币信息（套餐与免费期的到期时间）
     * @param sid 学校id
     */
    fun getSchoolCurrency(
        scope: CoroutineScope,
        sid: Long,
        callback: (result: CallbackResult<SchoolCurrencyInfo>) -> Unit
    ) {
        logInfo("获取学校货币信息 sid:$sid")
        request(scope, api.getSchoolCurrency(sid), callback)
    }
}
