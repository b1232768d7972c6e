// Replacement for the B4A runtime's ViewWrapper, written for this project: wraps a view, places it
// in its BALayout and raises <event>_click and <event>_touch where those subs exist.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T object;

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized.");
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    /** Subclasses make their view first unless keepOldObject; the layout loader keeps the designer's view. */
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        final String event = eventName.toLowerCase(BA.cul);
        // Only _click and _touch are wired here, while B4A views also raise _longclick, which this
        // stub never raises.
        if (ba.subExists(event + "_click"))
            object.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
        if (ba.subExists(event + "_touch"))
            object.setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, event + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        object.requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        object.requestLayout();
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        object.requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        object.requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(object);
    }
}
