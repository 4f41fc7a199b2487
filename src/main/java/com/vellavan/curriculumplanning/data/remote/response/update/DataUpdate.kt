/*
 * Holds the update-check payload: whether the update is forced, the market name and type, and a
 * version code.
 */
package com.vellavan.curriculumplanning.data.remote.response.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DataUpdate(
    @b_2("forceUpdate")
    val forceUpdate: Boolean,
    @b_2("nameMarket")
    val nameMarket: String,
    @b_2("typeMarket")
    val typeMarket: Int,
    @b_2("versionCode")
    val versionCode: Int
)
