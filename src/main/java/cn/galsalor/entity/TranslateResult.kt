package cn.galsalor.entity

/**
 * 翻译的结果
 */
class TranslateResult
