package cn.galsalor.entity

/**
 * An account known on this device.
 */
data class AccountEntity(val account: String)
