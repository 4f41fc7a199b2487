/*
 * A one-argument function object that casts its argument to a navigation destination, rejects null
 * under the name "it", and returns that destination's parent.
 */
package app.ui.studyform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

public final class PayloadExtractor extends Lambda implements Function1 {
    public static final PayloadExtractor instance = new PayloadExtractor();

    public PayloadExtractor() {
        // Passing 1 declares the lambda's arity as one parameter.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        androidx.navigation.NavDestination navDestination = (androidx.navigation.NavDestination) o;
        NullChecks.checkParameterNotNull("it", navDestination);
        return navDestination.getParent();
    }
}
