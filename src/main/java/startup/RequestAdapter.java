/*
 * Sends a named request with a parameter against a base URL, returning the reply object.
 */
package startup;

import java.net.URL;

public interface RequestAdapter {

public Object doRequest(String commReq, Object serverPara, URL url);

}
