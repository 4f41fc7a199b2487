/*
 * Static helpers that share one class: a lock-free saturating add on an AtomicLong, two binders
 * that put an analysis adapter with a time-range title on a RecyclerView, a cached instant-app
 * check, JavaScript-style number conversions that truncate toward zero and wrap to 32 bits, and
 * argument-count guards that throw IllegalArgumentException. The only mutable shared state is
 * instantAppCache with appContext, read and written together inside the synchronized
 * isInstantApp2.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;



import app.analysis.ComparisonAnalysisAdapter;
import app.analysis.RangeAnalysisAdapter;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;

import app.util.Clock;

import app.preferences.SettingsKt;



import app.ui.binding.AnalyzeHomeBinding;


import app.export.callback.ActivityLayoutCallback;
import app.export.callback.ApplicationLayoutCallback;




import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;

import mf.Intrinsics;


import protocol.ProtocolException;




import analysis.nostudy.DataListNoStudiesAnalyseModel;

import analysis.data.AnalyzeItem;

public final class AppUtils {
    public static final AppUtils INSTANCE;

    public static AppUtils currentInstance;

    /**
     * Cached instant-app answer; valid only while appContext still holds the same application
     * context.
     */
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
            current = requested.get();
            // Starts as the saturated value, so if current + count overflows to a negative sum,
            // MAX_VALUE is stored. For example, current = MAX_VALUE - 1 and count = 5 wraps
            // negative and stores MAX_VALUE.
            next = Long.MAX_VALUE;
            if (current == Long.MAX_VALUE) {
                return;
            }
            long sum = current + count;
            if (sum >= 0L) {
                next = sum;
            }
        } while (!requested.compareAndSet(current, next));
    }

    public static final void bindAnalyzeAdapter(Activity activity, AnalyzeHomeBinding binding, Typeface typeface, int mode,
            AnalyzeItem item, boolean highlight, AnalyzeTimeRange timeRange, int counterEnd, int counterStart) {
        // Any other mode, or a null item, leaves the view untouched.
        if (mode == 1 && item != null) {
            RecyclerView recyclerView = null;
            // Zero study hours shows the empty placeholder. Otherwise it is made INVISIBLE rather
            // than GONE, so it still takes its layout space.
            if (item.studyHours == 0L) {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }

            // Orientation 1 is vertical, with no reversed layout.
            LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
            RecyclerView list = binding != null ? binding.recyclerView : null;
            if (list != null) {
                list.setLayoutManager(manager);
            }

            ComparisonAnalysisAdapter adapter = new ComparisonAnalysisAdapter(activity);
            adapter.items = item.courses;
            adapter.typeface = typeface;
            adapter.highlight = highlight;
            // The title is built from counterEnd alone.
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
     * Same steps as bindAnalyzeAdapter, but with a RangeAnalysisAdapter fed the whole model, a
     * layout manager built on the application context, and an ApplicationLayoutCallback.
     */
    public static final void bindTimeSelectAdapter(Activity activity, AnalyzeHomeBinding binding, Typeface typeface, int mode,
            DataListNoStudiesAnalyseModel model, boolean animate, AnalyzeTimeRange timeRange, int counterEnd,
            int counterStart) {
        if (mode == 1 && model != null) {
            RecyclerView recyclerView = null;
            // The empty view shows only when the model's total hours are zero.
            if (model.sumAllHours == 0L) {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                View emptyView = binding != null ? binding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.INVISIBLE);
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
     * Chooses the title by the range's ordinal, so reordering the AnalyzeTimeRange constants
     * changes which branch each range gets.
     */
    public static String getTimeSelectTitle(Activity activity, int counter, AnalyzeTimeRange timeRange) {
        String title;
        switch (timeRange.ordinal()) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so counter is a day offset from today. For example, -1
                // formats yesterday's date.
                calendar.add(5, counter);
                title = Clock.formatDate(SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()),
                        calendar);
                break;
            case 1:
                // 0 gives the current-week label. A negative counter such as -2 is negated to
                // build "2 " followed by the last-week label.
                title = counter == 0 ? activity.getResources().getString(R.string.current_week)
                        : counter * -1 + " " + activity.getResources().getString(R.string.last_week);
                break;
            case 2:
                // The counter is negated before being passed as the period offset. getPeriod is
                // then called twice, once for start and once for end.
                int offset = -counter;
                title = Clock.formatPeriod(Clock.getPeriod(offset).start, Clock.getPeriod(offset).end);
                break;
            default:
                // Any ordinal above 2 throws.
                throw new ProtocolException(2);
        }

        return title;
    }

    /**
     * Synchronized because the two static cache fields must change together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = instantAppCache;
            // The cached answer is reused only for the identical application context. Any other
            // context clears the cache and probes again.
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        instantAppCache = null;
        Boolean result;
        // From API 26 the platform answers directly. Older releases count as instant only if the
        // instant-apps runtime class can be loaded through the caller's class loader.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            result = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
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

    /**
     * NaN becomes 0. Infinities and both zeros are returned unchanged. Any other value keeps its
     * sign and drops its fraction, so -2.7 gives -2.0 and 3.9 gives 3.0.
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

    /**
     * Requires exactly count entries. For example, count 2 with three parameters and operation
     * "add" throws "add operation requires 2 parameters found 3".
     */
    public static void checkArgCount(String operation, int count, List parameters) {
        if (parameters.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation,
                    Integer.valueOf(count), Integer.valueOf(parameters.size())));
        }
    }

    /**
     * Fewer parameters, including none, pass.
     */
    public static void checkMaxArgCount(String operation, int count, ArrayList parameters) {
        if (parameters.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s",
                    operation, Integer.valueOf(count), Integer.valueOf(parameters.size())));
        }
    }

    /**
     * More parameters than count pass.
     */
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
            // The remainder keeps the sign, and the long-to-int cast wraps anything above the int
            // range. For example, 3e9 stays 3000000000 after the remainder and casts to
            // -1294967296, while 4294967297.5 reduces to 1.
            return (int) (long) (floor * sign % 4.294967296E9D);
        }
        return 0;
    }

    public static long toUint32(double value) {
        // Masking reinterprets the signed result as unsigned, so -1.0 gives 4294967295.
        return toInt32(value) & 0xffffffffL;
    }

    static {
        INSTANCE = new AppUtils();
        // Framework attribute ids, stored in this fixed order.
        ATTRS_NAME_ID_TAG = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        ATTRS_NAME_TAG = new int[]{android.R.attr.name, android.R.attr.tag};
        LEGACY_INSTANCE = new AppUtils();
    }
}
