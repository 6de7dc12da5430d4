/*
 * Exposes the company address book lookup by sid in two forms: a callback call through
 * BaseRepo.request or a suspend call through BaseRepo.wait.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CompanyAddressBookInfo
import cn.galsalor.http.api.ContactsApi
import kotlinx.coroutines.CoroutineScope

class ContactsRepository(
        private val api: ContactsApi
) : BaseRepo() {

    /**
     * 获取公司通讯录信息
     * @param sid 公司id
     * */
    fun getCompanyAddressBook(
            scope: CoroutineScope,
            sid: Long,
            callback: (result: CallbackResult<CompanyAddressBookInfo?>) -> Unit
    ) {
        logDebug { "获取公司通讯录信息" }
        request(scope, api.getCompanyAddressBook(sid), callback)
    }

    /**
     * 获取公司通讯录信息
     * @param sid 公司id
     * */
    suspend fun getCompanyAddressBook(
            sid: Long
    ): CallbackResult<CompanyAddressBookInfo?> {
        // Unlike the callback form, this path writes no debug log line before sending.
        return wait(api.getCompanyAddressBook(sid))
    }
}
