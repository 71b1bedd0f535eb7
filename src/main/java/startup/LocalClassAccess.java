package startup;

import java.net.URL;

class LocalClassAccess implements RequestAdapter {

public LocalClassAccess() {
}

public Object doRequest(String commReq, Object serverPara, URL url) {
  if(commReq.equalsIgnoreCase("alvelia.servlet.GetFiles")) {
    
  }
return null;
}

}
