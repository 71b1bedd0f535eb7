package alvelia.doc;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import alvelia.util.NHPdfServerRequester;

/**
 * Factory of the components that show the documents of the application.
 */
public class DocumentFactory {

    /**
     * @param url the document: a PDF, or text or HTML
     * @return a scroll pane with the PDF's rendered pages, or the text or HTML
     * @throws IOException when the document cannot be read
     */
    public Component createComponent(URL url) throws IOException {
        if (!url.getPath().endsWith(NHPdfServerRequester.PDF_EXTENSION)) {
            JEditorPane pane = new JEditorPane(url);
            pane.setEditable(false);
            return new JScrollPane(pane);
        }
        Box pages = Box.createVerticalBox();
        try (InputStream in = url.openStream(); PDDocument pdf = Loader.loadPDF(in.readAllBytes())) {
            PDFRenderer renderer = new PDFRenderer(pdf);
            for (int i = 0; i < pdf.getNumberOfPages(); i++) {
                pages.add(new JLabel(new ImageIcon(renderer.renderImage(i))));
            }
        }
        return new JScrollPane(pages);
    }
}
