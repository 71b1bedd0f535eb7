/*
 * Tests AbstractProjectOperationCommand through a subclass whose createOperation always returns
 * one CountingOperation. The count of execute calls on that operation then shows how often the
 * command played it.
 */
package alvelia.ui.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import alvelia.doc.Project;
import alvelia.op.IOperation;

public class AbstractProjectOperationCommandTest {

    /** counts how often it is played */
    static class CountingOperation implements IOperation {
        final boolean mExecutable;
        int mPlayed;

        CountingOperation(boolean executable) {
            mExecutable = executable;
        }

        public boolean canExecute() {
            return mExecutable;
        }

        public void execute() {
            mPlayed++;
        }
    }

    static class OperationCommand extends AbstractProjectOperationCommand {
        final CountingOperation mCreated;

        OperationCommand(CountingOperation operation) {
            mCreated = operation;
        }

        protected IOperation createOperation(Project prj) {
            return mCreated;
        }
    }

    /**
     * An executable operation is expected to run once on execute and once more on the call back,
     * for a count of 2.
     */
    @Test
    public void executablePlaysOnProjectAndAgainOnCallBack() {
        CountingOperation operation = new CountingOperation(true);
        OperationCommand command = new OperationCommand(operation);
        command.execute();
        assertEquals(1, operation.mPlayed);
        command.actionCallBack(null);
        assertEquals(2, operation.mPlayed);
    }

    /**
     * When canExecute is false, execute is expected to throw IllegalStateException before the
     * operation runs, leaving the count at 0.
     */
    @Test
    public void notExecutableIsRefusedAndNotPlayed() {
        CountingOperation operation = new CountingOperation(false);
        assertThrows(IllegalStateException.class, new OperationCommand(operation)::execute);
        assertEquals(0, operation.mPlayed);
    }
}
