/*
 * Decodes a response whose data field is a string, paired with a nested MetaPojo status.
 */
package com.vellavan.curriculumplanning.data.remote.response.log.install

import androidx.annotation.Keep
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InstallAppPojo(
    @SerialName("data") val data: String,
    @SerialName("metaPojo") val metaPojo: MetaPojo
) {
    companion object
}
