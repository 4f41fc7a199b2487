package app.analyze;

import kotlin.Unit;

import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Лямбда-функция для открытия диалога выбора периода анализа
public final class ShowSettingsLambda extends Lambda implements Function1 {
    public final AnalyzeHomeFragment fragment;

    public ShowSettingsLambda(AnalyzeHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        // Открываем диалог выбора периода с текущим периодом анализа
        TimeAnalyzeFragment dialogTime = new TimeAnalyzeFragment(fragment.currentAnalyzeType, fragment.currentComparisonType);
        dialogTime.setTimeAnalyzeListener(new TimeAnalyzeChangeListener(fragment));
        // Shown with an empty tag through the fragment's manager returned by h().
        dialogTime.c0(fragment.h(), "");
        return Unit.INSTANCE; // Возвращаем пустой результат
    }
}
