/*
 * Tests MainApplication in local mode. startLocal sets option codebase to the file: url of a
 * temporary folder, so inquiry goes through LocalClassAccess rather than the servlet server. Each
 * start shows a main window.
 */
package startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.kitec.lib.io.FileSystem;

public class MainApplicationTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /** @return how many windows show this title */
    static long windows(String title) {
        return Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals(title)).count();
    }

    MainApplication startLocal() throws Exception {
        // select clears the options first, so options from another test do not carry over.
        OptionSelector.select(new String[] {"codebase=" + mFolder.getRoot().toURI()});
        return new MainApplication();
    }

    /**
     * GetFiles is asked for two names; only the file that exists is expected to be held, and the
     * other name gives null.
     */
    @Test
    public void localGetFilesGivesThePresentFilesOnly() throws Exception {
        Files.write(new File(mFolder.getRoot(), "a.txt").toPath(), "abc".getBytes());
        FileSystem files = startLocal().getResourceFileSystem("alvelia.servlet.GetFiles",
                new String[] {"a.txt", "missing.txt"});
        assertArrayEquals("abc".getBytes(), files.getInputStream("a.txt").readAllBytes());
        assertNull(files.getInputStream("missing.txt"));
    }

    @Test
    public void sameDocumentKeepsOneWindowAndMissingOneOpensNone() throws Exception {
        File text = mFolder.newFile("doc.txt");
        MainApplication app = startLocal();
        app.openDocument("doc.txt");
        app.openDocument("nh://doc.txt");
        assertEquals(1, windows(text.toURI().toURL().toString()));
        app.openDocument("missing.txt");
        assertEquals(0, windows(new File(mFolder.getRoot(), "missing.txt").toURI().toURL().toString()));
    }
}
