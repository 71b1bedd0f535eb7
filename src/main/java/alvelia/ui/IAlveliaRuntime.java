package alvelia.ui;

import alvelia.doc.Project;

/**
 * The runtime of the application.
 */
public interface IAlveliaRuntime {

    /**
     * @return The project the commands are played on.
     */
    Project getActiveProject();
}
