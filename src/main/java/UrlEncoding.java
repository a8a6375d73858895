import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Form URL encoding: "cat, dog" becomes "cat%2C+dog".
 */
public class UrlEncoding {
  public String Encode(String str) {
    return URLEncoder.encode(str, StandardCharsets.UTF_8);
  }
}
