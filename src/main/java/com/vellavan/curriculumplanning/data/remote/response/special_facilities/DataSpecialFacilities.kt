/*
 * Holds the special-facilities payload: a discount percentage, a market name and type, a purchase
 * type, and the price and unit price, both kept as strings.
 */
package com.vellavan.curriculumplanning.data.remote.response.special_facilities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
@Serializable
data class DataSpecialFacilities (
    @b_2("discountPercent")
    val discountPercent: Int,
    @b_2("nameMarket")
    val nameMarket: String,
    @b_2("price")
    val price: String,
    @b_2("typeMarket")
    val typeMarket: Int,
    @b_2("typePurchase")
    val typePurchase: Int,
    @b_2("unitPrice")
    val unitPrice: String
){ companion object }
