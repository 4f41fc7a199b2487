/*
 * Shows a help screen with the device's Android major-version group and a numbered instruction
 * text for the device's brand, built from string resources. onCreateView inflates the layout,
 * checks that every required child view exists, and stores the views in binding. onViewCreated
 * maps Build.VERSION.SDK_INT to a version group and checks that group against the levels Clock
 * lists for Build.BRAND. It then writes the version label, calls showBrandHelp, and attaches the
 * menu and analyze click handlers. showBrandHelp turns the brand string into a code from 0 to 15
 * and picks a title and body for that code and group. binding is cleared in onDestroyView, so each
 * method checks it for null before touching views.
 */
package com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import actions.AnalyzeClickAction;
import app.ui.ServiceStatusFragment;
import com.jakewharton.rxbinding4.view.RxView;
import collections.ListUtils;
import app.alarm.ForwardingConsumer;
import app.ui.binding.FragmentHelpNotWorkAlarmBinding;
import ui.clicklisteners.ClickHandler;
import app.preferences.SettingsKt;
import text.StringUtils;
import app.util.Clock;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

/**
 * Inherits viewDisposables and its lifecycle from ServiceStatusFragment. The only instance state
 * it adds is binding and sdkVersionGroup, and onCreateView must run before onViewCreated for any
 * view to be filled.
 */
public final class HelpNotWorkAlarmFragment extends ServiceStatusFragment {

    /**
     * Holds the root plus five child views kept by onCreateView: the analyze button, the menu
     * image, the device-model text, the OS-version text and the help text. It is null before
     * onCreateView and again after onDestroyView, which is why onViewCreated and showBrandHelp
     * check it before each view access.
     */
    public FragmentHelpNotWorkAlarmBinding binding;
    /**
     * Group value for instructions that are not tied to one Android version. onViewCreated shows
     * the all_versions string for it instead of a number. The Infinix and GPlus branches of
     * showBrandHelp build steps only when they receive this value, though they test the literal 0
     * rather than this constant.
     */
    public static final int allVersionsCode = 0;
    /**
     * Version group chosen in onViewCreated and passed to showBrandHelp. After the brand check it
     * can hold a value from the brand's list, including 0, rather than the device's own group.
     */
    public int sdkVersionGroup;

