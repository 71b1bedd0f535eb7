/*
 * Runs MainApplication against a ServletServer on localhost that serves a temporary folder. With
 * an http codebase, inquiry uses ServletRequestThread, and each request reaches the server's
 * /servlet/ context. The tests cover creating and showing a PDF, GetFiles, and script results
 * mapped onto names.
 */
package startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.kitec.lib.util.UniqueNameUtil.UniqueNameInfo;

import alvelia.util.NHPdfServerRequester;

public class ServerRequestTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    String mCodebase;

    MainApplication startAgainstServer() throws Exception {
        // Port 0 lets the system pick a free port; getPort reads it back to build the codebase.
        mCodebase = "http://localhost:" + new ServletServer(0, mFolder.getRoot()).getPort() + "/";
        OptionSelector.select(new String[] {"codebase=" + mCodebase});
        return new MainApplication();
    }

    /**
     * The server writes seed/prefix + epoch + suffix, here seed/report42.pdf, and the file must
     * start with %PDF. Opening it is expected to show one window titled by its pdfget url.
     */
    @Test
    public void createdPdfOpensInOneWindow() throws Exception {
        MainApplication app = startAgainstServer();
        UniqueNameInfo info = new UniqueNameInfo("report", 42L, "seed", ".pdf");
        new NHPdfServerRequester().createPdf(app, new HashMap<String, Object>(), info);
        byte[] pdf = Files.readAllBytes(new File(mFolder.getRoot(), "seed/report42.pdf").toPath());
        assertEquals("%PDF", new String(pdf, 0, 4));
        new NHPdfServerRequester().openPdf(app, info);
        assertEquals(1, MainApplicationTest.windows(mCodebase + "pdfget/seed/report42.pdf"));
    }

    @Test
    public void getFilesGoesThroughTheServer() throws Exception {
        Files.write(new File(mFolder.getRoot(), "a.txt").toPath(), "abc".getBytes());
        assertArrayEquals("abc".getBytes(), startAgainstServer()
                .getResourceFileSystem("alvelia.servlet.GetFiles", new String[] {"a.txt"})
                .getInputStream("a.txt").readAllBytes());
    }

    /**
     * pair.js evaluates to [1, 2], which the server returns as an array, so names a and b map to 1
     * and 2. With three names there are only two values, so the third name is printed and null is
     * returned, which callScript reports as false.
     */
    @Test
    public void scriptResultNeedsAnEntryPerError() throws Exception {
        Files.write(new File(mFolder.getRoot(), "pair.js").toPath(), "[1, 2]".getBytes());
        MainApplication app = startAgainstServer();
        assertEquals(Map.of("a", 1, "b", 2), app.getScriptObject("pair.js", new String[] {"a", "b"}));
        assertFalse(app.callScript("pair.js", new String[] {"a", "b", "missing c"}));
    }
}
