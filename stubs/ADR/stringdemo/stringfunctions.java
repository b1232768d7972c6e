// Replacement for the StringFunctions add-on library, written for this project. The program only
// creates this object and calls none of its functions, so no member is needed.
package ADR.stringdemo;

public class stringfunctions {
}
