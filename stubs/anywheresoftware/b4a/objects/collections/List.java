// Replacement for the B4A runtime's List, written for this project: a list over java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private java.util.List<Object> list;

    public void Initialize() {
        list = new ArrayList<>();
    }

    public java.util.List<Object> getObject() {
        return list;
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public int getSize() {
        return list.size();
    }

    public void RemoveAt(int index) {
        list.remove(index);
    }

    public int IndexOf(Object item) {
        return list.indexOf(item);
    }
}
