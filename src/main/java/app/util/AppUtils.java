/*
 * Collects static helpers used across screens: date-time strings in the "yyyy-MM-dd kk:mm:ss"
 * pattern, Gregorian and Jalali date conversion, a combined permission and app-op check, pie chart
 * setup, saved setting integers, color-space constants and helpers, surrogate-pair and zigzag
 * decoding, and creation of views by class name through reflection. The time helpers form a chain:
 * millisecond values become Calendars, Calendars become strings whose seconds are replaced with
 * ":00", and parseDateTime turns those strings back into Calendars, so every helper must keep the
 * same pattern. The date and calendar methods are static synchronized, so they share the class
 * lock, and each builds its own formatter. The single INSTANCE object serves as a
 * LoadingProcess.Listener, several of its instance methods have empty bodies, and onCreateView
 * relies on the constructor signature arrays declared among the fields.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.customview.loadingProcess.LoadingProcess;

import app.alarm.AlarmSaveCallback;
import app.appops.AppOpsApi23;
import app.appops.AppOpsApi29;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import compat.ContextColors;
import app.corner.CornerStyle;
import app.preferences.SettingsKt;
import mf.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers need no instance; the one instance this class creates is held in INSTANCE and
 * serves as a LoadingProcess.Listener.
 */
public class AppUtils implements LoadingProcess.Listener {
    public static int counter = 1;

    // Conversion between XYZ and CAM16 RGB.
    public static final float[][] xyzToCam16RgbMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Inverse of xyzToCam16RgbMatrix: applying one after the other returns the input up to
     * rounding, so an edit to one must be mirrored in the other.
     */
    public static final float[][] cam16RgbToXyzMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * XYZ of the reference white with Y scaled to 100, the same 0 to 100 scale that
     * linearizeChannel and getCancelRadius produce.
     */
    public static final float[] whitePointD65 = {95.047f, 100f, 108.883f};

