package alvelia.doc;

import java.util.ArrayList;
import java.util.List;

import alvelia.op.IOperation;

/**
 * A project, which plays operations and keeps them in its history.
 */
public class Project {

    /** the operations played on this project, oldest first */
    private final List<IOperation> mHistory = new ArrayList<IOperation>();

    /**
     * Plays the operation and keeps it in the project's history.
     * @param operation the operation to play
     */
    public void addHistory(IOperation operation) {
        operation.execute();
        mHistory.add(operation);
    }
}
