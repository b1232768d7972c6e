// Replacement for the Dialogs add-on library, written for this project: CustomDialog shows the view
// it was given in a modal dialog and returns the DialogResponse of the button pressed.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    public static class CustomDialog {
        private View view;
        private int width, height;

        /**
         * Left and top are ignored here; the add-on places the view at them.
         */
        public void AddView(View view, int left, int top, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            BALayout holder = new BALayout(ba.context);
            holder.addView(view, new BALayout.LayoutParams(0, 0, width, height));
            return Msgbox.show(ba, title, null, holder, positive, cancel, negative);
        }
    }
}
