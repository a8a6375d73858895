/**
 * A GET request without header lines or body.
 */
public class HttpGet extends HttpMethod {
  public HttpGet(String urlString) throws java.io.IOException {
    super(urlString, null, (String) null);
  }

  public String MethodTag() {
    return "GET";
  }
}
