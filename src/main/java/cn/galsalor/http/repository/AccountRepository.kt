/*
 * Turns account operations into calls on the injected AccountApi: avatar upload, SMS and voice
 * verification codes, phone checks, registration, password reset and change, account deletion,
 * profile edits, QR-code login, personal QR codes, behaviour tracking and phone-number lookup.
 * Most operations come in pairs. The callback form takes a CoroutineScope and hands the API call
 * and callback to the inherited request helper. The suspend form returns whatever the inherited
 * wait helper produces for the same call. Each method first writes a line to the inherited logger,
 * and the class keeps no state beyond the api reference.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.UserAvatar
import cn.galsalor.entity.UserQrCodeIn
import cn.galsalor.entity.UserQrInfo
import cn.galsalor.entity.UserRegistered
import cn.galsalor.http.api.AccountApi
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.PictureUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 账户模块相关
 */
class AccountRepository(private val api: AccountApi) : BaseRepo() {

    /**
     * 更新用户头像
     */
    fun updateUserAvatar(
        scope: CoroutineScope,
        uid: Long,
        imgUrl: String,
        callback: (CallbackResult<UserAvatar>) -> Unit
    ) {
        logger.info("更新用户头像 uid:$uid ")
        // imgUrl is used as a local file path, not a network address. Nothing here checks that the
        // file exists; OkHttp's file body reads the file only when the request is written.
        val imgFile = File(imgUrl)
        // When PictureUtils cannot give a MIME type, the part is labelled image/jpeg. If the
        // string cannot be parsed, toMediaTypeOrNull yields null and the part is sent with no
        // content type.
        val fileRequestBody = imgFile.asRequestBody(
            (PictureUtils.getMimeType(imgUrl) ?: "image/jpeg").toMediaTypeOrNull()
        )
        // the file name is smuggled into the multipart part name
        val upLoadBodyMap = HashMap<String, RequestBody>()
        // The quotes in the key close the part name and add a filename parameter once the key is
        // placed inside name="…". For example, a file called a.png gives the key Filedata";
        // filename="a.png, so the header reads name="Filedata"; filename="a.png". The part name
        // Filedata and the surrounding quote layout must stay as they are for the server to see
        // the file.
        upLoadBodyMap["Filedata\"; filename=\"${imgFile.name}"] = fileRequestBody
        // The api method runs here, before request is entered, so the multipart map is already
        // bound to the call when the scope and callback take over.
        request(scope, api.updateUserAvatar(uid, upLoadBodyMap), callback)
    }

