/*
 * Wraps one DataSpecialFacilities read from the JSON key "data" together with the response's
 * MetaPojo; Gson maps each key through the SerializedName annotation, imported as b_2.
 */
package com.vellavan.curriculumplanning.data.remote.response.special_facilities

import androidx.annotation.Keep
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
@Serializable
data class SpecialFacilitiesPojo(
    @b_2("data")
    val dataSpecialFacilities: DataSpecialFacilities,
    @b_2("metaPojo")
    val metaPojo: MetaPojo
){ companion object }