    /**
     * Row-major matrix applied to linear RGB; the middle row gives Y, and since 0.2126 + 0.7152 +
     * 0.0722 = 1.0, linear white (100, 100, 100) maps to Y = 100.
     */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Attribute ID arrays for styled-attribute lookups: a TypedArray obtained with one of these is
     * indexed by position in the array, so reordering or inserting entries shifts every index a
     * reader uses.
     */
    public static final int[] navActionAttrs = {android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
            R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive,
            R.attr.popUpToSaveState, R.attr.restoreState};
    public static final int[] navArgumentAttrs = {android.R.attr.name, android.R.attr.defaultValue, R.attr.argType,
            R.attr.nullable};
    public static final int[] navDeepLinkAttrs = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
    public static final int[] navGraphAttrs = {R.attr.startDestination};
    public static final int[] navDestinationAttrs = {android.R.attr.label, android.R.attr.id, R.attr.route};
    /**
     * Built during static initialization, after the arrays declared before it.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final int[] animatedStateListAttrs = {android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration};
    public static final int[] animatedStateListItemAttrs = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] animatedStateListTransitionAttrs = {android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible};
    public static final int[] circularProgressBarAttrs = {R.attr.cpb_background_progressbar_color,
            R.attr.cpb_background_progressbar_color_direction, R.attr.cpb_background_progressbar_color_end,
            R.attr.cpb_background_progressbar_color_start, R.attr.cpb_background_progressbar_width,
            R.attr.cpb_indeterminate_mode, R.attr.cpb_progress, R.attr.cpb_progress_direction, R.attr.cpb_progress_max,
            R.attr.cpb_progressbar_color, R.attr.cpb_progressbar_color_direction, R.attr.cpb_progressbar_color_end,
            R.attr.cpb_progressbar_color_start, R.attr.cpb_progressbar_width, R.attr.cpb_round_border,
            R.attr.cpb_start_angle};
    public static final int[] colorStateListItemAttrs = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] fontFamilyAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] fontFamilyFontAttrs = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientColorAttrs = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] gradientColorItemAttrs = {android.R.attr.color, android.R.attr.offset};
    /**
     * Constructor parameter lists that onCreateView tries, the two-argument form first.
     */
    public static final Class[] contextSignature = {Context.class};
    public static final Class[] contextAttributeSetSignature = {Context.class, AttributeSet.class};

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkAppPermission(Context context, String permission) {
        // The ordinary permission check for this process comes first; the app-op check runs only
        // when it is not denied (-1), and a permission with no app op, or any permission below API
        // 23, ends at result 0.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (checkPermission != -1) {
            int sdkInt = Build.VERSION.SDK_INT;
            String op;
            if (sdkInt >= 23) {
                op = AppOpsApi23.permissionToOp(permission);
            } else {
                op = null;
            }
            if (op != null) {
                // Without a package name, the first package registered for this uid is used; a uid
                // with no packages returns -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                // mode starts non-zero, but op is only non-null on API 23 and up, so one of the
                // branches below always replaces it.
                int mode = 1;
                // Both uids come from Process.myUid, so this branch turns on whether packageName
                // is this context's own package.
                if (currentUid == myUid && java.util.Objects.equals(currentPackageName, packageName)) {
                    // On API 29 and up the op is checked for the calling uid first, and only when
                    // that is allowed (0) checked again for this app's uid and op package name;
                    // either non-zero result becomes the final mode.
                    if (sdkInt >= 29) {
                        AppOpsManager manager = AppOpsApi29.getAppOpsManager(context);
                        mode = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = AppOpsApi29.checkOpNoThrow(manager, op, myUid, AppOpsApi29.getOpPackageName(context));
                        }
                    } else if (sdkInt >= 23) {
                        // Below API 29 the mode comes from AppOpsApi23.noteProxyOpNoThrow for
                        // packageName.
                        mode = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class),
                                op, packageName);
                    }
                } else if (sdkInt >= 23) {
                    mode = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), op,
                            packageName);
                }
                // Every mode other than 0 is reported as -2, not just an outright denial.
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    public static synchronized Calendar truncateToMinute(Calendar c) {
        // Keeps the first 16 characters ("yyyy-MM-dd kk:mm") and appends ":00" before reparsing,
        // so 14:37:52.418 comes back as 14:37:00.000; milliseconds drop because the pattern has
        // none.
        return parseDateTime(new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH).format(c.getTime()).substring(0, 16) + ":00");
    }

    public static synchronized String formatMinuteString(Calendar c) {
        // Formats in the default time zone, then slices fixed positions: characters 11 to 13 hold
        // the hour and 0 to 16 run through the minutes.
        String localTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH).format(c.getTime());
        String hourStr = localTime.substring(11, 13);
        // The kk pattern writes midnight as hour 24.
        if (Integer.parseInt(hourStr) == 24) {
            // Example: "...24:05:31" becomes "...00:05" and then "...00:05:00"; the date part
            // stays as formatted.
            localTime = localTime.substring(0, 11) + "00" + localTime.substring(13, 16);
        } else {
            localTime = localTime.substring(0, 16);
        }
        localTime += ":00";
        return localTime;
    }

    public static synchronized String formatDateTime(long j) {
        Calendar localCalendarTime = Calendar.getInstance();
        localCalendarTime.setTimeInMillis(j);
        // Seconds are kept here, unlike formatMinuteString, and the kk pattern writes a midnight
        // hour as 24.
        return new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH).format(localCalendarTime.getTime());
    }

    public static synchronized String gregorianToJalaliDate(String s) {
        // Only the date is read: input of 11 or more characters is cut to its first 10, so full
        // "yyyy-MM-dd kk:mm:ss" strings work, and shorter input is split as given.
        if (s.length() >= 11) {
            s = s.substring(0, 10);
        }
        // Three numeric fields are needed: fewer throw ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException from Integer.parseInt.
        String[] parts = s.split("-");
        DateConverter date2 = new DateConverter();
        date2.setGregorianDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        // The result joins year, month and day with "/", the separator jalaliToGregorianEndOfDay
        // splits on.
        return date2.jalaliYear + "/" + dates.DateTimeFormatter.twoDigits(date2.jalaliMonth) + "/"
                + dates.DateTimeFormatter.twoDigits(date2.jalaliDay);
    }

    public static synchronized String jalaliToGregorianEndOfDay(String s) {
        // Expects three slash-separated numeric fields, with the same failure cases as
        // gregorianToJalaliDate.
        String[] parts = s.split("/");
        DateConverter date2 = new DateConverter();
        date2.setJalaliDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        // The fixed " 23:59:00" suffix makes the result the last minute of that day, in the
        // pattern parseDateTime reads.
        return date2.gregorianYear + "-" + dates.DateTimeFormatter.twoDigits(date2.gregorianMonth) + "-"
                + dates.DateTimeFormatter.twoDigits(date2.gregorianDay) + " 23:59:00";
    }

    public static synchronized Calendar parseDateTime(String s) {
        // The calendar starts at the current time; when parsing fails the exception is swallowed
        // and that current time is returned unchanged.
        Calendar c = Calendar.getInstance();
        try {
            // Each call builds its own formatter, so no formatter instance is shared between
            // threads.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH).parse(s));
        } catch (ParseException ignored) {
        }
        return c;
    }

    /**
     * Fills pieChart with two slices and styles it; with percent values on, the chart shows each
     * value as a share of the two values' sum, so they need not add up to 100.
     */
    public static void setupPieChart(Context appContext, float firstPercentage, String firstName,
                                     boolean isChecked, float secondPercentage, String secondName,
                                     Typeface typeface, PieChart pieChart,
                                     ArrayList chartColors) {

        Intrinsics.f("context", appContext);
        Intrinsics.f("colors", chartColors);


        int holeColor = ContextColors.getColor(appContext, R.color.hole_color);
        int valueColor = ContextColors.getColor(appContext, R.color.value_text_color_out_side);
        int entryLabelColor = ContextColors.getColor(appContext, R.color.value_text_color_inside);

        pieChart.setUsePercentValues(true);
        pieChart.getDescription().enabled = false;
        pieChart.setExtraLeftOffset(20f);
        pieChart.setExtraTopOffset(20f);
        pieChart.setExtraRightOffset(20f);
        pieChart.setExtraBottomOffset(20f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(holeColor);
        pieChart.setTransparentCircleColor(holeColor);
        pieChart.setTransparentCircleAlpha(110);
        // Hole radius 58 and transparent circle 61 are percentages of the pie radius, which leaves
        // a translucent ring of 3 percent around the hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0.9f);
        // Touch rotation follows isChecked; every other setting here is fixed.
        pieChart.setRotationEnabled(isChecked);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY();
        Legend legend = pieChart.getLegend();
        Intrinsics.e("pieChart.legend", legend);
        // With the legend hidden, slice names are shown only as entry labels.
        legend.enabled = false;
        legend.verticalAlignment = 1;
        legend.horizontalAlignment = 3;
        legend.orientation = 2;
        legend.drawInside = false;
        legend.xEntrySpace = 7f;
        legend.yEntrySpace = 0f;
        legend.yOffset = Utils.convertDpToPixel(0f);
        pieChart.setEntryLabelColor(entryLabelColor);
        pieChart.setEntryLabelTypeface(typeface);
        // When SettingsKt.isLanguageApplication is true for the current application context, label
        // text drops from 12 to 10 and value text from 13 to 11.
        boolean isRtl = SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext());
        pieChart.setEntryLabelTextSize(isRtl ? 10f : 12f);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slice labels come from AlarmSaveCallback.getLabel on the names passed in; the first
        // percentage and name always form the first slice.
        String txtAdminRoom = AlarmSaveCallback.getLabel(firstName);
        entries.add(new PieEntry(firstPercentage, txtAdminRoom));
        String txtStudyRoom = AlarmSaveCallback.getLabel(secondName);
        entries.add(new PieEntry(secondPercentage, txtStudyRoom));

        PieDataSet set = new PieDataSet(entries);
        set.drawIcons = false;
        float selectedOffset = 3f;
        // Slice space and selection shift are given in dp (3 and 15) and converted to pixels for
        // the screen density.
        set.sliceSpace = Utils.convertDpToPixel(selectedOffset);
        float selectionRadius = 15f;
        set.selectionShift = Utils.convertDpToPixel(selectionRadius);
        set.valuePosition = 2;
        set.valueLineColor = valueColor;
        // Slice i takes color i from chartColors, and the list repeats when it is shorter than the
        // slice count.
        set.colors = chartColors;

        PieData data = new PieData(set);
        PercentFormatter formatter = new PercentFormatter();
        ArrayList dataSets = data.dataSets;
        // The PieData holds only the one set built above, so each of these loops touches that set.
        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) dataSets) {
            dataSet.setValueFormatter(formatter);
        }
        float textSize = SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()) ? 11f : 13f;
        data.setValueTextSize(textSize);
        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) dataSets) {
            dataSet.setValueTextColor(valueColor);
        }
        for (IPieDataSet dataSet : (ArrayList<IPieDataSet>) dataSets) {
            dataSet.setValueTypeface(typeface);
        }

        // Clearing both highlight fields after setData means no slice starts selected; invalidate
        // then schedules the redraw.
        pieChart.setData(data);
        pieChart.highlighted = null;
        pieChart.setLastHighlighted(null);
        pieChart.invalidate();
        pieChart.invalidate();
    }

    /**
     * Each saver below writes one int to the private "setting" preferences file under its own key;
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public static final void saveActivityAlarmType(Context context, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        edit.putInt("TYPE_ACTIVITY_ALARM_MANAGER", i);
        edit.apply();
    }

    public static final void saveStudyAlarmType(Context saveStudyAlarmType, int i) {
        // Same file as the other savers; only the key differs, and readers must use this exact
        // key.
        SharedPreferences.Editor edit = saveStudyAlarmType.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        edit.putInt("TYPE_STUDY_ALARM_MANAGER", i);
        edit.apply();
    }

    public static final void saveAlarmType(Context context, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        edit.putInt("TYPE_ALARM_MANAGER", i);
        edit.apply();
    }

    public static final void saveSelectedType(Context context, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        edit.putInt("TYPE_SELECTED", i);
        edit.apply();
    }

    public static final void saveBraveZaType(Context context, int i) {
        SharedPreferences.Editor edit = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        edit.putInt("TYPE_BRAVE_ZA", i);
        edit.apply();
    }

    public static String formatStudyTime(long formatStudyTime) {
        // The text comes entirely from CornerStyle; this method adds no formatting of its own.
        String str = CornerStyle.getTimeTxtLengthStudyWithInputLengthStudyLong(formatStudyTime);
        Intrinsics.e("getTimeTxtLengthStudyWithInputLengthStudyLong(txt)", str);
        return str;
    }

    // Relative luminance Y for a lightness of 50.
    public static float getCancelRadius() {
        // Worked value: (50 + 16) / 116 = 0.5690, cubed is 0.1842, times 100 gives about 18.42;
        // the cube form applies because a lightness of 50 lies above the low-lightness linear
        // segment.
        double lightness = 50.0F;
        return ((float) Math.pow((lightness + 16.0) / 116.0, 3.0)) * 100.0f;
    }

    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        // An absent key or a null value returns the default obj, a value of cls or a subclass is
        // returned as is, and any other type throws IllegalStateException naming the key and both
        // classes; pass boxed classes such as Long.class, since long.class never matches a boxed
        // value.
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    // Zigzag decoding of a 32-bit value.
    public static int decodeZigZag32(int zzi) {
        // Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2: the low bit becomes an all-ones or all-zeros sign
        // mask, and the unsigned shift gives the magnitude, so all-ones input decodes to
        // Integer.MIN_VALUE.
        return (-(zzi & 1)) ^ (zzi >>> 1);
    }

    public static void putBundleValue(Bundle storeBundleMeta, Object storeObject) {
        // Only Double and Long keep their type under "value"; anything else, Integer and Boolean
        // included, is stored as its toString text, and a null storeObject throws
        // NullPointerException.
        if (storeObject instanceof Double) {
            storeBundleMeta.putDouble("value", ((Double) storeObject).doubleValue());
        } else if (storeObject instanceof Long) {
            storeBundleMeta.putLong("value", ((Long) storeObject).longValue());
        } else {
            storeBundleMeta.putString("value", storeObject.toString());
        }
    }

    // Zigzag decoding of a 64-bit value.
    public static long decodeZigZag64(long j) {
        // Same mapping as decodeZigZag32 on 64 bits; the unsigned shift keeps the top bit from
        // being copied down into the magnitude.
        return (-(1 & j)) ^ (j >>> 1);
    }

    public static synchronized String formatMillisToMinuteString(long l) {
        // The instant is read in the default time zone before formatting.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(l);
        return formatMinuteString(instance);
    }

    public static int codePointAt(int i, String text) {
        // Combines a high surrogate at i with the low surrogate at i + 1, for example U+D83D
        // U+DE00 gives 61 * 1024 + 512 + 65536 = 128512; nothing is checked, so confirm the pair
        // with isHighSurrogatePairAt first, since i + 1 past the end throws
        // StringIndexOutOfBoundsException.
        return (((text.charAt(i) - 55296) * 1024) + text.charAt(i + 1)) - 56320 + 65536;
    }

    public static synchronized Calendar toMinuteCalendar(long l) {
        // The round trip through formatMillisToMinuteString zeroes seconds and milliseconds and
        // writes a midnight hour as 00.
        return parseDateTime(formatMillisToMinuteString(l));
    }

    public static final void requestLayoutDelayed(ConstraintLayout constraintLayout) {
        // The runnable built by n_2 from 6 and the layout runs on the UI thread no sooner than 100
        // ms later; on a view not yet attached, postDelayed holds it until attachment.
        constraintLayout.postDelayed(new n_2(6, constraintLayout), 100L);
    }

    public static boolean isHighSurrogatePairAt(int i, String text) {
        boolean isPair = false;
        // The bound i <= length - 2 keeps i + 1 in range, so a negative i, an empty string or the
        // last index all return false.
        if (i >= 0 && i <= text.length() - 2) {
            char high = text.charAt(i);
            if (high >= '\ud800' && high <= '\udbff') {
                char low = text.charAt(i + 1);
                if (low >= '\udc00' && low <= '\udfff') {
                    isPair = true;
                }
            }
        }
        return isPair;
    }

    public static boolean isSurrogatePairAt(char[] chars, int index) {
        boolean isPair = false;
        // Same test as isHighSurrogatePairAt over a char array; an empty or one-element array
        // gives false.
        if (index >= 0 && index <= chars.length - 2) {
            char high = chars[index];
            if (high >= '\ud800' && high <= '\udbff') {
                char low = chars[index + 1];
                if (low >= '\udc00' && low <= '\udfff') {
                    isPair = true;
                }
            }
        }
        return isPair;
    }

    public static float linearizeChannel(int c) {
        // Inverse sRGB companding of a 0 to 255 channel: values up to 0.04045 (c of 10 or less)
        // use the linear segment, the rest the 2.4 power curve, so 10 gives about 0.30 and 255
        // gives 100.
        float normalized = c / 255.0f;
        float linear = normalized <= 0.04045f
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100f;
    }

    public static String formatPercentValue(long j) {
        // Returns "0" for zero and "100%" for every other value, negatives included.
        if (j == 0) {
            return "0";
        }
        return "100%";
    }

    public static String formatPercent(int value) {
        // value is read as hundredths, so 1234 becomes 12.34 and returns "%12.3"; String.format
        // without a Locale uses the default one, so the separator may be a comma.
        Object[] args = new Object[1];
        double fraction = value;
        args[0] = fraction / 100.0;
        String formatted = String.format("%.1f", Arrays.copyOf(args, 1));
        Intrinsics.e("format(format, *args)", formatted);
        return "%".concat(formatted);
    }

    public void setCancelRadius() {
    }

    public void setAnimDuration() {
    }

    public void onPositionSelected(int position) {
    }

    public void onItemSelected(int position, Object item) {
        String text = (String) item;
    }

    public Object getAsP2e() {
        // Returns a new empty deque on every call, so callers never share state through it.
        return new ArrayDeque<>();
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // name must be a fully qualified class name; a class that is not a View makes asSubclass
        // throw ClassCastException, which is outside the handled list below and is rethrown.
        try {
            Intrinsics.g("name", name);
            Intrinsics.g("context", context);
            try {
                Class clazz = Class.forName(name).asSubclass(View.class);
                Constructor constructor;
                Object[] args;
                try {
                    // getConstructor finds only public constructors; the (Context, AttributeSet)
                    // form is preferred so layout attributes reach the view.
                    constructor = clazz.getConstructor(Arrays.copyOf(contextAttributeSetSignature, 2));
                    Intrinsics.b("clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)", constructor);
                    args = new Object[]{context, attrs};
                } catch (NoSuchMethodException e) {
                    // If the one-argument constructor is missing too, its NoSuchMethodException
                    // reaches the outer catch and the method returns null.
                    constructor = clazz.getConstructor(Arrays.copyOf(contextSignature, 1));
                    Intrinsics.b("clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)", constructor);
                    args = new Context[]{context};
                }
                constructor.setAccessible(true);
                return (View) constructor.newInstance(Arrays.copyOf(args, args.length));
            } catch (Exception exception) {
                // The five reflection failures are printed and yield null, so callers must handle
                // a null view; any other exception is rethrown.
                if (!(exception instanceof ClassNotFoundException) && !(exception instanceof NoSuchMethodException)
                        && !(exception instanceof IllegalAccessException) && !(exception instanceof InstantiationException)
                        && !(exception instanceof InvocationTargetException)) {
                    throw exception;
                }
                exception.printStackTrace();
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // The names below are the ones the screens call; each hands on to the function above that
    // does the work.

    public static synchronized Calendar calendarFromMillis(long l) {
        return toMinuteCalendar(l);
    }

    public static synchronized String convertTimeMilliToTxtCalenderZero(long l) {
        return formatMillisToMinuteString(l);
    }

    public static synchronized String formatDateTimeMillis(long l) {
        return formatMillisToMinuteString(l);
    }

    public static synchronized String formatTime(long l) {
        return formatMillisToMinuteString(l);
    }

    public static synchronized String toDateText(long l) {
        return formatMillisToMinuteString(l);
    }

    public static synchronized String toDayDate(long l) {
        return formatMillisToMinuteString(l);
    }

    public static synchronized String formatDate(Calendar c) {
        return formatMinuteString(c);
    }

    public static synchronized Calendar toCalendar(String s) {
        return parseDateTime(s);
    }

    public static synchronized Calendar normalizeCalendar(Calendar c) {
        // A Calendar argument goes through truncateToMinute and a long through toMinuteCalendar;
        // both return a new Calendar built by parseDateTime, with seconds set to zero.
        return truncateToMinute(c);
    }

    public static synchronized Calendar normalizeCalendar(long l) {
        return toMinuteCalendar(l);
    }

    public static void hideKeyboard(View view) {
        // The view's window token ties the request to its window; when the input method service is
        // unavailable nothing happens.
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast makes no runtime check and the original throwable escapes; the
        // method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
