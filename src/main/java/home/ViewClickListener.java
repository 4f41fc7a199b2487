/*
 * Click handler whose behaviour is fixed by the action code given at construction.
 */
package home;

import android.view.View;

import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import viewstate.ViewState;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionCode;

    @Override
    public void onClick(View view) {
        ViewState instance;
        switch (actionCode) {
            // Code 0 creates the shared ViewState on first use, then emits true on its loading
            // subject when that subject exists. Every other code does nothing.
            case 0:

                instance = ViewState.instance;
                if (instance == null) ViewState.instance = new ViewState();

                instance = ViewState.instance;
                if (instance != null) {
                    io.reactivex.rxjava3.subjects.PublishSubject<Boolean> loading = instance.loading;
                    if (loading != null) loading.onNext(true);
                }
                return;
            default:
                return;
        }
    }

    public ViewClickListener(int actionCode) {
        this.actionCode = actionCode;
    }

}