    /**
     * Runs after onCreateView. It derives the version group, writes the version label and the
     * brand help, and wires the two click handlers. Every view step is guarded by a null check on
     * binding, so with no binding the method completes without error but leaves the screen
     * unfilled.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Maps API level to a major-version number: 17 to 19 give 4, 20 to 22 give 5, 23 gives 6,
        // 24 and 25 give 7, 26 and 27 give 8, 28 gives 9, 29 gives 10, 30 gives 11, and 31 and 32
        // give 12. For example, SDK_INT 27 falls in the Build.VERSION_CODES.O case group and
        // yields 8.
        switch (Build.VERSION.SDK_INT) {
            case 17:
            case 18:
            case 19:
                sdkVersionGroup = 4;
                break;
            case 20:
            case 21:
            case 22:
                sdkVersionGroup = 5;
                break;
            case Build.VERSION_CODES.M:
                sdkVersionGroup = 6;
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                sdkVersionGroup = 7;
                break;
            case Build.VERSION_CODES.O:
            case 27:
                sdkVersionGroup = 8;
                break;
            case Build.VERSION_CODES.P:
                sdkVersionGroup = 9;
                break;
            case Build.VERSION_CODES.Q:
                sdkVersionGroup = 10;
                break;
            case Build.VERSION_CODES.R:
                sdkVersionGroup = 11;
                break;
            case 31:
            case 32:
                sdkVersionGroup = 12;
                break;
            // Every level not listed lands here. That includes levels below 17 as well as 33 and
            // above, so both get group 13.
            default:
                sdkVersionGroup = 13;
        }

        // Fall back to a level listed for this brand when the device's level has no help
        @SuppressWarnings("unchecked") List<Integer> brandLevels = (List<Integer>) Clock.getBrandLevels(Build.BRAND);
        // Becomes true when the group appears anywhere in the brand's list. The loop keeps
        // scanning after a match, which leaves the result unchanged.
        boolean supported = false;
        // Each Integer is unboxed for the == comparison with the int group, so the list from
        // Clock.getBrandLevels must not contain null or the loop throws NullPointerException.
        for (Integer level : brandLevels) {
            if (sdkVersionGroup == level) {
                supported = true;
            }
        }
        // With no match, the group is replaced by the item ListUtils.defaultItem picks from the
        // brand list. From here on, the label and the help text reflect that replacement, not the
        // device's real version.
        if (!supported) {
            sdkVersionGroup = ListUtils.defaultItem(brandLevels);
        }

        // Android Version
        TextView tvOsVersion = binding != null ? binding.tvOsVersion : null;
        // Only the sentinel 0 gets the localized all_versions text. Any other group, such as 9, is
        // printed as its number.
        if (sdkVersionGroup == allVersionsCode) {
            if (tvOsVersion != null) {
                tvOsVersion.setText(getResources().getString(R.string.all_versions));
            }
        } else {
            if (tvOsVersion != null) {
                // String.valueOf of an int always produces ASCII digits, so group 12 shows as "12"
                // in every locale. That digit string is what the SetTextI18n suppression on this
                // method covers.
                tvOsVersion.setText(String.valueOf(sdkVersionGroup));
            }
        }

        // Brand Phone
        showBrandHelp(sdkVersionGroup);

        if (binding != null) {
            // The menu image's click is handled by a ClickHandler built with code 10 and this
            // fragment. What that code selects is decided inside ClickHandler.
            binding.imgMenu.setOnClickListener(new ClickHandler(10, this));
            ConstraintLayout btnTypeAnalyze = binding.btnTypeAnalyze;
            // throttleFirst passes the first click and drops any click within the next 1000 ms.
            // For example, taps at 0, 400 and 1200 ms deliver events at 0 and 1200 only. Each
            // passed click goes to a ForwardingConsumer built with code 20 around an
            // AnalyzeClickAction for this fragment and binding. The subscription is added to
            // viewDisposables from the base class.
            viewDisposables.add(RxView.clicks(btnTypeAnalyze)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(20, new AnalyzeClickAction(this, binding))));
        }

        if (binding != null) {
            // When isLanguageApplication returns false for the application context, the menu icon
            // is mirrored by a 180-degree Y rotation. Otherwise it keeps the orientation from the
            // layout. The check is inside its own null guard because binding may be null here too.
            if (!SettingsKt.isLanguageApplication(BaseApplication.Companion.getCurrentContext())) {
                binding.imgMenu.setRotationY(180f);
            }
        }
    }

    /**
     * Classifies Build.BRAND into a brand code, then sets the device-model title and the help body
     * for that code and the given version group. Bodies are built from string resources. Numbered
     * steps start with "1 - " and later ones with a blank line then "2 - " and so on. Lettered
     * sub-steps take their prefixes from the a_ to g_ resources. Most branches append
     * Clock.getHelpSuffix at the end.
     */
    @SuppressLint("SetTextI18n")
    public final void showBrandHelp(int androidVersion) {
        FragmentHelpNotWorkAlarmBinding binding;
        // Reads the field once into a local and returns if it is null. Every later view access in
        // this method uses that same local reference.
        if ((binding = this.binding) == null) {
            return;
        }
        // 13 is the code for a brand that passes none of the tests below. It leads to the generic
        // other_brands help, and no test assigns it directly.
        int brand = 13;
        String s = Build.BRAND;
        // Tests run top to bottom and the first passing test sets the code, so moving a test
        // changes the result for any brand string that would pass two of them. Samsung and Huawei
        // are tried in three fixed spellings only. A spelling such as "SamSung" passes none of
        // them and ends at 13 unless a later test passes.
        if (StringUtils.contains(s, "samsung")
                || StringUtils.contains(s, "Samsung")
                || StringUtils.contains(s, "SAMSUNG")) {
            brand = 0;
        } else if (StringUtils.contains(s, "huawei")
                || StringUtils.contains(s, "Huawei")
                || StringUtils.contains(s, "HUAWEI")) {
            brand = 1;
        } else {
            // Xiaomi, Poco and Redmi are compared against the brand lowercased with Locale.ROOT.
            // That makes any capitalization match, and ROOT keeps the result independent of the
            // device locale's case rules.
            Locale locale = Locale.ROOT;
            String lowerCase = s.toLowerCase(locale);
            if (StringUtils.contains(lowerCase, "xiaomi")) {
                // For example, BRAND "Xiaomi" lowercases to "xiaomi" and gives 2. "POCO" gives 3
                // and "Redmi" gives 4, and all three later share the Xiaomi branch.
                brand = 2;
            } else {
                lowerCase = s.toLowerCase(locale);
                if (StringUtils.contains(lowerCase, "poco")) {
                    brand = 3;
                } else {
                    lowerCase = s.toLowerCase(locale);
                    if (StringUtils.contains(lowerCase, "redmi")) {
                        brand = 4;
                    } else if (StringUtils.contains(s, "lenovo")
                            || StringUtils.contains(s, "Lenovo")
                            || StringUtils.contains(s, "LENOVO")) {
                        brand = 5;
                    } else if (StringUtils.contains(s, "lg")
                            || StringUtils.contains(s, "Lg")
                            || StringUtils.contains(s, "LG")) {
                        brand = 6;
                    } else if (StringUtils.contains(s, "sony")
                            || StringUtils.contains(s, "Sony")
                            || StringUtils.contains(s, "SONY")) {
                        brand = 7;
                    } else if (StringUtils.contains(s, "asus")
                            || StringUtils.contains(s, "Asus")
                            || StringUtils.contains(s, "ASUS")) {
                        brand = 8;
                    } else if (StringUtils.contains(s, "smart")
                            || StringUtils.contains(s, "Smart")
                            || StringUtils.contains(s, "SMART")) {
                        // "smart" is tried before Nokia, GLX, Techno, Infinix and GPlus, so a
                        // brand string passing it gets 9 even if it would also pass one of those
                        // later tests.
                        brand = 9;
                    } else if (StringUtils.contains(s, "nokia")
                            || StringUtils.contains(s, "Nokia")
                            || StringUtils.contains(s, "NOKIA")) {
                        brand = 10;
                    } else if (StringUtils.contains(s, "glx")
                            || StringUtils.contains(s, "Glx")
                            || StringUtils.contains(s, "GLX")) {
                        brand = 11;
                    } else if (StringUtils.contains(s, "techno")
                            || StringUtils.contains(s, "Techno")
                            || StringUtils.contains(s, "TECHNO")) {
                        brand = 12;
                    } else if (StringUtils.contains(s, "infinix")
                            || StringUtils.contains(s, "Infinix")
                            || StringUtils.contains(s, "InFinix")
                            || StringUtils.contains(s, "INFINIX")) {
                        // Infinix and GPlus get codes 14 and 15, numbered past the 13 fallback.
                        // They are also tried last, after every other spelling test.
                        brand = 14;
                    } else if (StringUtils.contains(s, "gplus")
                            || StringUtils.contains(s, "Gplus")
                            || StringUtils.contains(s, "GPlus")
                            || StringUtils.contains(s, "GPLUS")) {
                        brand = 15;
                    }
                }
            }
        }

        // Only these two views are written by this method: the title with the brand name and the
        // help body with the instructions.
        TextView titleHelpAlarmNotWork = binding.modelDevice;
        TextView description = binding.txtHelp;
        int brandNameRes;
        String description_android;
        Context context;
        // Every case, including default, assigns both brandNameRes and description_android. Java's
        // definite-assignment rule requires that, because both are read after the switch.
        switch (brand) {
            case 0:
                brandNameRes = R.string.samsung;
                // Step strings are read through the application context from BaseApplication. The
                // brand title at the end is read through the fragment's own getResources().
                context = BaseApplication.Companion.getCurrentContext();
                // Samsung has text for groups 4 to 12. Groups 0 and 13 fall to the empty default,
                // so only the suffix appears.
                switch (androidVersion) {
                    case 4:
                        // For example, group 4 yields "1 - " plus lin1, a blank line, "2 - " plus
                        // lin2, and then the help suffix.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_4_lin1) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_4_lin2);
                        break;
                    case 5:
                        // Group 5 uses resources lin3 and lin4. The displayed order follows the
                        // concatenation, not the numbers in the resource names.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_5_lin3) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_5_lin4);
                        break;
                    case 6:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_6_lin2) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_6_lin3) + "\n\n3 - " + context.getResources().getString(R.string.mobile_samsung_android_6_lin4);
                        break;
                    case 7:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_7_lin1) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_7_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_samsung_android_7_lin3) + "\n\n4 - " + context.getResources().getString(R.string.mobile_samsung_android_7_lin4);
                        break;
                    case 8:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_8_lin1) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_8_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_samsung_android_8_lin3) + "\n\n4 - " + context.getResources().getString(R.string.mobile_samsung_android_8_lin4);
                        break;
                    case 9:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_9_lin1) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_9_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_samsung_android_9_lin3) + "\n\n4 - " + context.getResources().getString(R.string.mobile_samsung_android_9_lin4) + "\n\n5 - " + context.getResources().getString(R.string.mobile_samsung_android_9_lin5);
                        break;
                    case 10:
                        // Only the lin7 line and the lin11 line carry step numbers. lin8 to lin10
                        // and lin12 to lin13 appear as unnumbered paragraphs under steps 1 and 2.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_10_lin7) + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_10_lin8) + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_10_lin9) + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_10_lin10) + "\n\n2 - " + context.getResources().getString(R.string.mobile_samsung_android_10_lin11) + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_10_lin12) + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_10_lin13);
                        break;
                    case 11:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_11_lin8);
                        break;
                    case 12:
                        // then_battery_part is followed by a space before the blank line, so that
                        // paragraph ends with a trailing space.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_samsung_android_12_lin6) + "\n\n" + context.getResources().getString(R.string.then_battery_part) + " " + "\n\n" + context.getResources().getString(R.string.mobile_samsung_android_12_lin8);
                        break;
                    default:
                        description_android = "";
                        break;
                }
                // Appended after every Samsung case, including the empty default, so the body is
                // never left without the suffix.
                description_android = description_android + Clock.getHelpSuffix(context);
                break;
            case 1:
                brandNameRes = R.string.huawei;
                // Huawei's whole body comes from Clock.getHuaweiInstructions for this group.
                // Nothing else is added here, not even getHelpSuffix.
                description_android = Clock.getHuaweiInstructions(BaseApplication.Companion.getCurrentContext(), androidVersion);
                break;
            // Codes 2, 3 and 4 share this branch, so Xiaomi, Poco and Redmi devices all get the
            // xiaomi title and identical text.
            case 2:
            case 3:
            case 4:
                context = BaseApplication.Companion.getCurrentContext();
                brandNameRes = R.string.xiaomi;
                // Xiaomi has text for groups 8 to 12 only. Any other group, such as 7 or 0, leaves
                // an empty body to which the suffix is still added.
                switch (androidVersion) {
                    case 8:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_xiaomi_android_8_lin1) + "\n\n2 - " + context.getResources().getString(R.string.mobile_xiaomi_android_8_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_xiaomi_android_8_lin3) + "\n\n" + context.getResources().getString(R.string.mobile_xiaomi_android_8_lin4);
                        break;
                    case 9:
                        // Group 9 keeps every sub-step under step 1. a_, b_ and c_ prefix three
                        // lines, four plain lines follow, and d_ prefixes the last. lin9 is shown
                        // before lin3.
                        description_android = "1 - " +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin1) + "\n\n" +
                                context.getResources().getString(R.string.a_) +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin2) + "\n\n" +
                                context.getResources().getString(R.string.b_) +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin9) + "\n\n" +
                                context.getResources().getString(R.string.c_) +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin3) + "\n\n" +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin4) + "\n\n" +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin5) + "\n\n" +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin6) + "\n\n" +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin7) + "\n\n" +
                                context.getResources().getString(R.string.d_) +
                                context.getResources().getString(R.string.mobile_xiaomi_android_9_lin8);
                        break;
                    case 10:
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin1) + "\n\n" + context.getResources().getString(R.string.a_) + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin6) + "\n\n" + context.getResources().getString(R.string.b_) + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin2) + "\n\n" + context.getResources().getString(R.string.c_) + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin3) + "\n\n" + context.getResources().getString(R.string.d_) + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin4) + "\n\n" + context.getResources().getString(R.string.e_) + context.getResources().getString(R.string.mobile_xiaomi_android_10_lin5);
                        break;
                    case 11:
                        // Group 11 separates the a_ and b_ sub-steps with single newlines instead
                        // of blank lines, so they sit directly under step 2.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_xiaomi_android_11_lin2) + "\n\n2 - " + context.getResources().getString(R.string.mobile_xiaomi_android_11_lin3) + "\n" + context.getResources().getString(R.string.a_) + context.getResources().getString(R.string.mobile_xiaomi_android_11_lin4) + "\n" + context.getResources().getString(R.string.b_) + context.getResources().getString(R.string.mobile_xiaomi_android_11_lin7) + "\n\n3 - " + context.getResources().getString(R.string.mobile_xiaomi_android_11_lin1);
                        break;
                    case 12:
                        // lin4 and lin5 form step 1 on adjacent lines. Steps 2, 3 and 4 use lin2,
                        // lin3 and lin1 in that order.
                        description_android = "1 - " + context.getResources().getString(R.string.mobile_xiaomi_android_12_lin4) + "\n" + context.getResources().getString(R.string.mobile_xiaomi_android_12_lin5) + "\n\n2 - " + context.getResources().getString(R.string.mobile_xiaomi_android_12_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_xiaomi_android_12_lin3) + "\n\n4 - " + context.getResources().getString(R.string.mobile_xiaomi_android_12_lin1);
                        break;
                    default:
                        description_android = "";
                        break;
                }
                description_android = description_android + Clock.getHelpSuffix(context);
                break;
            case 5:
                brandNameRes = R.string.lenovo;
                context = BaseApplication.Companion.getCurrentContext();
                // Lenovo has text for groups 5, 6 and 8 only. Group 7, for example, gets an empty
                // body plus the suffix.
                switch (androidVersion) {
                    case 5:
                        description_android = "1 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_5_lin3) + "\n\n2 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_5_lin1) + "\n\n3 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_5_lin2);
                        break;
                    case 6:
                        description_android = "1 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_6_lin2) + "\n\n2 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_6_lin1);
                        break;
                    case 8:
                        description_android = "1 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_8_lin3) + "\n\n2 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_8_lin4) + "\n\n3 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_8_lin5) + "\n\n4 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_8_lin1) + "\n\n5 - " +
                                context.getResources().getString(R.string.mobile_lenovo_android_8_lin2);
                        break;
                    default:
                        description_android = "";
                        break;
                }
                description_android = description_android + Clock.getHelpSuffix(context);
                break;
            case 6:
                brandNameRes = R.string.lg;
                context = BaseApplication.Companion.getCurrentContext();
                // LG, and likewise Sony and Smart below, show a single step whatever the group, so
                // the androidVersion argument has no effect for them.
                description_android = "1 - " + context.getResources().getString(R.string.mobile_lg_android_all_version_lin1) + Clock.getHelpSuffix(context);
                break;
            case 7:
                brandNameRes = R.string.sony;
                context = BaseApplication.Companion.getCurrentContext();
                description_android = "1 - " + context.getResources().getString(R.string.mobile_sony_android_all_version_lin1) + Clock.getHelpSuffix(context);
                break;
            case 8:
                brandNameRes = R.string.asus;
                context = BaseApplication.Companion.getCurrentContext();
                // Asus group 7 gets four numbered steps. Every other group, including 0 and 13,
                // gets the generic text with two numbered steps and three plain paragraphs.
                if (androidVersion == 7) {
                    description_android = "1 - " + context.getResources().getString(R.string.mobile_asus_android_7_lin1) + "\n\n2 - " +
                            context.getResources().getString(R.string.mobile_asus_android_7_lin2) + "\n\n3 - " + context.getResources().getString(R.string.mobile_asus_android_7_lin3) + "\n\n4 - " +
                            context.getResources().getString(R.string.mobile_asus_android_7_lin4) + Clock.getHelpSuffix(context);
                } else {
                    description_android = "1 - " + context.getResources().getString(R.string.mobile_asus_android_all_version_lin1) + "\n\n" +
                            context.getResources().getString(R.string.mobile_asus_android_all_version_lin2) + "\n\n2 - " + context.getResources().getString(R.string.mobile_asus_android_all_version_lin3) + "\n\n" +
                            context.getResources().getString(R.string.mobile_asus_android_all_version_lin4) + "\n\n" + context.getResources().getString(R.string.mobile_asus_android_all_version_lin5) + Clock.getHelpSuffix(context);
                }
                break;
            case 9:
                brandNameRes = R.string.smart;
                context = BaseApplication.Companion.getCurrentContext();
                description_android = "1 - " + context.getResources().getString(R.string.mobile_smart_android_all_version_lin1) + Clock.getHelpSuffix(context);
                break;
            case 10:
                brandNameRes = R.string.nokia;
                // Nokia's body is built entirely by Clock.getNokiaInstructions from the group,
                // like Huawei, with no suffix added here.
                description_android = Clock.getNokiaInstructions(BaseApplication.Companion.getCurrentContext(), androidVersion);
                break;
            case 11:
                brandNameRes = R.string.glx;
                context = BaseApplication.Companion.getCurrentContext();
                // GLX group 8 has six steps drawn from lin1, lin4, lin5, lin6, lin2 and lin3 in
                // that order. Any other group gets the generic three-paragraph text.
                if (androidVersion == 8) {
                    description_android = "1 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin1) + "\n\n2 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin4) + "\n\n3 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin5) + "\n\n4 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin6) + "\n\n5 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin2) + "\n\n6 - " +
                            context.getResources().getString(R.string.mobile_glx_android_8_lin3) +
                            Clock.getHelpSuffix(context);
                } else {
                    description_android = "1 - " +
                            context.getResources().getString(R.string.mobile_glx_all_version_lin1) + "\n\n2 - " +
                            context.getResources().getString(R.string.mobile_glx_all_version_lin2) + "\n\n" +
                            context.getResources().getString(R.string.mobile_glx_all_version_lin3) +
                            Clock.getHelpSuffix(context);
                }
                break;
            case 12: {
                brandNameRes = R.string.techno;
                context = BaseApplication.Companion.getCurrentContext();
                // Techno has text for groups 7 and 6. Any other group keeps an empty body, and the
                // suffix is appended after the if chain in every case.
                if (androidVersion == 7) {
                    description_android = "1 - " + context.getResources()
                            .getString(R.string.mobile_techno_android_7_lin1)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_7_lin2)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_7_lin3)
                            + "\n\n2 - "
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_7_lin4)
                            + "\n\n3 - "
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_7_lin5);
                } else if (androidVersion == 6) {
                    // Group 6 has two numbered steps, each with lettered sub-steps: a_ to c_ under
                    // step 1 and a_ to e_ under step 2. The same letter resources are reused for
                    // both steps.
                    description_android = "1 - " + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin1)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin2)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin3)
                            + "\n\n"
                            + context.getResources().getString(R.string.c_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin4)
                            + "\n\n2 - "
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin5)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin6)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin7)
                            + "\n\n"
                            + context.getResources().getString(R.string.c_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin8)
                            + "\n\n"
                            + context.getResources().getString(R.string.d_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin9)
                            + "\n\n"
                            + context.getResources().getString(R.string.e_)
                            + context.getResources()
                            .getString(R.string.mobile_techno_android_6_lin10);
                } else {
                    description_android = "";
                }
                description_android = description_android
                        + Clock.getHelpSuffix(context);
                break;
            }
            // The 13 fallback delegates to Clock.getOtherBrandInstructions, which also receives
            // the group. No suffix is appended here.
            case 13: {
                brandNameRes = R.string.other_brands;
                description_android = Clock.getOtherBrandInstructions(
                        BaseApplication.Companion.getCurrentContext(),
                        androidVersion
                );
                break;
            }
            case 14: {
                brandNameRes = R.string.infinix;
                context = BaseApplication.Companion.getCurrentContext();
                // Only group 0 produces Infinix steps. That happens when onViewCreated replaced
                // the group with 0 from the brand list. Any other group gets an empty body plus
                // the suffix.
                if (androidVersion != 0) {
                    description_android = "";
                } else {
                    // Steps 1 to 3 come from lin3, lin4 and lin5, and a_ and b_ sub-steps follow
                    // under step 3. Steps 4 and 5 then use lin1 and lin2.
                    description_android = "1 - "
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin3)
                            + "\n\n2 - "
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin4)
                            + "\n\n3 - "
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin5)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin6)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin7)
                            + "\n\n4 - "
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin1)
                            + "\n\n5 - "
                            + context.getResources()
                            .getString(R.string.mobile_infinix_android_all_version_lin2);
                }
                description_android = description_android
                        + Clock.getHelpSuffix(context);
                break;
            }
            case 15:
                // The title for code 15 comes from R.string.jplus. Like Infinix, only group 0
                // yields steps here.
                brandNameRes = R.string.jplus;
                context = BaseApplication.Companion.getCurrentContext();
                if (androidVersion != 0) {
                    description_android = "";
                } else {
                    // Step 1 has eight lettered sub-steps, with a_ to g_ prefixing lin2 to lin8.
                    // Step 2 has two, with a_ and b_ prefixing lin10 and lin11.
                    description_android = "1 - "
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin1)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin2)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin3)
                            + "\n\n"
                            + context.getResources().getString(R.string.c_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin4)
                            + "\n\n"
                            + context.getResources().getString(R.string.d_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin5)
                            + "\n\n"
                            + context.getResources().getString(R.string.e_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin6)
                            + "\n\n"
                            + context.getResources().getString(R.string.f_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin7)
                            + "\n\n"
                            + context.getResources().getString(R.string.g_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin8)
                            + "\n\n2 - "
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin9)
                            + "\n\n"
                            + context.getResources().getString(R.string.a_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin10)
                            + "\n\n"
                            + context.getResources().getString(R.string.b_)
                            + context.getResources()
                            .getString(R.string.mobile_gplus_android_all_version_lin11);
                }
                description_android = description_android
                        + Clock.getHelpSuffix(context);
                break;
            // Behaves exactly like case 13. Every code assigned above is from 0 to 15 and has its
            // own case.
            default: {
                brandNameRes = R.string.other_brands;
                description_android = Clock.getOtherBrandInstructions(
                        BaseApplication.Companion.getCurrentContext(),
                        androidVersion
                );
            }
        }

        // Both views are written only after all strings are built. A failed resource lookup above
        // throws before either view changes.
        description.setText(description_android);
        // Fragment.getResources() requires the fragment to be attached. Callers reach this line
        // only after the binding null check, while the view exists.
        titleHelpAlarmNotWork.setText(getResources().getString(brandNameRes));
    }

    /**
     * Inflates the layout without attaching it, because the fragment framework attaches the
     * returned view itself. It then looks up eleven ids in a fixed order. The root and five of the
     * children go into the binding, and the other six ids are only checked for presence.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_help_not_work_alarm, container, false);
        // i always holds the id currently being looked up, so after a failed lookup the exception
        // below names that id.
        int i = R.id.btnTypeAnalyze;
        ConstraintLayout btnTypeAnalyze = (ConstraintLayout) ViewBindings.findChildViewById(layout, i);
        if (btnTypeAnalyze != null) {
            i = R.id.icLeft2;
            AppCompatImageView icLeft2 = (AppCompatImageView) ViewBindings.findChildViewById(layout, i);
            if (icLeft2 != null) {
                i = R.id.imgAndroid;
                AppCompatImageView imgAndroid = (AppCompatImageView) ViewBindings.findChildViewById(layout, i);
                if (imgAndroid != null) {
                    i = R.id.imgDevice;
                    // imgFileManager2 holds the imgDevice view and imgFileManager holds the
                    // imgMenu view. Only imgFileManager is passed to the binding.
                    AppCompatImageView imgFileManager2 = (AppCompatImageView) ViewBindings.findChildViewById(layout, i);
                    if (imgFileManager2 != null) {
                        i = R.id.imgMenu;
                        AppCompatImageView imgFileManager = (AppCompatImageView) ViewBindings.findChildViewById(layout, i);
                        if (imgFileManager != null) {
                            i = R.id.modelDevice;
                            TextView detection = (TextView) ViewBindings.findChildViewById(layout, i);
                            if (detection != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                // Any other root type throws ClassCastException here.
                                ConstraintLayout rootView = (ConstraintLayout) layout;
                                i = R.id.tvOsVersion;
                                TextView tvVersionDevice = (TextView) ViewBindings.findChildViewById(layout, i);
                                if (tvVersionDevice != null) {
                                    i = R.id.txt1;
                                    TextView nameDevice = (TextView) ViewBindings.findChildViewById(layout, i);
                                    if (nameDevice != null) {
                                        i = R.id.txt2;
                                        TextView androidVersion = (TextView) ViewBindings.findChildViewById(layout, i);
                                        if (androidVersion != null) {
                                            i = R.id.txtHelp;
                                            TextView description = (TextView) ViewBindings.findChildViewById(layout, i);
                                            if (description != null) {
                                                i = R.id.txtTitle;
                                                AutofitTextView titleHelpAlarmNotWork = (AutofitTextView) ViewBindings.findChildViewById(layout, i);
                                                if (titleHelpAlarmNotWork != null) {
                                                    // binding is assigned only after all eleven lookups
                                                    // succeed, so a non-null binding never holds a
                                                    // missing view.
                                                    binding = new FragmentHelpNotWorkAlarmBinding(rootView, btnTypeAnalyze, imgFileManager, detection, tvVersionDevice, description);
                                                    return rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup. getResourceName turns i into the full name of the first
        // missing id, for example "<package>:id/txtHelp".
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
    }

    /**
     * Adds nothing to the base class's behavior.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Nulls binding so this fragment stops referencing the destroyed views, since the fragment
     * instance can outlive its view. From here on, the null checks in onViewCreated and
     * showBrandHelp skip all view work.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
