/*
 * Pairs the DataUpdate found under key "data" with a MetaPojo; it has no @Serializable, so only
 * Gson key mapping is declared.
 */
package com.vellavan.curriculumplanning.data.remote.response.update

import androidx.annotation.Keep
import com.vellavan.curriculumplanning.data.remote.response.general.MetaPojo
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdatePojo(
    @b_2("data")
    val dataUpdate: DataUpdate,
    @b_2("metaPojo")
    val metaPojo: MetaPojo
)
