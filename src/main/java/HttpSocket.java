import java.io.InputStream;

/**
 * Wraps a TCP socket for one HTTP exchange. Strings go out as raw bytes, and the response header
 * is read line by line into a fixed 4096-byte buffer up to the first blank line, then cached.
 * getResponseStatus parses the three-digit code from the cached header, and getLocation extracts
 * the Location value. getResponseString and printResponse read the rest of the stream as the body.
 * The header must be read first: the status reads it when needed, but getLocation uses the cached
 * text directly, and the body is whatever follows the header in the stream.
 */
public class HttpSocket {
  private String crlf = "\r\n";
  int maxbuf = 4096;
  byte bbuffer[];

  java.net.Socket socket;
  java.io.InputStream is;

  String response_header;
  int response_status;
  String response_body;

  public HttpSocket(String hostname, int port) throws HttpSocketException {
    try {
      socket = new java.net.Socket(hostname, port);
      bbuffer = new byte[maxbuf];
    }
    catch (java.io.IOException e) {
      // Connection failure is rethrown with the host and port attached.
      throw new HttpSocketException(hostname, port, e.getMessage());
    }
  }

  public void writeString(String str) throws java.io.IOException {
    byte out[] = new byte[str.length()];
    // This String.getBytes overload keeps the low 8 bits of each char, so the output has one byte
    // per character.
    str.getBytes(0, str.length(), out, 0);
    socket.getOutputStream().write(out, 0, out.length);
  }

  /**
   * Copies bytes into bbuffer starting at offset. It stops after a newline, at end of stream, or
   * after lim bytes, and returns how many were stored.
   */
  public int readLine(byte[] buf, int lim, int offset) throws java.io.IOException {
    int index = 0;
    int c = -1;
    if (lim > 0) c = is.read();
    for(; c!= -1 && lim - index > 0; c = (byte)is.read()) {
      bbuffer[offset+index] = (byte)c;
      index++;
      if (c == '\n') break;
    }
    return index;
  }

  public String getResponseHeader() throws java.io.IOException {
    if (response_header != null) return response_header;
    if (is == null) is = socket.getInputStream();
    int numread;
    int i = 0;
    int iln = maxbuf;

    // read the response header up to the blank line
    while ( (numread = readLine(bbuffer, iln, i)) > 0) {
      // A line that starts with CR LF or LF is the blank separator. Because i is not advanced past
      // it, it stays out of the header text.
      if ( (bbuffer[i] == '\r' && bbuffer[i+1] == '\n') || (bbuffer[i] == '\n')) {
        break;
      }
      i += numread;
      iln -= numread;
    }
    // remember what we read before the blank line
    response_header = new String(bbuffer, 0, 0, i);
    return response_header;
  }

  public int getResponseStatus() throws java.io.IOException, NumberFormatException {
    String stag = "HTTP/1.0 ";	
    int i = -1;
    String stag11 = "HTTP/1.1 ";
    String status;

    if (response_header == null) getResponseHeader();
    if (response_header != null) {
      i = response_header.indexOf(stag);
      // The header must begin with one of the two version tags, otherwise IOException is thrown.
      if (i != 0) i = response_header.indexOf(stag11);
      if (i == 0) {
	// Both tags are 9 characters long, so stag.length() works for either. For example, "HTTP/1.1
	// 404 Not Found" gives substring(9,12) = "404".
	i = i + stag.length();
	status = response_header.substring(i, i+3);
	// Three characters that are not digits raise NumberFormatException.
	response_status = (new Integer(status)).intValue();
      }
      else {
	throw new java.io.IOException();
      }
    }
    return response_status;
  }

  public InputStream getInputStream() throws java.io.IOException {
    return socket.getInputStream();
  }

  public String getLocation() {
    String tag = "Location:";
    String crlf = this.crlf;
    String location = null;
    int i, j;
    i = response_header.indexOf(tag);
    if (i >= 0) {
      i = i + tag.length();
      // The value runs from just after "Location:" to the next CRLF, so it keeps any leading
      // space. For example, "Location: /a\r\n" yields " /a".
      j = response_header.indexOf(crlf, i);
      if (j > 0) {
	location = response_header.substring(i, j);
      }
    }
    return location;
  }

  public String getResponseString() throws java.io.IOException {
    String buf_string;
    int c;
    int bufsize = 1024;
    byte buf[] = new byte[bufsize];
    if (response_body != null) return response_body;
    response_body = "";
    // Reads 1024-byte chunks until read returns 0 or -1 at end of stream.
    for (c=getInputStream().read(buf, 0, bufsize); c>0; c=getInputStream().read(buf, 0, bufsize)) {
      buf_string = new String(buf, 0, 0, c);
      response_body = new StringBuffer(response_body).append(buf_string).toString();
    }
    return response_body;
  }
  
  public void printResponse() throws java.io.IOException {
    String buf_string;
    int c;
    int bufsize = 1024;
    byte buf[] = new byte[bufsize];
    
    // A cached body is printed first. response_body is then reset and ends up holding only what
    // this call reads from the stream.
    if (response_body != null) {
      System.out.print(response_body);
    }

    response_body = "";
    for (c=getInputStream().read(buf, 0, bufsize); c>0; c=getInputStream().read(buf, 0, bufsize)) {
      buf_string = new String(buf, 0, 0, c);
      response_body = new StringBuffer(response_body).append(buf_string).toString();
      System.out.print(buf_string);
    }
    System.out.println("");
  }
}
