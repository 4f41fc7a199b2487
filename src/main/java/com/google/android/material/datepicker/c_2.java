package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

/**
 * The app's eight-view binding that stands under this name for several layouts (their bindings
 * were merged into one class): the rows of {@code item_routine} (RoutineAdapter), the cancel and
 * restart alarm sheets ({@code fragment_cancel_alarm_dialog},
 * {@code fragment_restart_alarm_dialog}) and the test / descriptive switch sheet
 * {@code dialog_select_type_test} of NumberTestScreen and EditRoutineFragment, which
 * {@link #a(LayoutInflater, ViewGroup)} inflates. Callers cast each view to its class.
 */
public final class c_2 implements ViewBinding {
    public final View a;

    public final View b;

    public final View c;

    public final View d;

    public final View e;

    public final View f;

    public final View g;

    public final View h;

    public c_2(View a, View b, View c, View d, View e,
            View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        // a is the root for every layout this binding stands for.
        return a;
    }

    /**
     * Inflates {@code dialog_select_type_test}: a and d are the root, then gl1, lineTop, title,
     * txtTitle, typeDescription and typeTest.
     */
    public static c_2 a(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters, and the caller
        // adds the root itself.
        View rootView = inflater.inflate(R.layout.dialog_select_type_test, container, false);
        int id;
        // id is set before each lookup, so the exception below names the first view that is not
        // found.
        missingId: {
            id = R.id.gl1;
            View gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            View txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.typeDescription;
            View typeDescription = ViewBindings.findChildViewById(rootView, id);
            if (typeDescription == null) {
                break missingId;
            }

            id = R.id.typeTest;
            View typeTest = ViewBindings.findChildViewById(rootView, id);
            if (typeTest == null) {
                break missingId;
            }

            // The root fills both a and d. The six views found fill b, c and then e to h, in
            // lookup order.
            return new c_2(rootView, gl1, lineTop, rootView, title, txtTitle, typeDescription,
                    typeTest);
        }
        // Reached only through a break, with id holding the missing view. getResourceName gives
        // its package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
