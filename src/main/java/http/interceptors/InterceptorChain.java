/*
 * Walks an ordered list of interceptors, with each chain object holding one position. proceed
 * gives the interceptor at the current position a chain for the next position. That way each
 * interceptor can call proceed to pass control onward.
 */
package http.interceptors;

import java.util.List;

import mf.g_2;

import inflation.Interceptor;
import inflation.Request;
import inflation.Response;

public final class InterceptorChain implements Interceptor.Chain {
    public final List<Interceptor> interceptors;
    public final int index;
    public final Request request;

    public InterceptorChain(List<? extends Interceptor> interceptors, int index, Request request) {
        g_2.g("interceptors", interceptors);
        g_2.g("request", request);
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public final Response proceed(Request request) {
        g_2.g("request", request);
        // Running past the last interceptor is an error, so the final one must return a Response
        // without calling proceed.
        if (index >= interceptors.size()) throw new AssertionError("no interceptors added to the chain");
        // The new chain carries the request passed here, so an interceptor can replace the request
        // for those after it.
        InterceptorChain next = new InterceptorChain(interceptors, index + 1, request);
        Interceptor interceptor = interceptors.get(this.index);
        return interceptor.intercept(next);
    }

    @Override
    public final Request request() {
        return request;
    }

}
