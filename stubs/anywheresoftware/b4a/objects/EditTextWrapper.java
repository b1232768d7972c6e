// Replacement for the B4A runtime's EditTextWrapper, written for this project: a text box that
// raises <event>_textchanged(old, new) where that sub exists.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, keepOldObject);
        final String event = eventName.toLowerCase(BA.cul) + "_textchanged";
        // Only _textchanged is wired here, while B4A's EditText also raises _enterpressed and
        // _focuschanged, which this stub never raises.
        if (ba.subExists(event))
            getObject().addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(getObject(), event, old, s.toString());
                }
            });
    }

    public void setForceDoneButton(boolean forceDone) {
        getObject().setImeOptions(forceDone ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void SelectAll() {
        getObject().selectAll();
    }
}
