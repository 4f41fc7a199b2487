/*
 * Asks the request's ViewFactory to create a view from the parent, name, context and attributes.
 * It wraps the outcome in a Response and never calls proceed, so no later interceptor runs.
 */
package http.interceptors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflation.Interceptor;
import inflation.Request;
import inflation.Response;
import inflation.ViewFactory;

public final class ViewCreatingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        // Reads the field directly, so the chain passed in must be an InterceptorChain or the cast
        // fails.
        Request request = ((InterceptorChain) chain).request;
        ViewFactory factory = request.factory;

        View parent = request.parent;
        String name = request.name;
        Context context = request.context;
        AttributeSet attrs = request.attrs;

        View view = factory.onCreateView(parent, name, context, attrs);
        // Report the created view's class name, or the requested name if nothing was created
        return new Response(view, view != null ? view.getClass().getName() : name, context, attrs);
    }
}
