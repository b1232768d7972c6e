// Replacement for the B4A runtime's ActivityWrapper, written for this project: the activity's
// BALayout. LoadLayout inflates res/layout/<name in lower case>.xml into it and binds each view with
// an id to the activity's global of the same name ("_" + id), raising that view's events by its id.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, true);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName, true);
    }

    public void setTitle(CharSequence title) {
        ((android.app.Activity) getObject().getContext()).setTitle(title);
    }

    public void Finish() {
        ((android.app.Activity) getObject().getContext()).finish();
    }

    /**
     * Inflates an Android layout resource, where the B4A runtime loads the layout file made with
     * its designer.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout",
                ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(root, ba);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            ViewWrapper wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name, true);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
    }
}