    /**
     * 更新用户头像
     */
    suspend fun updateUserAvatar(
        uid: Long,
        imgUrl: String,
    ): CallbackResult<UserAvatar> {
        logger.info("更新用户头像 uid:$uid ")
        // Builds the same multipart body as the callback overload above; a change to one of them
        // needs the same change in the other.
        val imgFile = File(imgUrl)
        val fileRequestBody = imgFile.asRequestBody(
            (PictureUtils.getMimeType(imgUrl) ?: "image/jpeg").toMediaTypeOrNull()
        )
        // the file name is smuggled into the multipart part name
        val upLoadBodyMap = HashMap<String, RequestBody>()
        // The key follows the same name-plus-filename layout as the callback overload, e.g.
        // photo.jpg gives name="Filedata"; filename="photo.jpg".
        upLoadBodyMap["Filedata\"; filename=\"${imgFile.name}"] = fileRequestBody
        // The suspend form returns the result of the inherited wait helper instead of delivering
        // it through a callback.
        return wait(api.updateUserAvatar(uid, upLoadBodyMap))
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(
        scope: CoroutineScope,
        telephone: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("发送验证码 telephone:$telephone")
        // The telephone string goes to the API as given, with no trimming or format check here;
        // checkPhoneValid is the separate call for validation.
        request(scope, api.sendVerifyCode(telephone), callback)
    }

    /**
     * 发送验证码
     */
    suspend fun sendVerifyCode(
        telephone: String,
    ): CallbackResult<String> {
        logger.info("发送验证码 telephone:$telephone")
        return wait(api.sendVerifyCode(telephone))
    }

    /**
     * 发送语音验证码
     */
    fun sendVoiceVerifyCode(
        scope: CoroutineScope,
        telephone: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("发送语音验证码 telephone:$telephone")
        // Same flow as sendVerifyCode, but routed to the voice-code endpoint of the API.
        request(scope, api.sendVoiceVerifyCode(telephone), callback)
    }

    /**
     * 发送语音验证码
     */
    suspend fun sendVoiceVerifyCode(
        telephone: String,
    ): CallbackResult<String> {
        logger.info("发送语音验证码 telephone:$telephone")
        return wait(api.sendVoiceVerifyCode(telephone))
    }

    /**
     * 校验验证码
     */
    fun checkVerifyCode(
        scope: CoroutineScope,
        telephone: String,
        code: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("校验验证码 telephone:$telephone code:$code")
        // Only the phone number and code are sent; no user id is involved, unlike
        // checkAuthVerifyCode below.
        request(scope, api.checkVerifyCode(telephone, code), callback)
    }

    /**
     * 校验验证码
     */
    suspend fun checkVerifyCode(
        telephone: String,
        code: String,
    ): CallbackResult<String> {
        logger.info("校验验证码 telephone:$telephone code:$code")
        return wait(api.checkVerifyCode(telephone, code))
    }

    /**
     * 校验API注册用户验证码
     */
    fun checkAuthVerifyCode(
        scope: CoroutineScope,
        uid: Long,
        telephone: String,
        code: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("校验API注册用户验证码")
        // Unlike checkVerifyCode, this sends the uid together with the phone and code. The log
        // line leaves out all three values.
        request(scope, api.checkAuthVerifyCode(uid, telephone, code), callback)
    }

    /**
     * 校验API注册用户验证码
     */
    suspend fun checkAuthVerifyCode(
        uid: Long,
        telephone: String,
        code: String,
    ): CallbackResult<String> {
        logger.info("校验API注册用户验证码")
        return wait(api.checkAuthVerifyCode(uid, telephone, code))
    }

    /**
     * 检测手机号是否注册
     */
    fun checkPhoneRegistered(
        scope: CoroutineScope,
        telephone: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("检测手机号是否注册 telephone:$telephone")
        // The result type is CallbackResult<String>, so any registered or not-registered answer
        // arrives as the string payload for the caller to interpret.
        request(scope, api.checkPhoneRegistered(telephone), callback)
    }

    /**
     * 检测手机号是否注册
     */
    suspend fun checkPhoneRegistered(
        telephone: String,
    ): CallbackResult<String> {
        logger.info("检测手机号是否注册 telephone:$telephone")
        return wait(api.checkPhoneRegistered(telephone))
    }

    /**
     * 注册
     */
    fun register(
        scope: CoroutineScope,
        telephone: String,
        code: String,
        password: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("注册 telephone:$telephone code:$code")
        // The password goes into the API call but is left out of the log line; the phone number
        // and code are logged.
        request(scope, api.register(telephone, code, password), callback)
    }

    /**
     * 注册
     */
    suspend fun register(
        telephone: String,
        code: String,
        password: String,
    ): CallbackResult<String> {
        logger.info("注册 telephone:$telephone code:$code")
        return wait(api.register(telephone, code, password))
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        scope: CoroutineScope,
        telephone: String,
        code: String,
        password: String,
        confirmPassword: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("重置密码 telephone:$telephone code:$code")
        // Both password and confirmPassword go to the server; this method does not compare them
        // itself.
        request(scope, api.resetPassword(telephone, code, password, confirmPassword), callback)
    }

    /**
     * 重置密码
     */
    suspend fun resetPassword(
        telephone: String,
        code: String,
        password: String,
        confirmPassword: String,
    ): CallbackResult<String> {
        logger.info("重置密码 telephone:$telephone code:$code")
        return wait(api.resetPassword(telephone, code, password, confirmPassword))
    }

    /**
     * 修改密码
     */
    fun modifyPassword(
        scope: CoroutineScope,
        uid: Long,
        oldPwd: String, newPwd: String,
        telephone: String,
        verificationCode: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("修改密码 uid:$uid")
        // The old password, new password, phone number and verification code all go to the API in
        // one call. Only the uid is logged.
        request(
            scope,
            api.modifyPassword(uid, oldPwd, newPwd, telephone, verificationCode),
            callback
        )
    }

    /**
     * 修改密码
     */
    suspend fun modifyPassword(
        uid: Long,
        oldPwd: String,
        newPwd: String,
        telephone: String,
        verificationCode: String,
    ): CallbackResult<String> {
        logger.info("修改密码 uid:$uid")
        return wait(api.modifyPassword(uid, oldPwd, newPwd, telephone, verificationCode))
    }

    /**
     * 检测手机号合法性
     */
    fun checkPhoneValid(
        scope: CoroutineScope,
        telephone: String,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("检测手机合法性 telephone:$telephone")
        // Logs and forwards the phone number unchanged; the validity verdict comes back as the
        // string payload.
        request(scope, api.checkPhoneValid(telephone), callback)
    }

    /**
     * 检测手机合法性
     */
    suspend fun checkPhoneValid(
        telephone: String
    ): CallbackResult<String> {
        logger.info("检测手机合法性 telephone:$telephone")
        return wait(api.checkPhoneValid(telephone))
    }

    /**
     * 删除账号
     */
    fun deleteAccount(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("删除账号 uid:$uid")
        // Deletion needs only the uid; this method asks for no confirmation or verification code.
        request(scope, api.deleteAccount(uid), callback)
    }

    /**
     * 删除账号
     */
    suspend fun deleteAccount(
        uid: Long,
    ): CallbackResult<String> {
        logger.info("删除账号 uid:$uid")
        return wait(api.deleteAccount(uid))
    }

    /**
     * 更新用户基本信息
     */
    fun updateUserBasicInfo(
        scope: CoroutineScope,
        uid: Long, nickName: String, gender: Int, birthday: String, location: String, sign: String,
        flag: Int,
        callback: (CallbackResult<String>) -> Unit
    ) {
        logger.info("更新用户基本信息 $uid | $nickName | $gender | $birthday | $location | $sign | $flag")
        // Every profile field is sent together on each call, so a caller that changes one field
        // must still supply the current values of the others. gender and flag go through as plain
        // integers without checking.
        request(
            scope,
            api.updateUserBasicInfo(uid, nickName, gender, birthday, location, sign, flag),
            callback
        )
    }

    /**
     * 更新用户基本信息
     */
    suspend fun updateUserBasicInfo(
        uid: Long, nickName: String, gender: Int, birthday: String, location: String, sign: String,
        flag: Int,
    ): CallbackResult<String> {
        logger.info("更新用户基本信息 $uid | $nickName | $gender | $birthday | $location | $sign |$flag")
        // Same field order as the callback overload: uid, nickName, gender, birthday, location,
        // sign, flag. Swapping two String arguments would compile and send the wrong values.
        return wait(
            api.updateUserBasicInfo(
                uid,
                nickName,
                gender,
                birthday,
                location,
                sign,
                flag
            )
        )
    }

    /**
     * 扫描二维码登陆
     *
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    fun scanQRCodeLogin(
        scope: CoroutineScope,
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        logger.info("扫描二维码 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        // The QR-login methods take the same three values and return CallbackResult<Any>. Scan,
        // confirm and cancel each go to their own endpoint, and any order between them is not
        // enforced here.
        request(scope, api.scanQRCodeLogin(uid, cipherTimeStamp, loginQRCodeUUID), callback)
    }

    /**
     * 扫描二维码登陆
     *
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    suspend fun scanQRCodeLogin(
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
    ): CallbackResult<Any> {
        logger.info("扫描二维码 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        // The suspend scan returns the wait result typed as Any, so callers must inspect or cast
        // the payload themselves.
        return wait(api.scanQRCodeLogin(uid, cipherTimeStamp, loginQRCodeUUID))
    }

    /**
     * 确认二维码登陆
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    fun confirmQRCodeLogin(
        scope: CoroutineScope,
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        logger.info("确认二维码登录 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        // Confirm passes the same uid, cipherTimeStamp and UUID as the scan step, so the caller
        // must reuse the values it used when scanning.
        request(scope, api.confirmQRCodeLogin(uid, cipherTimeStamp, loginQRCodeUUID), callback)
    }

    /**
     * 确认二维码登陆
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    suspend fun confirmQRCodeLogin(
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
    ): CallbackResult<Any> {
        logger.info("确认二维码登录 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        return wait(api.confirmQRCodeLogin(uid, cipherTimeStamp, loginQRCodeUUID))
    }

    /**
     * 取消二维码登陆
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    fun cancelQRCodeLogin(
        scope: CoroutineScope,
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        logger.info("取消二维码登录 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        // Cancel takes the same three arguments as scan and confirm and only forwards them.
        request(
            scope,
            api.cancelQRCodeLogin(
                uid, cipherTimeStamp, loginQRCodeUUID
            ), callback
        )
    }

    /**
     * 取消二维码登陆
     *
     * uid	登录账号
     * cipherTimeStamp	动态口令
     * loginQRCodeUUID	二维码UUID
     */
    suspend fun cancelQRCodeLogin(
        uid: Long, cipherTimeStamp: Int, loginQRCodeUUID: String,
    ): CallbackResult<Any> {
        logger.info("取消二维码登录 uid: $uid cipherTimeStamp:$cipherTimeStamp loginQRCodeUUID:$loginQRCodeUUID")
        return wait(
            api.cancelQRCodeLogin(
                uid, cipherTimeStamp, loginQRCodeUUID
            )
        )
    }

    /**
     * 获取用户个人二维码/口令
     *
     * uid	登录账号
     */
    fun getUserQrCodeIn(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<UserQrCodeIn>) -> Unit
    ) {
        logger.info("获取用户个人二维码/口令 uid:$uid")
        // Only a callback form exists for this call and for resetUserQrCodeIn; there is no suspend
        // counterpart.
        request(scope, api.getUserQrCodeIn(uid), callback)
    }

