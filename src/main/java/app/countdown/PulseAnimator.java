/*
 * Drives a repeating pulse animation on a view from an RxJava interval timer. pulse() calls d() on
 * the caller-supplied CompositeDisposable and builds a 1500 ms interval whose ticks are observed
 * on the Android main thread. It maps each tick through a local Function1 that starts a
 * ViewPropertyAnimator on the view, then registers the resulting subscription with a() on the same
 * CompositeDisposable.
 */
package app.countdown;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.activity.i_2;

import java.util.concurrent.TimeUnit;

import ce.CompositeDisposable;
import results.EmptyResult;
import kotlin.jvm.functions.Function1;
import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PulseAnimator {
    public final CompositeDisposable disposables;

    public final void pulse(final View view) {
        CompositeDisposable disposables = this.disposables;
        // Runs on every pulse() call, before the new subscription is built and added at the end.
        disposables.d();
        // The first tick comes 1500 ms after subscribing, then one every 1500 ms. observeOn moves
        // tick handling to the main thread, where view animation has to run.
        Observable ticks = Observable.interval(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // On every tick the view is scaled up and faded out.
        final class PulseTick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.f("it", (Long) obj);
                // A null view, or any null step in the animator chain, skips the animation for
                // that tick but still yields EmptyResult.INSTANCE.
                if (view != null) {
                    ViewPropertyAnimator animator = view.animate();
                    if (animator != null) {
                        ViewPropertyAnimator scaledX = animator.scaleX(1.7f);
                        if (scaledX != null) {
                            ViewPropertyAnimator scaledY = scaledX.scaleY(1.7f);
                            if (scaledY != null) {
                                ViewPropertyAnimator faded = scaledY.alpha(0.0f);
                                if (faded != null) {
                                    // Each run lasts 1300 ms, ending 200 ms before the next 1500
                                    // ms tick.
                                    ViewPropertyAnimator timed = faded.setDuration(1300L);
                                    if (timed != null) {
                                        timed.withEndAction(new i_2(8, view));
                                    }
                                }
                            }
                        }
                    }
                }
                return EmptyResult.INSTANCE;
            }

            public PulseTick() {
                super(1);
            }
        }
        PulseTick pulseTick = new PulseTick();
        // Next values go to NoopNextAction and errors to NoopErrorAction through the indexed
        // adapters; supplying an error callback keeps RxJava from reporting errors as unhandled.
        disposables.a(ticks.map(new FunctionWrapper(0, pulseTick))
                .subscribe(new IndexedObserver(0, NoopNextAction.INSTANCE),
                        new IndexedConsumer(0, NoopErrorAction.INSTANCE)));
    }

    public PulseAnimator(CompositeDisposable compositeDisposable) {
        Intrinsics.f("compositeDisposableAnimation", compositeDisposable);
        this.disposables = compositeDisposable;
    }
}
