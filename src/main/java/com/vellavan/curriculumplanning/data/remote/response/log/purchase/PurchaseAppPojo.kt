/*
 * Has the same shape as InstallAppPojo: string data plus a MetaPojo, read from the keys data and
 * metaPojo.
 */
package com.vellavan.curriculumplanning.data.remote.response.log.purchase

import androidx.annotation.Keep
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PurchaseAppPojo(
    @SerialName("data") val data: String,
    @SerialName("metaPojo") val metaPojo: MetaPojo
) {
    /**
     * The empty companion lets extension functions be declared on PurchaseAppPojo.Companion.
     */
    companion object
}
