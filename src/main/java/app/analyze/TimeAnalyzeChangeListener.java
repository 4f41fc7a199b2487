package app.analyze;

import androidx.activity.n_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;

import com.vellavan.curriculumplanning.model.analyze.AnalyzeTimeRange;
import app.timer.listeners.WifiNetPaymentDialog;
import app.preferences.SettingsKt;

// Анонимный класс для обработки изменения временного анализа
public final class TimeAnalyzeChangeListener implements TimeAnalyzeFragment.TimeAnalyzeListener {

    public final AnalyzeHomeFragment fragment;

    public TimeAnalyzeChangeListener(AnalyzeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPeriodSelected(AnalyzeTimeRange timeAnalyzeEnumOld, AnalyzeTimeRange timeAnalyzeNew) {

        // Устанавливаем новый период анализа
        fragment.currentAnalyzeType = timeAnalyzeNew;

        // Обрабатываем выбор периода
        switch (timeAnalyzeNew.ordinal()) {
            // Branches rely on enum ordinal order; reordering AnalyzeTimeRange constants changes
            // which branch runs.
            case 0:
                // Если выбран день, устанавливаем смещение на 0 и обновляем заголовок
                if (fragment.binding != null && fragment.binding.titleTimeAnalyze != null) {
                    fragment.binding.titleTimeAnalyze.setText(fragment.O()
                            .getResources()
                            .getString(R.string.daily)); // Отображаем "daily"
                }
                fragment.offset = 0; // Сбрасываем смещение дней
                fragment.updateDateLabel();
                fragment.loadAnalysis(); // Загружаем анализ
                break;

            case 1:
                // Если выбрана неделя
                if (SettingsKt.isPaymentChartMonthly(BaseApplication.Companion.getCurrentContext())) {
                    AnalyzeHomeFragment.switchToWeeklyView(fragment); // Сбрасываем к недельному анализу
                } else {
                    // Reverts the selection assigned above so the old range stays active until
                    // payment is confirmed; the callback reapplies the new one.
                    fragment.currentAnalyzeType = timeAnalyzeEnumOld; // Восстанавливаем старое значение
                    WifiNetPaymentDialog dialog6Day = new WifiNetPaymentDialog(); // Создаем диалог
                    dialog6Day.paymentListener = new DialogCallback(fragment, timeAnalyzeNew); // Устанавливаем слушатель
                    dialog6Day.c0(fragment.h(), "dialogMyKet"); // Показываем диалог
                }
                break;

            case 2:
                // Если выбран месяц
                if (SettingsKt.isPaymentChartMonthly(BaseApplication.Companion.getCurrentContext())) {
                    // Monthly reload is posted to the main handler rather than run inline, so it
                    // happens after this callback returns.
                    BaseApplication.mainHandler.post(new n_2(10, fragment));
                } else {
                    fragment.currentAnalyzeType = timeAnalyzeEnumOld; // Восстанавливаем старое значение
                    WifiNetPaymentDialog dialog30Day = new WifiNetPaymentDialog(); // Создаем диалог
                    dialog30Day.paymentListener = new DialogConfirmCallback(fragment, timeAnalyzeNew); // Устанавливаем слушатель
                    dialog30Day.c0(fragment.h(), "dialogMyKet"); // Показываем диалог
                }
                break;

            // Any other range only updates timeAnalyze, with no label change or reload.
            default:
                // Обработка других случаев (по умолчанию ничего не делаем)
                break;
        }
    }
}
