/* Stand-in for netscape.application.Target: what receives a control's command. */
package netscape.application;

public interface Target {
    void performCommand(String command, Object data);
}
