/*
 * Receives timer callbacks and writes them into the progress item of a TimerFragment: onMessage
 * puts a message in the title and animates the circular bar, onProgress fills the value line.
 * onProgress picks its text by state: state 1 shows either the current activity's name or a study
 * or test countdown, state 3 a rest countdown, and any other state an implementation countdown.
 * Both methods read the fragment's fields again on each call and return at once when viewDestroyed
 * is set, so no view is touched after that.
 */
package alarm.process;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.CircularProgressItemBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.vellavan.curriculumplanning.R;

import app.countdown.DurationTextUpdater;

import model.activity.ActivityEntity;

import app.alarm.AlarmSaveCallback;

import app.model2.TableMainTimer;

import app.ui.TimerController;

import ui.ValidationFeedback;

public final class ProgressCallback implements TimerController.TimerCallback {
    /**
     * Only a reference is held, so changes to the fragment's binding, flags and timer data show up
     * in the next callback.
     */
    public final TimerFragment fragment;

    public ProgressCallback(TimerFragment timerFragment) {
        this.fragment = timerFragment;
    }

    /**
     * Sets the title to message and animates the bar to progress; each view is looked up
     * separately through fragment.binding, so if one is missing the other is still updated.
     */
    @Override
    public void onMessage(int progress, String message) {
        // Prüft ob der Bildschirm noch existiert
        // Wenn der Fragment bereits zerstört wurde, führe keine Aktualisierungen aus
        if (fragment.viewDestroyed) {
            return;
        }

        TextView titleText = null;
        ValidationFeedback feedback = fragment.binding;
        if (feedback != null) {
            CircularProgressItemBinding v = (CircularProgressItemBinding) feedback.context;
            if (v != null) {
                titleText = v.titleText;
            }
        }

        // A null binding, item or title leaves titleText null, and then only the title step is
        // skipped.
        if (titleText != null) {
            titleText.setText(message);
        }

        ValidationFeedback progressFeedback = fragment.binding;
        if (progressFeedback != null) {
            CircularProgressItemBinding item = (CircularProgressItemBinding) progressFeedback.context;
            if (item != null) {
                // setProgressWithAnimation takes a float, so the int progress is widened; 500L is
                // the animation length in milliseconds.
                CircularProgressBar progressBar = (CircularProgressBar) item.progressBar;
                // Prüft ob der Fortschrittsbalken existiert
                if (progressBar != null) {
                    // Aktualisiert den Fortschrittsbalken
                   progressBar.setProgressWithAnimation(progress, 500L);
                }
            }
        }
    }

