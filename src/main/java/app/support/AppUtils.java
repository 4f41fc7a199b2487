package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.EmptyResult;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import config.ConfigHolder;
import config.ValueProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.analysis.ComparisonAnalysisAdapter;
import app.analysis.RangeAnalysisAdapter;

import tasks.Task;
import tasks.TaskResultConverter;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;

import app.util.Clock;

import app.preferences.SettingsKt;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import app.time.TimeUtils;

import app.ui.binding.AnalyzeHomeBinding;

import app.callback.IndexedCallback;

import app.export.callback.ActivityLayoutCallback;
import app.export.callback.ApplicationLayoutCallback;

import dispatch.DispatchedTask;
import dispatch.UndispatchedCoroutine;

import values.ValueSink;
import events.Listener;

import instantapps.InstantAppsSupport;

import timerange.AnalyzeTimeRange;

import mf.Intrinsics;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import reflect.TypeRef;

import protocol.ProtocolException;

import reflection.ReflectTarget;

import plugins.ErrorReporter;

import errors.LazyFactory;

import analysis.nostudy.DataListNoStudiesAnalyseModel;

import analysis.data.AnalyzeItem;

public final class AppUtils implements TaskResultConverter, ValueProvider, ValueSink, Listener, IndexedCallback {
    public static final AppUtils INSTANCE;

    public static AppUtils currentInstance;

    public static Boolean instantAppCache;
    public static Context appContext;
    public static final int[] ATTRS_NAME_ID_TAG;
    public static final int[] ATTRS_NAME_TAG;
    public static final AppUtils LEGACY_INSTANCE;

    // Adds to the requested amount, saturating at Long.MAX_VALUE.
    public static void addRequested(AtomicLong requested, long count) {
        long current;
        long next;
        do {
            // When current + count overflows, the sum goes negative and next stays at
            // Long.MAX_VALUE, so the request saturates instead of wrapping; e.g. MAX-1 plus 5
            // gives MAX.
            current = requested.get();
            next = Long.MAX_VALUE;
            // Long.MAX_VALUE marks an unbounded request and is never changed by additions.
            if (current == Long.MAX_VALUE) {
                return;
            }
            long sum = current + count;
            if (sum >= 0L) {
                next = sum;
            }
        } while (!requested.compareAndSet(current, next));
    }

    // Subtracts the produced amount from the requested amount; an unbounded request stays unbounded.
    public static void produced(AtomicLong requested, long count) {
        long current;
        long next;
        do {
            current = requested.get();
            // An unbounded request is never decremented.
            if (current == Long.MAX_VALUE) {
                return;
            }
            next = current - count;
            // Producing more than was requested is reported and the count is clamped to 0 rather
            // than left negative.
            if (next < 0L) {
                ErrorReporter.report(new IllegalStateException(androidx.viewpager2.adapter.a_2.d("More produced than requested: ",
                        next)));
                next = 0L;
            }
        } while (!requested.compareAndSet(current, next));
    }

    /**
     * Fills the analysis list only when mode is 1 and item is non-null; otherwise nothing is
     * touched. The empty view shows when the total hours are zero and is made invisible but keeps
     * its space otherwise.
     */
    public static final void bindAnalyzeAdapter(Activity activity, AnalyzeHomeBinding binding, Typeface typeface, int mode,
            AnalyzeItem item, boolean highlight, AnalyzeTimeRange timeRange, int counterEnd, int counterStart) {
        if (mode == 1 && item != null) {
            RecyclerView recyclerView = null;
            if (item.sumAllHours == 0L) {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(0);
                }
            } else {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(4);
                }
            }

            // Vertical, not reversed list layout.
            LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
            RecyclerView list = binding != null ? binding.recyclerView : null;
            if (list != null) {
                list.setLayoutManager(manager);
            }

            ComparisonAnalysisAdapter adapter = new ComparisonAnalysisAdapter(activity);
            adapter.items = item.items;
            adapter.typeface = typeface;
            adapter.highlight = highlight;
            // The title depends on the range kind and on counterEnd, where 0 means the current
            // day, week or period and negative values step back.
            String title = getTimeSelectTitle(activity, counterEnd, timeRange);
            Intrinsics.e("getTitleTimeSelectForCha\u2026 counterEnd, timeAnalyze)", title);
            adapter.title = title;
            adapter.listener = new ActivityLayoutCallback(activity);
            if (binding != null) {
                recyclerView = binding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Same flow as bindAnalyzeAdapter but for the range model, with an adapter that animates when
     * asked and a listener built from the activity.
     */
    public static final void bindTimeSelectAdapter(Activity activity, AnalyzeHomeBinding binding, Typeface typeface, int mode,
            DataListNoStudiesAnalyseModel model, boolean animate, AnalyzeTimeRange timeRange, int counterEnd,
            int counterStart) {
        if (mode == 1 && model != null) {
            RecyclerView recyclerView = null;
            if (model.sumAllHours == 0L) {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(0);
                }
            } else {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(4);
                }
            }

            LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext(), 1, false);
            RecyclerView list = binding != null ? binding.recyclerView : null;
            if (list != null) {
                list.setLayoutManager(manager);
            }

