/*
 * Applies a study type chosen in AnalyzeTypeFragment to the shared AnalyzeHomeFragment by writing
 * currentStudyType, relabeling binding.titleTypeAnalyze from the type's ordinal, and then calling
 * loadAnalysis. The listener holds nothing but the fragment reference, so every effect lands on
 * that fragment's fields. Ordinals 0 and 2 show analysis_general, 1 and 3 show analysis_details,
 * and any other ordinal leaves the title as it was.
 */
package app.analyze;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeStudyType;

// Анонимный класс для обработки изменения типа анализа
public final class AnalyzeTypeChangeListener implements AnalyzeTypeFragment.AnalyzeTypeListener {

    /**
     * Set once by the constructor, and onTypeSelected reads and writes the fragment only through
     * this reference.
     */
    public final AnalyzeHomeFragment fragment;

    public AnalyzeTypeChangeListener(AnalyzeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(AnalyzeStudyType typeNew) {
        // Устанавливаем новый тип анализа
        fragment.currentStudyType = typeNew;

        // Обновляем заголовок в зависимости от выбранного типа
        switch (typeNew.ordinal()) {
            case 0:
                // A null binding or title view skips only the relabel, because the type is already
                // stored and the reload after the switch still runs.
                if (fragment.binding != null && fragment.binding.titleTypeAnalyze != null) {
                    fragment.binding.titleTypeAnalyze.setText(fragment.O()
                            .getResources()
                            .getString(R.string.analysis_general)); // "Генеральный анализ"
                }
                break;

            case 1:
                if (fragment.binding != null && fragment.binding.titleTypeAnalyze != null) {
                    fragment.binding.titleTypeAnalyze.setText(fragment.O()
                            .getResources()
                            .getString(R.string.analysis_details)); // "Подробный анализ"
                }
                break;

            case 2:
                if (fragment.binding != null && fragment.binding.titleTypeAnalyze != null) {
                    fragment.binding.titleTypeAnalyze.setText(fragment.O()
                            .getResources()
                            .getString(R.string.analysis_general)); // "Генеральный анализ"
                }
                break;

            case 3:
                if (fragment.binding != null && fragment.binding.titleTypeAnalyze != null) {
                    fragment.binding.titleTypeAnalyze.setText(fragment.O()
                            .getResources()
                            .getString(R.string.analysis_details)); // "Подробный анализ"
                }
                break;

            // An unknown ordinal still falls through to loadAnalysis, so the reload happens after
            // the new type is stored while the title stays unchanged.
            default:
                // Ничего не делаем для других типов
                break;
        }

        // Загружаем анализ с новыми параметрами
        fragment.loadAnalysis();
    }
}
