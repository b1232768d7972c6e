// Replacement for the B4A runtime's Timer, written for this project. A B4A timer starts disabled and
// this program enables none, so Initialize is all that is called and none ever ticks.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    public void Initialize(BA ba, String eventName, long interval) {
    }
}