    /**
     * 重置用户个人二维码/口令
     *
     * uid	登录账号
     */
    fun resetUserQrCodeIn(
        scope: CoroutineScope,
        uid: Long,
        callback: (CallbackResult<UserQrCodeIn>) -> Unit
    ) {
        logger.info("重置用户个人二维码/口令 uid:$uid")
        // Resetting returns a fresh UserQrCodeIn through the same callback type as
        // getUserQrCodeIn, so both can share one handler.
        request(scope, api.resetUserQrCodeIn(uid), callback)
    }

    /**
     * 根据用户二维码口令获取用户信息
     *
     * @param sourceHash	二维码扫描返回的字符串
     * @param uid	    登录账号
     */
    fun getUserInfoByQrCodeIn(
        scope: CoroutineScope,
        sourceHash: String,
        uid: Long = AccountUtils.getCurrentLoginId(),
        callback: (CallbackResult<UserQrInfo>) -> Unit
    ) {
        // When uid is omitted, AccountUtils.getCurrentLoginId() is read again on each call.
        // Because callback is last, a caller can pass scope and sourceHash with a trailing lambda
        // and skip uid.
        logger.info("根据用户二维码口令获取用户信息 sourceHash:$sourceHash")
        // The API takes uid first and sourceHash second, the reverse of this method's parameters.
        request(scope, api.getUserInfoByQrCodeIn(uid, sourceHash), callback)
    }

