package alvelia.ui;

/**
 * Base interface of the application cores.
 */
public interface ApplicationCore {
}
