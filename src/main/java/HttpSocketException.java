/**
 * A connection that could not be made; the message names the host and the port.
 */
public class HttpSocketException extends java.io.IOException {
  public HttpSocketException(String hostname, int port, String message) {
    super(hostname + ":" + port + ": " + message);
  }
}
