/*
 * Holds a purchase-log request as a flat record of market, price, purchase-type, discount, time
 * and device fields, ready for JSON serialization by Gson or kotlinx.serialization.
 */
package com.vellavan.curriculumplanning.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LogPurchaseAppPojoRequest(
    @SerializedName("nameMarket")
    val nameMarket: String = "",
    @SerializedName("typeMarket")
    val typeMarket: Short = 0,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("unitPrice")
    val unitPrice: String = "",
    @SerializedName("typePurchase")
    val typePurchase: Short = 0,
    @SerializedName("discountPercent")
    val discountPercent: Short = 0,
    @SerializedName("timePurchase")
    val timePurchase: String = "",
    @SerializedName("brand")
    val brand: String = "",
    @SerializedName("deviceModel")
    val deviceModel: String = "",
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("dataPurchase")
    val dataPurchase: String = "",
)
