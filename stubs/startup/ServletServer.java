// Stand-in for the servlet server that the client talks to, which is not in this project.
package startup;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import jp.kitec.lib.util.CompressData;

import alvelia.util.NHPdfServerRequester;

/**
 * Serves, on localhost, the servlets GetFiles, pdfcreate and the scripts of a folder
 * under /servlet/, and the folder's files under /pdfget/.
 */
public class ServletServer {

    /** the folder served */
    private final File mFolder;

    /** the HTTP server */
    private final HttpServer mServer;

    /**
     * Starts serving the folder.
     * @param port the port, 0 for a free one
     * @param folder the folder served
     * @throws IOException when the port cannot be had
     */
    public ServletServer(int port, File folder) throws IOException {
        mFolder = folder;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/servlet/", this::servlet);
        mServer.createContext("/" + NHPdfServerRequester.PDF_GET_SERVER + "/", this::pdfget);
        mServer.start();
    }

    /**
     * @param args the port and the folder served
     * @throws IOException when the port cannot be had
     */
    public static void main(String[] args) throws IOException {
        new ServletServer(Integer.parseInt(args[0]), new File(args[1]));
    }

    /**
     * @return the port served
     */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** @return the request's path after the path of its context */
    private static String pathInContext(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
    }

    /** A compressed, serialised object in, the compressed, serialised answer out. */
    private void servlet(HttpExchange exchange) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
            Object para = CompressData.decompress(in.readObject());
            Object result = answer(pathInContext(exchange),
                    exchange.getRequestURI().getQuery(), para);
            exchange.sendResponseHeaders(200, 0);
            try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
                out.writeObject(CompressData.compress(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        }
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private Object answer(String name, String query, Object para) throws Exception {
        if (name.equalsIgnoreCase("alvelia.servlet.GetFiles")) {
            return new LocalClassAccess().doRequest(name, para, mFolder.toURI().toURL());
        }
        if (name.equals(NHPdfServerRequester.PDF_CREATE_SERVER)) {
            return createPdf((Map<String, Object>) ((Object[]) para)[0]);
        }
        File script = new File(mFolder, name);
        if (!script.isFile()) {
            return null;
        }
        ScriptEngine engine = new ScriptEngineManager().getEngineByName("nashorn");
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            engine.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        Object result = engine.eval(Files.readString(script.toPath()));
        if (result instanceof ScriptObjectMirror) {
            ScriptObjectMirror mirror = (ScriptObjectMirror) result;
            return mirror.isArray() ? mirror.values().toArray() : new HashMap<String, Object>(mirror);
        }
        return result;
    }

    /** Writes a PDF at seed/prefix + epoch + suffix, a line per entry; returns that path. */
    private String createPdf(Map<String, Object> data) throws IOException {
        String path = data.get("seed") + "/" + data.get("prefix") + data.get("epoch") + data.get("suffix");
        File file = new File(mFolder, path);
        file.getParentFile().mkdirs();
        try (PDDocument pdf = new PDDocument()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                text.setLeading(16);
                text.newLineAtOffset(50, 740);
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    text.showText(entry.getKey() + ": " + entry.getValue());
                    text.newLine();
                }
                text.endText();
            }
            pdf.save(file);
        }
        return path;
    }

    /** The bytes of a file of the folder; 404 when there is none. */
    private void pdfget(HttpExchange exchange) throws IOException {
        File file = new File(mFolder, pathInContext(exchange));
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] data = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
        exchange.close();
    }
}
