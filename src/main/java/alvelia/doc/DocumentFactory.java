package alvelia.doc;

/**
 * Factory of the components that show the documents of the application.
 */
public class DocumentFactory {
}
