package alvelia.util;

import java.util.Map;

import jp.kitec.lib.util.UniqueNameUtil;

import alvelia.ui.MainApplicationCore;

/**
 * Base class for requests file name from the file server and requesting 
 * to open this file when provided by the server. Special file types can extend this class
 */
public class NHFileServerRequester {

     
    /**
     * Creation/Generation request for a specific file name for the requets using the 
     * specified information.
     * @param app The main app (used for accessing within a web page as applet via servlet request)
     * @param filenameGenerator URL to generator servlet
     * @param commandData Additional data specific to this server, like contexte etc.
     * @param fileInfo contains prefix, epoch, seed, suffix parameters; the others are left out
     * @return requestobject to be send to the server, in case tis not a http:"//foo" object
     */
    public Object createFile(MainApplicationCore app, final String filenameGenerator,
            Map<String, Object> commandData, final UniqueNameUtil.UniqueNameInfo fileInfo) {
        // get information from filename object 
        return createFile(app, filenameGenerator,
                fileInfo.prefix, fileInfo.epoch, fileInfo.seed, fileInfo.suffix, commandData); 
    }
        
    /**
     * Creation/Generation request for a specific file name for the requets using the 
     * specified information.
     * @param app The main app (used for accessing within a web page as applet via servlet request)
     * @param filenameGenerator URL to generator servlet
     * @param commandData Additional data specific to this server, like contexte etc.
     * @param prefix the prefix parameter of the requested file name by the server
     * @param epoch the epoch parameter of the requested file name by the server
     * @param seed the seed parameter of the requested file name by the server
     * @param suffix the suffix parameter of the requested file name by the server
     * @return requestobject to be send to the server, in case tis not a http:"//foo" object
     */
    public Object createFile(MainApplicationCore app, final String filenameGenerator,
            final String prefix, final Long epoch, final String seed, final String suffix,
            Map<String, Object> commandData) {
        // put naming data in data package 
        commandData.put("prefix", prefix);
        commandData.put("epoch", epoch);
        commandData.put("seed", seed);
        commandData.put("suffix", suffix);
        // create request from command data, and use the info provided by one of our parameters
        Object requestObject[] = new Object[1];
        requestObject[0] = commandData;
        return app.inquiry(filenameGenerator, requestObject);
    }
    
    
    /**
     * open request for a specific file name for the specified paremeters of the file.
     * @param app
     * @param pdfOpenServer
     * @param fileInfo
     */
    public void openFile(MainApplicationCore app, final String pdfOpenServer, final UniqueNameUtil.UniqueNameInfo fileInfo) {
        openFile(app, pdfOpenServer, 
                fileInfo.prefix, fileInfo.epoch, fileInfo.seed, fileInfo.suffix);                
    }


    /**
     * open request for a specific file name for the specified paremeters of the file.
     * @param app
     * @param openServer
     * @param prefix
     * @param epoch
     * @param seed
     * @param suffix
     */
    public void openFile(MainApplicationCore app, final String openServer,
            final String prefix, final Long epoch, final String seed, final String suffix) {
        // get abstract name to forward 
        String fileName = openServer + "/" + seed + "/" + prefix + epoch + suffix;
        app.openDocument(fileName);
    }
    
}
