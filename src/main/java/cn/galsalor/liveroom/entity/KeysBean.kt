/*
 * Holds two string lists, word and regular, with no extra behaviour.
 */
package cn.galsalor.liveroom.entity

data class KeysBean(
    val word: List<String>,
    val regular: List<String>
) {
}
