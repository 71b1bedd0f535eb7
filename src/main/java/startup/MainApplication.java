package startup;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import jp.kitec.lib.io.FileSystem;

import alvelia.doc.DocumentFactory;
import alvelia.ui.MainApplicationCore;

/**
 * The desktop start of the application: the main window, requests to the servlet server
 * given by option codebase (or local requests without it) and a window per document.
 */
public class MainApplication implements MainApplicationCore {

    /** the servlet server, or the working directory in local mode */
    private final URL mCodebase;

    /** the main window */
    private final JFrame mFrame = new JFrame("Alvelia");

    /** makes the components that show the documents */
    private final DocumentFactory mDocumentFactory = new DocumentFactory();

    /** the window of each open document, by url */
    private final Map<String, JFrame> mDocumentWindows = new HashMap<String, JFrame>();

    /**
     * Creates the core after OptionSelector.select and shows the main window.
     * @throws MalformedURLException when option codebase is no url
     */
    public MainApplication() throws MalformedURLException {
        String codebase = getApplicationParameter("codebase");
        mCodebase = codebase != null ? new URL(codebase) : new File("").getAbsoluteFile().toURI().toURL();
        mFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mFrame.setSize(400, 300);
        mFrame.setVisible(true);
    }

    /**
     * Starts the application: name=value arguments are options, the others documents to open.
     * @param args the arguments
     * @throws MalformedURLException when option codebase is no url
     */
    public static void main(String[] args) throws MalformedURLException {
        OptionSelector.select(args);
        MainApplication app = new MainApplication();
        for (String arg : args) {
            if (arg.indexOf('=') < 0) {
                app.openDocument(arg);
            }
        }
    }

    public Container getImageObserver() {
        return mFrame;
    }

    @SuppressWarnings("unchecked")
    public FileSystem getResourceFileSystem(final String commReq, final String[] fileName) {
        return new FileSystem((Map<String, byte[]>) inquiry(commReq, fileName));
    }

    public void openDocument(String url) {
        try {
            URL document = new URL(mCodebase, url.startsWith("nh://") ? url.substring(5) : url);
            Component component = mDocumentFactory.createComponent(document);
            JFrame window = mDocumentWindows.get(document.toString());
            if (window == null) {
                window = new JFrame(document.toString());
                window.setSize(600, 700);
                mDocumentWindows.put(document.toString(), window);
            }
            window.getContentPane().removeAll();
            window.getContentPane().add(component);
            window.validate();
            window.setVisible(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object inquiry(final String commReq, final Object para) {
        RequestAdapter adapter = "file".equals(mCodebase.getProtocol()) ? new LocalClassAccess() : new ServletRequestThread();
        return adapter.doRequest(commReq, para, mCodebase);
    }

    public boolean callScript(String filename, final String[] error) {
        return getScriptObject(filename, error) != null;
    }

    public Object getScriptObject(final String url, final String[] error) {
        Object result = inquiry(url, null);
        if (error == null) {
            return result;
        }
        Object[] values = result instanceof Object[] ? (Object[]) result : new Object[0];
        if (values.length < error.length) {
            for (int i = values.length; i < error.length; i++) {
                System.err.println(error[i]);
            }
            return null;
        }
        Map<String, Object> resultMap = new HashMap<String, Object>();
        for (int i = 0; i < error.length; i++) {
            if (error[i] != null) {
                resultMap.put(error[i], values[i]);
            }
        }
        return resultMap;
    }

    public String getApplicationParameter(String parameterName) {
        return OptionSelector.getParameter(parameterName);
    }

    public DocumentFactory getDocumentFactory() {
        return mDocumentFactory;
    }
}
