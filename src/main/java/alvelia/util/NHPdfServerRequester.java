package alvelia.util;

import java.util.Map;

import jp.kitec.lib.util.UniqueNameUtil;

import alvelia.ui.MainApplicationCore;

/**
 * This class takes care of 1.) creating a new document specifying order for a 
 * pdf string and forwarding it to the the servlet and 2.) requesting to open a pdf 
 * with a particular seed document generation parameter.
 */
public class NHPdfServerRequester extends NHFileServerRequester {

    /** default name of the pdf server servlet generating new pdf files */
    public static final String PDF_CREATE_SERVER = "pdfcreate";      
    
    /** default name of the pdf server get servlet to download or open the created pdf */
    public static final String PDF_GET_SERVER = "pdfget";      
    
    /** extension of pdf names that can quickly be checked whether this already a pdf request or not */
    public static final String PDF_EXTENSION = ".pdf";
    
    /**
     * Creation/Generation request for a specific file name for the requets using the 
     * specified information.
     * @param app The main app (used for accessing within a web page as applet via servlet request)
     * @param pdfCommandData payload for the pdf server scripting
     * @param fileInfo contains prefix, epoch, seed, suffix parameters; the others are left out
     * @return requestobject to be send to the server, in case tis not a http:"//foo" object
     */
    public Object createPdf(MainApplicationCore app, Map<String, Object> pdfCommandData,
            final UniqueNameUtil.UniqueNameInfo fileInfo) {
        return createFile(app, PDF_CREATE_SERVER, pdfCommandData, fileInfo);
    }

    /**
     * Create a pdf with the given filename parameter
     * 
     * @param app A pdf with the given name will be created on the server
     * @param prefix the prefix parameter of the requested file name by the server
     * @param epoch the epoch parameter of the requested file name by the server
     * @param seed the seed parameter of the requested file name by the server
     * @param suffix the suffix parameter of the requested file name by the server
     * @return requestobject to be send to the server, in case tis not a http:"//foo" object
     */
    public Object createPdf(MainApplicationCore app,
            final String prefix, final Long epoch, final String seed,
            final String suffix, Map<String, Object> pdfCommandData) {
        return createFile(app, PDF_CREATE_SERVER, prefix, epoch, seed, suffix, pdfCommandData);
    }
        
    /**
     * open request for a specific file name for the specified paremeters of the file.
     * @param app
     * @param fileInfo
     */
    public void openPdf(MainApplicationCore app, final UniqueNameUtil.UniqueNameInfo fileInfo) {
        openFile(app, PDF_GET_SERVER, fileInfo);                
    }


    /**
     * open request for a specific file name for the specified parameters of the file.
     * @param app
     * @param prefix
     * @param epoch
     * @param seed
     * @param suffix
     */
    public void openPdf(MainApplicationCore app, 
            final String prefix, final Long epoch, final String seed, final String suffix) {
        openFile(app, PDF_GET_SERVER, prefix, epoch, seed, suffix);           
    }
}
