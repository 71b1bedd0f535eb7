package startup;

/**
 * The options of the application.
 */
public class OptionSelector {

    /**
     * @return The servlet folder put before each request name.
     */
    public static String getDir() {
        return "servlet/";
    }
}
