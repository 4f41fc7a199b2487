/*
 * Kotlin Function1 whose invoke builds an AnalyzeTypeFragment seeded with the fragment's current
 * comparison and study types. It wires an AnalyzeTypeChangeListener back to that same fragment,
 * passes it to c0 with fragment.h() and an empty string, and returns Unit.
 */
package app.analyze;

import kotlin.Unit;

import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Лямбда-функция для открытия диалога выбора типа анализа
public final class ShowDialogLambda extends Lambda implements Function1 {
    public final AnalyzeHomeFragment fragment;

    public ShowDialogLambda(AnalyzeHomeFragment fragment) {
        // Arity 1 matches the single argument of Function1, which invoke ignores.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        // Открываем диалог выбора типа анализа
        AnalyzeTypeFragment dialogType = new AnalyzeTypeFragment(fragment.currentComparisonType, fragment.currentStudyType);
        dialogType.setAnalyzeTypeListener(new AnalyzeTypeChangeListener(fragment));
        dialogType.c0(fragment.h(), "");
        return Unit.INSTANCE; // Возвращаем пустой результат
    }
}
