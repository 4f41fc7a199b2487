/*
 * Same as ApiCreator but built from ApiProvider.retrofitAlt. ApiProvider passes this creator to
 * cd.a_2.s and stores the result as apiService, which getApi reads.
 */
package app.network;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class ApiCreatorAlt extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiCreatorAlt INSTANCE = new ApiCreatorAlt();

    @Override
    public final Object invoke() {
        Class<com.vellavan.curriculumplanning.data.remote.API> returnViewTypeClass = com.vellavan.curriculumplanning.data.remote.API.class;
        return (com.vellavan.curriculumplanning.data.remote.API) ((Retrofit)ApiProvider.retrofitAlt.getValue()).create(returnViewTypeClass);
    }

    public ApiCreatorAlt() {
        super(0);
    }
}
