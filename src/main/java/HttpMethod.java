/**
 * Sends an HTTP/1.0 request over an HttpSocket as soon as it is constructed, then keeps the
 * response header, status and stream for callers. A subclass supplies the method word through
 * MethodTag, which Request puts at the front of the request line. sendRequest writes the request
 * line, the optional header text, a CRLF and then the optional body. On status 301 or 302 with a
 * Location it calls itself with the same header and body, and this repeats at most three times.
 * The body is read from the socket only when getResponseBody is first called.
 */
public abstract class HttpMethod {
  private String protocol_version = "HTTP/1.0";
  private String crlf = "\r\n";
  java.net.URL url;
  int port;
  HttpSocket http_socket;
  String response_header;
  String response_body;
  int response_status;
  java.io.InputStream response_stream;
  int redirect_count;
  String base_ref;
  String request_header;
  String request_body;

  public HttpMethod(String urlString, String rh, String rb) throws java.io.IOException {
    redirect_count = 3;
    sendRequest(urlString, rh, rb);
  }

  private void sendRequest(String urlString, String rh, String rb) throws java.io.IOException {
    url = new java.net.URL(urlString); 
    // A URL with no explicit port reports -1. For http the default 80 is used, while any other
    // protocol keeps -1 and passes it to the socket.
    if (url.getPort() == -1 &&  (url.getProtocol()).equals("http"))
      port = 80; 
    else
      port = url.getPort();
    
    request_header = rh;
    request_body = rb;
    // Rebuilt on every redirect because the recursive call overwrites it, so it points at the last
    // URL requested.
    base_ref = new StringBuffer("<base href=\"").append(urlString).append("\">\n").toString();

    http_socket = new HttpSocket(url.getHost(), port);
    http_socket.writeString(Request(url.getFile()));
    if (request_header != null)
      http_socket.writeString(request_header);
    // The lone CRLF closes the header section, so any body written next starts the message body.
    http_socket.writeString(crlf);
    if (request_body != null)
      http_socket.writeString(request_body);
    // If server responded with "MOVED" and sent a new location then
    // retry with the new url.
    response_header = http_socket.getResponseHeader();
    response_status = http_socket.getResponseStatus();
    response_stream = http_socket.getInputStream();
    switch (http_socket.getResponseStatus()) {
    case 301:		// MOVED PERMANENTLY
    case 302:		// MOVED TEMPORARILY
      String location = http_socket.getLocation();
      // redirect_count starts at 3 and drops by one per hop, so a fourth redirect response is kept
      // as the final response.
      if (location != null && redirect_count > 0) {
	redirect_count--;
	sendRequest(location, request_header, request_body);
      }
      break;
    }
  }

  HttpMethod(String urlString, String rh, java.io.InputStream stream) {
  }

  abstract public String MethodTag();

  public String Request(String urlname) {
    return new StringBuffer(String.valueOf(MethodTag())).append(" ").append(urlname).append(" ").append(protocol_version).append("\n").toString();
  } 

  public String getRequestHeader() {
    return request_header;
  }

  public String getRequestBody() {
    return request_body;
  }

  int getResponseStatus() {
    return response_status;
  }

  String getResponseHeader() {
    return response_header;
  }

  java.io.InputStream getResponseStream() {
    return response_stream;
  }

  public java.net.URL getUrl() {
    return url;
  }

  /**
   * Reads the body once and caches it. A null header means no response was read, and then null is
   * returned.
   */
  public String getResponseBody() throws java.io.IOException {
    if (response_header != null && response_body == null) {
      response_body = http_socket.getResponseString();
    }
    return response_body;
  }

  public String getBaseRef() {
    return base_ref;
  }

  /**
   * True only for status 401.
   */
  public boolean BasicAuthenticationRequired() {
    if (getResponseStatus() == 401) {
      return true;
    }
    return false;
  }

  public void printResponse() throws java.io.IOException {
      http_socket.printResponse();
  }
}
