/*
 * Turns Retrofit calls whose body is an ApiResponse into a CallbackResult of code, message and
 * data. The result is either handed to a callback from a coroutine on the main dispatcher
 * (request) or returned from a suspend function (wait). Both paths enqueue the call and cancel it
 * if the waiting coroutine is cancelled. Both pick the result from one of three sources: -1 with
 * the throwable's message on transport failure, the body's errno and error on a 2xx reply with a
 * body, or the HTTP status and reason otherwise. Subclasses must pass a fresh Call each time,
 * since a Retrofit Call can be enqueued only once.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.ApiResponse
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseRepo {

    /**
     * The logger is tagged with the runtime subclass, not BaseRepo, because javaClass is read on
     * the concrete instance.
     */
    protected val logger: Logger = LoggerFactory.getLogger(this.javaClass)

    protected fun logInfo(msg: String) {
        logger.info(msg)
    }

    protected fun logDebug(receive: () -> String) {
        logger.debug(receive)
    }

    protected fun <T> request(
            scope: CoroutineScope
            , api: Call<ApiResponse<T>>
            , callback: (result: CallbackResult<T>) -> Unit
    ) {
        // The coroutine stays suspended until a Retrofit callback fires, so cancelling scope
        // before then reaches invokeOnCancellation and cancels api.
        scope.launch(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> {
                // Cancelling the scope also cancels the pending HTTP call
                it.invokeOnCancellation {
                    api.cancel()
                }
                api.enqueue(object : Callback<ApiResponse<T>> {
                    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
                        // For example, a timeout whose message is "timeout" gives code -1, message
                        // "Failure -> timeout" and null data.
                        callback(CallbackResult(-1, "Failure -> ${t.message}", null))
                        it.resume(Unit)
                    }

                    override fun onResponse(
                            call: Call<ApiResponse<T>>
                            , response: Response<ApiResponse<T>>
                    ) {
                        if (response.isSuccessful) {
                            // A 2xx reply whose body is null falls through the elvis to the HTTP
                            // status and reason, e.g. 204 with "No Content" and null data.
                            response.body()?.let { body ->
                                callback(
                                        CallbackResult(
                                                body.error_info.errno,
                                                body.error_info.error,
                                                body.data
                                        )
                                )
                            } ?: callback(CallbackResult(response.code(), response.message(), null))
                        } else {
                            callback(CallbackResult(response.code(), response.message(), null))
                        }
                        it.resume(Unit)
                    }

                })
            }
        }
    }

    /**
     * Suspending form of request, with the same three sources of the result code. A 2xx reply
     * without a body gives the HTTP status and reason phrase with null data. Cancelling the
     * caller's coroutine cancels the HTTP call.
     */
    protected suspend fun <T> wait(api: Call<ApiResponse<T>>): CallbackResult<T> =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                api.cancel()
            }
            api.enqueue(object : Callback<ApiResponse<T>> {
                override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
                    continuation.resume(CallbackResult(-1, "Failure -> ${t.message}", null))
                }

                override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        continuation.resume(CallbackResult(body.error_info.errno, body.error_info.error, body.data))
                    } else {
                        continuation.resume(CallbackResult(response.code(), response.message(), null))
                    }
                }
            })
        }
}
