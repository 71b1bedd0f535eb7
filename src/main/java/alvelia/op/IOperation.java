package alvelia.op;

/**
 * An operation that is played on a project.
 */
public interface IOperation {

    /**
     * @return true, if the operation can be executed.
     */
    boolean canExecute();

    /**
     * Executes the operation.
     */
    void execute();
}