    /**
     * Chooses the value-line text from state and millis. millis is used only by the countdown
     * branches; the branch with alarmShown set ignores it. Every branch finds valueText the same
     * way and returns quietly if binding, its context or valueText is null.
     */
    @Override
    public void onProgress(int state, long millis) {
        // Prüft ob der Bildschirm noch existiert
        // Wenn der Fragment bereits zerstört wurde, führt keine Aktualisierungen aus
        if (fragment.viewDestroyed) {
            return;
        }

        // Verschiedene Zustände der App
        // State 1 = Lernen bzw. Test
        // State 3 = Pause
        // Andere = Umsetzung
        switch (state) {
            // In state 1 alarmShown decides between a fixed activity label and a running study or
            // test countdown.
            case 1: {
                // Prüft ob der Timer läuft
                if (fragment.alarmShown) {
                    // Prüft ob zusätzliche Daten vorhanden sind
                    ActivityEntity studyBinding = fragment.activityEntity;
                    // With alarmShown set but no activityEntity, nothing is written.
                    if (studyBinding != null) {
                        // Prüft ob es ein Testmodus ist
                        if (studyBinding.isTestDescription == 1) {
                            // Es ist ein Test
                            String name = AlarmSaveCallback.formatLabel(studyBinding.nameActivity) +
                                    " : " + "(" +
                                    fragment.O().getResources().getString(R.string.test) + ")";

                            // Example: if formatLabel returns "Math", the value line reads "Math :
                            // (" followed by the test string and ")"; the brackets come from here,
                            // not from the resource.
                            TextView binding = null;
                            ValidationFeedback bindings = fragment.binding;
                            if (bindings != null) {
                                CircularProgressItemBinding item =
                                        (CircularProgressItemBinding) bindings.context;
                                if (item != null) {
                                    binding = item.valueText;
                                }
                            }

                            if (binding == null) {
                                // Wenn kein TextView existiert, würde nichts geschehen
                                return;
                            }

                            binding.setText(name);
                            // Return instead of break so the descriptive text below is not written
                            // as well; nothing follows the switch, so the method simply ends.
                            return;
                        }

                        // Reached for every isTestDescription other than 1, including 0.
                        String name = AlarmSaveCallback.formatLabel(studyBinding.nameActivity) +
                                " : " + "(" + fragment.O().getResources().getString(R.string.descriptive) + ")";

                        // Wenn es sich um mit einer Beschreibung handelt
                        TextView binding = null;
                        ValidationFeedback bindinge = fragment.binding;
                        if (bindinge != null) {
                            CircularProgressItemBinding v = (CircularProgressItemBinding) bindinge.context;
                            if (v != null) {
                                binding = v.valueText;
                            }
                        }

                        // Returning here ends onProgress, which is the same as break because the
                        // switch is the last statement.
                        if (binding == null) {
                            // Wenn kein TextView existiert
                            return;
                        }

                        binding.setText(name);
                    }

                } else {
                    // Sonst wird die Dauer mit Test- bzw. Lern-Beschriftung angezeigt
                    TableMainTimer timerClock = fragment.timerClock;
                    // Without alarmShown the label comes from timerClock, which
                    // AlarmResultRunnable sets from a loaded result; while it is still null
                    // nothing is shown.
                    if (timerClock != null) {
                        // A testFlag of 1 selects the test prefix; any other value selects the
                        // study prefix.
                        if (timerClock.testFlag == 1) {
                            // Es handelt sich um einen Test
                            Context context = fragment.O();
                            TextView binding = null;
                            ValidationFeedback feedback = fragment.binding;
                            if (feedback != null) {
                                CircularProgressItemBinding item = (CircularProgressItemBinding) feedback.context;
                                if (item != null) {
                                    binding = item.valueText;
                                }
                            }

                            // The cast keeps only the low 32 bits: durations up to
                            // Integer.MAX_VALUE ms, about 24.8 days, pass unchanged, and longer
                            // ones wrap and can turn negative.
                            int duration = (int) millis;
                            // The resource string plus ": " forms the prefix that
                            // DurationTextUpdater starts from.
                            String initialText = fragment.O().getResources().getString(R.string.test) + ": ";

                            int highlightColor = z.b_2.b(context, R.color.color_text_2);
                            int regularColor = z.b_2.b(context, R.color.color_text_1);

                            // Past this check, post queues the DurationTextUpdater on the
                            // TextView's UI thread instead of running it now, so the text changes
                            // after onProgress has returned.
                            if (binding == null) {
                                return;
                            }

                            // Aktualisiert den Text über den DurationTextUpdater
                            binding.post(new DurationTextUpdater(
                                    0.9f,
                                    0.7f,
                                    duration,
                                    highlightColor,
                                    regularColor,
                                    context,
                                    binding,
                                    initialText
                            ));

                        } else {
                            // Es handelt sich um eine Lernzeit
                            Context context = fragment.O();
                            TextView binding = null;
                            ValidationFeedback feedback = fragment.binding;
                            if (feedback != null) {
                                CircularProgressItemBinding item = (CircularProgressItemBinding) feedback.context;
                                if (item != null) {
                                    binding = item.valueText;
                                }
                            }

                            int duration = (int) millis;
                            // Same steps as the test branch; only the prefix resource differs,
                            // study instead of test.
                            String initialText = fragment.O().getResources().getString(R.string.study) + ": ";

                            int highlightColor = z.b_2.b(context, R.color.color_text_2);
                            int regularColor = z.b_2.b(context, R.color.color_text_1);

                            if (binding == null) {
                                return;
                            }

                            // Aktualisiert den Text über den DurationTextUpdater
                            binding.post(new DurationTextUpdater(
                                    0.9f,
                                    0.7f,
                                    duration,
                                    highlightColor,
                                    regularColor,
                                    context,
                                    binding,
                                    initialText
                            ));
                        }
                    }
                }
                // This break leaves the switch; without it state 1 would fall into the rest case
                // and overwrite the value line with a rest countdown.
                break;
            }
            // State 3 checks neither alarmShown nor timerClock; whenever valueText exists it
            // starts a rest countdown.
            case 3: {
                // Pause
                Context context = fragment.O();
                TextView binding = null;
                ValidationFeedback feedback = fragment.binding;
                if (feedback != null) {
                    CircularProgressItemBinding item = (CircularProgressItemBinding) feedback.context;
                    if (item != null) {
                        binding = item.valueText;
                    }
                }

                // Same int cast as in state 1, so millis beyond Integer.MAX_VALUE wraps.
                int duration = (int) millis;
                String initialText = fragment.O().getResources().getString(R.string.rest) + ": ";

                int highlightColor = z.b_2.b(context, R.color.color_text_2);
                int regularColor = z.b_2.b(context, R.color.color_text_1);

                if (binding == null) {
                    return;
                }

                // Aktualisiert den Text über den DurationTextUpdater
                binding.post(new DurationTextUpdater(
                        0.9f,
                        0.7f,
                        duration,
                        highlightColor,
                        regularColor,
                        context,
                        binding,
                        initialText
                ));
                // Without this break state 3 would fall into default and post a second updater
                // with the implementation prefix.
                break;
            }
            // Any state other than 1 and 3, for example 0 or 2, ends up here with the
            // implementation prefix.
            default: {
                // Umsetzung
                Context context = fragment.O();
                TextView binding = null;
                ValidationFeedback feedback = fragment.binding;
                if (feedback != null) {
                    CircularProgressItemBinding item = (CircularProgressItemBinding) feedback.context;
                    if (item != null) {
                        binding = item.valueText;
                    }
                }

                int duration = (int) millis;
                String initialText = fragment.O().getResources().getString(R.string.implementation) + ": ";

                int highlightColor = z.b_2.b(context, R.color.color_text_2);
                int regularColor = z.b_2.b(context, R.color.color_text_1);

                // As in the other branches, a missing valueText means nothing is posted.
                if (binding == null) {
                    return;
                }

                // Aktualisiert den Text über den DurationTextUpdater
                binding.post(new DurationTextUpdater(
                        0.9f,
                        0.7f,
                        duration,
                        highlightColor,
                        regularColor,
                        context,
                        binding,
                        initialText
                ));
            }
        }
    }
}