            RangeAnalysisAdapter adapter = new RangeAnalysisAdapter(activity);
            adapter.analysis = model;
            adapter.typeface = typeface;
            adapter.animate = animate;
            String title = getTimeSelectTitle(activity, counterEnd, timeRange);
            Intrinsics.e("getTitleTimeSelectForCha\u2026 counterEnd, timeAnalyze)", title);
            adapter.title = title;
            adapter.listener = new ApplicationLayoutCallback(activity);
            if (binding != null) {
                recyclerView = binding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * The id must parse as an int; a non-numeric id throws NumberFormatException, while a null,
     * empty or unknown id throws IllegalArgumentException.
     */
    public static f0_2 getCommandById(String commandId) {
        f0_2 command;
        if (commandId != null && !commandId.isEmpty()) {
            command = (f0_2) f0_2.v0.get(Integer.parseInt(commandId));
        } else {
            command = null;
        }

        if (command == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", commandId));
        } else {
            return command;
        }
    }

    /**
     * Ordinal 0 shifts today's date by counter days, 1 labels weeks (0 gives the current week, -2
     * gives "2 " plus the last-week text), 2 formats the period -counter steps back. Any other
     * ordinal throws.
     */
    public static String getTimeSelectTitle(Activity activity, int counter, AnalyzeTimeRange timeRange) {
        String title;
        switch (timeRange.ordinal()) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DAY_OF_MONTH, so the date moves by counter days.
                calendar.add(5, counter);
                Context context = BaseApplication.context;
                title = Clock.formatDate(SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()),
                        calendar);
                break;
            case 1:
                title = counter == 0 ? activity.getResources().getString(R.string.current_week)
                        : counter * -1 + " " + activity.getResources().getString(R.string.last_week);
                break;
            case 2:
                int offset = -counter;
                title = Clock.formatPeriod(Clock.getPeriod(offset).start, Clock.getPeriod(offset).end);
                break;
            default:
                throw new ProtocolException(2);
        }

