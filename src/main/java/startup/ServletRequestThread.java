/*
 * Runs one request to the servlet server on its own low-priority thread while the caller waits.
 * doRequest stores the request name, parameter and codebase in fields, starts the thread and joins
 * it. run posts the compressed parameter to codebase + OptionSelector.getDir() + name and leaves
 * the decompressed answer in res. A Thread can be started only once, so each instance serves a
 * single request.
 */
package startup;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

import jp.kitec.lib.util.CompressData;

class ServletRequestThread extends Thread implements RequestAdapter {

private String commReq;
private Object serverPara;
private URL codebase;
private Object res;

public ServletRequestThread() {
}

/**
 * join blocks until run has set res; an interrupt while waiting returns null.
 */
public Object doRequest(String commReq, Object serverPara, URL url) {
  setPriority(MIN_PRIORITY);
  this.commReq=commReq;
  this.serverPara=serverPara;
  this.codebase=url;
  res=null;
  start();
  try {
    join();
  }
  catch(InterruptedException e) {
    e.printStackTrace();
    return null;
  }
  return getResult();
}

public Object getResult() {
  return res;
}


public void run() {
  URL url;
  URLConnection urlconn;
  ObjectOutputStream dos = null;
  ObjectInputStream dis = null;
  Object resultObj = null;
  try {
    url = new URL(codebase, OptionSelector.getDir() + commReq);
    urlconn = url.openConnection();
    urlconn.setDoOutput(true);
    urlconn.setDoInput(true);
    urlconn.setUseCaches(false);
    urlconn.setRequestProperty("Content-type", "application/octet-stream");
    dos=new ObjectOutputStream(urlconn.getOutputStream());
    dos.writeObject(CompressData.compress(serverPara));
    // Flush, close the output stream
    dos.flush();
    dos.close();
    // Retrieve the servlet response
    dis = new ObjectInputStream(urlconn.getInputStream());
    resultObj = dis.readObject();
  }
  catch(Exception e) {
    e.printStackTrace();
  }
  finally {
    if (dis!=null) try {dis.close(); } catch(Exception e) {};
    if (dos!=null) try {dos.close(); } catch(Exception e) {};
  }

  // decompress casts its argument to byte[], so a null answer skips it.
  if(resultObj!=null) {
    res = CompressData.decompress(resultObj);
  }
  else res = null;
}

}
