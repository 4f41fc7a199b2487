/*
 * Function1 handler for an AlarmConflictDialog. It locks the dialog, clears the stored timer state
 * through AlarmServices once for every conflict of type 1, and then hands the whole conflict list,
 * starting at index 0, to the dialog's processConflict.
 */
package app.detail2;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.AlarmServices;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timer2.ConflictModel;

public final class ItemCheckAction extends Lambda implements Function1 {
    public final AlarmConflictDialog host;

    public ItemCheckAction(AlarmConflictDialog alarmConflictDialog) {
        super(1);
        this.host = alarmConflictDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        AlarmConflictDialog alarmConflictDialog = this.host;
        alarmConflictDialog.lockDialog();
        ArrayList<ConflictModel> arrayList = alarmConflictDialog.conflicts;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ConflictModel> it = arrayList.iterator();
        while (it.hasNext()) {
            // Only type 1 leads to a clear, and the clear runs once per matching entry, so two
            // type-1 conflicts clear the timer state twice.
            int i = it.next().type;
            if (i == 1) {
                AlarmServices.clearTimerState(alarmConflictDialog.requireContext());
            }
            arrayList2.add(Unit.INSTANCE);
        }
        // This runs after the loop, so all timer clearing is finished before conflict processing
        // begins.
        alarmConflictDialog.processConflict(0, arrayList);
        return Unit.INSTANCE;
    }
}
