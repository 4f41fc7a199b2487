/*
 * Save callback that resumes the walk once one snapshot is stored. It ends with a success report
 * when the next index equals the list size, and otherwise calls registerFrom for that index.
 */
package app.alarm3;

import java.util.ArrayList;

import app.callback.IndexedCallback;
import app.model.AlarmRecord;

/**
 * Continues registering with the next alarm once the current one has been saved.
 */
public final class SizeCheckListener implements IndexedCallback<String>
{
    public final ArrayList<AlarmRecord> list;

    public final int index;

    public final IndexedCallback<String> listener;

    public final AlarmRegistrar registrar;

    public SizeCheckListener(int index, IndexedCallback listener,
                             AlarmRegistrar registrar, ArrayList list)
    {
        this.list = list;
        this.index = index;
        this.listener = listener;
        this.registrar = registrar;
    }

    /**
     * The reported position and text are ignored; only the stored index decides what follows.
     */
    @Override
    public final void onItemAt(int position, String stb)
    {
        ArrayList list = this.list;

        int index = this.index;

        IndexedCallback listener = this.listener;

        if (list.size() == index)
        {
            listener.onItemAt(1, "success sizeList ->" + list.size());
        }
        else
        {
            registrar.registerFrom(index, listener, list);
        }
    }

}
