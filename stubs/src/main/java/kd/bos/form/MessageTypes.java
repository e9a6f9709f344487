// Stand-in for the host platform's API: kinds of message box.
package kd.bos.form;

public enum MessageTypes {
    Default
}
