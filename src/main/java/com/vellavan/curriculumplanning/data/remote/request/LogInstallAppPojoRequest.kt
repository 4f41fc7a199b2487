/*
 * Holds the device and install details sent as a request body; Gson uses the SerializedName keys,
 * which match the Kotlin names kotlinx.serialization uses.
 */
package com.vellavan.curriculumplanning.data.remote.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
@Serializable
data class LogInstallAppPojoRequest(

    @field:b_2("brand")
    val brand: String,

    @field:b_2("deviceModel")
    val deviceModel: String,

    @field:b_2("nameMarket")
    val nameMarket: String,

    @field:b_2("typeMarket")
    val typeMarket: Int,

    @field:b_2("os")
    val os: String,

    @field:b_2("osVersion")
    val osVersion: Int,

    @field:b_2("pushTokenId")
    val pushTokenId: String,

    @field:b_2("uuid")
    val uuid: String,

    @field:b_2("versionCode")
    val versionCode: Int,

    @field:b_2("numberOfOpeningsApplication")
    val numberOfOpeningsApplication: Int

) {
    /**
     * The empty companion is where the serialization plugin adds the generated serializer()
     * function.
     */
    companion object
}
