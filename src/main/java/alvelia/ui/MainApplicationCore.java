package alvelia.ui;

import java.awt.Container;

import jp.kitec.lib.io.FileSystem;

import alvelia.doc.DocumentFactory;

/**
 * Interface of the main application core which provides control over all
 * Components and facilities of the application. The main task of this interface
 * is to provide mechanisms for Components to access the application shell and
 * platform.
 */
public interface MainApplicationCore extends ApplicationCore {

    /**
     * @return A java.awt.container.
     */
    Container getImageObserver();

    /**
     * @param commReq
     * @param fileName
     * @return A filesystem which has access to the resources of the alvelia project.
     */
    FileSystem getResourceFileSystem(final String commReq, final String[] fileName);

    /**
     * Opens a document in the form of a url, the open will apply factories to generate
     * a component that can provide an editor for the document. An existing compoennt
     * will be refreshed and displayed with the new document, or a new window with a new
     * component will be created.
     * 
     * @param url
     *          A absolute url in the form "nh://file.name" or a relative path name with
     *          respect to the install directory in the form "subdirectory/file.name"
     */
    public void openDocument(String url);

    /**
     * @param commReq
     * @param para
     */
    Object inquiry(final String commReq, final Object para);

    /**
     * Calls a script in the context of this application. The script can return objects
     * that may be relevant for this applications, may they be root objects or just
     * configuration objects that need to evaluated by the application.
     * 
     * @param filename
     *            The name of the script file
     * @param error
     *            Minimum number of arguments that need to be available in the
     *            result for the script to be evaluated. Or:
     *            callScript will expect the result to
     *            have at least the size errors.length. The values of the array
     *            will be entered as resultMap keys (if not null) in the resultMap,
     *            and used as error messages.
     *            If error is null, the result will be treated as object
     *            directly
     * @return true, if the script was evaluated successfully.
     */
    boolean callScript(String filename, final String[] error);

    /**
     * @param url
     *            The name of the script file or a servlet call in the form
     *            "somename.jac in a servlet called with parameters:
     *            java.servlet ... parameter1=a&parameter2=b
     * @param error
     *            Minimum number of arguments that need to be available in the
     *            result for the scipt to be evaluated. Or:
     *            callScript will expect the result to
     *            have at least the size errors.length. The values of the array
     *            will be entered as resultMap keys (if not null) in the resultMap,
     *            and used as error messages.
     *            If error is null, the result will be treated as object
     *            directly
     * @return the map (for key-value results) or an array with objects.
     */
    Object getScriptObject(final String url, final String[] error);

    /**
     * Accesses a application parameter in the main application, provided in the
     * applet mode as a applet tag parameter, or sm le, provided in the startup
     * configuration file, parameter of the start script or alike.
     * 
     * 
     * @param parameterName
     *            The name of the parameter to get
     * @return A description string provided by the main application.
     */
    public String getApplicationParameter(String parameterName);
    
    /**
     * Direct access to the document factory in order to obtain it, to add factories or
     * to inquire about its capabilities. 
     * @return The DocumentFactory to be used for the application.
     */
    DocumentFactory getDocumentFactory();
}
