/**
 * Turns a table of string fields into an application/x-www-form-urlencoded string of key=value
 * pairs joined by "&", running each key and value through UrlEncoding.
 */
public class HttpPostEncoder {
  /**
   * Pairs follow the order of keys. Empty keys and keys with no value in the table are skipped, so
   * keys {a, "", b} with both a and b present give enc(a)=enc(va)&enc(b)=enc(vb). If nothing
   * matches, the result is "".
   */
  public String Encode(netscape.util.Hashtable postData, String keys[])
  {
    String value;
    String tmp= "";
    UrlEncoding urlencoder = new UrlEncoding();

    for (int i=0; i< keys.length; i++) {
      if (keys[i].length() > 0) {
	value = (String)postData.get( keys[i] );
	if (value == null) continue;
	// Only the first pair is written without a leading "&".
	if (tmp.length() == 0) {
	  tmp = new StringBuffer(tmp).append(urlencoder.Encode(keys[i])).append("=").append(urlencoder.Encode(value)).toString();
	}
	else 
	  tmp = new StringBuffer(tmp).append("&").append(urlencoder.Encode(keys[i])).append("=").append(urlencoder.Encode(value)).toString();
      }
    }
    return tmp;
  }

  public String Encode(netscape.util.Hashtable postData)
  {
    String value;
    String key;
    String tmp = "";
    UrlEncoding urlencoder = new UrlEncoding();
    // Here the order of the pairs is whatever order keysArray returns.
    Object keys[] = postData.keysArray();

    for (int i=0; i< postData.count(); i++) {
      key = (String)keys[i];
      if (key.length() > 0) {
	value = (String)postData.get( key );
	if (value == null) continue;
	if (tmp.length() == 0) {
	  tmp = new StringBuffer(tmp).append(urlencoder.Encode(key)).append("=").append(urlencoder.Encode(value)).toString();
	}
	else 
	  tmp = new StringBuffer(tmp).append("&").append(urlencoder.Encode(key)).append("=").append(urlencoder.Encode(value)).toString();
      }
    }
    return tmp;
  }

}
