/*
 * Declares four calls to the server, each returning an RxJava Single that emits one parsed answer
 * or an error. Two GET calls read the special facilities for a market and purchase type, and the
 * update information. Two POST calls send an install log and a purchase log as request bodies.
 */
package com.vellavan.curriculumplanning.data.remote

import com.vellavan.curriculumplanning.data.remote.request.LogInstallAppPojoRequest
import com.vellavan.curriculumplanning.data.remote.request.LogPurchaseAppPojoRequest
import com.vellavan.curriculumplanning.data.remote.response.log.install.InstallAppPojo
import com.vellavan.curriculumplanning.data.remote.response.log.purchase.PurchaseAppPojo
import com.vellavan.curriculumplanning.data.remote.response.special_facilities.SpecialFacilitiesPojo
import com.vellavan.curriculumplanning.data.remote.response.update.UpdatePojo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP server, as its callers use it (Retrofit with the RxJava 2 adapter, Gson bodies). Every answer is
 * wrapped as {data, metaPojo{code, message}}.
 */
interface API {

    /**
     * Both arguments become query parameters, so typeMarket 1 and typePurchase 2 request
     * special-facilities?typeMarket=1&typePurchase=2.
     */
    @GET("special-facilities")
    fun getSpecialFacilities(
        @Query("typeMarket") typeMarket: Int,
        @Query("typePurchase") typePurchase: Int
    ): Single<SpecialFacilitiesPojo>

    @POST("log/install")
    fun addLogInstallApp(@Body request: LogInstallAppPojoRequest): Single<InstallAppPojo>

    @POST("log/purchase")
    fun addLogPurchaseApp(@Body request: LogPurchaseAppPojoRequest): Single<PurchaseAppPojo>

    @GET("update")
    fun getUpdate(): Single<UpdatePojo>
}
