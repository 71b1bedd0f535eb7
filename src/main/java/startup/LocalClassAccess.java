/*
 * Serves the GetFiles request locally by reading each named resource relative to the base URL into
 * a name-to-bytes map; any other request yields null.
 */
package startup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

class LocalClassAccess implements RequestAdapter {

public LocalClassAccess() {
}

public Object doRequest(String commReq, Object serverPara, URL url) {
  if(commReq.equalsIgnoreCase("alvelia.servlet.GetFiles")) {
    HashMap<String, byte[]> files = new HashMap<String, byte[]>();
    // serverPara must be a String array here; names that fail to read are simply absent from the
    // returned map.
    for (String name : (String[]) serverPara) {
      try (InputStream in = new URL(url, name).openStream()) {
        files.put(name, in.readAllBytes());
      }
      catch(IOException e) {
        // a name that cannot be read is left out
      }
    }
    return files;
  }
return null;
}

}
