/*
 * Holds a response's numeric code and message, decoded with kotlinx.serialization and nested in
 * the other response classes here.
 */
package com.vellavan.curriculumplanning.data.remote.response.general

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MetaPojo(
    @SerialName("code") val code: Int,
    @SerialName("message") val message: String
) {
    companion object
}
