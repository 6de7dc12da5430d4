/*
 * Declares an empty API interface with no endpoint methods to call.
 */
package cn.galsalor.http.api

interface NoticeApi
