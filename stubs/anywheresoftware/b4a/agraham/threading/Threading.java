// Replacement for the Threading add-on library, written for this project. The program only creates
// these objects and starts no thread with them, so no member is needed.
package anywheresoftware.b4a.agraham.threading;

public class Threading {
}
