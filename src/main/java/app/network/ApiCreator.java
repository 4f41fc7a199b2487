/*
 * Single shared Kotlin lambda object whose invoke builds a Retrofit implementation of the API
 * interface, taking the Retrofit from ApiProvider.retrofit by reading that Lazy value.
 */
package app.network;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class ApiCreator extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiCreator INSTANCE = new ApiCreator();

    @Override
    public final Object invoke() {
        Class<com.vellavan.curriculumplanning.data.remote.API> returnViewTypeClass = com.vellavan.curriculumplanning.data.remote.API.class;
        return (com.vellavan.curriculumplanning.data.remote.API) ((Retrofit)ApiProvider.retrofit.getValue()).create(returnViewTypeClass);
    }

    public ApiCreator() {
        super(0);
    }
}
