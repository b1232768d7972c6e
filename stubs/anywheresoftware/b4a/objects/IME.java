// Replacement for the B4A IME library's IME, written for this project: shows and hides the soft keyboard.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    public void ShowKeyboard(EditText box) {
        keyboard(box.getContext()).showSoftInput(box, InputMethodManager.SHOW_FORCED);
    }

    public void HideKeyboard(BA ba) {
        keyboard(ba.context).hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private static InputMethodManager keyboard(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