    /**
     * 用户行为埋点
     *
     * uid	登录账号
     * pageId	页面编号
     * moduleId	模块编号
     * eventType	事件编号
     * languageType	 语言编号
     */
    fun userBehaviorMonitor(
        scope: CoroutineScope,
        uid: Long,
        ip: String,
        networkType: Int,
        pageId: String,
        moduleId: String, eventType: String,
        languageType: String,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        logger.info("用户行为埋点 uid:$uid")
        // All seven tracking values go to the API unchanged; only uid is logged, so ip, page,
        // module and event ids are not recorded locally.
        request(
            scope,
            api.userBehaviorMonitor(uid, ip, networkType, pageId, moduleId, eventType, languageType),
            callback
        )
    }

    /**
     * 用户行为埋点
     *
     * uid	登录账号
     * pageId	页面编号
     * moduleId	模块编号
     * eventType	事件编号
     * languageType	 语言编号
     */
    suspend fun userBehaviorMonitor(
        uid: Long,
        ip: String,
        networkType: Int,
        pageId: String,
        moduleId: String, eventType: String,
        languageType: String,
    ): CallbackResult<Any> {
        logger.info("用户行为埋点 uid:$uid")
        // Argument order must match the callback overload: uid, ip, networkType, pageId, moduleId,
        // eventType, languageType.
        return wait(
            api.userBehaviorMonitor(
                uid,
                ip,
                networkType,
                pageId,
                moduleId,
                eventType,
                languageType
            )
        )
    }

    /**
     * 根据手机号获取用户信息
     *
     * uid	登录账号
     * phones	手机号
     */
    suspend fun getUsersInfoByMobile(
        uid: Long,
        phones: List<String>
    ): CallbackResult<List<UserRegistered>> {
        logger.info("根据手机号获取用户注册信息")
        // Only a suspend form exists. The whole phones list is sent in one call and the result is
        // a list of UserRegistered entries; an empty list is forwarded without a check.
        return wait(api.getUsersInfoByMobile(uid, phones))
    }
}
