// Replacement for the B4A runtime's B4AMenuItem, written for this project: an options menu item
// that an activity shows and that raises <eventName>_click.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
