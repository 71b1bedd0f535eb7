package alvelia.ui;

import alvelia.doc.Project;

/**
 * The one runtime of the application, holding the active project.
 */
public class AlveliaRuntime implements IAlveliaRuntime {

    /** the one runtime */
    private static final AlveliaRuntime mInstance = new AlveliaRuntime();

    /** the active project */
    private final Project mActiveProject = new Project();

    /**
     * @return The one runtime of the application.
     */
    public static AlveliaRuntime getInstance() {
        return mInstance;
    }

    public Project getActiveProject() {
        return mActiveProject;
    }
}