        return title;
    }

    // Closes the resource; a failure while closing is attached to the pending exception, if any.
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // With no pending exception, a close failure propagates; otherwise it is suppressed into
        // cause so the original exception is not masked.
        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                LazyFactory.addSuppressed(cause, closeException);
            }
        }
    }

    // Returns the boxed wrapper class for primitive types.
    public static final Class javaObjectType(TypeRef type) {
        Intrinsics.f("<this>", type);
        Class javaClass = ((ClassBasedDeclarationContainer) type).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // Primitive class names map to their wrappers, e.g. int becomes Integer and void becomes
        // Void.
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    /**
     * The result is cached per application context; a different context clears the cache and
     * queries again. Synchronized so the two static cache fields stay consistent.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = instantAppCache;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        instantAppCache = null;
        Boolean result;
        if (InstantAppsSupport.isAvailable()) {
            result = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Without platform support, the presence of the instant apps runtime class on the
                // class loader counts as running as an instant app.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                result = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                result = Boolean.FALSE;
            }
        }
        instantAppCache = result;
        appContext = applicationContext;
        return instantAppCache;
    }

    public static final void setFieldValue(Field field, ReflectTarget target, Object value) {
        Intrinsics.g("receiver$0", field);
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * The two sentinel values map to null and the empty string; null elements are dropped from
     * lists and maps, so converted lists can be shorter than the source.
     */
    public static Object toJavaObject(p_2 value) {
        if (p_2.g0.equals(value)) {
            return null;
        }
        if (p_2.f0.equals(value)) {
            return "";
        }
        if (value instanceof m_2) {
            return toJavaMap((m_2) value);
        }
        if (value instanceof f_2) {
            ArrayList list = new ArrayList<>();
            f_2 array = (f_2) value;
            int next;
            for (int index = 0; index < array.p(); index = next) {
                if (index >= array.p()) {
                    throw new NoSuchElementException(new StringBuilder(32).append("Out of bounds index: ").append(index)
                            .toString());
                }
                next = index + 1;
                Object element = toJavaObject(array.q(index));
                if (element != null) {
                    list.add(element);
                }
            }
            return list;
        }
        // Values with a numeric form become Doubles; values whose number is NaN fall back to their
        // string form.
        if (!value.i().isNaN()) {
            return value.i();
        }
        return value.j();
    }

    public static HashMap toJavaMap(m_2 object) {
        HashMap map = new HashMap<>();
        // Keys are copied first so iteration does not run over the live key set while child values
        // are converted.
        for (String key : new ArrayList<>(object.a.keySet())) {
            Object value = toJavaObject(object.c(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Rounds toward zero, e.g. -2.7 gives -2.0; NaN becomes 0, infinities and signed zeros are
     * returned unchanged.
     */
    public static double truncate(double value) {
        if (Double.isNaN(value)) {
            return 0.0D;
        }
        if (!Double.isInfinite(value) && value != 0.0D && value != -0.0D) {
            double sign = value > 0.0D ? 1.0D : -1.0D;
            value = Math.floor(Math.abs(value)) * sign;
        }
        return value;
    }

    public static void checkArgCount(String operation, int count, List parameters) {
        if (parameters.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation,
                    Integer.valueOf(count), Integer.valueOf(parameters.size())));
        }
    }

    public static void checkMaxArgCount(String operation, int count, ArrayList parameters) {
        if (parameters.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s",
                    operation, Integer.valueOf(count), Integer.valueOf(parameters.size())));
        }
    }

    public static void checkMinArgCount(String operation, int count, List parameters) {
        if (parameters.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s",
                    operation, Integer.valueOf(count), Integer.valueOf(parameters.size())));
        }
    }

    // Truncates toward zero and wraps modulo 2^32; NaN, infinity and zero give 0.
    public static int toInt32(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0D) {
            double sign = value > 0.0D ? 1.0D : -1.0D;
            double floor = Math.floor(Math.abs(value));
            // The remainder keeps the sign, then the long-to-int cast wraps into int range; e.g.
            // 4294967297 gives 1 and 2147483648 gives -2147483648.
            return (int) (long) (floor * sign % 4.294967296E9D);
        }
        return 0;
    }

    /**
     * Each call adds one to runtime.counter; more than 1000000 steps throws, which bounds how long
     * an evaluation can run.
     */
    public static void incrementCounter(n3_2 environment) {
        int counter = toInt32(environment.d("runtime.counter").i() + 1.0D);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        environment.f("runtime.counter", new i_2((double) counter));
    }

    public static boolean isIntegerValue(p_2 value) {
        if (value == null) {
            return false;
        }
        Double number = value.i();
        // True only for non-negative whole numbers, e.g. 3.0 but not -1.0 or 2.5.
        return !number.isNaN() && number >= 0.0D && number.equals(Math.floor(number));
    }

    public static long toUint32(double value) {
        // Reinterprets the 32-bit result as unsigned, e.g. -1 gives 4294967295.
        return toInt32(value) & 0xffffffffL;
    }

    /**
     * Values of different classes are never equal. NaN numbers never compare equal, even to
     * themselves, and other types fall back to identity.
     */
    public static boolean valuesEqual(p_2 first, p_2 second) {
        if (!first.getClass().equals(second.getClass())) {
            return false;
        }
        if (!(first instanceof u_2) && !(first instanceof n_2)) {
            if (first instanceof i_2) {
                if (!Double.isNaN(first.i().doubleValue()) && !Double.isNaN(second.i().doubleValue())) {
                    return first.i().equals(second.i());
                }
                return false;
            }
            if (first instanceof t_2) {
                return first.j().equals(second.j());
            }
            if (first instanceof g_2) {
                return first.l().equals(second.l());
            }
            return first == second;
        }
        // Instances of u_2 and n_2 of the same class always compare equal.
        return true;
    }

    @Override
    public Object provide() {
        List registry = ConfigHolder.registry;
        return (int) h9_2.b.c().h();
    }

    @Override
    public Object convert(Task task) throws IOException {
        // A failed task becomes an IOException with SERVICE_NOT_AVAILABLE and the task exception
        // as cause; logging happens only when debug logging is enabled for the Rpc tag.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        } else {
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(task.getException());
                Log.d("Rpc", (new StringBuilder(error.length() + 22)).append("Error making request: ").append(error).toString());
            }

            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }

    @Override
    public void onItemAt(int index, Object item) {
        String value = (String) item;
    }

    public static final void dispatchResume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Object result;
        // The state is taken once and then split into a failure or a success result before
        // resuming.
        Throwable exception = task.getExceptionalResult(state);
        if (exception != null) {
            result = Clock.createFailure(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }

        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            CoroutineContext context = continuation.getContext();
            // The coroutine's thread context is installed for the undispatched resume and restored
            // in finally, even if resumeWith throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
            UndispatchedCoroutine completion;
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                completion = TimeUtils.findCallerFrame(continuation, context);
            } else {
                completion = null;
            }

            try {
                dispatched.continuation.resumeWith(result);
                EmptyResult unit = EmptyResult.INSTANCE;
            } finally {
                if (completion != null) {
                    throw null;
                }

                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } else {
            delegate.resumeWith(result);
        }

    }

    static {
        INSTANCE = new AppUtils();
        ATTRS_NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        ATTRS_NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
        LEGACY_INSTANCE = new AppUtils();
    }
}
