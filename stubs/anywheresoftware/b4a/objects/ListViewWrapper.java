// Replacement for the B4A runtime's ListViewWrapper, written for this project: a list of single lines,
// each with its value, that raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> values = new ArrayList<>();
    private ArrayAdapter<String> lines;

    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ListView(ba.context));
        lines = new ArrayAdapter<>(ba.context, android.R.layout.simple_list_item_1);
        getObject().setAdapter(lines);
        final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
        // Only _itemclick is wired here, while B4A's ListView also raises _itemlongclick, which
        // this stub never raises.
        getObject().setOnItemClickListener(
                (parent, view, position, id) -> ba.raiseEvent(getObject(), event, position, values.get(position)));
    }

    public void AddSingleLine2(String text, Object value) {
        lines.add(text);
        values.add(value);
    }

    public void Clear() {
        lines.clear();
        values.clear();
    }
}
