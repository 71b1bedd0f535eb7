package startup;

import java.util.HashMap;
import java.util.Map;

/**
 * The options of the application, given at start as name=value.
 */
public class OptionSelector {

    /** the options given at start, by name */
    private static final Map<String, String> mOptions = new HashMap<String, String>();

    /**
     * Keeps the name=value options among the arguments; the others are left out.
     * @param args the arguments given at start
     */
    public static void select(String[] args) {
        mOptions.clear();
        for (String arg : args) {
            int i = arg.indexOf('=');
            if (i >= 0) {
                mOptions.put(arg.substring(0, i), arg.substring(i + 1));
            }
        }
    }

    /**
     * @param name the name of an option
     * @return the option's value, or null when it was not given
     */
    public static String getParameter(String name) {
        return mOptions.get(name);
    }

    /**
     * @return The servlet folder put before each request name: option dir, default servlet/.
     */
    public static String getDir() {
        return mOptions.getOrDefault("dir", "servlet/");
    }
}
