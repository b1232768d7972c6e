// Replacement for the B4A runtime's TextViewWrapper, written for this project: the text of a label,
// button, box or check box.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    /** Takes a string or a single char. */
    public void setText(Object text) {
        getObject().setText(String.valueOf(text));
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
