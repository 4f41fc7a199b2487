/*
 * Decodes a response carrying a boolean data field plus a nested MetaPojo status.
 */
package com.vellavan.curriculumplanning.data.remote.response.lock_app

import androidx.annotation.Keep
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LockAppPojo(
    @SerialName("data") val data: Boolean,
    @SerialName("metaPojo") val metaPojo: MetaPojo
) {
    companion object
}
